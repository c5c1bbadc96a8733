/*
 * A ListView adapter that lists diet entries grouped by meal, using each entry's type value
 * directly as its section index. For each row, getView maps the position to its section and back
 * to the first position of that section. It shows the meal header only when the row is that first
 * position. Entries of one type therefore need to be adjacent, because a later run of the same
 * type gets no header. The list is held by reference, so add and clear also change the caller's
 * list.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ItemDietBinding;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.ArrayList;

public class DietAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The caller's list itself, not a copy; add, clear and refresh mutate it.
     */
    private ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> items;
    LayoutInflater inflater;
    private Context mContext;


    public DietAdapter(Context context, ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> objects) {
        this.items = objects;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the list held so far, which may be the caller's, and then adopts t by reference.
     */
    public void refresh(ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> t) {
        items.clear();
        this.items = t;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> list) {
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
    public TaskListModel.TaskListRspModel.DietDetailEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ItemDietBinding binding;
        // A new row is inflated through data binding. A recycled row gets its existing binding
        // back from the view.
        if (convertView == null) {
            binding = (ItemDietBinding) DataBindingUtil.inflate(inflater, R.layout.item_diet, parent, false);
            rowView = binding.getRoot();
        } else {
            binding = (ItemDietBinding) DataBindingUtil.getBinding(rowView);
        }
        binding.setItem(items.get(position));
        int section = getSectionForPosition(position);
        // Example: types [1, 1, 2]. Row 0 maps to section 1, whose first position is 0, so the
        // header shows. Row 1 also maps to 0, so the header is hidden. Row 2 maps to section 2,
        // whose first position is 2, so the header shows "lunch".
        int position2 = getPositionForSection(section);
        if (position == position2) {
            binding.rlItemDietSection.setVisibility(View.VISIBLE);
            if (items.get(position).getType() == 1) {
                binding.tvItemDietTitle.setText(mContext.getString(R.string.breakfast));
            } else if (items.get(position).getType() == 2) {
                binding.tvItemDietTitle.setText(mContext.getString(R.string.lunch));
            } else if (items.get(position).getType() == 3) {
                binding.tvItemDietTitle.setText(mContext.getString(R.string.dinner));
            } else {
                binding.tvItemDietTitle.setText(mContext.getString(R.string.add_meal));
            }
        } else {
            binding.rlItemDietSection.setVisibility(View.GONE);
        }
        // 返回绑定对象的根节点
        return rowView;
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan on every call, so each getView costs O(n). It returns -1 when no entry has
        // that type.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getType() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return items.get(position).getType();
    }

    @Override
    public Object[] getSections() {
        // Returning null supplies no section labels for fast scrolling.
        return null;
    }
}
