/*
 * Binds a list of tag strings into rows whose single TextView gets a rounded, filled background.
 * The fromDetail flag picks one of two looks. Detail rows allow two lines, gray text and wider
 * padding. The compact form uses one white line and tighter padding, and uses the warn model's
 * color as the background when that color is present.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HealthTagAdapter extends CommonAdapter<String> {

    /**
     * Padding and corner sizes are converted from dp to pixels once in the constructor, so binding
     * does no conversion.
     */
    private final int px4;
    private int px2, px6, px12;
    private boolean mFromDetail;
    /**
     * Background fill. It starts at a fixed default and is overwritten during binding only in
     * compact mode with a warn color present, after which every row keeps that color.
     */
    private int color_2;
    private HealthHomeModel.HealthHomeRspModel.Warn mWarn;

    public HealthTagAdapter(Context context, int layoutId,
                            List<String> datas,
                            HealthHomeModel.HealthHomeRspModel.Warn warn) {
        this(context, layoutId, datas, warn, false);
    }

    public HealthTagAdapter(Context context, int layoutId,
                            List<String> datas,
                            HealthHomeModel.HealthHomeRspModel.Warn warn,
                            boolean fromDetail) {
        super(context, layoutId, datas);
        this.mWarn = warn;
        mFromDetail = fromDetail;
        px2 = DensityUtil.dip2px(mContext, 2);
        px4 = DensityUtil.dip2px(mContext, 4);
        px6 = DensityUtil.dip2px(mContext, 6);
        px12 = DensityUtil.dip2px(mContext, 12);
        color_2 = Color.parseColor("#F5F5F5");
    }

    @Override
    protected void convert(ViewHolder holder, final String data, final int position) {
        // Empty or null tags are skipped entirely, so a recycled row keeps whatever text and
        // styling it last showed.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        TextView tvTag = holder.getView(R.id.tv_tag);
        tvTag.setText(data);
        if (mFromDetail) {
            tvTag.setMaxLines(2);
            tvTag.setTextColor(mContext.getResources().getColor(R.color.cybase_gray_3));
            tvTag.setPadding(px12, px4, px12, px4);
        } else {
            tvTag.setMaxLines(1);
            tvTag.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTag.setPadding(px6, px2, px6, px2);
        }

        // Parsed again on each bind; Color.parseColor throws IllegalArgumentException if the warn
        // value is not a valid color string.
        if (mWarn != null && !TextUtils.isEmpty(mWarn.healthyColor2) && !mFromDetail) {
            color_2 = Color.parseColor(mWarn.healthyColor2);
        }
        // A new drawable for each row, so rows never share mutable background state.
        GradientDrawable drawableQuestion = new GradientDrawable();
        //shape为矩形
        drawableQuestion.setShape(GradientDrawable.RECTANGLE);
        //颜色
        drawableQuestion.setColor(color_2);
        drawableQuestion.setCornerRadius(px4);
        tvTag.setBackground(drawableQuestion);
    }
}
