/*
 * Shows a pop-up carousel of the Adver list received through routing, over a tinted status bar and
 * background. onCreate injects mParameter and then hands it to the banner in initBanner. Tapping
 * an image opens that ad's target and closes the page, and the close button and back also close
 * it. Every close goes through the overridden finish, which applies the dialog_out exit animation.
 */
package com.sydevex.other.view.other;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityAdBinding;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class AdActivity extends BaseActivity {
    public List<Adver> mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initBanner, which passes mParameter to the banner adapter.
        ARouter.getInstance().inject(this);

        ActivityAdBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        String theme = "#96000000";
        BarUtils.setStatusBarColor(this, Color.parseColor(theme));
        mBinding.root.setBackgroundColor(Color.parseColor(theme));
        initBanner(mBinding.banner);

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    private void initBanner(Banner banner) {
        // The width is 290/375 of the screen width, so a 750 px wide screen gives 580 px; the
        // height is a fixed fraction of the screen height.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 290f / 375);
        int height = (int) (ScreenUtils.getScreenHeight(this) * 0.64444447f);

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        banner.setLayoutParams(layoutParams);
        banner.setAdapter(new BannerImageAdapter<Adver>(mParameter) {
            @Override
            public void onBindView(BannerImageHolder holder, final Adver data, int position, int size) {
                // CENTER_INSIDE keeps the whole image visible inside the view, scaling it down if
                // needed but never cropping it.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoadUtil.loadImage(holder.imageView.getContext()
                        , data.logoUrl, R.drawable.shape_trans_bg
                        , holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each image's click uses the Adver it was bound with.
                        toAd(holder.imageView.getContext(), data);
                    }
                });
            }
        }).addBannerLifecycleObserver(AdActivity.this)
                .setIndicator(new CircleIndicator(AdActivity.this));
    }

    private void toAd(Context context, Adver adlogoEntity) {
        // The page closes right after the ad's target is launched.
        AdActLaunchUtils.toAnywhere(context, adlogoEntity);
        closeAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAd();
    }

    private void closeAd() {
        finish();
    }

    @Override
    public void finish() {
        // The exit animation is applied to every finish, including the ones that come through
        // closeAd.
        super.finish();
        overridePendingTransition(0, R.anim.dialog_out);
    }

    @Override
    public String getBaiduCountPageName() {
        return "首页弹窗广告";
    }
}
