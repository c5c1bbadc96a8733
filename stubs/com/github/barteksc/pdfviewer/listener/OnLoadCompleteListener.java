/** Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    /** the file is open; nbPages: its page count */
    void loadComplete(int nbPages);
}
