/*
 * Builds the home screen's "special" sections, each as a detached view whose size is worked out
 * from the screen width. The available forms are a paged 4-per-page strip with dots, a title
 * banner image, a horizontal scrolling list, a two-column grid, and an auto-sized image carousel.
 * In every form except the title, a click on an item goes through specialListener. specialListener
 * either opens a special-detail route or launches the item's own ResVO. The shared dp15 side
 * margin is fixed when the class loads.
 */
package com.sydevex.application.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.application.databinding.LayoutHomeSpecialSuperBigBinding;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ModelManagerSpecial {
    private static final int mCommonGap = 0;
    /**
     * Computed once in a static initializer from ArchitectureApplication.application. That field
     * must therefore already be set the first time this class is touched.
     */
    private static final int dp15 = DensityUtil.dip2px(ArchitectureApplication.application, 15);
    private static final int dp17 = DensityUtil.dip2px(ArchitectureApplication.application, 17);

    public static View initModelSpecialSmall(Fragment fragment, LayoutInflater inflaterSpecialSmall, List<SpecialModel> specials) {
        View v = inflaterSpecialSmall.inflate(R.layout.layout_home_special,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp15, mCommonGap, dp15, mCommonGap);
        v.setLayoutParams(lp);
        ViewPager vp = v.findViewById(R.id.vp_special);
        final LinearLayout llDots = v.findViewById(R.id.ll_special_dots);
        final ViewPagerStateAdapter stateAdapter = new ViewPagerStateAdapter(fragment.getChildFragmentManager());
        vp.setAdapter(stateAdapter);
        ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
        // Sizes one tile from a quarter of the width left after 51dp of padding, at a 270:200
        // aspect. For example, a 1080px screen at density 3 gives (1080 − 153) / 4 × 200 / 270 ≈
        // 171px. A page fragment can replace this later through its height callback.
        layoutParams.height = (int) ((DensityUtil.getScreenWidth(fragment.getContext())- DensityUtil.dip2px(fragment.getContext(), 51))/4f*200/270f);
        vp.setLayoutParams(layoutParams);
        int size = specials.size();
        // For example, 9 items give 3 pages. An empty list gives 0 pages, so no fragments are
        // added and the dots are hidden.
        final int page = (int) Math.ceil((double) size / 4);
        initSpecialDots(fragment.getContext(),page, llDots);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // No dots were drawn for a single page, so there is nothing to update.
                    if (page <= 1) {
                        return;
                    }
                    for (int i = 0; i < page; i++) {
                        ((ImageView) llDots.getChildAt(i)).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(),
                                R.drawable.shape_special_dot_off, null));
                    }
                    ((ImageView) llDots.getChildAt(position)).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(),
                            R.drawable.shape_special_dot_on, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int pageNo = 0;
        while (pageNo < page) {
            final ArrayList<SpecialModel> specialList = new ArrayList<>();
            // Each page takes the slice [pageNo × 4, pageNo × 4 + 4), and the last page is clipped
            // to the list's end. For example, with 9 items the slices are 0–4, 4–8 and 8–9. A copy
            // goes into a new list for each fragment.
            if (size > (pageNo + 1) * 4) {
                specialList.addAll(specials.subList(pageNo * 4, (pageNo + 1) * 4));
            } else {
                specialList.addAll(specials.subList(pageNo * 4, specials.size()));
            }
            stateAdapter.addFrag(SpecialAreaFragment.newInstance(specialList,new SpecialAreaFragment.HeightUpdateListener() {
                @Override
                public void onHeightCalculated(int height) {
                    ViewGroup.LayoutParams lp = vp.getLayoutParams();
                    lp.height = height;
                    CLog.e("onHeightCalculated=="+height);
                    vp.setLayoutParams(lp);
                }
            }), "");
            pageNo++;
        }
        stateAdapter.notifyDataSetChanged();
        return v;
    }

    public static View initModelSpecialTitle(final Context context, LayoutInflater inflaterSpecialSmall, final HomeModel.HomeRspModel.HomeRspData.SpecialTitles.SpecialTitleDetail detail) {
        View v = inflaterSpecialSmall.inflate(R.layout.layout_home_special_title, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp15, mCommonGap, dp15, mCommonGap);
        v.setLayoutParams(lp);

        ImageView ivTitle = v.findViewById(R.id.iv_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTitle.getLayoutParams();
        float width = DensityUtil.getScreenWidth(context) - dp15*2;
        // The image fills the width minus the two 15dp margins at a 345:45 aspect. For example, a
        // 1080px screen at density 3 gives a width of 990px and a height of about 129px.
        float height = width*45/345;
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        ivTitle.setLayoutParams(layoutParams);
        ImageLoadUtil.loadDefaultImage(context, detail.navUrl, ivTitle);

        // A resKey of 0 means there is no target, so the view is left without a click listener.
        // Otherwise the click launches the key and value with an empty title.
        if(detail.resKey != 0){
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResVO resVO = new ResVO();
                    resVO.resKey = detail.resKey;
                    resVO.resValue = detail.resValue;
                    ResVOLaunchUtils.toAnyWhere(context,"",resVO);
                }
            });
        }
        return v;
    }

    public static View initModelSpecialMedium(final Context context, LayoutInflater inflaterSpecialSmall, final List<SpecialModel> specialModels) {
        View v = inflaterSpecialSmall.inflate(R.layout.layout_home_special_medium, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp15, mCommonGap, dp15, mCommonGap);
        v.setLayoutParams(lp);
        RecyclerView rv = v.findViewById(R.id.rv_special_big);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        rv.setAdapter(new CommonAdapter<SpecialModel>(context, R.layout.item_specail_medium,specialModels) {
            @Override
            protected void convert(ViewHolder holder,final SpecialModel special, int position) {
                ImageView ivImg = holder.getView(R.id.iv_img);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                // Three images share the screen width after 30dp of gaps, at a 115:91 aspect. This
                // is recomputed on every bind, even though the result only depends on the screen.
                float width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 6*5))/3f;
                float height = width*91/115;
                layoutParams.height = (int) height;
                layoutParams.width = (int) width;
                ivImg.setLayoutParams(layoutParams);
                ImageLoadUtil.loadDefaultImage(context, special.icon, ivImg);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        specialListener(view.getContext(), special);
                    }
                });
            }
        });
        return v;
    }

    public static View initModelSpecialBig(Context context, LayoutInflater inflaterSpecialSmall, List<SpecialModel> specialModels) {
        View v = inflaterSpecialSmall.inflate(R.layout.layout_home_special_big, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp15, mCommonGap, dp15, mCommonGap);
        v.setLayoutParams(lp);
        RecyclerView rv = v.findViewById(R.id.rv_special_big);
        // Two columns with a 5dp divider. Each image takes half of the width after 35dp of
        // spacing, at a 169:74 aspect.
        rv.addItemDecoration(new DividerGridItemDecoration(context,DensityUtil.dip2px(context, 5)));
        rv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL,false));

        rv.setAdapter(new CommonAdapter<SpecialModel>(context, R.layout.item_specail_big,specialModels) {
            @Override
            protected void convert(ViewHolder holder, final SpecialModel special, int position) {
                ImageView ivImg = holder.getView(R.id.iv_img);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                float width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 35))/2f;
                float height = width*74/169;
                layoutParams.height = (int) height;
                layoutParams.width = (int) width;
                ivImg.setLayoutParams(layoutParams);
                ImageLoadUtil.loadDefaultImage(context, special.icon, ivImg);

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        specialListener(view.getContext(), special);
                    }
                });
            }
        });
        return v;
    }

    /**
     * Returns the binding root at once, while the banner's height and adapter are only set once
     * the first item's image size has been reported. The list must not be empty, because item 0 is
     * read right away.
     */
    public static View initModelSpecialSuperBig(final Context context, final LifecycleOwner owner, LayoutInflater inflaterSpecialSmall, final List<SpecialModel> specialModels) {
        LayoutHomeSpecialSuperBigBinding specialSuperBigBinding = DataBindingUtil.inflate(inflaterSpecialSmall, R.layout.layout_home_special_super_big, null, false);
        final Banner banner = specialSuperBigBinding.banner;
        final ViewGroup.LayoutParams lpVp = banner.getLayoutParams();
        final float width = DensityUtil.getScreenWidth(context) - dp15*2f;
        ImageLoadUtil.getImsSize(context, specialModels.get(0).icon,new ImageLoadUtil.ImgSizeCallBack() {
            @Override
            public void imgReady(Bitmap bitmap) {

                int height;
                if(bitmap!= null){
                    // Keeps the bitmap's aspect ratio. For example, a 690×180 image on a
                    // 990px-wide slot gives 990 / 3.83 ≈ 258px. When no bitmap is returned, the
                    // height falls back to a 345:60 aspect.
                    float ratio = (float) bitmap.getWidth()/bitmap.getHeight();
                    height = (int) (width/ratio);
                    lpVp.height = height;
                    CLog.e("imgReady=="+height);
                } else {
                    height = (int) (width*60/345);
                    lpVp.height = height;

                }
                banner.setLayoutParams(lpVp);
                // The adapter is attached only here, so the carousel stays empty until the image
                // size is reported.
                imgAd(context, owner,specialModels,banner);

            }
        });
        return specialSuperBigBinding.getRoot();
    }

    /**
     * Adds size ImageViews in order, with the first one showing onRes and the rest showing offRes.
     * This matches a pager that starts on page 0.
     */
    private static void fillDot(Context context,LinearLayout llDots, LinearLayout.LayoutParams layoutParams, int size, int onRes, int offRes) {

        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == 0) {
                iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        onRes, null));
            } else {
                iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        offRes, null));
            }
            llDots.addView(iv);
            llDots.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }
    /**
     * Always clears the old dots. A page count of 0 or 1 hides the strip. Otherwise the dots are
     * 8dp by 3dp.
     */
    private static void initSpecialDots(Context context, int size,LinearLayout llDots) {

        llDots.removeAllViews();
        if(size <= 1){
            llDots.setVisibility(View.GONE);
            return;
        }else{
            llDots.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3));
        fillDot(context,llDots, layoutParams, size, R.drawable.shape_special_dot_on, R.drawable.shape_special_dot_off);
    }
    /**
     * FIT_CENTER plus a default background drawable keep images of different shapes inside the
     * banner's fixed height. The lifecycle observer ties the carousel to the owner's lifecycle.
     */
    private static void imgAd(Context context, LifecycleOwner owner, List<SpecialModel> specialModel, Banner banner) {

        banner.setAdapter(new BannerImageAdapter<SpecialModel>(specialModel) {
            @Override
            public void onBindView(BannerImageHolder holder, final SpecialModel data, final int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtil.loadImage(holder.imageView.getContext(), data.icon, R.drawable.shape_default_bg, holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the network check fails, the click stops here and nothing is
                        // opened.
                        if(!UtilTool.checkNetOkToast(holder.itemView.getContext()))return;

                        specialListener(holder.itemView.getContext(), data);
                    }
                });
            }
        }).setIndicatorNormalColor(0x77eeeeee).setIndicatorSelectedColor(0xFFFFFFFF).addBannerLifecycleObserver(owner).setPageTransformer(new ScaleInTransformer())
                .setIndicator(new CircleIndicator(context));
    }

    /**
     * Does nothing for null. Without a resVO it opens the special-detail route using the special's
     * id and name. With a resVO it hands that object to the generic launcher and uses the name as
     * the title.
     */
    public static void specialListener(Context context, SpecialModel special){
        if(special == null){
            return;
        }

        if(special.resVO == null){
            RTCModuleConfig.SpecialDetailParameter specialDetailParameter = new RTCModuleConfig.SpecialDetailParameter();
            specialDetailParameter.specialId = special.id;
            specialDetailParameter.specialName = special.name;
            RTCModuleTool.launchNormal(context, "/other/special_detail", specialDetailParameter);
        }else{
            ResVOLaunchUtils.toAnyWhere(context, special.name, special.resVO);
        }
    }
}
