/*
 * Binds records to an expandable list. Each record is one group row showing its value and a
 * shortened time, with exactly one child row showing the value with its unit, an optional second
 * figure, a result message, the full time and the device name. Both row kinds choose formatting by
 * the type string. When the source is "10", colour and message come from HealthRankUtil ranks
 * computed with the cached user's age, height and sex; otherwise they come from each record's own
 * status and messages. For "WT", a second list supplies, by matching index, the second figure and
 * the value passed to getBMIRank.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BirthdayUtil;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;

import java.text.DecimalFormat;
import java.util.List;

public class BodyComositionItemListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private LayoutInflater inflater = null;
    private String bwType;
    private List<BodyCompositionRealmModel> specificValueEntityLst;
    /**
     * Set only by the seven-argument constructor and read only when bwType is "WT". It must then
     * hold at least as many entries as specificValueEntityLst, since both lists are read at the
     * same group position.
     */
    private List<BodyCompositionRealmModel> mBMILst;
    private String bwName;
    private String bwUnit;
    private String mSource;
    /**
     * Formats with at least one integer digit and exactly two decimals: 22.4 becomes "22.40" and
     * 0.5 becomes "0.50".
     */
    private DecimalFormat fnum = new DecimalFormat("##0.00");

    public BodyComositionItemListAdapter(Context context, String bwType, String bwName, String bwUnit, List<BodyCompositionRealmModel> specificValueEntityLst, String mSource) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.bwType = bwType;
        this.bwName = bwName;
        this.bwUnit = bwUnit;
        this.specificValueEntityLst = specificValueEntityLst;
        this.mSource = mSource;
    }

    public BodyComositionItemListAdapter(Context context, String bwType, String bwName, String bwUnit, List<BodyCompositionRealmModel> specificValueEntityLst, String mSource, List<BodyCompositionRealmModel> mBMILst) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.bwType = bwType;
        this.bwName = bwName;
        this.bwUnit = bwUnit;
        this.specificValueEntityLst = specificValueEntityLst;
        this.mSource = mSource;
        this.mBMILst = mBMILst;
    }

    @Override
    public int getGroupCount() {
        return specificValueEntityLst.size();
    }

    /**
     * Every record has exactly one detail child.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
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

    /**
     * Ids are plain positions, so they do not follow a record when the list changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses a recycled row through the holder stored in its tag. The text colour is always set
     * below, falling back to the colours captured at inflation, so a reused row never keeps a
     * previous record's rank colour.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.healthtools_list_item2, null);
            holder = new GroupViewHolder();
            holder.tvBloodPressure = (TextView) convertView.findViewById(R.id.pressure_item);
            holder.defaultTextColors = holder.tvBloodPressure.getTextColors();
            holder.tvHeartRate = (TextView) convertView.findViewById(R.id.heart_rate);
            holder.tvMeasureTime = (TextView) convertView.findViewById(R.id.measure_time);
            holder.ivFold = (ImageView) convertView.findViewById(R.id.fold);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // "VFL", "BME" and "BA" show the value truncated toward zero with no unit ("7.8" gives
        // "7"). "WT" and "000001010200" show the raw string. Every other type appends bwUnit, so
        // "23.1" with "%" gives "23.1%". Float.valueOf throws NumberFormatException on a
        // non-numeric value.
        String values = specificValueEntityLst.get(groupPosition).getValues();
        if ("WT".equals(bwType)) {
            holder.tvBloodPressure.setText(values);
        } else if ("000001010200".equals(bwType)) {
            holder.tvBloodPressure.setText(values);
        } else if ("BFR".equals(bwType)) {
            holder.tvBloodPressure.setText(values + bwUnit);
        } else if ("SMRWB".equals(bwType)) {
            holder.tvBloodPressure.setText(values + bwUnit);
        } else if ("VFL".equals(bwType)) {
            holder.tvBloodPressure.setText("" + Float.valueOf(values).intValue());
        } else if ("BME".equals(bwType)) {
            holder.tvBloodPressure.setText("" + Float.valueOf(values).intValue());
        } else if ("BA".equals(bwType)) {
            holder.tvBloodPressure.setText("" + Float.valueOf(values).intValue());
        } else if ("BWR".equals(bwType)) {
            holder.tvBloodPressure.setText(values + bwUnit);
        } else if ("SKMS".equals(bwType)) {
            holder.tvBloodPressure.setText(values + bwUnit);
        } else {
            holder.tvBloodPressure.setText(values + bwUnit);
        }
        // With source "10", a rank is computed from the value. For "WT", the mBMILst value at the
        // same index goes to getBMIRank; otherwise the record's own value goes to getBWRank
        // together with the cached user's age from birth date, height and sex. Other sources
        // colour the text by the record's status parsed as an integer, which throws
        // NumberFormatException if it is not numeric. An empty or null status restores the default
        // colours.
        if ("10".equals(mSource)) {
            HealthRankUtil.Rank rank;
            if ("WT".equals(bwType)) {
                rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(mBMILst.get(groupPosition).getValues()));
            } else {
                rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBWRank(bwType, Float.valueOf(specificValueEntityLst.get(groupPosition).getValues()),
                        BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth()),
                        ArchitectureApplication.mUserCache.getUser().getHeight(),
                        ArchitectureApplication.mUserCache.getUser().getSex());
            }
            holder.tvBloodPressure.setTextColor(mContext.getResources().getColor(rank.colorID));
        } else if (!TextUtils.isEmpty(specificValueEntityLst.get(groupPosition).getStatus())) {
            int color = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.valueOf(specificValueEntityLst.get(groupPosition).getStatus()));
            holder.tvBloodPressure.setTextColor(mContext.getResources().getColor(color));
        } else {
            holder.tvBloodPressure.setTextColor(holder.defaultTextColors);
        }
        String time = specificValueEntityLst.get(groupPosition).getTime();
        // Drops the first five characters before display, so "ABCDEFG" becomes "FG". A time
        // shorter than five characters throws StringIndexOutOfBoundsException.
        time = time.substring(5);
        holder.tvMeasureTime.setText(time);
        holder.ivFold.setImageResource(isExpanded ? R.drawable.unfold : R.drawable.fold);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bodycomositon_children_item, null);
            holder = new ChildViewHolder();
            holder.tvValue1Title = (TextView) convertView.findViewById(R.id.tv_value1_title);
            holder.tvValue1 = (TextView) convertView.findViewById(R.id.tv_value1);
            holder.tvValue1Unit = (TextView) convertView.findViewById(R.id.tv_value1_unit);
            holder.ll_value2 = (LinearLayout) convertView.findViewById(R.id.ll_value2);
            holder.tvValue2 = (TextView) convertView.findViewById(R.id.tv_value2);

            holder.tvResultTitle = (TextView) convertView.findViewById(R.id.tv_result_title);
            holder.tvResult = (TextView) convertView.findViewById(R.id.tv_result);
            holder.ll_result = (LinearLayout) convertView.findViewById(R.id.ll_result);

            holder.tvRecordTime = (TextView) convertView.findViewById(R.id.record_time);
            holder.tvDevice = (TextView) convertView.findViewById(R.id.device);
            holder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // bwName is followed by a full-width colon.
        holder.tvValue1Title.setText(bwName + "：");
        String values = specificValueEntityLst.get(groupPosition).getValues();
        // These three types get the same truncation as the group row. The unit is never appended
        // here because it goes into its own view below, for every type.
        if ("VFL".equals(bwType)
                || "BME".equals(bwType)
                || "BA".equals(bwType)) {
            holder.tvValue1.setText("" + Float.valueOf(values).intValue());
        } else {
            holder.tvValue1.setText("" + values);
        }
        holder.tvValue1Unit.setText(bwUnit);

        // Only "WT" shows a second figure: the matching mBMILst value rounded to two decimals
        // through fnum.
        if ("WT".equals(bwType)) {
            holder.ll_value2.setVisibility(View.VISIBLE);
            holder.tvValue2.setText(fnum.format(Float.valueOf(mBMILst.get(groupPosition).getValues())));
        } else {
            holder.ll_value2.setVisibility(View.GONE);
        }

        // With source "10", the message comes from the same kind of rank that coloured the group
        // row. Otherwise it is the record's stored messages.
        if ("10".equals(mSource)) {
            HealthRankUtil.Rank rank;
            if ("WT".equals(bwType)) {
                rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(mBMILst.get(groupPosition).getValues()));
            } else {
                rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBWRank(bwType, Float.valueOf(values),
                        BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth()),
                        ArchitectureApplication.mUserCache.getUser().getHeight(),
                        ArchitectureApplication.mUserCache.getUser().getSex());
            }
            holder.tvResult.setText(rank.msg);
        } else {
            holder.tvResult.setText(specificValueEntityLst.get(groupPosition).getMsgs());
        }

        // The result row is hidden for "BA" and for any record with an empty status, even when a
        // rank message was just set above for source "10". Its title formats bwName into the
        // bw_determination string.
        if ("BA".equals(bwType) || TextUtils.isEmpty(specificValueEntityLst.get(groupPosition).getStatus())) {
            holder.ll_result.setVisibility(View.GONE);
        } else {
            holder.ll_result.setVisibility(View.VISIBLE);
            holder.tvResultTitle.setText(mContext.getString(R.string.bw_determination, bwName));
        }

        // Unlike the group row, the child shows the time untrimmed.
        holder.tvRecordTime.setText(specificValueEntityLst.get(groupPosition).getTime());
        // The device row appears only when the device name is non-empty.
        if (!TextUtils.isEmpty(specificValueEntityLst.get(groupPosition).getDeviceName())) {
            holder.ll_device.setVisibility(View.VISIBLE);
            holder.tvDevice.setText(specificValueEntityLst.get(groupPosition).getDeviceName());
        } else {
            holder.ll_device.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches the group row's views. defaultTextColors holds the layout's original text colours so
     * they can be restored when the row is reused.
     */
    public class GroupViewHolder {
        ImageView ivFold;
        TextView tvBloodPressure;
        ColorStateList defaultTextColors;
        TextView tvHeartRate;
        TextView tvMeasureTime;
    }

    public class ChildViewHolder {
        TextView tvValue1Title;
        TextView tvValue1Unit;
        LinearLayout ll_value2;
        TextView tvValue2;
        TextView tvValue1;
        TextView tvValue2Title;
        TextView tvValue2Unit;
        LinearLayout ll_device;
        TextView tvDevice;
        TextView tvRecordTime;
        LinearLayout ll_result;
        TextView tvResultTitle;
        TextView tvResult;
    }

}
