/*
 * Shows PhyDeptEntity names in the shared type-row layout and highlights one selected row. refresh
 * swaps the list and sets the selected index together before notifying. getView compares each
 * position with that index to choose the checked or normal background and the green or dark text
 * colour. add appends without touching the selection, and clear keeps the index.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ItemDictTypeBinding;
import com.sydevex.healthdict.model.healthdict.PhyDeptEntity;

import java.util.ArrayList;

public class PhyDeptAdapter extends BaseAdapter {
    private ArrayList<PhyDeptEntity> items;
    private Context context;
    LayoutInflater inflater;
    /**
     * Selected index, 0 by default as an int field, so the first row is highlighted before any
     * refresh. A negative or too-large value highlights no row.
     */
    private int mPosition;

    public PhyDeptAdapter(Context context, ArrayList<PhyDeptEntity> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<PhyDeptEntity> items,int position) {
        // Works on the caller's list object, stored by reference in the constructor, so the caller
        // sees that list cleared and refilled.
        this.items.clear();
        this.items.addAll(items);
        mPosition = position;
        notifyDataSetChanged();
    }

    public void add(ArrayList<PhyDeptEntity> items) {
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
    public PhyDeptEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDictTypeBinding holder;
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_type, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictTypeBinding) convertView.getTag();
        }

        final PhyDeptEntity item = items.get(position);
        holder.tvItemDiseaseType.setText(item.getName());
        // Both styles are set in full on each bind, so a reused view never keeps the highlight
        // from another row.
        if (position == mPosition) {
            holder.llItemDictType.setBackgroundResource(R.drawable.shape_dict_type_checked);
            holder.tvItemDiseaseType.setTextColor(Color.parseColor("#65a72e"));
        } else {
            holder.llItemDictType.setBackgroundResource(R.drawable.shape_dict_type_normal);
            holder.tvItemDiseaseType.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }

}
