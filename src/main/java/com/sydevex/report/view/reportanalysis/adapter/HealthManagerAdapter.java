/*
 * Turns Hm entries into rows of the shared customization layout, each with a picture loaded from
 * item.pic and the entry's name. refresh swaps in a non-empty list and asks for a redraw, and
 * convert sets image and text on each holder the list binds.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class HealthManagerAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hm, BaseRecyclerViewViewHolder> {

    public HealthManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hm> datas) {
        // Empty or null input is ignored, so the previous rows remain while the redraw still
        // happens.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        // One view type for all rows, so getLayoutId ignores its argument.
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Hm item, int position) {
        ImageLoadUtil.loadCommonImage(context, item.pic, holder.getImageView(R.id.img));
        // Text beyond the third line is cut off.
        holder.getTextView(R.id.title_name).setMaxLines(3);
        holder.getTextView(R.id.title_name).setText(item.name);
    }

}
