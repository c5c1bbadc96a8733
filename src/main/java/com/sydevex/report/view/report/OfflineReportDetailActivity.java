/*
 * Shows one offline visit report. The route injects the report id, the view model requests the
 * report's detail, and the reply fills the user name, visit name and note text views and the image
 * grid. initViewModel has to run before initViews, because it injects mStringValue and creates the
 * view model that initViews then asks for the detail. The grid adapter holds the items list
 * itself, so each reply clears and refills that list and then notifies the adapter.
 */
package com.sydevex.report.view.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityOfflineReportDetailBinding;
import com.sydevex.report.model.report.VisitRptDetailModel;
import com.sydevex.report.view.report.adapter.PictureReportDetailAdapter;
import com.sydevex.report.viewmodel.report.VisitRptDetailViewModel;

import java.util.ArrayList;

/**
 * 线下巡诊报告详情：报告列表中没有 url 的巡诊报告（type 11）按 mStringValue（报告 id）打开，
 * 由 ActVisitRptDetail 取回受检人、巡诊活动、医生备注和巡诊图片。
 */
public class OfflineReportDetailActivity extends BaseActivity implements ITitleLayoutNew {

    /**
     * 路由传入的报告 id
     */
    public String mStringValue;

    private ActivityOfflineReportDetailBinding mBinding;
    private VisitRptDetailViewModel viewModel;
    private PictureReportDetailAdapter adapter;
    private final ArrayList<PictureReportImageItem> items = new ArrayList<>();

    @Override
    protected BaseViewModel initViewModel() {
        // Injection happens here because initViews uses both the injected id and this view model.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(VisitRptDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_report_detail);
        mBinding.setTitleViewModel(this);
        // The adapter keeps a reference to items, which is final, so the list is only ever cleared
        // and refilled, never replaced.
        adapter = new PictureReportDetailAdapter(items, this);
        mBinding.gridView.setAdapter(adapter);
        viewModel.getDetail(mStringValue);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        VisitRptDetailModel.VisitRptDetailRspModel rspModel = (VisitRptDetailModel.VisitRptDetailRspModel) model;
        // A reply without data leaves the previous texts and images in place.
        if (rspModel.data == null) {
            return;
        }
        mBinding.tvUserName.setText(rspModel.data.userName);
        mBinding.tvActVisitName.setText(rspModel.data.actVisitName);
        mBinding.tvNote.setText(rspModel.data.note);
        // Clearing first keeps a repeated reply from doubling the images; for example, two replies
        // with 3 URLs each still show 3.
        items.clear();
        // A null image list leaves the grid empty, because items was just cleared.
        if (rspModel.data.picUrlList != null) {
            for (String url : rspModel.data.picUrlList) {
                PictureReportImageItem item = new PictureReportImageItem();
                item.setImageUrl(url);
                items.add(item);
            }
        }
        // This runs even when no image was added, so the grid always matches the cleared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // A failure without a message shows nothing, and the screen keeps what it already had.
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(model.getMessage());
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.report_visit_detail);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed Chinese page name that is handed back to the base activity.
        return "线下巡诊报告详情页面";
    }
}
