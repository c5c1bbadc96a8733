/*
 * Receives transfer progress counts, a file size and a finish signal.
 */
package com.sydevex.runtimeconfig.report;

public interface ProgressListener {
	void transferred(long num);

	void setFileSize(long fileSize);

	void finish();
}
