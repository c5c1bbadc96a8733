/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a centered vertical column holding an
 * animated loading image and a small status text. The layout drives it through RefreshHeader
 * callbacks, but only onStateChanged and onFinish act, rewriting the text for the current state
 * and for the refresh result. The drag and animation callbacks are left empty. Every constructor
 * builds the views in initView, so the public setters work right after construction.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import pl.droidsonroids.gif.GifImageView;

public class BFWCustomHeader extends LinearLayout implements RefreshHeader {

    /**
     * Zero is fully transparent, so whatever lies behind the header shows through.
     */
    private int mBgColor = 0;// 背景色

    private GifImageView gifImageView;

    private TextView mHeaderText;// 提示文本

    public BFWCustomHeader(Context context) {
        super(context);
        initView(context);
    }

    public BFWCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BFWCustomHeader(Context context, AttributeSet attrs, int ddefStyle) {
        super(context, attrs, ddefStyle);
        initView(context);

    }

    public void setHeaderTextColor(int color) {
        mHeaderText.setTextColor(color);
    }

    public void setHeaderTextVisibility(int visibility) {
        mHeaderText.setVisibility(visibility);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(mBgColor);

        gifImageView = new GifImageView(context);
        mHeaderText = new TextView(context);

        mHeaderText.setTextColor(Color.parseColor("#999999"));
        mHeaderText.setTextSize(11);

        gifImageView.setBackgroundResource(R.drawable.refresh_loading);
        gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // A fixed 45 by 66 dp box for the animation, converted to pixels for the screen density.
        this.addView(gifImageView, DensityUtil.dp2px(45), DensityUtil.dp2px(66));
        LayoutParams headerTextLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerTextLp.bottomMargin = DensityUtil.dp2px(2);

        this.addView(mHeaderText, headerTextLp);
        // Keeps the header at least 80 dp tall even when its children need less.
        setMinimumHeight(DensityUtil.dp2px(80));
    }

    @Override
    public View getView() {
        return BFWCustomHeader.this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content as it is pulled, rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
        }

        // The layout waits this many milliseconds, half a second, before closing, so the result
        // text stays visible that long.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is declined, which is why onHorizontalDrag does nothing.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States without a case leave the text unchanged, so the result text set in onFinish is
        // not overwritten.
        switch (newState) {
            // None shares the pull prompt with PullDownToRefresh, so the text resets whenever the
            // header returns to rest.
            case None:
                mHeaderText.setText("下拉开始刷新");
                break;

            case PullDownToRefresh:
                mHeaderText.setText("下拉开始刷新");
                break;

            case Refreshing:
                mHeaderText.setText("正在刷新");
                break;

            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                break;
        }
    }
}
