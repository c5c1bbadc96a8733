/*
 * Shows summary statistics of per-record average stress over the last days days. newInstance
 * stores days in the arguments bundle, and onCreate reads it back, using 30 when the key is
 * absent. onCreateView then queries StressLogic synchronously and fills the four text views once.
 * Nothing refreshes them afterwards.
 */
package com.sydevex.healthsign.healthTool.stress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;

import java.text.DecimalFormat;

/**
 * 压力趋势页下方的统计页签：最近 days 天内各次记录平均压力的平均、最高、最低值和记录次数。
 */
public class StressStatFragment extends BaseFragment {

    private static final String ARG_DAYS = "days";

    /**
     * Used as is when the fragment has no arguments bundle.
     */
    private int days = 30;

    public static StressStatFragment newInstance(int days) {
        StressStatFragment fragment = new StressStatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DAYS, days);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment, after which
     * days comes back from the saved arguments.
     */
    public StressStatFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            days = getArguments().getInt(ARG_DAYS, 30);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stress_stat, container, false);
        TextView tvAvg = view.findViewById(R.id.tv_avg);
        TextView tvMax = view.findViewById(R.id.tv_max);
        TextView tvMin = view.findViewById(R.id.tv_min);
        TextView tvCount = view.findViewById(R.id.tv_count);

        // Runs on the main thread while the view is created, reading the records and parsing the
        // JSON of each one.
        float[] values = StressLogic.getInstance().getAvgValues(days);
        if (values.length == 0) {
            tvAvg.setText("--");
            tvMax.setText("--");
            tvMin.setText("--");
        } else {
            StaticEntity entity = TrendAndStaticLogic.getInstance().getStaticInfoByData(values);
            // With the pattern "###", whole numbers print without grouping. DecimalFormat rounds
            // half-even by default, so 45.5 shows as 46 and 44.5 shows as 44.
            DecimalFormat df = new DecimalFormat("###");
            tvAvg.setText(df.format(entity.getAverageValue()));
            tvMax.setText(df.format(entity.getHighValue()));
            tvMin.setText(df.format(entity.getLowValue()));
        }
        // The count is the number of records with a usable average, so it reads 0 exactly when the
        // other fields show "--".
        tvCount.setText(getString(R.string.stress_record_count, values.length));
        return view;
    }

    @Override
    protected String getFragmentName() {
        return "压力统计" + days;
    }
}
