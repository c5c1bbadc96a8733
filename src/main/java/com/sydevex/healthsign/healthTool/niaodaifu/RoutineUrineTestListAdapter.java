/*
 * Renders each list entry as a row with a result text in the entry's color and a reformatted date.
 * The adapter keeps the list reference it was constructed with, and refresh changes that list's
 * contents in place rather than swapping it. getView inflates a row only when no recycled view is
 * given and caches its two TextViews in a ViewHolder stored as the view's tag.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;

import java.util.ArrayList;

public class RoutineUrineTestListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ECGListItemEntity> items; //经检测异常项过后的数据

    public RoutineUrineTestListAdapter(Context context, ArrayList<ECGListItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Clears and refills the same list object, so any other holder of that reference sees the new
     * contents, then notifies the list view to redraw.
     */
    public void refresh(ArrayList<ECGListItemEntity> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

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
        // The row id is the position, not the record id; callers use the entry's own getId
        // instead.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_urine_list, null);
            holder = new ViewHolder();
            holder.tv_record_result = (TextView) convertView.findViewById(R.id.tv_record_result);
            holder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_record_result.setText(items.get(position).getResult());
        // colorResId holds a color resource id set by the logic class, which is resolved to a
        // color value here.
        holder.tv_record_result.setTextColor(context.getResources().getColor(items.get(position).getColorResId()));
        // The time string is parsed with the sf pattern and reformatted with sdff; an empty time
        // skips this and leaves the date text as it is.
        if (!TextUtils.isEmpty(items.get(position).getTime())) {
            String formate = DateUtils.dateToString(DateUtils.stringForDate(items.get(position).getTime(), PrettyDateFormat.sf), PrettyDateFormat.sdff);
            holder.tv_record_date.setText(formate);
        }
        return convertView;
    }

    /**
     * Caches the row's two TextViews so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView tv_record_result;
        private TextView tv_record_date;
    }
}
