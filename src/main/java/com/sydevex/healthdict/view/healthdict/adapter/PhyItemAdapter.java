/*
 * Adapts a list of PhyItemEntity into rows of the item_dict_phy layout, each showing only the
 * entry's name. The constructor keeps the caller's list by reference, and the adapter has no
 * refresh method, so new content can only come through that list. Views are recycled, with their
 * binding stored in the tag.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ItemDictPhyBinding;
import com.sydevex.healthdict.model.healthdict.PhyItemEntity;

import java.util.ArrayList;

public class PhyItemAdapter extends BaseAdapter {
    private ArrayList<PhyItemEntity> items;
    private Context context;
    LayoutInflater inflater;

    public PhyItemAdapter(Context context, ArrayList<PhyItemEntity> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhyItemEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to any particular entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDictPhyBinding holder;
        // The binding is created once for each new view and read back from the tag when the view
        // is reused.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_phy, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictPhyBinding) convertView.getTag();
        }

        final PhyItemEntity item = items.get(position);
        holder.tvItemPhyItem.setText(item.getName());
        return convertView;
    }

}
