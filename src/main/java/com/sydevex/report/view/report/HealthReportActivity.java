/*
 * Shows the signed-in user's health check reports, filtered by a report type code held in
 * areaCode. refresh() asks MyRptViewModel for either the annual list (code "12") or the list for
 * one type. The results come back through onOperationSucc and onOperationFail. Those fill items,
 * rebuild the selectable type list addressL from the response, label year groups and switch the
 * MultiStateView. Picking a type from the grid popup or the list picker changes areaCode and calls
 * refresh again. Two broadcast receivers listen for upload progress, mark the matching report as
 * uploading, and re-fetch when an upload reports status 4.
 */
package com.sydevex.report.view.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CommonItemDecoration;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.pop.OnPopupClickListener;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.view.common.pop.PopupWindowUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityCheckReportBinding;
import com.sydevex.report.model.report.MyAnnualModel;
import com.sydevex.report.model.report.MyRptModel;
import com.sydevex.report.view.common.HomeLayout;
import com.sydevex.report.view.report.adapter.AreaItem;
import com.sydevex.report.view.report.adapter.CheckReportPopAdapter;
import com.sydevex.report.view.report.adapter.HealthReportAdapter;
import com.sydevex.report.viewmodel.report.MyRptViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HealthReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated from activity_check_report in initViews; every view field below is read from it, so
     * it must be set before initView runs.
     */
    private ActivityCheckReportBinding binding;

    private TextView btnTitleLeft;
    private TextView btnTitleRight;
    private TextView textTitleCenter;
    private View upload_report;
    private View import_report;
    private View rl_upload_report_pdf;
    private RelativeLayout rl_report_comparison;
    private Context mContext;
    /**
     * Type filter kept as a string: "0" is the "all" entry, "12" routes refresh to the annual
     * endpoint, and any other value is parsed to an int for getMyRpt.
     */
    private String areaCode = "0";
    /**
     * Related-user entries from the last response that carried relates; stays null until then, and
     * its size decides whether the right title button is shown.
     */
    private List<PlanTypeItem> typeItems;
    /**
     * The grid popup currently open; assigned in showGridViewPopWindow and closed through
     * dismiss().
     */
    private PopupWindow pw;

    private RelativeLayout titleBar;

    private MyRptViewModel viewModel;

    private RecyclerView rvReport;

    private HealthReportAdapter reportAdapter;

    /**
     * Reports on screen. Each successful fetch clears and refills it, and both receivers change
     * its entries in place before refreshing the adapter.
     */
    private final ArrayList<Report> items = new ArrayList<>();
    private MultiStateView mMultiStateView;

    private HomeLayout ad_layout;
    private LinearLayout ll_quick_return;
    private RelativeLayout rl_more_report;

    /**
     * Type filters rebuilt by setAddress; positions here match the grid and picker positions and
     * currentPosition.
     */
    private final List<AreaItem> addressL = new ArrayList<>();

    /**
     * Id of a report still uploading, kept so that a later fetch can mark it again; 0 means none
     * is pending.
     */
    private long reportId;
    private String uploadMessage;

    /**
     * Report count from the last successful response; the comparison screen needs at least 2.
     */
    private int medNumber;

    /**
     * Grid index highlighted in the type popup; it starts at 0, which is the prepended "all" entry
     * whenever that entry is added.
     */
    private int currentPosition = 0;

    private View mPopBg;

    private ImageView btnRight;
    private CheckReportPopAdapter hmoPopAdapter;

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this activity, so configuration changes return the same view model instance.
        viewModel = new ViewModelProvider(this).get(MyRptViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Sets the layout through data binding, which must happen before initView reads the bound
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_report);
        mContext = this;
        initView();
    }

    private void initView() {
        btnTitleLeft = binding.btnTitleLeft;
        mPopBg = binding.popBg;
        btnTitleRight = binding.textTitleRight;
        textTitleCenter = binding.textTitleCenter;
        import_report = binding.rlImportReport;
        upload_report = binding.rlUploadReport;
        rl_upload_report_pdf = binding.rlUploadReportPdf;
        rl_report_comparison = binding.rlReportComparison;
        btnRight = binding.btnTitleRight;

        titleBar = binding.vellatorActionbar;

        rvReport = binding.recyclerView;

        mMultiStateView = binding.multiStateView;

        ad_layout = binding.adLayout;
        ll_quick_return = binding.llQuickReturn;

        rl_more_report = binding.rlMoreReport;

        // The adapter is built with viewModel, so initViewModel must already have assigned it.
        reportAdapter = new HealthReportAdapter(mContext, viewModel);

        import_report.setOnClickListener(this);
        upload_report.setOnClickListener(this);
        rl_upload_report_pdf.setOnClickListener(this);
        rl_report_comparison.setOnClickListener(this);
        textTitleCenter.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        rvReport.setLayoutManager(new LinearLayoutManager(this));
        rvReport.addItemDecoration(new CommonItemDecoration(this, 15, 0));
        rvReport.setAdapter(reportAdapter);

        // The retry tap in the error or empty state starts a new fetch for the current areaCode
        // and shows the loading state again.
        mMultiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {

            @Override
            public void click() {
                refresh();
                showLoading();
            }
        });

        mMultiStateView.getTextView().setText("您还没有上传报告~");

        // Shows the loading state until the first response arrives; the request itself is sent by
        // refresh() in onResume.
        showLoading();
        textTitleCenter.setText(getString(R.string.all));

        btnTitleLeft.setOnClickListener(this);
        // Only UpLoadSuccReceiver is registered here; initOther registers UploadReceiver for the
        // same action, so each broadcast reaches both.
        registerUpLoadReceiver();
        ad_layout.setTopBanner(ll_quick_return);
        // Per-app layout: three app names hide the import entry, and one other name hides both the
        // PDF upload and import entries.
        if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("爱警健康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            import_report.setVisibility(View.GONE);
        } else if (ArchitectureApplication.getAppName().equals("歌健康")) {
            rl_upload_report_pdf.setVisibility(View.GONE);
            import_report.setVisibility(View.GONE);
        }

        // For this app name the title is fixed and cannot be tapped, the arrow is hidden, the
        // more-report row opens the list picker instead, and the first fetch asks for type 1.
        if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            rl_more_report.setVisibility(View.VISIBLE);
            textTitleCenter.setText("体检报告");
            textTitleCenter.setEnabled(false);
            btnRight.setVisibility(View.GONE);
            rl_more_report.setOnClickListener(this);
            areaCode = "1";
        }
    }

    @Override
    protected void initOther() {
        super.initOther();
        uploadReceiver = new UploadReceiver();
        // On TIRAMISU and above the overload taking RECEIVER_NOT_EXPORTED is used, so broadcasts
        // from other apps are not delivered.
        IntentFilter filter = new IntentFilter("com.vellator.enthealth.examinationReport.RECEVER");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(uploadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(uploadReceiver, filter);
        }


    }

    @Override
    protected void onResume() {
        // Re-fetches on every resume, so the list reloads after returning from the upload, import
        // or web screens.
        super.onResume();
        refresh();
    }

    private UpLoadSuccReceiver upLoadSuccReceiver;
    private UploadReceiver uploadReceiver;

    private void registerUpLoadReceiver() {
        upLoadSuccReceiver = new UpLoadSuccReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.vellator.enthealth.examinationReport.RECEVER");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(upLoadSuccReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(upLoadSuccReceiver, intentFilter);
        }
    }


    /**
     * The null checks skip a receiver that was never created; both are unregistered against this
     * activity's context.
     */
    private void unRegisterUpLoadReceiver() {
        if (uploadReceiver != null) {
            unregisterReceiver(uploadReceiver);
        }
        if (upLoadSuccReceiver != null) {
            unregisterReceiver(upLoadSuccReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterUpLoadReceiver();
    }

    // Sets the year label on the first report of each year group
    void updateItem() {
        // Assumes items arrive ordered by group. Only the first empty-group report gets the
        // unknown-year label, and a non-empty group is labelled when it differs from the previous
        // label. Example: groups "2023","2023","","2022" label items 0, 2 and 3.
        boolean hasNull = false;
        String lastYear = "";
        for (Report r : items) {
            if (TextUtils.isEmpty(r.group)) {
                if (!hasNull) {
                    r.year = lastYear = getString(R.string.year_unknow);
                    hasNull = true;
                }
            } else {
                if (TextUtils.isEmpty(lastYear)) {
                    r.year = r.group;
                }
                if (!lastYear.equals(r.group)) {
                    r.year = lastYear = r.group;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; each branch matches a view wired up in
        // initView.
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.text_title_right) {
            // Each popup row carries its index into typeItems as its view tag; the chosen entry's
            // URL opens on the simple web view route.
            OnPopupClickListener listener = new OnPopupClickListener() {
                @Override
                public void onClick(View v, PopupWindow pw) {
                    pw.dismiss();
                    int index = (Integer) v.getTag();
                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                    parameter.url = typeItems.get(index).getUrl();
                    RTCModuleTool.launchNormal(HealthReportActivity.this, "/web_view/simple_title_url", parameter);
                }
            };
            // Drops the related-user popup under the title bar and dims the whole screen through
            // mPopBg with a top margin of 0. The status bar is tinted translucent black and is
            // restored in onDismiss.
            PopupWindow window = new PopupWindowUtil<>(this, listener, 1).showActionWindow(titleBar, typeItems, 1);
            mPopBg.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            params1.topMargin = 0;
            mPopBg.setLayoutParams(params1);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                StatusBarCompat.setStatusBarColor(this, 0x66000000, true);
            }
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopBg.setVisibility(View.INVISIBLE);
                    StatusBarCompat.setStatusBarColor(HealthReportActivity.this, 0xFFF6F6F7, true);
                }
            });
        } else if (id == R.id.rl_upload_report) {
            RTCModuleTool.launchNormal(this, "/report/new_report");
        } else if (id == R.id.rl_upload_report_pdf) {
            RTCModuleTool.launchNormal(this, "/report/report_new_document");
        } else if (id == R.id.rl_import_report) {
            RTCModuleTool.launchNormal(this, "/web_view/report_import", BFWApiParameter30Util.getImportReprotUrl());
        } else if (id == R.id.rl_report_comparison) {
            // medNumber is 0 until a successful response, so before that the comparison always
            // shows the incomplete-count toast.
            if (medNumber < 2) {
                ToastUtil.showToast(this, R.string.report_num_incomplete);

            } else {
                String report_comparison_url = BFWApiParameter30Util.getPhyCompareUrl();
                RTCModuleConfig.ReportWebParameter parameter = new RTCModuleConfig.ReportWebParameter();
                parameter.url = report_comparison_url;
                parameter.isShowPersonalCustom = false;// 是否显示（隐藏）自定义右上角
                parameter.showBottomByH5 = true;
                RTCModuleTool.launchNormal(HealthReportActivity.this, "/web_view/report_web", parameter);
            }
        } else if (id == R.id.text_title_center || id == R.id.btn_title_right) {
            // The type popup opens only after a response has filled addressL with types.
            if (addressL != null && addressL.size() > 0) {
                showGridViewPopWindow(this, titleBar);
            }
        } else if (id == R.id.rl_more_report) {
            // Reached only when the more-report row has a listener, which initView sets for one
            // app name.
            selectRptType();
        }
    }

    /**
     * Builds the names in addressL order, so a picker position indexes addressL directly. A choice
     * sets areaCode, re-fetches and retitles the screen; currentPosition is left unchanged.
     */
    private void selectRptType() {
        String[] reportTypes = new String[addressL.size()];
        for (int i = 0; i < addressL.size(); i++) {
            reportTypes[i] = addressL.get(i).getAreaName();
        }
        final ListViewPicker picker = new ListViewPicker(reportTypes, this);
        picker.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });
        picker.setOnSelectListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                areaCode = addressL.get(position).getAreaCode();
                refresh();
                textTitleCenter.setText(addressL.get(position).getAreaName());
                picker.dismiss();
            }
        });
        picker.show();
    }

    private void showGridViewPopWindow(Context context, View parentView) {

        // Turns the title arrow up while the popup is open; the dismiss listener turns it back
        // down.
        centerImgUp(true);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.check_report_pop_layout, null);

        GridView gridView = (GridView) view.findViewById(R.id.gridView);

        // The adapter highlights currentPosition, so the popup opens on the last grid choice.
        hmoPopAdapter = new CheckReportPopAdapter(this, addressL, currentPosition);
        gridView.setAdapter(hmoPopAdapter);

        // Built as HmoPopUpWindow so that any dismissal also hides mPopBg. The transparent
        // background drawable, together with focusable and outside-touchable, lets a tap outside
        // or the back key close it.
        pw = new HmoPopUpWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.showAsDropDown(parentView);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                centerImgUp(false);
            }
        });
        mPopBg.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // Dims from 48dp down, which leaves the title bar strip undimmed while the popup hangs
        // below it.
        params1.topMargin = DensityUtil.dip2px(this, 48.0F);
        mPopBg.setLayoutParams(params1);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Tapping the entry that is already selected only closes the popup; any other
                // entry updates the highlight, areaCode and title, then re-fetches.
                if (currentPosition != i) {
                    currentPosition = i;
                    hmoPopAdapter.setSeclection(currentPosition);
                    areaCode = addressL.get(currentPosition).getAreaCode();

                    refresh();
                    textTitleCenter.setText(addressL.get(currentPosition).getAreaName());

                }

                dismiss();
            }
        });

    }

    private void centerImgUp(boolean isUp) {
        if (isUp) {
            btnRight.setBackgroundResource(R.drawable.company_arrow_up);
        } else {
            btnRight.setBackgroundResource(R.drawable.company_arrow_down);
        }
    }


    /**
     * A non-numeric code is caught and logged, and no request is sent, so the current list stays
     * on screen.
     */
    private void refresh() {
        if ("12".equals(areaCode)) {
            viewModel.getMyAnnual();
        } else {
            try {
                viewModel.getMyRpt(Integer.parseInt(areaCode), 0, 1, "0");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Overrides dismiss so every dismissal that goes through it hides the dim background,
     * including the tap-outside and back-key cases.
     */
    class HmoPopUpWindow extends PopupWindow {

        public HmoPopUpWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void dismiss() {
            mPopBg.setVisibility(View.INVISIBLE);
            super.dismiss();
        }
    }

    /**
     * Hides mPopBg and dismisses pw; pw is set only by showGridViewPopWindow, so this is called
     * only from that popup's item listener.
     */
    private void dismiss() {
        mPopBg.setVisibility(View.INVISIBLE);
        pw.dismiss();
    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof MyRptModel.MyRptRspModel) {
            onGetCheckReportSucc((MyRptModel.MyRptRspModel) model);
        } else if (model instanceof MyAnnualModel.MyAnnualRspModel) {
            getMyAnnualSuccess((MyAnnualModel.MyAnnualRspModel) model);
        }
    }

    private void getMyAnnualSuccess(MyAnnualModel.MyAnnualRspModel myAnnualRspModel) {
        // With no annual reports the adapter is emptied and the method returns early, leaving
        // items and the view state unchanged.
        if (myAnnualRspModel.data == null || myAnnualRspModel.data.rpts == null || myAnnualRspModel.data.rpts.isEmpty()) {
            reportAdapter.refresh(new ArrayList<>());
            return;
        }
        showActivity();
        List<MyAnnualModel.MyAnnualRspModel.Rpt> rpts = myAnnualRspModel.data.rpts;
        List<Report> reports = new ArrayList<>();
        // Maps annual fields onto Report one by one: rptName to name, source to org_name,
        // createTime to execDate. group is not set and updateItem is not called, so no year labels
        // are shown.
        for (int i = 0; i < rpts.size(); i++) {
            Report report = new Report();
            MyAnnualModel.MyAnnualRspModel.Rpt rpt = rpts.get(i);
            report.type = rpt.type;
            report.name = rpt.rptName;
            report.org_name = rpt.source;
            report.execDate = rpt.createTime;
            report.url = rpt.url;
            reports.add(report);
        }
        items.clear();
        items.addAll(reports);
        reportAdapter.refresh(items);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof MyRptModel.MyRptRspModel) {
            onGetCheckReportFail((MyRptModel.MyRptRspModel) model);
        } else if (model instanceof MyAnnualModel.MyAnnualRspModel) {
            // An annual failure empties the list and shows the error state; the type list is left
            // unchanged.
            reportAdapter.refresh(new ArrayList<>());
            showError();
        }
    }

    public void onGetCheckReportFail(MyRptModel.MyRptRspModel m) {
        ad_layout.resetHomeLayout();
        reportAdapter.refresh(new ArrayList<>());
        // Return codes 17 and 95 show the empty state and still rebuild the type filters from the
        // response data. Any other code shows the error state.
        if (m.getRetCode() == 17 || m.getRetCode() == 95) {
            showEmpty();
            setAddress(m);
        } else {
            showError();
        }
    }

    private void setAddress(MyRptModel.MyRptRspModel m) {
        // Cleared first, so a response without types leaves addressL empty and the type popup
        // cannot open.
        addressL.clear();
        if (m.getData() != null && m.getData().types != null && m.getData().types.size() > 0) {

            // Every app except one gets an "all" entry with code "0" at index 0, which matches
            // currentPosition's default.
            if (!ArchitectureApplication.getAppName().equals("爱警健康")) {
                AreaItem allItem = new AreaItem();
                allItem.setAreaCode("0");
                allItem.setAreaName(getString(R.string.all));
                addressL.add(allItem);
            }
            for (int i = 0; i < m.getData().types.size(); i++) {
                AreaItem item = new AreaItem();
                // The numeric type becomes the string code that refresh later parses back to an
                // int.
                item.setAreaCode(m.getData().types.get(i).type + "");
                String name = m.getData().types.get(i).name;
                // One specific type name is replaced by a shorter display label; the code is kept
                // as it is.
                if ("智能一体机报告".equals(name)) {
                    name = "智能一体机";
                }
                item.setAreaName(name);
                addressL.add(item);
            }
        }
    }

    public void onGetCheckReportSucc(MyRptModel.MyRptRspModel m) {
        showActivity();
        items.clear();
        if (m.getData() != null && m.getData().rpts != null) {
            items.addAll(m.getData().rpts);
        }
        setAddress(m);
        // While an upload is pending, the report with the remembered id is marked uploading at
        // progress 10 with the stored message, because the fresh list no longer carries those
        // flags.
        if (reportId != 0) {
            for (int i = 0; i < items.size(); i++) {
                // Compares string forms, so the match holds whatever numeric type id has.
                if (String.valueOf(reportId).equals(String.valueOf(items.get(i).id))) {
                    items.get(i).message = uploadMessage;
                    items.get(i).uploading = true;
                    items.get(i).progress = 10;
                }
            }
            updateItem();
            reportAdapter.refresh(items);
        }
        updateItem();
        reportAdapter.refresh(items);
        // typeItems is replaced only when the response has relates; otherwise the previous list is
        // kept and decides the button's visibility.
        if (m.getData() != null && m.getData().relates != null) {
            typeItems = new ArrayList<>();
            for (MyRptModel.MyRptRspModel.MyRptRspData.RelationshipUser user : m.getData().relates) {
                PlanTypeItem planTypeItem = new PlanTypeItem();
                planTypeItem.setUrl(user.url);
                planTypeItem.setTypename(user.relate);
                typeItems.add(planTypeItem);
            }
        }

        if (typeItems != null && typeItems.size() > 0) {
            btnTitleRight.setVisibility(View.VISIBLE);
        } else {
            btnTitleRight.setVisibility(View.GONE);
        }

        // Updated only when data is present, so a response without data keeps the earlier count.
        if (m.getData() != null) {
            medNumber = m.getData().medNumber;
        }
    }

    public void showLoading() {
        mMultiStateView.setViewState(0);
    }

    public void showEmpty() {
        mMultiStateView.setViewState(2);
    }

    public void showError() {
        mMultiStateView.setViewState(1);
    }

    public void showActivity() {
        mMultiStateView.setViewState(0);
    }

    public boolean isValidDate(String str) {
        boolean convertSuccess = true;
        // Non-lenient parsing rejects out-of-range fields, so "2023-02-30" gives false and
        // "2023-02-28" gives true. The pattern uses the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.setLenient(false);
            format.parse(str);
        } catch (ParseException e) {
            convertSuccess = false;
        }
        return convertSuccess;
    }

    /**
     * Re-fetches the current type when an upload broadcast reports status 4 while a user is logged
     * in. Here areaCode is parsed without a catch.
     */
    private class UpLoadSuccReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra("status", 0);
            if (status == 4 && ArchitectureApplication.mUserCache.isLogined()) {
                viewModel.getMyRpt(Integer.parseInt(areaCode), 0, 1, "0");
            }

        }
    }


    /**
     * Ignores broadcasts while the list is empty. Statuses 2 and 3 mark the matching report
     * uploading at progress 50. Status 4 clears the pending id and re-fetches, falling back to
     * type 0 when areaCode is not numeric.
     */
    class UploadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (items.size() > 0) {
                String message = intent.getStringExtra("message");
                int status = intent.getIntExtra("status", 0);
                long reportid = intent.getLongExtra("reportid", 0);
                intent.getIntExtra("photos", 0);

                // Status 3 is remembered before the loop, so a report not yet in the list is still
                // marked by the next successful fetch.
                if (status == 3) {
                    reportId = reportid;
                    uploadMessage = message;
                }

                for (int i = 0; i < items.size(); i++) {
                    if (String.valueOf(reportid).equals(items.get(i).id)) {
                        if (status == 3) {
                            items.get(i).message = message;
                            items.get(i).uploading = true;
                            items.get(i).progress = 50;
                            reportId = reportid;
                            uploadMessage = message;
                        } else if (status == 2) {
                            items.get(i).message = message;
                            items.get(i).uploading = true;
                            items.get(i).progress = 50;
                            reportId = reportid;
                            uploadMessage = message;
                        } else if (status == 4) {
                            items.get(i).uploading = true;
                            reportId = 0;
                            try {
                                viewModel.getMyRpt(Integer.parseInt(areaCode), 0, 1, "0");
                            } catch (NumberFormatException e) {
                                viewModel.getMyRpt(0, 0, 1, "0");
                            }
                        }
                        // Refreshes the adapter once for each report matching the broadcast id.
                        reportAdapter.refresh(items);
                    }
                }

            }
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "体检报告列表页面";
    }
}
