/*
 * Shows one day's heart-rate samples as a line chart with a header for the selected reading, and
 * lets the user switch between a live view and a resting view. Arguments from newInstance are read
 * in onAttach and resampled onto a fixed time grid into entitys. onCreateView then fills the text
 * views, and onViewCreated sets up the chart and draws it in live mode. The chart builder, the
 * axis formatter, the selection callback and the header setters all share entitys, lastDate,
 * lastCount and mIsRestingData, so onAttach must run before any view code.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.healthsign.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 心率
 */
public class HeartJumpTrendFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Bundle keys, read back only in onAttach.
     */
    private static final String ARG_LIST = "param1";
    private static final String ARG_TIME = "param2";
    private static final String ARG_MIN = "param3";
    private static final String ARG_MAX = "param4";
    private static final String ARG_REST = "param5";

    private LineChart chart;

    /**
     * Resampled samples, one per three grid slots. A count of "-1" marks a slot with no reading,
     * and the list index is the chart x value.
     */
    private CopyOnWriteArrayList<HeartJumpEntity> entitys = new CopyOnWriteArrayList<>();
    private String time;
    private String min;
    private String max;
    private String rest;

    private RelativeLayout no_data_view;
    private TextView tvTime;
    private TextView tvValue;
    private TextView tvHrResting;
    private TextView tvHrMinMax;

    private View rlLeft;
    private View rlRight;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvRestingMsg;

    /**
     * Header reading. It starts as element 0 of the argument list and afterwards tracks the last
     * chart point the user tapped.
     */
    private String lastDate = "";
    private String lastCount = "--";
    /**
     * Passed to moveViewToX. It stays 0 unless showAll runs.
     */
    private int mLastValue;
    /**
     * True while the resting view is shown; taps then update lastDate and lastCount without
     * changing the header.
     */
    private boolean mIsRestingData;

    /**
     * The list travels as a Serializable ArrayList, so its HeartJumpEntity items must be
     * serializable for the bundle to be saved.
     */
    public static HeartJumpTrendFragment newInstance(ArrayList<HeartJumpEntity> entityList, String time, String min, String max, String rest) {
        HeartJumpTrendFragment fragment = new HeartJumpTrendFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LIST, entityList);
        args.putString(ARG_TIME, time);
        args.putString(ARG_MIN, min);
        args.putString(ARG_MAX, max);
        args.putString(ARG_REST, rest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default, so entitys stays empty and the no-data
        // view shows.
        if (arguments == null) {
            return;
        }
        time = getArguments().getString(ARG_TIME);
        min = getArguments().getString(ARG_MIN);
        max = getArguments().getString(ARG_MAX);
        rest = getArguments().getString(ARG_REST);

        Serializable json = arguments.getSerializable(ARG_LIST);
        if (json instanceof ArrayList) {
            try {
                ArrayList<HeartJumpEntity> all = (ArrayList) json;
                // Keyed by date so that grid slots can be matched. A later entry with the same
                // date replaces an earlier one, while the header starts from element 0.
                LinkedHashMap<String, HeartJumpEntity> dataMap = new LinkedHashMap<>();
                for (int i = 0; i < all.size(); i++) {
                    HeartJumpEntity data = all.get(i);
                    dataMap.put(data.date, data);
                    if (i == 0) {
                        lastDate = data.date;
                        lastCount = data.count;
                    }
                }
                // Grid slots are the strings returned by DateUtils.getDailyMin(); entity dates
                // must use the same format to be found.
                String[] dailyMin = DateUtils.getDailyMin();
                ArrayList<HeartJumpEntity> tmp = new ArrayList<>();
                showGap(dataMap, dailyMin, tmp);
                entitys = new CopyOnWriteArrayList<>(tmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            entitys = new CopyOnWriteArrayList<>();
        }
    }

    /**
     * 成批展示，每3分钟展示
     */
    private void showGap(LinkedHashMap<String, HeartJumpEntity> datas, String[] original, ArrayList<HeartJumpEntity> tmp) {
        // Walks every grid slot, carrying the last real count forward into empty slots, and keeps
        // only slots whose index is a multiple of three. Example: a reading of 70 at slot 5 fills
        // slots 6 to 16. At slot 16 the gap exceeds ten, lastCount resets, and slot 17 onward get
        // "-1". A real reading on a slot not divisible by three is dropped, and a count of 0
        // behaves like no reading.
        int lastCount = 0;
        int lastKey = 0;
        for (int i = 0; i < original.length; i++) {
            String time = original[i];
            HeartJumpEntity data = datas.get(time);
            if (data == null) {
                data = new HeartJumpEntity();
                data.date = time;
                data.count = lastCount == 0 ? "-1" : String.valueOf(lastCount);
            } else {
                lastKey = i;
                lastCount = Integer.parseInt(data.count);
            }
            // Checked after the slot is built, so the slot eleven past the last reading still gets
            // the carried value.
            if (i - lastKey > 10) {
                lastCount = 0;
            }
            if (i % 3 == 0) {
                tmp.add(data);
            }
        }
    }

    /**
     * 展示所有间断
     */
    private void showAll(LinkedHashMap<String, HeartJumpEntity> datas, String[] original, ArrayList<HeartJumpEntity> tmp) {
        // Keeps every grid slot, marking empty ones "-1" without carry-over, and records the index
        // of the last slot with a real reading in mLastValue.
        for (int i = 0; i < original.length; i++) {
            String time = original[i];
            HeartJumpEntity data = datas.get(time);
            if (data == null) {
                data = new HeartJumpEntity();
                data.date = time;
                data.count = "-1";
            } else {
                mLastValue = i;
            }
            tmp.add(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_heart_jump_data, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        chart = view.findViewById(R.id.chart);
        tvTime = view.findViewById(R.id.tv_time);
        tvValue = view.findViewById(R.id.tv_value);
        tvHrResting = view.findViewById(R.id.normal_hr);
        tvHrMinMax = view.findViewById(R.id.tv_hr_min_max);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
        tvRestingMsg = view.findViewById(R.id.tv_resting_msg);

        rlLeft = view.findViewById(R.id.rl_left);
        // Live view is the default tab, matching the selectLeftItem(true, "") call in
        // onViewCreated.
        rlLeft.setSelected(true);
        rlRight = view.findViewById(R.id.rl_right);
        rlLeft.setOnClickListener(this);
        rlRight.setOnClickListener(this);

        no_data_view = view.findViewById(R.id.no_data_view);
        // Needs min, max, rest and entitys already set by onAttach.
        initData();
    }

    private void initData() {
        if (entitys.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }

        setDate();

        // An empty or "0" min or max means no range, so the min/max view reuses the hr_resting
        // format with "--".
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max) || min.equals("0") || max.equals("0")) {
            tvHrMinMax.setText(getString(R.string.hr_resting, "--"));
        } else {
            tvHrMinMax.setText(getString(R.string.hr_min_max, min, max));
        }
        tvHrResting.setText(getString(R.string.hr_resting, rest));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChart();

        //默认选中第一个
        selectLeftItem(true, "");
    }

    private void initChart() {
        chart.setViewPortOffsets(100f, 100f, 100f, 100f);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        XAxis x = chart.getXAxis();
        x.setEnabled(true);
        // Forcing exactly three labels spreads them evenly over the x range; the formatter below
        // maps each one to a date.
        x.setLabelCount(3, true);
        x.setTextColor(Color.parseColor("#AFAFAF"));
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setAvoidFirstLastClipping(false);

        x.setYOffset(20);

        YAxis y = chart.getAxisLeft();
        y.setLabelCount(5, true);
        y.setTextColor(Color.parseColor("#AFAFAF"));
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(true);
        y.setDrawAxisLine(false);
        // A fixed 40 to 220 range with five forced labels gives ticks at 40, 85, 130, 175 and 220.
        // Gap points at "-1" lie below this range.
        y.setAxisMinimum(40);
        y.setAxisMaximum(220);
        y.setGridColor(Color.parseColor("#F0F0F0"));
        chart.setOnChartValueSelectedListener(this);
        y.setGridLineWidth(1);
        y.setYOffset(-8);
        y.enableGridDashedLine(20, 8, 5);
        chart.getAxisRight().setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are list indices; any value outside entitys shows "0".
                int xx = (int) value;
                String s = "0";
                if (xx >= 0 && xx < entitys.size()) {
                    s = entitys.get(xx).date;
                }
                return s;
            }
        });
        y.setDrawZeroLine(false);
    }

    private void selectLeftItem(boolean left, String value) {
        // Skips drawing when detached, since updateChart needs getActivity() for the fill
        // drawables.
        if (!isAdded()) {
            return;
        }
        updateChart(left, value);

        chart.animateX(500);
        chart.moveViewToX(mLastValue);
    }

    private void updateChart(boolean left, String value) {
        // Splits entitys into runs that are either all "-1" or all real, starting a new run at
        // every switch. For example, counts 70,72,-1,-1,75 give runs [70,72], [-1,-1] and [75].
        // Each run becomes its own data set, so lines never join across a gap. Every count must be
        // integer text, because Integer.valueOf here is outside the try.
        ArrayList<CopyOnWriteArrayList<Entry>> segCollection = new ArrayList<>();
        CopyOnWriteArrayList<Entry> tmp = null;
        for (int i = 0; i < entitys.size(); i++) {
            if (i == 0 || ("-1".equals(entitys.get(i).count) && !"-1".equals(entitys.get(i-1).count))
                    || (!"-1".equals(entitys.get(i).count) && "-1".equals(entitys.get(i-1).count))) {
                //初始或者数据断片
                tmp = new CopyOnWriteArrayList<>();
                segCollection.add(tmp);
            }
            // X is the list index, matching the axis formatter and the lookup in onValueSelected.
            tmp.add(new MyEntry(i, Integer.valueOf(entitys.get(i).count), entitys.get(i).date));
        }
        LineData data = new LineData();
        for (int i = 0; i < segCollection.size(); i++) {
            LineDataSet set1 = new LineDataSet(segCollection.get(i), "");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(1f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            int color = Color.parseColor(left ? "#1FC926" : "#939393");
            set1.setHighLightColor(color);
            set1.setColor(color);
            // Green line and fill for the live view, gray for the resting view.
            set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), left ? R.drawable.fade_green : R.drawable.fade_gray));
            set1.setDrawHorizontalHighlightIndicator(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fills down to the 40 axis minimum rather than to zero.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            data.addDataSet(set1);
            data.setDrawValues(false);
            chart.setData(data);
        }
        try {
            // Live view, or resting view with no value: clears any resting limit line and shows
            // the last selected reading with its time.
            if (left || TextUtils.isEmpty(value)) {
                mIsRestingData = false;
                chart.getAxisLeft().removeAllLimitLines();
                setValue();
                setTime();
            } else {
                // Set before parsing, so even if rest is not numeric and parseInt throws, taps
                // stop changing the header.
                mIsRestingData = true;
                int iValue = Integer.parseInt(value);
                if (iValue == 0) {
                    setValue("--");
                } else {
                    setValue(String.valueOf(iValue));
                    // Draws the resting value as a red horizontal line labelled with the number; a
                    // rest of 0 shows "--" and no line.
                    LimitLine limitLine = new LimitLine(iValue, String.valueOf(iValue));
                    limitLine.setLineWidth(2);
                    limitLine.setTextColor(Color.RED);
                    limitLine.setTextSize(16);
                    chart.getAxisLeft().addLimitLine(limitLine);
                }
                setDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recomputes the chart after the data and limit lines change.
        chart.notifyDataSetChanged();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The x value is an index into entitys. The selection is stored even in the resting view,
        // so switching back to live shows it.
        lastDate = entitys.get((int)e.getX()).date;
        lastCount = String.valueOf((int)e.getY());
        if (mIsRestingData) {
            return;
        }
        // Guards the getString and span calls in setValue when detached.
        if (getContext() == null) return;
        setTime();
        setValue();
    }

    @Override
    public void onNothingSelected() {

    }

    private void setDate() {
        tvTime.setText(time);
    }

    private void setTime() {
        // Day label followed by the selected sample's slot string.
        tvTime.setText(time + " " + lastDate);
    }

    private void setValue() {
        setValue(lastCount);
    }

    private void setValue(String lastCount) {
        // "-1" is the no-reading marker and shows as "--".
        if ("-1".equals(lastCount)) {
            lastCount = "--";
        }
        SpannableString spannableString = new SpannableString(getString(R.string.hr_resting, lastCount));
        // The last four characters of the formatted text get 15sp and text_style_gray_6; the rest
        // gets 40sp and text_style_gray_3. A formatted string shorter than four characters would
        // give a negative span start and throw.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 40)), 0, spannableString.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 15)), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextAppearanceSpan span = new TextAppearanceSpan(getContext(), R.style.text_style_gray_3);
        spannableString.setSpan(span, 0, spannableString.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan span2 = new TextAppearanceSpan(getContext(), R.style.text_style_gray_6);
        spannableString.setSpan(span2, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvValue.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_left) {
            selectLeftItem(true);
        } else if (id == R.id.rl_right) {
            selectLeftItem(false);
        }
    }

    private void selectLeftItem(boolean left) {
        // Toggles selected state so the tapped tab and its summary are highlighted, and shows the
        // resting note only in the resting view. It then redraws with rest as the limit value,
        // which the live view ignores.
        rlLeft.setSelected(left);
        tvLeft.setSelected(left);
        tvHrMinMax.setSelected(left);

        rlRight.setSelected(!left);
        tvRight.setSelected(!left);
        tvHrResting.setSelected(!left);

        tvRestingMsg.setVisibility(left ? View.GONE : View.VISIBLE);

        selectLeftItem(left, rest);
    }
}
