/*
 * Adapts a list of PhyOrganEntity into name-only rows, using the same item layout and binding as
 * the disease and drug item lists. The list passed in is kept by reference, and the adapter has no
 * method to change it, so updates go through that list and notifyDataSetChanged. Views are
 * recycled through the binding kept in the tag.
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
import com.sydevex.healthdict.model.healthdict.PhyOrganEntity;

import java.util.ArrayList;

public class PhyOrganAdapter extends BaseAdapter {
    private ArrayList<PhyOrganEntity> items;
    private Context context;
    LayoutInflater inflater;
    private int mPosition;

    public PhyOrganAdapter(Context context, ArrayList<PhyOrganEntity> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhyOrganEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDictItemBinding holder;
        // Only a new view is inflated; a reused view supplies its stored binding.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(inflater, R.layout.item_dict_item, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemDictItemBinding) convertView.getTag();
        }

        final PhyOrganEntity item = items.get(position);
        holder.tvItemDiseaseItem.setText(item.getName());
        return convertView;
    }

}
