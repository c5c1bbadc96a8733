/*
 * Download callbacks tied to an int id: success with the saved path, failure, and
 * current-against-total progress.
 */
package com.sydevex.report.view.report.callback;

public interface OnDownloadListener {

    public void onDownloadSuccess(int ResID, String savedPath);

    public void onDownloadFail(int resID);

    public void progress(int currentLengthRate, int totalLengthRate);

}
