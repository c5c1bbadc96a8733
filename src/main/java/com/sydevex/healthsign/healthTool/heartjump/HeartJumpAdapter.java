/*
 * Binds HeartJumpEntity rows into one item layout. It sets the date and count texts and alternates
 * the row background by position.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import android.content.Context;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.healthsign.R;

public class HeartJumpAdapter extends BaseRecyclerViewAdapter<HeartJumpEntity, BaseRecyclerViewViewHolder> {

    public HeartJumpAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_heartjump_adapter;
    }

    @Override
    public int getType(int position) {
        // Always 0, so every row uses the single layout from getLayoutId.
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, HeartJumpEntity renderModel, int position) {

        // Even positions get a white background and odd positions gray: for example, rows 0, 2 and
        // 4 are white and rows 1 and 3 are gray.
        if(position % 2 == 0) {

            holder.getLinearLayout(R.id.layout).setBackgroundResource(R.color.white);
        }else {
            holder.getLinearLayout(R.id.layout).setBackgroundResource(R.color.item_bg_gray);
        }


        holder.getTextView(R.id.date).setText(renderModel.date);
        holder.getTextView(R.id.count).setText(renderModel.count);
    }

}
