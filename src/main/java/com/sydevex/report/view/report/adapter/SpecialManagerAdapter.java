/*
 * Binds SpecialManagerDetail records to list rows through the CommonAdapter base, which supplies
 * mContext and calls convert for each position. Each row shows the report name, group name and
 * finish time, and hides the loading bar. A red status label appears only when the record is
 * unread or, for task type 5 with a sign state, unsigned. Tapping a row hands the bound record to
 * SpecialManagerListViewModel.toDetail.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.report.R;
import com.sydevex.report.viewmodel.report.SpecialManagerListViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SpecialManagerAdapter extends CommonAdapter<SpecialManagerDetail> {

    public SpecialManagerAdapter(Context context, int layoutId, List<SpecialManagerDetail> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SpecialManagerDetail s, int position) {
        // trim assumes reportName is non-null, and a null name throws a NullPointerException.
        holder.setText(R.id.tv_item_report_name, s.reportName.trim());
        holder.setText(R.id.tv_item_report_hospital, s.doctorGroupName);
        holder.setText(R.id.tv_item_report_date, s.finishTime);
        holder.setVisible(R.id.pb_item_report_loading, false);
        final TextView convert = (TextView) holder
                .getView(R.id.tv_item_report_convert);
        // 0xffee1c25 is an opaque ARGB color. It is set on every bind, so recycled rows start from
        // the same color.
        convert.setTextColor(0xffee1c25);

        // For task type 5, a non-zero signState replaces the read state: 1 hides the label, and
        // any other value shows the unsigned text. A signState of 0 falls back to the read/unread
        // label, the same as other task types.
        if (s.taskType == 5) {
            if (s.signState != 0) {
                convert.setText(s.signState == 1 ? "已签署" : "未签署");
                convert.setVisibility(s.signState == 1 ? View.GONE
                        : View.VISIBLE);
            } else {
                convert.setText(s.userState == 1 ? mContext
                        .getString(R.string.read) : mContext
                        .getString(R.string.no_read));
                convert.setVisibility(
                        s.userState == 1 ? View.GONE : View.VISIBLE);
            }
        } else {
            convert.setText(s.userState == 1 ? mContext
                    .getString(R.string.read) : mContext
                    .getString(R.string.no_read));
            convert.setVisibility(
                    s.userState == 1 ? View.GONE : View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // s is final so that the listener opens the record bound at this position.
                SpecialManagerListViewModel.toDetail(mContext, s);
            }
        });

    }

}
