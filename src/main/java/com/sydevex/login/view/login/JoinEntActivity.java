/*
 * Lets the logged-in user enter text in the ent field for joinEnt, or an 18-digit ID number for
 * search. Both actions are performed by JoinEntViewModel, which is built with
 * mParameter.sessionId, and its results come back through onOperationSucc and onOperationFail. A
 * FindMobilesRspModel result opens a dialog whose cancel callback logs the user out fully through
 * loginOutSuccess and clearData. The activity also listens on EventBus for RegisterFinishEvent,
 * which AccountSwitchActivity posts, and closes itself when that event arrives.
 */
package com.sydevex.login.view.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.IdCardUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityJoinEntBinding;
import com.sydevex.login.model.login.FindMobilesModel;
import com.sydevex.login.viewmodel.login.JoinEntViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinEntActivity extends BaseActivity implements ITitleLayoutNew {

    /**
     * Set by inject inside initViewModel; stays null if parsing yields nothing or no serialization
     * service exists.
     */
    public RTCModuleConfig.JoinEntParameter mParameter;

    private JoinEntViewModel viewModel;
    private ActivityJoinEntBinding mBinding;

    @Override
    protected BaseViewModel initViewModel() {
        // Injected here rather than in onCreate because the view model needs mParameter.sessionId
        // when it is built.
        ARouter.getInstance().inject(this);
        if (mParameter == null) {
            // Without a parameter, the base class default is returned and the viewModel field
            // stays null.
            return super.initViewModel();
        }
        viewModel = new JoinEntViewModel(this, mParameter.sessionId);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_join_ent);
        mBinding.setActivityVM(this);
        // Casts whatever getViewModel returns, so it relies on initViewModel having produced a
        // JoinEntViewModel.
        mBinding.setViewModel((JoinEntViewModel) getViewModel());
        mBinding.title.vellatorActionbar.setBackgroundColor(Color.WHITE);
        mBinding.etEnt.requestFocus();
        // Puts the caret after any text already in the field.
        mBinding.etEnt.setSelection(mBinding.etEnt.getText().toString().length());
        // Join starts disabled; the watcher below enables it once the field has text.
        mBinding.btnJoin.setClickable(false);
        mBinding.etEnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the delete icon and unmarks join and the phone icon; any text
                // shows or enables them again.
                mBinding.ivDeleteNum.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                mBinding.btnJoin.setSelected(!TextUtils.isEmpty(s));
                mBinding.btnJoin.setClickable(!TextUtils.isEmpty(s));
                mBinding.telephone.setSelected(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvFind.setSelected(!TextUtils.isEmpty(s));
                mBinding.tvFind.setClickable(!TextUtils.isEmpty(s));
                // Validation runs only at exactly 18 characters. Shorter input never toasts, and
                // an invalid 18-character number toasts again on each edit that keeps that length.
                if (s.length() != 18) {
                    return;
                }
                String idCard = mBinding.etIdCard.getText().toString();
                if (!IdCardUtil.isValidate18Idcard(idCard)) {
                    ToastUtil.showToast(JoinEntActivity.this, R.string.id_card_error);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The prompt includes the mobile of the user held in the application's user cache.
        String mobile = ArchitectureApplication.mUserCache.getUser().getMobile();
        mBinding.tvCurrentMobile.setText(getString(R.string.your_mobile_search_by_id, mobile));
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent is not injected again, so mParameter and the view model keep their first
        // values.
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerFinishResult(RegisterFinishEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    public void onViewClicked(View view) {
        // The keyboard is hidden before every click action.
        hideSoft();
        int viewId = view.getId();
        if (viewId == R.id.iv_delete_num) {
            // Clearing the field also fires the watcher, which disables join and hides this icon.
            mBinding.etEnt.setText("");
        } else if (viewId == R.id.tv_find) {
            viewModel.search();
        } else if (viewId == R.id.btn_join) {
            viewModel.joinEnt();
        }
    }

    @Override
    public void onLeftClick(View view) {
        hideSoft();
        finish();
    }

    @Override
    public void onRightClick(View view) {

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
    public String centerText() {
        return getString(R.string.join_ent);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // Only the lookup response opens the dialog, which shows the server message. Other results
        // just toast their message when it is not empty.
        if (baseResponseWrapModel instanceof FindMobilesModel.FindMobilesRspModel) {
            String tips = baseResponseWrapModel.getMessage();
            DialogueUtil.showNewDialog(this, getString(R.string.str_hint), tips, "取消", "切换", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    // This callback only closes the dialog.
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    // This callback forgets the last login name and then logs out.
                    dialog.dismiss();
                    ArchitectureApplication.mAPPCache.setLastLoginName("");
                    loginOutSuccess();
                }
            });
        } else if (baseResponseWrapModel != null && !TextUtils.isEmpty(baseResponseWrapModel.getMessage())) {
            ToastUtil.showToast(baseResponseWrapModel.getMessage());
        }
    }

    private void loginOutSuccess() {
        // Local data is cleared first, while the database is still open; closing it is the last
        // step.
        clearData();

        UserCache mUserCache = ArchitectureApplication.mUserCache;
        mUserCache.setLogined(false);
        mUserCache.setToken("");
        mUserCache.setLastPedometerSyncDate("");
        // The login screen is launched first, and the stacked activities are finished afterwards.
        RTCModuleTool.launchNormal(this, "/account/login");
        XActivityStack.getInstance().finishAllActivity();
        CookieManager.getInstance().removeAllCookie();
        DatabaseSDKProvider.getInstance().close();
    }

    private void clearData() {
        // Deletes stored health and body composition rows, the ent part of the user cache, the
        // whole app cache and the files under the app's cache directory.
        RTCHealthDataTable.clearData();
        BodyCompositionTable.clearData();
        ArchitectureApplication.mUserCache.clearEntCache();
        ArchitectureApplication.mAPPCache.clear();
        BFWFileUtil.deleteFiles(ArchitectureApplication.getContext().getCacheDir());
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        // Failures only toast a non-empty message; nothing else on the screen changes.
        if (baseResponseWrapModel != null && !TextUtils.isEmpty(baseResponseWrapModel.getMessage())) {
            ToastUtil.showToast(baseResponseWrapModel.getMessage());
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "加入企业页面";
    }
}
