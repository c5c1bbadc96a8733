/*
 * Holds the command name that ScannerModel sends with a scan request.
 */
package com.sydevex.runtimeconfig.scanner;

public interface ScannerCommandConstant {
    /*扫描*/
    public static final String SCANNER_CMD = "VellatorScan";
}
