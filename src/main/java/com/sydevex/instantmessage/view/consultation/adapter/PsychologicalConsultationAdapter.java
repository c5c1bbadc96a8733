/*
 * Shows psychological consultation entries in a RecyclerView, with one layout and one view type
 * for every row. Each row gets the entry's specials, judge and name as text and its pic as a round
 * head image. The data list and context come from BaseRecyclerViewAdapter.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;

public class PsychologicalConsultationAdapter extends BaseRecyclerViewAdapter<PsychologicalConsultationModel.PsychologicalConsultationRspModel.PsychologicalConsultationRspData, BaseRecyclerViewViewHolder> {

    public PsychologicalConsultationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as 0 rows.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, matching getType always returning 0.
        return R.layout.item_psychological_consultation_adapter;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PsychologicalConsultationModel.PsychologicalConsultationRspModel.PsychologicalConsultationRspData data, int position) {
        // Text comes straight from the model fields: specials, judge and name.
        holder.getTextView(R.id.special_skill).setText(data.specials);
        holder.getTextView(R.id.rate).setText(data.judge);
        holder.getTextView(R.id.team_name).setText(data.name);
        ImageLoadUtil.loadHmoImage(context, data.pic, (CircleImageView) holder.getView(R.id.head_img));
    }

    /**
     * Every position is type 0, so all rows share the layout above.
     */
    @Override
    public int getType(int i) {
        return 0;
    }
}
