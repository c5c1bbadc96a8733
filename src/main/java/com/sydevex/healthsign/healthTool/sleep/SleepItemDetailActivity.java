/*
 * Shows the detail page for one sleep metric chosen by the routed parameter. onCreate injects
 * mParameter, inflates the data-binding layout and, only when the parameter, its data and its
 * itemType are all present, runs initData to load the low/normal/high labels and colors before
 * fillData. fillData picks the texts for the item type, derives the displayed value and rates it
 * through refreshItemState or refreshItemStateHigh, which both write the shared tvSleepState view.
 * The title taken from the item type feeds the title bar text and the page name, with a fixed
 * fallback when it is empty.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.healthsign.Nap;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SleepData;
import com.sydevex.healthsign.SleepItemEnum;
import com.sydevex.healthsign.databinding.ActivitySleepItemDetailBinding;
import com.sydevex.healthsign.databinding.LayoutSleepSmallBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class SleepItemDetailActivity extends BaseActivity implements ITitleLayoutNew {

    /**
     * Set by router injection from the "mParameter" extra and read directly by the generated
     * injector, so it must stay public; it stays null when no serialization service is registered.
     */
    public RTCModuleConfig.SleepItemParameter mParameter;
    private ActivitySleepItemDetailBinding binding;
    private String title;

    /**
     * Filled by initData and read by both rating methods; if the string array has fewer than three
     * entries they stay null and the colors stay 0.
     */
    private String stateHigh;
    private String stateLow;
    private String stateNormal;
    private int colorStateHigh;
    private int colorStateLow;
    private int colorStateNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check below, otherwise mParameter is never set and the page
        // stays blank.
        ARouter.getInstance().inject(this);

        //data-binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sleep_item_detail, null);
        //title view model
        binding.setTitleViewModel(this);

        // If any part is missing, nothing is filled and title stays null, so centerText and
        // getBaiduCountPageName return the fallback text.
        if (mParameter != null && mParameter.data != null && mParameter.itemType != null) {
            initData();
            fillData();
        }
    }

    private void initData() {
        String[] stringArray = getResources().getStringArray(R.array.sleep_state);
        // Array order is fixed: index 0 is the low label, 1 normal, 2 high.
        if (stringArray.length < 3) {
            return;
        }
        stateLow = stringArray[0];
        stateNormal = stringArray[1];
        stateHigh = stringArray[2];

        colorStateLow = ResourcesCompat.getColor(getResources(), R.color.sleep_state_low, null);
        colorStateNormal = ResourcesCompat.getColor(getResources(), R.color.sleep_state_normal, null);
        colorStateHigh = ResourcesCompat.getColor(getResources(), R.color.sleep_state_high, null);
    }

    private void fillData() {
        SleepData data = mParameter.data;
        SleepItemEnum itemType = mParameter.itemType;

        // All texts default to empty strings, so an item type with no case leaves every view blank
        // and the state view untouched.
        String range = "", value = "",
                item1 = "", item2 = "", item1Msg = "", item2Msg = "", references = "";

        title = itemType.getMsg();

        switch (itemType) {
            case SLEEP_NIGHT:
                range = getString(R.string.reference_sleep_night);
                // The cast to int truncates any fraction before formatting, while the rating below
                // uses the raw timeNight: 300 rates low, 480 normal, and exactly 600 still normal
                // because the comparison is strict.
                value = DateUtils.getHour2Min((int) data.timeNight);
                item1 = getString(R.string.item_night_1);
                item2 = getString(R.string.item_night_2);
                item1Msg = getString(R.string.item_night_1_msg);
                item2Msg = getString(R.string.item_night_2_msg);
                references = getString(R.string.references_night);

                refreshItemState(data.timeNight, 360, 600);
                break;
            case SLEEP_DEEP:
                range = getString(R.string.reference_sleep_deep);
                value = data.deep;
                item1 = getString(R.string.item_deep_1);
                item2 = getString(R.string.item_deep_2);
                item1Msg = getString(R.string.item_deep_1_msg);
                item2Msg = getString(R.string.item_deep_2_msg);
                references = getString(R.string.references_deep);

                // The percent is scaled by 100 before comparison, e.g. deepPercent 0.18 gives 18,
                // which is below 20 and rates low.
                refreshItemState(data.deepPercent * 100, 20, 60);
                break;
            case SLEEP_LIGHT:
                range = getString(R.string.reference_sleep_light);
                value = data.light;
                item1 = getString(R.string.item_light_1);
                item2 = getString(R.string.item_light_2);
                item1Msg = getString(R.string.item_light_1_msg);
                item2Msg = getString(R.string.item_light_2_msg);
                references = getString(R.string.references_light);

                // Light sleep has only an upper bound: 0.55 scaled to 55 or more rates high,
                // anything less normal, and it can never rate low.
                refreshItemStateHigh(data.lightPercent * 100, 55);
                break;
            case SLEEP_REM:
                range = getString(R.string.reference_sleep_rem);
                value = data.rem;
                item1 = getString(R.string.item_rem_1);
                item2 = getString(R.string.item_rem_2);
                item1Msg = getString(R.string.item_rem_1_msg);
                item2Msg = getString(R.string.item_rem_2_msg);
                references = getString(R.string.references_rem);

                refreshItemState(data.remPercent * 100, 10, 30);
                break;
            case SLEEP_CONTINUES:
                range = getString(R.string.reference_sleep_continue);
                // The unit suffix is appended to the raw number; the rating below uses the same
                // number, so 65 rates low and 101 high.
                value = data.continues + "分";
                item1 = getString(R.string.item_continues_1);
                item2 = getString(R.string.item_continues_2);
                item1Msg = getString(R.string.item_continues_1_msg);
                item2Msg = getString(R.string.item_continues_2_msg);
                references = getString(R.string.references_continues);

                refreshItemState(data.continues, 70, 100);
                break;
            case SLEEP_WAKE_UP_TIMES:
                range = getString(R.string.reference_sleep_wake_up_times);
                value = data.wakeUpTimes + "次";
                item1 = getString(R.string.item_wake_up_times_1);
                item2 = getString(R.string.item_wake_up_times_2);
                item1Msg = getString(R.string.item_wake_up_times_1_msg);
                item2Msg = getString(R.string.item_wake_up_times_2_msg);
                references = getString(R.string.references_wake_up_times);

                // With bounds 0 and 2, three or more wake-ups rate high and 0 to 2 normal; low is
                // reached only by a negative count.
                refreshItemState(data.wakeUpTimes, 0, 2);
                break;
            case SLEEP_BREATH:
                range = getString(R.string.reference_sleep_breath);
                value = data.breath + "分";
                item1 = getString(R.string.item_breath_1);
                item2 = getString(R.string.item_breath_2);
                item1Msg = getString(R.string.item_breath_1_msg);
                item2Msg = getString(R.string.item_breath_2_msg);
                references = getString(R.string.references_breath);

                refreshItemState(data.breath, 70, 100);
                break;
            case SLEEP_SMALL:
                // Each nap adds one row, and its countNap is summed into totalSleepSmall for both
                // the shown value and the rating.
                List<Nap> naps = data.naps;
                int totalSleepSmall = 0;
                if (naps != null && !naps.isEmpty()) {
                    // Clearing first keeps rows from doubling if fillData runs again on the same
                    // container.
                    binding.llSleepSmalls.removeAllViews();
                    binding.llSleepSmalls.setVisibility(View.VISIBLE);
                    for (int i = 0; i < naps.size(); i++) {
                        Nap nap = naps.get(i);
                        String startSmallTime = DateUtils.getHour2MinByMillis(nap.startTimeNap);
                        String endSmallTime = DateUtils.getHour2MinByMillis(nap.endTimeNap);
                        int sleepCount = nap.countNap;
                        totalSleepSmall += sleepCount;

                        LayoutSleepSmallBinding smallView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_sleep_small, null, false);
                        // Each row gets a fixed height of 30dp, converted to pixels for the layout
                        // params.
                        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 30));
                        smallView.rlSmall.setLayoutParams(llParams);
                        smallView.tvSmallValue.setText(getString(R.string.sleep_small_value, startSmallTime, endSmallTime, String.valueOf(sleepCount)));
                        smallView.tvArrow.setVisibility(View.INVISIBLE);
                        // The divider is hidden only under the last row: with three naps, i = 2
                        // gets GONE.
                        smallView.viewLine.setVisibility(i == naps.size() - 1 ? View.GONE : View.VISIBLE);
                        binding.llSleepSmalls.addView(smallView.getRoot());
                    }
                } else {
                    // With no naps the list is hidden and totalSleepSmall stays 0, which falls in
                    // 0 to 45 and rates normal.
                    binding.llSleepSmalls.setVisibility(View.GONE);
                }
                value = totalSleepSmall + "分钟";
                range = getString(R.string.reference_sleep_small);
                item1 = getString(R.string.item_small_1);
                item2 = getString(R.string.item_small_2);
                item1Msg = getString(R.string.item_small_1_msg);
                item2Msg = getString(R.string.item_small_2_msg);
                references = getString(R.string.references_small);

                // E.g. naps counting 20 and 30 give 50, which is above 45 and rates high.
                refreshItemState(totalSleepSmall, 0, 45);
                break;
        }

        // Written after the switch so every case only sets the locals and the views are filled in
        // one place.
        binding.tvSleepRange.setText(range);
        binding.tvSleepValue.setText(value);
        binding.tvItem1.setText(item1);
        binding.tvItem1Msg.setText(item1Msg);
        binding.tvItem2.setText(item2);
        binding.tvItem2Msg.setText(item2Msg);
        binding.tvReferences.setText(references);

    }

    /**
     * Both borders are exclusive, so a value equal to either border rates normal: with borders 20
     * and 60, 20 and 60 are normal, 19.9 low, 60.1 high.
     */
    private void refreshItemState(double value, int borderLow, int borderHigh) {
        String stateTxt;
        int stateTxtColor;
        if (value < borderLow) {
            stateTxt = stateLow;
            stateTxtColor = colorStateLow;
        } else if (value > borderHigh) {
            stateTxt = stateHigh;
            stateTxtColor = colorStateHigh;
        } else {
            stateTxt = stateNormal;
            stateTxtColor = colorStateNormal;
        }

        binding.tvSleepState.setText(stateTxt);
        binding.tvSleepState.setTextColor(stateTxtColor);
    }

    /**
     * Unlike refreshItemState, the border here is inclusive: 55 with border 55 rates high.
     */
    private void refreshItemStateHigh(double value, int borderHigh) {
        String stateTxt;
        int stateTxtColor;
        if (value >= borderHigh) {
            stateTxt = stateHigh;
            stateTxtColor = colorStateHigh;
        } else {
            stateTxt = stateNormal;
            stateTxtColor = colorStateNormal;
        }

        binding.tvSleepState.setText(stateTxt);
        binding.tvSleepState.setTextColor(stateTxtColor);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        // Empty or null title falls back to the fixed page name; centerText uses the same rule.
        return TextUtils.isEmpty(title) ? "睡眠数据详情" : title;
    }

    @Override
    public String centerText() {
        return TextUtils.isEmpty(title) ? "睡眠数据详情" : title;
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }
}
