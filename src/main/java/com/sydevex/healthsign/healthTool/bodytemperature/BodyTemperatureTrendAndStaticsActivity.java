/*
 * Shows the body temperature trend and statistics screen on top of BaseTrendActivity: a circle
 * with the latest reading, a chart for the chosen recent period and a list of period statistics.
 * onCreate and each successful refresh run the same three steps. They fill the circle from the
 * last stored "BT" record, build the statistics adapter, then draw the charts and refresh the list
 * for recentType. The period buttons change recentType and redraw, and the title's right button
 * opens the body temperature list route.
 */
package com.sydevex.healthsign.healthTool.bodytemperature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class BodyTemperatureTrendAndStaticsActivity extends BaseTrendActivity {

    private TextView tvValue;
	private TextView tvUnit;
	private TextView tv_value_unit;

    /**
     * Latest temperature and its measurement type, parsed from the last record's stored value in
     * initCircleSection.
     */
    private float value;
    private String smalltype;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	/**
	 * Order matters: initStaticsSection creates staticsListAdapter before setData calls refresh on
	 * it.
	 */
	private void initData() {
		initCircleSection();
		initStaticsSection();
		setData(viewList, recentType);
	}

	/**
	 * After a refresh the whole screen is rebuilt; initCircleSection inflates into rlCircle only
	 * the first time and reuses those views afterwards.
	 */
	@Override
	protected void refreshSuccess() {
		initData();
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void rightText() {
	    RTCModuleTool.launchNormal(this, "/healthsign/body_temperature_list");
	}

    @Override
    public void rightText2() {

    }

    @Override
	public void centerText() {
	}

	@Override
	public String getRecentTitle() {
		return "体温";
	}

	@Override
	public String getType() {
		return "BT";
	}

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three period buttons set recentType to 30, 90 or 365 days, redraw the charts and
        // statistics, and mark title 0, 1 or 2 as current.
        if (id == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (id == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (id == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        } else if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/body_temperature_list");
        } else if (id == R.id.ask_btn) {
            //咨询
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String[] getLabels() {
        return new String[]{"体温"};
    }

    @Override
    public String getBaiduCountPageName() {
        return "体温趋势图统计界面";
    }

    public String getUnit() {
        return "℃";
    }

    @Override
    public String getTitles() {
        return "体温";
    }

	/**
	 * Maps the stored type code to its localized label in tvUnit; any other code, null included,
	 * clears the label.
	 */
	private void setTypeTitle(String type) {
		// 测量方式(oral、rect、body)
		if ("oral".equals(type)) {
			tvUnit.setText(getString(R.string.bt_type_oral));
		} else if ("rect".equals(type)) {
			tvUnit.setText(getString(R.string.bt_type_rect));
		} else if ("body".equals(type)) {
			tvUnit.setText(getString(R.string.bt_type_body));
		} else {
			tvUnit.setText("");
		}
	}

	/**
	 * The suggestion text and its color come from the rank of the_value, looked up with an empty
	 * type string; with no rank the summary is left unchanged.
	 */
	private void setTips(String type, float the_value){
		HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", the_value);
		if (rank != null) {
			tv_summary.setText(rank.suggest);
			tv_summary.setTextColor(getResources().getColor(rank.colorID));
		}
	}

	private void initCircleSection() {
		// tvValue acts as a marker: views are inflated into rlCircle only on the first call, so
		// later calls after a refresh do not add a second circle layout.
		if (tvValue == null) {
		RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal,rlCircle);
		tvValue = (TextView) contentView.findViewById(R.id.tv_value);
		tvUnit = (TextView) contentView.findViewById(R.id.tv_unit);
        tv_value_unit  = (TextView) contentView.findViewById(R.id.tv_value_unit);
		}
        tv_value_unit.setVisibility(View.VISIBLE);
		this.ll_record.setVisibility(View.GONE);

        final HealthDataRealmModel realmModel = TrendAndStaticLogic.getInstance().getLastByType(getType());
		// A record whose value is null is handled like no record at all and shows the empty view
		// over content.
		if (realmModel != null && realmModel.getValue() != null) {
            try {
                String value_string = realmModel.getValue();
                // The stored value joins the temperature and the type with "|" or "&"; both become
                // "&" before splitting, so "36.8|oral" yields 36.8 and "oral".
                value_string = value_string.replace("|", "&");
                String[] values = value_string.split("&");

                value = Float.parseFloat(values[0]);
                // A value without a type part makes values[1] throw before anything is shown; that
                // case and a non-numeric temperature both land in the catch below.
                smalltype = values[1];

                runFloat(value, tvValue, "");
                HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", value);
                // The circle animation is tinted with the rank color of the latest value.
                startCircleAnimation(getResources().getColor(rank.colorID));
                setTypeTitle(smalltype);
                setTips(smalltype, value); //按照建议数组对指标进行分层

                tv_value_unit.setText(getUnit());
                tv_title.setText(getString(R.string.last_record, getTitles()));
                tv_time.setText(realmModel.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
		} else {
			PromptViewUtil.getInstance().showEmptyView(content,this,
					getString(R.string.no_data));
		}
	}

	private void initStaticsSection() {
		// Statistics for the current recentType, wrapped in the adapter that setData refreshes
		// later.
		ArrayList<StaticEntity> staticsData = BodyTemperratureLogic.getInstance().getRecentBT(this,recentType);
		staticsListAdapter = new BodyTemperatureStaticsListAdapter(this, staticsData);
		statisticsList.setAdapter(staticsListAdapter);
		setCurrentStaticTitle(0);

        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
	}

	/**
	 * When the logic has trend points for the given number of days, the x labels are cut from
	 * "yyyy-MM-dd HH:mm" to "yyyy-MM-dd" inside the array returned by getTimeArray. floats becomes
	 * the normal-range limit lines and the time chart is drawn into trendView; otherwise an empty
	 * chart is drawn there.
	 */
	private void createTrend(View trendView, View noTrendView, int days, String title, float[] floats) {
        float[] plates = BodyTemperratureLogic.getInstance().getTrendData(days);
        if (plates != null && plates.length > 0) {
            String[] xTitles = BodyTemperratureLogic.getInstance().getTimeArray();
            for (int i = 0; i < xTitles.length; i++) {
                xTitles[i] = DateUtils.dateToString(DateUtils.stringtoDate(xTitles[i], "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
            }
            float[][] limitLine = ChartUtil.getNewlimitLines(floats, xTitles);

            // Four chart tags: the series name, two empty slots, and the normal-range label at
            // index 3.
            String[] tags = new String[4];
            tags[0] = getString(R.string.body_temperature);
            tags[1] = "";
            tags[2] = "";
            tags[3] = getString(R.string.normal_area, getTitles());
            ChartUtil.getTimeChartForSign(this, plates, 0, tags, getString(R.string.body_temperature),
                    getString(R.string.unit_bt), xTitles, limitLine, (LinearLayout) trendView, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) trendView);
        }

        // The no-data overlay is visible exactly when there are no trend points.
        noTrendView.setVisibility((plates != null && plates.length > 0) ? View.GONE : View.VISIBLE);
    }

	private void setData(List<View> viewList, int recentType) {
		List<float[]> floatsList = new ArrayList<float[]>();
		// Normal band of 36 to 37.2 degrees, drawn as limit lines on the chart.
		float[] bloodfloats = new float[2];
		bloodfloats[0] = 36;
		bloodfloats[1] = 37.2f;
		floatsList.add(bloodfloats);
		setDaysFontColor(recentType);
		// Each page in viewList supplies its own trend_layout and no_dara_layout and is paired
		// with floatsList by index.
		for (int i = 0; i < viewList.size(); i++) {
			View rl = viewList.get(i).findViewById(R.id.trend_layout);
			View trendStatusNoData = viewList.get(i).findViewById(R.id.no_dara_layout);
			createTrend(rl, trendStatusNoData, recentType, "", floatsList.get(i));
		}
		// After the pages are redrawn, the pager adapter and the statistics list are refreshed for
		// the same period.
		vpAdapter.refresh(viewList);
		ArrayList<StaticEntity> staticsData = BodyTemperratureLogic.getInstance().getRecentBT(this,recentType);
		staticsListAdapter.refresh(staticsData);
	}
}
