/*
 * Shows the check-in history of one activity. initViews binds the layout, injects mLongValue from
 * the intent and asks the view model for the history of that id. onOperationSucc later fills the
 * header image, the name and the list from the response. mData is the list the adapter reads, so
 * results are added to it and the adapter is notified rather than a new adapter being built. The
 * title bar calls back through the ITitleLayoutNew methods, and onClick opens the shop page.
 */
package com.sydevex.healthactivity.view.signin;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySignInHistoryBinding;
import com.sydevex.healthactivity.model.signin.SignInHistoryModel;
import com.sydevex.healthactivity.viewmodel.signin.SignInHistoryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SignInHistoryActivity extends BaseActivity implements ITitleLayoutNew {
    /**
     * Activity id passed to getHistory; ARouter injection fills it from the intent extra of the
     * same name.
     */
    public long mLongValue;
    private SignInHistoryViewModel viewModel;
    private CommonAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the adapter renders whatever this list holds.
     */
    private List<SignInHistoryModel.SignInHistoryRspModel.SignInHistoryRspData.CheckinHistory> mData;
    private ActivitySignInHistoryBinding mBinding;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field because initViews binds the same instance to the layout and uses it for
        // the request.
        viewModel = new ViewModelProvider(this).get(SignInHistoryViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before getHistory at the end of this method, otherwise the request would use
        // mLongValue's default of 0.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_history);
        mBinding.setTitleViewModel(this);
        mBinding.setViewModel(viewModel);
        // Only the names listed in the switch below change llOperation; any other name goes to
        // default and keeps the visibility set in the layout.
        String appName = ArchitectureApplication.getAppName();

        // The mall entry is shown or hidden depending on the app flavour
        switch (appName){
            case "\u534e\u4e3a\u5065\u5eb7\u7ba1\u5bb6":
            case "e\u8b66\u5eb7":
            case "\u536b\u58eb\u5eb7":
            case "e\u9e6d\u5065\u5eb7":
            case "39\u53f7\u9a7f\u7ad9":
            case "\u4e30\u8b66e\u7ad9":
            case "\u5e78\u798f\u660c\u8b66":
            case "\u60c5\u6000\u9a7f\u7ad9":
            case "\u6c11\u8b66\u5065\u5eb7\u7ba1\u5bb6":
                mBinding.llOperation.setVisibility(View.GONE);
                break;
            case "\u4e1c\u80dc\u516c\u5b89\u5065\u5eb7\u7ba1\u5bb6":
            case "\u6b4c\u5065\u5eb7":
            case "\u6c34\u57ce\u536b\u58eb\u5eb7":
            case "\u5065\u5eb7\u91d1\u76fe":
            case "\u549a\u549a\u5065\u5eb7\u7ba1\u5bb6":
            case "\u5eb7\u536be\u68c0":
            case "\u5e78\u798fe\u8b66":
            case "\u5eb7\u8b66\u5728\u7ebf":
            case "\u822a\u5929\u5466\u5466\u5065\u5eb7":
            case "\u7231\u8b66\u5065\u5eb7":
                mBinding.llOperation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        mData = new ArrayList<>();
        mAdapter = new CommonAdapter<SignInHistoryModel.SignInHistoryRspModel.SignInHistoryRspData.CheckinHistory>(this, R.layout.item_sign_in_history, mData) {
            @Override
            protected void convert(ViewHolder holder, SignInHistoryModel.SignInHistoryRspModel.SignInHistoryRspData.CheckinHistory model, int position) {
                // checkinTime is shown through String.valueOf, as it arrives, with no date
                // formatting.
                holder.setText(R.id.tv_time, String.valueOf(model.checkinTime));
                // Rows with zero points hide the score view, but the text below is still built and
                // set for them.
                holder.setVisible(R.id.tv_score, model.integral != 0);
                String score = getString(R.string.score_add, model.integral);
                SpannableString spannableString = new SpannableString(score);
                // The last two characters of the formatted score get 13sp and everything before
                // them gets 16sp; for a six-character string, characters 0 to 3 are 16sp and 4 to
                // 5 are 13sp.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 16)), 0, score.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 13)), score.length() - 2, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tv = holder.getView(R.id.tv_score);
                tv.setText(spannableString);
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The reply arrives in onOperationSucc.
        viewModel.getHistory(mLongValue);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Cast without a type check, so this handler expects only history replies; a null data
        // block leaves the screen as it is.
        SignInHistoryModel.SignInHistoryRspModel data = (SignInHistoryModel.SignInHistoryRspModel) baseRspModel;
        if (data.data == null) return;
        SignInHistoryModel.SignInHistoryRspModel.SignInHistoryRspData dt = data.data;
        // sign_in_detail_bg is passed as the fallback image for actPic.
        ImageLoadUtil.loadImage(this, dt.actPic, R.drawable.sign_in_detail_bg, mBinding.ivAct);
        mBinding.tvName.setText(dt.actName);
        // A null or empty history shows the empty prompt inside llContent instead of the list; the
        // header image and name above are still set.
        if (dt.checkinHistory == null || dt.checkinHistory.size() == 0) {
            PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this, R.string.str_no_sign_record);
            // The prompt view is taken to be llContent's first child and is given a white
            // background.
            mBinding.llContent.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        PromptViewUtil.getInstance().showContentView(mBinding.llContent, mBinding.recyclerView);
        // Appends to mData rather than replacing its contents.
        mData.addAll(dt.checkinHistory);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.sign_in_record);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    public void onClick(View view) {
        // Opens the mall web route with the shop URL from BFWApiParameter30Util, using the
        // application context.
        RTCModuleTool.launchNormal(getApplicationContext(), "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
    }

    @Override
    public String getBaiduCountPageName() {
        // Uses the same string as the title bar.
        return getString(R.string.sign_in_record);
    }
}
