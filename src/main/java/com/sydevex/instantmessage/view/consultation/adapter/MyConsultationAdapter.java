/*
 * Binds each joined group into an item_my_doctor_adapter row of a RecyclerView, showing its name,
 * picture, unread marker and, for group type 2, validity and service name. The binding lives in
 * the static consultAdapter so other lists can reuse it; convert passes isSearch as false. A row
 * click opens the chat for the item's serviceId and logs it with RTCSearchDBUtil, as a search when
 * isSearch is true and as an open otherwise. refresh replaces the list and also saves it through
 * RTCSearchDBUtil.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.view.View;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.im.MyConsultationRspData;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 已经开通的团队服务列表（带未读消息的标志），也用于搜索结果
 */
public class MyConsultationAdapter extends CommonAdapter<MyConsultationRspData> {
    public MyConsultationAdapter(Context context) {
        // Starts with an empty list; rows appear only after refresh.
        super(context, R.layout.item_my_doctor_adapter, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, MyConsultationRspData item, int position) {
        consultAdapter(holder, item, mContext, false);
    }

    /**
     * The holder must come from a layout with team_name, a CircleImageView head_img, tv_unread,
     * icon, time and grouptype, or the lookups and cast fail.
     */
    public static void consultAdapter(ViewHolder holder, final MyConsultationRspData item, Context context,  boolean isSearch) {
        holder.setText(R.id.team_name, item.name);
        ImageLoadUtil.loadHmoImage(context, item.pic, (CircleImageView) holder.getView(R.id.head_img));
        // Only readState 1 shows the unread marker; both branches set visibility because rows are
        // recycled.
        if (item.readState == 1) {
            holder.getView(R.id.tv_unread).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_unread).setVisibility(View.GONE);
        }

        // 团队类型为2时显示有效期和服务名称
        if (item.groupType == 2) {
            holder.getView(R.id.icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.time).setVisibility(View.VISIBLE);
            holder.getView(R.id.grouptype).setVisibility(View.VISIBLE);
            holder.setText(R.id.time, "(有效期" + item.expireDate + ")");
            holder.setText(R.id.grouptype, item.itemName);
        } else {
            holder.getView(R.id.icon).setVisibility(View.GONE);
            holder.getView(R.id.time).setVisibility(View.GONE);
            holder.getView(R.id.grouptype).setVisibility(View.GONE);
        }

        // The listener is set on every bind so that a recycled row opens its current item rather
        // than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String groupId = item.serviceId;
                ImChatLaunchUtils.toChatPage(groupId);
                if( isSearch ) {
                    // The log key is the enum name GROUP followed by item.id, so an id of 15 gives
                    // "GROUP15"; the chat itself is opened by serviceId.
                    RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.GROUP.name() + item.id);
                }else {
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.GROUP.name() + item.id);
                }
            }
        });
    }

    /**
     * The same list is shown and then persisted with saveGroupList.
     */
    public void refresh(ArrayList<MyConsultationRspData> items) {
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();

        RTCSearchDBUtil.saveGroupList(items);
    }
}
