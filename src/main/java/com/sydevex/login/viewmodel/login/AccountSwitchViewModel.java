/*
 * View model for switching to a new mobile number: it requests an SMS code, then sends a bind
 * request built from registration data. doResponseFromMode handles every response. On retCode 0 it
 * sends onOperationSucc; for a bind response it then stores the token and user, initialises the
 * database, starts a full health-data sync and goes to main. On failure it dismisses the waiting
 * dialog, toasts the message and sends onOperationFail. toMain marks the user logged in,
 * unregisters the sync observer, posts a RegisterFinishEvent, clears the cached department and
 * opens main from the weakly held activity.
 */
package com.sydevex.login.viewmodel.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.ACache;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.model.login.BindNewMobileModel;
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as an IHealthDataSyncCB during a bind, so syncFinish is called back through
 * HealthDataViewModel.
 */
public class AccountSwitchViewModel extends BaseViewModel implements IHealthDataSyncCB {
    /**
     * One model per request type; both report back to this view model's doResponseFromMode.
     */
    private AuthenticationModel authModel = new AuthenticationModel(this);
    private BindNewMobileModel replaceMobileModel = new BindNewMobileModel(this);
    /**
     * MESSAGE
     */
    private String message;


    public ObservableField<String> msg = new ObservableField<String>();
    public ObservableField<String> originPhoneNum = new ObservableField<String>();
    public ObservableField<String> changePhone = new ObservableField<String>();
    public ObservableField<String> originPhone = new ObservableField<String>();

    public AccountSwitchViewModel(Activity activity){
        // The activity is held weakly. Toasts receive weakActivity.get(), which becomes null once
        // the activity is collected, and toMain checks for null before navigating.
        weakActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel baseResponseWrapModel = baseModel.getResponseWrapModel();
        // Kept in a field so toMain can toast the bind response message later.
        message = baseResponseWrapModel.getMessage();
        setResultModel(baseResponseWrapModel);
        // retCode 0 is the success path; any other code is handled as a failure.
        if(baseResponseWrapModel.getRetCode() == 0) {
            // The view is notified before the bind handling below, so it hears of success before
            // the token is stored and navigation starts.
            sendOperation("onOperationSucc");
            if(baseResponseWrapModel instanceof BindNewMobileModel.BindNewMobileRspModel){
                registerSuccess(baseResponseWrapModel);
            }else if(baseResponseWrapModel instanceof AuthenticationModel.AuthenticationRspModel) {

                // getData() is used without a null check, so a successful auth response must carry
                // data. The tip is toasted only if non-empty.
                String tips = ((AuthenticationModel.AuthenticationRspModel) baseResponseWrapModel).getData().getMessage();
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.showToast(weakActivity.get(), tips);
                }
            }
        }else {
            // Closes the waiting dialog that replaceModel opened, so a failed bind does not leave
            // it showing.
            VellatorWaitingDialog.Builder().dismiss();
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(weakActivity.get(), message);
            }
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
    public void getAuthCode(String phone) {
        authModel.setBlock(false);
        AuthenticationModel.AuthenticationReqModel authenticationReqModel = (AuthenticationModel.AuthenticationReqModel) authModel.getRequestWrapModel();
        authenticationReqModel.getData().setMobile(phone);
        //此处type是类型的意思，我们此时的操作是手机验证码验证的意思，我写1的意思是手机验证码验证的意思
        authenticationReqModel.getData().setType(1);
        authModel.loadData();
    }

    public void replaceModel(String code, RegisterModel.RegisterResModel.RegisterReqData rspData) {

        // Shown before the request with a 15000 ms overtime. It is dismissed on failure in
        // doResponseFromMode, on a null user in registerSuccess, and in toMain.
        VellatorWaitingDialog.Builder().setOvertime(15000).show("请稍候");

        // The request wrapper is cast, so replaceMobileModel must supply a BindNewMobileResModel.
        // Each registration field is copied onto its data, and then the SMS code is added.
        BindNewMobileModel.BindNewMobileResModel model = (BindNewMobileModel.BindNewMobileResModel) replaceMobileModel.getRequestWrapModel();
        BindNewMobileModel.BindNewMobileResModel.BindNewMobileResData data = model.getData();
        data.setBirth(rspData.getBirth());
        data.setDepartmentId(rspData.getDepartmentId());
        data.setEntId(rspData.getEntId());
        data.setHeight(rspData.getHeight());
        data.setName(rspData.getName());
        data.setPhyFlag(rspData.getPhyFlag());
        data.setSessionId(rspData.getSessionId());
        data.setSex(rspData.getSex());
        data.setWeight(rspData.getWeight());
        data.setIdNo(rspData.getIdNo());
        data.setMobile(rspData.getMobile());
        data.setOldMobile(rspData.getOldMobile());
        data.code = code;
        model.setData(data);
        replaceMobileModel.loadData();
    }



    private void registerSuccess(BaseResponseWrapModel baseResponseWrapModel) {

        // The token is stored before the user check, so it is saved even when no user comes back.
        ArchitectureApplication.mUserCache.setToken(baseResponseWrapModel.getToken());

        //注册订阅者
        HealthDataViewModel.getInstance().addObserver(this);

        BindNewMobileModel.BindNewMobileRspModel registerResponseWrapModel = (BindNewMobileModel.BindNewMobileRspModel) baseResponseWrapModel;

        User user = registerResponseWrapModel.getData().getData();

        // A response without a user only closes the dialog: no user id, login flag or navigation
        // is set.
        if (user == null) {
            VellatorWaitingDialog.Builder().dismiss();
            return;
        }

        APPCache.getInstance().setUserId(user.getUserid());
        UserCache userCache = ArchitectureApplication.mUserCache;
        // 保存用户信息
        userCache.setUser(user);
        // info is read before the database is initialised and written back after the token and
        // sync date are set on it.
        UserCache.OtherUserInfo info = userCache.getOtherUserInfo();
        // 初始化数据库
        DatabaseSDKProvider.getInstance().initDB(ArchitectureApplication.getContext());

        info.setToken(registerResponseWrapModel.getToken());

        // Today's date becomes the pedometer sync starting point.
        String date = UtilTool.getCurrentDate();
        info.setLastPedometerSyncDate(date);
        userCache.setOtherUserInfo(info);


        CLog.e("开始全量数据同步 ");
        //全量更新数据
        HealthDataViewModel.getInstance().healthDataFullSync();

        // Navigation follows right after the full sync is started, without waiting for syncFinish.
        toMain();

    }

    @Override
    public void syncFinish(boolean result) {
        // Sync completion also routes to toMain, and each toMain call unregisters this observer.
        toMain();
    }

    private void toMain() {
        // The login flag is set before the dialog closes and before any navigation.
        ArchitectureApplication.mUserCache.setLogined(true);
        VellatorWaitingDialog.Builder().dismiss();
        // message holds the latest response message stored by doResponseFromMode.
        if(!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
        //反注册订阅者
        HealthDataViewModel.getInstance().removeObserver(this);
        RegisterFinishEvent registerFinishEvent = new RegisterFinishEvent();
        registerFinishEvent.result = true;
        EventBus.getDefault().post(registerFinishEvent);
        // Overwrites the cached "department" entry with an empty string.
        ACache.get(ArchitectureApplication.getContext()).put("department","");
        Activity activity = weakActivity.get();
        // Navigation and finish happen only while the activity still exists; the login flag, event
        // and cache change above apply either way.
        if (activity != null) {
            RTCModuleTool.launchNormal((Context) activity, "/application/main");
            activity.finish();
        }
    }

}
