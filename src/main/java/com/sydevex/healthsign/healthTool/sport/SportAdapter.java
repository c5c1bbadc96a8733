/*
 * Feeds an expandable list with one group per stored sport record from a given source, and each
 * group has exactly one detail child. setNewsList filters SportLogic's records and replaces
 * mItems. Every group or child bind converts its record again through
 * SportLogic.getSportDataByRealmModel. The group row shows duration, type, a shortened time and a
 * memo icon. The child row shows strength, record time, device, note, steps and distance, and
 * calorie text.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SportAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Holds the filtered records, and group positions index into it directly.
     */
    private ArrayList<HealthDataRealmModel> mItems = new ArrayList<>();
    private String[] project_names;
    private String[] sportType;
    private Context mContext;
    private final HealthRankUtil rankUtil;
    private final DecimalFormat mFormat;

    public SportAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        project_names = mContext.getResources().getStringArray(R.array.project_names);
        sportType = mContext.getResources().getStringArray(R.array.project_type);
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        // "####.#" keeps at most one decimal and drops a trailing zero: 3.2 gives "3.2" and 25.0
        // gives "25".
        mFormat = new DecimalFormat("####.#");
    }

    public void setNewsList(String source) {
        List<HealthDataRealmModel> list = new ArrayList<>();
        List<HealthDataRealmModel> history = SportLogic.getInstance().getTypeItems();
        for (int i = 0; i < history.size(); i++) {
            HealthDataRealmModel item = history.get(i);
            SportData sportData = SportLogic.getInstance().getSportDataByRealmModel(item);
            // A record is kept only when its converted source equals the argument exactly. The
            // converted source is dereferenced here, so a null source throws a
            // NullPointerException.
            if(sportData.source.equals(source)){
                list.add(item);
            }
        }
        // The filtered list is built before mItems is touched. The list then swaps contents in one
        // clear-and-add before notifying.
        if (mItems.size() > 0) {
            mItems.clear();
        }
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public HealthDataRealmModel getItem(int position) {
        // Returns null for any position outside mItems, for example -1 or size().
        if (position < mItems.size() && position >= 0) {
            return mItems.get(position);
        }
        return null;
    }

    private SportData getItemSportData(int groupPosition){
        HealthDataRealmModel item = getItem(groupPosition);
        return SportLogic.getInstance().getSportDataByRealmModel(item);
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
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the detail row, so childPosition is always 0.
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean bln, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // The holder lookups run only when a row is first inflated. Recycled rows reuse the holder
        // from the tag.
        if (view == null) {
            holder = new ChildViewHolder();
            view = inflater.inflate(R.layout.run_children_item2, null);
            holder.time = (TextView) view.findViewById(R.id.record_time);
            holder.txtStrength = (TextView) view.findViewById(R.id.type_strength);
            holder.txtEnergy = (TextView) view.findViewById(R.id.energy);
            holder.sport_time = (TextView) view.findViewById(R.id.sport_time);
            holder.device = (TextView) view.findViewById(R.id.device);
            holder.ll_device = (LinearLayout) view.findViewById(R.id.ll_device);
            holder.sport_name = (TextView) view.findViewById(R.id.sport_name);
            holder.sport_name_name = (TextView) view.findViewById(R.id.sport_name_name);
            holder.ll_note = (LinearLayout)view.findViewById(R.id.ll_note);
            holder.tv_note = (TextView)view.findViewById(R.id.tv_note);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        SportData sportData = getItemSportData(groupPosition);
        // When conversion yields null, the view is returned unchanged, so a recycled row keeps the
        // text of the record it showed before.
        if (sportData == null){
            return view;
        }

        holder.sport_time.setText(String.valueOf(sportData.sportTotalTime));
        holder.txtStrength.setText(sportData.sportStrength);
        holder.time.setText(sportData.recordTime);

        if (!TextUtils.isEmpty(sportData.deviceName)) {
            holder.ll_device.setVisibility(View.VISIBLE);
            holder.device.setText(sportData.deviceName);
        } else {
            holder.ll_device.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(sportData.note)){
            holder.ll_note.setVisibility(View.VISIBLE);
            holder.tv_note.setText(sportData.note);
        }else {
            holder.ll_note.setVisibility(View.GONE);
        }

        StringBuilder nemeBuilder = new StringBuilder();
        // Distance is appended only when steps is nonzero, and it does not check distance itself.
        // For example, 5000 steps and 3200 meters give "5000步、3.2公里".
        if (sportData.steps != 0) {
            nemeBuilder.append(sportData.steps).append("步、");
        }
        if (sportData.steps != 0) {
            double distance = sportData.distance / 1000f;
            nemeBuilder.append(mFormat.format(distance)).append("公里");
        }

        String sportName = nemeBuilder.toString();

        holder.sport_name_name.setText("运动类型：");
        // The builder is empty only when steps is 0, and then the sport type name is shown
        // instead.
        if (TextUtils.isEmpty(sportName)) {
            holder.sport_name.setText(sportData.sportType);
        } else {
            holder.sport_name.setText(sportName);
        }
        // Calorie text followed by the cal_tip string filled with a tenth of the calories. For
        // example, 250 calories puts "25" into the tip.
        String listRank = mContext.getResources().getString(R.string.sport_result_cal, String.valueOf(sportData.calorie));
        listRank += String.format(getString(R.string.cal_tip), mFormat.format(sportData.calorie*0.1));
        holder.txtEnergy.setText(listRank);
        return view;
    }

    @Override
    public int getGroupCount() {
        return mItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            holder = new GroupViewHolder();
            view = inflater.inflate(R.layout.healthtools_list_item_sport, null);
            holder.bloodPressure = (TextView) view.findViewById(R.id.pressure_item);
            holder.heartRate = (TextView) view.findViewById(R.id.heart_rate);
            holder.measureTime = (TextView) view.findViewById(R.id.measure_time);
            holder.iv_fold = (ImageView) view.findViewById(R.id.fold);
            holder.iv_message = (ImageView) view.findViewById(R.id.iv_message);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        SportData sportData = getItemSportData(groupPosition);
        // bloodPressure shows the total time and heartRate the sport type by default.
        holder.bloodPressure.setText(String.valueOf(sportData.sportTotalTime));
        holder.heartRate.setText(sportData.sportType);
        // For sources "4", "5", "12" and "27", the project_type names are tried in order. The
        // first one present as a key in the record's value map replaces the time, with the value
        // truncated to an int, so "32.7" shows "32". A non-numeric value makes Float.valueOf
        // throw.
        if ("4".equals(mItems.get(groupPosition).getSource()) || "5".equals(mItems.get(groupPosition).getSource()) || "12".equals(mItems.get(groupPosition).getSource()) || "27".equals(mItems.get(groupPosition).getSource())) {
            com.sydevex.baseframework.model.healthsign.SignEntity valueEntity = HealthToolUtil.getValueEntity(mItems.get(groupPosition));
            TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(valueEntity);
            String time = "";
            for(int i = 0; i < sportType.length; i++){
                time = sportType[i];
                if(map.keySet().contains(time)){
                    float itemValue = Float.valueOf(map.get(time).getItemValue());
                    holder.bloodPressure.setText(String.valueOf((int)itemValue));
                    break;
                }
            }
        }
        // Drops the first five characters of the stored time. A time shorter than five characters
        // throws StringIndexOutOfBoundsException.
        String time = mItems.get(groupPosition).getTime().substring(5);
        holder.measureTime.setText(time);
        // The arrow icon follows the expanded state passed in by the list.
        holder.iv_fold.setImageResource(isExpanded ? R.drawable.unfold : R.drawable.fold);
        String memo = SportLogic.getInstance().getMemo(mItems.get(groupPosition));
        if (!TextUtils.isEmpty(memo)) {
            holder.iv_message.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a memo
            // line up.
            holder.iv_message.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change whenever setNewsList replaces the items.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class GroupViewHolder {
        TextView bloodPressure, heartRate;
        TextView measureTime;
        ImageView iv_fold, iv_message;
    }

    static class ChildViewHolder {
        TextView time;
        TextView txtEnergy;
        TextView txtStrength;
        TextView sport_name;
        TextView sport_name_name;
        TextView sport_time;
        TextView device;
        LinearLayout ll_device;
        LinearLayout ll_note;
        TextView tv_note;
    }

    /**
     * Shorthand for reading a string resource through the stored context.
     */
    private String getString(int resId){
        return mContext.getString(resId);
    }
}
