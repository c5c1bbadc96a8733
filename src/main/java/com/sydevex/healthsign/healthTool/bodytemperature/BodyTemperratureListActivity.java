/*
 * Lists every stored body temperature record as an expandable list. Each group row shows the value
 * colored by its rank, the measurement type and a shortened time; its single child shows the full
 * time, the value, the rank message and the device name when present. BodyTemperratureLogic
 * prepares its data first, and the screen then reads the records plus two arrays, values and type
 * codes, which the adapter indexes by group position alongside the records. Expanding one group
 * collapses all others, and the ask button opens the quick chat page.
 */
package com.sydevex.healthsign.healthTool.bodytemperature;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BodyTemperratureListActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupExpandListener {

    private TextView titleLeft;
    private TextView titleCenter;
    private LinearLayout ll_bt;
    private ExpandableListView list = null;
    /**
     * Created only when there are records, so it stays null on the empty screen.
     */
    private BloodPressureAdapter adapter = null;
    private Button record_btn;
    private Button ask_btn;
    private ViewGroup content;
    HealthRankUtil rankUtil;

    private File file;                                                                        //文件
    private List<HealthDataRealmModel> mItems = new ArrayList<HealthDataRealmModel>();
    /**
     * Parallel to mItems: entry i holds the temperature and the type code of record i, as the
     * adapter reads them.
     */
    private float[] bodyTemperratureValueArray = null;
    private String[] bodyTemperratureTypeArray = null;
    private final boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodytemperature_list);
        initView();
        setData();
    }

    private void initView() {
        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.body_temperature);

        ll_bt=(LinearLayout)findViewById(R.id.ll_bt);

        list = (ExpandableListView) findViewById(R.id.list_detaillist);
        record_btn = (Button) findViewById(R.id.record_btn);
        ask_btn  = (Button) findViewById(R.id.ask_btn);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        list.setOnGroupExpandListener(this);

        content = (ViewGroup) findViewById(R.id.view_content);
    }

    private void setData() {
        // setListData must run before the three getters below, which read the data it prepares.
        BodyTemperratureLogic.getInstance().setListData();
        mItems = BodyTemperratureLogic.getInstance().getmItems();
        bodyTemperratureValueArray = BodyTemperratureLogic.getInstance().getBodyTemperratureValueArray();
        bodyTemperratureTypeArray = BodyTemperratureLogic.getInstance().getBodyTemperratureTypeArray();
        // With no records the empty view is shown and no adapter is set; the rank helper is still
        // created for the current user.
        if (mItems == null || mItems.isEmpty()) {
            PromptViewUtil.getInstance().showEmptyView(content, this,
                    getString(R.string.no_data));
        } else {
            //提供数据来源
            adapter = new BloodPressureAdapter(BodyTemperratureListActivity.this,
                    mItems, bodyTemperratureValueArray, bodyTemperratureTypeArray);
            list.setAdapter(adapter);
        }
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
    }

    /**
     * 点击以某个分组后其它分组合并
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapsing every group other than the one just expanded keeps one record open at a time.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (groupPosition != i) {
                list.collapseGroup(i);
            }
        }
    }

    /**
     * Expandable adapter over the records: group i is record i with one detail child, and the
     * value and type arrays need an entry for every record index.
     */
    class BloodPressureAdapter extends BaseExpandableListAdapter {
        private final LayoutInflater inflater;
        private List<HealthDataRealmModel> items = new ArrayList<HealthDataRealmModel>();
        private float[] bodyTemperratureValueArray = null;
        private String[] bodyTemperratureTypeArray = null;
        public BloodPressureAdapter(Context context, List<HealthDataRealmModel> items, float[] bodyTemperratureValueArray, String[] bodyTemperratureTypeArray) {
            inflater = LayoutInflater.from(context);
            this.items = items;
            this.bodyTemperratureTypeArray = bodyTemperratureTypeArray;
            this.bodyTemperratureValueArray = bodyTemperratureValueArray;
        }
        /**
         * Replaces the contents of the held list in place, which is the same list object given to
         * the constructor, then asks the list to redraw.
         */
        public void refresh(List<HealthDataRealmModel> items) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
        public HealthDataRealmModel getItem(int position) {
            // Out-of-range positions, negative or past the end, return null instead of throwing.
            if (position >= items.size() || position < 0)
                return null;
            return items.get(position);
        }
        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every group has exactly one child, the detail row.
            return 1;
        }

        /**
         * Groups and children are identified by their positions, and hasStableIds returns false to
         * match.
         */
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
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.healthtools_list_item_sport, null);
                holder = new GroupViewHolder();
                holder.bloodPressure = (TextView) convertView
                        .findViewById(R.id.pressure_item);
                holder.heartRate = (TextView) convertView
                        .findViewById(R.id.heart_rate);
                holder.measureTime = (TextView) convertView
                        .findViewById(R.id.measure_time);

                holder.iv_fold = (ImageView) convertView
                        .findViewById(R.id.fold);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // getBT writes the measurement type label into the heartRate view and returns the rank
            // whose color tints the value.
            HealthRankUtil.Rank rank = getBT(groupPosition, holder.heartRate);
            holder.bloodPressure.setTextColor(getResources().getColor(rank.colorID));
            holder.bloodPressure.setText("" + bodyTemperratureValueArray[groupPosition]);
            // The group row shows the time without its first five characters; the child row shows
            // the full time.
            String time = (items.get(groupPosition).getTime().substring(5));
            holder.measureTime.setText(time);
            // The arrow icon is reset from the expanded state on every bind, since a recycled view
            // may come from either state.
            holder.iv_fold
                    .setImageResource(isExpanded ? R.drawable.unfold
                            : R.drawable.fold);
            return convertView;
        }
        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bt_children_item,
                        null);
                holder = new ChildViewHolder();

                holder.recordTime = (TextView) convertView
                        .findViewById(R.id.record_time);
                holder.bloodsugar = (TextView) convertView
                        .findViewById(R.id.heartrate);
                holder.result = (TextView) convertView.findViewById(R.id.msg);
                holder.device = (TextView) convertView.findViewById(R.id.device);
                holder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            holder.recordTime.setText(items.get(groupPosition).getTime());
            // Passing null skips the type label; only the rank's message is needed here.
            HealthRankUtil.Rank rank = getBT(groupPosition, null);
            holder.bloodsugar.setText("" + bodyTemperratureValueArray[groupPosition]);
            holder.result.setText(rank.msg);
            // The device row is shown only when the record has a non-empty device name and hidden
            // otherwise, so a recycled row does not keep an old name.
            if (!TextUtils.isEmpty(items.get(groupPosition).getDeviceName())) {
                holder.ll_device.setVisibility(View.VISIBLE);
                holder.device.setText(items.get(groupPosition).getDeviceName());
            } else {
                holder.ll_device.setVisibility(View.GONE);
            }
            return convertView;
        }
        class GroupViewHolder {
            TextView bloodPressure;
            TextView heartRate;
            TextView measureTime;
            ImageView iv_fold;
        }

        class ChildViewHolder {
            TextView recordTime;
            TextView bloodsugar;
            TextView result;
            TextView device;
            LinearLayout ll_device;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Detail rows cannot be selected.
            return false;
        }
        /**
         * When tv_type is given, sets it to the label for "oral", "rect" or "body", or clears it
         * for any other code. It then logs the value at groupPosition and returns its rank, looked
         * up with an empty type string.
         */
        private HealthRankUtil.Rank getBT(int groupPosition, TextView tv_type) {
            if ("oral".equals((bodyTemperratureTypeArray[groupPosition]))) {
                if (tv_type != null) {
                    tv_type.setText(getResources().getString(R.string.bt_type_oral));
                }
            } else if ("rect".equals((bodyTemperratureTypeArray[groupPosition]))) {
                if (tv_type != null) {
                    tv_type.setText(getResources().getString(R.string.bt_type_rect));
                }
            } else if ("body".equals((bodyTemperratureTypeArray[groupPosition]))) {
                if (tv_type != null) {
                    tv_type.setText(getResources().getString(R.string.bt_type_body));
                }
            } else {
                if (tv_type != null) {
                    tv_type.setText("");
                }
            }
            CLog.e("groupPosition==" + bodyTemperratureValueArray[groupPosition]);
            // 体温
            return rankUtil.getBTRankByType("", bodyTemperratureValueArray[groupPosition]);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the title's left button and btn_title_right2 close the screen; ask_btn opens the
        // quick chat page.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right2) {
            finish();
        } else if (id == R.id.ask_btn) {
            //咨询
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "体温列表页面";
    }
}
