/*
 * Detail screen driven by one local record id from the intent: onCreate looks the record up, then
 * setData fills the header and the items list that the anonymous adapter renders. The same record
 * supplies time and device name to the single-item page opened on a row click. Title and bottom
 * buttons route to the record list, a new test or the chat page.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityRoutineUrineTestBinding;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineSingleItemDetailActivity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次尿常规检测的详情：检测时间、来源、异常项数，以及按固定顺序排列的各检测项（结果、正常/异常）。
 * 点击某项打开该项的说明页；“历史记录”打开尿常规记录列表（从列表进入时不显示）；
 * 底部按钮可再测一次或在线咨询。
 */
public class RoutineUrineTestDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ITitleViewModel {

    private static final String EXTRA_ID = "recordId";
    private static final String EXTRA_FROM_LIST = "fromList";

    private ActivityRoutineUrineTestBinding binding;
    private HealthDataRealmModel mItem;
    private boolean fromList;
    private final List<SignItemEntity> items = new ArrayList<>();

    public static void actionToRoutineUrineTestDetailActivity(Context context, HealthDataRealmModel model) {
        actionToRoutineUrineTestDetailActivity(context, model, false);
    }

    /**
     * @param fromList 从记录列表进入时为 true，此时不再显示“历史记录”入口
     */
    public static void actionToRoutineUrineTestDetailActivity(Context context, HealthDataRealmModel model, boolean fromList) {
        Intent intent = new Intent(context, RoutineUrineTestDetailActivity.class);
        // A null model is sent as -1, the value onCreate treats as no record.
        intent.putExtra(EXTRA_ID, model == null ? -1L : model.getId());
        intent.putExtra(EXTRA_FROM_LIST, fromList);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routine_urine_test);
        long id = getIntent().getLongExtra(EXTRA_ID, -1L);
        fromList = getIntent().getBooleanExtra(EXTRA_FROM_LIST, false);
        // Only -1 skips the lookup; setData shows the empty state whenever mItem ends up null.
        mItem = id == -1L ? null : RTCHealthDataTable.getById(id);
        initView();
        setData();
    }

    private void initView() {
        binding.includeTitleLayout.setViewModel(new TitleLayoutViewModel(this, getString(R.string.urine_routine_detail_title)));
        binding.includeTitleLayout.textTitleCenter.setText(R.string.urine_routine_detail_title);
        TextView history = binding.includeTitleLayout.btnTitleRight;
        history.setText(R.string.history_record);
        // INVISIBLE rather than GONE keeps the title bar layout unchanged, and an invisible view
        // receives no clicks.
        history.setVisibility(fromList ? View.INVISIBLE : View.VISIBLE);
        history.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.askBtn.setOnClickListener(this);
        // The adapter is a field initializer, so it already exists when initView runs and reads
        // the shared items list.
        binding.lvItems.setAdapter(adapter);
        binding.lvItems.setOnItemClickListener(this);
    }

    private void setData() {
        items.clear();
        // Empty state: placeholders in the header and a cleared list. Because items stays empty,
        // no row can be clicked, which is why onItemClick can use mItem without a null check.
        if (mItem == null) {
            binding.tvRecordTime.setText(getString(R.string.record_time_urine, "--"));
            binding.tvDevice.setText("");
            binding.tvResult.setText(R.string.no_data);
            adapter.notifyDataSetChanged();
            return;
        }
        // The abnormal count is taken from the full list all, while the rows show the list
        // returned by getOrderdData.
        List<SignItemEntity> all = RoutineUrineTestLogic.getInstance().getLastRecordUrine(mItem);
        items.addAll(RoutineUrineTestLogic.getInstance().getOrderdData(all));
        binding.tvRecordTime.setText(getString(R.string.record_time_urine, mItem.getTime()));
        // The source line is the data_from prefix followed by the device name, or the prefix alone
        // when no name is stored.
        binding.tvDevice.setText(getString(R.string.data_from) + (TextUtils.isEmpty(mItem.getDeviceName()) ? "" : mItem.getDeviceName()));
        int count = MyRecordLogic.getInstance().getItemExceptionCnt(all);
        // Example: two abnormal items give the exception text with 2 in str_urine_exception color;
        // zero gives the normal text in str_bw_normal color.
        if (count > 0) {
            binding.tvResult.setText(getString(R.string.body_composition_excception, count));
            binding.tvResult.setTextColor(getResources().getColor(R.color.str_urine_exception));
        } else {
            binding.tvResult.setText(R.string.body_composition_normal);
            binding.tvResult.setTextColor(getResources().getColor(R.color.str_bw_normal));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SignItemEntity item = items.get(position);
        // Row positions index items directly since the adapter reports the same list; the record's
        // time and device name go along for the detail page.
        UrineRoutineSingleItemDetailActivity.action2UrineSingleDetail(this, item, mItem.getTime(), mItem.getDeviceName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_right) {
            RoutineUrineTestListActivity.actionToRoutineUrineTestListActivity(this);
        } else if (id == R.id.record_btn) {
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    /**
     * Reads items live, so every change to items must be followed by notifyDataSetChanged, as
     * setData does.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a null convertView inflates a new layout; recycled rows are refilled, with the
            // text views looked up again each time.
            if (convertView == null) {
                convertView = LayoutInflater.from(RoutineUrineTestDetailActivity.this).inflate(R.layout.item_routine_urine_test, parent, false);
            }
            SignItemEntity item = items.get(position);
            TextView tvName = convertView.findViewById(R.id.tv_item_name);
            TextView tvValue = convertView.findViewById(R.id.tv_item_value);
            TextView tvState = convertView.findViewById(R.id.tv_item_state);
            tvName.setText(item.getItemName());
            String value = item.getItemValue();
            // A unit is appended in brackets unless empty or "/": value "5.5" with unit "mmol/L"
            // shows "5.5(mmol/L)", and unit "/" shows "5.5".
            if (!TextUtils.isEmpty(item.getItemUnit()) && !"/".equals(item.getItemUnit())) {
                value = value + "(" + item.getItemUnit() + ")";
            }
            tvValue.setText(value);
            // A row counts as normal when it has no result or its level is "0"; any other level,
            // such as "1", shows the abnormal text in urine_item_error color.
            boolean normal = item.getResult() == null || "0".equals(item.getResult().getLevel());
            tvState.setText(normal ? R.string.urine_item_normal : R.string.urine_item_abnormal);
            tvState.setTextColor(getResources().getColor(normal ? R.color.common_green : R.color.urine_item_error));
            return convertView;
        }
    };

    @Override
    public String getBaiduCountPageName() {
        return "尿常规详情页面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {
    }

    @Override
    public void rightText() {
        // Same guard as the visibility rule in initView, so the list is not opened from a page
        // that was itself opened from the list.
        if (!fromList) {
            RoutineUrineTestListActivity.actionToRoutineUrineTestListActivity(this);
        }
    }

    @Override
    public void rightText2() {
    }
}
