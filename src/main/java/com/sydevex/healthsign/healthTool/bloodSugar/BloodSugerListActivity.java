/*
 * Lists the current user's blood-sugar records in an expandable list, one group per record with
 * exactly one detail child. setData asks the BloodSugarLogic singleton to rebuild its lists, then
 * reads three parallel results (records, values and type codes) that the inner adapter indexes by
 * group position. A long press confirms deletion: records with isUpload 1 are removed only from
 * local storage, and the rest go through DelSignViewModel and are removed locally when
 * onOperationSucc reports back. The list reloads in onCreate, in onResume and after each delete,
 * and the two buttons open the record entry page or the chat page.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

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

public class BloodSugerListActivity extends BaseActivity implements View.OnClickListener {

    private ExpandableListView list = null;
    private BloodPressureAdapter adapter = null;
    private LinearLayout ll_bloodsugar;
    /**
     * Records from BloodSugarLogic; index i matches sugerValue[i] and txts[i].
     */
    private List<HealthDataRealmModel> mItems = new ArrayList<HealthDataRealmModel>();

    private TextView titleLeft;
    private TextView titleCenter;
    /**
     * Measured values, one per record, in the same order as mItems.
     */
    private float[] sugerValue = null;
    /**
     * Type codes, one per record, that getGlu uses to pick the label text and the rank rule.
     */
    private String[] txts = null;

    private Button record_btn;
    private Button ask_btn;
    DelSignViewModel viewModel;

    /**
     * Rank helper for the logged-in user, which maps a value and a type code to a colour and a
     * message.
     */
    private HealthRankUtil rankUtil;

    @Override
    protected BaseViewModel initViewModel() {
        // Stored in a field as well as returned, because deleteData sends its server delete
        // through this instance.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodsugar_list);
        // Obtained per user id, so ranking follows the account that is logged in.
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());

        titleLeft = findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);

        titleCenter = findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.blood_suger);

        ll_bloodsugar = findViewById(R.id.ll_bloodsugar);
        list = findViewById(R.id.list_detaillist);
        record_btn = findViewById(R.id.record_btn);
        ask_btn = findViewById(R.id.ask_btn);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        adapter = new BloodPressureAdapter(BloodSugerListActivity.this);
        list.setAdapter(adapter);
        // Runs after the adapter is created and attached, because setData hands data straight to
        // it.
        setData();
        // Collapsing every other group on expand means at most one record's details are open at a
        // time.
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
                // Flat list position shifts when a group is expanded; map it to the record's group index
                long packedPosition = list.getExpandableListPosition(position);
                deleteData(ExpandableListView.getPackedPositionGroup(packedPosition));
                // Returning true consumes the long press, so it does not also click the row.
                return true;
            }
        });

    }
    /**
     * Holds the record of the pending server delete, because the response arrives later in
     * onOperationSucc.
     */
    private HealthDataRealmModel pendingDelModel = null;
    /**
     * position is a group index, which the long-press handler derives from the flat list position.
     */
    private void deleteData(final  int position) {
        // The Cancel text is passed before the Delete text; the delete itself runs in
        // onDialogCancelListener, and onDialogListener only dismisses.
        DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint), getResources().getString(R.string.is_sure_delete_record), getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                HealthDataRealmModel model = adapter.getItem(position);
                String serverId = model.getServerId();
                // With isUpload equal to 1 the record is deleted locally and the list is rebuilt
                // at once; any other value sends a server delete tagged "GLU", and the local
                // delete waits for onOperationSucc.
                if (model.getIsUpload() == 1) {
                    BloodSugarLogic.getInstance().deleteByIdFromLocal(model.getId());
                    setData();
                } else {
                    pendingDelModel = model;
                    viewModel.del(model.getId(), serverId, "GLU");
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Expandable adapter over the activity's records: the group row gives a summary and the single
     * child gives details. It reads the activity's sugerValue and txts arrays by group position,
     * so those arrays must stay aligned with items.
     */
    class BloodPressureAdapter extends BaseExpandableListAdapter {
        class GroupViewHolder {
            TextView bloodPressure;
            TextView heartRate;
            TextView measureTime;
            ImageView iv_fold;
            ImageView iv_message;
        }

        class ChildViewHolder {
            TextView device;
            TextView recordTime;
            TextView bloodsugar;
            TextView result;
            LinearLayout ll_device;
            LinearLayout ll_note;
            TextView tv_note;
        }

        private LayoutInflater inflater;
        private LayoutInflater inflater1;
        private ArrayList<HealthDataRealmModel> items = new ArrayList<HealthDataRealmModel>();

        public BloodPressureAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            inflater1 = LayoutInflater.from(context);
        }

        /**
         * Copies the entries into the adapter's own list; null or empty input leaves the adapter
         * empty.
         */
        public void setNewsList(List<HealthDataRealmModel> items) {
            if (this.items.size() > 0)
                this.items.clear();
            if (null != items && items.size() > 0) {
                this.items.addAll(items);
            }
        }

        /**
         * Returns the record at a group index, or null when the index is outside the list.
         */
        public HealthDataRealmModel getItem(int groupPosition) {
            if (null != items && groupPosition < items.size() && groupPosition >= 0)
                return items.get(groupPosition);
            return null;
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the position itself, not the record; callers that need the record use
            // getItem.
            return groupPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every record has exactly one child row holding its details.
            return 1;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, so they change whenever the list is rebuilt.
            return false;
        }

        /**
         * Finds the rank for the record at groupPosition. It checks txts[groupPosition] against
         * the known codes, writes the matching label into heartRate if one is given, and ranks
         * sugerValue[groupPosition] with getGLURank, getGLUOneRank or getGLUTwoRank. For example,
         * code "2" sets the random-sugar label and ranks with getGLUOneRank. A code that matches
         * no branch leaves the label unchanged and returns null.
         */
        private HealthRankUtil.Rank getGlu(int groupPosition, TextView heartRate) {
            HealthRankUtil.Rank glu = null;
            // The first three branches each accept either a one-digit code or a twelve-character
            // code, so both forms get the same label and rank rule.
            if (txts[groupPosition].equals("1") || txts[groupPosition].equals("000061616100")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.fasting_blood_glucose));
                glu = rankUtil.getGLURank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("2") || txts[groupPosition].equals("000061616300")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_random));

                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);

            } else if (txts[groupPosition].equals("3") || txts[groupPosition].equals("000061616400")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.two_hour_after_meal_blood_sugar));
                glu = rankUtil.getGLUTwoRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061616500")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_lunch));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061616600")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_random));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061616700")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_lunch2));
                glu = rankUtil.getGLUTwoRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061616800")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_dinner));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061616900")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_random));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061617000")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_dinner2));
                glu = rankUtil.getGLUTwoRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061617100")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_night));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            } else if (txts[groupPosition].equals("000061617200")) {
                if (null != heartRate)
                    heartRate.setText(getResources().getString(R.string.blood_sugar_random));
                glu = rankUtil.getGLUOneRank(txts[groupPosition], sugerValue[groupPosition]);
            }
            return glu;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            // Inflates only when no recycled view is offered; a recycled row keeps its holder in
            // the view tag, so findViewById is not repeated on scroll.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.healthtools_list_item_sport, null);
                holder = new GroupViewHolder();
                holder.bloodPressure = convertView
                        .findViewById(R.id.pressure_item);
                holder.heartRate = convertView.findViewById(R.id.heart_rate);
                holder.measureTime = convertView.findViewById(R.id.measure_time);
                holder.iv_fold = convertView.findViewById(R.id.fold);
                holder.iv_message = convertView.findViewById(R.id.iv_message);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // Passing the label view lets getGlu set the type label and compute the colour in one
            // pass.
            HealthRankUtil.Rank glu = getGlu(groupPosition, holder.heartRate);
            holder.bloodPressure.setTextColor(getResources().getColor(glu.colorID));
            holder.bloodPressure.setText(sugerValue[groupPosition] + "");

            String date = items.get(groupPosition).getTime();
            // Drops the first five characters of the stored time for the compact group row, so the
            // string must have at least five characters; the child row shows the full time.
            date = date.substring(5);
            holder.measureTime.setText(date);

            // The icon reflects the expanded state that the list passes in, so it changes when the
            // listener collapses other groups.
            if (isExpanded) {
                holder.iv_fold.setImageResource(R.drawable.unfold);
            } else {
                holder.iv_fold.setImageResource(R.drawable.fold);
            }

            // The note icon shows only when the memo still has display text after HealthNotesLogic
            // filters it for "GLU"; INVISIBLE keeps the row layout stable.
            String memo = BloodSugarLogic.getInstance().getMemo(items.get(groupPosition));
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("GLU", memo))) {
                holder.iv_message.setVisibility(View.VISIBLE);
            } else {
                holder.iv_message.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }


        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null) {
                // Uses the same recycling pattern as getGroupView, with the detail layout.
                convertView = inflater1.inflate(
                        R.layout.bloodsuger_children_item2, null);
                holder = new ChildViewHolder();
                holder.recordTime = convertView.findViewById(R.id.record_time);
                holder.bloodsugar = convertView.findViewById(R.id.heartrate);
                holder.result = convertView.findViewById(R.id.msg);
                holder.device = convertView.findViewById(R.id.device);
                holder.ll_device = convertView.findViewById(R.id.ll_device);
                holder.ll_note = convertView.findViewById(R.id.ll_note);
                holder.tv_note = convertView.findViewById(R.id.tv_note);
                convertView.setTag(holder);
            } else
                holder = (ChildViewHolder) convertView.getTag();

            holder.recordTime.setText(items.get(groupPosition).getTime());
            // A null label view makes getGlu rank the value only, because the group row already
            // shows the label.
            HealthRankUtil.Rank glu = getGlu(groupPosition, null);
            holder.bloodsugar.setText(sugerValue[groupPosition] + "");
            holder.result.setText(glu.msg);

            // The device line is removed (GONE) for manually entered records that have no device
            // name.
            if (!TextUtils.isEmpty(items.get(groupPosition).getDeviceName())) {
                holder.ll_device.setVisibility(View.VISIBLE);
                holder.device.setText(items.get(groupPosition).getDeviceName());
            } else {
                holder.ll_device.setVisibility(View.GONE);
            }

            // Computes the same filtered note as the group row, so the note line appears exactly
            // when the group's note icon does.
            String memo = BloodSugarLogic.getInstance().getMemo(items.get(groupPosition));
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("GLU", memo))) {
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(HealthNotesLogic.getInstance().getDispayMemo("GLU", memo));
            } else {
                holder.ll_note.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows do not respond to selection; the long-press handler on the list resolves
            // to the group index instead.
            return false;
        }

    }

    /**
     * Reloads everything from BloodSugarLogic. setListData runs first, so the three getters return
     * lists built in the same pass and stay aligned by index.
     */
    private void setData() {

        BloodSugarLogic.getInstance().setListData();
        mItems = BloodSugarLogic.getInstance().getmItems();
        sugerValue = BloodSugarLogic.getInstance().getSugerValue();
        txts = BloodSugarLogic.getInstance().getTxts();

        // The adapter copies the records, but it reads sugerValue and txts from the activity
        // fields, which is why those fields are reassigned before the refresh.
        adapter.setNewsList(mItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel modelWrap) {
        // The base activity delivers the delete response here, and it is cast to the delete
        // response type.
        DelSignModel.DelSignRspModel rsp =(DelSignModel.DelSignRspModel)modelWrap;
        if(!TextUtils.isEmpty(rsp.getMessage())){
            Toast.makeText(this, rsp.getMessage(),Toast.LENGTH_LONG).show();
        }
        // Uses the record saved at confirmation, so the server response is applied to the record
        // that was confirmed for deletion.
        BloodSugarLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        // Rebuilds the list so the deleted record disappears and the parallel arrays realign.
        setData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        // On failure the record is kept both locally and on the server; the user sees the server
        // message, or a generic network error if there is none.
        DelSignModel.DelSignRspModel rsp =(DelSignModel.DelSignRspModel)baseResponseWrapModel;
        if(!TextUtils.isEmpty(rsp.getMessage())){
            Toast.makeText(this, rsp.getMessage(),Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, R.string.str_network_error_msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume shows records added on the entry page opened by record_btn.
        setData();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; both title-left and title-right2 close the page.
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.btn_title_right) {

        } else if (i == R.id.btn_title_right2) {
            finish();

        } else if (i == R.id.record_btn) {
            // Opens the record entry page by route, and onResume refreshes the list on return.
            RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_record");

        } else if (i == R.id.ask_btn) {
            // Opens the quick chat page for asking about the results.
            ImChatLaunchUtils.toFastChatPage();

        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血糖列表页面";
    }

    private File file;
    private boolean flag = true;


}
