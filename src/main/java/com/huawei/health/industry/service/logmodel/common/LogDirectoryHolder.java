package com.huawei.health.industry.service.logmodel.common;

import java.io.File;

/**
 * 管理日志文件存放目录信息
 */
public class LogDirectoryHolder {

    /**
     * 日志文件存放的目录
     */
    public static File logFileDir;
}
