/*
 * Adapts a list of disease items into rows that show only each item's name. The list passed to the
 * constructor is kept by reference, and the adapter has no method to change it, so updates go
 * through that list followed by notifyDataSetChanged. Row views are recycled, with their data
 * binding stored in the view tag.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ItemDictItemBinding;
import com.sydevex.healthdict.model.healthdict.DiseaseItemEntity;

import java.util.ArrayList;

public class DiseaseItemAdapter extends BaseAdapter {
    private ArrayList<DiseaseItemEntity> items;
    private Context context;
    LayoutInflater inflater;
    private int mPosition;

    public DiseaseItemAdapter(Context context, ArrayList<DiseaseItemEntity> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DiseaseItemEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDictItemBinding holder;
        // A new view inflates the binding and tags it; a reused view reads the binding back from
        // its tag.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_item, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictItemBinding) convertView.getTag();
        }

        final DiseaseItemEntity item = items.get(position);
        holder.tvItemDiseaseItem.setText(item.getName());
        return convertView;
    }

}
