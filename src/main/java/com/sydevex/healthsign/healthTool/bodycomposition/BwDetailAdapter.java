/*
 * Fills an expandable list in which each group is one SpecificValueEntity: the header shows its
 * name and image, and its single child is a non-scrolling grid of the group's SignItemEntity
 * items, bound by the inner BodyFatDetailAdapter. Each grid cell shows the item's name with its
 * unit, its value, and a tag. For item "BC_BMI", the tag text and border colour come from the BMI
 * rank of the value. For every other item, the text comes from the result's short name and the
 * colour from the result's level.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.main.SpecificValueEntity;

import java.text.DecimalFormat;
import java.util.List;

public class BwDetailAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SpecificValueEntity> details;
    private String source;
    private String time;

    public BwDetailAdapter(Context context, List<SpecificValueEntity> details, String source, String time) {
        this.context = context;
        this.details = details;
        this.source = source;
        this.time = time;
    }

    @Override
    public int getGroupCount() {
        // One group per entry in details; a null list throws here.
        return details.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the grid that holds all of the group's items.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position, not the entity; views read details directly by groupPosition.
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
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderOrgan holderOrgan = null;

        // A new header is inflated only when no recycled view is given; recycled views reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.body_composition_header, null);
            holderOrgan = new ViewHolderOrgan();
            holderOrgan.tv_header_name = (TextView) convertView.findViewById(R.id.tv_header_name);
            holderOrgan.iv_header_pic = (ImageView) convertView.findViewById(R.id.iv_header_pic);
            holderOrgan.iv_header_arrow = (ImageView) convertView.findViewById(R.id.iv_header_arrow);
            holderOrgan.tv_header_info = (TextView) convertView.findViewById(R.id.tv_header_info);
            holderOrgan.rl_item_bw_group = (RelativeLayout) convertView.findViewById(R.id.rl_item_bw_group);
            convertView.setTag(holderOrgan);
        } else {
            holderOrgan = (ViewHolderOrgan) convertView.getTag();
        }
        holderOrgan.tv_header_name.setText(details.get(groupPosition).getGroupName());
        holderOrgan.iv_header_pic.setImageResource(details.get(groupPosition).getImgId());
        // The group is matched by its displayed name against the bw_group3 string, so changing
        // that string changes which header hides its arrow and info. INVISIBLE keeps their space
        // in the layout.
        if (context.getString((R.string.bw_group3)).equals(details.get(groupPosition).getGroupName())) {
            holderOrgan.iv_header_arrow.setVisibility(View.INVISIBLE);
            holderOrgan.tv_header_info.setVisibility(View.INVISIBLE);
        } else {
            holderOrgan.iv_header_arrow.setVisibility(View.VISIBLE);
            holderOrgan.tv_header_info.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SpecificValueEntity dayDetail = details.get(groupPosition);
        ViewHolderItem holderItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_bw_grid, null);
            holderItem = new ViewHolderItem();
            holderItem.gridView = (UnScrollGridView) convertView.findViewById(R.id.gridView);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        // A new grid adapter is set on every bind, so a recycled child row always shows the
        // current group's items.
        BodyFatDetailAdapter adapter = new BodyFatDetailAdapter(context, dayDetail.getItemList());

        holderItem.gridView.setAdapter(adapter);
        holderItem.gridView.setShowLine(true);
        holderItem.gridView.setShowVerticalLine(false);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ViewHolderItem {
        UnScrollGridView gridView;
    }

    private class ViewHolderOrgan {
        TextView tv_header_name;
        ImageView iv_header_arrow;
        TextView tv_header_info;
        ImageView iv_header_pic;
        RelativeLayout rl_item_bw_group;
    }

    private class BodyFatDetailAdapter extends BaseAdapter {
        private List<SignItemEntity> items;
        private Context mContext;

        public BodyFatDetailAdapter(Context context, List<SignItemEntity> itemList) {
            items = itemList;
            mContext = context;
        }

        @Override
        public int getCount() {
            // The item list is the group's getItemList result; a null list throws here.
            return items.size();
        }

        @Override
        public SignItemEntity getItem(int position) {
            return items.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);

                convertView = inflater.inflate(R.layout.item_complex_weight_detail, null);
                holder = new ViewHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
                holder.tv_value_range = (TextView) convertView.findViewById(R.id.tv_value_range);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SignItemEntity item = getItem(position);
            DecimalFormat df = new DecimalFormat("##0.0");
            // A non-empty unit is appended in parentheses, e.g. name "Weight" with unit "kg" shows
            // "Weight(kg)".
            if (!TextUtils.isEmpty(item.getItemUnit())) {
                holder.tv_name.setText(item.getItemName() + "(" + item.getItemUnit() + ")");
            } else {
                holder.tv_name.setText(item.getItemName());
            }
            holder.tv_value.setText(item.getItemValue());

            // For the BMI item, the value string is parsed as a float and ranked; the rank's
            // message becomes the tag text. A non-numeric value throws.
            if ("BC_BMI".equals(item.getItemId())) {
                HealthRankUtil.BMIRank physique = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(item.getItemValue()));
                holder.tv_value_range.setVisibility(View.VISIBLE);
                holder.tv_value_range.setText(physique.msg);
            } else {
                // For other items, the tag shows the result's short name. With no result or an
                // empty short name, the tag is made INVISIBLE so the row keeps its layout.
                if (item.getResult() != null && !TextUtils.isEmpty(item.getResult().getShortName())) {
                    holder.tv_value_range.setVisibility(View.VISIBLE);
                    holder.tv_value_range.setText(item.getResult().getShortName());
                } else {
                    holder.tv_value_range.setVisibility(View.INVISIBLE);
                }
            }

            // The colour is applied only when the rank gives a positive resource id. The tag
            // background is cast to GradientDrawable to set a 1-pixel stroke, so the layout must
            // give the tag a shape background or the cast throws.
            if ("BC_BMI".equals(item.getItemId())) {
                int colorRsID = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(item.getItemValue())).colorID;
                if (colorRsID > 0) {
                    int color = mContext.getResources().getColor(colorRsID);
                    holder.tv_value_range.setTextColor(color);
                    GradientDrawable gd = (GradientDrawable) holder.tv_value_range.getBackground();
                    gd.setStroke(1, mContext.getResources().getColor(colorRsID));// 指定边框背景颜色
                }
            } else {

                if (item.getResult() != null && !TextUtils.isEmpty(item.getResult().getLevel())) {
                    // The level string is parsed as an int and mapped to a colour resource; a
                    // non-numeric level throws.
                    int level = Integer.parseInt(item.getResult().getLevel());
                    int colorRsID = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBwResultColor(level);
                    if (colorRsID > 0) {
                        int color = mContext.getResources().getColor(colorRsID);
                        holder.tv_value_range.setTextColor(color);
                        GradientDrawable gd = (GradientDrawable) holder.tv_value_range.getBackground();
                        gd.setStroke(1, mContext.getResources().getColor(colorRsID));// 指定边框背景颜色
                    }
                } else {
                    // Without a result level, only the text colour is set, to green.
                    holder.tv_value_range.setTextColor(mContext.getResources().getColor(R.color.common_green));
                }

            }
            return convertView;
        }

        private class ViewHolder {
            public TextView tv_name;
            public TextView tv_value;
            public TextView tv_value_range;
        }
    }
}
