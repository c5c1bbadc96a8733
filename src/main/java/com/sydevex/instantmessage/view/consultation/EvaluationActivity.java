/*
 * Collects a star rating and an optional text review of up to 150 characters, and submits them
 * through EvaluationViewModel. The ids sent with the review come from the "mParameter" route
 * extra, which ARouter injects while the view model is created. On success the screen returns
 * result code 20 with the whole-star rating in the "num" extra and closes. On failure it shows the
 * server's message, or a network-failure string if there is none, and closes too.
 */
package com.sydevex.instantmessage.view.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityEvaluateNewBinding;
import com.sydevex.instantmessage.viewmodel.consultation.EvaluationViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.MessageFormat;

@Route(path = RTCModuleConfig.AroutePath_Evaluation)
public class EvaluationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Fills mParameter from the route extras; onClick reads its ids when submitting.
        ARouter.getInstance().inject(this);
        this.mEvaluationViewModel = new EvaluationViewModel(this);
        return this.mEvaluationViewModel;
    }

    ActivityEvaluateNewBinding mBinding;


    private EvaluationViewModel mEvaluationViewModel;

    //评价参数
    @Autowired(name = "mParameter")
    public RTCModuleConfig.EvaluationParameter mParameter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_new);

        mBinding.btn.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Character counter such as "42/150", refreshed on each edit.
                mBinding.tvTextNums.setText(MessageFormat.format("{0}/150", mBinding.edit.getText().length()));
                // The button looks selected only when there is both text and a rating; this is
                // visual only, and onClick makes its own checks.
                mBinding.btn.setSelected(mBinding.edit.getText().length() > 0 && mBinding.rating.getRating() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public String getBaiduCountPageName() {
        return "评价主页面";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            String evaluateContent = mBinding.edit.getText().toString();
            int length = evaluateContent.length();
            // Without a rating nothing is sent and the screen stays open.
            if (mBinding.rating.getRating() <= 0) {
                Toast.makeText(this, "请选择星级!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(length > 0){
                if (mBinding.rating.getRating() > 0) {
                    // The rating is cast to int and sent as text, so a rating of 4.0 is sent as
                    // "4".
                    mEvaluationViewModel.evaluate(mParameter.id, mBinding.edit.getText().toString(), "" + (int) mBinding.rating.getRating(), "1", mParameter.groupId,mParameter.recordId);
                } else {
                    Toast.makeText(this, getString(R.string.evaluate_result), Toast.LENGTH_SHORT).show();
                }
            }else{
                if(mBinding.rating.getRating() > 0){
                    // With a rating but no text, the content is sent as null rather than an empty
                    // string.
                    mEvaluationViewModel.evaluate(mParameter.id, null, "" + (int) mBinding.rating.getRating(), "1", mParameter.groupId,mParameter.recordId);
                }else {
                    mEvaluationViewModel.evaluate(mParameter.id, null, null, "1", mParameter.groupId,mParameter.recordId);
                }
            }
        } else if (id == R.id.close) {
            finish();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskData) {
        Intent data = new Intent();
        // The rating is read again at success time, so 3 stars returns num 3 to the caller's
        // onActivityResult.
        data.putExtra("num",(int)mBinding.rating.getRating());
        setResult(20,data);

        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel taskData) {
        // The error text is taken from the view model's latest result rather than from taskData.
        BaseResponseWrapModel model = mEvaluationViewModel.mResultModel.getValue();
        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
            Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.request_network_failed), Toast.LENGTH_SHORT).show();
        }
        finish();

    }
}
