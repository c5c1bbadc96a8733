/*
 * Callback contract for a download: start, integer progress updates, error text, and the finished
 * file.
 */
package com.sydevex.report.view.report.callback;

import java.io.File;

public interface DownloadListener {
    void progress(int progress);

    void onDownloadError(String result);

    void onDownloadBegin();

    void onDownloadComplete(File imgFile);
}
