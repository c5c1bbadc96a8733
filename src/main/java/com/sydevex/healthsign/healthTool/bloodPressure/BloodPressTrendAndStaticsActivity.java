/*
 * Shows the user's latest blood pressure reading in a circle section, a statistics list, and two
 * trend charts (blood pressure and heart rate) over the last 30, 90 or 365 days. Readings come
 * from the TrendAndStaticLogic and BloodPressureLogic singletons. initData redraws all three
 * sections on every resume and after refreshSuccess. The user's own target range is fetched off
 * the main thread; once both bounds arrive it is added to the blood pressure chart and the charts
 * are redrawn. The record button goes either to the manual record page or to a device measurement
 * request, and the bind result of that request picks the next page.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.GetPurposeModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.GetPurposeViewModel;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodPressTrendAndStaticsActivity extends BaseTrendActivity {


    /**
     * Default reference lines for the blood pressure chart only; the heart rate chart is drawn
     * with null limit lines.
     */
    private float[] limitLines = new float[]{60, 90, 140};

    /**
     * Stays null until onGetUserPurposeSucc has both a low and a high target, then holds {low,
     * high}. Its nullness also decides whether the chart gets 7 or 9 value labels.
     */
    private float[] userSettinglimitLines = null;
    DeviceMeasureViewModel viewModel;
    private TextView tvHighValue;
    private TextView tvLowValue;
    private TextView tvHeart;
    GetPurposeViewModel getPurposeViewModel;

    //用户自己设置的标准值
    private float userSettingLow = -1;
    /**
     * -1 marks a bound as not received; the check compares the int-truncated value against -1.
     */
    private float userSettingHight = -1;

    public String getUnit() {
        return "mmHg";
    }

    @Override
    public String getTitles() {
        return "血压";
    }

    @Override
    public String[] getLabels() {
        return new String[]{"血压", "心率"};
    }

    @Override
    public String getRecentTitle() {
        return "血压";
    }

    @Override
    public String getType() {
        return "BP";
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Both view models are scoped to this activity, but only the device measure model is
        // handed back to the base class.
        getPurposeViewModel = new ViewModelProvider(this).get(GetPurposeViewModel.class);
        viewModel = new ViewModelProvider(this).get(DeviceMeasureViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // statisticsList is used right after super.onCreate, so the base class must have set it up
        // by then.
        staticsListAdapter = new BloodPressStaticsListAdapter(this, new ArrayList<>());
        statisticsList.setAdapter(staticsListAdapter);


        // This must run before any initData call, because refreshCircleSection writes to the
        // TextViews it looks up.
        initCircleSection();
        // The purpose request runs on AsyncTask's shared executor. Its result returns through
        // onOperationSucc as a GetPurposeRspModel.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                getPurposeViewModel.getPurpose("1");
            }
        });

    }

    @Override
    protected void refreshSuccess() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on each resume shows records that were added on the record or list pages
        // opened from here.
        initData();
    }

    private void initData() {
        // The statistics adapter is refreshed twice per pass, here and again at the end of
        // setData, both times with the same recentType list.
        refreshCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }


    private void initCircleSection() {
        // Passing rlCircle as the root attaches the layout to it, so the returned view is rlCircle
        // itself and the lookups search inside it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.circle_trand_pressure, rlCircle);
        tvHighValue = inflate.findViewById(R.id.tv_high_value);
        tvLowValue = inflate.findViewById(R.id.tv_low_value);
        tvHeart = inflate.findViewById(R.id.tv_unit);
    }

    private void refreshCircleSection() {
        HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType(getType());
        if (model != null && model.getValue() != null) {
            // The stored value is split on either "|" or "&", and at least three parts are needed
            // in the order high, low, heart rate. For example, "128.6|85&72" becomes
            // "128.6&85&72", which gives 128, 85 and 72 once each part is truncated by intValue.
            String highLow = model.getValue().replace("|", "&");
            String[] best_hight_Low = highLow.split("&");
            int bestHighValue = Float.valueOf(best_hight_Low[0]).intValue();
            int bestLowValue = Float.valueOf(best_hight_Low[1]).intValue();
            int heart = Float.valueOf(best_hight_Low[2]).intValue();
            runInt(bestHighValue, "", tvHighValue);
            runInt(bestLowValue, "", tvLowValue);
            runInt(heart, getString(R.string.user_heart_rate) + " ", tvHeart);

            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRank(bestHighValue, bestLowValue);
            startCircleAnimation(getResources().getColor(rank.colorID));
            // setTips is called only from this branch, so the normal range row appears only once a
            // record exists.
            setTips(bestHighValue, bestLowValue);
            tv_time.setText(model.getTime());
            tv_time.setVisibility(View.VISIBLE);
            tv_summary.setVisibility(View.VISIBLE);
            String memo = BloodPressureLogic.getInstance().getMemo(model);
            String memo1 = HealthNotesLogic.getInstance().getDispayMemo("BP", memo);
            // The message icon shows only when the display form of the record's memo is non-empty;
            // onClick reads the same memo again to fill the dialog.
            if (!TextUtils.isEmpty(memo1)) {
                iv_message.setVisibility(View.VISIBLE);
            } else {
                iv_message.setVisibility(View.GONE);
            }
        } else {
            // Placeholders and a grey circle replace the values when there is no last record or
            // its value is null.
            tvHighValue.setText("-");
            tvLowValue.setText("-");
            tvHeart.setText(getString(R.string.user_heart_rate) + " -");
            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            // With no record, time and summary are hidden; the branch above makes them visible
            // again.
            tv_time.setVisibility(View.INVISIBLE);
            tv_summary.setVisibility(View.INVISIBLE);
        }
        // The title is set in both branches, so it shows even without data.
        tv_title.setText(getString(R.string.last_record, getTitles()));
    }

    private void setTips(float bestHighValue, float bestLowValue) {
        // The rank is computed again from the same values as in refreshCircleSection; the summary
        // text and colour are left unchanged when it is null.
        HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRank(bestHighValue, bestLowValue);
        if (rank != null) {
            tv_summary.setText(rank.suggest);
            tv_summary.setTextColor(getResources().getColor(rank.colorID));
        }
        view_normal_range.setVisibility(View.VISIBLE);
        tv_normal_range.setVisibility(View.VISIBLE);
        tv_normal_range.setText(R.string.blood_press_normal_range);

    }

    private void initStaticsSection() {
        ArrayList<StaticEntity> list = BloodPressureLogic.getInstance().getRecentBP(recentType);
        staticsListAdapter.refresh(list);
        // The statistics tab index is 2 for 365 days, 1 for 90 and 0 for any other value, so the
        // default 30 days maps to 0. onClick sets the same indices.
        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
        tv_statistics_unit.setText(getString(R.string.last_record_unit_bp));

    }

    /**
     * Page 0 of the list is the blood pressure chart and page 1 the heart rate chart; each needs
     * trend_layout and no_dara_layout views.
     */
    private void setData(List<View> list, int recentType) {
        setDaysFontColor(recentType);
//        血压
        createTrend(list.get(0).findViewById(R.id.trend_layout), list.get(0).findViewById(R.id.no_dara_layout), recentType, limitLines, 1);
        //心率
        createTrend(list.get(1).findViewById(R.id.trend_layout), list.get(1).findViewById(R.id.no_dara_layout), recentType, limitLines, 2);

        vpAdapter.refresh(list);
        ArrayList<StaticEntity> staticList = BloodPressureLogic.getInstance().getRecentBP(recentType);
        staticsListAdapter.refresh(staticList);
    }

    // type 1 draws the blood pressure chart, any other value the heart rate chart
    private void createTrend(View chartLayout, View noDataLayout, int days, float[] limitLines, int type) {
        // setRecentData loads the period into the shared BloodPressureLogic state, and the getters
        // below read from it. The data is therefore reloaded once for each chart.
        BloodPressureLogic.getInstance().setRecentData(days);
        float[] low = BloodPressureLogic.getInstance().getLowVaule();
        float[] hight = BloodPressureLogic.getInstance().getHeighValue();
        float[] rate = BloodPressureLogic.getInstance().getHeartValue();
        // The no-data view depends only on the low values, also for the heart rate chart.
        noDataLayout.setVisibility(((low == null) || (low.length <= 0)) ? View.VISIBLE : View.GONE);
        if (1 == type) {
            if (low != null) {
                String[] dataArray = BloodPressureLogic.getInstance().getTimeArray();
                // Each timestamp is rewritten in place in the array returned by the logic, keeping
                // only the date part so the chart axis shows days.
                for (int i = 0; i < dataArray.length; i++) {
                    String s = dataArray[i];
                    Date date = DateUtils.stringtoDate(s, "yyyy-MM-dd HH:mm");
                    String string = DateUtils.dateToString(date, "yyyy-MM-dd");
                    dataArray[i] = string;
                }

                // The last two labels are added only when user targets exist, low first and then
                // high, to match the {low, high} order of userSettinglimitLines passed to
                // ChartUtil.
                String[] valueLabels = userSettinglimitLines == null ? new String[]{"", "", "", getString(R.string.blood_pressure_high), getString(R.string.blood_pressure_low), getString(R.string.normal_area, getString(R.string.blood_pressure_high)), getString(R.string.normal_area, getString(R.string.blood_pressure_low))}
                        : new String[]{"", "", "", getString(R.string.blood_pressure_high), getString(R.string.blood_pressure_low), getString(R.string.normal_area, getString(R.string.blood_pressure_high)), getString(R.string.normal_area, getString(R.string.blood_pressure_low)), getString(R.string.blood_pressure_low_purpose),getString(R.string.blood_pressure_hight_purpose)};
                ChartUtil.getTimeChartForBloodPress(this, low, hight, 0, valueLabels,
                        getString(R.string.blood_pressure),
                        getString(R.string.blood_pressure_unit), dataArray,
                        limitLines,
                        (LinearLayout) chartLayout, true, userSettinglimitLines);

            } else {
                ChartUtil.getTimeChartForEmpty((LinearLayout) chartLayout);
            }

        } else {
            if (low != null) {
                // Same date trimming as in the blood pressure branch; the heart rate chart takes a
                // single label and no limit lines.
                String[] dataArray = BloodPressureLogic.getInstance().getTimeArray();
                for (int i = 0; i < dataArray.length; i++) {
                    String s = dataArray[i];
                    Date date = DateUtils.stringtoDate(s, "yyyy-MM-dd HH:mm");
                    String string = DateUtils.dateToString(date, "yyyy-MM-dd");
                    dataArray[i] = string;
                }
                ChartUtil.getTimeChartForSign(this, rate, 0, new String[]{getString(R.string.user_heart_rate)},
                        getString(R.string.user_heart_rate),
                        getString(R.string.heart_rate_unit), dataArray,
                        null,
                        (LinearLayout) chartLayout, true, null);
            } else {
                ChartUtil.getTimeChartForEmpty((LinearLayout) chartLayout);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each period button stores recentType first, because setData and later onResume redraws
        // read that field.
        if (i == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (i == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (i == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        } else if (i == R.id.btn_title_left) {
            back();
        } else if (i == R.id.btn_title_right) {
            // Same destination as rightText.
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_list");
        } else if (i == R.id.record_btn) {
            goWhere();

        } else if (i == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (i == R.id.iv_message) {
            // The last record is read again here rather than kept from refreshCircleSection, so
            // the dialog matches the current data.
            HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType(getType());
            String memo = BloodPressureLogic.getInstance().getMemo(model);
            if (!TextUtils.isEmpty(memo)) {
                DialogueUtil.showIOSDialog(this, "健康数据备注", HealthNotesLogic.getInstance().getDispayMemo("BP", memo));
            }
        }
    }

    private void goWhere() {
        // Type 0 opens the manual record page. Any other value sends a device measurement request,
        // and its bind response comes back through onOperationSucc.
        if (APPCache.getInstance().getBloodPressureType() == 0) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record", new RTCModuleConfig.BloodPressureRecordParameter());
        } else {
            viewModel.onDeviceMeasure(null, String.valueOf(1), "");
        }
    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(this, "/healthsign/blood_press_list");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof GetPurposeModel.GetPurposeRspModel) {
            onGetUserPurposeSucc(model);
        } else if (model instanceof IsBindDevicesModel.IsBindDevicesRspModel) {
            // The bind flag is read from the first data entry; a missing entry counts as not bound.
            IsBindDevicesModel.IsBindDevicesRspModel bindModel = (IsBindDevicesModel.IsBindDevicesRspModel) model;
            if (bindModel.getData() != null && !bindModel.getData().isEmpty() && bindModel.getData().get(0) != null
                    && bindModel.getData().get(0).getIsBind() == 1) {
                onDeviceBinded(model);
            } else {
                onDeviceNotBind();
            }
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // Only the bind check's view model (the one initViewModel returns) reports here, so every
        // failure is a bind-device response.
        IsBindDevicesModel.IsBindDevicesRspModel model1 = (IsBindDevicesModel.IsBindDevicesRspModel) model;
        if (!StringUtil.isEmpty(model1.getMessage()))
            ToastUtil.showToast(this, model1.getMessage());
    }

    public void onDeviceBinded(BaseResponseWrapModel model) {
        // Setting type 1 sends later record taps straight to the device measurement request.
        APPCache.getInstance().setBloodPressureType(1);
        IsBindDevicesModel.IsBindDevicesRspModel model1 = (IsBindDevicesModel.IsBindDevicesRspModel) model;
        // Navigation happens only when the first data entry exists; otherwise the type is still
        // set but no page opens.
        if (model1 != null && model1.getData() != null && model1.getData().size() != 0 && model1.getData().get(0) != null) {
            IsBindDevicesModel.IsBindDevicesRspModel.IsBindDevicesRspData rspData = model1.getData().get(0);
            RTCModuleConfig.BloodPressureRecordByDeviceParameter parameter = new RTCModuleConfig.BloodPressureRecordByDeviceParameter();
            parameter.companyCode = rspData.getCompanyCode();
            parameter.params1 = String.valueOf(rspData.userIndex);
            parameter.params2 = rspData.params2;
            parameter.sn = rspData.getQrCode();
            parameter.deviceName=rspData.getDeviceName();
            // The person id comes from the application-wide user cache, not from the bind
            // response.
            parameter.personId = ArchitectureApplication.mUserCache.getPersonId();
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record_by_device", parameter);
        }


    }

    public void onDeviceNotBind() {
        // With the type set to 0, goWhere opens the manual record page directly instead of sending
        // another request.
        APPCache.getInstance().setBloodPressureType(0);
        goWhere();
    }

    public void onGetUserPurposeSucc(BaseResponseWrapModel model) {
        GetPurposeModel.GetPurposeRspModel getPurposeRspModel = (GetPurposeModel.GetPurposeRspModel) model;
        // Any non-empty message is shown as a toast, even on success.
        if (!TextUtils.isEmpty(getPurposeRspModel.getMessage())) {
            Toast.makeText(this, getPurposeRspModel.getMessage(), Toast.LENGTH_LONG).show();
        }
        if (getPurposeRspModel.getData() != null) {
            // Each bound is parsed only when its string is non-empty, and a non-numeric string
            // makes Float.valueOf throw. A bound absent from this response keeps the value from an
            // earlier call.
            if (getPurposeRspModel.getData().get("g000001") != null) {
                if (!TextUtils.isEmpty(getPurposeRspModel.getData().get("g000001").getLow()))
                    userSettingLow = Float.valueOf(getPurposeRspModel.getData().get("g000001").getLow());
                if (!TextUtils.isEmpty(getPurposeRspModel.getData().get("g000001").getHight()))
                    userSettingHight = Float.valueOf(getPurposeRspModel.getData().get("g000001").getHight());
            }
            // Both bounds must be present before the lines are set. A value such as -1.5 truncates
            // to -1 and counts as unset.
            if (Float.valueOf(userSettingLow).intValue() != -1 && Float.valueOf(userSettingHight).intValue() != -1) {
                userSettinglimitLines = new float[]{userSettingLow, userSettingHight};
                // The charts are redrawn at once so the target lines appear without waiting for
                // the next resume.
                setData(viewList, recentType);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back handling and the base class back() run on each back press.
        super.onBackPressed();
        back();
    }

    @Override
    public String getBaiduCountPageName() {
        return "血压趋势统计界面";
    }
}
