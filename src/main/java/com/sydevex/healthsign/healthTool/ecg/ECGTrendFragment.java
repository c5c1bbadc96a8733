/*
 * Draws an ECG waveform from the sample list in an EcgData object passed through the fragment's
 * arguments, along with its time, heart rate, diagnosis text and device. onAttach copies the
 * samples into entitys before any view exists. onCreateView then fills the text views, and
 * onViewCreated configures the LineChart and plots the samples. The chart is fixed: touch, drag
 * and zoom are off, the Y range is constant, and X labels mark each 500 samples as one second. A
 * full-screen button opens another route with the record id.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.model.healthsign.ecg.EcgEntity;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.heartjump.MyEntry;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ECGTrendFragment extends BaseFragment implements View.OnClickListener {

    private static final String PARAM = "param1";

    private TextView tvTime;
    private TextView tvValue;
    private TextView tvDesc;
    private TextView tvSource;

    private LineChart chart;
    /**
     * The Y axis is fixed to plus or minus 2,000,000, so every recording is drawn on the same
     * scale whatever its amplitude.
     */
    private final static int MIN = -200 * 10000;
    private final static int MAX = 200 * 10000;
    private RelativeLayout no_data_view;
    private EcgData mEcgData;
    /**
     * Samples copied from continuousList in onAttach. It starts empty, so the later steps see an
     * empty list when the arguments hold no data.
     */
    private CopyOnWriteArrayList<EcgEntity> entitys = new CopyOnWriteArrayList<>();
    private View ivFull;

    /**
     * Stores the EcgData under PARAM. onAttach reads it back, so the data must be Serializable for
     * the bundle.
     */
    @SuppressWarnings("WeakerAccess")
    public static BaseFragment newInstance(EcgData ecgData) {
        ECGTrendFragment fragment = new ECGTrendFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM, ecgData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // Reading the arguments in onAttach fills mEcgData and entitys before onCreateView calls
        // initData.
        mEcgData = (EcgData) getArguments().getSerializable(PARAM);

        if (mEcgData == null) {
            return;
        }
        try {
            // A record without continuous samples gives an empty list, which makes initData show
            // the no-data view and updateChart plot nothing.
            if (mEcgData.continuousList == null) {
                entitys = new CopyOnWriteArrayList<>();
                return;
            }
            entitys = new CopyOnWriteArrayList<>(mEcgData.continuousList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecg_data, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        chart = view.findViewById(R.id.chart);
        tvTime = view.findViewById(R.id.tv_time);
        tvValue = view.findViewById(R.id.tv_value);
        tvDesc = view.findViewById(R.id.tv_desc);
        tvSource = view.findViewById(R.id.tv_source);
        no_data_view = view.findViewById(R.id.no_data_view);
        ivFull = view.findViewById(R.id.iv_full);
        ivFull.setOnClickListener(this);
        initData();
    }

    /**
     * Called from initView during onCreateView, so the text views are already bound but the chart
     * is not yet configured.
     */
    private void initData() {
        if (entitys.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }

        // Without a record, the full-screen button is hidden and the text fields keep their layout
        // defaults.
        if (mEcgData == null) {
            ivFull.setVisibility(View.GONE);
            return;
        }
        tvTime.setText(mEcgData.time);
        tvValue.setText(mEcgData.ecgHr);
        tvValue.setTypeface(mTypeFace);
        // The diagnosis line puts a fixed label in front of the record's msg text.
        tvDesc.setText(MessageFormat.format("心电图诊断：{0}", mEcgData.msg));
        tvSource.setText(MessageFormat.format("{0}{1}", getString(R.string.data_source), mEcgData.deviceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Configuring the axes must come before updateChart so that the fixed range and formatters
        // are in place when the data is set.
        initChart();
        updateChart();
    }

    private void initChart() {

        // Fixed pixel offsets for the left, top, right and bottom edges. The larger bottom offset
        // leaves room for the X labels.
        chart.setViewPortOffsets(60f, 60f, 60f, 140f);
        // no description text
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);

        // disable touch gestures
        chart.setTouchEnabled(false);

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.animateX(500);

        XAxis x = chart.getXAxis();
        x.setEnabled(true);
        // About 18 X labels, not forced, so the library may space them where it needs to.
        x.setLabelCount(18, false);
        x.setTextColor(Color.parseColor("#AFAFAF"));
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(true);
        x.setAvoidFirstLastClipping(false);
        x.setYOffset(7f);

        YAxis y = chart.getAxisLeft();
        // Seven evenly forced Y grid lines across the fixed range. Their labels are blanked by the
        // formatter below.
        y.setLabelCount(7, true);
        y.setTextColor(Color.parseColor("#AFAFAF"));
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(true);
        y.setDrawAxisLine(false);
        y.setAxisMinimum(MIN);
        y.setAxisMaximum(MAX);
        y.setGridColor(Color.parseColor("#F0F0F0"));
        y.setGridLineWidth(1f);

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // label every 500 samples as one second
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Only whole multiples of 500 inside the sample range get a label. For example,
                // 1000 becomes 2 followed by the seconds suffix, and 750 or any value past the end
                // becomes an empty string.
                int v = (int) value;
                if (v < 0 || v > entitys.size()) {
                    return "";
                }
                if (v % 500 != 0) {
                    return "";
                }
                return v / 500 + "秒";
            }
        });

        // Hides every Y label and keeps only the grid lines.
        y.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });
        y.setDrawZeroLine(false);
    }

    /**
     * Builds one line data set from the samples and hands it to the chart.
     */
    private void updateChart() {

        ArrayList<List<Entry>> entityss = new ArrayList<>();
        CopyOnWriteArrayList<Entry> endl = new CopyOnWriteArrayList<>();
        // Only part of the samples is plotted: (size / 150) uses integer division and is then
        // scaled by 17.1. For example, 1500 samples give 10 × 17.1 = 171 points, and fewer than
        // 150 samples give none. Because 17.1 is below 150, the index stays inside the list.
        for (int i = 0; i < (entitys.size() / 150) * 17.1; i++) {
            // Each sample's ecgData string is parsed as a float. The X value is the sample index,
            // which is what the seconds formatter counts.
            endl.add(new MyEntry(i, Float.parseFloat(entitys.get(i).ecgData), ""));
        }
        entityss.add(endl);
        LineData data = new LineData();
        for (int i = 0; i < entityss.size(); i++) {
            LineDataSet set = new LineDataSet(entityss.get(i), "");
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCubicIntensity(1f);
            set.setDrawFilled(true);
            set.setDrawCircles(false);
            set.setLineWidth(2f);
            int color = Color.parseColor("#E02020");
            set.setHighLightColor(color);
            set.setColor(color);
            set.setFillColor(Color.parseColor("#FFFFFF"));
            set.setDrawHorizontalHighlightIndicator(true);
            // Fills down to the Y axis minimum with a white fill colour, so the area under the red
            // line stays as white as the background.
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            data.addDataSet(set);
            data.setDrawValues(false);
            // The loop runs once, because entityss holds a single list, so the chart gets one data
            // set.
            chart.setData(data);
        }

        try {
            chart.getAxisLeft().removeAllLimitLines();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tells the chart that its data changed, after any limit lines have been cleared.
        chart.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_full) {
            if (mEcgData == null) {
                return;
            }
            // Opens the full-screen trend route with only the record id, not the sample list.
            RTCModuleTool.launchNormal(getContext(), "/healthsign/ecg_trend_full", mEcgData.id);
        }
    }
}
