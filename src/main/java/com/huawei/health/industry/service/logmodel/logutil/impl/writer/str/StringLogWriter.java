/*
 * Contract for writing string content to a log file and reporting success.
 */
package com.huawei.health.industry.service.logmodel.logutil.impl.writer.str;

import java.io.File;

public interface StringLogWriter {
    boolean writeLog(File logFile, String content, boolean reformat);
}
