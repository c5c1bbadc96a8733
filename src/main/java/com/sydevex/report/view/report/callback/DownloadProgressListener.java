/*
 * Single callback that reports the bytes transferred so far against the total byte count.
 */
package com.sydevex.report.view.report.callback;

public interface DownloadProgressListener {

    public void transferred(int transferredBytes, int totalBytes);

}
