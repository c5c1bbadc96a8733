/*
 * Lists emergency contacts, highlights one selected row, and dials a contact when its row is
 * tapped. Each row shows the mobile number and a two-part label: the user name in 17sp bold, then
 * the type name in 13sp. The label is colored one way for the selected row and otherwise by
 * contact type. A tap reports the position to ContactsClickListener, stores it as the selection,
 * then asks for the call-phone permission and dials only once it is granted.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.other.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SosAdapter extends CommonAdapter<SosContactListModel.Contacts> {
    private final ContactsClickListener mListener;
    // the selected position
    private int mPosition = 1;

    /**
     * Bottom spacing in pixels: 15dp between rows and 54dp under the last row.
     */
    private final int margin;
    private final int marginLast;

    public SosAdapter(Context context, int layoutId, List<SosContactListModel.Contacts> contactsList, ContactsClickListener listener) {
        super(context, layoutId, contactsList);
        mListener = listener;
        margin = DensityUtil.dip2px(mContext, 15);
        marginLast = DensityUtil.dip2px(mContext, 54);
    }

    @Override
    protected void convert(ViewHolder holder, SosContactListModel.Contacts contacts, final int position) {
        TextView tvPhone = holder.getView(R.id.tv_phone);
        tvPhone.setText(contacts.mobile);
        Resources resources = mContext.getResources();
        // The name length is where the two spans split. For example, a 3-character name and a
        // 2-character type give name styling on [0,3) and type styling on [3,5).
        int length = contacts.userName.length();
        SpannableString spannableString = new SpannableString(contacts.userName + contacts.typeName);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 17)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 13)), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The selected row gets the cell's selected state, the highlighted call icon and light
        // text colors.
        if (mPosition == position){
            holder.getView(R.id.rl_cell).setSelected(true);
            holder.setImageResource(R.id.iv_call, R.drawable.ic_call_select);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFEFE")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.white_80)), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPhone.setTextColor(resources.getColor(R.color.white_80));
        } else {
            holder.getView(R.id.rl_cell).setSelected(false);
            holder.setImageResource(R.id.iv_call, R.drawable.ic_call);
            tvPhone.setTextColor(resources.getColor(R.color.cybase_gray_9));
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 类型名称按联系人类型着色
            if (contacts.type == 1) {
                spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.cybase_gray_6)), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ( contacts.type == 2) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#658FBC")), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (contacts.type == 3) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA291")), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvCallName = holder.getView(R.id.tv_name);
        tvCallName.setText(spannableString);

        // The margin is set on every bind because a holder can move between last and non-last
        // positions. For example, with 4 contacts, position 3 gets 54dp and positions 0 to 2 get
        // 15dp.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position == getItemCount() - 1) {
            params.bottomMargin = marginLast;
        } else {
            params.bottomMargin = margin;
        }

        // The callback runs before mPosition changes. Nothing here rebinds rows, so the highlight
        // follows the new mPosition the next time rows are bound.
        holder.setOnClickListener(R.id.rl_cell, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
                mPosition = position;
                // call phone number
                callPhone(contacts.mobile);
            }
        });
    }


    /**
     * Receives the tapped row's position before the call permission is requested.
     */
    public interface ContactsClickListener {
        /**
         *  click item
         * @param position position
         */
        void onItemClick(int position);
    }


    /**
     * Dialing happens only in onGranted; on denial a toast is shown and no call is made.
     */
    private void callPhone(String mobile){
        PermissionUtils.getCallPhonePermission(mContext, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                SystemFunctionsUtil.toCall(mContext, mobile);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.showToast("授权失败");
            }
        });
    }
}
