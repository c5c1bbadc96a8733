/*
 * Shows Gene entries as rows of the shared customization layout, each with a picture loaded from
 * item.pic and a name. refresh replaces the rows only when handed a non-empty list, while convert
 * fills each holder as the list binds it.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class GeneCheckAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Gene, BaseRecyclerViewViewHolder> {

    public GeneCheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Gene> datas) {
        // Null or empty input keeps the old rows; the redraw call still runs either way.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        // A single view type, so getLayoutId never needs to tell types apart.
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Gene item, int position) {
        ImageLoadUtil.loadCommonImage(context, item.pic, holder.getImageView(R.id.img));
        // Names longer than three lines are cut off at the third.
        holder.getTextView(R.id.title_name).setMaxLines(3);
        holder.getTextView(R.id.title_name).setText(item.name);
    }

}
