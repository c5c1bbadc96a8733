/*
 * Adapts a list of drugs into rows that each show the drug's name field, reusing the item layout
 * and binding of the disease item list. The list given to the constructor is kept by reference,
 * and nothing here changes it. Each row view is recycled, with its binding kept in the view tag.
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
import com.sydevex.healthdict.model.healthdict.MedicineDetailEntity;

import java.util.ArrayList;

public class MedicineItemAdapter extends BaseAdapter {
    private ArrayList<MedicineDetailEntity.Drug> items;
    private Context context;
    LayoutInflater inflater;
    private int mPosition;

    public MedicineItemAdapter(Context context, ArrayList<MedicineDetailEntity.Drug> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MedicineDetailEntity.Drug getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDictItemBinding holder;
        // Inflates and tags the binding only for a new view; a recycled view gets its binding from
        // the tag.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_item, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictItemBinding) convertView.getTag();
        }

        final MedicineDetailEntity.Drug item = items.get(position);
        holder.tvItemDiseaseItem.setText(item.name);
        return convertView;
    }

}
