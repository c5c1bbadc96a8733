/**
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), not served: shows one page of a PDF
 * file at a time, rendered with android.graphics.pdf.PdfRenderer to the view's width; a swipe (in the
 * configured direction) turns the page and tells the page listener. A file that can't be opened
 * shows nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private int mCurrentPage;
    private Bitmap mPageBitmap;
    private boolean mSwipeEnabled = true;
    private boolean mSwipeHorizontal = false;
    private OnPageChangeListener mOnPageChangeListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private int getPageCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    private void jumpTo(int page) {
        if (mRenderer == null || page < 0 || page >= getPageCount()) {
            return;
        }
        mCurrentPage = page;
        mPageBitmap = null;
        invalidate();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChanged(page, getPageCount());
        }
    }

    private void recycle() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            mDescriptor = null;
        }
        mPageBitmap = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void open(File file, int defaultPage, OnLoadCompleteListener onLoad) {
        recycle();
        try {
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | RuntimeException e) {
            recycle();
            return;
        }
        jumpTo(Math.max(0, Math.min(defaultPage, getPageCount() - 1)));
        if (onLoad != null) {
            onLoad.loadComplete(getPageCount());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRenderer == null || getWidth() == 0 || getPageCount() == 0) {
            return;
        }
        if (mPageBitmap == null || mPageBitmap.getWidth() != getWidth()) {
            PdfRenderer.Page page = mRenderer.openPage(mCurrentPage);
            int width = getWidth();
            int height = Math.max(1, (int) ((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            mPageBitmap = bitmap;
        }
        float top = Math.max(0, (getHeight() - mPageBitmap.getHeight()) / 2f);
        canvas.drawBitmap(mPageBitmap, 0, top, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || mRenderer == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float delta = mSwipeHorizontal ? event.getX() - mDownX : event.getY() - mDownY;
                if (Math.abs(delta) > mTouchSlop * 4) {
                    jumpTo(mCurrentPage + (delta < 0 ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }

    /** what fromFile returns; load() shows the file */
    public class Configurator {

        private final File mFile;
        private int mDefaultPage = 0;
        private boolean mEnableSwipe = true;
        private boolean mSwipeHorizontalSetting = false;
        private OnPageChangeListener mPageChangeListener;
        private OnLoadCompleteListener mLoadCompleteListener;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            mEnableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            mSwipeHorizontalSetting = swipeHorizontal;
            return this;
        }

        /** double-tap zoom is not done by this stand-in */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            mPageChangeListener = onPageChangeListener;
            return this;
        }

        /** told once the file is open, not when it can't be opened */
        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            mLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** PdfRenderer always draws what it can */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /** PdfRenderer opens unprotected files only */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public void load() {
            mSwipeEnabled = mEnableSwipe;
            mSwipeHorizontal = mSwipeHorizontalSetting;
            mOnPageChangeListener = mPageChangeListener;
            // The file is opened, and the load listener called, before load() returns, unlike
            // AndroidPdfViewer, which decodes the document in a background task and reports later.
            open(mFile, mDefaultPage, mLoadCompleteListener);
        }
    }
}
