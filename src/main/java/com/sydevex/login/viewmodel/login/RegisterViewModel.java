/*
 * Collects registration fields from data-bound observables, sends them through RegisterModel, and
 * branches on the state of the returned user. State 6 shows the account-switch screen with the
 * request data plus the old mobile and user name. State 5 only shows the server message. Any other
 * state caches the user and token, starts a full health-data sync, then goes to the main screen.
 * This view model registers as a sync observer first; toMain runs right after the sync starts and
 * again from syncFinish, and toMain removes the observer.
 */
package com.sydevex.login.viewmodel.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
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
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class RegisterViewModel extends BaseViewModel implements IHealthDataSyncCB {
    private static final String TAG = "RegisterViewModel";

    /**
     * Built with this view model, whose doResponseFromMode handles its reply.
     */
    private final RegisterModel registerModel;
    /**
     * Server message saved by registerSuccess and toasted by toMain.
     */
    private String message;
    /**
     * Last request passed to register, reused and amended when the server returns state 6.
     */
    private RegisterModel.RegisterResModel.RegisterReqData data;
    /**
     * Number given to registerSubmit, written back into the request data in the state 6 branch.
     */
    private String mobile;

    public ObservableField<String> realName = new ObservableField<>();
    /**
     * Sex is taken from man alone: true gives 1, anything else gives 2.
     */
    public ObservableBoolean man = new ObservableBoolean();
    public ObservableBoolean woman = new ObservableBoolean();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> height = new ObservableField<>();
    public ObservableField<String> weight = new ObservableField<>();
    public ObservableBoolean examined = new ObservableBoolean();
    public ObservableBoolean noExamined = new ObservableBoolean();
    public ObservableField<String> idno = new ObservableField<>();//证件号

    public RegisterViewModel(Activity activity) {
        this.registerModel = new RegisterModel(this);
        weakActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * Builds a new request from the form observables and the arguments and hands it to register.
     * Height and weight lose their unit suffix before parsing: "170cm" gives 170 and "62.5kg"
     * gives 62.5. A null field, or text left over that is not a number, throws before any request
     * is made. PhyFlag is always 1.
     */
    public void registerSubmit(String userVerifySession, String entID, String departmentId, String mobile, String sn, String password) {
        this.mobile = mobile;

        RegisterModel.RegisterResModel.RegisterReqData data = new RegisterModel.RegisterResModel.RegisterReqData();
        data.setSessionId(userVerifySession);
        data.setEntId(entID);
        data.setName(this.realName.get());
        data.setSex(man.get() ? 1 : 2);
        data.setBirth(this.birthday.get());
        data.setHeight(Integer.valueOf(this.height.get().replace("cm", "")));
        data.setWeight(Double.valueOf(this.weight.get().replace("kg", "")));
        data.setDepartmentId(departmentId);
        data.setPhyFlag(1);
        data.setIdNo(this.idno.get());
        data.token = sn;
        data.password = password;
        data.setMobile(mobile);
        register(data);
    }

    /**
     * Keeps the request for the state 6 branch, then shows a waiting dialog with a 15000 ms
     * timeout (15 * 1000) and sends the request through the model.
     */
    public void register(RegisterModel.RegisterResModel.RegisterReqData data) {
        this.data = data;
        VellatorWaitingDialog.Builder().setOvertime(15 * 1000).show("请稍候");
        RegisterModel.RegisterResModel registerRequestModel = (RegisterModel.RegisterResModel) this.registerModel.getRequestWrapModel();
        registerRequestModel.setData(data);
        this.registerModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // Set to false only when the return code is nonzero.
        boolean result = true;
        BaseResponseWrapModel baseResponseModel = model.getResponseWrapModel();

        // 注册成功
        if (0 == baseResponseModel.getRetCode()) {
            setResultModel(baseResponseModel);
            if (baseResponseModel instanceof RegisterModel.RegisterRspModel) {
                User user = ((RegisterModel.RegisterRspModel) baseResponseModel).getData();
                int state = user.getState();
                // State 6 sends "onOperationSucc", closes the dialog, copies the old mobile and
                // old user name from the reply into the saved request, and opens "/account/switch"
                // with it.
                if (6 == state) {
                    sendOperation("onOperationSucc");

                    VellatorWaitingDialog.Builder().dismiss();
                    data.setOldMobile(user.getOldMobile());
                    data.setMobile(this.mobile);
                    data.setOldUserName(user.getOldUserName());
                    RTCModuleTool.launchNormal((Context) weakActivity.get(), "/account/switch", data);
                } else if (5 == state) {
                    VellatorWaitingDialog.Builder().dismiss();
                    String message = baseResponseModel.getMessage();
                    if (!TextUtils.isEmpty(message))
                        ToastUtil.showToast(weakActivity.get(), message);
                } else {
                    registerSuccess(baseResponseModel);
                }
            }

        } else {
            // 注册失败

            VellatorWaitingDialog.Builder().dismiss();
            // On failure the dialog is closed and no message is shown here.
            result = false;
        }

        return result;
    }

    /**
     * Registers as a sync observer before the sync starts, so syncFinish can reach this view
     * model.
     */
    private void registerSuccess(BaseResponseWrapModel model) {
        HealthDataViewModel.getInstance().addObserver(this);
        message = model.getMessage();
        RegisterModel.RegisterRspModel registerRspModel = (RegisterModel.RegisterRspModel) model;
        User user = registerRspModel.getData();
        // 缓存用户基本信息
        APPCache.getInstance().setUserId(user.getUserid());
        UserCache userCache = ArchitectureApplication.mUserCache;
        userCache.setUser(user);
        // The other-info object is changed through setters and then written back to the cache with
        // setOtherUserInfo.
        UserCache.OtherUserInfo other = userCache.getOtherUserInfo();

        DatabaseSDKProvider.getInstance().initDB(ArchitectureApplication.getContext());
        other.setToken(registerRspModel.getToken());

        /** 同步跑步数据用 */
        other.setLastPedometerSyncDate(UtilTool.getCurrentDate());
        other.setState(registerRspModel.getData().getState());
        userCache.setOtherUserInfo(other);

        /** 同步数据 */
        CLog.e("开始全量数据同步 ");
        HealthDataViewModel.getInstance().healthDataFullSync();

        // Runs without waiting for the sync, so toMain can run a second time when syncFinish
        // arrives.
        toMain();
    }

    /**
     * The success flag is ignored; the user goes to the main screen either way.
     */
    @Override
    public void syncFinish(boolean succ) {
        toMain();
    }

    /**
     * Marks the user logged in, closes the dialog, toasts the saved message, stops observing sync,
     * and posts a RegisterFinishEvent with result true. It then sets the cached "department" entry
     * to an empty string, opens "/application/main" and finishes the activity if it still exists.
     */
    private void toMain() {
        ArchitectureApplication.mUserCache.setLogined(true);
        VellatorWaitingDialog.Builder().dismiss();
        ToastUtil.showToast(message);
        HealthDataViewModel.getInstance().removeObserver(this);
        RegisterFinishEvent registerFinishEvent = new RegisterFinishEvent();
        registerFinishEvent.result = true;
        EventBus.getDefault().post(registerFinishEvent);
        ACache.get(ArchitectureApplication.getContext()).put("department", "");
        Activity activity = weakActivity.get();
        if (activity != null) {
            RTCModuleTool.launchNormal((Context) activity, "/application/main");
            // The weak reference is checked for null before it is used here.
            activity.finish();
        }
    }

}
