/*
 * Shows a health dashboard fragment with a device bar, six vital-sign tiles, shortcut links and a
 * list of plan tasks, all inside a pull-to-refresh layout. onAttach, ARouter injection and
 * onCreateView set up the service fields, the binding, the tile heights and the listeners. After
 * that, onResume, pageShow, pull-to-refresh and the wearable-state receiver all lead into
 * refreshData or refreshDeviceMsg. refreshData reads the shared
 * ArchitectureApplication.mHwWearConfig to draw the device bar, pulls the latest record for each
 * sign type from the injected IRecordLaunch, and asks the ViewModel for plan tasks. That reply
 * lands in onOperationSucc or onOperationFail, and both of those also end any running refresh
 * animation.
 */
package com.sydevex.application.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentHealthBinding;
import com.sydevex.application.databinding.ItemHealthBloodOxygenBinding;
import com.sydevex.application.databinding.ItemHealthHrBinding;
import com.sydevex.application.databinding.ItemHealthSleepBinding;
import com.sydevex.application.databinding.ItemHealthSportBinding;
import com.sydevex.application.databinding.ItemHealthStepBinding;
import com.sydevex.application.databinding.ItemHealthWeightBinding;
import com.sydevex.application.databinding.MainPlanLayoutBinding;
import com.sydevex.application.view.adapter.H5TaskAdapter;
import com.sydevex.application.viewmodel.HealthHomeViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.model.health.H5TaskDetailModel;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.util.StepDataSourceTool;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;
import com.sydevex.model.healthsign.SignRecordModel;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.devices.IHwDevice;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：健康
 **/
public class HealthFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    /**
     * Filled by ARouter injection at the start of onCreateView. It may still be null, so
     * getSignRecordByType and toSign check it before each use.
     */
    @Autowired
    IRecordLaunch healthSign;

    /**
     * Also injected. It is used only after the device list loads successfully, and it is
     * null-checked there.
     */
    @Autowired
    IDeviceBindCB iDeviceBindCB;

    /**
     * Created and returned in initViewModel. refreshData calls it to fetch plan tasks.
     */
    private HealthHomeViewModel viewModel;
    private FragmentHealthBinding mBinding;
    private SmartRefreshLayout refreshLayout;
    private MainPlanLayoutBinding mPlanBinding;

    private H5TaskAdapter mPlanAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so fitScreenWidth and the span helpers can
     * use it for sizes and colours.
     */
    private Context mContext;

    /**
     * Set only for one app name in onAttach and null otherwise. Its two users, refreshData and
     * hwConnectDevice, check it first.
     */
    IHwDevice iHwDevice;

    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The device service is looked up only when the app name equals this fixed string; in any
        // other case the fragment never talks to a wearable directly.
        if (ArchitectureApplication.getAppName().equals("民警健康管家")) {
            iHwDevice = (IHwDevice) RTCModuleTool.service("/healthdevices/hw_wear_impl");
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(HealthHomeViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run first, because the later refresh and click paths read healthSign and
        // iDeviceBindCB.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_health, container, false);
        // Heights are written into the layout params before the root is returned, so the first
        // layout pass already uses them.
        fitScreenWidth(mBinding);
        initListener(mBinding);
        initView(mBinding);
        return mBinding.getRoot();
    }


    private void initView(FragmentHealthBinding binding){
        refreshLayout = binding.refreshLayout;
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.VISIBLE);
        binding.ll3.setVisibility(View.VISIBLE);
        binding.ll4.setVisibility(View.VISIBLE);
        mPlanBinding = binding.llPlan;

        // The adapter starts empty; onOperationSucc hands it the task list once the ViewModel
        // request returns.
        mPlanAdapter = new H5TaskAdapter(mContext);
        mPlanBinding.lvMinePlan.setAdapter(mPlanAdapter);
    }


    private void fitScreenWidth(FragmentHealthBinding binding){
        int screenWidth = DensityUtil.getScreenWidth(mContext);

        // Each of ll1 to ll3 gets half of the width left after a 55dp margin, scaled by 190/160.
        // Example: on a 1080px screen where dip2px gives 165px, (1080-165)*190/160 = 1086.56,
        // which is cast to 1086 and integer-halved to 543px.
        int height = (int)((screenWidth - DensityUtil.dip2px(mContext, 55f)) * 190f / 160f) / 2;
        ViewGroup.LayoutParams firstLp = binding.ll1.getLayoutParams();
        ViewGroup.LayoutParams secondLp = binding.ll2.getLayoutParams();
        ViewGroup.LayoutParams thirdLp = binding.ll3.getLayoutParams();

        firstLp.height = height;
        secondLp.height = height;
        thirdLp.height = height;

        binding.ll1.setLayoutParams(firstLp);
        binding.ll2.setLayoutParams(secondLp);
        binding.ll3.setLayoutParams(thirdLp);

        // ll4 uses a 60dp margin and a 90/105 ratio, split into thirds. Example: with 180px for
        // 60dp on the same screen, 900*90/105 = 771.43, which is cast to 771 and divided by 3 to
        // give 257px.
        height = (int)((screenWidth - DensityUtil.dip2px(mContext, 60f)) * 90f / 105f) / 3;
        ViewGroup.LayoutParams thisrlp = binding.ll4.getLayoutParams();
        thisrlp.height = height;
        binding.ll4.setLayoutParams(thisrlp);
    }

    private void initListener(FragmentHealthBinding binding) {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.rlDevice.setOnClickListener(this);
        binding.tvReconnect.setOnClickListener(this);

        binding.itemStep.getRoot().setOnClickListener(this);
        binding.itemSport.getRoot().setOnClickListener(this);
        binding.itemHr.getRoot().setOnClickListener(this);
        binding.itemSleep.getRoot().setOnClickListener(this);
        binding.itemBloodOxygen.getRoot().setOnClickListener(this);
        binding.itemWeight.getRoot().setOnClickListener(this);
        binding.tvMoreSign.setOnClickListener(this);

        binding.tvMyEval.setOnClickListener(this);
        binding.tvMyPlan.setOnClickListener(this);
        binding.tvMyReport.setOnClickListener(this);
        // Registered under the class name as key, and onDestroy removes it with the same key. Each
        // device-state notice redraws the device bar and calls
        // HwIndustryDevice.subscribeWearStatus again.
        HwWearServiceReceiver.registerNotify(getClass().getName(), new HwWearServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                refreshDeviceMsg();
                HwIndustryDevice.subscribeWearStatus();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the reload here; pageShow runs the same reload on its own path.
        if(isHidden()){
            return;
        }
        // Any refresh animation still running is stopped first. The ViewModel reply that
        // refreshData triggers would also stop it later.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        refreshData();
    }

    @Override
    protected void pageShow() {
        // Same steps as onResume, but without the hidden check.
        super.pageShow();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        refreshData();
    }

    /**
     刷新数据
     */
    private void refreshData() {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice, and this method runs on every resume, show and pull.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The device bar and tiles are first drawn from what is already known. The device-list
        // request below redraws the bar when it finishes, and on success it asks iDeviceBindCB for
        // a sport-data sync.
        refreshDeviceMsg();
        refreshSignData();

        if (iHwDevice != null) {
            iHwDevice.getDeviceList(new IHwDevice.IHwWearListenerProxy() {
                @Override
                public void onFinish() {
                    refreshDeviceMsg();
                }

                @Override
                public void onSuccess() {
                    if(iDeviceBindCB != null){
                        iDeviceBindCB.syncSportData();
                    }
                }

                @Override
                public void onFail(String errMsg) {
                }
            });
        }

        // The result comes back through onOperationSucc or onOperationFail, and each of those ends
        // the pull-to-refresh.
        viewModel.getH5TaskDetail();
    }

    /**
     设备数据同步结果返回后刷新体征数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent status) {
        // Delivered on the main thread, so refreshSignData can touch views directly. The event's
        // content is only logged, so every sync result causes a full redraw of all six tiles.
        CLog.e("walklogicdeviceDataSyncResult---status: " +status);
        refreshSignData();
    }

    /**
     刷新设备信息
     */
    private void refreshDeviceMsg() {
        // 刷新设备栏
        HwWearConfig mHwWearConfig = ArchitectureApplication.mHwWearConfig;
        // An empty name means no device is bound: the placeholder label is shown and all three
        // status widgets are hidden in the else branch.
        String deviceName = !TextUtils.isEmpty(mHwWearConfig.deviceName)
                ? mHwWearConfig.deviceName : "管理设备";

        // 刷新 tvDeviceName ivDeviceLogo
        mBinding.tvDeviceName.setText(deviceName);
        // The icon is chosen by case-sensitive substring. A name containing "WATCH" gets the watch
        // icon; otherwise a name containing "Band" gets the band icon; anything else gets the
        // default. For example, "Band 6" gives the band icon, while "watch" gives the default.
        int ivRes = deviceName.contains("WATCH") ? R.drawable.ic_hw_watch
                : deviceName.contains("Band") ? R.drawable.ic_hw_band : R.drawable.ic_hw_default;
        mBinding.ivDeviceLogo.setImageResource(ivRes);

        if (!TextUtils.isEmpty(mHwWearConfig.deviceName)) {
            // The device counts as connected only if the config says so and Bluetooth is on. A
            // connected flag left set while Bluetooth is off therefore reads as disconnected and
            // brings up the reconnect link.
            boolean deviceConnect = mHwWearConfig.isDeviceConnect && UtilTool.isOpenBluetooth();
            String stateString = deviceConnect ? "已连接" : "已断开";
            mBinding.tvDeviceState.setText(stateString);
            // State 1 switches the bar to the connecting view, hiding the status text and the
            // reconnect link and showing llConnecting.
            boolean shortPair = (mHwWearConfig.state == 1);

            // 刷新 tvDeviceState tvReconnect llConnecting
            mBinding.tvDeviceState.setVisibility(shortPair ? View.GONE : View.VISIBLE);
            // Outside state 1 the status text shows, and the reconnect link appears only while the
            // device is disconnected.
            mBinding.tvReconnect.setVisibility((deviceConnect || shortPair) ? View.GONE : View.VISIBLE);
            mBinding.llConnecting.setVisibility(shortPair ? View.VISIBLE : View.GONE);
        }else{
            // 刷新 tvDeviceState tvReconnect llConnecting
            mBinding.tvDeviceState.setVisibility(View.GONE);
            mBinding.tvReconnect.setVisibility(View.GONE);
            mBinding.llConnecting.setVisibility(View.GONE);
        }
    }

    /**
     刷新体征数据
     */
    private void refreshSignData() {
        // step
        SignRecordModel signRecordModel = getSignRecordByType("SP_STEP");
        ItemHealthStepBinding itemStepBinding = mBinding.itemStep;
        // All six blocks follow this pattern. Without a record, only tvEmpty shows; with a record,
        // tvEmpty is hidden and the value, label and time are filled in. The time is set only when
        // recordTime is non-empty, so a blank time leaves the earlier text in place.
        if (signRecordModel == null) {
            itemStepBinding.tvStepSource.setVisibility(View.GONE);
            itemStepBinding.tvStepRecordTime.setVisibility(View.GONE);
            itemStepBinding.tvStep.setVisibility(View.GONE);
            itemStepBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemStepBinding.tvStepSource.setVisibility(View.VISIBLE);
            itemStepBinding.tvStepRecordTime.setVisibility(View.VISIBLE);
            itemStepBinding.tvStep.setVisibility(View.VISIBLE);
            itemStepBinding.tvEmpty.setVisibility(View.GONE);
            // The value is drawn large and the unit small. If either part is empty,
            // getSpannableString returns null and that null is what gets set.
            SpannableString ss = getSpannableString(signRecordModel.value, signRecordModel.unit);
            itemStepBinding.tvStep.setText(ss);
            itemStepBinding.tvStep.setTypeface(mTypeFace);
            itemStepBinding.tvStepSource.setText(signRecordModel.resource);

            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemStepBinding.tvStepRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }
        }

        // sport
        signRecordModel = getSignRecordByType("SP_SPORT");
        ItemHealthSportBinding itemSportBinding = mBinding.itemSport;
        if (signRecordModel == null) {
            itemSportBinding.tvSportType.setVisibility(View.GONE);
            itemSportBinding.tvSportRecordTime.setVisibility(View.GONE);
            itemSportBinding.tvSportDistance.setVisibility(View.GONE);
            itemSportBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemSportBinding.tvSportType.setVisibility(View.VISIBLE);
            itemSportBinding.tvSportRecordTime.setVisibility(View.VISIBLE);
            itemSportBinding.tvSportDistance.setVisibility(View.VISIBLE);
            itemSportBinding.tvEmpty.setVisibility(View.GONE);
            // The sport tile shows the secondary pair, valueSub and unitSub, rather than value and
            // unit.
            SpannableString ss = getSpannableString(signRecordModel.valueSub, signRecordModel.unitSub);
            itemSportBinding.tvSportDistance.setTypeface(mTypeFace);
            itemSportBinding.tvSportDistance.setText(ss);
            itemSportBinding.tvSportType.setText(signRecordModel.type);
            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemSportBinding.tvSportRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }
        }

        // Hr
        signRecordModel = getSignRecordByType("HR");
        ItemHealthHrBinding itemHrBinding = mBinding.itemHr;
        if (signRecordModel == null) {
            itemHrBinding.tvHrType.setVisibility(View.GONE);
            itemHrBinding.tvHrRecordTime.setVisibility(View.GONE);
            itemHrBinding.tvHr.setVisibility(View.GONE);
            itemHrBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemHrBinding.tvHrType.setVisibility(View.VISIBLE);
            itemHrBinding.tvHrRecordTime.setVisibility(View.VISIBLE);
            itemHrBinding.tvHr.setVisibility(View.VISIBLE);
            itemHrBinding.tvEmpty.setVisibility(View.GONE);
            SpannableString ss = getSpannableString(signRecordModel.value, signRecordModel.unit);
            itemHrBinding.tvHr.setText(ss);
            itemHrBinding.tvHr.setTypeface(mTypeFace);
            itemHrBinding.tvHrType.setText(signRecordModel.type);
            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemHrBinding.tvHrRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }
        }

        // Sleep
        signRecordModel = getSignRecordByType("SLEEP");
        ItemHealthSleepBinding itemSleepBinding = mBinding.itemSleep;
        if (signRecordModel == null) {
            itemSleepBinding.tvSleepType.setVisibility(View.GONE);
            itemSleepBinding.tvSleepRecordTime.setVisibility(View.GONE);
            itemSleepBinding.tvSleepTotalTime.setVisibility(View.GONE);
            itemSleepBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemSleepBinding.tvSleepType.setVisibility(View.VISIBLE);
            itemSleepBinding.tvSleepRecordTime.setVisibility(View.VISIBLE);
            itemSleepBinding.tvSleepTotalTime.setVisibility(View.VISIBLE);
            itemSleepBinding.tvEmpty.setVisibility(View.GONE);
            // Sleep shows two value-unit pairs, built by getSleepSS.
            SpannableString ss = getSleepSS(signRecordModel);
            itemSleepBinding.tvSleepTotalTime.setText(ss);
            itemSleepBinding.tvSleepTotalTime.setTypeface(mTypeFace);
            itemSleepBinding.tvSleepType.setText(signRecordModel.type);
            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemSleepBinding.tvSleepRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }

        }

        // Blood Oxygen
        signRecordModel = getSignRecordByType("SPO2");
        ItemHealthBloodOxygenBinding itemBloodOxygenBinding = mBinding.itemBloodOxygen;
        if (signRecordModel == null) {
            itemBloodOxygenBinding.tvBloodOxygenType.setVisibility(View.GONE);
            itemBloodOxygenBinding.tvBloodOxygenRecordTime.setVisibility(View.GONE);
            itemBloodOxygenBinding.tvBloodOxygen.setVisibility(View.GONE);
            itemBloodOxygenBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemBloodOxygenBinding.tvBloodOxygenType.setVisibility(View.VISIBLE);
            itemBloodOxygenBinding.tvBloodOxygenRecordTime.setVisibility(View.VISIBLE);
            itemBloodOxygenBinding.tvBloodOxygen.setVisibility(View.VISIBLE);
            itemBloodOxygenBinding.tvEmpty.setVisibility(View.GONE);
            SpannableString ss = getSpannableString(signRecordModel.value, signRecordModel.unit);
            itemBloodOxygenBinding.tvBloodOxygen.setText(ss);
            itemBloodOxygenBinding.tvBloodOxygen.setTypeface(mTypeFace);
            itemBloodOxygenBinding.tvBloodOxygenType.setText(signRecordModel.type);
            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemBloodOxygenBinding.tvBloodOxygenRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }
        }

        // Weight
        signRecordModel = getSignRecordByType("BC");
        // The weight tile is fed by the "BC" record, with valueSub shown as the BMI text.
        ItemHealthWeightBinding itemWeightBinding = mBinding.itemWeight;
        if (signRecordModel == null) {
            itemWeightBinding.tvBmi.setVisibility(View.GONE);
            itemWeightBinding.tvWeightRecordTime.setVisibility(View.GONE);
            itemWeightBinding.tvWeight.setVisibility(View.GONE);
            itemWeightBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemWeightBinding.tvBmi.setVisibility(View.VISIBLE);
            itemWeightBinding.tvWeightRecordTime.setVisibility(View.VISIBLE);
            itemWeightBinding.tvWeight.setVisibility(View.VISIBLE);
            itemWeightBinding.tvEmpty.setVisibility(View.GONE);
            SpannableString ss = getSpannableString(signRecordModel.value, signRecordModel.unit);
            itemWeightBinding.tvWeight.setTypeface(mTypeFace);
            itemWeightBinding.tvWeight.setText(ss);
            itemWeightBinding.tvBmi.setText("BMI:" + signRecordModel.valueSub);
            if (!TextUtils.isEmpty(signRecordModel.recordTime)) {
                itemWeightBinding.tvWeightRecordTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat
                        .stringToDate(signRecordModel.recordTime, PrettyDateFormat.sf)));
            }
        }
    }

    /**
     * Returns null when the record service was not injected, so every tile falls back to its empty
     * view; otherwise returns the service's latest record for the given type.
     */
    private SignRecordModel getSignRecordByType(String type) {
        if (healthSign == null) {
            return null;
        }
        return healthSign.getRecentRecord(mContext, type);
    }

    /**
     设置SpannableString大小
     */
    private SpannableString getSpannableString(String value, String unit) {
        // Either part being empty returns null, which the callers pass straight to setText.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(unit)) {
            return null;
        }

        String valueText = String.format("%s%s", value, unit);
        SpannableString ss = new SpannableString(valueText);
        // Past the early return the unit is non-empty, so numberLength ends up as the value's
        // length. Example: "72" + "bpm" gives "72bpm" and numberLength 5-3 = 2. Characters 0-1 get
        // 30sp in gray_3, and characters 2-4 get 15sp in gray_6.
        int numberLength = ss.length();
        if (!TextUtils.isEmpty(unit)) {
            numberLength = ss.length() - unit.length();
        }
        int numberColor = ResourcesCompat.getColor(mContext.getResources(), R.color.cybase_gray_3, null);
        int unitColor = ResourcesCompat.getColor(mContext.getResources(), R.color.cybase_gray_6, null);

        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30));
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15));
        ForegroundColorSpan span3 = new ForegroundColorSpan(numberColor);
        ForegroundColorSpan span4 = new ForegroundColorSpan(unitColor);

        // The two ranges meet at numberLength and together cover the whole string.
        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
        ss.setSpan(span1, 0, numberLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span2, numberLength, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span3, 0, numberLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span4, numberLength, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private SpannableString getSleepSS(SignRecordModel model) {
        // value, unit and valueSub must be non-null, since length() is called on each below;
        // unitSub's span simply runs to the end of the string. Example: "7", "h", "30", "min"
        // gives "7h30min" with length1=1, length2=2 and length3=4, so "7" and "30" get 30sp while
        // "h" and "min" get 15sp. Unlike getSpannableString, no colour spans are added.
        String sleep = String.format("%s%s%s%s", model.value, model.unit, model.valueSub, model.unitSub);
        SpannableString ss = new SpannableString(sleep);
        int length1 = model.value.length();
        int length2 = model.unit.length() + length1;
        int length3 = model.valueSub.length() + length2;

        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30));
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15));
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30));
        AbsoluteSizeSpan span4 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15));

        ss.setSpan(span1, 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span2, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span3, length2, length3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span4, length3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When the current step data source differs from the type compared here and a device is
        // bound, the user is offered a switch. The refresh still carries on below without waiting
        // for the dialog.
        if (!StepDataSourceTool.curDataSourceType().equals(StepDataSourceTool.DataSourceType.HUAWEIVPN) && !TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName)) {
            DialogueUtil.showNewDialog(mContext, "提示", "当前设备不是默认数据源，是否切换？", "取消", "切换数据源", new DialogueUtil.DialogOKInterface() {

                // One callback only closes the dialog; the other closes it and opens the
                // step-data-source page.
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    RTCModuleTool.launchNormal(getContext(), "/application/StepDataSource");
                }
            });
        }
        // With that source selected, the shared config's enableLaunch flag is set on every pull.
        if (StepDataSourceTool.curDataSourceType().equals(StepDataSourceTool.DataSourceType.HUAWEIVPN)) {
            ArchitectureApplication.mHwWearConfig.enableLaunch = true;
        }

        HwWearConfig mHwWearConfig = ArchitectureApplication.mHwWearConfig;
        // A bound but disconnected device gets a connect attempt, and the spinner stops at once
        // without calling refreshData. In every other case refreshData runs, and the ViewModel
        // reply stops the spinner.
        if (!TextUtils.isEmpty(mHwWearConfig.deviceName)) {
            if (!mHwWearConfig.isDeviceConnect) {
                hwConnectDevice();
                refreshLayout.finishRefresh();
            } else {
                refreshData();
            }
        } else {
            refreshData();
        }
    }

    /**
     连接设备
     */
    private void hwConnectDevice() {
        // Does nothing when the device service was not looked up in onAttach.
        if (iHwDevice != null) {
            iHwDevice.connectDevice();
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel o) {
        // Called for any successful response, so the spinner stops whichever request finished.
        // Only the plan-task reply changes the UI below.
        refreshLayout.finishRefresh();

        // 方案
        if (o instanceof H5TaskDetailModel.H5TaskDetailRspModel) {
            H5TaskDetailModel.H5TaskDetailRspModel detail = (H5TaskDetailModel.H5TaskDetailRspModel) o;
            // Missing data or a missing list leaves the adapter and title untouched. An empty list
            // hides the title but is still passed to the adapter.
            if (detail.data != null && detail.data.list != null) {
                List<H5TaskDetailModel.H5Task> list = detail.data.list;
                if (list.isEmpty()) {
                    mBinding.llPlan.tvPlanTitle.setVisibility(View.GONE);

                } else {
                    mBinding.llPlan.tvPlanTitle.setVisibility(View.VISIBLE);
                }
                mPlanAdapter.refresh(list);
            }
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel o) {
        refreshLayout.finishRefresh();
        // 方案
        if (o instanceof H5TaskDetailModel.H5TaskDetailRspModel) {
            // When the task request fails, the title is hidden and the response message is
            // toasted; the adapter is not changed.
            mBinding.llPlan.tvPlanTitle.setVisibility(View.GONE);
            ToastUtil.showToast(o.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerNotify in initListener, using the same class-name key.
        HwWearServiceReceiver.removeNotify(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_device:
                // Without the wearable service, the install page opens and the rest of this case
                // is skipped.
                if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
                    RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_wear_install");
                    return;
                }
                // The device routing below runs whatever the permission result is; only starting
                // the location service depends on a grant.
                PermissionUtils.getLocationPermission(requireActivity(), new PermissionListener() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        BFWServiceUtil.startService(BFWLocationService.class);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean allGranted) {
                        ToastUtil.showToast(requireActivity(), "授权失败，该功能无法正常使用");
                    }
                });
                HwWearConfig mHwWearConfig = ArchitectureApplication.mHwWearConfig;
                // Connected leads to the detail page. Bound but disconnected leads to a connect
                // attempt. No bound device leads to the launch page.
                if (mHwWearConfig.isDeviceConnect) {
                    RTCModuleTool.launchNormal(mActivity, "/healthdevices/device_hw_wear_device_detail");
                } else {
                    if (!TextUtils.isEmpty(mHwWearConfig.deviceName)) {
                        hwConnectDevice();
                    } else {
                        RTCModuleTool.launchNormal(mActivity, "/healthdevices/device_hw_wear_launch");
                    }
                }
                break;
            case R.id.item_step:
                toSign("SP_STEP");
                break;
            case R.id.item_sport: // 运动类型
                toSign("SP_SPORT");
                break;
            case R.id.item_hr:
                toSign("HR");
                break;
            case R.id.item_sleep:
                toSign("SLEEP");
                break;
            case R.id.item_blood_oxygen:
                toSign("SPO2");
                break;
            case R.id.item_weight:
                // This tile opens with type "BMI", while refreshSignData reads its record with
                // "BC".
                toSign("BMI");
                break;
            case R.id.tv_more_sign:
                // Opens the web-view route with the record URL taken from BFWApiParameter30Util.
                RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
                break;
            case R.id.tv_my_eval:
                RTCModuleConfig.MyEvaParameter parameter = new RTCModuleConfig.MyEvaParameter();
                parameter.isMyEva = true;
                parameter.title = "我的评测";
                RTCModuleTool.launchNormal(mActivity, "/web_view/my_eva", parameter);
                break;
            case R.id.tv_my_plan:
                RTCModuleConfig.HealthTaskParameter parameter1 = new RTCModuleConfig.HealthTaskParameter();
                parameter1.isPerform = true;
                RTCModuleTool.launchNormal(getHoldingActivity(), "/healthtask/home", parameter1);
                break;
            case R.id.tv_my_report:
                RTCModuleTool.launchNormal(mActivity, "/report/home");
                break;
            case R.id.tv_reconnect:
                // With Bluetooth off, only the turn-on is requested and no connect is attempted.
                // With Bluetooth on, the connecting state is shown at once, and the next
                // refreshDeviceMsg replaces it with the real state.
                if (!UtilTool.isOpenBluetooth()) {
                    UtilTool.turnOnBluetooth();
                } else {
                    mBinding.tvDeviceState.setVisibility(View.GONE);
                    mBinding.tvReconnect.setVisibility(View.GONE);
                    mBinding.llConnecting.setVisibility(View.VISIBLE);
                    hwConnectDevice();
                }
                break;
            default:
                break;
        }
    }

    private void toSign(String type) {
        // Silently does nothing when the record service was not injected.
        if (healthSign == null) {
            return;
        }
        healthSign.toAnyWhere(mActivity, type);
    }

    public void scrollTop(){
        // The target y is the plan title's bottom edge, which getBottom measures in the
        // coordinates of the title's parent.
        mBinding.nsv.smoothScrollTo(0, mBinding.llPlan.tvPlanTitle.getBottom());
    }
}
