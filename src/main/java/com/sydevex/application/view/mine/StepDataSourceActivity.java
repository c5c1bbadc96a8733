/*
 * Lists the step data sources vertically and keeps the list current by reloading on every resume
 * and whenever either device-service receiver sends a notification. Each reload goes through the
 * view model, and the base activity delivers the response to onOperationSucc, which passes the
 * list to the adapter. Both receivers are registered under this class's name.
 */
package com.sydevex.application.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.view.adapter.StepDataSourceAdapter;
import com.sydevex.application.viewmodel.mine.StepDataSourceViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;

import java.util.ArrayList;

/**
 * 选择数据源
 */
public class StepDataSourceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initViewModel and returned to the base activity, which routes the view model's
     * responses back to onOperationSucc.
     */
    private StepDataSourceViewModel viewModel;
    private StepDataSourceAdapter mAdapter;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.step_devices);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(StepDataSourceViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_datasource);

        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.step_devices);
        ((TextView) findViewById(R.id.btn_title_left)).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the screen renders before the first response arrives.
        mAdapter = new StepDataSourceAdapter(this, R.layout.item_step_datasource, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // The registration is keyed by this class name; each notification requests the source list
        // again.
        HwWearServiceReceiver.registerNotify(getClass().getName(), new HwWearServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                viewModel.getStepDataSource();
            }
        });

        HwIndustryServiceReceiver.registerNotify(getClass().getName(), new HwIndustryServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                viewModel.getStepDataSource();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so changes made elsewhere show
        // up.
        viewModel.getStepDataSource();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Responses of other types are ignored here.
        if (model instanceof StepDataSourceModel.StepDataSourceRspModel) {
            StepDataSourceModel.StepDataSourceRspModel dataSourceRspModel = (StepDataSourceModel.StepDataSourceRspModel) model;
            // A null data list leaves the current list as it is rather than clearing it.
            if (null == dataSourceRspModel.getData(this)) {
                return;
            }
            mAdapter.setData(dataSourceRspModel.getData(this));
        }
    }

    @Override
    public void onClick(View v) {
        // The left title button closes the screen.
        if (v.getId() == R.id.btn_title_left) {

            finish();
        }
    }

}
