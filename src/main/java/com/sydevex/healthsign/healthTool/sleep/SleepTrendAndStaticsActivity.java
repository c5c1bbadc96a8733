/*
 * Shows one sleep record on a detail screen: refreshData2UI takes the routed SleepDetailParameter,
 * or the latest stored record if none was routed, converts it to SleepData through SleepLogic, and
 * fills the duration headline, score, pie chart, rated metric rows and nap list. A record with
 * zero night sleep switches to a nap-only layout that hides the pie and night details. onCreate
 * must inject, bind views and load the rating labels before the first refresh, and onNewIntent
 * re-injects and redraws in place. Pull-to-refresh starts a device sync and waits for an EventBus
 * result event to stop the spinner.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.chart.SportStandard;
import com.sydevex.baseframework.model.healthsign.Nap;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PieChartView;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SleepData;
import com.sydevex.healthsign.SleepItemEnum;
import com.sydevex.healthsign.databinding.LayoutSleepSmallBinding;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 睡眠 PieChart
 */
public class SleepTrendAndStaticsActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener {

	/**
	 * Public so the ARouter injector can assign it from the intent extra; null means nothing was
	 * routed and refreshData2UI falls back to the latest stored record.
	 */
	public RTCModuleConfig.SleepDetailParameter mParameter;

	/**
	 * Starts as an empty SleepData so onClick always has something to pass; each successful
	 * refreshData2UI replaces it.
	 */
	private SleepData mSleepData = new SleepData();

	private TextView tvTime;
	private TextView tvName;
	private TextView tvSleepNote;
	private TextView hour;
	private TextView tvSleepPercentDeep;
	private TextView tvSleepTimeDeep;
	private TextView tvSleepPercentLight;
	private TextView tvSleepTimeLight;
	private TextView wakeup_percent;
	private TextView wakeup_time;
	private LinearLayout mPieChart;

	// 快速眼动
	private View llRem;
	private TextView tvStartDate;
	private TextView tvStartMsg;
	private TextView tvEndDate;
	private TextView tvEndMsg;

	private View rlStartEndTime;
	private View llPieDetails;
	private View llSleepNight;
	private View rlSleepNight;
	private View rlSleepDeep;
	private View rlSleepLight;
	private View rlSleepRem;
	private View rlSleepContinue;
	private View rlSleepWakeUpTimes;
	private View rlSleepBreath;
	private View rlSleepAllTime;

	private TextView tvSleepNight;
	private TextView tvSleepDeep;
	private TextView tvSleepLight;
	private TextView tvSleepRem;
	private TextView tvSleepContinue;
	private TextView tvSleepWakeUpTimes;
	private TextView tvSleepBreath;

	private TextView tvSleepNightState;
	private TextView tvSleepDeepState;
	private TextView tvSleepLightState;
	private TextView tvSleepRemState;
	private TextView tvSleepContinueState;
	private TextView tvSleepWakeUpTimesState;
	private TextView tvSleepBreathState;

	private LinearLayout llSleepSmalls;
	private TextView tvSleepAllTimeValue;

	/**
	 * Rating labels and colours are loaded once by initData and shared by refreshItemState and
	 * refreshItemStateHigh.
	 */
	private String stateLow;
	private String stateNormal;
	private String stateHigh;
	private int colorStateLow;
	private int colorStateNormal;
	private int colorStateHigh;

	private TextView tvSleepScoreTitle;
	private TextView tvSleepScoreValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before initView, which reads mParameter.showHistoryBtn to decide
		// whether the history button is shown.
		ARouter.getInstance().inject(this);
		setContentView(R.layout.activity_sleep);
		initView();
		// initData has to run before refreshData2UI because the rating rows use the label strings
		// and colours it loads.
		initData();
		refreshData2UI();

	}

	private ViewGroup content;
	private SmartRefreshLayout refreshLayout;

	/** 初始化内容 */
	private void initView() {
		// header
		final TextView title = (TextView) findViewById(R.id.btn_title_left);
		final TextView center = (TextView) findViewById(R.id.text_title_center);
		final TextView tvHistory = (TextView) findViewById(R.id.btn_title_right);

		title.setOnClickListener(this);
		center.setText(getString(R.string.sleep));
		// With no routed parameter, the history button keeps its layout visibility.
		if(mParameter != null) {
			tvHistory.setVisibility(mParameter.showHistoryBtn ? View.VISIBLE : View.GONE);
		}
		tvHistory.setOnClickListener(this);
		tvHistory.setText(getString(R.string.history_record));


		Button ask_btn = (Button)findViewById(R.id.ask_btn);
		ask_btn.setOnClickListener(this);

		ImageView iv_explain = (ImageView)findViewById(R.id.iv_explain);
		iv_explain.setOnClickListener(this);

		// body
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
		refreshLayout.setOnRefreshListener(this);
		llPieDetails = findViewById(R.id.ll_pie_details);
		mPieChart = (LinearLayout) findViewById(R.id.chart);
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvSleepNote = (TextView) findViewById(R.id.tv_sleep_note);

		tvSleepPercentDeep = (TextView) findViewById(R.id.tv_sleep_percent_deep);
		tvSleepTimeDeep = (TextView) findViewById(R.id.tv_sleep_time_deep);
		tvSleepPercentLight = (TextView) findViewById(R.id.tv_sleep_percent_light);
		tvSleepTimeLight = (TextView) findViewById(R.id.tv_sleep_time_light);
		wakeup_percent = (TextView) findViewById(R.id.wakeup_percent);
		wakeup_time = (TextView) findViewById(R.id.wakeup_time);

		// 快速眼动
		llRem = findViewById(R.id.ll_rem);
		hour = (TextView) findViewById(R.id.hour);

		tvStartDate = (TextView) findViewById(R.id.tv_start_date);
		tvStartMsg = (TextView) findViewById(R.id.tv_start_msg);
		tvEndDate = (TextView) findViewById(R.id.tv_end_date);
		tvEndMsg = (TextView) findViewById(R.id.tv_end_msg);

		rlStartEndTime = findViewById(R.id.rl_start_end_time);
		llSleepNight = findViewById(R.id.ll_sleep_night);

		rlSleepNight = findViewById(R.id.rl_sleep_night);
		rlSleepDeep = findViewById(R.id.rl_sleep_deep);
		rlSleepLight = findViewById(R.id.rl_sleep_light);
		rlSleepRem = findViewById(R.id.rl_sleep_rem);
		rlSleepContinue = findViewById(R.id.rl_sleep_continue);
		rlSleepWakeUpTimes = findViewById(R.id.rl_sleep_wake_up);
		rlSleepBreath = findViewById(R.id.rl_sleep_breath);

		tvSleepNight = (TextView) findViewById(R.id.tv_sleep_night);
		tvSleepDeep = (TextView) findViewById(R.id.tv_sleep_deep);
		tvSleepLight = (TextView) findViewById(R.id.tv_sleep_light);
		tvSleepRem = (TextView) findViewById(R.id.tv_sleep_rem);
		tvSleepContinue = (TextView) findViewById(R.id.tv_sleep_continue);
		tvSleepWakeUpTimes = (TextView) findViewById(R.id.tv_sleep_wake_up);
		tvSleepBreath = (TextView) findViewById(R.id.tv_sleep_breath);

		tvSleepNightState = (TextView) findViewById(R.id.tv_sleep_night_state);
		tvSleepDeepState = (TextView) findViewById(R.id.tv_sleep_deep_state);
		tvSleepLightState = (TextView) findViewById(R.id.tv_sleep_light_state);
		tvSleepRemState = (TextView) findViewById(R.id.tv_sleep_rem_state);
		tvSleepContinueState = (TextView) findViewById(R.id.tv_sleep_continue_state);
		tvSleepWakeUpTimesState = (TextView) findViewById(R.id.tv_sleep_wake_up_state);
		tvSleepBreathState = (TextView) findViewById(R.id.tv_sleep_breath_state);

		llSleepSmalls = (LinearLayout) findViewById(R.id.ll_sleep_smalls);
		rlSleepAllTime = findViewById(R.id.rl_sleep_all_time);
		tvSleepAllTimeValue = (TextView) findViewById(R.id.tv_sleep_all_time_value);

		tvSleepScoreTitle = (TextView) findViewById(R.id.tv_sleep_score_title);
		tvSleepScoreValue = (TextView) findViewById(R.id.tv_sleep_score_value);
		content = (ViewGroup) findViewById(R.id.view_content);
	}

	private void initData() {
		String[] sleepState = getResources().getStringArray(R.array.sleep_state);
		// The sleep_state array is read by position as low, normal, high; with fewer than three
		// entries the method returns early, leaving the labels null and the colours 0.
		if (sleepState.length < 3) {
			return;
		}

		stateLow = sleepState[0];
		stateNormal = sleepState[1];
		stateHigh = sleepState[2];

		colorStateLow = ResourcesCompat.getColor(getResources(), R.color.sleep_state_low, null);
		colorStateNormal = ResourcesCompat.getColor(getResources(), R.color.sleep_state_normal, null);
		colorStateHigh = ResourcesCompat.getColor(getResources(), R.color.sleep_state_high, null);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come first because the injector reads getIntent(); without it the
		// previous extra would be parsed again.
		setIntent(intent);
		// If no SerializationService is available, the injector leaves mParameter unchanged, so
		// the previous record is redrawn.
		ARouter.getInstance().inject(this);
		refreshData2UI();
	}

	private void refreshData2UI() {
		// A fresh parameter is created before the lookup. So when no record exists, a later
		// refresh finds a non-null parameter with a null entity and takes the empty-view path
		// below.
		if (mParameter == null) {
			mParameter = new RTCModuleConfig.SleepDetailParameter();
			HealthDataRealmModel healthDataRealmModel = SleepLogic.getInstance().getLatestRecord(this);
			if (healthDataRealmModel == null) {
				PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
				return;
			}
			mParameter.entity = HealthToolUtil.getValueEntity(healthDataRealmModel);
		}

		// Covers routed parameters with no entity or an empty item list; nothing below is drawn in
		// that case.
		if (mParameter == null || mParameter.entity == null || mParameter.entity.items.size() == 0) {
			PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
			return;
		}
		CLog.e(mParameter.toString());
		mSleepData = SleepLogic.getInstance().getSleepData(mParameter.entity);

		int allSleepMinutes;
		// checkTime is held as a string and parsed to a long here; a non-numeric value throws
		// NumberFormatException.
		tvTime.setText(DateUtils.getDateByMillis(Long.parseLong(mParameter.entity.checkTime)));
		// Zero night sleep means the record holds only naps: the headline uses timeTotal, and the
		// pie, night rows and start/end times are hidden in favour of the nap note.
		if (mSleepData.timeNight == 0.0) {
			allSleepMinutes = (int) mSleepData.timeTotal;
			tvName.setText(getString(R.string.sleep_small));
			llSleepNight.setVisibility(View.GONE);
			llPieDetails.setVisibility(View.GONE);
			mPieChart.setVisibility(View.GONE);
			rlStartEndTime.setVisibility(View.GONE);
			tvSleepNote.setVisibility(View.VISIBLE);
		} else {
			allSleepMinutes = (int) mSleepData.timeNight;
			tvName.setText(getString(R.string.sleep_night));
			llSleepNight.setVisibility(View.VISIBLE);
			llPieDetails.setVisibility(View.VISIBLE);
			mPieChart.setVisibility(View.VISIBLE);
			rlStartEndTime.setVisibility(View.VISIBLE);
			tvSleepNote.setVisibility(View.GONE);

			fillPie(mSleepData);
			fillSleepDetails(mSleepData);

			tvStartDate.setText(DateUtils.getDateShortByMillis(mSleepData.timeStart));
			tvStartMsg.setText(getString(R.string.sleep_fall_in, DateUtils.getHour2MinByMillis(mSleepData.timeStart)));
			tvEndDate.setText(DateUtils.getDateShortByMillis(mSleepData.timeEnd));
			tvEndMsg.setText(getString(R.string.sleep_wake_up, DateUtils.getHour2MinByMillis(mSleepData.timeEnd)));
		}
		hour.setTypeface(mTypeFace);
		// The minutes are truncated to int and then split into whole hours and leftover minutes;
		// 450.8 becomes 450, giving "7" and "30".
		SpannableString ss = getSleepSS(String.valueOf(allSleepMinutes / 60), String.valueOf(allSleepMinutes % 60));
		hour.setText(ss);

		// A score of 0 is treated as absent and hides both the title and the value.
		if (mSleepData.sleepScore != 0) {
			tvSleepScoreTitle.setVisibility(View.VISIBLE);
			tvSleepScoreValue.setVisibility(View.VISIBLE);
			tvSleepScoreValue.setText(String.valueOf(mSleepData.sleepScore));
		} else {
			tvSleepScoreTitle.setVisibility(View.GONE);
			tvSleepScoreValue.setVisibility(View.GONE);
		}

		// 小睡眠
		if ((mSleepData.naps != null && !mSleepData.naps.isEmpty()) || mSleepData.timeTotal != mSleepData.timeNight) {
			// Cleared first because refreshData2UI runs again from onNewIntent; otherwise the
			// previous record's nap rows would remain.
			llSleepSmalls.removeAllViews();
			llSleepSmalls.setVisibility(View.VISIBLE);
			rlSleepAllTime.setVisibility(View.VISIBLE);
			tvSleepAllTimeValue.setText(DateUtils.getHour2Min((int)mSleepData.timeTotal));
			// The null check in the loop condition lets the block show when only timeTotal and
			// timeNight differ and naps is null.
			for (int i = 0; mSleepData.naps != null && i < mSleepData.naps.size(); i++) {
				Nap nap = mSleepData.naps.get(i);
				String start = DateUtils.getHour2MinByMillis(nap.startTimeNap);
				String end = DateUtils.getHour2MinByMillis(nap.endTimeNap);
				int countNap = nap.countNap;
				LayoutSleepSmallBinding sleepSmallBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_sleep_small, null, false);
				sleepSmallBinding.tvSmallValue.setText(getString(R.string.sleep_small_value, start, end, String.valueOf(countNap)));
				llSleepSmalls.addView(sleepSmallBinding.getRoot());
			}
		} else {
			llSleepSmalls.setVisibility(View.GONE);
			rlSleepAllTime.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the hour number, a two-character hour unit, the minute number and the minute unit,
	 * with numbers at 36 dip and units at 15 dip converted to pixels. For "7" and "30" the spans
	 * cover 0-1, 1-3, 3-5 and 5-6.
	 */
	private SpannableString getSleepSS(String hour, String min) {
		SpannableString spannableString = new SpannableString(hour + "小时" + min + "分");

		int hourLength = hour.length();
		int minLength = min.length();

		int hourStart = 0;
		int hourEnd = hourLength;
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 36)), hourStart, hourEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int hourUnitStart = hourEnd;
		int hourUnitEnd = hourEnd + 2;
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 15)), hourUnitStart, hourUnitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int minStart = hourUnitEnd;
		int minEnd = hourUnitEnd + minLength;
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 36)), minStart, minEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int minUnitStart = minEnd;
		int minUnitEnd = spannableString.length();
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 15)), minUnitStart, minUnitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Each row hides itself when its value is the absent marker: 0 for durations and -1 for
	 * continuity, wake-ups and breath.
	 */
	private void fillSleepDetails(SleepData sleepData) {
		rlSleepNight.setVisibility(sleepData.timeNight == 0.0 ? View.GONE : View.VISIBLE);
		rlSleepDeep.setVisibility(sleepData.timeDeep == 0 ? View.GONE : View.VISIBLE);
		rlSleepLight.setVisibility(sleepData.timeLight == 0 ? View.GONE : View.VISIBLE);
		rlSleepRem.setVisibility(sleepData.timeRem == 0 ? View.GONE : View.VISIBLE);
		rlSleepContinue.setVisibility(sleepData.continues == -1 ? View.GONE : View.VISIBLE);
		rlSleepWakeUpTimes.setVisibility(sleepData.wakeUpTimes == -1 ? View.GONE : View.VISIBLE);
		rlSleepBreath.setVisibility(sleepData.breath == -1 ? View.GONE : View.VISIBLE);

		tvSleepNight.setText(getString(R.string.sleep_time, DateUtils.getHour2Min((int) sleepData.timeNight)));
		tvSleepDeep.setText(getString(R.string.sleep_percent_deep, sleepData.deep));
		tvSleepLight.setText(getString(R.string.sleep_percent_light, sleepData.light));
		tvSleepRem.setText(getString(R.string.sleep_percent_rem, sleepData.rem));
		tvSleepContinue.setText(getString(R.string.sleep_continues, String.valueOf(sleepData.continues)));
		tvSleepWakeUpTimes.setText(getString(R.string.sleep_wake_up_times, String.valueOf(sleepData.wakeUpTimes)));
		tvSleepBreath.setText(getString(R.string.sleep_breath, String.valueOf(sleepData.breath)));

		// Night time is rated in minutes against 6 to 10 hours; 360 and 600 both count as normal,
		// and 359 counts as low.
		refreshItemState(tvSleepNightState, sleepData.timeNight, 6 * 60, 10 * 60);
		// Stage shares are scaled by 100 before comparison, so a deepPercent of 0.15 becomes 15
		// and rates low against 20 to 60.
		refreshItemState(tvSleepDeepState, sleepData.deepPercent * 100, 20, 60);
		// Light sleep has only an upper threshold: 55 or more rates high, and anything below rates
		// normal.
		refreshItemStateHigh(tvSleepLightState, sleepData.lightPercent * 100, 55);
		refreshItemState(tvSleepRemState, sleepData.remPercent * 100, 10, 30);
		refreshItemState(tvSleepContinueState, sleepData.continues, 70, 100);
		// Wake-ups rate normal from 0 to 2, and three or more rates high.
		refreshItemState(tvSleepWakeUpTimesState, sleepData.wakeUpTimes, 0, 2);
		refreshItemState(tvSleepBreathState, sleepData.breath, 70, 100);
	}

	/**
	 * Both bounds count as normal: only values strictly below low rate low, and only values
	 * strictly above high rate high.
	 */
	private void refreshItemState(TextView tvState, double value, int low, int high) {
		if (value < low) {
			tvState.setText(stateLow);
			tvState.setTextColor(colorStateLow);
		} else if (value > high) {
			tvState.setText(stateHigh);
			tvState.setTextColor(colorStateHigh);
		} else {
			tvState.setText(stateNormal);
			tvState.setTextColor(colorStateNormal);
		}
	}

	/**
	 * Unlike refreshItemState, the bound here is inclusive on the high side and there is no low
	 * outcome.
	 */
	private void refreshItemStateHigh(TextView tvState, double value, int high) {
		if (value >= high) {
			tvState.setText(stateHigh);
			tvState.setTextColor(colorStateHigh);
		} else {
			tvState.setText(stateNormal);
			tvState.setTextColor(colorStateNormal);
		}
	}

	/**
	 * The deep and light legends are always filled; the REM legend row is shown only when timeRem
	 * is positive, matching the optional REM slice in fillPieChart.
	 */
	private void fillPie(SleepData sleepData) {
		fillPieChart(sleepData.timeDeep, sleepData.timeLight, sleepData.timeRem);

		tvSleepPercentDeep.setText("深睡" + sleepData.deep);
		tvSleepTimeDeep.setText(DateUtils.getHour2Min(sleepData.timeDeep));

		tvSleepPercentLight.setText("浅睡" + sleepData.light);
		tvSleepTimeLight.setText(DateUtils.getHour2Min(sleepData.timeLight));

		llRem.setVisibility(View.VISIBLE);
		if (sleepData.timeRem > 0) {
			wakeup_time.setText(DateUtils.getHour2Min(sleepData.timeRem));
			wakeup_percent.setText("快速眼动" + sleepData.rem);
		} else {
			llRem.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds deep and light slices as orders 1 and 2, adds an REM slice as order 3 only when
	 * timeRem is positive, and hands them to PieChartView with mPieChart as its container.
	 */
	private void fillPieChart(int timeDeep, int timeLight, int timeRem) {
		SportStandard sportStandard = new SportStandard();
		ArrayList<SportStandard.List> pieObjList = new ArrayList<>();

		SportStandard.List pieObj1 = sportStandard.new List();
		pieObj1.gradeValue = timeDeep;
		pieObj1.order = 1;
		pieObj1.grade = "深睡时长";
		pieObj1.title = "深睡";
		pieObj1.color = getResources().getColor(R.color.color_sleep_deep);
		pieObjList.add(pieObj1);

		SportStandard.List pieObj2 = sportStandard.new List();
		pieObj2.gradeValue = timeLight;
		pieObj2.order = 2;
		pieObj2.grade = "浅睡时长";
		pieObj2.title = "浅睡";
		pieObj2.color = getResources().getColor(R.color.color_sleep_light);
		pieObjList.add(pieObj2);

		sportStandard.list = pieObjList;

		if (timeRem > 0) {
			SportStandard.List pieObj3 = sportStandard.new List();
			pieObj3.order = 3;
			pieObj3.grade = "快速眼动";
			pieObj3.title = "快速眼动";
			pieObj3.color = getResources().getColor(R.color.color_sleep_rem);
			pieObj3.gradeValue = timeRem;// 饼图对应等级值
			pieObjList.add(pieObj3);

			sportStandard.list = pieObjList;
		}

		new PieChartView(this, mPieChart, sportStandard);

	}

	@Override
	public void onClick(View v) {
		// A fresh parameter carrying the current mSleepData is built on every click; only the
		// metric branches use it, with itemType choosing which metric the sleep_item page shows.
		RTCModuleConfig.SleepItemParameter parameter = new RTCModuleConfig.SleepItemParameter();
		parameter.data = mSleepData;
		int id = v.getId();
		if (id == R.id.btn_title_left) {
			finish();
		} else if (id == R.id.btn_title_right) {
			// The history page opens without being passed the current record.
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_list");
		} else if (id == R.id.ask_btn) {
			ImChatLaunchUtils.toFastChatPage();
		} else if (id == R.id.rl_sleep_night) {
			parameter.itemType = SleepItemEnum.SLEEP_NIGHT;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_deep) {
			parameter.itemType = SleepItemEnum.SLEEP_DEEP;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_light) {
			parameter.itemType = SleepItemEnum.SLEEP_LIGHT;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_rem) {
			parameter.itemType = SleepItemEnum.SLEEP_REM;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_continue) {
			parameter.itemType = SleepItemEnum.SLEEP_CONTINUES;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_wake_up) {
			parameter.itemType = SleepItemEnum.SLEEP_WAKE_UP_TIMES;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.rl_sleep_breath) {
			parameter.itemType = SleepItemEnum.SLEEP_BREATH;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.ll_sleep_smalls) {
			parameter.itemType = SleepItemEnum.SLEEP_SMALL;
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_item", parameter);
		} else if (id == R.id.iv_explain) {
			RTCModuleTool.launchNormal(this, "/healthsign/sleep_explain");
		}
	}

	@Override
	public void onRefresh(final RefreshLayout refreshLayout) {
		// For one specific app name, a wear-config launch flag is enabled before syncing.
		if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
			ArchitectureApplication.mHwWearConfig.enableLaunch = true;
		}
		// The sync service may be absent; the spinner is then stopped at once, since no result
		// event will arrive.
		IDeviceBindCB ib = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
		if (ib != null) {
			// Guarded because EventBus throws when the same subscriber registers twice, which
			// repeated pulls would otherwise cause.
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(SleepTrendAndStaticsActivity.this);
			}
			ib.syncSportData();
		} else {
			refreshLayout.finishRefresh();
		}
	}

	/**
	 * Runs on the main thread when a sync reports back; it unregisters so the activity listens
	 * only while a sync it started is pending, then stops the spinner.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		refreshLayout.finishRefresh();
	}

	/**
	 * Returns a fixed page label for this screen.
	 */
	@Override
	public String getBaiduCountPageName() {
		return "睡眠趋势统计界面";
	}
}
