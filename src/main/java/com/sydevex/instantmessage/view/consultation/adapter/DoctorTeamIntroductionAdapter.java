/*
 * Shows the doctors of a group, one row each with photo, name, job name, a praise-rate text and
 * the jobName view. Each row has a divider below it except the last. Data comes in through refesh
 * or add, and rows reuse the binding kept in the view tag.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ItemServiceIntroductionAdapterBinding;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;

import java.util.ArrayList;

public class DoctorTeamIntroductionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Doctor> items = new ArrayList<>();

    private int groupType;

    public DoctorTeamIntroductionAdapter(Context context) {
        this.context = context;
    }

    public void add(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Doctor> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with a copy of the given doctors.
     */
    public void refesh(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Doctor> data) {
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
    public DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Doctor getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Doctor item = getItem(position);
        ItemServiceIntroductionAdapterBinding mBindingView = null;
        if (convertView != null) {
            mBindingView = (ItemServiceIntroductionAdapterBinding) convertView.getTag();
        } else {
            mBindingView = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.item_service_introduction_adapter, null, false);
            convertView = mBindingView.getRoot();
            convertView.setTag(mBindingView);
        }

        // With no head URL, the image is cleared before the logo is set as background. Without
        // that step, a recycled row would still show the previous doctor's photo over the logo.
        if (!TextUtils.isEmpty(item.head)) {
            ImageLoadUtil.loadHmoImage(context, item.head, mBindingView.img);
        } else {
            mBindingView.img.setImageDrawable(null);
            mBindingView.img.setBackgroundResource(R.drawable.hmo_logo);
        }


        mBindingView.doctorName.setText(item.doctorName);
        mBindingView.specialty.setText(item.jobName);
        // The percent value is appended as is after a fixed label and spaces, without formatting.
        mBindingView.introduce.setText("好评率   " + item.percent);
        // topFlag is compared as the string "1"; any other value, including null, hides the
        // jobName view.
        if ("1".equals(item.topFlag)) {
            mBindingView.jobName.setVisibility(View.VISIBLE);

        } else {
            mBindingView.jobName.setVisibility(View.GONE);
        }

        // The divider is turned back on first because recycled rows may have hidden it. With 5
        // doctors, getCount() - 1 is 4, so only the row at position 4 loses its divider.
        mBindingView.line.setVisibility(View.VISIBLE);
        if (position == getCount() - 1) {
            mBindingView.line.setVisibility(View.GONE);
        }

        return convertView;
    }

}
