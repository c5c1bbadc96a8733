/*
 * Shows the user's best pass grades for the knowledge activity identified by mLongValue, requested
 * once from onCreate. onOperationSucc dispatches on the response type. A best-grade response fills
 * the adapter's header and appends its answer list. An answer-detail response opens the result
 * page with its data. Tapping a row stores its mData index and requests that row's detail.
 * Best-grade failures show an empty view for retCode -1 and an error view with retry otherwise.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityMyPassGradeBinding;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowMyAnswerModel.ActKnowMyAnswerRspModel;
import com.sydevex.healthactivity.view.knowledge.adapter.KnowMyBestAdapter;
import com.sydevex.healthactivity.viewmodel.knowledge.MyPassGradeViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyPassGradeActivity extends BaseActivity implements ITitleLayoutNew {

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.my_pass_grade);
    }

    private ActivityMyPassGradeBinding mBinding;
    private KnowMyBestAdapter knowMyBestAdapter;
    /**
     * Rows shown by the adapter. The list starts empty and is only appended to by a successful
     * best-grade response.
     */
    private List<ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData.AnswerList> mData = new ArrayList<>();
    private ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData mRspData;
    /**
     * The mData index of the last tapped row, found by removing the header count from the wrapper
     * position; with one header, position 2 gives index 1.
     */
    private int mCurrentPostion;

    @Autowired
    protected long mLongValue; // 活动id

    private MyPassGradeViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyPassGradeViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_pass_grade);
        mBinding.setTitleViewModel(this);
        // Injection runs before the best-grade request at the end of onCreate, which reads
        // mLongValue.
        ARouter.getInstance().inject(this);

        // The status bar colour is set only above API 19. The title bar is then made transparent,
        // with white title text and a white back icon.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this,
                    getResources().getColor(R.color.know_blue), false);
        }
        TitleLayoutNewBinding titleLayoutNewBinding = mBinding.includeTitle;
        titleLayoutNewBinding.vellatorActionbar.setBackgroundColor(Color.TRANSPARENT);
        titleLayoutNewBinding.textTitleCenter.setTextColor(Color.WHITE);
        titleLayoutNewBinding.btnTitleLeft.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_white));

        knowMyBestAdapter = new KnowMyBestAdapter(this, R.layout.adapter_knowledge_my_best, mData);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HeaderAndFooterWrapper header = knowMyBestAdapter.setHeader(knowMyBestAdapter);
        mBinding.recyclerView.setAdapter(header);
        knowMyBestAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mCurrentPostion = position - header.getHeadersCount();
                // Only the row's reportId is sent. The response comes back through onOperationSucc
                // as an ActHkSubmitAnswersRspModel and opens the result page.
                viewModel.getAnswerDetail(mLongValue, mData.get(mCurrentPostion).reportId);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        viewModel.getMyBestGrade(mLongValue);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        // Only best-grade failures are handled; a failed detail request changes nothing on screen.
        if (responseWrapModel instanceof ActKnowMyAnswerRspModel) {
            // A retCode of -1 is treated as having no grades yet and shows the empty view without
            // a retry action.
            if (responseWrapModel.getRetCode() == -1) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this,
                        getString(R.string.empty_know_pass), R.drawable.ic_act_empty);
            } else {
                PromptViewUtil.getInstance().showErrorView(mBinding.llContent, this, responseWrapModel.getMessage(), new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        // Retry repeats the same best-grade request for the same activity id.
                        viewModel.getMyBestGrade(mLongValue);
                    }
                });
            }
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        if (responseWrapModel instanceof ActKnowMyAnswerRspModel) {
            ActKnowMyAnswerRspModel model = (ActKnowMyAnswerRspModel) responseWrapModel;
            mRspData = model.data;
            // Missing data and an empty answer list both end in the empty view, before the header
            // is filled.
            if (mRspData == null) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this,
                        getString(R.string.empty_know_pass), R.drawable.ic_act_empty);
                return;
            }
            if (mRspData.answerList.size() == 0) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this,
                        getString(R.string.empty_know_pass), R.drawable.ic_act_empty);
                return;
            }

            PromptViewUtil.getInstance().showContentView(mBinding.llContent, mBinding.recyclerView);
            knowMyBestAdapter.fillHeaderData(mRspData);
            // Rows are appended without clearing mData, so each successful best-grade response
            // adds its list to the rows already shown.
            mData.addAll(mRspData.answerList);
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (responseWrapModel instanceof ActHkSubmitAnswersRspModel) {
            getDetailSuccess((ActHkSubmitAnswersRspModel) responseWrapModel);
        }
    }

    private void getDetailSuccess(ActHkSubmitAnswersRspModel responseWrapModel) {
        // The detail response's data is forwarded unchanged as the result page's parameter.
        RTCModuleTool.launchNormal(this, "/healthactivity/knowledge_result", responseWrapModel.data);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * The right button does nothing; both right texts are null and the left button closes the
     * page.
     */
    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.my_pass_grade);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }
}
