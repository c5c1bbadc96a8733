/*
 * Feeds a ListView with history rows built from ContentItem values, one row per item. Each row has
 * an optional year header, connecting lines, a value label and a date. mType and mName decide the
 * label text, and setNewsList swaps the context, type, name and contents before redrawing. getView
 * inflates item_report_record_list only for new views and caches the child views in a ViewHolder
 * stored as the view's tag.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.report.R;

import java.util.ArrayList;

public class HistoryListAdapter extends BaseAdapter {

    /**
     * Holds the row most recently bound. getView reassigns it on every call, so it is only
     * meaningful within a single getView.
     */
    private ViewHolder mHolder;
    private ArrayList<ContentItem> items = new ArrayList<>();
    private Context mContext;
    private int mType;
    private String mName;

    /**
     * Keeps the passed list itself, so setNewsList's clear and addAll act on that same list
     * object.
     */
    public HistoryListAdapter(Context context, ArrayList<ContentItem> list, int mType, String mName) {
        this.mContext = context;
        this.mType = mType;
        this.items = list;
        this.mName = mName;
    }

    public void setNewsList(Context context, ArrayList<ContentItem> list, int mType, String mName) {
        this.mContext = context;
        this.mType = mType;
        this.mName = mName;
        items.clear();
        items.addAll(list);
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
        return position;
    }

    private class ViewHolder {
        private View lineTop;
        private View lineBottom;
        private View line_item_report_top0;
        private TextView tv_record_name;
        private TextView tv_ecg_year;
        private TextView tv_record_date;
        private TextView tv_record_time;
        private ImageView iv_arrow_right;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_record_list, null);
            mHolder = new ViewHolder();
            mHolder.lineTop = convertView.findViewById(R.id.line_item_report_top);
            mHolder.lineBottom = convertView.findViewById(R.id.line_item_report_bottom);
            mHolder.tv_record_name = (TextView) convertView.findViewById(R.id.tv_record_name);
            mHolder.tv_ecg_year = (TextView) convertView.findViewById(R.id.tv_ecg_year);
            mHolder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            mHolder.tv_record_time = (TextView) convertView.findViewById(R.id.tv_record_time);
            mHolder.iv_arrow_right = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
            mHolder.line_item_report_top0 = convertView.findViewById(R.id.line_item_report_top0);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // An empty year hides the year label and both top lines, so only items that carry a year
        // start a group. On the first row, top0 is INVISIBLE, which keeps its space without
        // drawing it.
        if (TextUtils.isEmpty(items.get(position).getDateYear())) {
            mHolder.tv_ecg_year.setVisibility(View.GONE);
            mHolder.lineTop.setVisibility(View.GONE);
            mHolder.line_item_report_top0.setVisibility(View.GONE);
        } else {
            mHolder.tv_ecg_year.setVisibility(View.VISIBLE);
            mHolder.lineTop.setVisibility(View.VISIBLE);
            mHolder.tv_ecg_year.setText(items.get(position).getDateYear());
            if (position == 0) {
                mHolder.line_item_report_top0.setVisibility(View.INVISIBLE);
            } else {
                mHolder.line_item_report_top0.setVisibility(View.VISIBLE);
            }
        }
        // Only the last row shows the bottom line.
        if (position != items.size() - 1) {
            mHolder.lineBottom.setVisibility(View.GONE);
        } else {
            mHolder.lineBottom.setVisibility(View.VISIBLE);
        }
        // Any type other than 1 prefixes mName and appends the unit; for example, name Weight,
        // text 60 and unit kg give "Weight:60 kg". Type 1 shows the text alone.
        if (mType != 1) {
            mHolder.tv_record_name.setText(mName + ":" + items.get(position).getText() + " " + items.get(position).getUnit());
        } else {
            mHolder.tv_record_name.setText(items.get(position).getText());
        }

        // For a valid date, substring(5, 10) keeps characters 5 to 9, which is the MM-dd part when
        // the value starts with yyyy-MM-dd. Invalid values are shown unchanged.
        if(DateUtils.isValidDate(items.get(position).getTime())){
            mHolder.tv_record_date.setText(items.get(position).getTime().substring(5, 10));
        }else {
            mHolder.tv_record_date.setText(items.get(position).getTime());
        }
        // The arrow and the time view are hidden on every row of this list.
        mHolder.iv_arrow_right.setVisibility(View.INVISIBLE);
        mHolder.tv_record_time.setVisibility(View.GONE);
        return convertView;
    }
}
