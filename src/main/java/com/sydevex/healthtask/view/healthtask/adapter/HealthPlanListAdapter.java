/*
 * A ListView adapter for health plans. Each row shows the plan logo, the plan name, and a subtitle
 * of the plan length and type name. Rows use a view holder stored in the view tag, so each
 * recycled row is looked up once. The SectionIndexer methods map sections and positions one to
 * one, so every row is its own section. The list is held by reference, and add, clear and refresh
 * modify it in place.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.PlanDataItem;

import java.util.List;

public class HealthPlanListAdapter extends BaseAdapter implements SectionIndexer {
    private List<PlanDataItem> items;
    private boolean isCustom = false;
    LayoutInflater inflater;
    private Context mContext;

    public HealthPlanListAdapter(Context mContext, List<PlanDataItem> items) {
        this.mContext = mContext;
        this.items = items;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears the held list, possibly the caller's, then adopts t by reference along with the given
     * flag.
     */
    public void refresh(List<PlanDataItem> t, boolean isCustom) {
        this.isCustom = isCustom;
        items.clear();
        this.items = t;
        this.notifyDataSetChanged();
    }

    public void add(List<PlanDataItem> list) {
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PlanDataItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first inflation the child views are looked up once and cached in the tag. Reused rows
        // read the holder back instead of searching again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_health_plan, null);
            holder = new ViewHolder();
            holder.ivBg = (ImageView) convertView.findViewById(R.id.iv_item_bg);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_item_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PlanDataItem item = items.get(position);
        // A null or empty logo skips the image load entirely.
        if (!TextUtils.isEmpty(item.getPlanlogo())) {
            ImageLoadUtil.loadCommonImage(mContext, item.getPlanlogo(), holder.ivBg);
        }
        holder.tvTitle.setText(item.getPlanname());
        // Example: a plan length of 7 and a type name of "Diet" give "7天/Diet".
        holder.tvDesc.setText(item.getPlanlength() + "天/" + item.getTypename());

        return convertView;
    }

    /**
     * Holds the three child views found at inflation so getView can skip findViewById on reuse.
     */
    static class ViewHolder {
        public ImageView ivBg;
        public TextView tvTitle;
        public TextView tvDesc;
    }


    @Override
    public Object[] getSections() {
        // Null means no section labels are offered for fast scrolling.
        return null;
    }

    /**
     * Identity mapping: section 3 starts at position 3, so each row counts as its own section.
     */
    @Override
    public int getPositionForSection(int section) {
        return section;
    }

    /**
     * The inverse of the identity mapping above: position n belongs to section n.
     */
    @Override
    public int getSectionForPosition(int position) {
        return position;
    }

}
