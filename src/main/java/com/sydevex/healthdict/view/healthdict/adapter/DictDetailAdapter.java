/*
 * Binds a list of dictionary detail entries into expandable rows for an AdapterView. Each row has
 * a group-name header, a colour pair chosen by position, and a body that is either HTML text or a
 * loaded image, depending on the entry's ctype. Expansion state lives in each entry's own visiable
 * flag. Tapping the header flips that flag and calls notifyDataSetChanged, so getView runs again
 * and redraws every row from the flags.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ItemDictDetailBinding;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;

import java.util.ArrayList;

public class DictDetailAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so refresh and clear change the very list the caller passed
     * in.
     */
    private ArrayList<DictDetailModel.DictDetailRspModel.DictDetailRspData> items;
    private Context context;
    LayoutInflater inflater;
    /**
     * The two four-entry palettes are indexed by position % 4, so rows cycle through four colours;
     * both arrays need at least four entries for that index.
     */
    private int[] shapes = {R.drawable.shape_dict_detail_circle_1, R.drawable.shape_dict_detail_circle_2, R.drawable.shape_dict_detail_circle_3, R.drawable.shape_dict_detail_circle_4};
    private int[] groupShapes = {R.drawable.shape_dict_detail_group_1, R.drawable.shape_dict_detail_group_2, R.drawable.shape_dict_detail_group_3, R.drawable.shape_dict_detail_group_4};

    public DictDetailAdapter(Context context, ArrayList<DictDetailModel.DictDetailRspModel.DictDetailRspData> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<DictDetailModel.DictDetailRspModel.DictDetailRspData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: the data binding is created once for each new view, stored in its
        // tag, and read back when the view is reused.
        ItemDictDetailBinding holder;
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_detail, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictDetailBinding) convertView.getTag();
        }

        final DictDetailModel.DictDetailRspModel.DictDetailRspData item = items.get(position);
        // Every optional part is hidden first, because a recycled view keeps whatever the previous
        // entry left visible.
        holder.tvItemDictDetail.setVisibility(View.GONE);
        holder.ivItemDictDetail.setVisibility(View.GONE);
        holder.llItemDictDetailChild.setVisibility(View.GONE);
        // ctype 3 is a leaf that gets a right arrow and never expands; ctype 2 renders content as
        // HTML; ctype 1 loads content as an image.
        if (item.getCtype() == 3) {
            holder.ivItemDictArrow.setImageResource(R.drawable.item_dict_arrow_right);
            holder.llItemDictDetailChild.setVisibility(View.GONE);
        } else
            if (item.getCtype() == 2) {
                holder.tvItemDictDetail.setVisibility(View.VISIBLE);
                holder.tvItemDictDetail.setText(Html.fromHtml(item.getContent()));
            } else if (item.getCtype() == 1) {
                holder.ivItemDictDetail.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadCommonImage(context, item.getContent(), holder.ivItemDictDetail);
            }
        // For any non-leaf entry, the flag decides both the child area and the arrow, so a
        // collapsed entry shows the open triangle and an expanded one shows the close triangle.
        if (item.getCtype() != 3) {
            if (item.isVisiable()) {
                holder.llItemDictDetailChild.setVisibility(View.VISIBLE);
                holder.ivItemDictArrow.setImageResource(R.drawable.item_dict_tri_close);
            } else {
                holder.ivItemDictArrow.setImageResource(R.drawable.item_dict_tri_open);
            }
        }
        // Example: position 5 gives 5 % 4 = 1, so the row uses the second circle shape and the
        // second group shape.
        holder.circleItemDictDetail.setBackgroundResource(shapes[position % 4]);
        holder.rlItemDictGroup.setBackgroundResource(groupShapes[position % 4]);
        holder.llItemDictDetailGroup.setClickable(true);
        // Each bind replaces the listener, so a recycled header always toggles the entry captured
        // for this position.
        holder.llItemDictDetailGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCtype() != 3) {
                    if (item.isVisiable()) {
                        item.setVisiable(false);
                    } else {
                        item.setVisiable(true);
                    }
                    notifyDataSetChanged();

                }
            }
        });
        holder.tvItemDictGroupName.setText(item.getName());
        return convertView;
    }

}
