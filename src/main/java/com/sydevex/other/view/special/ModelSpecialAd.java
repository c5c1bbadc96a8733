/*
 * Builds a swipeable image banner of ads for a special's detail page. initAd inflates the banner
 * layout, sets its height from the screen width, and hands the ads to imgAd. imgAd binds each
 * Adver to a center-cropped image that opens the ad's target on tap. The banner is registered with
 * the given lifecycle owner and uses circle indicators with a scale-in page transition.
 */
package com.sydevex.other.view.special;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.LayoutSpecialAdBinding;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

public class ModelSpecialAd {

    /**
     * Returns the root of a freshly inflated layout that is not attached to any parent, so the
     * caller must add it to its own container.
     */
    public static View initAd(Context context, LifecycleOwner owner, LayoutInflater inflater, List<Adver> data) {
        LayoutSpecialAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_special_ad, null, false);
        //让控件指定宽高，计算公式：屏幕宽度/宽高比
        Banner banner = binding.banner;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 / 2.16763 ≈ 498.2, which the cast truncates to
        // 498 px. The width stays whatever the layout defines.
        params.height = (int) (DensityUtil.getScreenWidth(context) / 2.16763f);
        banner.setLayoutParams(params);
        imgAd(context, owner, data, banner);
        return binding.getRoot();
    }

    /**
     * Sets the adapter, indicator colors, lifecycle observer, page transformer and indicator in
     * one builder chain on the same banner.
     */
    private static void  imgAd(Context context, LifecycleOwner owner, List<Adver> data, Banner banner) {
        banner
                .setAdapter(new BannerImageAdapter<Adver>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Adver data, int position, int size) {

                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoadUtil.loadImage(holder.imageView.getContext(),
                                data.logoUrl, R
                                        .drawable.shape_default_bg, holder.imageView);

                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The ad target is launched only when UtilTool.checkNetOkToast
                                // returns true. Otherwise the tap is dropped.
                                if (!UtilTool.checkNetOkToast(holder.itemView.getContext())) {
                                    return;
                                }

                                AdActLaunchUtils.toAnywhere(holder.itemView.getContext(), data);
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
