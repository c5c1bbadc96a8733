/*
 * Binds report list rows and sends a tapped report to the matching screen. The adapter keeps its
 * rows in the CommonAdapter's mDatas, which refresh replaces as a whole. convert hands each row to
 * the static reportAdapter, so other lists can bind the same row layout, with its isSearch flag
 * choosing how a click is logged. reportAdapter fills the row's views from the Report and installs
 * a click listener that calls onItemClick and then records the click. onItemClick picks a
 * destination from type, childType, format and url, and launches it through RTCModuleTool routes.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.report.R;
import com.sydevex.report.viewmodel.report.MyRptViewModel;
import com.sydevex.report.viewmodel.report.SpecialManagerListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HealthReportAdapter extends CommonAdapter<Report> {
    /**
     * Passed through to onItemClick, where only the type 8 child-report branch uses it. A null
     * model makes that branch ignore the tap.
     */
    private final MyRptViewModel viewModel;

    public HealthReportAdapter(Context context, MyRptViewModel viewModel) {
        super(context, R.layout.item_health_report, new ArrayList<>());
        this.viewModel = viewModel;
    }

    /**
     * Replaces rather than appends: mDatas is cleared before the new rows are added, so the given
     * list becomes the whole content. The view is redrawn before the list is handed to
     * saveReportList.
     */
    public void refresh(ArrayList<Report> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
        RTCSearchDBUtil.saveReportList(list);
    }

    @Override
    protected void convert(ViewHolder holder, Report report, int position) {
        reportAdapter(mContext, holder, report, viewModel, false);
    }

    /**
     * The holder must contain views with every id looked up below. isSearch only decides which
     * RTCSearchDBUtil call logs the click. Visibility is set explicitly in most branches because
     * holders are reused across rows and would otherwise keep a previous row's state.
     */
    public static void reportAdapter(Context mContext, ViewHolder holder, Report report, MyRptViewModel viewModel, boolean isSearch) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(mContext, report, viewModel);
                if (isSearch) {
                    // Both branches build the same key: the enum constant name REPORT followed by
                    // the report id.
                    RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.REPORT.name() + report.id);
                } else {
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.REPORT.name() + report.id);
                }
            }
        });

        final TextView tvConvert = (TextView) holder.getView(R.id.tv_item_report_convert);
        final TextView tvName = (TextView) holder.getView(R.id.tv_item_report_name);
        final TextView tvHospital = (TextView) holder.getView(R.id.tv_item_report_hospital);
        final TextView tvUnread = (TextView) holder.getView(R.id.tv_item_report_unread);
        final TextView tvDate = (TextView) holder.getView(R.id.tv_item_report_date);
        final TextView tvNums = (TextView) holder.getView(R.id.tv_item_report_nums);
        final ImageView ivSample = (ImageView) holder.getView(R.id.iv_item_report_sample);
        final ProgressBar pbLoading = (ProgressBar) holder.getView(R.id.pb_item_report_loading);
        tvName.setText(report.name);
        // The date shows only when it is non-empty and not the literal "空". INVISIBLE rather than
        // GONE keeps the date's space in the row.
        if (!TextUtils.isEmpty(report.execDate) && !"空".equals(report.execDate)) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(report.execDate);
        } else {
            tvDate.setVisibility(View.INVISIBLE);
        }
        tvHospital.setText(report.org_name);
        // For the listed app names, type 8 reports hide the organisation line and all others show
        // it. The switch has no default, so under any other app name the hospital view keeps the
        // visibility from the layout or an earlier binding.
        switch (ArchitectureApplication.getAppName()) {
            case "e鹭健康":
            case "华为健康管家":
            case "情怀驿站":
            case "39号驿站":
            case "康卫e检":
            case "卫士康":
            case "幸福e警":
            case "丰警e站":
            case "幸福昌警":
            case "爱警健康":
                if (report.type == 8) {
                    tvHospital.setVisibility(View.GONE);
                } else {
                    tvHospital.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The loading indicator is hidden on every bind.
        pbLoading.setVisibility(View.GONE);
        // While uploading, the count view shows the report's message in the highlight colour
        // instead of a file count. onItemClick also ignores taps on such items.
        if (report.uploading) {
            tvNums.setVisibility(View.VISIBLE);
            tvNums.setTextColor(0xffee1c25);
            tvNums.setText(report.message);
        } else {
            tvNums.setTextColor(0xffa6a6a6);
            if (report.fileNum > 0) {//数量大于0才显示
                // Type 13 reports and type 8 child reports use the generic count string. Other
                // types choose the PDF or photo string by format; for example, fileNum 3 with
                // format 2 formats report_photo_nums with 3.
                if (report.type == 13) {
                    tvNums.setText(mContext.getString(R.string.report_nums, report.fileNum));
                } else if (report.type == 8 && report.childFlag == 1) {
                    tvNums.setText(mContext.getString(R.string.report_nums, report.fileNum));
                } else {
                    if (report.format == 3) {//文档格式，显示PDF
                        tvNums.setText(mContext.getString(R.string.report_pdf_nums, report.fileNum));
                    } else if (report.format == 2) {//图片格式，显示图片
                        tvNums.setText(mContext.getString(R.string.report_photo_nums, report.fileNum));
                    }
                }
                tvNums.setVisibility(View.VISIBLE);
            } else {
                tvNums.setVisibility(View.GONE);
            }
        }
        // Types 11 and 12 never show the read/conversion label.
        if (report.type == 11 || report.type == 12) {
            tvConvert.setVisibility(View.GONE);
        } else {
            if (report.format == 1) {//模板格式
                // For template reports, readFlag 1 shows the unread label in the highlight colour.
                // readFlag 2 hides both the label and the sample image, and readFlag 3 shows only
                // the sample image.
                if (report.readFlag == 1) {
                    tvConvert.setVisibility(View.VISIBLE);
                    tvConvert.setTextColor(0xffee1c25);
                    tvConvert.setText(mContext.getString(R.string.no_read));
                    ivSample.setVisibility(View.GONE);
                } else if (report.readFlag == 2) {
                    tvConvert.setVisibility(View.GONE);
                    ivSample.setVisibility(View.GONE);
                } else if (report.readFlag == 3) {
                    tvConvert.setVisibility(View.GONE);
                    ivSample.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-template reports always hide the sample image and show the label. It reads
                // unread when readFlag is 1; otherwise it shows grey converted or not-converted
                // text depending on transFlag.
                ivSample.setVisibility(View.GONE);
                tvConvert.setVisibility(View.VISIBLE);
                if (report.readFlag == 1) {
                    tvConvert.setTextColor(0xffee1c25);
                    tvConvert.setText(mContext.getString(R.string.no_read));
                    ivSample.setVisibility(View.GONE);
                } else {
                    if (report.transFlag == 1) {//已转换
                        tvConvert.setTextColor(0xffa6a6a6);
                        tvConvert.setText(mContext.getString(R.string.report_convert));
                    } else {//未转换
                        tvConvert.setTextColor(0xffa6a6a6);
                        tvConvert.setText(mContext.getString(R.string.report_not_convert));
                    }
                }
            }
        }
        // Only types 1 and 2 get the badge. Its text and background are chosen by format: template
        // (format 1) versus photo.
        if (report.type == 1 || report.type == 2) {
            tvUnread.setVisibility(View.VISIBLE);
            if (report.format == 1) {
                tvUnread.setText(mContext.getString(R.string.report_model));
                tvUnread.setBackgroundResource(R.drawable.drawable_analyse_status);
            } else {
                tvUnread.setText(mContext.getString(R.string.report_photo));
                tvUnread.setBackgroundResource(R.drawable.drawable_photo_status);
            }
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Branches are tested in order, so the type and childType cases win over the format checks
     * further down. For example, a type 1 report with format 2 skips the first branch and opens
     * the picture detail, while type 1 with format 1 opens the web view with showBottomByH5 set.
     */
    public static void onItemClick(Context context, Report item, MyRptViewModel viewModel) {
        // Rows that are still uploading cannot be opened.
        if (item.uploading) {
            return;
        }
        if (item.type == 1 && item.format == 1) {//HTML
            RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
            reportParameter.url = item.url;
            reportParameter.reportId = item.id;
            reportParameter.type = item.type;
            reportParameter.isShowPersonalCustom = true;
            reportParameter.childType = item.childType;
            reportParameter.showBottomByH5 = true;
            RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
        } else if (item.type == 11) {
            // A type 11 report with no url opens the visit detail screen by id instead of the web
            // view.
            if(StringUtil.isEmpty(item.url)){
                RTCModuleTool.launchNormal(context, "/report/report_visit_detail", item.id);
                return;
            }
            RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
            reportParameter.url = item.url;
            reportParameter.reportId = item.id;
            reportParameter.type = item.type;
            reportParameter.isShowPersonalCustom = false;
            reportParameter.childType = item.childType;
            reportParameter.isShare = true;
            RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
        } else if (item.type == 12) {
            RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
            simpleWebParameter.url = item.url;
            RTCModuleTool.launchNormal(context,"/web_view/common_simple",simpleWebParameter);
        } else if (item.type == 13) {
            // The wait dialog is shown before the asynchronous fetch and dismissed in both
            // callbacks. More than one entry opens the list screen; otherwise the first entry's
            // detail opens directly.
            DialogueUtil.showWaitDialog(context);
            SpecialManagerListViewModel.getSpecialList(item.id, new SpecialManagerListViewModel.CallBack() {
                @Override
                public void onSuccess(List<SpecialManagerDetail> list) {
                    DialogueUtil.dismissWaitDialog();
                    if (list.size() > 1) {
                        RTCModuleTool.launchNormal(context,"/report/report_special_manager_list",item.id);
                    } else {
                        SpecialManagerListViewModel.toDetail(context, list.get(0));
                    }
                }

                @Override
                public void onFail(boolean success, String msg) {
                    DialogueUtil.dismissWaitDialog();
                    ToastUtil.showToast(msg);
                }
            });
        } else if (item.type == 2 && item.childType == 1) {//健康风险评估 格式：HTML 直接展示
            RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
            reportParameter.url = item.url;
            reportParameter.reportId = item.id;
            reportParameter.type = item.type;
            reportParameter.isShowPersonalCustom = true;
            reportParameter.childType = item.childType;
            RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
        } else if (item.type == 8 && item.childType == 2) {//互联网医院
            if (item.childFlag == 1) {//子报告

                // Child reports open no screen here. With no view model the tap is ignored;
                // otherwise getMyRpt is called with 8, the item's childType, 2 and the item id.
                if (viewModel == null)
                    return;
                viewModel.getMyRpt(8, item.childType, 2, item.id);

            } else {
                RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
                reportParameter.url = item.url;
                reportParameter.reportId = item.id;
                reportParameter.type = item.type;
                reportParameter.isShowPersonalCustom = false;
                reportParameter.childType = item.childType;
                reportParameter.isShare = true;
                RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
            }
        } else if (item.type == 8 && item.childType == 3) {// 第三方报告
            RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
            reportParameter.url = item.url;
            reportParameter.reportId = item.id;
            reportParameter.type = item.type;
            reportParameter.isShowPersonalCustom = true;
            reportParameter.childType = item.childType;
            reportParameter.isShare = true;
            RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
        } else if (item.type == 8 && item.childType == 4) { // 居民检测报告
            RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
            reportParameter.url = item.url;
            reportParameter.reportId = item.id;
            reportParameter.type = item.type;
            reportParameter.isShowPersonalCustom = true;
            reportParameter.childType = item.childType;
            reportParameter.isShare = true;
            RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
        }
        //图片专区跳转
        else if (item.format == 2) {// 图片 跳转图片报告详情
            RTCModuleTool.launchNormal(context,"/report/picture_detail",item.id);
        } else if (item.format == 3 && item.type != 9) {//文档  跳转文档报告
            RTCModuleTool.launchNormal(context,"/report/document_report_detail",item.id);
        } else {
            //渠道报告
            if (item.type == 7 && item.childType == 5) {
                // Type 7 with childType 5 opens the PDF screen, using the report name as the
                // title. Any other remaining report opens the shareable web view if it has a url,
                // and otherwise shows the error toast.
                RTCModuleConfig.ReportPdfParameter pdfParameter = new RTCModuleConfig.ReportPdfParameter();
                pdfParameter.title = item.name;
                pdfParameter.id = item.id;
                pdfParameter.type = item.type;
                pdfParameter.childType = item.childType;
                RTCModuleTool.launchNormal(context,"/report/pdf",pdfParameter);
            } else if (!TextUtils.isEmpty(item.url)) {
                RTCModuleConfig.ReportWebParameter reportParameter = new RTCModuleConfig.ReportWebParameter();
                reportParameter.url = item.url;
                reportParameter.reportId = item.id;
                reportParameter.type = item.type;
                reportParameter.isShowPersonalCustom = false;
                reportParameter.childType = item.childType;
                reportParameter.isShare = true;
                RTCModuleTool.launchNormal(context,"/web_view/report_web",reportParameter);
            } else {
                ToastUtil.showToast(R.string.get_report_error);
            }
        }
    }
}
