/*
 * Drives an expandable list in which each group is one measured record and always has exactly one
 * child holding that record's details. The group row shows the raw value, coloured from the
 * record's integer status through HealthRankUtil for the current user, the time without its first
 * five characters, and a fold icon that follows the expansion state. The child row labels the
 * value with the name and unit passed to the constructor and shows a determination title built
 * from that name. It also shows the record's message and full time, plus a device line when a
 * device name exists. Groups and children are addressed by position only, and rows are recycled
 * through holders kept in view tags.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;

import java.text.DecimalFormat;
import java.util.List;

public class BodyFatItemListAdapter extends BaseExpandableListAdapter {

    private DecimalFormat fnum = new DecimalFormat("##0.00");

    /**
     * bwName is used both as the value label and as the argument of the determination title, and
     * bwUnit follows the value in the child row; the list is kept by reference.
     */
    public BodyFatItemListAdapter(Context mContext, String bwType, String bwName, String bwUnit, List<BodyCompositionRealmModel> specificValueEntityLst) {
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.bwType = bwType;
        this.bwName = bwName;
        this.bwUnit = bwUnit;
        this.specificValueEntityLst = specificValueEntityLst;
    }

    private LayoutInflater inflater;

    private Context mContext;

    private String bwType;
    private String bwName;
    private String bwUnit;

    /**
     * Each element becomes one group, in list order.
     */
    private List<BodyCompositionRealmModel> specificValueEntityLst;

    @Override
    public int getGroupCount() {
        return specificValueEntityLst.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every record gets exactly one child, its detail panel.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Positions are returned instead of records, so code that needs the record must index
        // specificValueEntityLst itself.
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
        // Ids are positions, so they are not stable when the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The detail panel is for display only and cannot be selected.
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflation and view lookup run only when no recycled row is given; the holder is then
            // kept in the row's tag.
            convertView = inflater.inflate(R.layout.healthtools_list_item2, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvBloodPressure = (TextView) convertView
                    .findViewById(R.id.pressure_item);
            groupViewHolder.tvHeartRate = (TextView) convertView
                    .findViewById(R.id.heart_rate);
            groupViewHolder.tvMeasureTime = (TextView) convertView
                    .findViewById(R.id.measure_time);
            groupViewHolder.ivFold = (ImageView) convertView.findViewById(R.id.fold);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The value is shown exactly as stored, without the two-decimal formatting the other
        // adapters apply.
        groupViewHolder.tvBloodPressure.setText(specificValueEntityLst.get(groupPosition).getValues());
        if(!TextUtils.isEmpty(specificValueEntityLst.get(groupPosition).getStatus())){
            // The status must be integer text such as "-1", "0" or "1". It is turned into a colour
            // resource id for the current user and then resolved through the resources. When the
            // status is empty, the text keeps whatever colour the view already had.
            int color = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.valueOf(specificValueEntityLst.get(groupPosition).getStatus()));
            groupViewHolder.tvBloodPressure.setTextColor(mContext.getResources().getColor(color));
        }

        // substring(5) drops the first five characters and throws if the time is shorter. For
        // example, text in the form yyyy-MM-dd HH:mm is shown as MM-dd HH:mm.
        String mMeasuretime = specificValueEntityLst.get(groupPosition).getTime().substring(5);
        groupViewHolder.tvMeasureTime.setText(mMeasuretime);

        // The unfold drawable marks an open group and the fold drawable a closed one.
        groupViewHolder.ivFold.setImageResource(isExpanded ? R.drawable.unfold
                : R.drawable.fold);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bodycomositon_children_item, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvValue1Title = (TextView) convertView.findViewById(R.id.tv_value1_title);
            childViewHolder.tvValue1 = (TextView) convertView.findViewById(R.id.tv_value1);
            childViewHolder.tvValue1Unit = (TextView) convertView.findViewById(R.id.tv_value1_unit);
            childViewHolder.ll_value2 = (LinearLayout) convertView.findViewById(R.id.ll_value2);
            childViewHolder.tvValue2 = (TextView) convertView.findViewById(R.id.tv_value2);
            childViewHolder.tvResultTitle = (TextView)convertView.findViewById(R.id.tv_result_title);
            childViewHolder.tvResult = (TextView) convertView.findViewById(R.id.tv_result);
            childViewHolder.ll_result = (LinearLayout) convertView.findViewById(R.id.ll_result);
            childViewHolder.tvRecordTime = (TextView) convertView.findViewById(R.id.record_time);
            childViewHolder.tvDevice = (TextView) convertView.findViewById(R.id.device);
            childViewHolder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A full-width colon is appended to the label.
        childViewHolder.tvValue1Title.setText(bwName + "：");
        childViewHolder.tvValue1.setText(specificValueEntityLst.get(groupPosition).getValues());
        childViewHolder.tvValue1Unit.setText(bwUnit);
        // The result block is made visible on every bind, so a recycled child never stays hidden.
        childViewHolder.ll_result.setVisibility(View.VISIBLE);
        // bw_determination is a format string, and bwName fills its argument.
        childViewHolder.tvResultTitle.setText(mContext.getString(R.string.bw_determination, bwName));
        String msgs = specificValueEntityLst.get(groupPosition).getMsgs();
        childViewHolder.tvResult.setText(msgs);
        childViewHolder.tvRecordTime.setText(specificValueEntityLst.get(groupPosition).getTime());

        // The device line appears only when a name is present; GONE removes its space entirely.
        if(!TextUtils.isEmpty(specificValueEntityLst.get(groupPosition).getDeviceName())){
            childViewHolder.ll_device.setVisibility(View.VISIBLE);
            childViewHolder.tvDevice.setText(specificValueEntityLst.get(groupPosition).getDeviceName());
        }else{
            childViewHolder.ll_device.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the group row's views; tvBloodPressure holds the measured value.
     */
    public class GroupViewHolder {
        TextView tvBloodPressure;
        TextView tvHeartRate;
        TextView tvMeasureTime;
        ImageView ivFold;
    }

    /**
     * Caches the detail row's views, looked up once when the child row is inflated.
     */
    public class ChildViewHolder {
        TextView tvValue1Title;
        TextView tvValue1;
        TextView tvValue1Unit;
        LinearLayout ll_value2;
        TextView tvValue2Title;
        TextView tvValue2;
        TextView tvValue2Unit;
        LinearLayout ll_result;
        TextView tvResultTitle;
        TextView tvResult;
        LinearLayout ll_device ;
        TextView tvRecordTime;
        TextView tvDevice;
    }

}
