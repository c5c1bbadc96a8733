/*
 * Shows one blood pressure reading (high value, low value, heart rate) on the result layout
 * inherited from BaseToolResultActivity. onCreate picks the data source from mParameter.from:
 * FROM_PUSH parses a pushEntity passed in, FROM_COMPANY asks PushRefreshViewModel for the latest
 * push message and draws it when onOperationSucc arrives, and FROM_REACK_AGENT shows values
 * carried directly in the parameter. A broadcast receiver, registered in onCreate and unregistered
 * in onDestroy, replaces the reading when a new push arrives. Each update runs getResult, then
 * setupData, then initLeveL, so the fields hold parsed numbers before the view is drawn.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.Date;

public class BloodPressureResultActivity extends BaseToolResultActivity {

	public RTCModuleConfig.BloodPressureResultParameter mParameter;
	private PushRefreshViewModel viewModel;

	private TextView tvHighValue, tvLowValue, tvUnit;

	private PushReceiver pushReceiver;

	private int from;

	/**
	 * Values of mParameter.from; they differ from the constants of
	 * BloodPressureRecordByDeviceActivity, where 1 means push.
	 */
	public static final int FROM_PUSH = 3;
	public static final int FROM_REACK_AGENT = 2;
	public static final int FROM_COMPANY = 1;

	private int highValue;
	private int lowValue;
	private int heartValue;
	private String time;
	private BloodPressurePushEntity pushEntity;
	private String companyCode;

	private Context context;
	private boolean memoClickAble = false;

	@Override
	protected BaseViewModel initViewModel() {
		super.initViewModel();
		viewModel = new ViewModelProvider(this).get(PushRefreshViewModel.class);
		return viewModel;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		registReceiver();
		// Injection runs after the receiver is registered, so on the early return below the
		// receiver still exists and onDestroy still unregisters it.
		ARouter.getInstance().inject(this);
		if (null == mParameter) {
			// Without a parameter the page returns before initLayout, leaving only the base
			// layout.
			return;
		}

		from = mParameter.from;
		if (from == FROM_PUSH) {
			isFromPush = true;
			btnOk.setVisibility(View.VISIBLE);
			memoClickAble = true;
			btnOk.setText(getString(R.string.btn_measure_refresh));
			pushEntity = mParameter.pushEntity;
			// getResult parses at once, so the passed pushEntity must carry a value shaped
			// "high|low|heart" and a numeric millisecond time.
			getResult();
		} else if (from == FROM_COMPANY) {
			isFromPush = true;
			btnOk.setVisibility(View.VISIBLE);
			memoClickAble = true;
			btnOk.setText(getString(R.string.btn_measure_refresh));
			companyCode = mParameter.companyCode;

			// Until the reply arrives all values stay 0, so setupData below draws the waiting
			// state with the bubble hidden and "-" in place of each value.
			viewModel.getPushMessage(7, companyCode);
		} else if (from == FROM_REACK_AGENT) {
			memoClickAble = false;
			btnOk.setVisibility(View.VISIBLE);
			highValue = mParameter.highValue;
			lowValue = mParameter.lowValue;
			heartValue = mParameter.heartValue;
			mNotes = mParameter.notes;
			time = mParameter.time;
			// For high 120 and low 80 the share text is "高压:120 低压:80".
			shareValue = "高压:" + highValue + " 低压:" + lowValue;
		}

		// Only the push and company sources make the memo label open the memo editor.
		if (memoClickAble) {
			tvMemo.setOnClickListener(this);
		}
		initLayout();
		setupData();
		initLeveL();
		noteType = "BP";
		if (from == FROM_REACK_AGENT) {
			backShowMemo(noteType, mNotes);
		}

	}

	/**
	 * For a value "135|88|72" this sets high 135, low 88 and heart 72; any part after the third is
	 * ignored, and the millisecond time is formatted as "yyyy-MM-dd HH:mm" in the device's time
	 * zone.
	 */
	private void getResult() {
		String value = pushEntity.getValue();
		String[] arr = value.split("\\|");

		highValue = Integer.parseInt(arr[0]);
		lowValue = Integer.parseInt(arr[1]);
		heartValue = Integer.parseInt(arr[2]);

		long gmtCreate = Long.parseLong(pushEntity.getTime());
		time = DateUtils.dateToString(new Date(gmtCreate), "yyyy-MM-dd HH:mm");
	}

	private void registReceiver() {
		pushReceiver = new PushReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.vellator.enthealth.bloodpressure");
		registerReceiver(pushReceiver, intentFilter);
	}

	/**
	 * Accepts only a non-null entity with a value of at least three "|"-separated integers and a
	 * time parseable as a long; "120|80" or "120|80|x" is rejected.
	 */
	private static boolean isWellFormed(BloodPressurePushEntity entity) {
		if (null == entity || null == entity.getValue() || null == entity.getTime()) {
			return false;
		}
		String[] arr = entity.getValue().split("\\|");
		if (arr.length < 3) {
			return false;
		}
		try {
			Integer.parseInt(arr[0]);
			Integer.parseInt(arr[1]);
			Integer.parseInt(arr[2]);
			Long.parseLong(entity.getTime());
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	/**
	 * Drops any broadcast whose extra cannot be read or does not pass isWellFormed, keeping the
	 * reading already shown.
	 */
	class PushReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context,
				Intent intent) {
			Object extra;
			try {
				// Reading a serializable extra can throw when its class cannot be restored, hence
				// the catch.
				extra = intent.getSerializableExtra("pushEntity");
			} catch (RuntimeException e) {
				return;
			}
			if (!(extra instanceof BloodPressurePushEntity)
					|| !isWellFormed((BloodPressurePushEntity) extra)) {
				return;
			}
			pushEntity = (BloodPressurePushEntity) extra;
			getResult();
			setupData();
			initLeveL();
			// A new reading starts without the earlier reading's notes.
			mNotes = null;
			tvMemo.setText(getString(R.string.record_memo));
		}
	}

	/**
	 * Both outcomes come from PushRefreshViewModel's getPushMessage request.
	 */
	@Override
	public void onOperationSucc(final BaseResponseWrapModel model) {
		onGetPushMessageSuccess();
	}

	@Override
	public void onOperationFail(final BaseResponseWrapModel model) {
		onGetPushMessageFail();
	}

	/**
	 * A failed fetch leaves the current reading on screen unchanged.
	 */
	public void onGetPushMessageFail() {

	}

	public void onGetPushMessageSuccess() {
		// Reads the view model's last result; a missing response, missing data or content that
		// does not parse to an entity leaves the screen unchanged.
		PushRefreshModel.PushRefreshRspModel pushRefreshRspModel = (PushRefreshModel.PushRefreshRspModel) viewModel.mResultModel.getValue();
		BloodPressurePushEntity bpPushEntity = null;
		if (null != pushRefreshRspModel && null != pushRefreshRspModel.getData()) {
			String pushContent = pushRefreshRspModel.getData().getContent();
			bpPushEntity = JsonUtil.parse(pushContent, BloodPressurePushEntity.class);
		}

		if (null == bpPushEntity) {
			return;
		}
		pushEntity = bpPushEntity;
		pushEntity.setType("BP");
		// The server id stored here is what the memo click later sends as serviceId.
		pushEntity.setServerId(pushRefreshRspModel.getData().getId());
		getResult();
		setupData();
		initLeveL();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(pushReceiver);
	}

	/**
	 * Inflates the pressure circle into rlCircle and turns off pull-to-refresh; refreshing is done
	 * through btnOk instead.
	 */
	void initLayout() {
		titleCenter.setText(getString(R.string.blood_pressure));

		LayoutInflater inflater = LayoutInflater.from(context);
		View circle = inflater.inflate(R.layout.circle_result_pressure,
				rlCircle);

		tvHighValue = (TextView) circle.findViewById(R.id.tv_high_value);
		tvLowValue = (TextView) circle.findViewById(R.id.tv_low_value);
		tvUnit = (TextView) circle.findViewById(R.id.tv_unit);

		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableHeaderTranslationContent(false);
	}

	/**
	 * rankIndex indexes both six-entry arrays, so HealthRankUtil must return 0 to 5. A high value
	 * of 0 means no reading yet, which hides the bubble and shows the waiting advice.
	 */
	void setupData() {

		HealthRankUtil healthRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
		HealthRankUtil.Rank rank = healthRank.getBPRank(highValue, lowValue);

		stringIDs = new int[]{R.string.str_blood_pressure_item1,
				R.string.str_blood_pressure_item2,
				R.string.str_blood_pressure_item3,
				R.string.str_blood_pressure_item4,
				R.string.str_blood_pressure_item5,
				R.string.str_blood_pressure_item6,};

		colorsIDs = new int[]{R.color.str_item1, R.color.str_item2,
				R.color.str_item3, R.color.str_item4, R.color.str_item5, R.color.str_item6};
		level = rank.rankIndex;

		if (highValue > 0) {
			tvBubble.setVisibility(View.VISIBLE);
			tvBubble.setText(stringIDs[level]);
			int color = getResources().getColor(colorsIDs[level]);
			tvBubble.setTextColor(color);
			tvHighValue.setTextColor(color);
			tvLowValue.setTextColor(color);
			setCircleColor(color);

			tvHighValue.setTypeface(mTypeFace);
			tvLowValue.setTypeface(mTypeFace);
			tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_9));

			tvNormal.setText(getString(R.string.normal_str_bp));
			tvAdvice.setText(rank.suggest);

		} else {
			tvBubble.setVisibility(View.INVISIBLE);
			tvAdvice.setText(R.string.wait_bloodpress_measure);
		}

		setTime(tvTime, time);
		// When heartValue is 0 the last branch overwrites this label with the heart rate
		// placeholder; otherwise runInt is handed tvUnit with the heart rate prefix.
		tvUnit.setText("mmol/L");

		startCircleAnimation();

		if (highValue > 0) {
			runInt(highValue, "", tvHighValue);
		} else {
			tvHighValue.setText("-");
		}
		if (lowValue > 0) {
			runInt(lowValue, "", tvLowValue);
		} else {
			tvLowValue.setText("-");
		}
		if (heartValue > 0) {
			runInt(heartValue, getString(R.string.user_heart_rate) + " ", tvUnit);
		} else {
			tvUnit.setText(getString(R.string.user_heart_rate) + " -");
		}
	}

	@Override
	public void onClick(final View v) {
		int id = v.getId();
		if (id == R.id.btn_title_left) {
			back();
		} else if (id == R.id.btn_ok) {  // 刷新
			// For FROM_PUSH companyCode was never assigned, so the request is sent with null.
			if (from == FROM_COMPANY || from == FROM_PUSH) {
				viewModel.getPushMessage(7, companyCode);
			} else {
				back();
			}
		} else if (id == R.id.tv_memo) {
			RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
			parameter.notesType = "BP";
			// Uses the server id of the pushEntity currently shown; from = 2 is passed through
			// unchanged.
			parameter.serviceId = String.valueOf(pushEntity.getServerId());
			parameter.memos = mNotes;
			parameter.from = 2;

			RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// back() finishes the page, and the key is still passed to the default handling, whose
		// result is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void back() {
		// When the main screen is not in this task, it is launched first so closing this page does
		// not leave the user outside the app.
		if (!AppUtil.isInTask(this, "com.sydevex.application.view.MainActivity")) {
			RTCModuleTool.launchNormal(context, "/application/main");
		}
		finish();
	}

	@Override
	public String getBaiduCountPageName() {
		return "设备测量结果界面";
	}
}
