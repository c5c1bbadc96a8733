/*
 * Lists urine test items in an expandable list. Each SignItemEntity is a group row with its value,
 * a normal or abnormal label and a shortened time. Each group has exactly one child showing the
 * description, normal range, value with unit, value description, full time and a fixed source
 * label. setNewsList replaces the backing list without notifying the list view, so the caller must
 * refresh it. Both view methods reuse recycled rows through holders stored in view tags.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.healthsign.R;

import java.util.ArrayList;
import java.util.List;

public class UrineRoutineSingleAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater groupInflater;//一级数据导入器
    private LayoutInflater childInflater;//二级数据导入器
    private List<SignItemEntity> items = new ArrayList<>();


    public UrineRoutineSingleAdapter(Context context){
        this.context = context;
        groupInflater = LayoutInflater.from(context);
        childInflater = LayoutInflater.from(context);
    }


    /**
     * Clears the old items and copies data in, so a null argument leaves the list empty.
     */
    public void setNewsList(List<SignItemEntity> data) {
        if (items.size() > 0) {
            items.clear();
        }

        if (data != null) {
            items.addAll(data);
        }
    }
    /**
     * Returns the item at position, or null when position is outside 0 to size minus 1.
     */
    public SignItemEntity getItem(int position) {
        if (position < items.size() && position >= 0) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has exactly one child, its item's detail row.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        // Group and child objects are only their positions; the view methods read items directly.
        return i;
    }

    @Override
    public Object getChild(int i, int i1) {
        return i1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // Inflates and caches a holder only for a new row; a recycled row already carries its
        // holder in its tag.
        if (view == null) {
            view = groupInflater.inflate(R.layout.healthtools_list_item_urine, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.bloodPressure = (TextView) view.findViewById(R.id.pressure_item);
            groupViewHolder.heartRate = (TextView) view.findViewById(R.id.heart_rate);
            groupViewHolder.measureTime = (TextView) view.findViewById(R.id.measure_time);
            groupViewHolder.iv_fold = (ImageView) view.findViewById(R.id.fold);
            groupViewHolder.iv_message = (ImageView) view.findViewById(R.id.iv_message);

            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        SignItemEntity bloodPressureEntity = items.get(i);

        groupViewHolder.bloodPressure.setText(bloodPressureEntity.getItemValue());//检测结果

        // Level "0" counts as normal and is shown in green; any other level is abnormal. A null
        // result or level throws here.
        if (bloodPressureEntity.getResult().getLevel().equals("0")) {//正常
            groupViewHolder.heartRate.setTextColor(context.getResources().getColor(R.color.common_green));
            groupViewHolder.heartRate.setText("正常");

        } else {//异常
            groupViewHolder.heartRate.setTextColor(context.getResources().getColor(R.color.urine_item_error));
            groupViewHolder.heartRate.setText("异常");
        }

        groupViewHolder.iv_fold.setImageResource(isExpanded ? R.drawable.unfold : R.drawable.fold);
        //解析时间
        groupViewHolder.measureTime.setText(bloodPressureEntity.getMeasureTime().substring(5));
        return view;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = childInflater.inflate(R.layout.item_urineroutine_list_item, null);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tvRange = (TextView) convertView.findViewById(R.id.tv_item_range);
            holder.tvResult = (TextView) convertView.findViewById(R.id.tv_result);
            holder.tvResultDesc = (TextView) convertView.findViewById(R.id.tv_result_desc);
            holder.tvRecordTime = (TextView) convertView.findViewById(R.id.record_time);
            holder.tvSource = (TextView) convertView.findViewById(R.id.device);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        SignItemEntity bloodPressureEntity = items.get(groupPosition);
        // Line breaks are stripped so the description text contains none.
        holder.tvDesc.setText(bloodPressureEntity.getItemDesc().replace("\n", "").replace("\r", ""));
        // The range field shows only the normal maximum value.
        holder.tvRange.setText(bloodPressureEntity.getResult().getNormalMaxValue());
        String itemValue = bloodPressureEntity.getItemValue();
        String finalResult = itemValue;
        // The unit is appended in parentheses unless it is empty or "/", e.g. value "5.0" with
        // unit "g/L" shows "5.0(g/L)", while with "/" it shows just "5.0".
        if(!TextUtils.isEmpty(bloodPressureEntity.getItemUnit()) && !"/".equals(bloodPressureEntity.getItemUnit())){
            finalResult = itemValue + "("+bloodPressureEntity.getItemUnit()+")";
        }
        holder.tvResult.setText(finalResult);
        holder.tvResultDesc.setText(bloodPressureEntity.getItemValueDesc());
        holder.tvRecordTime.setText(bloodPressureEntity.getMeasureTime());

        holder.tvSource.setText("尿大夫");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows cannot be selected.
        return false;
    }

    class GroupViewHolder {
        TextView bloodPressure;
        TextView heartRate;
        TextView measureTime;
        ImageView iv_fold;
        ImageView iv_message;
    }

    class ChildViewHolder {
        TextView tvDesc;
        TextView tvRange;
        TextView tvResult;
        TextView tvResultDesc;
        TextView tvRecordTime;
        TextView tvSource;
    }
}
