/*
 * Base list adapter for statistics rows. It owns the row list and answers count, item and id,
 * while each subclass builds the row views with the shared ViewHolder.
 */
package com.sydevex.healthsign.healthTool;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 趋势页统计列表适配器的基类：持有统计行数据，各体征子类只实现 getView（行布局 item_static）。
 */
public abstract class StaticsListAdapter extends BaseAdapter {

    protected Context mContext;
    private ArrayList<StaticEntity> mList;

    public StaticsListAdapter(Context context, ArrayList<StaticEntity> list) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.mList = list == null ? new ArrayList<StaticEntity>() : list;
    }

    /**
     * 换成新的统计数据并刷新列表；传 null 时清空。
     */
    public void refresh(ArrayList<StaticEntity> list) {
        // The caller's list is stored by reference, so later changes to it show up on the next
        // redraw.
        this.mList = list == null ? new ArrayList<StaticEntity>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot, not to a row's data.
        return position;
    }

    /**
     * 统计行：名称、最高、最低、平均。
     */
    public static class ViewHolder {
        public TextView tvName;
        public TextView tvHighValue;
        public TextView tvLowValue;
        public TextView tvAverageValue;
    }
}
