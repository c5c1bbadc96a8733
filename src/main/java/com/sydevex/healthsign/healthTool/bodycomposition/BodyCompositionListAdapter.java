/*
 * Draws the rows built by BodyCompositionLogic.getBWListData, one row per record. Each row shows a
 * name, a result text in its colour, and the date and time cut from the record's time string. A
 * group label with header lines appears on rows whose dateYear is set, which getBWListData does
 * for the first record of each date group. Views are recycled through a ViewHolder kept in each
 * row's tag, and refresh replaces the list contents in place.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;

import java.util.ArrayList;

public class BodyCompositionListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ECGListItemEntity> items;

    /**
     * The caller's list itself is kept, not a copy, so the caller and the adapter share one list.
     */
    public BodyCompositionListAdapter(Context context, ArrayList<ECGListItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Rows are copied into the held list instead of swapping the reference, so anyone holding that
     * list sees the change. notifyDataSetChanged then redraws the rows.
     */
    public void refresh(ArrayList<ECGListItemEntity> items) {
        this.items.clear();
        this.items.addAll(items);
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

    /**
     * The id is just the position, so it follows the row's place in the list rather than the
     * record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. Its child views are looked up
        // once and cached in a ViewHolder stored as the tag, which later calls read back.
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    item_bodycomposition_record_list, null);
            holder = new ViewHolder();
            holder.lineTop = convertView.findViewById(R.id.line_item_report_top);
            holder.lineBottom = convertView.findViewById(R.id.line_item_report_bottom);
            holder.tv_record_name = (TextView) convertView.findViewById(R.id.tv_record_name);
            holder.tv_record_result = (TextView) convertView.findViewById(R.id.tv_record_result);
            holder.tv_ecg_year = (TextView) convertView.findViewById(R.id.tv_ecg_year);
            holder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            holder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            holder.tv_record_time = (TextView) convertView.findViewById(R.id.tv_record_time);
            holder.line_item_report_top0 = convertView.findViewById(R.id.line_item_report_top0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A row without a dateYear sits inside a group, so the label and both header lines are
        // hidden. The first row of a group shows the label and its top line.
        if (TextUtils.isEmpty(items.get(position).getDateYear())) {
            holder.tv_ecg_year.setVisibility(View.GONE);
            holder.lineTop.setVisibility(View.GONE);
            holder.line_item_report_top0.setVisibility(View.GONE);
        } else {
            holder.tv_ecg_year.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.tv_ecg_year.setText(items.get(position).getDateYear());
            // At position 0 the upper header line is INVISIBLE, keeping its space but drawing
            // nothing above the first header; later headers show it as a separator.
            if (position == 0) {
                holder.line_item_report_top0.setVisibility(View.INVISIBLE);
            } else {
                holder.line_item_report_top0.setVisibility(View.VISIBLE);
            }
        }

        // Only the last row shows the bottom line.
        if (position != items.size() - 1) {
            holder.lineBottom.setVisibility(View.GONE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }

        holder.tv_record_name.setText(items.get(position).getName());
        holder.tv_record_result.setVisibility(View.VISIBLE);
        holder.tv_record_result.setText(items.get(position).getResult());
        int colorResId = items.get(position).getColorResId();
        // A colour id of 0 means none was given, so the text colour is changed only when one is
        // set.
        if (colorResId != 0) {
            holder.tv_record_result.setTextColor(context.getResources().getColor(colorResId));
        }
        // For a time of the form yyyy-MM-dd HH:mm, substring(5, 10) gives MM-dd and substring(11)
        // gives HH:mm. The string must be at least 11 characters long, or substring(11) throws.
        String time = items.get(position).getTime();
        if (time != null) {
            holder.tv_record_date.setText(time.substring(5, 10));
            holder.tv_record_time.setText(time.substring(11));
        } else {
            holder.tv_record_date.setText("");
            holder.tv_record_time.setText("");
        }
        return convertView;
    }

    /**
     * Cached child views of one row, reused when the row is recycled.
     */
    private class ViewHolder {
        private View lineTop;
        private View lineBottom;
        private View line_item_report_top0;
        private TextView tv_record_name;
        private TextView tv_record_result;
        private TextView tv_ecg_year;
        private TextView tv_record_date;
        private TextView tv_record_time;
    }
}
