/*
 * Lists the saved WHR records in an expandable list, with one summary row per record and one
 * detail child under it. A long press on a row deletes that record. setData loads WhrLogic's list
 * and reads four arrays (records, ratio, waist, hip) that the adapter indexes by group position.
 * It runs in onCreate, on every onResume and after each delete. A record whose isUpload is 1 is
 * removed locally at once. Any other record is sent to DelSignViewModel, and its local row is
 * removed in onOperationSucc through pendingDelModel.
 */
package com.sydevex.healthsign.healthTool.whr;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：腰臀比历史记录
 *
 */

public class WhrListActivity extends BaseActivity implements View.OnClickListener{
    private TextView titleLeft;
    public static final int REQUEST_CODE = 111;
    public static final int RESPONSE_CODE = 112;
    private ExpandableListView list = null;
    private WhrlistAcapter adapter = null;
    private File file;
    private List<HealthDataRealmModel> mItems = null;
    private float[] whrValue = null;
    private float[] waistValue = null;
    private float[] hipLineValue = null;
    private HealthDataRealmModel pendingDelModel = null;
    private boolean flag = true;
    /**
     * The "##" pattern shows no decimals, so waist and hip are rounded to whole numbers; for
     * example, 80.6 is shown as 81.
     */
    DecimalFormat df1 = new DecimalFormat("##");

    private TextView titleCenter;
    private LinearLayout ll_whr;
    private Button record_btn,ask_btn;
    /**
     * Fetched once for the current user id and reused to pick each row's colour.
     */
    private HealthRankUtil rankUtil;
    DelSignViewModel viewModel;
    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field so that deleteData can call del on the same view model that this method
        // returns.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whr_list);
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.whr);

        ll_whr = (LinearLayout) findViewById(R.id.ll_whr);

        list = (ExpandableListView) findViewById(R.id.list_detaillist);

        record_btn = (Button) findViewById(R.id.record_btn);
        ask_btn = (Button) findViewById(R.id.ask_btn);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);

        adapter = new WhrlistAcapter(this);
        list.setAdapter(adapter);

        // setData writes into the adapter, so it must come after the adapter is created and
        // attached.
        setData();

        // Expanding one record collapses every other group, so only the newly opened detail row
        // stays open.
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {
                for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
                    if (groupPosition != i) {
                        list.collapseGroup(i);
                    }
                }
            }
        });

        /**
         * 长按条目触发删除功能
         */
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The flat position counts both group and child rows. Converting it to a packed
                // position and taking its group gives the record index, so a long press on an open
                // detail row deletes its parent record.
                deleteData(ExpandableListView.getPackedPositionGroup(list.getExpandableListPosition(position)));
                // Returning true consumes the long press, so it does not also click the row.
                return true;
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Both the left title button and the second right title button close the screen.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }else if(v.getId() == R.id.btn_title_right){

        } else if(v.getId() == R.id.btn_title_right2){
            finish();
        }else if(v.getId() == R.id.record_btn){
            // 立即记录
            RTCModuleTool.launchNormal(this, "/healthsign/whr_record");
        }else if(v.getId() == R.id.ask_btn){
            // 找医生咨询
            ImChatLaunchUtils.toFastChatPage();
        }
    }
    private void deleteData( int position) {
        // The confirmed record is kept for the asynchronous success callback, so a reload or
        // another long press in between does not change which row is removed.
        DialogueUtil.showNewDialog(WhrListActivity.this, getResources().getString(R.string.str_hint), getResources().getString(R.string.is_sure_delete_record), getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_delete),
                new DialogueUtil.DialogOKInterface() {

                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        // The delete runs in this callback, while the other callback only
                        // dismisses the dialog. The record is looked up when the delete is
                        // confirmed, and an index out of range returns null, which just closes the
                        // dialog.
                        HealthDataRealmModel item = adapter.getItem(position);
                        if (item == null) {
                            dialog.dismiss();
                            return;
                        }

                        int isUpload = item.getIsUpload();
                        String serverId = item.getServerId();

                        // A record with isUpload 1 is removed from local storage and reloaded
                        // without a server call. Any other value goes to the server and waits for
                        // onOperationSucc.
                        if (isUpload == 1){
                            WhrLogic.getInstance().deleteByIdFromLocal(item.getId());
                            setData();
                        }else {
                            pendingDelModel = item;
                            viewModel.del(item.getId(),serverId,"WHR");
                        }
                        dialog.dismiss();

                    }
                });
    }

    private void setData() {
        // When logged out it returns without touching the adapter, so rows from an earlier load
        // stay on screen.
        if (!ArchitectureApplication.mUserCache.isLogined()) {
            return;
        }
        // setListData is called before the four getters. The three value arrays are indexed the
        // same way as mItems.
        WhrLogic.getInstance().setListData();
        mItems = WhrLogic.getInstance().getmItems();
        whrValue = WhrLogic.getInstance().getWhrValue();
        waistValue = WhrLogic.getInstance().getWaistValue();
        hipLineValue = WhrLogic.getInstance().getHiplineValue();

        // The adapter copies the entries into its own list, and notifyDataSetChanged then redraws
        // the rows from it and from the arrays above.
        adapter.setNewsList(mItems);
        adapter.notifyDataSetChanged();
    }

    class WhrlistAcapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private List<HealthDataRealmModel> items = new ArrayList<HealthDataRealmModel>();
        private LayoutInflater inflater1;

        public WhrlistAcapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.inflater1 = LayoutInflater.from(context);
        }

        public void setNewsList(List<HealthDataRealmModel> list) {
            // Clears the list and then refills it. A null or empty input leaves it empty, so
            // getGroupCount becomes 0.
            if (items.size() > 0) {
                items.clear();
            }
            if (list != null && list.size() > 0) {
                items.addAll(list);
            }
        }

        public HealthDataRealmModel getItem(int pos) {
            // Returns null for any index outside 0 to size-1, so that deleteData can stop on a
            // stale position.
            if (pos < items.size() && pos >= 0){
                return items.get(pos);
            }else{
                return null;
            }
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each record has exactly one child, which is its detail row.
            return 1;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are just positions, which matches hasStableIds returning false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // GroupViewHolder lets a recycled convertView skip the findViewById lookups; they run
            // only when a row is first inflated.
            GroupViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.healthtools_list_item_whr, null);
                holder = new GroupViewHolder();
                holder.whr = (TextView) convertView.findViewById(R.id.whr_value);
                holder.waistHipline = (TextView) convertView.findViewById(R.id.waist_hipline);
                holder.measureTime = (TextView) convertView.findViewById(R.id.measure_time);
                holder.iv_fold = (ImageView) convertView.findViewById(R.id.fold);
                holder.iv_message = (ImageView) convertView.findViewById(R.id.iv_message);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            // A ratio of 0 means there is no value and is shown as "--" in black. Otherwise the
            // rank for the stored value and the user's sex colours it, and the value is passed as
            // stored, with no division by 100.
            if (whrValue[groupPosition] == 0) {
                holder.whr.setText("--");
                holder.whr.setTextColor(getResources().getColor(R.color.black));
            } else {
                HealthRankUtil.Rank rank = rankUtil.getWhrRank(whrValue[groupPosition], ArchitectureApplication.mUserCache.getUser()
                        .getSex());
                holder.whr.setText("" + whrValue[groupPosition]);
                holder.whr.setTextColor(getResources().getColor(rank.colorID));
            }

            // Shown as "waist/hip", with each part "--" when it is 0. For example, 80 and 0 give
            // "80/--".
            String wValue = waistValue[groupPosition] == 0 ? "--" : df1.format(waistValue[groupPosition]);
            String hValue = hipLineValue[groupPosition] == 0 ? "--" : df1.format(hipLineValue[groupPosition]);
            holder.waistHipline.setText(wValue + "/" + hValue);

            // The fold icon is set again on every bind, because a recycled row may come from a
            // group in the other state.
            if (isExpanded) {
                holder.iv_fold.setImageResource(R.drawable.unfold);
            } else {
                holder.iv_fold.setImageResource(R.drawable.fold);
            }

            // Drops the first five characters, so a "yyyy-MM-dd HH:mm" time becomes "MM-dd HH:mm".
            // The detail row shows the full time.
            String date = items.get(groupPosition).getTime().substring(5);
            holder.measureTime.setText(date);
            String memo = WhrLogic.getInstance().getMemo(items.get(groupPosition));
            // INVISIBLE, unlike GONE, keeps the space the icon takes in the row.
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("WHR",memo))){
                holder.iv_message.setVisibility(View.VISIBLE);
            }else{
                holder.iv_message.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        class GroupViewHolder {
            TextView measureTime;
            TextView whr;
            TextView waistHipline;
            ImageView iv_fold,iv_message;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater1.inflate(R.layout.whr_children_item, null);
                holder = new ChildViewHolder();
                holder.recordTime = (TextView) convertView.findViewById(R.id.record_time);
                holder.device = (TextView) convertView.findViewById(R.id.device);
                holder.waist = (TextView) convertView.findViewById(R.id.waist);
                holder.hipline = (TextView) convertView.findViewById(R.id.hipline);
                holder.whr = (TextView) convertView.findViewById(R.id.whr);
                holder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
                holder.ll_note = (LinearLayout) convertView.findViewById(R.id.ll_note);
                holder.tv_note = (TextView) convertView.findViewById(R.id.tv_note);

                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            holder.recordTime.setText(items.get(groupPosition).getTime());
            // Uses the same zero-means-missing rule as the group row, but here waist, hip and
            // ratio each have their own field.
            if (waistValue[groupPosition] == 0) {
                holder.waist.setText("--");
            } else {
                holder.waist.setText(df1.format(waistValue[groupPosition]));
            }
            if (hipLineValue[groupPosition] == 0) {
                holder.hipline.setText("--");
            } else {
                holder.hipline.setText(df1.format(hipLineValue[groupPosition]));
            }
            if (whrValue[groupPosition] == 0) {
                holder.whr.setText("--");
            } else {
                holder.whr.setText("" + whrValue[groupPosition]);
            }
            // The device line is hidden when no device name is recorded.
            if (!TextUtils.isEmpty(items.get(groupPosition).getDeviceName())){
                holder.ll_device.setVisibility(View.VISIBLE);
                holder.device.setText(items.get(groupPosition).getDeviceName());
            }else{
                holder.ll_device.setVisibility(View.GONE);
            }

            String memo = WhrLogic.getInstance().getMemo(items.get(groupPosition));
            // The note shows the text from getDispayMemo and is hidden when that text is empty.
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("WHR",memo))){
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(HealthNotesLogic.getInstance().getDispayMemo("WHR",memo));
            }else{
                holder.ll_note.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ChildViewHolder {
            TextView recordTime;
            TextView device;
            TextView waist;
            TextView hipline;
            TextView whr;
            LinearLayout ll_device,ll_note;
            TextView tv_note;
        }
    }

    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // The cast expects the response to be a DelSignRspModel.
        DelSignModel.DelSignRspModel mResultModel = (DelSignModel.DelSignRspModel) baseResponseWrapModel;

        if (!TextUtils.isEmpty(mResultModel.getMessage())) {
            Toast.makeText(this, mResultModel.getMessage(), Toast.LENGTH_LONG).show();
        }

        // The row is the record saved when the delete was confirmed.
        BloodPressureLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        // Reloading rebuilds the arrays and the adapter's list, so the deleted row disappears from
        // the screen.
        setData();
    }

    /**
     * Shows the server's message, or a generic network error if it has none. Local data and
     * pendingDelModel are left unchanged.
     */
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        DelSignModel.DelSignRspModel mResultModel = (DelSignModel.DelSignRspModel) baseResponseWrapModel;
        if (!TextUtils.isEmpty(mResultModel.getMessage())) {
            Toast.makeText(this, mResultModel.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so records added on the record screen appear when the user
        // comes back.
        setData();
        super.onResume();
    }

    @Override
    public String getBaiduCountPageName() {
        return "腰臀比列表页面";
    }

}
