/*
 * Runs the launch screen: it makes the status bar transparent, picks a branded layout from the
 * application name, and asks for user-agreement consent before any login or navigation work
 * starts. After consent, control takes one of three paths. A "code" extra starts a wear-code
 * authorization through SplashViewModel. A "token" query parameter on the launch URI is handed to
 * a login service. Otherwise a short timer routes to the guide, main or login screen. The timer
 * field is shared by delayToNext, the skip button and onDestroy, so whichever runs first decides
 * whether navigation still happens.
 */
package com.sydevex.application.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.sydevex.application.R;
import com.sydevex.application.common.CySdkInit;
import com.sydevex.application.databinding.ActivitySplashBinding;
import com.sydevex.application.model.WearCodeLoginScanModel;
import com.sydevex.application.viewmodel.DynamicAllocationViewModel;
import com.sydevex.application.viewmodel.splash.SplashViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.login.ILogin;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.view.DialogUserConfirm;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Delay in milliseconds passed to delayToNext by xcLogin; with the 1000 ms tick interval the
     * timer finishes after one interval.
     */
    private final int DEFAULT_DELAY = 1000;

    private TextView tvCompanyName;
    private View root;
    private LinearLayout llState1;
    private ImageView ivState2;
    private ImageView ivHtBottom;
    private ImageView ivBg;

    private ActivitySplashBinding binding;

    private SplashViewModel viewModel;
    private ApiParameter30ViewModel apiParameter30ViewModel;

    private TextView tvPass;
    /**
     * Non-null only while a delayed navigation is pending; created in delayToNext and cleared by
     * onClick or onDestroy so it cannot fire twice or after destruction.
     */
    private CountDownTimer countDownTimer;
    private DynamicAllocationViewModel mDynamicAllocationViewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Only SplashViewModel is returned as the activity's view model; the other two are kept in
        // fields because initViews and delayToNext call them directly.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        apiParameter30ViewModel = new ViewModelProvider(this).get(ApiParameter30ViewModel.class);
        mDynamicAllocationViewModel = new ViewModelProvider(this).get(DynamicAllocationViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Above API 19 the status bar is made fully transparent so the splash artwork can show
        // behind it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        // From API 23 content is laid out under the status bar, and dark status bar icons are
        // requested so they stay readable on the light backgrounds set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        tvCompanyName = binding.tvCompanyName;
        root = binding.root;
        llState1 = binding.llState1;
        ivState2 = binding.ivState2;
        ivHtBottom = binding.ivHtBottom;
        ivBg = binding.ivBg;
        tvPass = binding.tvPass;
        tvPass.setOnClickListener(this);
        // The dynamic allocation data is requested only when a token is already cached, that is
        // for a returning user; its result is not read in this class.
        if (!TextUtils.isEmpty(ArchitectureApplication.mUserCache.getToken())) {
            mDynamicAllocationViewModel.getDynamicAllocationModel();
        }

        // Chooses which splash elements are visible per application name; a name that matches no
        // case keeps the visibility and background defined in the layout.
        switch (ArchitectureApplication.getAppName()) {
            case "歌健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                break;
            case "航天呦呦健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.VISIBLE);
                ivHtBottom.setImageResource(R.drawable.ht_loading_bottom);
                break;
            case "华为健康管家":
            case "东胜公安健康管家":
            case "e警康":
            case "e鹭健康":
            case "水城卫士康":
            case "康卫e检":
            case "幸福e警":
            case "幸福昌警":
            case "民警健康管家":
                llState1.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);
                root.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "丰警e站":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                break;
            case "39号驿站":
                llState1.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
            case "健康金盾":
            case "咚咚健康管家":
            case "康警在线":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                root.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "卫士康":
            case "情怀驿站":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
            case "爱警健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
        }
        if (!ArchitectureApplication.mAPPCache.isUserConfirm()) {// 没有点同意， 显示用户协议弹窗
            DialogUserConfirm.createDialog(this, new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                    ArchitectureApplication.mAPPCache.setUserConfirm(true);
                    // The SDK init and init() run only after consent, either stored from an
                    // earlier launch or just given; declining finishes the activity without
                    // navigating anywhere.
                    CySdkInit.init(getApplication());
                    init();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            CySdkInit.init(getApplication());
            init();
        }
    }

    private void init() {
        final UserCache mUserCache = ArchitectureApplication.mUserCache;
        final boolean logined = mUserCache.isLogined();
        // The company name is shown only for a logged-in user, although the text is set either
        // way.
        tvCompanyName.setVisibility(logined ? View.VISIBLE : View.GONE);
        String companyAction = mUserCache.getCompanyAction();
        tvCompanyName.setText(companyAction);

        // A non-empty "code" extra means wear-code authorization. If nobody is logged in, a toast
        // is shown and the normal URI and timer flow takes over. If a user is logged in, the
        // request is sent and a wait dialog is shown. No timer is started on that branch, so the
        // screen stays until onOperationSucc or onOperationFail reacts.
        String token = getIntent().getStringExtra("code");
        CLog.d("token:" + token);
        if (!TextUtils.isEmpty(token)) {
            if (!ArchitectureApplication.mUserCache.isLogined()) {
                ToastUtil.showToast("你还未登录APP，请登录后重试");
                xcLogin();
                return;
            } else {
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);
                viewModel.wearCodeLogin(token);
                DialogueUtil.showDownWaitDialog(this, "授权中...", true);
                return;
            }
        }

        xcLogin();
    }

    private void xcLogin() {
        // Reads the "token" query parameter from the launch URI. With no URI or no parameter, the
        // token stays empty and the delayed navigation runs. Otherwise the token goes to the login
        // service found by route. If that lookup returns null, nothing further happens here.
        Uri data = getIntent().getData();
        String token = "";
        if (data != null) {
            token = data.getQueryParameter("token");
        }
        CLog.d("token:" + token);
        if (TextUtils.isEmpty(token)) {
            delayToNext(DEFAULT_DELAY);
        } else {
            ILogin provider = (ILogin) RTCModuleTool.service("/account/provider_account_login");
            if (provider != null) {
                provider.login(token);
            }
        }
    }


    private void delayToNext(int millisInFuture) {
        // Login state is read once. The same value decides both the preloading below and the
        // destination in onFinish, so a change during the delay does not alter the route.
        final boolean isLogin = ArchitectureApplication.mUserCache.isLogined();
        if (isLogin) {
            // Cached responses are cleared and parameter data is requested now, so that loading
            // overlaps the splash delay.
            SplashViewModel.responseClear();
            apiParameter30ViewModel.getApiParameter30Data();
        }
        // With millisInFuture 1000 and a 1000 ms interval, onFinish fires after about one second;
        // onTick is left empty because no countdown is displayed.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onFinish() {
                // The guide screen is used while getIsFirstIn(true) reports a first launch.
                // Otherwise the route is main for a logged-in user and login for everyone else.
                // Every route finishes the splash once the target has arrived.
                if (APPCache.getInstance().getIsFirstIn(true)) {
                    RTCModuleTool.launchNormal(SplashActivity.this, "/account/guide", null, 11, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                } else {
                    if (isLogin) {
                        RTCModuleTool.launchNormal(SplashActivity.this, "/application/main", null, 11, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                    } else {
                        RTCModuleTool.launchNormal(SplashActivity.this, "/account/login", null, 11, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                    }
                }

            }

            public void onTick(long millisUntilFinished) {
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from launching another screen after this
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed label reported as this page's name for page statistics.
        return "启动页面";
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through finish(), so passing zero animations here removes the
        // transition for all of them.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel entity) {
        // Only wear-code login responses are handled; any other response type is ignored. Both
        // dialog buttons end the splash without navigating elsewhere.
        if (entity instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            DialogueUtil.dismissWaitDialog();
            DialogueUtil.showOKDialog(SplashActivity.this, "提醒", "你已授权成功", "确认", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    finish();
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    finish();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel entity) {
        // On failure only the wait dialog is closed; the activity stays open with no navigation or
        // message.
        if (entity instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            DialogueUtil.dismissWaitDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that xcLogin reads its URI. This path skips the consent
        // check and "code" extra handling done in initViews and init.
        this.setIntent(intent);
        xcLogin();
    }

    @Override
    public void onClick(View v) {
        // Skip calls onFinish directly to navigate at once, then cancels the timer so it does not
        // fire a second time. Nulling the field makes later taps and onDestroy do nothing. When no
        // timer was started, as on the token paths, the tap has no effect.
        if (v.getId() == R.id.tv_pass) {
            if (countDownTimer != null) {
                countDownTimer.onFinish();
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
