/*
 * Feeds an ExpandableListView of sleep records in which each record is one group with exactly one
 * child. setNewsList replaces the backing list; the group view shows the record's date and rounded
 * total sleep, and the child view shows total, deep, light and wake (or REM) durations plus
 * source, date and a link that opens the sleep detail page with the parsed entity. Both views
 * parse the record with HealthToolUtil.getValueEntity and index its items by id before reading
 * keys, and durations are shown as hours and minutes by dividing the rounded value by 60.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SleepAdapter extends BaseExpandableListAdapter {

    /**
     * Both inflaters come from the same context; inflater builds group rows and inflater1 builds
     * child rows.
     */
    private LayoutInflater inflater, inflater1;
    private ArrayList<HealthDataRealmModel> items;

    public SleepAdapter(Context context) {
        items = new ArrayList<HealthDataRealmModel>();
        this.inflater = LayoutInflater.from(context);
        this.inflater1 = LayoutInflater.from(context);
    }

    /**
     * Clears and then copies the given list, so later changes to the caller's list do not reach
     * the adapter; a null or empty argument leaves it empty. It does not notify observers, so
     * callers must call notifyDataSetChanged afterwards for the list to redraw.
     */
    public void setNewsList(List<HealthDataRealmModel> list) {
        if (items.size() > 0) {
            items.clear();
        }
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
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
    public int getChildrenCount(int groupPosition) {
        // Every record has a single detail child, whatever its content.
        return 1;
    }

    /**
     * Returns the record at position, or null when position is outside the list, unlike getGroup,
     * which returns only the position.
     */
    public HealthDataRealmModel getItem(int position) {
        if (position < items.size() && position >= 0) {
            return items.get(position);
        }
        return null;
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are found once per inflated row and cached in a GroupViewHolder stored as the view
        // tag, so recycled rows skip findViewById.
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_healthtool_list_group, null);
            holder = new GroupViewHolder();
            holder.sleepTime = convertView.findViewById(R.id.pressure_item);
            holder.measureTime = convertView.findViewById(R.id.measure_time);
            holder.iv_fold = convertView.findViewById(R.id.fold);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String totalTime = null;

        HealthDataRealmModel downItem = items.get(groupPosition);
        if (downItem == null) {
            return convertView;
        }
        String downloadTime = downItem.getTime();
        // Drops the first five characters of the time string, so the string must be at least five
        // characters long; a value shaped like "yyyy-MM-dd HH:mm" would show as "MM-dd HH:mm".
        totalTime = downloadTime.substring(5);
        holder.measureTime.setText(totalTime);

        Gson gson = new Gson();
        // This log runs after the null check above; a null value is logged as "null".
        CLog.e("最近睡眠数据downItem======" + gson.toJson(downItem.toString()) + "\n\n\n downItem.getValue()=======" + gson.toJson(String.valueOf(downItem.getValue())));
        SignEntity signEntity = HealthToolUtil.getValueEntity(downItem);
        // Without a parsed entity, or with no items, the row keeps only its date, and the total
        // time and fold icon are not updated.
        if (null == signEntity || signEntity.items.size() == 0) {
            return convertView;
        }
        TreeMap<String, SignItemEntity> treeMap = new TreeMap<>();
        for (SignItemEntity itemEntity : signEntity.items) {
            if (itemEntity.getItemId() != null) {
                treeMap.put(itemEntity.getItemId(), itemEntity);
            }
        }
        if (treeMap.containsKey("SLEEP_TOTALTIME")) {
            SignItemEntity signItemEntity = treeMap.get("SLEEP_TOTALTIME");
            // 将String转换为float
            float totaltimeFloat = Float.valueOf(signItemEntity.getItemValue());
            // 使用round方法进行四舍五入
            int totaltime = Math.round(totaltimeFloat);
            // A stored total of "455.6" rounds to 456 and displays as 7小时36分钟, since 456 / 60 = 7
            // and 456 % 60 = 36.
            holder.sleepTime.setText(totaltime / 60 + "小时" + totaltime % 60 + "分钟");
        }
        // The fold icon follows the group's expansion state: unfold when expanded, fold when
        // collapsed.
        holder.iv_fold.setImageResource(isExpanded ? R.drawable.unfold : R.drawable.fold);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Child rows use a ChildViewHolder cached in the view tag, in the same way as group rows.
        if (convertView == null) {
            convertView = inflater1.inflate(R.layout.healthtools_list_item_sleep_child, null);
            holder = new ChildViewHolder();
            holder.totalTime = convertView.findViewById(R.id.totalTime);
            holder.soasleep = convertView.findViewById(R.id.soasleep);
            holder.asleep = convertView.findViewById(R.id.asleep);
            holder.wakeup = convertView.findViewById(R.id.wakeup);
            holder.date = convertView.findViewById(R.id.date);
            holder.source = convertView.findViewById(R.id.source);
            holder.wakeTitle = convertView.findViewById(R.id.textView9);
            holder.tvToDetail = convertView.findViewById(R.id.tv_to_detail);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }


        HealthDataRealmModel downItem = items.get(groupPosition);
        Gson gson = new Gson();
        if (downItem == null) {
            // String.valueOf handles the null record, so the log writes "null" instead of
            // throwing.
            CLog.e("最近睡眠数据downItem======" + gson.toJson(String.valueOf(downItem)));
            return convertView;
        }
        SignEntity signEntity = HealthToolUtil.getValueEntity(downItem);
        if (null != signEntity && signEntity.items.size() != 0) {
            TreeMap<String, SignItemEntity> treeMap = new TreeMap<>();
            for (SignItemEntity itemEntity : signEntity.items) {
                if (itemEntity.getItemId() != null) {
                    treeMap.put(itemEntity.getItemId(), itemEntity);
                }
            }
            // The listener captures the signEntity parsed in this bind, so tapping the link passes
            // this group's entity to the /healthsign/sleep_detail route.
            holder.tvToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTCModuleTool.launchNormal(v.getContext(), "/healthsign/sleep_detail", signEntity);
                }
            });
            // The breakdown is shown only when the deep, light, wake and total keys are all present.
            if (treeMap.containsKey("SLEEP_DEEPTIME") && treeMap.containsKey("SLEEP_LIGHTTIME")
                    && treeMap.containsKey("SLEEP_WAKETIME") && treeMap.containsKey("SLEEP_TOTALTIME")) {
                // Each of the four values is parsed with Float.valueOf and rounded; a non-numeric
                // value throws NumberFormatException out of getChildView.
                SignItemEntity signItemEntity = treeMap.get("SLEEP_DEEPTIME");
                // 将String转换为float
                float total0 = Float.valueOf(signItemEntity.getItemValue());
                // 使用round方法进行四舍五入
                int totaltime0 = Math.round(total0);
                signItemEntity = treeMap.get("SLEEP_LIGHTTIME");
                float total1 = Float.valueOf(signItemEntity.getItemValue());
                int totaltime1 = Math.round(total1);
                signItemEntity = treeMap.get("SLEEP_WAKETIME");
                float total2 = Float.valueOf(signItemEntity.getItemValue());
                int totaltime2 = Math.round(total2);
                signItemEntity = treeMap.get("SLEEP_TOTALTIME");
                float total3 = Float.valueOf(signItemEntity.getItemValue());
                int totaltime3 = Math.round(total3);

                holder.totalTime.setText(totaltime3 / 60 + "小时" + totaltime3 % 60 + "分钟");

                holder.soasleep.setText(totaltime0 / 60 + "小时" + totaltime0 % 60 + "分钟");
                holder.asleep.setText(totaltime1 / 60 + "小时" + totaltime1 % 60 + "分钟");
                // This wake text is always replaced in the branch below, which shows either the
                // REM duration or the wake duration.
                holder.wakeup.setText(totaltime2 / 60 + "小时" + totaltime2 % 60 + "分钟");
                // 清醒时长为0且有快速眼动数据时，改为显示快速眼动时长
                if (totaltime2 == 0 && treeMap.containsKey("SLEEP_REM")) {
                    total2 = Float.valueOf(treeMap.get("SLEEP_REM").getItemValue());
                    totaltime2 = Math.round(total2);
                    holder.wakeup.setText(totaltime2 / 60 + "小时" + totaltime2 % 60 + "分钟");
                    holder.wakeTitle.setText("快速眼动");
                } else {
                    holder.wakeup.setText(totaltime2 / 60 + "小时" + totaltime2 % 60 + "分钟");
                    // The title is reset here so that a recycled row which earlier showed the REM
                    // label goes back to the wake label.
                    holder.wakeTitle.setText("清醒时长");
                }
            }
            // Source and date are filled whenever the entity has items, even when some duration
            // keys are missing.
            holder.source.setText(items.get(groupPosition).getDeviceName());
            holder.date.setText(items.get(groupPosition).getTime());
        }
        return convertView;
    }

    static class GroupViewHolder {
        TextView sleepTime;
        TextView measureTime;
        ImageView iv_fold;
    }

    static class ChildViewHolder {
        TextView totalTime;
        TextView soasleep;
        TextView asleep;
        TextView wakeup;
        TextView date;
        TextView source;
        TextView wakeTitle;
        TextView tvToDetail;
    }


    /**
     * Parses a JSON string into a SignEntity with HTML escaping disabled and indexes its items by
     * item id; a null entity or an empty item list yields an empty map.
     */
    private TreeMap<String, SignItemEntity> getValueEntity(String mHr) {
        SignEntity valueEntity = new GsonBuilder().disableHtmlEscaping().create().fromJson(mHr,
                new TypeToken<SignEntity>() {
                }.getType());

        TreeMap<String, SignItemEntity> treeMap = new TreeMap<>();
        if (valueEntity != null && valueEntity.items != null && valueEntity.items.size() > 0) {
            for (SignItemEntity itemEntity : valueEntity.items) {
                treeMap.put(itemEntity.getItemId(), itemEntity);
            }
        }

        return treeMap;
    }
}
