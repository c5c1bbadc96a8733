/*
 * Builds the home page from HomeViewModel responses. refreshData checks whether the host
 * MainActivity reports an enterprise, then requests the home info and the unread badge count, and
 * the base class delivers each result to onOperationSucc or onOperationFail. A successful home
 * response is kept in mData and rendered by refreshUI. refreshUI rebuilds llContent module by
 * module in the order moduleOrder computes, then refills the information tab pager. binding exists
 * only after onCreateView, so the public entry points refreshData, setUnreadCount and scrollTop
 * check it for null first.
 */
package com.sydevex.application.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentMainBinding;
import com.sydevex.application.databinding.LayoutHomeMyownBinding;
import com.sydevex.application.model.BadgeNumModel;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.adapter.MyOwnBannerAdapter;
import com.sydevex.application.view.home.ModelManagerAct;
import com.sydevex.application.view.home.ModelManagerAd;
import com.sydevex.application.view.home.ModelManagerPrivilege;
import com.sydevex.application.view.home.ModelManagerSpecial;
import com.sydevex.application.viewmodel.home.HomeViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.other.IInformationFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.youth.banner.indicator.CircleIndicator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页：企业名称标题栏（扫一扫、直播、搜索、消息中心及未读角标），
 * 按后台顺序排列的模块（应用、家庭医生、广告、专区、活动），资讯分类标签页，
 * 以及SOS悬浮按钮。未加入企业时只显示提示。
 */
public class MainFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    /**
     * 首页模块类型（HomeRspData.modularSort.type）
     */
    public static final int MODULAR_PRIVILEGE = 1;      //应用
    public static final int MODULAR_FAMILY_DOCTOR = 2;  //家庭医生
    public static final int MODULAR_ADVER = 3;          //广告
    public static final int MODULAR_SPECIAL = 4;        //专区
    public static final int MODULAR_ACTIVITY = 5;       //活动

    /**
     * Used only when the server sends no module ordering; every type then appears once, in
     * constant order.
     */
    private static final int[] DEFAULT_ORDER = {MODULAR_PRIVILEGE, MODULAR_FAMILY_DOCTOR, MODULAR_ADVER,
            MODULAR_SPECIAL, MODULAR_ACTIVITY};

    private FragmentMainBinding binding;
    private HomeViewModel viewModel;
    /**
     * Last successful home payload. onOperationFail uses its presence to decide whether to keep
     * the shown content, and the SOS click reads sos from it.
     */
    private HomeModel.HomeRspModel.HomeRspData mData;
    private ViewPagerStateAdapter mInfoAdapter;
    /**
     * Kept even while binding is null, so getUnreadCount stays correct before the view exists.
     */
    private int mUnreadCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return viewModel;
    }

    private void initView() {
        binding.ivScan.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivMsgCenter.setOnClickListener(this);
        binding.ivLive.setOnClickListener(this);
        binding.ivSos.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the page has no paging.
        binding.refreshLayout.setEnableLoadMore(false);

        // Starts in the loading state. The response handlers move it to content, empty or error,
        // and a click on the error view retries through refreshData.
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        binding.multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                refreshData();
            }
        });

        // Initial title from the user cache; refreshUI replaces it with entName when the response
        // carries one.
        binding.tvTitle.setText(ArchitectureApplication.mUserCache.getCompanyAction());
        // 爱警健康的标题栏显示问候语和用户名
        if ("爱警健康".equals(ArchitectureApplication.getAppName())) {
            binding.llWuxi.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.llWuxi.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        // Uses the child fragment manager because the tab pages are fragments nested inside this
        // one.
        mInfoAdapter = new ViewPagerStateAdapter(getChildFragmentManager());
        binding.vpInformation.setAdapter(mInfoAdapter);
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        // Each time the page is shown, the whole home page reloads, not only the badge.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also arrives while this fragment is hidden behind another tab, so the badge
        // request is skipped then.
        if (isHidden()) {
            return;
        }
        // 回到首页时刷新未读消息数
        if (hasEnt()) {
            viewModel.getBadgeNum();
        }
    }

    private boolean hasEnt() {
        // Any host other than MainActivity counts as having an enterprise, so the page loads
        // normally there.
        return !(mActivity instanceof MainActivity) || ((MainActivity) mActivity).hasEnt();
    }

    /**
     * 重新加载首页；未加入企业时只显示提示
     */
    public void refreshData() {
        // Public callers may reach this before onCreateView has created binding; in that case the
        // call does nothing.
        if (binding == null) {
            return;
        }
        if (!hasEnt()) {
            binding.llEnt.setVisibility(View.VISIBLE);
            binding.multiStateView.setVisibility(View.GONE);
            binding.ivSos.setVisibility(View.GONE);
            // Ends any pull-to-refresh in progress, since no request will be sent that could
            // finish it.
            binding.refreshLayout.finishRefresh();
            return;
        }
        binding.llEnt.setVisibility(View.GONE);
        binding.multiStateView.setVisibility(View.VISIBLE);
        // The two requests are independent, and their responses reach onOperationSucc separately,
        // told apart by model type.
        viewModel.getHomeInfo();
        viewModel.getBadgeNum();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof HomeModel.HomeRspModel) {
            binding.refreshLayout.finishRefresh();
            // Hides the offline hint that an earlier failure may have shown.
            binding.hint.setVisibility(View.GONE);
            HomeModel.HomeRspModel.HomeRspData data = ((HomeModel.HomeRspModel) model).getData();
            // A null payload shows the empty state but leaves mData and the existing modules as
            // they were.
            if (data == null) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                return;
            }
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            refreshUI(data);
        } else if (model instanceof BadgeNumModel.BadgeNumRspModel) {
            BadgeNumModel.BadgeNumRspModel rsp = (BadgeNumModel.BadgeNumRspModel) model;
            // A missing data block counts as zero unread, which hides the badge.
            setUnreadCount(rsp.data == null ? 0 : rsp.data.unReadMsgs);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof HomeModel.HomeRspModel) {
            binding.refreshLayout.finishRefresh();
            // 已有内容时保留内容，否则显示错误页，点击重试
            if (mData == null) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                // The offline hint appears only when the failure comes with no network; the next
                // successful response hides it again.
                if (!UtilTool.isNetworkAvailable(getContext())) {
                    binding.hint.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 消息中心未读角标，超过99显示99+
     */
    public void setUnreadCount(int count) {
        // Negative counts are clamped to 0 so the badge hides. For example, -3 becomes 0, and 150
        // is kept but displayed as "99+".
        mUnreadCount = Math.max(count, 0);
        if (binding == null) {
            return;
        }
        if (mUnreadCount > 0) {
            binding.tvItemUnread.setVisibility(View.VISIBLE);
            binding.tvItemUnread.setText(mUnreadCount > 99 ? "99+" : String.valueOf(mUnreadCount));
        } else {
            binding.tvItemUnread.setVisibility(View.GONE);
        }
        // The host's red dot receives the same clamped count, including 0.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setRedDot(mUnreadCount);
        }
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    private void refreshUI(HomeModel.HomeRspModel.HomeRspData data) {
        // Stored before rendering so that the SOS click and onOperationFail see the newest
        // payload.
        mData = data;
        if (!TextUtils.isEmpty(data.entName)) {
            binding.tvTitle.setText(data.entName);
        }
        // The nickname fills the greeting row, which initView shows only for the app name checked
        // there.
        if (ArchitectureApplication.mUserCache.isLogined()) {
            binding.tvWuxiName.setText(ArchitectureApplication.mUserCache.getUser().getNickname());
        }

        // SOS
        binding.ivSos.setVisibility(data.sos != null ? View.VISIBLE : View.GONE);

        // 直播：有历史直播时显示入口，直播预告时间内显示红点
        boolean showLive = data.lvbProp != null && data.lvbProp.showLvbHistory == 1;
        binding.ivLive.setVisibility(showLive ? View.VISIBLE : View.GONE);
        // The red dot needs both the history entry and the preview window. The time is read once
        // per render, so the dot changes only on the next refresh.
        binding.viewLive.setVisibility(showLive && isLiveSoon(data.lvbProp, new Date()) ? View.VISIBLE : View.GONE);

        fillModules(data);
        fillInformation(data.getInformation());
    }

    /**
     * 直播即将开始或正在进行：当前时间在开始前previewMinutes分钟到结束之间
     */
    static boolean isLiveSoon(HomeModel.HomeRspModel.HomeRspData.LvbProp lvbProp, Date now) {
        // Without a start time there is no scheduled live, so no dot is shown.
        if (lvbProp == null || TextUtils.isEmpty(lvbProp.nextLvbStartTime)) {
            return false;
        }
        // A new formatter is made on each call, because SimpleDateFormat is not thread-safe and
        // this method is static.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long start = format.parse(lvbProp.nextLvbStartTime).getTime();
            // A missing end time leaves the window open-ended: once the preview starts, the dot
            // stays until a later response changes the data.
            long end = TextUtils.isEmpty(lvbProp.nextLvbEndTime) ? Long.MAX_VALUE
                    : format.parse(lvbProp.nextLvbEndTime).getTime();
            // For example, start 10:00:00 with previewMinutes 30 gives previewStart 09:30:00, so
            // 09:45 is inside the window and 09:29 is not. The 60L widens the product to long
            // before multiplying.
            long previewStart = start - lvbProp.previewMinutes * 60L * 1000L;
            // Both ends of the window are inclusive.
            return now.getTime() >= previewStart && now.getTime() <= end;
        } catch (ParseException e) {
            // An unparseable start or end hides the dot instead of breaking the render.
            return false;
        }
    }

    /**
     * 按后台给出的顺序（orderNum）排列模块，showFlag不为1的不显示；没有配置时用默认顺序
     */
    static List<Integer> moduleOrder(List<HomeModel.HomeRspModel.HomeRspData.ModularSort> modularSort) {
        List<Integer> order = new ArrayList<>();
        if (modularSort == null || modularSort.isEmpty()) {
            for (int type : DEFAULT_ORDER) {
                order.add(type);
            }
            return order;
        }
        // Sorts a copy, so the response list keeps its own order.
        List<HomeModel.HomeRspModel.HomeRspData.ModularSort> sorted = new ArrayList<>(modularSort);
        // Collections.sort is stable, so entries with equal orderNum keep their server order.
        Collections.sort(sorted, new Comparator<HomeModel.HomeRspModel.HomeRspData.ModularSort>() {
            @Override
            public int compare(HomeModel.HomeRspModel.HomeRspData.ModularSort o1, HomeModel.HomeRspModel.HomeRspData.ModularSort o2) {
                return Integer.compare(o1.orderNum, o2.orderNum);
            }
        });
        for (HomeModel.HomeRspModel.HomeRspData.ModularSort sort : sorted) {
            // Only the first visible entry per type is kept. For example, {orderNum 3, type 4},
            // {orderNum 1, type 2} and a type 5 with showFlag 0 give [2, 4]. If every entry is
            // hidden, the result is empty and no modules show, unlike the default path.
            if (sort.showFlag == 1 && !order.contains(sort.type)) {
                order.add(sort.type);
            }
        }
        return order;
    }

    private void fillModules(HomeModel.HomeRspModel.HomeRspData data) {
        LayoutInflater inflater = getLayoutInflater();
        // Old module views are removed first, so each refresh rebuilds the list from scratch.
        binding.llContent.removeAllViews();
        for (int type : moduleOrder(data.getModularSort())) {
            View view = null;
            switch (type) {
                case MODULAR_PRIVILEGE:
                    int size = data.getPrivilege() == null ? 0 : data.getPrivilege().size();
                    // The privilege module is added even when size is 0. Its callback reloads the
                    // whole page when it reports that a refresh is needed.
                    view = ModelManagerPrivilege.initPrivilegeModel(this, inflater, size, new ClickCallBack() {
                        @Override
                        public void needRefresh(boolean needRefresh) {
                            if (needRefresh) {
                                refreshData();
                            }
                        }
                    });
                    break;
                case MODULAR_FAMILY_DOCTOR:
                    view = initFamilyDoctor(inflater, data.getFamilyDoctorGroup());
                    break;
                case MODULAR_ADVER:
                    if (data.getAdver() != null && !data.getAdver().isEmpty()) {
                        view = ModelManagerAd.initAdAct(mActivity, getViewLifecycleOwner(), inflater, data.getAdver());
                    }
                    break;
                case MODULAR_SPECIAL:
                    // Specials add their own views directly, possibly several, so view stays null
                    // for this case.
                    addSpecials(inflater, data);
                    break;
                case MODULAR_ACTIVITY:
                    if (data.getActivity() != null && !data.getActivity().isEmpty()) {
                        view = ModelManagerAct.initAct(mActivity, inflater, data.getActivity());
                    }
                    break;
                // Unknown types from the server are skipped.
                default:
                    break;
            }
            if (view != null) {
                addModule(view);
            }
        }
    }

    private void addModule(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views inflated with a null parent have no layout params, so they are given full width
        // and wrapped height before joining llContent.
        if (lp == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        binding.llContent.addView(view);
    }

    /**
     * 专区：每种展示方式先放标题（有配置时），再放内容
     */
    private void addSpecials(LayoutInflater inflater, HomeModel.HomeRspModel.HomeRspData data) {
        HomeModel.HomeRspModel.HomeRspData.SpecialTitles titles = data.specialShowModeJson;
        // Four display sizes are added in the fixed order small, medium, big and super big. Each
        // is added only when its list is non-empty, and its title comes from the matching showMode
        // entry.
        if (notEmpty(data.getSpecialList())) {
            addSpecialTitle(inflater, titles == null ? null : titles.showMode1);
            addModule(ModelManagerSpecial.initModelSpecialSmall(this, inflater, data.getSpecialList()));
        }
        if (notEmpty(data.specialListMiddle)) {
            addSpecialTitle(inflater, titles == null ? null : titles.showMode2);
            addModule(ModelManagerSpecial.initModelSpecialMedium(mActivity, inflater, data.specialListMiddle));
        }
        if (notEmpty(data.getSpecialListBig())) {
            addSpecialTitle(inflater, titles == null ? null : titles.showMode3);
            addModule(ModelManagerSpecial.initModelSpecialBig(mActivity, inflater, data.getSpecialListBig()));
        }
        if (notEmpty(data.getSpecialListSuperBig())) {
            addSpecialTitle(inflater, titles == null ? null : titles.showMode4);
            addModule(ModelManagerSpecial.initModelSpecialSuperBig(mActivity, getViewLifecycleOwner(), inflater,
                    data.getSpecialListSuperBig()));
        }
    }

    private void addSpecialTitle(LayoutInflater inflater, HomeModel.HomeRspModel.HomeRspData.SpecialTitles.SpecialTitleDetail detail) {
        // A title is added only when its detail has a navUrl; otherwise the content appears
        // without a heading.
        if (detail == null || TextUtils.isEmpty(detail.navUrl)) {
            return;
        }
        addModule(ModelManagerSpecial.initModelSpecialTitle(mActivity, inflater, detail));
    }

    private static boolean notEmpty(List<SpecialModel> list) {
        return list != null && !list.isEmpty();
    }

    private View initFamilyDoctor(LayoutInflater inflater, List<HomeModel.HomeRspModel.HomeRspData.FamilyDoctorGroup> groups) {
        // With no groups there is no module, and fillModules adds nothing.
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        LayoutHomeMyownBinding myownBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_myown, null, false);
        // The banner observes the fragment's view lifecycle owner, so it follows the view's
        // lifecycle rather than the fragment's.
        myownBinding.banner.setAdapter(new MyOwnBannerAdapter<HomeModel.HomeRspModel.HomeRspData.FamilyDoctorGroup>(mActivity, groups))
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setIndicator(new CircleIndicator(mActivity));
        return myownBinding.getRoot();
    }

    /**
     * 资讯分类标签页，分类页面由资讯模块提供；没有分类时隐藏标签栏
     */
    private void fillInformation(List<ResVO.OrationCategory> categories) {
        // Old tabs are dropped first; each refresh rebuilds them.
        mInfoAdapter.clearFrag();
        // The information module is looked up at runtime by route. If it is absent, no tabs are
        // added and both the tab bar and the pager hide.
        IInformationFragment provider = (IInformationFragment) RTCModuleTool.service("/other/provider_other_information");
        if (categories != null && provider != null) {
            for (ResVO.OrationCategory category : categories) {
                Fragment fragment = provider.getFragment(category);
                // Categories for which the provider returns no fragment are skipped.
                if (fragment != null) {
                    // The tab label prefers categoryName and falls back to name.
                    mInfoAdapter.addFrag(fragment, TextUtils.isEmpty(category.categoryName) ? category.name : category.categoryName);
                }
            }
        }
        mInfoAdapter.notifyDataSetChanged();
        boolean hasInfo = mInfoAdapter.getCount() > 0;
        binding.tabLayout.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
        binding.vpInformation.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
        if (hasInfo) {
            // The tab strip is linked to the pager only when there are pages.
            binding.tabLayout.setViewPager(binding.vpInformation);
        }
    }

    /**
     * 回到首页顶部
     */
    public void scrollTop() {
        if (binding == null) {
            return;
        }
        // Expanding the app bar with animation is how the page returns to its top.
        binding.appbarLayout.setExpanded(true, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_scan) {
            new ScannerVellatorViewModel.Builder()
                    .setContext(mActivity)
                    .setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT)
                    .setTitle("扫一扫")
                    .build()
                    .scanner();
        } else if (id == R.id.iv_search) {
            RTCModuleTool.launchNormal(mActivity, RTCModuleConfig.MODULE_MAIN_SEARCH);
        } else if (id == R.id.iv_msg_center) {
            RTCModuleTool.launchNormal(mActivity, RTCModuleConfig.MODULE_OTHER_MSG_CENTER_LIST);
        } else if (id == R.id.iv_live) {
            RTCModuleTool.launchNormal(mActivity, "/livevideo/live_history");
        } else if (id == R.id.iv_sos) {
            // SOS data comes from the last payload; before any successful load, the click does
            // nothing.
            if (mData != null && mData.sos != null) {
                RTCModuleTool.launchNormal(mActivity, RTCModuleConfig.MODULE_SOS, mData.sos);
            }
        }
    }

    public HomeModel.HomeRspModel.HomeRspData getData() {
        return mData;
    }

    @Override
    protected String getFragmentName() {
        return "首页";
    }
}
