/*
 * Builds the advertisement block as a detached view sized to the screen. The width is the screen
 * width minus both side margins, and the height follows from it at a fixed ratio. That size is
 * applied either to a single ImageView or to a Banner. Both paths open the ad through
 * AdActLaunchUtils.toAnywhere, but only the carousel checks the network before doing so.
 */
package com.sydevex.application.view.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.application.R;
import com.sydevex.application.databinding.LayoutActAdBinding;
import com.sydevex.application.databinding.LayoutActAdImgBinding;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

/**
 * 发现页的广告块。没有广告时返回一个隐藏的空块，只有一条时显示单张图，多条时显示轮播。
 * 点击广告按其resVO跳转（AdActLaunchUtils）。
 */
public class ModelManagerAd {
    /**
     * Margin in dp, applied to each side and converted to pixels before use.
     */
    private static final int dp15 = 15;

    public static View initAdAct(Context context, LifecycleOwner owner, LayoutInflater inflater, List<Adver> adverList) {
        if (adverList == null || adverList.isEmpty()) {
            LayoutActAdImgBinding emptyBinding = DataBindingUtil.inflate(inflater, R.layout.layout_act_ad_img, null, false);
            // Returns a hidden view instead of null, so callers can add the result
            // unconditionally.
            emptyBinding.getRoot().setVisibility(View.GONE);
            return emptyBinding.getRoot();
        }

        // 宽度为屏幕宽减去左右边距，高度按 345:150 的比例
        int width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, dp15 * 2);
        // Integer math truncates: for example, a width of 1020 px gives 1020*150/345 = 443 px.
        int height = width * 150 / 345;

        if (adverList.size() == 1) {
            final Adver adver = adverList.get(0);
            LayoutActAdImgBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_act_ad_img, null, false);
            ImageView ivImg = binding.ivImg;
            ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
            // Relies on the inflated layout giving ivImg layout params, which are changed in
            // place.
            lp.height = height;
            ivImg.setLayoutParams(lp);
            // The placeholder drawable shows while the logo loads.
            ImageLoadUtil.loadImage(context, adver.logoUrl, R.drawable.shape_default_bg, ivImg);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single image opens the ad without the network check the carousel
                    // performs.
                    AdActLaunchUtils.toAnywhere(v.getContext(), adver);
                }
            });
            return binding.getRoot();
        }

        LayoutActAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_act_ad, null, false);
        Banner banner = binding.banner;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = height;
        banner.setLayoutParams(lp);
        // imgAd configures the banner in place; the returned root already contains it.
        imgAd(context, owner, adverList, banner);
        return binding.getRoot();
    }

    private static void imgAd(Context context, LifecycleOwner owner, List<Adver> data, Banner banner) {
        // Pages are bound per position, and the click listener is set again on each bind, so it
        // always targets that page's ad.
        banner.setAdapter(new BannerImageAdapter<Adver>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, final Adver adver, int position, int size) {
                        // Crops the image to fill the fixed banner height.
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoadUtil.loadImage(holder.imageView.getContext(), adver.logoUrl,
                                R.drawable.shape_default_bg, holder.imageView);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 无网络时只提示，不跳转
                                if (!UtilTool.checkNetOkToast(holder.itemView.getContext())) {
                                    return;
                                }
                                AdActLaunchUtils.toAnywhere(holder.itemView.getContext(), adver);
                            }
                        });
                    }
                })
                .setIndicatorNormalColor(Color.parseColor("#77eeeeee"))
                .setIndicatorSelectedColor(Color.WHITE)
                .addBannerLifecycleObserver(owner)
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(new CircleIndicator(context));
    }
}
