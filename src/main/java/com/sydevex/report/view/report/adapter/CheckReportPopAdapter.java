/*
 * Feeds category choices to a grid or list, one TextView row per AreaItem, and styles the row at
 * the selected index differently from the others. The list is held by reference, so a caller that
 * changes it must call notifyDataSetChanged. setSeclection moves the highlight and refreshes in
 * one step.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.report.R;

import java.util.List;

/**
 * 报告分类弹窗的格子适配器，当前选中的分类高亮显示。
 */
public class CheckReportPopAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<AreaItem> items;
    /**
     * Index into items; a value outside 0..size-1, such as -1, highlights no row.
     */
    private int selection;

    public CheckReportPopAdapter(Context context, List<AreaItem> items, int selection) {
        this.mContext = context;
        this.items = items;
        this.selection = selection;
    }

    /**
     * All rows are redrawn through getView, so moving from 2 to 5 restyles both the old row and
     * the new one.
     */
    public void setSeclection(int position) {
        selection = position;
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
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in their tag, which avoids a findViewById on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_report_pop, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_area_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(items.get(position).getAreaName());
        // Both branches set the color and the background, because a recycled row may still carry
        // the other style.
        if (position == selection) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.report_pop_selected_text));
            holder.tvName.setBackgroundResource(R.drawable.report_pop_item_selected);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.report_pop_text));
            holder.tvName.setBackgroundResource(R.drawable.report_pop_item_normal);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tvName;
    }
}
