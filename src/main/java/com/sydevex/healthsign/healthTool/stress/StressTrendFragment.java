/*
 * Builds the stress trend panel. onAttach reads the serialized sample list and statistics from the
 * arguments, matches the samples to the slot strings from DateUtils.getDailyMin, and collapses
 * them into 30-slot average bars held in entitys. onCreateView fills the text views and a pager of
 * three StressStatFragment pages, then onViewCreated configures the bar chart and draws entitys.
 * lastDate and lastCount hold the readout above the chart; they start from the first raw sample
 * and are replaced on each chart selection.
 */
package com.sydevex.healthsign.healthTool.stress;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StressTrendFragment extends BaseFragment implements OnChartValueSelectedListener {

    /**
     * Argument keys written by newInstance and read back in onAttach.
     */
    private static final String ARG_LIST = "param1";
    private static final String ARG_TIME = "param2";
    private static final String ARG_MIN = "param3";
    private static final String ARG_MAX = "param4";
    private static final String ARG_AVG = "param5";

    /**
     * Bucketed bars in slot order; the x axis formatter and onValueSelected index into this list
     * by bar position, and a count of "-1" marks a bar without samples.
     */
    private CopyOnWriteArrayList<HeartJumpEntity> entitys = new CopyOnWriteArrayList<>();

    private BarChart chart;
    private Context mContext;
    private boolean mIsRestingData;

    private TextView tvTime;
    private TextView tvValue;
    private TextView tvAve;
    private TextView tvMinMax;

    private String lastDate = "";
    /**
     * "--" is not numeric, so setValue shows "--" until a sample or a selection replaces it.
     */
    private String lastCount = "--";
    private String max;
    private String min;
    private String stressAvg;
    private String time;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public static StressTrendFragment newInstance(ArrayList<HeartJumpEntity> highData, String time, String min, String max, String avg) {
        StressTrendFragment fragment = new StressTrendFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LIST, highData);
        args.putString(ARG_TIME, time);
        args.putString(ARG_MIN, min);
        args.putString(ARG_MAX, max);
        args.putString(ARG_AVG, avg);
        fragment.setArguments(args);
        return fragment;
    }

    public StressTrendFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getContext();
        Bundle arguments = getArguments();
        // Without arguments every field keeps its initial value and the chart stays empty.
        if (arguments == null) return;
        time = getArguments().getString(ARG_TIME);
        min = getArguments().getString(ARG_MIN);
        max = getArguments().getString(ARG_MAX);
        stressAvg = getArguments().getString(ARG_AVG);
        Serializable serializable = arguments.getSerializable(ARG_LIST);
        // A missing or non-ArrayList list gives an empty chart, but time, min, max and average
        // have already been read.
        if (!(serializable instanceof ArrayList)) {
            entitys = new CopyOnWriteArrayList<>();
            return;
        }
        try {
            ArrayList<HeartJumpEntity> datas = (ArrayList<HeartJumpEntity>) serializable;
            // Keyed by each sample's date string so showGap can look up slots directly; a repeated
            // date keeps the later sample.
            LinkedHashMap<String, HeartJumpEntity> arr = new LinkedHashMap<>();
            for (int i = 0; i < datas.size(); i++) {
                HeartJumpEntity entity = datas.get(i);
                arr.put(entity.date, entity);
                // The readout starts from the first raw sample, not from a bar, so its count is
                // not averaged.
                if (i == 0) {
                    lastDate = entity.date;
                    lastCount = entity.count;
                }
            }
            String[] strings = DateUtils.getDailyMin();
            ArrayList<HeartJumpEntity> heartJumpEntities = new ArrayList<>();
            showGap(arr, strings, heartJumpEntities);
            entitys = new CopyOnWriteArrayList<>(heartJumpEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits one entry per slot, in slot order, with "-1" for each slot that has no sample.
     */
    private void showAll(LinkedHashMap<String, HeartJumpEntity> arr, String[] strings, ArrayList<HeartJumpEntity> heartJumpEntities) {
        for (String timestamp : strings) {
            HeartJumpEntity entity = arr.get(timestamp);
            if (entity == null) {
                entity = new HeartJumpEntity();
                entity.date = timestamp;
                entity.count = "-1";
            }
            heartJumpEntities.add(entity);
        }
    }

    /**
     * Groups every 30 consecutive slots into one bar labelled with the first slot's timestamp. The
     * bar holds the integer average of the samples present. For example, 3 samples of 40, 50 and
     * 61 give 151/3 = 50. An empty group gives -1, the no-data marker. Trailing
     * slots that do not fill a group of 30 are dropped.
     */
    private void showGap(LinkedHashMap<String, HeartJumpEntity> arr, String[] strings, ArrayList<HeartJumpEntity> heartJumpEntities) {
        String date = "";
        int count = 0;
        int value = 0;
        for (int i = 0; i < strings.length; i++) {
            String timestamp = strings[i];
            HeartJumpEntity entity = arr.get(timestamp);
            if (entity != null) {
                count++;
                // Counts must be integer strings; parseInt throws otherwise, and onAttach's catch
                // abandons the whole list.
                value = value + Integer.parseInt(entity.count);
            }
            // Indexes 0, 30, 60 and so on open a group and supply its label.
            if (i % 30 == 0) {
                date = timestamp;
            }
            // Indexes 29, 59, 89 and so on close a group: with 95 slots, bars are made at 29, 59
            // and 89, and slots 90 to 94 are never emitted.
            if (i % 30 == 29) {
                HeartJumpEntity entity2 = new HeartJumpEntity();
                entity2.date = date;
                entity2.count = count == 0 ? "-1" : String.valueOf(value / count);
                heartJumpEntities.add(entity2);
                date = "";
                value = 0;
                count = 0;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stress_trend, container, false);
        // initView also calls initData, so the text views are filled before onViewCreated builds
        // the chart.
        initView(view);
        return view;
    }

    private void initView(View view) {
        chart = view.findViewById(R.id.chart);
        tvTime = view.findViewById(R.id.tv_time);
        tvValue = view.findViewById(R.id.tv_value);
        tvAve = view.findViewById(R.id.tv_ave);
        tvMinMax = view.findViewById(R.id.tv_min_max);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        // The child fragment manager ties the three statistics pages to this fragment's lifecycle;
        // the pages are built with spans of 30, 90 and 365.
        ViewPagerStateAdapter adapter = new ViewPagerStateAdapter(getChildFragmentManager());
        adapter.addFrag(StressStatFragment.newInstance(30), "30天");
        adapter.addFrag(StressStatFragment.newInstance(90), "90天");
        adapter.addFrag(StressStatFragment.newInstance(365), "一年");
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);
        initData();
    }

    private void initData() {
        setDate();
        // A min or max that is empty or exactly "0" counts as no data: min "12" and max "80" fill
        // the min_max string, while min "0" shows "--".
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max) || min.equals("0") || max.equals("0")) {
            tvMinMax.setText("--");
        } else {
            tvMinMax.setText(getString(R.string.min_max, min, max));
        }
        // The average is shown exactly as passed, so an empty string leaves the view blank.
        tvAve.setText(stressAvg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChart();
        selectLeftItem();
    }

    private void initChart() {
        // Fixed 100-pixel margins on every side leave room for the axis labels.
        chart.setViewPortOffsets(100, 100, 100, 100);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // Touch, drag and zoom are all off, so bars are selected only from code.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        // 将x轴5：1缩放
        chart.getViewPortHandler().zoom(5f, 1f);
        chart.setOnChartValueSelectedListener(this);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(Color.parseColor("#AFAFAF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        // set a custom value formatter for the x-axis
        xAxis.setYOffset(20);
        xAxis.setGridLineWidth(2f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // "value" represents the position of the label on the axis (x or y)
                int index = (int) value;
                // Positions outside entitys, such as before the first bar, are labelled "0".
                if (index >= 0 && index < entitys.size()) {
                    return entitys.get(index).date;
                }
                return "0";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        // Six forced labels on a fixed 0 to 99 range give evenly spaced steps of 19.8.
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextColor(Color.parseColor("#AFAFAF"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(99);
        leftAxis.setYOffset(-8f);
        leftAxis.setAxisLineColor(Color.parseColor("#F0F0F0"));
        leftAxis.setGridColor(Color.parseColor("#F0F0F0"));
        leftAxis.setDrawZeroLine(false);
    }

    private void selectLeftItem() {
        // Skipped when the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        updateChart();
        chart.animateX(500);
        // Highlights the bar at the last index, the final 30-slot group.
        chart.highlightValue(new Highlight(entitys.size() - 1, 0, entitys.size() - 1));
    }

    private void updateChart() {
        try {
            ArrayList<List<BarEntry>> datas = new ArrayList<>();
            List<BarEntry> values = null;
            for (int i = 0; i < entitys.size(); i++) {
                // A new data set starts at index 0 and wherever a bar switches between "-1" and a
                // real value: counts 30, 40, -1, -1, 55 become three sets, [30, 40], [-1, -1] and
                // [55]. Because && binds tighter than ||, the two switch directions are separate
                // terms.
                if (i == 0 || "-1".equals(entitys.get(i).count) && !"-1".equals(entitys.get(i - 1).count) || !"-1".equals(entitys.get(i).count) && "-1".equals(entitys.get(i - 1).count)) {
                    values = new CopyOnWriteArrayList<>();
                    datas.add(values);
                }
                // x is the index into entitys, so the formatter and selection map back to it; each
                // bar also carries its slot date as entry data.
                values.add(new BarEntry(i, Integer.parseInt(entitys.get(i).count), entitys.get(i).date));
            }
            BarData data = new BarData();
            float barWidth = 0.6f;
            data.setBarWidth(barWidth);
            for (int i = 0; i < datas.size(); i++) {
                // All sets share one color, so the split only separates runs of no-data bars from
                // runs with values.
                BarDataSet set1 = new BarDataSet(datas.get(i), "");
                set1.setBarBorderWidth(0.4f);
                int color = Color.parseColor("#1FC926");
                set1.setHighLightColor(color);
                set1.setColor(color);
                set1.setBarBorderColor(color);
                data.addDataSet(set1);
                data.setDrawValues(false);
                // The same BarData is set on every pass; when there are no bars, setData is never
                // called and the chart keeps no data.
                chart.setData(data);
            }
            mIsRestingData = false;
            chart.getAxisLeft().removeAllLimitLines();
            // Shows the stored readout right after drawing, before any selection.
            setValue();
            setTime();
            chart.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // x is the bar's index in entitys and y its averaged count, so a no-data bar yields "-1",
        // which setValue shows as "--". The readout fields are stored even when the checks below
        // skip updating the views.
        lastDate = entitys.get((int) e.getX()).date;
        lastCount = String.valueOf((int) e.getY());
        if (mIsRestingData) {
            return;
        }
        if (getContext() == null) {
            return;
        }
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
        // setDate shows the day alone; this appends the selected bar's slot label, or the first
        // sample's date before any selection.
        tvTime.setText(time + " " + lastDate);
    }

    private void setValue() {
        setValue(lastCount);
    }

    private void setValue(String entity) {
        // "-1" is the no-data marker produced by showGap.
        if ("-1".equals(entity)) {
            tvValue.setText("--");
            return;
        }
        try {
            // Non-numeric text, such as the initial "--", throws here and falls into the catch,
            // which shows "--".
            int rate = Integer.parseInt(entity);
            int length = entity.length();
            String status = StressLogic.getStressStatus(rate);
            // For "45" the length is 2: the first two characters are drawn at 40sp in one style,
            // and the space plus the status text at 15sp in another.
            SpannableString ss = new SpannableString(entity + " " + status);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 40)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), length, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_gray_3), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_gray_6), length, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvValue.setText(ss);
        } catch (Exception e) {
            e.printStackTrace();
            tvValue.setText("--");
        }
    }

}
