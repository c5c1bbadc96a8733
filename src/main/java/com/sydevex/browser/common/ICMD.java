/*
 * String command names shared as constants across the browser module.
 */
package com.sydevex.browser.common;

public interface ICMD {
    String COMMAND_H5_REDIRECT = "H5Redirect";
    String STOP_COURSE = "StopCourse";
}
