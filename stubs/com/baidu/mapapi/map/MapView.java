/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: the map view. A plain FrameLayout
 * that draws its overlays and location point on a flat background (no tiles) and hosts the info
 * window view.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {

    private static final int BACKGROUND = 0xFFF2EFE9;

    private final BaiduMap mMap;
    private boolean mScaleControl = true;
    private boolean mZoomControls = true;
    private boolean mResumed = true;
    private boolean mSized;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SDKInitializer.attachIfNeeded(context);
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND);
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
        mResumed = true;
        invalidate();
    }

    public void onPause() {
        mResumed = false;
    }

    /** Drops the map's content; the view draws nothing more. */
    public void onDestroy() {
        mMap.clear();
        mResumed = false;
    }

    /**
     * This and showZoomControls only store a flag that nothing in this stub reads, so neither
     * control is ever drawn, unlike the SDK's MapView, which shows or hides its scale bar and zoom
     * buttons.
     */
    public void showScaleControl(boolean show) {
        mScaleControl = show;
    }

    public void showZoomControls(boolean show) {
        mZoomControls = show;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mSized && w > 0 && h > 0) {
            mSized = true;
            mMap.onViewSized();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mMap.drawContents(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View info = mMap.infoView();
        PointF anchor = mMap.infoWindowAnchor();
        if (info != null && anchor != null && info.getParent() == this) {
            int w = info.getMeasuredWidth();
            int h = info.getMeasuredHeight();
            int l = Math.round(anchor.x - w / 2f);
            int b = Math.round(anchor.y);
            info.layout(l, b - h, l + w, b);
        }
    }

    void showInfoView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void removeInfoView(View view) {
        if (view.getParent() == this) {
            removeView(view);
        }
    }
}
