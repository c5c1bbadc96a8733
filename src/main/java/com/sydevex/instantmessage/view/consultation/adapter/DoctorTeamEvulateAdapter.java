/*
 * Shows evaluation rows for a doctor group: the reviewer's avatar, time, name, comment text and a
 * star rating. refesh swaps in a new list and add appends to it. Each rebind reuses the binding
 * stored in the row's tag.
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
import com.sydevex.instantmessage.databinding.ItemDoctorGroupEvaluateBinding;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;

import java.util.ArrayList;

public class DoctorTeamEvulateAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Evaluate> items = new ArrayList<>();

    public DoctorTeamEvulateAdapter(Context context) {
        this.context = context;
    }

    public void add(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Evaluate> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding so the new list replaces the old rows. The elements are copied, so the
     * caller's list is not retained.
     */
    public void refesh(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Evaluate> data) {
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
    public DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Evaluate getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemDoctorGroupEvaluateBinding mBinding;
        if (convertView == null) {
            mBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.item_doctor_group_evaluate, parent, false);
            convertView = mBinding.getRoot();

            convertView.setTag(mBinding);
        } else {
            mBinding = ((ItemDoctorGroupEvaluateBinding) convertView.getTag());
        }

        DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Evaluate item = getItem(position);
        // Visibility is reset first because a recycled row may have hidden this block for an
        // earlier item with no text. An empty or null comment hides it again.
        mBinding.llEvaluate.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.content)) {
            mBinding.llEvaluate.setVisibility(View.GONE);
        }

        ImageLoadUtil.loadHmoImage(context, item.picUrl, mBinding.ivItemEvaluateHead);
        mBinding.tvTime.setText(item.createTime);
        mBinding.tvUsername.setText(item.userName);
        mBinding.tvEvaluate.setText(item.content);
        // The star count is set to the rank itself before the rating, so the bar shows only filled
        // stars. A rank of 4 gives four stars, all filled, and a rank of 1 gives one.
        mBinding.rating.setNumStars(item.evaluateRank);
        mBinding.rating.setRating(item.evaluateRank);

        return convertView;
    }

}
