/*
 * Lists drug types and highlights the one at the selected index. refresh replaces the list and
 * sets that index in one call before notifying. getView gives the matching row the checked
 * background and green text, and all other rows the normal background and dark text. add only
 * appends; clear empties the list but keeps the index.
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
import com.sydevex.healthdict.model.healthdict.MedicineDetailEntity;

import java.util.ArrayList;

public class MedicineTypeAdapter extends BaseAdapter {
    private ArrayList<MedicineDetailEntity.Type> items;
    private Context context;
    LayoutInflater inflater;
    /**
     * Selected row index. As an int field it is 0 until refresh sets it, so the first row starts
     * highlighted; an index past the end highlights no row.
     */
    private int mPosition;

    public MedicineTypeAdapter(Context context, ArrayList<MedicineDetailEntity.Type> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<MedicineDetailEntity.Type> items,int position) {
        // Clears and refills the list the constructor received, which is the same object the
        // caller holds.
        this.items.clear();
        this.items.addAll(items);
        mPosition = position;
        notifyDataSetChanged();
    }

    public void add(ArrayList<MedicineDetailEntity.Type> items) {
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
    public MedicineDetailEntity.Type getItem(int position) {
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

        final MedicineDetailEntity.Type item = items.get(position);
        holder.tvItemDiseaseType.setText(item.name);
        // Each branch sets both the background and the colour, because views are reused between
        // rows.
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
