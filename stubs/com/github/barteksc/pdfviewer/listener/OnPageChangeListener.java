/** Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /** page: zero-based */
    void onPageChanged(int page, int pageCount);
}
