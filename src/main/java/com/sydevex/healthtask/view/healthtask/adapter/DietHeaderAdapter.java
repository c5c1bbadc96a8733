/*
 * A plain ListView adapter that binds each diet category entity to the item_diet_category layout
 * through data binding. It keeps the caller's list by reference, so add, clear and refresh all
 * change that list and then notify the ListView to redraw.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ItemDietCategoryBinding;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.ArrayList;

public class DietHeaderAdapter extends BaseAdapter {
    private ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> items;
    LayoutInflater inflater;
    private Context mContext;


    public DietHeaderAdapter(Context context, ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> objects) {
        this.items = objects;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears the currently held list, possibly the caller's, before adopting t by reference; later
     * changes to t show up here.
     */
    public void refresh(ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> t) {
        items.clear();
        this.items = t;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> list) {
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
    public TaskListModel.TaskListRspModel.CategoryEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ItemDietCategoryBinding binding;
        // Inflation happens once per row view. Recycled rows recover their binding from the view,
        // and only the bound item changes.
        if (convertView == null) {
            binding = (ItemDietCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_diet_category, parent, false);
            rowView = binding.getRoot();
        } else {
            binding = (ItemDietCategoryBinding) DataBindingUtil.getBinding(rowView);
        }
        binding.setItem(items.get(position));
        // 返回绑定对象的根节点
        return rowView;
    }
}
