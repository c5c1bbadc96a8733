/*
 * Callback that DocumentUploader's stop invokes when an upload run ends, successful or not.
 */
package com.sydevex.runtimeconfig.report;

public interface OnUploadListener {
    void onUploadFinished();
}
