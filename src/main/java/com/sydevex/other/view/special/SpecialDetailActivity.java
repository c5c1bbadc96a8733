/*
 * Shows one special's detail page. onCreate injects the routing parameter, binds the views and
 * asks the view model for details by specialId, and a successful response is passed on to
 * onSuccess. onSuccess rebuilds the page from top to bottom: an ad banner, a block of module
 * tiles, then a tab strip and pager with one SpecialDetailInfoFragment per content cell. Fewer
 * than five modules use a fixed tile layout and five or more use a horizontal list, and each tile
 * opens its resource through modelClick. A failure switches the multi-state view, whose retry
 * click repeats the detail request.
 */
package com.sydevex.other.view.special;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySpecailDetailBinding;
import com.sydevex.other.model.special.SpecialDetailModel;
import com.sydevex.other.viewmodel.special.SpecialDetailViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SpecialDetailActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    /**
     * Created in initViewModel and returned to the base class; every detail request goes through
     * it.
     */
    private SpecialDetailViewModel viewModel;

    private ActivitySpecailDetailBinding binding;

    private LinearLayout mContent;
    private MultiStateView multiStateView;
    private ViewGroup mAdView;
    private LayoutInflater mInflater;
    private ViewPager vpInformation;
    private SlidingTabLayout tabLayout;
    private AppBarLayout appbarLayout;
    private CoordinatorLayout mCoordinatorLayout;
    private ViewPagerStateAdapter mAdapter;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SpecialDetailViewModel.class);
        return viewModel;
    }
    private Context mContext;
    private TextView textTitleCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initViews and getHomeInfo, because both read mParameter, which this call
        // fills.
        ARouter.getInstance().inject(this);

        mContext = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_specail_detail);

        initViews();
        getHomeInfo();
    }

    private void initViews() {

        textTitleCenter = binding.includedTitleLayout.textTitleCenter;
        mAdView = binding.flAd;
        mContent = binding.llContent;
        multiStateView = binding.multiStateView;

        tabLayout = binding.tabLayout;
        vpInformation = binding.vpInformation;
        mCoordinatorLayout = binding.coordinatorLayout;
        appbarLayout = binding.appbarLayout;

        binding.includedTitleLayout.btnTitleLeft.setOnClickListener(this);

        mInflater = LayoutInflater.from(this);
        textTitleCenter.setText(mParameter.specialName);

        // The retry action reissues the same detail request, so a failed load can be repeated from
        // the error state.
        multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                getHomeInfo();
            }
        });

        mAdapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        vpInformation.setAdapter(mAdapter);
        tabLayout.setViewPager(vpInformation);

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, mParameter.specialName);
        binding.includedTitleLayout.setViewModel(titleLayoutViewModel);
    }

    /**
     * The result is not returned here; it is handled in onOperationSucc or onOperationFail.
     */
    private void getHomeInfo() {
        viewModel.getDetails(mParameter.specialId);
    }

    /**
     * ITitleViewModel callback that ends the activity. The other title callbacks below do nothing.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel object) {
        if (object instanceof SpecialDetailModel.SpecialDetailRspModel) {

            onSuccess((SpecialDetailModel.SpecialDetailRspModel) object);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel object) {
        multiStateView.setViewState(1);
    }

    private void onSuccess(SpecialDetailModel.SpecialDetailRspModel response) {

        if (response == null) {
            return;
        }

        // Return code 17 with a non-empty message shows state 2 and puts the message into that
        // state's R.id.text view instead of the content. With an empty message the code falls
        // through to the normal data path.
        if (response.getRetCode() == 17 && !TextUtils.isEmpty(response.getMessage())) {
            multiStateView.setViewState(2);
            View view = multiStateView.getView(2);
            if (view == null) {
                return;
            }
            TextView tv = view.findViewById(R.id.text);
            tv.setText(response.getMessage());
            return;
        }
        // A response without data leaves the current view state unchanged.
        if (response.data == null) {
            return;
        }

        multiStateView.setViewState(0);

        SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data = response.data;

        // Clearing first keeps a retry or a repeated success from stacking a second module block
        // and gap under the first.
        mContent.removeAllViews();

        //广告
        if (data.advers != null && data.advers.size() > 0) {

            mAdView.setVisibility(View.VISIBLE);
            addAd(data);
        } else {
            mAdView.setVisibility(View.GONE);

        }

        //选项卡
        if (data.models != null && data.models.size() > 0) {

            addModels(data);
        }

        //内容：资讯
        addInformation(data);
    }

    private void addAd(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {

        List<Adver> ads = data.advers;
        View view = ModelSpecialAd.initAd(this, this, mInflater, ads);
        mAdView.addView(view);
    }

    private void addModels(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {

        List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> models = data.models;
        int size = models.size();
        if (size == 0) {
            return;
        }

        View root;
        // Fewer than five modules use a fixed layout with up to four slots, and five or more
        // scroll horizontally in a RecyclerView, both 124 dp tall. Example: 3 modules take the
        // fixed layout, 7 take the list.
        if (size < 5) {

            root = mInflater.inflate(R.layout.layout_special_model_less_5, null);
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(this, 124f)));
            modelLess5(models, size, root);
        } else {
            root = mInflater.inflate(R.layout.layout_special_model, null);
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(this, 124f)));
            RecyclerView rv = root.findViewById(R.id.rv_model);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                    RecyclerView.HORIZONTAL, false);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(new CommonAdapter<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models>(this,
                    R.layout.item_special_model, data.models) {
                @Override
                protected void convert(ViewHolder holder, SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models models, int position) {

                    holder.setText(R.id.tv_msg, models.name);

                    ImageLoadUtil.loadCommonImage(mContext, models.background, holder.getView(R.id.iv_img));

                    // Each bound row gets a listener for its own model, so a recycled row's old
                    // target is replaced.
                    holder.getConvertView().setOnClickListener(modelClick(models));
                }
            });
        }

        mContent.addView(root);

        // The 10 dp gap is added only after a module block, so a page without modules gets no gap.
        addGap();
    }

    /**
     * 小于5个-另外处理 - 5个及以上和5个以下使用两种不同的界面，
     * 需要处理各种情况。
     */
    private void modelLess5(List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> modelsList
            , int size, View root) {

        // A single module fills the whole block as one image. For 2 to 4 modules, slots view_0 to
        // view_(size-1) are filled; for example, size 3 fills view_2, view_1 and view_0 and leaves
        // view_3 untouched.
        if (size == 1) {
            modelMatchWidth(root, modelsList.get(0));
        } else {
            if (size > 3) {
                modelInit(modelsList, root, 3, R.id.view_3);
            }
            if (size > 2) {
                modelInit(modelsList, root, 2, R.id.view_2);
            }
            if (size > 1) {
                modelInit(modelsList, root, 1, R.id.view_1);
            }
            modelInit(modelsList, root, 0, R.id.view_0);
        }
    }

    private void modelMatchWidth(View root, SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models models) {
        // Assumes the root of the less-than-five layout is a ViewGroup; the image is added to it
        // as an extra child.
        ViewGroup layout = (ViewGroup) root;
        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoadUtil.loadCommonImage(this, models.background, img);
        img.setOnClickListener(modelClick(models));
        layout.addView(img);
    }

    /**
     * 5个以下模块的专属处理
     */
    private void modelInit(List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> modelsList, View root, int i,
                           int models) {
        // i must be below modelsList.size(); modelLess5 passes only indexes it has checked against
        // size.
        SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models model = modelsList.get(i);
        View view = root.findViewById(models);
        // Only slots passed here are made visible. The others keep the visibility their layout
        // gives them.
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(modelClick(model));
        TextView tv = view.findViewById(R.id.tv_msg);
        ImageView img = view.findViewById(R.id.iv_img);
        tv.setText(model.name);
        ImageLoadUtil.loadCommonImage(this, model.background, img);
    }

    private void addGap() {
        mContent.addView(mInflater.inflate(R.layout.view_gap, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this, 10f)));
    }

    /**
     * Captures the model, so a tap opens its resVO with the model's name passed alongside.
     */
    private View.OnClickListener modelClick(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models models) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResVOLaunchUtils.toAnyWhere(mContext, models.name, models.resVO);
            }
        };
    }

    private void addInformation(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {
        List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells> cells = data.cells;
        // With no cells the method returns before touching the tabs or the pager, so their
        // visibility stays as before.
        if (cells == null || cells.size() == 0) {
            return;
        }
        // One cell needs no tab strip; two or more show it.
        if (cells.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        vpInformation.setVisibility(View.VISIBLE);
        // Old fragments are dropped, so a reload replaces the tabs instead of appending to them.
        mAdapter.clearFrag();
        int size = cells.size();
        for (int i = 0; i < size; i++) {

            SpecialDetailInfoFragment fragment = SpecialDetailInfoFragment.newInstance(cells.get(i));
            mAdapter.addFrag(fragment, cells.get(i).name);

        }
        mAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // Moving to page 1 and back to 0 makes page 0 selected again after the rebuild. With a
        // single page, ViewPager clamps 1 to 0.
        vpInformation.setCurrentItem(1);
        vpInformation.setCurrentItem(0);

        // 允许拖动 AppBarLayout
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbarLayout
                .getLayoutParams()).getBehavior();
        // The cast requires appbarLayout to be a direct child of a CoordinatorLayout. If no
        // behavior is attached, dragging is left unchanged.
        if (behavior != null){
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    // Returning true lets a drag that starts on the app bar itself move it.
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the title's left button reacts, and it ends the activity just like close().
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "四个健康";
    }

    /**
     * Filled by ARouter injection from the mParameter intent extra; it supplies the title text and
     * the specialId for every detail request.
     */
    public RTCModuleConfig.SpecialDetailParameter mParameter;
}
