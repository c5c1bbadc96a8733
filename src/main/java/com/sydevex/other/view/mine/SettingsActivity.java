/*
 * Settings screen for the signed-in user. initViews picks which password-change row is visible by
 * app name and wires every row to onClick, and onResume refreshes the password row text from the
 * user cache. onClick either opens another screen by route or asks SettingsViewModel to clear the
 * cache or log out, and onOperationSucc resets the login state and returns to the login screen.
 * The hasPwd field set in refreshPwdState is read later by onClick, so the refresh has to run
 * before that row is tapped.
 */
package com.sydevex.other.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySettingsBinding;
import com.sydevex.other.viewmodel.mine.SettingsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingsBinding binding;
    private SettingsViewModel viewModel;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.setting);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The view model is scoped to this activity and kept in a field for the clearCache,
        // loginOut and clearData calls, as well as returned to the base class.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The app name selects one of three layouts of the password rows: the first name shows
        // only rl_change_pwd, the listed names hide both, and any other name shows only
        // rl_change_pwd_dong.
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            binding.rlChangePwd.setVisibility(View.VISIBLE);
            binding.rlChangePwdDong.setVisibility(View.GONE);
        } else if ("华为健康管家".equals(ArchitectureApplication.getAppName()) ||
                "卫士康".equals(ArchitectureApplication.getAppName()) ||
                "歌健康".equals(ArchitectureApplication.getAppName()) ||
                "丰警e站".equals(ArchitectureApplication.getAppName()) ||
                "健康金盾".equals(ArchitectureApplication.getAppName()) || "康警在线".equals(ArchitectureApplication.getAppName())) {
            binding.rlChangePwd.setVisibility(View.GONE);
            binding.rlChangePwdDong.setVisibility(View.GONE);
        } else {
            binding.rlChangePwd.setVisibility(View.GONE);
            binding.rlChangePwdDong.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btn_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title_center)).setText(getString(R.string.setting));

        binding.rlChangePwdDong.setOnClickListener(this);
        binding.rlChangePwd.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.rlUnregister.setOnClickListener(this);
        binding.rlPersonAbout.setOnClickListener(this);
        binding.tvPersonLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the password row current after coming back from another
        // screen.
        refreshPwdState();
    }

    /**
     * Whether the cached user has a password; it decides both the row text and the operId sent
     * when the row is tapped.
     */
    private boolean hasPwd;

    private void refreshPwdState() {
        UserCache userCache = ArchitectureApplication.mUserCache;
        hasPwd = userCache.getOtherUserInfo().isHasPwd();

        binding.tvModifyPwd.setVisibility(hasPwd ? View.VISIBLE : View.GONE);

        String text;
        if (hasPwd) {
            String mobile = userCache.getUser().getMobile();
            // A mobile number that is empty or shorter than 11 characters leaves the row text
            // unchanged, though tv_modify_pwd has already been shown.
            if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
                return;
            }
            // Keeps the first three characters and everything from index 7 onward, so 13812345678
            // becomes 138****5678.
            String mobileEncrypt = mobile.substring(0, 3) + "****" + mobile.substring(7);
            text = getString(R.string.current_mobile, mobileEncrypt);
        } else {
            text = getString(R.string.set_login_pwd);
        }
        binding.tvChangePwdDong.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.rl_change_pwd_dong) {
            String mobile = ArchitectureApplication.mUserCache.getUser().getMobile();
            RTCModuleConfig.ModifyPwdParameter parameter = new RTCModuleConfig.ModifyPwdParameter();
            parameter.mobile = mobile;
            parameter.operId = hasPwd ? "3" : "2"; // 3-修改密码 2-设置密码
            RTCModuleTool.launchNormal(this,
                    "/account/modify_pwd_dong", parameter);
        } else if (id == R.id.rl_person_about) {
            RTCModuleTool.launchNormal(this, "/other/about");
        } else if (id == R.id.rl_change_pwd) {
            RTCModuleTool.launchNormal(this, "/account/modify_pwd");
        } else if (id == R.id.rl_clear_cache) {
            // The image loader's cache is cleared here before the view model is asked to clear its
            // own.
            ImageLoadUtil.clearCache(this);
            viewModel.clearCache();
        } else if (id == R.id.rl_unregister) {
            RTCModuleTool.launchNormal(this, "/other/unregister_account");
        } else if (id == R.id.tv_person_logout) {
            viewModel.loginOut();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        super.onOperationSucc(responseWrapModel);
        viewModel.clearData();
        UserCache mUserCache = ArchitectureApplication.mUserCache;
        mUserCache.setLogined(false);
        mUserCache.setToken("");
        mUserCache.setLastPedometerSyncDate("");
        RTCModuleTool.launchNormal(this, "/account/login");
        XActivityStack.getInstance().finishAllActivity();
        DatabaseSDKProvider.getInstance().close();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        super.onOperationFail(responseWrapModel);
    }
}
