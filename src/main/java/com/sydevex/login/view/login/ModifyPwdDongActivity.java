/*
 * Sets, changes or recovers a login password with an SMS code. The user enters a mobile number,
 * requests a code, types the code and a new password, then submits. initViewModel injects
 * mParameter through ARouter, and initialization reads the mobile and operId from it, so injection
 * must happen first. Taps go to ModifyPwdDongViewModel, whose replies arrive in onOperationSucc or
 * onOperationFail and are told apart by wrapper type. A Handler countdown kept in timeCounter
 * locks the send-code button for 60 seconds after a code is sent; finishCountAuth and onDestroy
 * clear it.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityModifyPwdDongBinding;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.model.login.ModifyPwdDongModel;
import com.sydevex.login.viewmodel.login.ModifyPwdDongViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.util.AppTipsUtil;

/**
 * 通过短信验证码设置/修改/找回登录密码（DongChangePwd）。
 * operId：1 忘记密码（从登录页进入，可改手机号，需勾选服务协议），2 设置密码，3 修改密码（2、3 从设置页进入，手机号为当前账号）。
 */
public class ModifyPwdDongActivity extends BaseActivity {

    /**
     * These are operId values. "3" (change) has no constant and reaches getTitleText's default
     * branch.
     */
    private static final String OPER_FORGET = "1";
    private static final String OPER_SET = "2";

    /**
     * 由 ARouter 从 "mParameter" 注入。
     */
    public RTCModuleConfig.ModifyPwdParameter mParameter;

    private ActivityModifyPwdDongBinding mBinding;
    private ModifyPwdDongViewModel viewModel;
    /**
     * Resolved once in initialization and sent along with the modify request.
     */
    private String operId;
    /**
     * Seconds left in the resend countdown. 0 means idle, and sendAuthCode refuses to request
     * while the value is above 0.
     */
    private int timeCounter = 0;//计时器

    /**
     * Each tick either shows the remaining count and decrements it, or at 0 stops the countdown.
     * Example: starting from 60, the button shows 60, 59, … 1 at one-second steps, and the tick at
     * about 60 seconds finds 0 and calls finishCountAuth.
     */
    private Handler codeGetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (timeCounter == 0) {
                finishCountAuth();
            } else {
                //刷新显示剩余
                mBinding.btnSendAuth.setText(getResources().getString(R.string.s_re_get_new, timeCounter));
                timeCounter--;
            }
            return false;
        }
    });

    /**
     * Sends one tick, then reposts itself after 1000 ms. It repeats until finishCountAuth or
     * onDestroy removes it.
     */
    private final Runnable codeGetRunnable = new Runnable() {
        @Override
        public void run() {
            codeGetHandler.sendEmptyMessage(1);
            codeGetHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected BaseViewModel initViewModel() {
        // Without this injection mParameter stays null, and the screen falls back to
        // forget-password mode with an empty mobile.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(ModifyPwdDongViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // mBinding is assigned here. Every listener and the countdown handler dereference it, so
        // none of them may fire before this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd_dong);
        initialization();
    }

    private void initialization() {
        String mobile = mParameter == null ? null : mParameter.mobile;
        // Example: a null or "" operId gives "1", while "3" stays "3".
        operId = mParameter == null || TextUtils.isEmpty(mParameter.operId) ? OPER_FORGET : mParameter.operId;
        boolean isForget = OPER_FORGET.equals(operId);

        findViewById(R.id.btn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoft();
                finish();
            }
        });
        TextView titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(getTitleText());

        // 找回密码时手机号可修改；设置、修改密码只针对当前账号的手机号
        mBinding.etMobile.setText(mobile);
        mBinding.etMobile.setEnabled(isForget);
        // The clear icon shows only when the field is editable and already has text.
        mBinding.ivDelMobile.setVisibility(isForget && !TextUtils.isEmpty(mobile) ? View.VISIBLE : View.GONE);
        // These icons start hidden, and the text watchers below reveal them once their field has
        // text.
        mBinding.ivDelAuth.setVisibility(View.GONE);
        mBinding.ivDelPwd.setVisibility(View.GONE);
        mBinding.ivPwdShow.setVisibility(View.GONE);

        // 服务协议只在找回密码（未登录）时需要勾选
        mBinding.rlTips.setVisibility(isForget ? View.VISIBLE : View.GONE);
        // The agreement box starts checked when a mobile was passed in, and unchecked otherwise.
        mBinding.loginCheckbox.setChecked(!TextUtils.isEmpty(mobile));
        mBinding.tvTips.setText(AppTipsUtil.getTipsString());
        // Makes links inside the tips text clickable; the transparent highlight removes the
        // colored flash on tap.
        mBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTips.setHighlightColor(getResources().getColor(android.R.color.transparent));

        mBinding.etMobile.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is added after the initial setText, so that text does not trigger
                // it. When the field is disabled, the clear icon stays hidden.
                if (mBinding.etMobile.isEnabled()) {
                    mBinding.ivDelMobile.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
                changeBtnState();
            }
        });
        mBinding.etAuth.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.ivDelAuth.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                changeBtnState();
            }
        });
        mBinding.etPwd.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty = TextUtils.isEmpty(s);
                mBinding.ivDelPwd.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                mBinding.ivPwdShow.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                changeBtnState();
            }
        });

        mBinding.ivDelMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etMobile.setText("");
            }
        });
        mBinding.ivDelAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etAuth.setText("");
            }
        });
        mBinding.ivDelPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etPwd.setText("");
            }
        });
        mBinding.ivPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOrShowPwd();
            }
        });
        // Re-evaluates the submit button after each click, reading isChecked at that moment.
        mBinding.loginCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBtnState();
            }
        });
        mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAuthCode();
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoft();
                submit();
            }
        });
        mBinding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoft();
            }
        });
        // Sets the first button state, since no watcher fired for the text set above.
        changeBtnState();
    }

    private String getTitleText() {
        if (OPER_FORGET.equals(operId)) {
            return getString(R.string.forget_pwd);
        } else if (OPER_SET.equals(operId)) {
            return getString(R.string.set_pwd);
        }
        return getString(R.string.change_pwd);
    }

    private String getMobile() {
        return mBinding.etMobile.getText().toString().trim();
    }

    /**
     * Marks the button selected, not enabled, so it stays tappable and submit() repeats each check
     * with a toast. Example: in forget mode with all fields filled but the box unchecked, the
     * result is false. In set mode rlTips is GONE, so the box is ignored.
     */
    private void changeBtnState() {
        boolean enable = !TextUtils.isEmpty(getMobile())
                && !TextUtils.isEmpty(mBinding.etAuth.getText().toString())
                && !TextUtils.isEmpty(mBinding.etPwd.getText().toString())
                && (mBinding.rlTips.getVisibility() != View.VISIBLE || mBinding.loginCheckbox.isChecked());
        mBinding.btnSure.setSelected(enable);
    }

    /**
     * A selected icon means plain text, so the transformation follows the new state. The cursor is
     * then put back at the end of the text.
     */
    private void hideOrShowPwd() {
        mBinding.ivPwdShow.setSelected(!mBinding.ivPwdShow.isSelected());
        if (mBinding.ivPwdShow.isSelected()) {
            //显示为普通类型
            mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //显示为密码类型
            mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
    }

    /**
     * Returns false after a toast when the number is empty or UtilTool.isCellphone rejects it.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, R.string.mobile_notnull);
            return false;
        }
        if (!UtilTool.isCellphone(mobile)) {
            ToastUtil.showToast(this, R.string.input_right_phone);
            return false;
        }
        return true;
    }

    /**
     * Taps during the countdown are ignored. The countdown starts only when the reply reaches
     * onOperationSucc, so taps before that reply can send another request.
     */
    private void sendAuthCode() {
        // 倒计时中不重复获取
        if (timeCounter > 0) {
            return;
        }
        String mobile = getMobile();
        if (!checkMobile(mobile)) {
            return;
        }
        viewModel.getAuthCode(mobile);
        showSoftInputFromWindow(mBinding.etAuth);
    }

    /**
     * Checks run in the order mobile, code, password, length, agreement, and stop at the first
     * failure with its toast. Code and password are trimmed, so "  12345 " becomes 5 characters
     * and is rejected as too short.
     */
    private void submit() {
        String mobile = getMobile();
        String code = mBinding.etAuth.getText().toString().trim();
        String pwd = mBinding.etPwd.getText().toString().trim();
        if (!checkMobile(mobile)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, R.string.input_authentication_code);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(this, R.string.pwd_hint);
            return;
        }
        if (pwd.length() < 6) {
            ToastUtil.showToast(this, R.string.password_new_too_short);
            return;
        }
        if (mBinding.rlTips.getVisibility() == View.VISIBLE && !mBinding.loginCheckbox.isChecked()) {
            ToastUtil.showToast(this, R.string.check_service);
            return;
        }
        viewModel.modifyPwd(mobile, pwd, code, operId);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof AuthenticationModel.AuthenticationRspModel) {
            AuthenticationModel.AuthenticationRspModel.AuthenticationRspData data = ((AuthenticationModel.AuthenticationRspModel) model).getData();
            if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                ToastUtil.showToast(this, data.getMessage());
            }
            // The countdown starts only after the server accepted the code request. The button
            // stays disabled until finishCountAuth.
            timeCounter = 60;
            mBinding.btnSendAuth.setEnabled(false);
            codeGetHandler.post(codeGetRunnable);
        } else if (model instanceof ModifyPwdDongModel.ModifyPwdDongRspModel) {
            String message = model.getMessage();
            ToastUtil.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.modify_pwd_success) : message);
            // 设置/修改成功后当前账号即有登录密码
            if (!OPER_FORGET.equals(operId)) {
                // The changed info is written back through setOtherUserInfo, not only changed in
                // place.
                UserCache.OtherUserInfo info = ArchitectureApplication.mUserCache.getOtherUserInfo();
                info.setHasPwd(true);
                ArchitectureApplication.mUserCache.setOtherUserInfo(info);
            }
            finish();
        }
    }

    /**
     * Shows the server message if there is one. After a failed code request, the send button is
     * reset only when no countdown is running, so a failure never cuts a countdown short.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
        if (model instanceof AuthenticationModel.AuthenticationRspModel && timeCounter == 0) {
            mBinding.btnSendAuth.setEnabled(true);
            mBinding.btnSendAuth.setText(getString(com.sydevex.baseframework.R.string.get_code));
        }
    }

    /**
     * Resets the counter, stops the repeating runnable and restores the button text and state. The
     * handler calls it when the count reaches 0.
     */
    private void finishCountAuth() {
        timeCounter = 0;
        codeGetHandler.removeCallbacks(codeGetRunnable);
        mBinding.btnSendAuth.setEnabled(true);
        mBinding.btnSendAuth.setText(getString(com.sydevex.baseframework.R.string.get_code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending ticks so that no message touches mBinding after destruction, then
        // clears the handler reference.
        if (codeGetHandler != null) {
            codeGetHandler.removeCallbacksAndMessages(null);
            codeGetHandler = null;
        }
    }

    /**
     * Disables the exit animation on every finish path, including the back button and a successful
     * submit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Uses the screen title as the page name, so the name differs by operId.
     */
    @Override
    public String getBaiduCountPageName() {
        return getTitleText();
    }

    /**
     * Empty before and after callbacks, so each watcher above only overrides onTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
