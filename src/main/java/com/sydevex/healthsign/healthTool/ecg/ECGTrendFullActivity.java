/*
 * Shows one stored ECG record full screen as a horizontally scrollable line chart. onCreate fills
 * mLongValue from the intent through ARouter and hides the chart. About 100 ms later, on the main
 * handler, it shows the chart and calls initData. initData looks up the record through ECGLogic,
 * fills the heart rate and time texts, and copies the samples into entitys. initChart then sets up
 * the axes and updateChart plots one point per sample. The x-axis label formatter also reads
 * entitys, so entitys must be set before initChart runs.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.model.healthsign.ecg.EcgEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityEcgTrendFullBinding;
import com.sydevex.healthsign.healthTool.heartjump.MyEntry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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

public class ECGTrendFullActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fixed y-axis limits applied in initChart, so the axis is not rescaled to fit the samples.
     * The fill below the line is drawn down to MIN.
     */
    private static final int MAX = 2000000;
    private static final int MIN = -2000000;

    private LineChart chart;

    /**
     * Samples of the record on screen. The x-axis formatter also reads it to bound its labels.
     */
    private CopyOnWriteArrayList<EcgEntity> entitys;

    /**
     * Record id set from the intent extra by the ARouter injector. Zero means there is no record,
     * and initData then does nothing.
     */
    public long mLongValue;

    private ActivityEcgTrendFullBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initData reads mLongValue. That holds because initData is only
        // called from the delayed runnable below.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_trend_full);

        mBinding.btnTitleLeft.setOnClickListener(this);

        chart = mBinding.chart;

        // The chart stays hidden until the runnable below shows it and loads its data on the main
        // thread, 100 ms after onCreate.
        chart.setVisibility(View.INVISIBLE);
        ArchitectureApplication.getMainHandler().postDelayed(new BFWRunnable() {

            @Override
            public void IRun() {
                chart.setVisibility(View.VISIBLE);
                initData();
            }
        }, 100);
    }

    private void initData() {

        // With no id, or no stored record for it, the texts keep their layout values and the chart
        // is never set up.
        if (0 == mLongValue) {
            return;
        }
        HealthDataRealmModel model = ECGLogic.getInstance().getModelById(mLongValue);
        if (null == model) {
            return;
        }
        EcgData data = ECGLogic.getInstance().getEcgData(model);

        // Heart rate followed by the time_minute string: for example, ecgHr 72 gives "72" directly
        // followed by that unit text.
        mBinding.tvHr.setText(MessageFormat.format("{0}{1}", data.ecgHr, getString(R.string.time_minute)));
        mBinding.tvTime.setText(data.time);
        try {
            // A null sample list leaves entitys empty and returns before initChart, so no chart
            // data is set.
            if (data.continuousList == null) {
                entitys = new CopyOnWriteArrayList<>();
                return;
            } else {
                entitys = new CopyOnWriteArrayList<>(data.continuousList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initChart();
        updateChart();
    }

    private void initChart() {
        // Fixed margins (left, top, right, bottom) around the plot area, in place of the library's
        // automatic offsets.
        chart.setViewPortOffsets(60, 30, 0, 100);
        chart.setBackgroundColor(Color.WHITE);
        // no description text
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        // Only dragging is enabled. With scaling off, the 5x stretch set below is the only zoom
        // the chart gets.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.invalidate();

        // stretch the x-axis so only a fifth of the trace is visible at once
        Matrix matrix = new Matrix();
        matrix.postScale(5f, 1f);
        chart.getViewPortHandler().refresh(matrix, chart, false);

        // draw points over time
        chart.animateX(800);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        // Up to 30 x labels, not forced to exactly 30. The formatter below blanks every value that
        // is not a multiple of 500.
        xAxis.setLabelCount(30, false);
        xAxis.setTextColor(Color.parseColor("#AFAFAF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置竖向绘制格网
        xAxis.setDrawGridLines(true);

        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setYOffset(12);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(7, true);
        leftAxis.setTextColor(Color.parseColor("#AFAFAF"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(MIN);
        leftAxis.setAxisMaximum(MAX);
        leftAxis.setGridColor(Color.parseColor("#F0F0F0"));
        leftAxis.setGridLineWidth(1f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();

        l.setEnabled(false);

        // one label per 500 samples, shown in seconds
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                int val = (int) value;
                // Labels appear only at sample indexes from 0 to entitys.size() that are multiples
                // of 500, shown as whole seconds. For example, 1500 gives "3秒", while 1499 or a
                // negative value gives an empty label.
                if (val >= 0 && val <= entitys.size()) {

                    if (val % 500 == 0) {
                        val = val / 500;
                        return val + "秒";
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });

        // Every y label is blank, so the left axis shows only its 7 grid lines.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        leftAxis.setDrawZeroLine(false);
    }

    private void updateChart() {

        List<List<Entry>> list = new ArrayList<>();
        // Each sample becomes one point, with its index as x and ecgData parsed as y. A value that
        // Float.parseFloat rejects throws out of updateChart.
        CopyOnWriteArrayList<Entry> values = new CopyOnWriteArrayList<Entry>();
        for (int index = 0; index < entitys.size(); index++) {
            values.add(new MyEntry(index, Float.parseFloat(entitys.get(index).ecgData), ""));
        }
        list.add(values);

        LineData lineData = new LineData();
        // create a dataset and give it a type
        for (int i = 0; i < list.size(); i++) {
            LineDataSet yzsDataSet = new LineDataSet(list.get(i), "");// 创建数据集
            // 用y轴的集合来设置参数
            yzsDataSet.setMode(LineDataSet.Mode.LINEAR);// 设置线型
            yzsDataSet.setCubicIntensity(1f);           // 设置曲线弧度
            yzsDataSet.setDrawFilled(true);             // 设置包括的范围区域填充颜色
            yzsDataSet.setDrawCircles(false);
            yzsDataSet.setLineWidth(2f);                // 设置曲线宽度
            int zxxbackgroundColor = Color.parseColor("#E02020");
            yzsDataSet.setHighLightColor(zxxbackgroundColor);
            yzsDataSet.setColor(zxxbackgroundColor);        // 设置线条颜色
            yzsDataSet.setFillColor(Color.parseColor("#FFFFFF"));       // 设置填充的背景颜色
            yzsDataSet.setDrawHorizontalHighlightIndicator(true);// 设置显示横向线作为高亮显示

            // The fill runs from the line down to the axis minimum, MIN, in white on the white
            // background.
            yzsDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }

            });

            lineData.addDataSet(yzsDataSet);            // (此处可以叠加曲线上的图)
            lineData.setDrawValues(false);              // 是否显示点上的文字

            chart.setData(lineData);
        }
        try {
            // Clears any limit lines; an exception here is only printed.
            chart.getAxisLeft().removeAllLimitLines();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Makes the chart recompute its data bounds after setData, before it redraws.
        chart.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "心电趋势图横屏查看";
    }
}
