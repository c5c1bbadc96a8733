/*
 * Login screen with two modes, verification code or password, sharing one account field; form
 * state lives partly in the views and partly in LoginViewModel's observable fields. Text watchers
 * and the agreement checkbox all feed changeBtnState, which marks the login button selected only
 * when every field the current mode needs is filled and the terms are ticked. Sending a code calls
 * LoginViewModel.auth. An AuthenticationRspModel arriving in onOperationSucc starts a countdown:
 * codeGetRunnable posts a tick to codeGetHandler once a second, and finishCountAuth stops it. The
 * prefilled account comes from the injected mStringValue, falling back to cached data, so ARouter
 * injection has to happen before addListener reads it.
 */
package com.sydevex.login.view.login;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.service.pedometer.BFWPedometerService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityLoginBinding;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.viewmodel.login.LoginViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.AppTipsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Filled from the launching Intent by ARouter injection. When non-empty it takes precedence
     * over cached values as the prefilled account.
     */
    public String mStringValue;
    private ActivityLoginBinding mBinding;
    /**
     * Ticks left in the resend countdown. 0 means no countdown is running, and other methods check
     * that before restyling or re-enabling the send-code button.
     */
    private int timeCounter = 0;//计时器 
    private LoginViewModel loginViewModel;
    /**
     * Receives one tick per second from codeGetRunnable. Example: after a successful send
     * timeCounter is 60, so the first tick shows 60 and decrements it. The tick that shows 1
     * leaves 0, and the next tick calls finishCountAuth, so the button stays busy for about 61
     * ticks.
     */
    private Handler codeGetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(timeCounter == 0){
                finishCountAuth();
            }else{
                //刷新显示剩余
                mBinding.btnSendAuth.setText(getResources().getString(R.string.s_re_get_new, timeCounter));
                timeCounter--;
            }
            return false;
        }
    });

    @Override
    protected BaseViewModel initViewModel() {
        // Must run before addListener so that mStringValue is already populated when the account
        // field is prefilled.
        ARouter.getInstance().inject(this);
        // Scoped to this activity by ViewModelProvider, so the same instance survives
        // configuration changes; it is also returned to the base class.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots, screen recordings and the
        // recent-apps thumbnail while credentials are on screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setViewModel(loginViewModel);
        initialization();
    }

    private void initialization() {

        mBinding.tvLoginType.setVisibility(View.INVISIBLE);
        loginViewModel.isRedWall.set(true);
        // One app name turns the account field into a free-text employee number with its own hint
        // and tips text. Every other app keeps the default tips.
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            mBinding.tvCurrentType.setText("工号登录");
            mBinding.etTel.setHint("请输入工号");
            mBinding.etTel.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.loginTips.setText(AppTipsUtil.getTipsGeerString());
        } else {
            mBinding.loginTips.setText(AppTipsUtil.getTipsString());
        }

        mBinding.tvWelcome.setText(getString(R.string.welcome_open_app, ArchitectureApplication.getAppName()));

        // Starts unclickable. The etTel watcher makes it clickable once the account text is long
        // enough, and this also happens for the prefilled value set at the end of addListener.
        mBinding.btnSendAuth.setClickable(false);
        addListener();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // LinkMovementMethod makes clickable spans inside the tips text respond to taps, and the
        // transparent highlight hides the tap flash on them.
        mBinding.loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.loginTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The password variation plus NO_SUGGESTIONS stops the keyboard from offering or learning
        // suggestions for the typed password.
        mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Attaches focus and text listeners to the three inputs and the checkbox, then prefills the
     * account field. The prefill comes last so that its setText runs through the etTel watcher
     * that is already attached, which updates both the send-code button and the login button.
     */
    private void addListener() {
        // Each field's clear icon shows only while the field has focus and holds text.
        mBinding.etTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean isEmpty = TextUtils.isEmpty(mBinding.etTel.getText());
                mBinding.ivTelDel.setVisibility(isEmpty || !hasFocus ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows its hint in normal 16sp text; typed content switches to
                // bold 21sp.
                if (s.length() == 0) {
                    mBinding.etTel.setTypeface(Typeface.DEFAULT);
                    mBinding.etTel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    mBinding.etTel.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.etTel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                }
                mBinding.ivTelDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The send-code button needs at least 1 character for the employee-number app and
                // at least 11 otherwise. For example, 10 characters leave it unclickable and the
                // 11th makes it clickable.
                if (ArchitectureApplication.getAppName().equals("歌健康")) {
                    boolean isOk = s.length() >= 1;
                    // The selected look is left alone while a countdown runs so it is not restyled
                    // mid-count, but clickability still follows the text length.
                    if (timeCounter == 0) {
                        mBinding.btnSendAuth.setSelected(isOk);
                    }
                    mBinding.btnSendAuth.setClickable(isOk);
                } else {
                    boolean isOk = s.length() >= 11;
                    if (timeCounter == 0) {
                        mBinding.btnSendAuth.setSelected(isOk);
                    }
                    mBinding.btnSendAuth.setClickable(isOk);
                }
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etAuthCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean isEmpty = TextUtils.isEmpty(mBinding.etAuthCode.getText());
                mBinding.ivDeleteCode.setVisibility(isEmpty || !hasFocus ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mBinding.etAuthCode.setTypeface(Typeface.DEFAULT);
                    mBinding.etAuthCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    mBinding.etAuthCode.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.etAuthCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                }
                boolean isEmpty = TextUtils.isEmpty(s);
                mBinding.ivDeleteCode.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean isEmpty = TextUtils.isEmpty(mBinding.etPwd.getText());
                mBinding.ivPwdDel.setVisibility(isEmpty || !hasFocus ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mBinding.etPwd.setTypeface(Typeface.DEFAULT);
                    mBinding.etPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    mBinding.etPwd.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.etPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                }
                boolean isEmpty = TextUtils.isEmpty(s);
                mBinding.ivPwdDel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                // The show-password icon follows the same rule as the clear icon and is hidden
                // while the field is empty.
                mBinding.ivPwdShow.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.loginCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkServiceBox();
            }
        });
        // The account value prefers the injected mStringValue. If that is empty, it falls back to
        // the cached employee number for one app name and to the last login name for the rest. The
        // agreement box is pre-ticked only when some value was found.
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            String value = TextUtils.isEmpty(mStringValue) ? ArchitectureApplication.mUserCache.getEmpNo() : mStringValue;
            loginViewModel.phoneNum.set(value);
            mBinding.etTel.setText(value);
            mBinding.etTel.setSelection(mBinding.etTel.getText().toString().length());
            loginViewModel.isCheckedFlag.set(!StringUtil.isEmpty(value));
        } else {
            String value = TextUtils.isEmpty(mStringValue) ? APPCache.getInstance().getLastLoginName() : mStringValue;
            loginViewModel.phoneNum.set(value);
            mBinding.etTel.setText(value);
            mBinding.etTel.setSelection(mBinding.etTel.getText().toString().length());
            loginViewModel.isCheckedFlag.set(!StringUtil.isEmpty(value));
        }
    }

    /**
     * Flips the agreement flag and re-evaluates the login button. Both the checkbox and taps on
     * the tips text come through here.
     */
    private void checkServiceBox() {
        loginViewModel.isCheckedFlag.set(!loginViewModel.isCheckedFlag.get());
        changeBtnState();
    }

    /**
     * Fields that the current mode does not use count as filled: in password mode (showPwd true)
     * the code is ignored, otherwise the password is. Example: in code mode, with the account and
     * code filled and the box ticked, the result is true even with an empty password. Only the
     * button's selected look changes.
     */
    private void changeBtnState() {
        boolean isTelOk = !TextUtils.isEmpty(mBinding.etTel.getText().toString()),
                isAuthOk = !TextUtils.isEmpty(mBinding.etAuthCode.getText().toString()),
                isPwdOk = !TextUtils.isEmpty(mBinding.etPwd.getText().toString()),
                isCheckedOk = loginViewModel.isCheckedFlag.get();
        if (loginViewModel.showPwd.get()) {
            isAuthOk = true;
        } else {
            isPwdOk = true;
        }
        boolean result = isTelOk && isAuthOk && isPwdOk && isCheckedOk;
        mBinding.loginBtn.setSelected(result);
    }

    /**
     * Click handler for the screen's controls, dispatched by view id. The keyboard is hidden first
     * on every click.
     */
    public void onViewClicked(View view) {
        hideSoft();
        int id = view.getId();
        if (id == R.id.iv_delete_code) {
            mBinding.etAuthCode.setText("");
        } else if (id == R.id.iv_tel_del) {
            mBinding.etTel.setText("");
        } else if (id == R.id.iv_pwd_del) {
            mBinding.etPwd.setText("");
        } else if (id == R.id.tv_login_type) {
            // The list slides in from the side matching the mode being left. With a 1080px-wide
            // screen, leaving password mode animates translationX -1080, -540, 0, and entering it
            // animates 1080, 540, 0.
            int width = DensityUtil.getScreenWidth(this);
            if (loginViewModel.showPwd.get()) {
                ObjectAnimator.ofFloat(mBinding.llList, "translationX", -width, -width / 2f, 0).start();
            } else {
                ObjectAnimator.ofFloat(mBinding.llList, "translationX", width, width / 2f, 0).start();
            }
            // The flag flips only after the animation direction is chosen, so the branch above
            // tests the mode being left. The forgot-password link appears only in password mode,
            // and not for one particular app name.
            loginViewModel.showPwd.set(!loginViewModel.showPwd.get());
            loginViewModel.showForgetPwd.set(loginViewModel.showPwd.get() && !ArchitectureApplication.getAppName().equals("民警健康管家"));
            String mobileLogin = getString(R.string.login_by_mobile), pwdLogin = getString(R.string.login_by_pwd);
            // The switch label names the other mode, while tvCurrentType names the current one.
            mBinding.tvLoginType.setText(loginViewModel.showPwd.get() ? mobileLogin : pwdLogin);
            mBinding.tvCurrentType.setText(loginViewModel.showPwd.get() ? pwdLogin : mobileLogin);
            changeBtnState();
        } else if (id == R.id.tv_pwd_forget) {
            // Falls back to the cached user's mobile number when the account field is empty, then
            // opens the modify-password route with that number.
            String phoneNum = loginViewModel.phoneNum.get();
            String mobile = ArchitectureApplication.mUserCache.getUser().getMobile();
            if (TextUtils.isEmpty(phoneNum)) {
                phoneNum = mobile;
            }

            RTCModuleConfig.ModifyPwdParameter modifyPwdParameter = new RTCModuleConfig.ModifyPwdParameter();
            modifyPwdParameter.mobile = phoneNum;
            modifyPwdParameter.operId = "1";
            RTCModuleTool.launchNormal(this, "/account/modify_pwd_dong", modifyPwdParameter);
        } else if (id == R.id.login_tips) {
            checkServiceBox();
        } else if (id == R.id.iv_pwd_show) {
            hideOrShowPwd(mBinding.ivPwdShow, mBinding.etPwd);
        } else if (id == R.id.btn_send_auth) {
            loginViewModel.auth();
            // The base showSoftInputFromWindow is applied to the code field after the request,
            // because hideSoft already ran at the top of this method.
            showSoftInputFromWindow(mBinding.etAuthCode);
        } else if (id == R.id.login_btn) {
            loginViewModel.login();
            hideSoft();
        }
    }

    /**
     * The icon's selected state decides the mode: selected shows plain text, unselected masks it.
     * The selection is reset afterwards so that the cursor stays at the end after the
     * transformation method is swapped.
     */
    private void hideOrShowPwd(ImageView ivShow, EditText editText) {
        ivShow.setSelected(!ivShow.isSelected());
        if (ivShow.isSelected()) {
            //显示为普通类型
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //显示为密码类型
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel successModel) {
        // Only a send-code response starts the countdown; other success models are ignored here.
        // The button is disabled for the whole count, and the first tick is posted immediately.
        if (successModel instanceof AuthenticationModel.AuthenticationRspModel) {
            timeCounter = 60;
            mBinding.btnSendAuth.setEnabled(false);
            codeGetHandler.post(codeGetRunnable);
        }
    }



    /**
     * Runs on the main thread. The subscriber unregisters itself, stops any countdown and closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerFinishResult(RegisterFinishEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finishCountAuth();
        finish();
    }

    /**
     * Returns the countdown to idle: zeroes timeCounter, cancels the pending runnable, and
     * restores the button's enabled state and default text. The handler also calls this when the
     * count reaches 0.
     */
    private void finishCountAuth() {
        timeCounter = 0;
        codeGetHandler.removeCallbacks(codeGetRunnable);
        mBinding.btnSendAuth.setEnabled(true);
        mBinding.btnSendAuth.setText(getString(com.sydevex.baseframework.R.string.get_code));
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel errorResponWrapMode) {
        // A failure during a running countdown leaves the count untouched. When idle, the button
        // is restored so the user can retry.
        if(timeCounter == 0){
            mBinding.btnSendAuth.setEnabled(true);
            mBinding.btnSendAuth.setText(getString(com.sydevex.baseframework.R.string.get_code));
        }

    }

    /**
     * Each run sends one tick to the handler and reschedules itself 1000 ms later. Only
     * removeCallbacks in finishCountAuth, or the cleanup in onDestroy, ends the loop.
     */
    private final Runnable codeGetRunnable = new Runnable() {
        @Override
        public void run() {
            codeGetHandler.sendEmptyMessage(1);
            codeGetHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Broadcasts the pedometer service's update-notification action through the application
        // context whenever this screen is created.
        Intent updateIntent = new Intent();
        updateIntent.setAction(BFWPedometerService.ACTION_UPDATE_NOTIFICATION_STATUS);
        ArchitectureApplication.getContext().sendBroadcast(updateIntent);
    }

    @Override
    public String getBaiduCountPageName() {
        // Page name handed to the base activity for page statistics.
        return "登录界面";
    }

    @Override
    public void onBackPressed() {
        //back键
        super.onBackPressed();
        // The overridden finish below closes the screen without a transition.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks and the runnable are removed before the handler is dropped, so no
        // countdown message is handled after destruction.
        if (codeGetHandler != null) {
            codeGetHandler.removeCallbacksAndMessages(null);
            codeGetHandler = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources make the activity close without any transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and opens the home screen, leaving this activity in place
        // instead of returning to an earlier screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
