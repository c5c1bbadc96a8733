/*
 * Binds message-center conversations to rows that show an avatar, name, last message text,
 * formatted time and an unread indicator. The conversation's resource key picks the indicator:
 * FAST_CHAT and DOCTOR_GROUP use the label view, and every other key uses the hint view.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.model.ERes;
import com.sydevex.other.R;
import com.sydevex.other.model.msgcenter.H5MsgCenterListModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MsgCenterAdapter extends CommonAdapter<H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList> {

    public MsgCenterAdapter(Context context, List<H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList> datas) {
        super(context, R.layout.adapter_msg_center, datas);
    }

    @Override
    protected void convert(ViewHolder holder, H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList msg, int position) {
        ImageView icon = holder.getView(R.id.iv_icon);
        ImageLoadUtil.loadDefaultImage(mContext, msg.headImg, icon);
        holder.setText(R.id.tv_name, msg.chatName);
        holder.setText(R.id.tv_msg, msg.lastMsgText);
        // The stored time string is converted to a long, and PrettyDateFormat then renders it.
        long time = DateUtils.stringToLong(msg.lastMsgTime);
        holder.setText(R.id.tv_time, PrettyDateFormat.formatTime(time));
        // Both indicators are hidden first, so a recycled row never keeps the indicator set for
        // its previous conversation.
        holder.getView(R.id.tv_unread_label).setVisibility(View.GONE);
        holder.getView(R.id.tv_unread_hint).setVisibility(View.GONE);
        // A key with no matching ERes yields null and falls through to the hint branch.
        ERes eres = ERes.getTypeByValue(msg.resKey);
        if (eres != null && (eres.equals(ERes.FAST_CHAT) || eres.equals(ERes.DOCTOR_GROUP))) {
            // Only whether the unread count is non-zero matters here; the count itself is not
            // shown.
            holder.getView(R.id.tv_unread_label).setVisibility(msg.unReadMsgs != 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.getView(R.id.tv_unread_hint).setVisibility(msg.unReadMsgs != 0 ? View.VISIBLE : View.GONE);
        }
    }
}
