/*
 * Shows the result of one waist-hip ratio measurement. onCreate injects the routed parameters and
 * turns the stored value in hundredths into a two-decimal ratio. It then builds the layout, ranks
 * the ratio for the user's sex and colors the bubble, value and circle by that rank, before
 * animating the value and showing the memo. The left title button, the OK button and the back key
 * all just finish the screen.
 */
package com.sydevex.healthsign.healthTool.whr;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@Route(path = RTCModuleConfig.RTC_WHR_RESULT_PATH)
public class WhrResultActivity extends BaseToolResultActivity implements View.OnClickListener{

	private Context context;
	@Autowired(name = "mParameter")
	RTCModuleConfig.WhrResultParameter mParameter;


	private float whrValue;
	private String time;
	private TextView tvValue, tvUnit;
	private TextView tvSubTitle;//腰臀比部分标题控件
	DecimalFormat df1 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Injection must come first: mParameter is unset until then, and the next line reads it.
		ARouter.getInstance().inject(this);
		mNotes = mParameter.notes;
		whrValue = (float) mParameter.whrValue;
		time = mParameter.time;
		// Example: whrValue 85 becomes 85/100.0 = 0.85, is formatted as "0.85" and parsed back;
		// Locale.ROOT keeps the '.' separator so parseFloat accepts it.
		whrValue = Float.parseFloat(df1.format(whrValue / 100.0));
		shareValue = "" + whrValue;
		// initLayout must run before setupData, which colors tvValue, tvUnit and tvSubTitle from
		// the inflated layout.
		initLayout();
		setupData();
		initLeveL();
		startCircleAnimation();
		runFloatWhr(whrValue,tvValue,"");

		noteType = "WHR";
		backShowMemo(noteType, mNotes);
	}

	void initLayout() {
		titleCenter.setText(getString(R.string.whr));
		LayoutInflater mInflater = LayoutInflater.from(context);
		// With a parent given, inflate attaches the view and returns that parent, so the lookups
		// below search inside rlCircle.
		View contentView = mInflater.inflate(R.layout.circle_result_normal, rlCircle);
		tvValue = (TextView) contentView.findViewById(R.id.tv_value);
		tvUnit = (TextView) contentView.findViewById(R.id.tv_unit);
		tvSubTitle = (TextView) contentView.findViewById(R.id.tv_sub_title);
		tvSubTitle.setText(getString(R.string.unit_whr));
		tvSubTitle.setVisibility(View.VISIBLE);
		tvSubTitle.setBackground(null);
		refreshLayout.setEnableNestedScroll(true);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_title_left) {
			back();
		} else if (id == R.id.btn_ok) {
			back();
		}
	}




	private void setupData() {
		HealthRankUtil.Rank mRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(whrValue,ArchitectureApplication.mUserCache.getUser().getSex());
		stringIDs = new int[]{R.string.str_whr_item1, R.string.str_whr_item2};
		colorsIDs = new int[]{R.color.str__whr_item1, R.color.str__whr_item2};
		// rankIndex indexes both two-entry arrays above, so it must be 0 or 1.
		level = mRank.rankIndex;

		tvBubble.setText(stringIDs[level]);
		tvAdvice.setText(mRank.suggest);

		setTime(tvTime,time);


		int color = context.getResources().getColor(colorsIDs[level]);
		tvBubble.setTextColor(color);
		tvValue.setTextColor(color);
		setCircleColor(color);
		tvValue.setTypeface(mTypeFace);
		tvNormal.setText(context.getString(R.string.normal_str_whr));
		color = context.getResources().getColor(R.color.cybase_gray_9);
		tvUnit.setTextColor(color);
		tvSubTitle.setTextColor(color);
	}

	@Override
	public String getBaiduCountPageName() {
		return "腰臀比结果页面";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:

				back();
				break;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void back() {
		finish();
	}
}
