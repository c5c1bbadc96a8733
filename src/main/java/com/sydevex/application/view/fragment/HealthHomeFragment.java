/*
 * Drives the health home screen: it caches views from the data-binding layout, asks
 * HealthHomeViewModel for the home data and the task list, and renders the replies that come back
 * through onOperationSucc and onOperationFail. refreshData is the reload path reached from
 * pageShow, onResume, pull-to-refresh and the state view's retry click, and it drops calls made
 * within three seconds of the last accepted one. onCreateView must run initView before any
 * refresh, because refreshData, the reply handlers and the scroll and pull listeners all use the
 * fields it assigns. The parallax image offset is shared state that both the pull listener and the
 * scroll listener write. Clicks on the summary rows, the sign row and the tags open other pages
 * through RTCModuleTool routes.
 */
package com.sydevex.application.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentMainHealthBinding;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.adapter.H5TaskAdapter;
import com.sydevex.application.view.adapter.ISignRegCallBack;
import com.sydevex.application.view.adapter.SignRankAdapter;
import com.sydevex.application.viewmodel.HealthHomeViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.common.image.DownLoadImageService;
import com.sydevex.baseframework.common.image.ImageDownLoadCallBack;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.H5TaskDetailModel;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.HealthTagAdapter;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HealthHomeFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {

    /**
     * Returns a fragment with no arguments; its device service is filled in later by onCreate.
     */
    public static HealthHomeFragment newInstance() {
        return new HealthHomeFragment();
    }

    /**
     * 在构造方法之后调用
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired iDeviceBindCB field through the generated injector; this must
        // happen before syncData runs, since syncData skips the sync while the field is null.
        ARouter.getInstance().inject(this);
    }

    /**
     * Assigned in onCreateView; initView reads every view from it, so it must be set first.
     */
    private FragmentMainHealthBinding binding;

    private HealthHomeViewModel mViewModel;

    /**
     * Null until onCreate injects it; syncData checks for null before using it.
     */
    @Autowired
    IDeviceBindCB iDeviceBindCB;

    /**
     * 获得布局
     * Return the layout file
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_health, parent, false);
        // Runs before the root is returned, so every cached view and adapter exists before
        // onResume can call refreshData.
        initView();
        return binding.getRoot();
    }

    /**
     * 获得ViewModel
     */
    @Override
    protected BaseViewModel initViewModel() {
        // 通过Android X的ViewModel获得。
        mViewModel = new ViewModelProvider(this).get(HealthHomeViewModel.class);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes; refreshData makes its requests through mViewModel.
        return mViewModel;
    }

    /**
     * Minimum gap in milliseconds between two accepted refreshes, compared against lastTime.
     */
    private static final int DELAY = 3000;
    /**
     * Time of the last accepted refresh from System.currentTimeMillis; it starts at 0, so the
     * first call passes the throttle.
     */
    long                     lastTime;

    /**
     * Throttled reload. For example, with lastTime 10000 a call at 12500 gives a gap of 2500,
     * which is at most 3000, so it only closes a running refresh animation and returns; a call at
     * 13001 is accepted and stores 13001. An accepted call starts both view-model requests, asks
     * the device service to sync, and reloads the sign rank list.
     */
    public void refreshData() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime <= DELAY) {
            // A rejected call still ends the pull-to-refresh spinner; no request was sent, so no
            // reply would arrive to end it.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            return;
        } else {
            lastTime = currentTime;
        }
        // Replies arrive later through onOperationSucc and onOperationFail; the home-data reply
        // ends the spinner whether it succeeds or fails.
        mViewModel.loadData();
        mViewModel.getH5TaskDetail();
        syncData();
        // Fetched before the adapter check, so the rank list is read on every accepted call; if
        // initView has not yet created the adapter, the list is discarded.
        final List<RecordEntity> recordLst = MyRecordLogic.getInstance().getSignRank(true);
        if (mAdapter == null) {
            return;
        }
        mAdapter.refreshItems(recordLst);
    }

    /**
     * Delegates to the injected device service; if injection left the field null, the sync is
     * skipped without notice.
     */
    private void syncData() {
        if (iDeviceBindCB == null) {
            return;
        }
        iDeviceBindCB.syncSportData();
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        // Each pageShow requests a reload, which the three-second throttle drops if onResume has
        // just reloaded.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips both the banner check and the reload.
        if (isHidden()) {
            return;
        }
        // Ends any spinner still running from before the pause, before a new reload starts.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
        // Updates the rl_no_ent banner from the host activity's hasEnt result before reloading.
        haveEnt();
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private View                  rlMainConsult;
    private RelativeLayout        rl_no_ent;
    private RelativeLayout        rlMyAppointment;
    private RelativeLayout        rlMainReport;
    private NestedScrollView      scrollView;
    private SmartRefreshLayout    refreshLayout;
    private ImageView             parallax;
    private MultiStateView        multiStateView;
    private NoSlideListView       lvMinePlan;
    private H5TaskAdapter         planAdapter;
    private Toolbar               toolbar;
    private LinearLayout          llMySign;
    private ImageView             ivMan;
    private TextView              tvAge;
    private TextView              tvName;
    private RecyclerView          rvTags;
    private ImageView             ivWarnBg;
    private ImageView             ivBeltBg;
    private TextView              tvBelt;
    private RecyclerView          signRv;
    private SignRankAdapter       mAdapter;
    private View                  tvPlanTitle;
    /**
     * Current pull distance of the refresh header; while pulling, the parallax image sits at
     * mOffset - mScrollY.
     */
    private int mOffset  = 0;
    /**
     * Scroll distance capped at the 70dp threshold by the scroll listener; for example, with a
     * 210px threshold a 300px scroll stores 210.
     */
    private int mScrollY = 0;

    /**
     * Caches views from the binding and its nested included layouts, wires the click, refresh and
     * scroll listeners, and builds the plan and sign rank adapters. Later methods use these fields
     * without null checks, so this must run before them.
     */
    private void initView() {

        rlMainConsult = binding.includedLayoutHealthDetail.includeMainMyLayout.rlMainConsult;
        rl_no_ent = binding.includedLayoutNoEnt.rlNoEnt;
        rlMyAppointment = binding.includedLayoutHealthDetail.includeMainMyLayout.rlMyAppointment;
        rlMainReport = binding.includedLayoutHealthDetail.includeMainMyLayout.rlMainReport;
        scrollView = binding.scrollView;
        refreshLayout = binding.refreshLayout;
        parallax = binding.parallax;
        multiStateView = binding.multiStateView;
        toolbar = binding.toolbar;
        llMySign = binding.includedLayoutHealthDetail.llMySign;
        ivMan = binding.includedLayoutHealthDetail.ivMan;
        tvAge = binding.includedLayoutHealthDetail.tvAge;
        tvName = binding.includedLayoutHealthDetail.tvName;
        rvTags = binding.includedLayoutHealthDetail.recyclerView;
        ivWarnBg = binding.includedLayoutHealthDetail.ivWarnBg;
        ivBeltBg = binding.includedLayoutHealthDetail.ivBeltBg;
        tvBelt = binding.includedLayoutHealthDetail.tvBelt;
        signRv = binding.includedLayoutHealthDetail.includeMainMyLayout.rvSignRank;

        lvMinePlan = binding.includedMainPlanLayout.lvMinePlan;
        tvPlanTitle = binding.includedMainPlanLayout.tvPlanTitle;

        // All six summary rows share onClick, which dispatches on the view id.
        rlMainReport.setOnClickListener(this);
        rlMainConsult.setOnClickListener(this);
        rlMyAppointment.setOnClickListener(this);
        binding.includedLayoutHealthDetail.includeMainMyLayout.rlMainMyEva.setOnClickListener(this);
        binding.includedLayoutHealthDetail.includeMainMyLayout.rlMainMyPlan.setOnClickListener(this);
        llMySign.setOnClickListener(this);

        // The view starts in a state other than 0; both successful replies switch it to 0. Its
        // retry click reruns refreshData, which is still subject to the throttle.
        multiStateView.setViewState(2);
        multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                refreshData();
            }
        });
        // The header can be dragged to twice its height, load-more is turned off, and pulls call
        // this fragment's onRefresh.
        refreshLayout.setHeaderMaxDragRate(2.0f);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        planAdapter = new H5TaskAdapter(mActivity);
        lvMinePlan.setAdapter(planAdapter);
        // The toolbar starts fully transparent, and the scroll listener fades it in.
        toolbar.setAlpha(0f);
        // While the header is pulled, the parallax image follows the pull distance minus the
        // capped scroll; for example, offset 120 with mScrollY 50 moves it down 70px. Any
        // exception resets it to 0.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // mOffset是下拉的距离，mScrollY是滚动的距离
                try {
                    mOffset = offset;
                    parallax.setTranslationY(mOffset - mScrollY);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (parallax != null) {
                        parallax.setTranslationY(0f);
                    }
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                try {
                    mOffset = offset;
                    parallax.setTranslationY(mOffset - mScrollY);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (parallax != null) {
                        parallax.setTranslationY(0f);
                    }
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // 70dp converted to pixels once, when the listener is created; for example, 210px on a
            // density-3 screen.
            private final int threshold  = DensityUtil.dip2px(getHoldingActivity(), 70f);
            private       int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha and mScrollY are updated only while the previous scroll was below the
                // threshold. With a 210px threshold, scrolling to 105 gives alpha 0.5; a jump from
                // 100 to 400 still runs once, because lastScrollY was 100, and clamps alpha to 1.
                // Later scrolls past the threshold leave both values unchanged.
                if (lastScrollY < threshold) {
                    mScrollY = Math.min(threshold, scrollY);
                    toolbar.setAlpha(mScrollY * 1f / threshold);
                }
                lastScrollY = scrollY;
                // The parallax moves up by the full, uncapped scroll, while the pull listeners use
                // the capped mScrollY.
                parallax.setTranslationY(-scrollY);
            }
        });
        // The sign rank grid has four columns, with a 7dp spacing value passed to the divider
        // decoration.
        signRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        signRv.addItemDecoration(new DividerGridItemDecoration(mActivity, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(7), true));
        // Starts with an empty list that refreshData fills; the callback lets the adapter switch
        // nested scrolling on the refresh layout on or off.
        mAdapter = new SignRankAdapter(mActivity, R.layout.adapter_health_home_sign, new ArrayList<>(), new ISignRegCallBack() {
            @Override
            public void allowRefresh(boolean allow) {
                refreshLayout.setNestedScrollingEnabled(allow);
            }
        });
        signRv.setAdapter(mAdapter);
        // For one fixed app name, the report and appointment rows are hidden; refreshUI makes the
        // same name check for the consult row.
        if ("华为健康管家".equals(ArchitectureApplication.getAppName())) {
            rlMainReport.setVisibility(View.GONE);
            rlMyAppointment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel baseRsp) {

        // Dispatches on the reply type; the two checks are independent ifs, not an else chain.
        if (baseRsp instanceof HealthHomeModel.HealthHomeRspModel) {
            refreshUI((HealthHomeModel.HealthHomeRspModel) baseRsp);
        }
        if (baseRsp instanceof H5TaskDetailModel.H5TaskDetailRspModel) {
            H5TaskDetailModel.H5TaskDetailRspModel rsp = (H5TaskDetailModel.H5TaskDetailRspModel) baseRsp;
            // A reply with no data or no list leaves the title, the state view and the adapter
            // unchanged.
            if (rsp.data == null || rsp.data.list == null) {
                return;
            }
            List<H5TaskDetailModel.H5Task> tList = rsp.data.list;
            // An empty list hides the plan title, but the empty list is still handed to the
            // adapter and the state view still switches.
            if (tList.isEmpty()) {
                tvPlanTitle.setVisibility(View.GONE);
            } else {
                tvPlanTitle.setVisibility(View.VISIBLE);
            }
            multiStateView.setViewState(0);
            planAdapter.refresh(tList);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel baseRsp) {
        // A failed home request only ends the spinner and keeps the old content; a failed task
        // request hides the plan title and shows the reply's message as a toast.
        if (baseRsp instanceof HealthHomeModel.HealthHomeRspModel) {
            refreshLayout.finishRefresh();
            return;
        }
        if (baseRsp instanceof H5TaskDetailModel.H5TaskDetailRspModel) {
            tvPlanTitle.setVisibility(View.GONE);
            ToastUtil.showToast(baseRsp.getMessage());
        }
    }

    private void refreshUI(HealthHomeModel.HealthHomeRspModel rspModel) {
        // The consult row is hidden when isVs is set or the app name matches the fixed string;
        // after that the spinner ends, the state view switches and the data is rendered.
        if (ArchitectureApplication.isVs || "华为健康管家".equals(ArchitectureApplication.getAppName())) {
            rlMainConsult.setVisibility(View.GONE);
        } else {
            rlMainConsult.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh();
        multiStateView.setViewState(0);
        getMyHealth(rspModel);
    }

    private void haveEnt() {
        // Casts the host to MainActivity, so this fragment must be attached to that activity or
        // the cast throws.
        if (((MainActivity) mActivity).hasEnt()) {
            rl_no_ent.setVisibility(View.GONE);
        } else {
            rl_no_ent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the reply data in mData for launchHealthDocument, then fills in the name, age,
     * warning backgrounds, tags, up to four sign rows and the body image. It requires
     * healthHomeModel.data to be non-null, because mData.myHealth is read right away.
     */
    private void getMyHealth(final HealthHomeModel.HealthHomeRspModel healthHomeModel) {

        mData = healthHomeModel.data;
        List<HealthHomeModel.HealthHomeRspModel.MyHealth> myHealth = mData.myHealth;
        tvName.setText(mData.name);
        tvAge.setText(mData.age + "岁");
        //预警级别
        if (mData.warn != null) {
            // Warning level "0" shows an empty label; any other level shows warnlevelName.
            if (!"0".equals(mData.warn.warnlevel)) {
                tvBelt.setText(mData.warn.warnlevelName);
            } else {
                tvBelt.setText("");
            }
            // Two backgrounds load directly into image views; the third is downloaded on the
            // thread pool and turned into a nine-patch drawable for the sign row.
            ImageLoadUtil.loadImageWithOutCache(mData.warn.healthyBg1, ivBeltBg);
            ImageLoadUtil.loadImageWithOutCache(mData.warn.healthyBg3, ivWarnBg);
            BFWThreadPool.execute(new DownLoadImageService(mActivity, mData.warn.healthyBg2, new ImageDownLoadCallBack() {
                @Override
                public void onDownLoadSuccess(File file) {
                    CLog.e(file.toString());
                    // Runs on the pool thread; a file that fails to decode leaves the sign row's
                    // background as it was.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    Drawable drawable = BitmapUtils.getNinePatchDrawable(bitmap, mActivity);
                    // The view change is posted back to the UI thread because this callback runs
                    // on a pool thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llMySign.setBackground(drawable);
                        }
                    });
                }

                @Override
                public void onDownLoadFailed() {
                }
            }));
        }

        // Tags wrap across rows, vertical scrolling is off, and the measured height is capped at
        // 14sp plus 14dp; for example, at density 3 with default font scale that is 42 + 42 =
        // 84px.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
                int textSize = DensityUtil.sp2px(mActivity, 14);
                int padding = DensityUtil.dip2px(mActivity, 14);
                int maxSize = padding + textSize;
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        rvTags.setLayoutManager(manager);

        // A null or empty tag list hides the list; tapping any tag opens the health document, the
        // same as tapping the sign row.
        if (mData.tagNames == null || mData.tagNames.size() <= 0) {
            rvTags.setVisibility(View.GONE);
        } else {
            rvTags.setVisibility(View.VISIBLE);
            HealthTagAdapter adapter = new HealthTagAdapter(mActivity, R.layout.adapter_health_tag, mData.tagNames, mData.warn);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    launchHealthDocument();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvTags.setAdapter(adapter);
        }

        // A null list leaves the earlier sign rows, the body image and the parallax as they were.
        if (myHealth != null) {
            // Old rows are removed first, so repeated refreshes do not stack rows.
            llMySign.removeAllViews();
            // At most four entries are used; for example, six entries keep the first four. subList
            // is a view backed by the reply's list.
            if (myHealth.size() > 4) {
                myHealth = myHealth.subList(0, 4);
            }
            // -1 means no BMI. The entry with index 1 supplies it when its value parses as a
            // float: "26.3" gives 26.3, while a non-numeric value is logged and leaves -1.
            float bmi = -1;
            for (HealthHomeModel.HealthHomeRspModel.MyHealth health : myHealth) {
                if (health.index == 1 && !TextUtils.isEmpty(health.value)) {
                    try {
                        bmi = Float.parseFloat(health.value);
                    } catch (Exception e) {
                        CLog.e(health.value + " 非float");
                    }
                }
                // Inflating with a null parent means the row's XML layout parameters are dropped,
                // and addView applies the LinearLayout defaults.
                View view = getLayoutInflater().inflate(R.layout.view_myservice_sign, null, false);
                TextView tvNormalName = view.findViewById(R.id.tv_name);
                TextView tvValue = view.findViewById(R.id.tv_value);
                ImageView ivArrrow = view.findViewById(R.id.iv_arrow);
                tvNormalName.setText(health.title);
                tvValue.setText(health.value);
                // Levels 0 and 1 get white text; every other level, negatives included, gets the
                // highlight color.
                switch (health.level) {
                    case 1:
                    case 0: {
                        tvNormalName.setTextColor(Color.parseColor("#ffffff"));
                        tvValue.setTextColor(Color.parseColor("#ffffff"));
                    }
                    break;
                    default: {
                        tvNormalName.setTextColor(Color.parseColor("#FFEC31"));
                        tvValue.setTextColor(Color.parseColor("#FFEC31"));
                    }
                    break;
                }
                // The arrow points up for levels above 1, is hidden for 0 and 1, and points down
                // below 0; for example, level 2 shows up and level -1 shows down.
                if (health.level > 1) {
                    ivArrrow.setVisibility(View.VISIBLE);
                    ivArrrow.setImageResource(R.drawable.icon_arrrow_up);
                } else if (health.level == 0 || health.level == 1) {
                    ivArrrow.setVisibility(View.GONE);
                } else {
                    ivArrrow.setVisibility(View.VISIBLE);
                    ivArrrow.setImageResource(R.drawable.icon_arrrow_down);
                }
                llMySign.addView(view);
            }
            // Computed over the trimmed list only, so entries past the fourth never count as
            // abnormal.
            boolean isHaveError = haveErrorDataExceptBMI(myHealth);
            int manNormalId = R.drawable.icon_man_normal;
            int manAbnormalId = R.drawable.icon_man_abnormal;
            // The body image depends on BMI and the abnormal flag. bmi 26 with an abnormal sign
            // picks the fat-abnormal image; bmi 20 with no abnormal sign picks the normal image;
            // bmi 17 picks the abnormal image whatever the other signs are; without a BMI only the
            // flag decides. gender 1 selects the man images, and any other value selects the woman
            // images.
            if (bmi != -1) {
                if (bmi >= 24) {
                    if (isHaveError) {
                        ivMan.setImageResource(mData.gender == 1 ? R.drawable.icon_man_fat_abnormal : R.drawable.icon_woman_fat_abnormal);
                    } else {
                        ivMan.setImageResource(mData.gender == 1 ? R.drawable.icon_man_fat : R.drawable.icon_woman_fat);
                    }
                } else if (bmi >= 18.5) {
                    if (isHaveError) {
                        ivMan.setImageResource(mData.gender == 1 ? manAbnormalId : R.drawable.icon_woman_abnoral);
                    } else {
                        ivMan.setImageResource(mData.gender == 1 ? manNormalId : R.drawable.icon_woman_normal);
                    }
                } else {
                    ivMan.setImageResource(mData.gender == 1 ? manAbnormalId : R.drawable.icon_woman_abnoral);
                }
            } else {
                if (isHaveError) {
                    ivMan.setImageResource(mData.gender == 1 ? manAbnormalId : R.drawable.icon_woman_abnoral);
                } else {
                    ivMan.setImageResource(mData.gender == 1 ? manNormalId : R.drawable.icon_woman_normal);
                }
            }
            // The parallax image is hidden once sign rows have been rendered.
            parallax.setVisibility(View.GONE);
        }
    }

    /**
     * Skips entries with index 1 and stops at the first nonzero level; an empty list returns
     * false.
     */
    private boolean haveErrorDataExceptBMI(List<HealthHomeModel.HealthHomeRspModel.MyHealth> myHealth) {
        boolean isHaveError = false;
        for (HealthHomeModel.HealthHomeRspModel.MyHealth health : myHealth) {
            if (health.index == 1) {
                continue;
            }
            if (health.level != 0) {
                isHaveError = true;
                break;
            }
        }
        return isHaveError;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh entry; if the call is throttled, refreshData ends the spinner itself.
        refreshData();
    }

    @Override
    public void onClick(View v) {

        // Routes each row to a page path through RTCModuleTool. The plan and appointment rows open
        // the same web route with different URLs from BFWApiParameter30Util.
        switch (v.getId()) {
            case R.id.rl_main_my_plan:
                RTCModuleTool.launchNormal(mActivity, "/web_view/vellator_mall", BFWApiParameter30Util.getMyPlanUrl());
                break;
            case R.id.rl_main_my_eva:
                // The evaluation page receives a parameter object with isMyEva set and a fixed
                // title.
                RTCModuleConfig.MyEvaParameter evaParameter = new RTCModuleConfig.MyEvaParameter();
                evaParameter.isMyEva = true;
                evaParameter.title = "我的评测";
                RTCModuleTool.launchNormal(mActivity, "/web_view/my_eva", evaParameter);
                break;
            case R.id.rl_main_consult:
                RTCModuleTool.launchNormal(mActivity, "/instantmessage/MyConsultation");
                break;
            case R.id.rl_main_report:
                RTCModuleTool.launchNormal(mActivity, "/report/home");
                break;

            case R.id.rl_my_appointment:
                RTCModuleTool.launchNormal(mActivity, "/web_view/vellator_mall", BFWApiParameter30Util.getPeAppointmentUrl());
                break;
            case R.id.ll_my_sign:
                launchHealthDocument();
                break;
            default:
                break;
        }
    }

    /**
     * Last rendered home data; it stays null until the first successful home reply.
     */
    private HealthHomeModel.HealthHomeRspModel.HealthHomeRspData mData;

    /**
     * Does nothing until home data has arrived; after that it passes the whole data object as the
     * route parameter.
     */
    private void launchHealthDocument() {
        if (mData == null) {
            return;
        }
        RTCModuleTool.launchNormal(mActivity, "/healthsign/important_sign", mData);
    }

    /**
     * 滚动到计划标题下方
     */
    public void scrollTop() {
        // Scrolls to the plan title's bottom edge as measured in its own parent, which is 0 before
        // layout has run.
        scrollView.smoothScrollTo(0, tvPlanTitle.getBottom());
    }

    @Override
    protected String getFragmentName() {
        return "档案页";
    }
}
