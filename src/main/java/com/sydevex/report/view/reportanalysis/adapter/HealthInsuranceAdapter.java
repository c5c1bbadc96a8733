/*
 * Presents Insurance entries as rows of the shared customization layout: an image fetched from
 * item.pic through ImageLoadUtil, with the name beside it. New data arrives through refresh, which
 * replaces the list only when it holds entries, and convert then fills each bound holder.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class HealthInsuranceAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Insurance, BaseRecyclerViewViewHolder> {

    public HealthInsuranceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Insurance> datas) {
        // When datas is null or empty the existing rows stay, yet notifyDataSetChanged still
        // triggers a full rebind.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        // Every row uses view type 0, so the layout never varies.
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Insurance item, int position) {
        ImageLoadUtil.loadCommonImage(context, item.pic, holder.getImageView(R.id.img));
        // Caps the name at three lines.
        holder.getTextView(R.id.title_name).setMaxLines(3);
        holder.getTextView(R.id.title_name).setText(item.name);
    }

}
