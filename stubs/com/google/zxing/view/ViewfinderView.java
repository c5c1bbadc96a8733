/**
 * Stand-in for the zxing scanner UI (com.google.zxing.view, not part of zxing core), not served: dims
 * the preview outside a middle square, draws its corners, a moving scan line and the hint text under
 * it, and shows the picture of the last found code. Two fingers zoom, a tap asks for focus.
 */
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.zxing.camera.CameraManager;

public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int RESULT_COLOR = 0xB0000000;
    private static final int CORNER_COLOR = 0xFF1FC926;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final ScaleGestureDetector mScaleDetector;
    private CameraManager mCameraManager;
    private ITouchCallBack mTouchCallBack;
    private String mTitle = "将二维码/条码放入框内，即可自动扫描";
    private Bitmap mResultBitmap;
    private int mScanLineTop = -1;
    private double mZoom;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mZoom = Math.max(0, Math.min(1, mZoom + (detector.getScaleFactor() - 1f)));
                if (mTouchCallBack != null) {
                    mTouchCallBack.zoom(mZoom);
                }
                return true;
            }
        });
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setCameraManager(CameraManager cameraManager) {
        mCameraManager = cameraManager;
    }

    public void setTitle(String title) {
        mTitle = title;
        invalidate();
    }

    public void setTouchCallBack(ITouchCallBack touchCallBack) {
        mTouchCallBack = touchCallBack;
    }

    /** back to the live view */
    public void drawViewfinder() {
        Bitmap result = mResultBitmap;
        mResultBitmap = null;
        if (result != null) {
            result.recycle();
        }
        invalidate();
    }

    /** shows the picture of the found code over the frame (null clears it) */
    public void drawResultBitmap(Bitmap barcode) {
        mResultBitmap = barcode;
        invalidate();
    }

    private void computeFrame() {
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2 - (int) dp(40);
        mFrame.set(left, Math.max(0, top), left + side, Math.max(0, top) + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeFrame();
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mResultBitmap != null ? RESULT_COLOR : MASK_COLOR);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom + 1, mPaint);
        canvas.drawRect(mFrame.right + 1, mFrame.top, width, mFrame.bottom + 1, mPaint);
        canvas.drawRect(0, mFrame.bottom + 1, width, height, mPaint);

        if (mResultBitmap != null) {
            mPaint.setAlpha(0xA0);
            canvas.drawBitmap(mResultBitmap, null, mFrame, mPaint);
            mPaint.setAlpha(0xFF);
        } else {
            mPaint.setColor(CORNER_COLOR);
            float length = dp(18);
            float thick = dp(4);
            canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + length, mFrame.top + thick, mPaint);
            canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + length, mPaint);
            canvas.drawRect(mFrame.right - length, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
            canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + length, mPaint);
            canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + length, mFrame.bottom, mPaint);
            canvas.drawRect(mFrame.left, mFrame.bottom - length, mFrame.left + thick, mFrame.bottom, mPaint);
            canvas.drawRect(mFrame.right - length, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
            canvas.drawRect(mFrame.right - thick, mFrame.bottom - length, mFrame.right, mFrame.bottom, mPaint);

            if (mScanLineTop < mFrame.top || mScanLineTop > mFrame.bottom - dp(2)) {
                mScanLineTop = mFrame.top;
            }
            canvas.drawRect(mFrame.left + dp(4), mScanLineTop, mFrame.right - dp(4), mScanLineTop + dp(2), mPaint);
            mScanLineTop += (int) dp(3);
            postInvalidateDelayed(ANIMATION_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
        }

        if (mTitle != null) {
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setTextSize(dp(14));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mTitle, width / 2f, mFrame.bottom + dp(30), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getPointerCount() == 1
                && !mScaleDetector.isInProgress() && mTouchCallBack != null) {
            mTouchCallBack.focus();
        }
        return true;
    }
}
