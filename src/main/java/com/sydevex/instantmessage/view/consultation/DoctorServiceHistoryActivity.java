/*
 * Shows a paged list of service history records, reloading the first page on every resume and via
 * pull-to-refresh, and appending later pages via load-more. Each request goes through the view
 * model, and its result comes back in onOperationSucc or onOperationFail. The isRefreshAction
 * flag, set just before each request, tells those callbacks whether to replace or append rows and
 * which spinner to stop. Tapping a row opens its group chat. Tapping evaluate opens the evaluation
 * route with request code 10 and remembers the row, so a result code of 20 can mark that row as
 * rated.
 */
package com.sydevex.instantmessage.view.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityDoctorServiceHistoryBinding;
import com.sydevex.instantmessage.model.consultation.DocotrServiceHistoryModel;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorServiceHistoryAdapter;
import com.sydevex.instantmessage.viewmodel.OnEvulationClickListener;
import com.sydevex.instantmessage.viewmodel.consultation.DoctorServiceHistoryViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class DoctorServiceHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnEvulationClickListener, OnRefreshLoadMoreListener {
    private DoctorServiceHistoryAdapter doctorServiceHistoryAdapter;

    private DoctorServiceHistoryViewModel mDoctorServiceHistoryViewModel;

    /**
     * Backing list given to the adapter at construction; it is created in onCreate before initView
     * needs it.
     */
    private ArrayList<DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData> datas;

    ActivityDoctorServiceHistoryBinding mBinding;

    /**
     * True while the latest request is a page-1 refresh, false while it is a load-more; both
     * result callbacks branch on it.
     */
    private boolean isRefreshAction;
    private static final int PAGE_SIZE = 20;
    /**
     * Page last asked for: refresh resets it to 1 and onLoadMore advances it.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DoctorServiceHistoryActivity.this,R.layout.activity_doctor_service_history);
        // Must exist before initView, which hands it to the adapter.
        datas = new ArrayList<>();
        initView();
    }


    @Override
    protected BaseViewModel initViewModel() {
        mDoctorServiceHistoryViewModel = new DoctorServiceHistoryViewModel(this);
        return mDoctorServiceHistoryViewModel;
    }


    void initView() {
        doctorServiceHistoryAdapter = new DoctorServiceHistoryAdapter(this, this, datas);
        // ListView takes the divider height in pixels.
        mBinding.lvDoctorServiceHistory.setDividerHeight(20);
        mBinding.lvDoctorServiceHistory.setAdapter(doctorServiceHistoryAdapter);
        // The activity handles both pull-to-refresh and load-more gestures from this layout.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.lvDoctorServiceHistory.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the evaluation screen closes, so the
        // list is reloaded from page 1.
        refresh();
    }

    private void refresh(){
        isRefreshAction = true;
        pageNo = 1;
        // Page 1 is passed directly and matches the pageNo just reset.
        mDoctorServiceHistoryViewModel.getDocotrServiceHistoryList(1,PAGE_SIZE);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskData) {
        // The title and back button are bound again on every response, success or failure.
        initNavTitle();
        // Stops only the spinner that this request started.
        if(isRefreshAction) {
            mBinding.refreshLayout.finishRefresh();
        }else{
            mBinding.refreshLayout.finishLoadMore();
        }
        DocotrServiceHistoryModel.DocotrServiceHistoryRspModel docotrServiceHistoryRspModel = (DocotrServiceHistoryModel.DocotrServiceHistoryRspModel) taskData;
        // A null response or an empty data list falls through to the else branch.
        if (docotrServiceHistoryRspModel != null && docotrServiceHistoryRspModel.data != null && docotrServiceHistoryRspModel.data.size() != 0) {
            if(isRefreshAction){
                doctorServiceHistoryAdapter.refresh(docotrServiceHistoryRspModel.data);
                // Puts the list back in place of an earlier empty or error prompt.
                PromptViewUtil.getInstance().showContentView(mBinding.refreshLayout, mBinding.layout_2);
                PromptViewUtil.getInstance().showContentView(mBinding.layout_2, mBinding.lvDoctorServiceHistory);
                // Scrolls back to the top so the reloaded first page is visible.
                mBinding.lvDoctorServiceHistory.setSelection(0);
            }else{
                doctorServiceHistoryAdapter.add(docotrServiceHistoryRspModel.data);
            }

            // A full page suggests more rows may follow: 20 rows keeps load-more on, while 7 rows
            // turns it off.
            if (docotrServiceHistoryRspModel.data.size() >= PAGE_SIZE) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }

        } else {
            // An empty or null response on refresh clears the list and shows the empty prompt; on
            // load-more it only stops paging.
            mBinding.refreshLayout.setEnableLoadMore(false);
            if (isRefreshAction) {
                doctorServiceHistoryAdapter.clear();
                PromptViewUtil.getInstance().showEmptyView(mBinding.layout_2, this, "暂无服务历史记录");
            }
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel taskData) {
        initNavTitle();
        if(isRefreshAction) {
            mBinding.refreshLayout.finishRefresh();
        }else{
            mBinding.refreshLayout.finishLoadMore();
        }
        DocotrServiceHistoryModel.DocotrServiceHistoryRspModel docotrServiceHistoryRspModel = (DocotrServiceHistoryModel.DocotrServiceHistoryRspModel) taskData;
        // Return code 17 stops paging in both modes: on refresh it also clears the rows, and on
        // load-more it shows a short toast instead. Any other failure covers the refresh layout
        // with an error prompt whose tap runs refresh again.
        if(docotrServiceHistoryRspModel.getRetCode() == 17){
            if(isRefreshAction) {
                doctorServiceHistoryAdapter.clear();
                mBinding.refreshLayout.setEnableLoadMore(false);
            }else {
                Toast.makeText(this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
        }else {
            PromptViewUtil.getInstance().showErrorView(mBinding.refreshLayout, this, "暂无服务历史记录", new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    refresh();
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData data = doctorServiceHistoryAdapter.getItem(position);
        // The numeric group id is turned into a string for the chat launcher.
        ImChatLaunchUtils.toChatPage(String.valueOf(data.groupId));
    }

    /**
     * Row whose evaluation is in progress; it is written here and read back in onActivityResult.
     */
    private int position;

    @Override
    public void onEvaluateClick(int position) {
        this.position = position;
        DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData data = doctorServiceHistoryAdapter.getItem(position);
        RTCModuleConfig.EvaluationParameter parameter = new RTCModuleConfig.EvaluationParameter();
        parameter.groupId = data.groupId;
        parameter.id= data.consultId;
        // Request code 10 is the one onActivityResult checks; the last two arguments are the enter
        // and exit animations.
        RTCModuleTool.launchNormal(this, "/instantmessage/Evaluation", parameter,
                10, R.anim.report_enter,
                R.anim.report_exit, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        // EvaluationActivity sets result 20 on success and puts the star count in the "num" extra.
        if (requestCode == 10 && resultCode == 20) {
            int num = data.getIntExtra("num",0);
            DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData tmp = doctorServiceHistoryAdapter.getItem(position);
            // The row is marked as evaluated locally so it updates at once; the refresh from
            // onResume then reloads it from the server.
            tmp.state = 2;
            tmp.evaluateRank = num;
            doctorServiceHistoryAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshAction = false;
        // The page number is advanced before the request, so the first load-more after a refresh
        // asks for page 2.
        pageNo += 1;
        mDoctorServiceHistoryViewModel.getDocotrServiceHistoryList(pageNo,PAGE_SIZE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void initNavTitle() {
        mBinding.title.btnTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DoctorServiceHistoryActivity.this.finish();
            }
        });

        mBinding.title.textTitleCenter.setText("服务历史");
    }

    @Override
    public String getBaiduCountPageName() {
        return "医生服务历史页面";
    }
}
