/*
 * Builds banner pages as rounded-corner image views that fill the page and center-crop their
 * picture. Subclasses still supply the data binding, reaching the view through the holder's
 * imageView field.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 *             圆角矩形
 */
public abstract class BannerRoundImageViewAdapter<T> extends BannerAdapter<T, BannerRoundImageViewAdapter.BannerRoundImageHolder> {

    public BannerRoundImageViewAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerRoundImageViewAdapter<T>.BannerRoundImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundAngleImageView imageView = new RoundAngleImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both corner radii are the raw value 30. The holder below relies on this view being the
        // item's root view.
        imageView.setRoundHeight(30);
        imageView.setRoundWidth(30);
        return new BannerRoundImageHolder(imageView);
    }
    public class BannerRoundImageHolder extends RecyclerView.ViewHolder {
        public RoundAngleImageView imageView;
        public BannerRoundImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder passes a RoundAngleImageView; any other root
            // view would throw ClassCastException here.
            imageView = (RoundAngleImageView) view;
        }
    }
}
