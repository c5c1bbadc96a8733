/*
 * Shows every stored SPO2 record in a scrolling list, or an empty-state prompt when there are
 * none. onCreate builds the views and an empty adapter first. setData then fills the shared
 * BloodOxgenLogic instance and hands its record list and parallel value array to the adapter.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.healthsign.R;

import java.util.ArrayList;

public class BloodOxygenListActivity extends BaseActivity implements View.OnClickListener{

    private BloodOxygenListAdapter mAdapter;
    private ViewGroup content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp02_list);
        initView();
        // Must come after initView, because setData uses mAdapter and content, which initView
        // assigns.
        setData();
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows appear only after refresh supplies both the records and
        // their values.
        mAdapter = new BloodOxygenListAdapter(BloodOxygenListActivity.this, R.layout.adapter_bo_list, new ArrayList<HealthDataRealmModel>());
        recyclerView.setAdapter(mAdapter);

        TextView btnLeft = (TextView) findViewById(R.id.btn_title_left);
        btnLeft.setOnClickListener(this);
        TextView textTitle = (TextView) findViewById(R.id.text_title_center);
        textTitle.setText(R.string.blood_oxygen);
        content = (ViewGroup) findViewById(R.id.view_content);
    }

    private void setData() {
        // setListData has to run first, because the two getters below only return what it stored.
        BloodOxgenLogic.getInstance().setListData();
        int[] data = BloodOxgenLogic.getInstance().getBloodOxgenValueArray();
        ArrayList<HealthDataRealmModel> items = BloodOxgenLogic.getInstance().getmItems();
        if (items == null || items.isEmpty()) {
            // The empty view goes into content, the container found in initView.
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
        } else {
            mAdapter.refresh(data, items);
        }
    }

    @Override
    public void onClick(View view) {
        // Both title buttons close the screen.
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right2) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血氧列表界面";
    }
}
