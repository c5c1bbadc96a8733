/*
 * Shows a message built from the ID number, the masked old name and the masked old mobile, then
 * offers two paths. The user can request a verification code sent to the old mobile and submit it
 * with the parameter through AccountSwitchViewModel.replaceModel, or pick the old phone to return
 * to the login screen with that number. Results come back through onOperationSucc and
 * onOperationFail. A successful code request starts a countdown driven by codeGetRunnable and
 * codeGetHandler, which share timeCounter with the send button's enabled state.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityAccountSwitchBinding;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.login.viewmodel.login.AccountSwitchViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import org.greenrobot.eventbus.EventBus;

public class AccountSwitchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by ARouter.getInstance().inject in initViews from the "mParameter" intent extra; it is
     * public so the injector can assign it. initialization and the click handlers read it without
     * a null check, so the screen needs that extra.
     */
    public RegisterModel.RegisterResModel.RegisterReqData mParameter;

    private ActivityAccountSwitchBinding mBinding;
    private AccountSwitchViewModel viewModel;
    /**
     * Seconds left on the resend countdown; zero means no countdown is running, which
     * onOperationFail checks before re-enabling the send button.
     */
    private int timeCounter = 0;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new AccountSwitchViewModel(this);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection has to come before initialization, which reads mParameter straight away.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_switch);
        // Uses the viewModel field created in initViewModel, so that method must already have run.
        mBinding.setViewModel(viewModel);
        initialization();
    }

    private void initialization() {
        String originName = mParameter.getOldUserName();
        String idCard = mParameter.getIdNo();
        String originM = mParameter.getOldMobile();
        // Keeps only the first character of the old name and appends "**"; an empty name would
        // make substring throw.
        originName = originName.substring(0, 1) + "**";
        // Masks the fourth to seventh digits, e.g. 13812345678 becomes 138****5678; a value
        // shorter than seven characters would make substring throw.
        originM = originM.substring(0, 3) + "****" + originM.substring(7, originM.length());
        viewModel.msg.set(getString(R.string.id_card_has_bind, idCard, originName, originM));
        viewModel.originPhoneNum.set(originM);
        viewModel.changePhone.set(getString(R.string.change_phone, mParameter.getMobile()));
        viewModel.originPhone.set(getString(R.string.origin_phone, originM));

        mBinding.root.setOnClickListener(this);
        mBinding.btnSendAuth.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.rlChangePhone.setOnClickListener(this);
        mBinding.rlOriginPhone.setOnClickListener(this);

        // Submit is selected and clickable only while the code field holds text, and clearing the
        // field turns it off again.
        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEnabled = !TextUtils.isEmpty(s);
                mBinding.btnSubmit.setSelected(isEnabled);
                mBinding.btnSubmit.setClickable(isEnabled);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.root) {
            hideSoft();
        } else if (viewId == R.id.rl_change_phone) {
            // Toggles the code panel: if the up arrow is showing, the arrow and panel are hidden
            // and the icon and label turn grey; otherwise they are shown and turn green.
            boolean isHide = mBinding.ivArrowUp.getVisibility() == View.VISIBLE;
            mBinding.ivArrowUp.setVisibility(isHide ? View.GONE : View.VISIBLE);
            mBinding.llAuthPhone.setVisibility(isHide ? View.GONE : View.VISIBLE);
            mBinding.ivPhone.setImageResource(isHide ? R.drawable.telephone_un : R.drawable.telephone);
            mBinding.tvChangePhone.setTextColor(getResources().getColor(isHide ? R.color.cybase_gray_3 : R.color.cybase_common_green));
        } else if (viewId == R.id.rl_origin_phone) {
            // JoinEntActivity subscribes to RegisterFinishEvent and finishes itself when it
            // arrives, before the login screen opens with the old mobile.
            RegisterFinishEvent registerFinishEvent = new RegisterFinishEvent();
            registerFinishEvent.result = true;
            EventBus.getDefault().post(registerFinishEvent);
            RTCModuleTool.launchNormal(this, "/account/login", mParameter.getOldMobile());
            finish();
        } else if (viewId == R.id.btn_send_auth) {
            // The code is sent to the old mobile, not to mParameter.getMobile().
            viewModel.getAuthCode(mParameter.getOldMobile());
        } else if (viewId == R.id.btn_submit) {
            hideSoft();
            String code = mBinding.etAuthCode.getText().toString();
            // An empty code only shows a toast, and the view model is not called.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(this, "验证码不能为空");
                return;
            }
            viewModel.replaceModel(code, mParameter);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        String message = baseResponseWrapModel.getMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this, message);
        }
        // Only the code-request response starts the countdown; other successful responses just
        // show their message.
        if (baseResponseWrapModel instanceof AuthenticationModel.AuthenticationRspModel) {
            showSoftInputFromWindow(mBinding.etAuthCode);
            // Starting at 60, the handler shows 60, 59, … 1, once per second. On the tick after 1
            // it calls finishCountAuth, so the button stays disabled for about 61 seconds.
            timeCounter = 60;
            mBinding.btnSendAuth.setEnabled(false);
            codeGetHandler.post(codeGetRunnable);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        // A failed code request re-enables the send button only when no countdown is running;
        // otherwise finishCountAuth restores it when the countdown ends.
        if (baseResponseWrapModel instanceof AuthenticationModel.AuthenticationRspModel && timeCounter == 0) {
            mBinding.btnSendAuth.setEnabled(true);
            mBinding.btnSendAuth.setText(getString(R.string.send_auth_code));
        }
    }

    /**
     * Each run sends one tick message and reposts itself a second later. The loop stops only when
     * finishCountAuth or onDestroy removes it.
     */
    private Runnable codeGetRunnable = new Runnable() {
        @Override
        public void run() {
            codeGetHandler.sendEmptyMessage(1);
            codeGetHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Created while the activity is constructed, using that thread's looper. Each tick either
     * shows timeCounter on the button and decrements it, or ends the countdown at zero.
     */
    private Handler codeGetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (timeCounter == 0) {
                //倒计时为0时结束
                finishCountAuth();
            } else {
                mBinding.btnSendAuth.setText(AccountSwitchActivity.this.getResources().getString(R.string.s_re_get_new, timeCounter));
                timeCounter--;
            }

            // Returning false lets Handler.handleMessage run after this callback as well.
            return false;
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (codeGetHandler != null) {
            // Removes both queued tick messages and the reposted runnable, so no tick reaches the
            // views after destruction.
            codeGetHandler.removeCallbacksAndMessages(null);
            codeGetHandler = null;
        }
    }

    private void finishCountAuth() {
        // Resetting timeCounter makes onOperationFail treat the countdown as over; the base
        // module's label is then restored on the button.
        timeCounter = 0;
        codeGetHandler.removeCallbacks(codeGetRunnable);
        mBinding.btnSendAuth.setEnabled(true);
        mBinding.btnSendAuth.setText(getString(com.sydevex.baseframework.R.string.get_code));
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public String getBaiduCountPageName() {
        return "选择账号";
    }

}
