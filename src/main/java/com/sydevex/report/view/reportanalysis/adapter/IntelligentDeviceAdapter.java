/*
 * Displays Hardware entries in the same row layout the other customization adapters use, pairing
 * each entry's name with an image loaded from item.pic. refresh replaces the rows only when it
 * receives at least one entry, and convert writes image and name onto each holder as it is bound.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class IntelligentDeviceAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hardware, BaseRecyclerViewViewHolder> {

    public IntelligentDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hardware> datas) {
        // A null or empty list keeps whatever rows are shown, while notifyDataSetChanged still
        // runs.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        // Constant type 0 keeps a single row layout.
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hardware item, int position) {
        ImageLoadUtil.loadCommonImage(context, item.pic, holder.getImageView(R.id.img));
        // The name may span at most three lines.
        holder.getTextView(R.id.title_name).setMaxLines(3);
        holder.getTextView(R.id.title_name).setText(item.name);
    }

}
