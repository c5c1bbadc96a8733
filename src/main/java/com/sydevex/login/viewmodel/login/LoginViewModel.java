/*
 * Backs the login screen: it sends verification-code requests and logs in by code, by password or
 * by a given token, and picks brand-specific colours and images from the application name. auth
 * and login read the bound fields, validate them and build requests on authModel or loginModel.
 * doResponseFromMode handles both replies, storing the auth token or handing login data to
 * InitAppDataUtil. The mAuth and mLogin flags let only one request of each kind go out at a time
 * and are cleared when a reply for that model arrives. For one application name the phone field
 * holds an employee number, so phone-format checks are skipped and empNo is sent for code requests
 * and code logins.
 */
package com.sydevex.login.viewmodel.login;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.R;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.model.login.LoginModel;

public class LoginViewModel extends BaseViewModel {

    private final AuthenticationModel authModel = new AuthenticationModel(this);
    private final LoginModel loginModel = new LoginModel(this);

    /**
     * Must be true before either login path sends; isCheck draws its image.
     */
    public ObservableBoolean isCheckedFlag = new ObservableBoolean();
    /**
     * Chooses the login mode: true means password login, false means verification-code login.
     */
    public ObservableBoolean showPwd = new ObservableBoolean(false);
    public ObservableBoolean isRedWall = new ObservableBoolean(false);
    public ObservableBoolean showForgetPwd = new ObservableBoolean(false);
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> authNum = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();
    /**
     * Set while a login request is pending so loginCmd drops repeats; cleared when a login reply
     * arrives.
     */
    private boolean mLogin;
    /**
     * Token from login(String), passed to InitAppDataUtil on success; it stays null for code and
     * password logins made by this instance.
     */
    private String mRegisterToken;

    /**
     * Set while a code request is pending so getAuthCode drops repeats; cleared when an auth reply
     * arrives.
     */
    private boolean mAuth = false;

    /**
     * Checks the phone format unless the app name matches the employee-number app; an invalid
     * number is dropped with no toast here.
     */
    public void auth() {
        String phone = phoneNum.get();
        if (!ArchitectureApplication.getAppName().equals("歌健康")) {
            if (checkPhone(phone)) {
                getAuthCode(phone);
            }
        } else getAuthCode(phone);
    }

    /**
     * Returns the text colour selector for the current brand; two names share one selector and any
     * unlisted name gets the default.
     */
    public ColorStateList getColor() {
        if (ArchitectureApplication.getAppName().equals("39号驿站")) {
            return ArchitectureApplication.getContext().getResources().getColorStateList(R.color.selector_auth_pwd_textcolor1, null);
        } else if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            return ArchitectureApplication.getContext().getResources().getColorStateList(R.color.selector_auth_pwd_textcolor_weishikang, null);
        } else if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            return ArchitectureApplication.getContext().getResources().getColorStateList(R.color.selector_auth_pwd_textcolor_lovepolice, null);
        } else
            return ArchitectureApplication.getContext().getResources().getColorStateList(R.color.selector_auth_pwd_textcolor, null);
    }

    /**
     * Picks the login button background with the same name mapping as getColor.
     */
    public Drawable setbg() {
        if (ArchitectureApplication.getAppName().equals("39号驿站")) {
            return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.selector_login_drawable1, null);
        } else if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.selector_login_drawable_weishikang, null);
        } else if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.selector_login_drawable_lovepolice, null);
        } else
            return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.selector_login_drawable, null);
    }

    /**
     * Checked images differ per brand, but every brand uses the same unchecked image.
     */
    public Drawable isCheck() {
        if (ArchitectureApplication.getAppName().equals("39号驿站")) {
            if (isCheckedFlag.get()) {
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_checkbox1, null);
            } else return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_uncheckbox, null);

        } else if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            if (isCheckedFlag.get()) {
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_checkbox_weishikang, null);
            } else
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_uncheckbox, null);

        } else if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            if (isCheckedFlag.get()) {
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_checkbox_lovepolice, null);
            } else
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_uncheckbox, null);

        } else {
            if (isCheckedFlag.get()) {
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_checkbox, null);
            } else
                return ArchitectureApplication.getContext().getResources().getDrawable(R.drawable.login_uncheckbox, null);
        }
    }


    /**
     * 点击登录
     */
    public void login() {
        String mobile = phoneNum.get();
        String authCode = authNum.get();
        String pwdStr = pwd.get();
        // Checks run in order: empty id, phone format except for the employee-number app, the
        // field for the chosen mode, then the checkbox flag; the first failure shows its toast and
        // returns.
        if (StringUtil.isEmpty(mobile)) {
            if (ArchitectureApplication.getAppName().equals("歌健康")) {
                ToastUtil.showToast(R.string.emploee_notnull);
            } else ToastUtil.showToast(R.string.mobile_notnull);
            return;
        }
        if (!ArchitectureApplication.getAppName().equals("歌健康")) {
            if (!checkPhone(mobile)) {
                ToastUtil.showToast(R.string.input_right_phone);
                return;
            }
        }

        if (showPwd.get()) {
            if (TextUtils.isEmpty(pwdStr)) {
                ToastUtil.showToast(R.string.pwd_hint);
                return;
            } else {
                if (!isCheckedFlag.get()) {
                    ToastUtil.showToast(R.string.check_service);
                    return;
                }
                loginByPwd(mobile, pwdStr);
            }
        } else {
            if (TextUtils.isEmpty(authCode)) {
                ToastUtil.showToast(R.string.input_authentication_code);
                return;
            } else {
                if (!isCheckedFlag.get()) {
                    ToastUtil.showToast(R.string.check_service);
                    return;
                }
                loginByAuthCode(mobile, authCode);
            }
        }
    }

    private boolean checkPhone(String phone) {
        return UtilTool.isCellphone(phone);
    }

    /**
     * Returns at once while an earlier code request is pending, so repeated taps send one request.
     */
    public void getAuthCode(String mobile) {
        if (mAuth) {
            return;
        }

        mAuth = true;

        // Fills authModel's shared request object in place; the type is always 1 here.
        AuthenticationModel.AuthenticationReqModel reqModel = (AuthenticationModel.AuthenticationReqModel) authModel.getRequestWrapModel();
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            reqModel.getData().setEmpNo(mobile);
        } else reqModel.getData().setMobile(mobile);
        reqModel.getData().setType(1);

        loginModel.setBlock(true);
        authModel.loadData();
    }


    /**
     * Shows the waiting dialog, sets the Login command and replaces the request data, then sends
     * through loginCmd; a failing reply dismisses the dialog in doResponseFromMode.
     */
    public void loginByAuthCode(String mobile, String code) {
        VellatorWaitingDialog.Builder().setOvertime(15000).show("请稍候");

        LoginModel.LoginReqModel model = (LoginModel.LoginReqModel) loginModel.getRequestWrapModel();
        model.setCmd("Login");

        LoginModel.LoginReqModel.LoginReqData data = new LoginModel.LoginReqModel.LoginReqData();
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            data.empNo = mobile;
        } else data.mobile = mobile;
        data.code = code;

        model.setData(data);

        loginModel.setBlock(true);
        loginCmd();
    }

    /**
     * Only the first call before a login reply reaches loadData; a later call returns after its
     * caller has already replaced the request data and shown the dialog.
     */
    private void loginCmd() {
        if (mLogin) {
            return;
        }

        mLogin = true;

        loginModel.loadData();
    }

    /**
     * One application name uses the LoginByPwd command and all others DongLoginByPwd; the phone
     * field goes in mobile for every app.
     */
    public void loginByPwd(String mobile, String pwd) {
        VellatorWaitingDialog.Builder().setOvertime(15000).show("请稍候");

        LoginModel.LoginReqModel model = (LoginModel.LoginReqModel) loginModel.getRequestWrapModel();
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            model.setCmd("LoginByPwd");
        } else {
            model.setCmd("DongLoginByPwd");
        }

        LoginModel.LoginReqModel.LoginReqData data = new LoginModel.LoginReqModel.LoginReqData();
        data.password = pwd;
        data.mobile = mobile;
        model.setData(data);

        loginModel.setBlock(true);
        loginCmd();
    }

    /**
     * Token login stores the token in the user cache before sending and does not set a command, so
     * the request carries whatever command the shared request object already holds.
     */
    public void login(String token) {
        mRegisterToken = token;

        ArchitectureApplication.mUserCache.setToken(token);

        VellatorWaitingDialog.Builder().setOvertime(15000).show("请稍候");

        LoginModel.LoginReqModel model = (LoginModel.LoginReqModel) loginModel.getRequestWrapModel();
        LoginModel.LoginReqModel.LoginReqData data = new LoginModel.LoginReqModel.LoginReqData();
        data.token = token;
        model.setData(data);

        loginCmd();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel response = model.getResponseWrapModel();
        // A non-zero code dismisses the waiting dialog, shows the server message and clears the
        // flag of the model that replied, so the user can retry.
        if (response.getRetCode() != 0) {
            VellatorWaitingDialog.Builder().dismiss();
            sendOperation("onOperationFail");
            ToastUtil.showToast(model.getResponseWrapModel().getMessage());
            if (model instanceof AuthenticationModel) {
                mAuth = false;
            } else if (model instanceof LoginModel) {
                mLogin = false;
            }
            return true;
        }

        // On success the auth flag is cleared after getAuthSuccess; for a login reply, null data
        // skips app setup but mLogin is still cleared.
        if (model instanceof AuthenticationModel) {
            getAuthSuccess((AuthenticationModel.AuthenticationRspModel) response);
            mAuth = false;
        } else if (model instanceof LoginModel) {
            LoginModel.LoginRspModel loginRspModel = (LoginModel.LoginRspModel) response;
            LoginModel.LoginRspModel.LoginRspData rspData = loginRspModel.getData();

            if (rspData != null) {
                // Passes the data, the token from login(String), an empty string, the phone field
                // and the token in the reply.
                new InitAppDataUtil().init(rspData, mRegisterToken, "", phoneNum.get(), loginRspModel.getToken());
            }

            mLogin = false;
        }

        return true;
    }

    /**
     * Stores the token from the code reply in the user cache and shows any message in the data
     * before sending onOperationSucc.
     */
    private void getAuthSuccess(AuthenticationModel.AuthenticationRspModel model) {
        ArchitectureApplication.mUserCache.setToken(model.getToken());
        AuthenticationModel.AuthenticationRspModel.AuthenticationRspData data = model.getData();
        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
            ToastUtil.showToast(data.getMessage());
        }
        setResultModel(model);
        sendOperation("onOperationSucc");
    }


    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
