/*
 * String command codes for reporting how a phyList update ended; as interface fields they are
 * implicitly public, static and final.
 */
package com.sydevex.healthdict.model.common;

public interface HealthDictCommandConstant {
	
	/**
	 * 体检项目更新成功
	 */
	String COMMAND_PHYLIST_SUCC = "phyList_succ";
	/**
	 * 体检项目更新失败
	 */
	String COMMAND_PHYLIST_FAIL = "phyList_fail";
	
	/**
	 * 体检库更新文件下载失败
	 */
	String COMMAND_PHYLIST_DOWN_LOAD_FAIL = "phyList_down_load_fail";

	/**
	 * 体检库更新文件解压缩失败
	 */
	String COMMAND_PHYLIST_UNZIP_FAIL = "phyList_unzip_fail";
}
