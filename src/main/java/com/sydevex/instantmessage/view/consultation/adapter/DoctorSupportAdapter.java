/*
 * Shows a list of plain strings, one text row each, for the support section of
 * ServiceGroupIntroduceActivity. Rows keep their data-binding object in the view tag, so recycled
 * views skip inflation.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ItemDoctorSupportBinding;

import java.util.ArrayList;

public class DoctorSupportAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> items = new ArrayList<>();

    public DoctorSupportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows instead of replacing them.
     */
    public void add(ArrayList<String> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents by copying the elements into the adapter's own list, so the caller's
     * list is not kept. Passing an empty list leaves no rows.
     */
    public void refesh(ArrayList<String> data) {
        if (items.size() > 0) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemDoctorSupportBinding mBinding = null;
        if (convertView != null) {
            mBinding = (ItemDoctorSupportBinding) convertView.getTag();
        } else {
            mBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.item_doctor_support, null, false);
            convertView = mBinding.getRoot();
            mBinding.getRoot().setTag(mBinding);
        }


        // Text is set on every bind, so a recycled row never keeps the previous string.
        mBinding. tvSupport.setText(getItem(position));
        return convertView;
    }

}
