/*
 * Binds a list of Danger entries into rows of one layout, each showing the entry's title over a
 * background chosen from its state. refresh swaps in a new non-empty list and redraws, and convert
 * fills each holder as it is bound.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

import java.util.List;

public class DangerousRecyclerViewAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Danger, BaseRecyclerViewViewHolder> {



    public DangerousRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pc_adapter_danger_bg;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Danger> datas) {
        // A null or empty list leaves the current rows in place, yet notifyDataSetChanged still
        // runs and redraws the old data.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Danger item, int position) {
        // Adds one pixel of extra space between title lines, with a spacing multiplier of 1.
        holder.getTextView(R.id.title_name).setLineSpacing(1.0f, 1.0f);

        // State 1 picks the read background and any other value the unread one; both branches set
        // it, so a recycled row keeps nothing from its previous item.
        if (item.state == 1) {
            holder.getRelativeLayout(R.id.layout).setBackgroundResource(R.drawable.drawable_danger_item_read_bg);
        } else {
            holder.getRelativeLayout(R.id.layout).setBackgroundResource(R.drawable.drawable_danger_item_bg);
        }

        holder.getTextView(R.id.title_name).setText(item.title);
    }


}
