/*
 * Binds person items into msg_center_item rows of a RecyclerView, showing each item's head image,
 * name and remarks. refresh replaces all rows and redraws them. A row click passes the item's url
 * to RTCModuleTool.launchNormal with the "/web_view/h5_im" route.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class PersonItemAdapter extends CommonAdapter<PersonItemModel.PersonItemRspModel.Item> {
    /**
     * Holds the context given to the constructor, which is also passed to the superclass.
     */
    private final Context mContext;

    public PersonItemAdapter(Context context) {
        super(context, R.layout.msg_center_item, new ArrayList<>());
        mContext = context;
    }

    public void refresh(ArrayList<PersonItemModel.PersonItemRspModel.Item> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final PersonItemModel.PersonItemRspModel.Item item, int position) {
        final ImageView ivIcon = holder.getView(R.id.iv_msg_icon);
        final TextView tvMsgState = holder.getView(R.id.tv_msg_state);
        final TextView tvTypeName = holder.getView(R.id.tv_type_name);
        final TextView tvMsgDesc = holder.getView(R.id.tv_msg_desc);
        final TextView tvMsgTime = holder.getView(R.id.tv_msg_time);
        // A null item gets a visible state view and blank texts, then returns before the icon or
        // click listener is touched.
        if (item == null) {
            tvMsgState.setVisibility(View.VISIBLE);
            tvTypeName.setText("");
            tvMsgDesc.setText("");
            tvMsgTime.setText("");
            return;
        }

        // A null headImg leaves ivIcon showing whatever image it already had.
        if (item.headImg != null) {
            ImageLoadUtil.loadHeadImage(mContext, item.headImg, ivIcon);
        }
        // For a real item the state and time views are both hidden, so only the icon, name and
        // remarks show.
        tvMsgState.setVisibility(View.GONE);
        tvMsgTime.setVisibility(View.GONE);
        tvTypeName.setText(item.name);
        tvMsgDesc.setText(item.remarks);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is read from the item captured for this bind when the row is tapped.
                RTCModuleTool.launchNormal(mContext, "/web_view/h5_im", item.url);
            }
        });

    }
}
