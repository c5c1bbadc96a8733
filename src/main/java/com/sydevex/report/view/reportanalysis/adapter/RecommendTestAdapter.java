/*
 * Lists recommended tests, each in the same row layout showing an image loaded from the item's pic
 * and its name. Since getType always returns 0, convert binds every row the same way.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class RecommendTestAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Suv, BaseRecyclerViewViewHolder> {


    public RecommendTestAdapter(Context context) {
        super(context);
    }


    @Override
    public int getType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Suv> datas) {
        // Null or empty input keeps the current rows, but notifyDataSetChanged still runs in every
        // case.
        if (datas != null && datas.size() > 0) {
            clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder viewHoDer, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Suv item, int position) {
        // Image loading is handed to ImageLoadUtil with the adapter's context.
        ImageLoadUtil.loadCommonImage(context, item.pic, viewHoDer.getImageView(R.id.img));
        viewHoDer.getTextView(R.id.title_name).setText(item.name);
        item.fee_flag.equals("2");
    }
}
