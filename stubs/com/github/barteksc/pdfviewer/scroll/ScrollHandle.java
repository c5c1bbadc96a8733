/** Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served: a scroll handle shown beside the pages (none is drawn by this stand-in). */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
