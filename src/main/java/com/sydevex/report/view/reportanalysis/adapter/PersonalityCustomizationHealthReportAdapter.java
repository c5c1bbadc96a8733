/*
 * Lists health reports, each row showing name, organisation, date, a photo count, a sample mark
 * and an icon chosen by report type. A click on a row stores its position, redraws the whole list
 * so the rows' backgrounds are set again against that position, and then passes the row's view,
 * item and position to the listener given through setOnItemClickListener.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;
import android.view.View;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel;

public class PersonalityCustomizationHealthReportAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report, BaseRecyclerViewViewHolder> {

    /**
     * Must be set before any row is clicked, since onClick calls it without a null check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public PersonalityCustomizationHealthReportAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_report_adapter;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Position of the last clicked row; it holds 0 until the first click.
     */
    private int layoutPosition;
    /**
     * True until a bind first takes the plain-background branch, which clears it.
     */
    private boolean isFirst = true;

    @Override
    protected void convert(BaseRecyclerViewViewHolder viewHoder, PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report item, int position) {
        viewHoder.getTextView(R.id.tv_item_report_name).setText(item.name);
        viewHoder.getTextView(R.id.tv_item_report_hospital).setText(item.org_name);
        viewHoder.getTextView(R.id.tv_item_report_date).setText(item.exec_date);

        viewHoder.getRelativeLayout(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the stored value matches where the
                // row sits when it is clicked.
                layoutPosition = viewHoder.getLayoutPosition();
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(viewHoder.getRelativeLayout(R.id.bg), item, layoutPosition);
            }
        });

        // Example: the first bind always lands in the else branch because isFirst is true, shows
        // the plain shape and clears the flag; after a click on row 2, layoutPosition is 2 and the
        // redraw gives row 2 the pressed shape and every other row the plain one.
        if (position == layoutPosition && !isFirst) {
            viewHoder.getRelativeLayout(R.id.bg).setBackgroundResource(R.drawable.shape_report_item_press);
        } else {
            viewHoder.getRelativeLayout(R.id.bg).setBackgroundResource(R.drawable.shape_report_item);
            isFirst = false;
        }

        if (item.file_num > 0) {
            viewHoder.getTextView(R.id.tv_item_report_nums).setVisibility(View.VISIBLE);
            // The count is formatted into the report_photo_nums string; a zero or negative count
            // hides the view with GONE instead.
            viewHoder.getTextView(R.id.tv_item_report_nums).setText(context.getString(R.string.report_photo_nums, item.file_num));
        } else {
            viewHoder.getTextView(R.id.tv_item_report_nums).setVisibility(View.GONE);

        }

        // read_flag 3 shows the sample mark; other values hide it with INVISIBLE, keeping its
        // space.
        if (item.read_flag == 3) {
            viewHoder.getImageView(R.id.sample).setVisibility(View.VISIBLE);
        } else {
            viewHoder.getImageView(R.id.sample).setVisibility(View.INVISIBLE);
        }

        if (item.type == 1) {//检查报告单
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_report);
        } else if (item.type == 2) {//检验报告
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_lab_report);
        } else if (item.type == 3) {//用药表单
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_medicine_pic);
        } else if (item.type == 4) {//其他医疗报告
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_others_report);
        } else if (item.type == 5) {//诊断处方
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_prescription);
        } else if (item.type == 6) {//电子报告
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_electronic_report);
        } else if (item.type == 7) {//基因报告
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_gene_report);
        } else {//健康检测
            viewHoder.getImageView(R.id.iv_item_report).setImageResource(R.drawable.drawable_analyse_report);
        }
    }

    @Override
    public int getType(int position) {
        return 0;
    }


    /**
     * Row-click callback, given the row's background layout, the report and the row's layout
     * position.
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View v, PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report data, int position);
    }
}
