/*
 * Shows the outcome of a knowledge quiz submission, which arrives through ARouter as mParameter
 * and must be injected in onCreate before anything reads it. Answered questions fill a list behind
 * a header built by KnowResultAdapter, and the header's click opens ActAddressPopWindow, whose
 * submit callback stores the address and asks KnowResultViewModel to save it. Draw and
 * address-save responses return through onOperationSucc and onOperationFail. A scroll-faded bottom
 * bar leads to continueAnswer, which routes to the next quiz screen while attempts remain.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityKnowResultBinding;
import com.sydevex.healthactivity.model.knowledge.ActHkLuckDrawModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSaveAddressModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;
import com.sydevex.healthactivity.model.knowledge.QuestionList;
import com.sydevex.healthactivity.view.knowledge.adapter.ActAddressPopWindow;
import com.sydevex.healthactivity.view.knowledge.adapter.KnowResultAdapter;
import com.sydevex.healthactivity.viewmodel.knowledge.KnowResultViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识+答题结果
 */
public class KnowResultActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener, ActAddressPopWindow.SubmitAddressListener {

    private ActivityKnowResultBinding mBinding;
    private KnowResultViewModel viewModel;
    private KnowResultAdapter mAdapter;
    private ActAddressPopWindow popWindow;
    /**
     * Address last passed to submit, kept so saveAddressSuccess can copy it into mParameter once
     * the server confirms the save.
     */
    private ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo mInfo;

    private Context mContext;

    /**
     * Read throughout onCreate and the click handlers, so injection must happen before the layout
     * is built.
     */
    @Autowired
    public ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData mParameter;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.know_result);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(KnowResultViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection must come before the loop below, which reads mParameter.questionList.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_know_result);
        mBinding.setTitleViewModel(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only questions with a non-empty userAnswer are listed; for example, of five questions
        // with two left blank, three rows appear below the header.
        List<QuestionList> questionListList = new ArrayList<>();
        for (int i = 0; i < mParameter.questionList.size(); i++) {
            if (!TextUtils.isEmpty(mParameter.questionList.get(i).userAnswer)) {
                questionListList.add(mParameter.questionList.get(i));
            }
        }
        mAdapter = new KnowResultAdapter(this, R.layout.adapter_knowledge_result, questionListList);
        // The wrapper, not mAdapter itself, is installed on the RecyclerView so the header view is
        // shown ahead of the question rows.
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = mAdapter.setHeader(mAdapter);
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);

        // Scroll threshold and fade distance, converted by dip2px from 468 and 38 dp.
        final float top = DensityUtil.dip2px(mContext, 360 + 108);
        final float height = DensityUtil.dip2px(mContext, 38);
        // For actState 3 the bottom bar stays hidden and gets neither a scroll listener nor a
        // click handler, so continueAnswer cannot be reached from it.
        if (mParameter.actState != 3) {
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // Running sum of vertical scroll deltas, approximating the list's scroll offset;
                // it belongs to this listener and starts at 0.
                private int vertical;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    vertical += dy;
                    if (vertical > top) {
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        // Alpha starts at 0.5 just past the threshold and rises by 1/height per
                        // pixel; if top is 468 and height 38, vertical 487 gives 0.5 + 19/38 =
                        // 1.0.
                        float alpha = 0.5f + (vertical - top) / height;
                        mBinding.llBottom.setAlpha(alpha);
                        mBinding.tvContinue.setAlpha(alpha);
                    } else {
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                }
            });
            mBinding.llBottom.setOnClickListener(this);
        } else {
            mBinding.llBottom.setVisibility(View.GONE);
        }
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        // The second argument tells the header whether any answered questions exist; its click
        // listener opens the address window for this result.
        mAdapter.fillHeadData(mParameter, questionListList.size() > 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(mParameter);
            }
        });
        refreshState(mBinding.tvContinue);
    }

    /**
     * 显示地址
     */
    public void showPop(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData rspData) {
        // When the application name equals this fixed string, the address window is never shown.
        if ("e鹭健康".equals(ArchitectureApplication.getAppName())) {
            return;
        }
        popWindow = new ActAddressPopWindow(mContext, rspData);
        popWindow.setSubmitAddressListener(this);
        popWindow.show(mBinding.title.vellatorActionbar);
    }

    @Override
    public void submit(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo mInfo) {
        // Stored before the request is sent so the success callback can apply the same address to
        // mParameter.
        this.mInfo = mInfo;
        submitAddress(mInfo);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseModel) {
        // A failed draw response is still handed to the adapter, but mParameter.prizeVo is left
        // unchanged, unlike on success.
        if (baseResponseModel instanceof ActHkLuckDrawModel.ActHkLuckDrawRspModel) {
            mAdapter.fillLuck((ActHkLuckDrawModel.ActHkLuckDrawRspModel) baseResponseModel);
        } else if (baseResponseModel instanceof ActHkSaveAddressModel.ActHkSaveAddressRspModel) {
            if (!TextUtils.isEmpty(baseResponseModel.getMessage())) {
                ToastUtil.showToast(mContext, baseResponseModel.getMessage());
            }
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        if (data instanceof ActHkLuckDrawModel.ActHkLuckDrawRspModel) {
            ActHkLuckDrawModel.ActHkLuckDrawRspModel rspModel = (ActHkLuckDrawModel.ActHkLuckDrawRspModel) data;
            // Writing the prize back into mParameter means later reads of prizeVo see the drawn
            // prize.
            mParameter.prizeVo.myPrize = rspModel.data;
            mAdapter.fillLuck(rspModel);
        } else if (data instanceof ActHkSaveAddressModel.ActHkSaveAddressRspModel) {
            saveAddressSuccess((ActHkSaveAddressModel.ActHkSaveAddressRspModel) data);
        }
    }

    /**
     * 地址保存成功
     *
     * @param data 消息
     */
    private void saveAddressSuccess(ActHkSaveAddressModel.ActHkSaveAddressRspModel data) {
        if (!TextUtils.isEmpty(data.getMessage())) {
            ToastUtil.showToast(this, data.getMessage());
        }
        // mParameter takes on the address only after the server has accepted it.
        mParameter.addressInfo = mInfo;
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with ActAddressPopWindow.REQUEST_CODE and data are parsed from the "address"
        // string extra and handed back to the window in its SUBMIT state.
        if (requestCode == ActAddressPopWindow.REQUEST_CODE && data != null) {
            ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo addressInfo =
                    JsonUtil.parse(data.getStringExtra("address"), ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo.class);
            popWindow.refresh(addressInfo, ActAddressPopWindow.PopState.SUBMIT);
        }
    }

    @Override
    public void onLeftClick(View v) {
        this.finish();
    }

    @Override
    public String centerText() {
        return getString(R.string.know_result);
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
    public void onRightClick(View v) {
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids suppress the closing transition, including when continueAnswer
        // finishes this screen.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Only llBottom registers this listener, so any click here means continue answering.
        continueAnswer();
    }

    public void continueAnswer() {
        ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.ToAnswerInfo answerInfo =
                mParameter.toAnswerInfo;
        if (answerInfo == null) {
            return;
        }

        // Runs before the zero check, so it is invoked even when no attempts remain.
        KnowledgeAnswerUtil.setTextClick(answerInfo.usableTimes, answerInfo.usableTotalTimes);
        if (answerInfo.usableTimes == 0) {
            return;
        }

        // The category choice screen is used only for selectWay 2 with at least two categories;
        // selectWay 2 with one category goes straight to the answer screen.
        if (answerInfo.selectWay == 2 && answerInfo.questionCategorys != null
                && answerInfo.questionCategorys.size() > 1) {
            RTCModuleConfig.KnowChooseTypeParameter param = new RTCModuleConfig.KnowChooseTypeParameter();
            param.questionCategorys = answerInfo.questionCategorys;
            // Long.parseLong throws NumberFormatException if actId is null or not a decimal
            // number.
            param.actId = Long.parseLong(answerInfo.actId);
            param.title = answerInfo.title;
            RTCModuleTool.launchNormal(mContext, "/healthactivity/knowledge_choose_type", param);
            // This screen finishes after launching the next one, so back does not return to the
            // old result.
            finish();
        } else {
            RTCModuleConfig.KnowAnswerParameter param = new RTCModuleConfig.KnowAnswerParameter();
            param.actId = Long.parseLong(answerInfo.actId);
            param.actName = answerInfo.title;
            RTCModuleTool.launchNormal(mContext, "/healthactivity/knowledge_answer", param);
            finish();
        }
    }

    public void refreshState(TextView view) {
        if (mParameter.toAnswerInfo == null) {
            return;
        }
        KnowledgeAnswerUtil.setTextStyle(view, mParameter.toAnswerInfo.usableTimes, mParameter.toAnswerInfo.usableTotalTimes, true);
    }

    /**
     * 领取奖品
     */
    public void getLuck() {
        viewModel.getLuck(mParameter.actId, mParameter.reportId);
    }

    /**
     * 保存地址
     */
    public void submitAddress(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo addressInfo) {
        // Uses the same actId and reportId as the draw; the reply goes to saveAddressSuccess, or
        // on failure its message is shown as a toast.
        viewModel.submitAddress(mParameter.actId, mParameter.reportId, addressInfo);
    }

    public void toRank() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a rank screen already in the back stack and clears the
        // activities above it; mLongValue carries the actId.
        ARouter.getInstance()
                .build(RTCModuleConfig.pathByKey("/healthactivity/knowledge_rank"))
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .withLong("mLongValue", mParameter.actId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(mContext);
    }
}
