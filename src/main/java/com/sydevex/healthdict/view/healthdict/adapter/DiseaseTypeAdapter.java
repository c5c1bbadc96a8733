/*
 * Lists disease categories and marks one as selected. refresh swaps in a new list and sets the
 * selected index in the same call. getView gives that row the checked background and green text,
 * and every other row the normal style. add appends without moving the selection, and clear leaves
 * the selected index as it was.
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
import com.sydevex.healthdict.model.healthdict.DiseaseTypeEntity;

import java.util.ArrayList;

public class DiseaseTypeAdapter extends BaseAdapter {
    private ArrayList<DiseaseTypeEntity> items;
    private Context context;
    LayoutInflater inflater;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is
     * highlighted until refresh sets another index; an index past the end highlights no row.
     */
    private int mPosition;

    public DiseaseTypeAdapter(Context context, ArrayList<DiseaseTypeEntity> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<DiseaseTypeEntity> items,int position) {
        // The list is the caller's own object held by reference, so clearing it here also empties
        // the caller's list.
        this.items.clear();
        this.items.addAll(items);
        mPosition = position;
        notifyDataSetChanged();
    }

    public void add(ArrayList<DiseaseTypeEntity> items) {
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
    public DiseaseTypeEntity getItem(int position) {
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

        final DiseaseTypeEntity item = items.get(position);
        holder.tvItemDiseaseType.setText(item.getName());
        // Both branches set the background and the colour, because a recycled view would otherwise
        // keep the style of an earlier row.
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
