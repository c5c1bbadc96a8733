/*
 * Shows the signed-in user's uric acid records as an expandable list, with one group per record
 * and a single detail child under each, and lets the user add a record, open a chat, or delete a
 * record by long press. setData pulls the record list and its parallel integer readings from the
 * UricAcidLogic singleton and hands them to the inner adapter. It runs on create, on every resume
 * and after each delete. A deletion either removes the row locally at once or sends a server
 * request through DelSignViewModel, whose success callback then removes the saved pending record
 * and reloads.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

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
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UricAcidListActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleLeft;
    private TextView titleCenter;
    private ExpandableListView list = null;
    private UAListAdapter adapter = null;
    private List<HealthDataRealmModel> mItems = new ArrayList<HealthDataRealmModel>();
    /**
     * Integer readings parsed from mItems, index-aligned with the adapter's groups. It is null
     * when there are no records, which works only because the adapter then reports zero groups and
     * never reads it.
     */
    private int[] uaValue = null;
    private Button ask_btn;
    private Button record_btn;

    private LinearLayout ll_ua;
    private File file;
    /**
     * Rank lookup for the current user id; the adapter uses its result for each reading's text
     * colour and result message.
     */
    private HealthRankUtil rankUtil;
    /**
     * Record of the pending server delete; the server-delete callback removes its local row.
     */
    private HealthDataRealmModel pendingDelModel = null;
    private boolean flag = true;

    /**
     * Created in initViewModel; calling del on it starts the server delete, whose outcome arrives
     * in onOperationSucc or onOperationFail.
     */
    DelSignViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ua_list);
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        list = findViewById(R.id.list_detaillist);
        titleLeft = findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.urid_acid);
        ll_ua = findViewById(R.id.ll_ua);
        record_btn = (Button) findViewById(R.id.record_btn);
        ask_btn = (Button) findViewById(R.id.ask_btn);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        // The adapter must be attached before setData runs, because setData pushes rows into it.
        adapter = new UAListAdapter(this);
        list.setAdapter(adapter);
        setData();
        // Keep only one group expanded at a time
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        list.collapseGroup(i);

                    }
                }
            }
        });

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The flat list position includes expanded child rows; map it to its group
                deleteData(ExpandableListView.getPackedPositionGroup(list.getExpandableListPosition(position)));
                // Returning true consumes the long press, so it does not also click the row.
                return true;
            }
        });
    }

    /**
     * Position is a group index, not a flat list position. The confirmed record is saved so the
     * async success callback removes the same record.
     */
    private void deleteData(final int position) {
        DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint),
                getResources().getString(R.string.is_sure_delete_record),
                getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_delete),
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog id) {
                        id.dismiss();

                    }
                    @Override
                    public void onDialogCancelListener(AlertDialog id) {
                        // The item is looked up only when the user confirms, by the group index
                        // captured at long press; getItem returns null for an index outside the
                        // current list.
                        HealthDataRealmModel item = adapter.getItem(position);
                        String thirdID = item.getServerId();
                        // Records whose upload flag is 1 are removed from local storage and the
                        // list is reloaded at once. Any other value goes to the server first, and
                        // the local row stays until onOperationSucc.
                        if (item.getIsUpload() == 1) {
                            UricAcidLogic.getInstance().deleteByIdFromLocal(item.getId());
                            setData();
                        } else {
                            pendingDelModel = item;
                            // The server call receives the local id, the server id and the AU type
                            // code.
                            viewModel.del(item.getId(),thirdID, "AU");
                        }
                        id.dismiss();
                    }
                }
        );

    }

    private void setData() {
        // setListData must run before the two getters, because it rebuilds both the list and the
        // value array they return.
        UricAcidLogic.getInstance().setListData();
        mItems = UricAcidLogic.getInstance().getmItems();
        uaValue = UricAcidLogic.getInstance().getUaValue();
        // The adapter copies the rows into its own list, so mItems and uaValue are refreshed
        // together here to keep group index i matched with uaValue[i].
        adapter.setNewsList(mItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model){
        // The reply is read as a delete response; its message is shown only when non-empty, before
        // the local row is removed.
        DelSignModel.DelSignRspModel rspModel = (DelSignModel.DelSignRspModel) model;
        if(!TextUtils.isEmpty(rspModel.getMessage())){
            Toast.makeText(this, rspModel.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Uses the record saved at confirmation, so a refresh in onResume since then does not
        // change which row is removed.
        UricAcidLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        setData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model){
        // On failure the local row and pendingDelModel are left unchanged; a server message is
        // preferred over the generic network error text.
        DelSignModel.DelSignRspModel rspModel = (DelSignModel.DelSignRspModel) model;
        if(!TextUtils.isEmpty(rspModel.getMessage())){
            Toast.makeText(this, rspModel.getMessage(), Toast.LENGTH_LONG).show();
        } else{
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up any change made to stored records while another
        // screen was in front.
        setData();
        super.onResume();
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿酸列表页面";
    }

    public class UAListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private LayoutInflater inflater1;
        /**
         * The adapter's own copy of the rows; setNewsList replaces its contents but keeps the same
         * list object.
         */
        private ArrayList<HealthDataRealmModel> items = new ArrayList<HealthDataRealmModel>();

        public UAListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            inflater1 = LayoutInflater.from(context);
        }

        /**
         * Clears and then refills the list; a null or empty argument leaves the adapter with no
         * groups.
         */
        public void setNewsList(List<HealthDataRealmModel> news) {
            if (items.size() > 0) {
                items.clear();
            }
            if (news != null && news.size() > 0) {
                items.addAll(news);
            }
        }

        /**
         * Bounds-checked lookup by group index, returning null outside 0 to size-1.
         */
        public HealthDataRealmModel getItem(int index) {
            if (index < items.size() && index >= 0) {
                return items.get(index);
            }
            return null;
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every record has exactly one child, its detail row.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupPosition;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they are not stable across reloads or deletes.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
            GroupViewHolder viewHolder = null;
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.healthtools_list_item2, null);
                viewHolder = new GroupViewHolder();
                viewHolder.bloodPressure = (TextView) convertView.findViewById(R.id.pressure_item);
                viewHolder.measureTime = (TextView) convertView.findViewById(R.id.measure_time);
                viewHolder.iv_fold = (ImageView) convertView.findViewById(R.id.fold);
                viewHolder.iv_message = (ImageView) convertView.findViewById(R.id.iv_message);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GroupViewHolder) convertView.getTag();
            }

            // uaValue is indexed by the group position, which relies on it having been filled from
            // the same list as items.
            HealthRankUtil.Rank rank = rankUtil.getAURank(uaValue[groupPosition]);
            viewHolder.bloodPressure.setTextColor(getResources().getColor(rank.colorID));
            viewHolder.bloodPressure.setText(uaValue[groupPosition] + "");

            String timeString = items.get(groupPosition).getTime();
            // Drops the first five characters of the stored time for the short group label, while
            // the child row shows the full string. A time shorter than five characters would throw
            // here.
            String timeString1 = timeString.substring(5);
            viewHolder.measureTime.setText(timeString1);
            viewHolder.iv_fold.setImageResource(isExpanded ? R.drawable.unfold : R.drawable.fold);
            // The note icon shows when the memo field, after getDispayMemo processing for the AU
            // type, is non-empty. INVISIBLE keeps the icon's space in the layout.
            String memo = UricAcidLogic.getInstance().getMemo(items.get(groupPosition));
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("AU", memo))) {
                viewHolder.iv_message.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_message.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }


        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder = null;
            if (null == convertView) {
                convertView = inflater1.inflate(R.layout.ua_children_item2, null);
                holder = new ChildViewHolder();
                holder.recordTime = (TextView) convertView.findViewById(R.id.record_time);
                holder.result = (TextView) convertView.findViewById(R.id.msg);
                holder.au = (TextView) convertView.findViewById(R.id.au);
                holder.device = (TextView) convertView.findViewById(R.id.device);
                holder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
                holder.ll_note = (LinearLayout) convertView.findViewById(R.id.ll_note);
                holder.tv_note = (TextView) convertView.findViewById(R.id.tv_note);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            // The rank's msg gives the result text, and the reading is printed again beside it.
            HealthRankUtil.Rank rank = rankUtil.getAURank(uaValue[groupPosition]);
            holder.recordTime.setText(items.get(groupPosition).getTime());
            holder.result.setText(rank.msg);
            holder.au.setText(uaValue[groupPosition] + "");
            // The device line is removed from the layout with GONE when the record has no device
            // name.
            if (!TextUtils.isEmpty(items.get(groupPosition).getDeviceName())) {
                holder.ll_device.setVisibility(View.VISIBLE);
                holder.device.setText(items.get(groupPosition).getDeviceName());
            } else {
                holder.ll_device.setVisibility(View.GONE);
            }
            String memo = UricAcidLogic.getInstance().getMemo(items.get(groupPosition));
            // The same display-memo test as in the group row decides whether the note block is
            // shown, and that memo text fills tv_note.
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("AU", memo))) {
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(HealthNotesLogic.getInstance().getDispayMemo("AU", memo));
            } else {
                holder.ll_note.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows cannot be selected.
            return false;
        }

        class GroupViewHolder {
            TextView bloodPressure;
            TextView measureTime;
            ImageView iv_fold;
            ImageView iv_message;
        }

        class ChildViewHolder {
            TextView recordTime;
            TextView result;
            TextView device;
            TextView au;
            LinearLayout ll_device;
            LinearLayout ll_note;
            TextView tv_note;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both title buttons that react here close the screen.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {

        } else if (id == R.id.btn_title_right2) {
            finish();
        } else if (id == R.id.record_btn) {
            // Opens the record entry screen by route; this list reloads in onResume when the user
            // comes back.
            RTCModuleTool.launchNormal(this, "/healthsign/uric_acid_record");
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }
}
