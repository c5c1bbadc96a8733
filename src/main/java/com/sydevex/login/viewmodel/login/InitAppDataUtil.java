/*
 * Turns a login response into cached state and navigation. init stores the session id, last login
 * name, token and password flag, then branches on the response state. States 1, 3 and 4 log in, 2
 * opens registration, 5 toasts the server message and 6 opens ID verification. Logging in saves
 * the user, initialises the database and starts a full or incremental health-data sync. toMain,
 * guarded by mDoing, marks the user logged in, opens main and finishes the activities tracked by
 * XActivityStack.
 */
package com.sydevex.login.viewmodel.login;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.AddEntModel;
import com.sydevex.baseframework.model.login.RegisterParameter;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.login.R;
import com.sydevex.login.model.login.LoginModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class InitAppDataUtil {
    private boolean mGetUserServiceInfo;
    private boolean mSyncData;
    /**
     * Guards toMain so it acts once; init resets it so each login can navigate.
     */
    private boolean mDoing;

    private IHealthDataSyncCB syncFinish;

    /**
     * key is the login name and serves as the mobile fallback when the response has no user.
     * sotaInfo and pwd are only forwarded in state 2.
     */
    public void init(LoginModel.LoginRspModel.LoginRspData loginRspData, String sotaInfo, String pwd,
                     String key, String accessToken) {
        mDoing = false;

        int state = loginRspData.getState();

        String mobile;
        APPCache mAPPCache = ArchitectureApplication.mAPPCache;
        User user = loginRspData.getUser();
        mAPPCache.setSessionId(loginRspData.getSessionId());

        // Both branches set the same user id and last login name; only the "歌健康" app name also
        // stores key as the employee number.
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            ArchitectureApplication.mUserCache.setEmpNo(key);
            if (user != null) {
                mobile = user.getMobile();
                mAPPCache.setUserId(user.getUserid());
            } else {
                mobile = key;
            }
            mAPPCache.setLastLoginName(mobile);
        } else {
            if (user != null) {
                mobile = user.getMobile();
                mAPPCache.setUserId(user.getUserid());
            } else {
                mobile = key;
            }
            mAPPCache.setLastLoginName(mobile);
        }
        // The access token is stored for every state, including those that do not log in.
        ArchitectureApplication.mUserCache.setToken(accessToken);

        // An isPwd of 1 stores true; any other value stores false.
        ArchitectureApplication.mUserCache.getOtherUserInfo().setHasPwd(loginRspData.isPwd == 1);
        // States outside 1 to 6 keep only the cached values above and navigate nowhere.
        if (state == 1) { //登录成功
            loginSuccess(loginRspData);

        } else if (state == 2) {
            // For state 2, the user and session id are wrapped in an AddEntRspData and sent to the
            // register route together with mobile, state 2, sotaInfo as the token, pwd and the
            // id-number tip.
            RegisterParameter registerParameter = new RegisterParameter();
            AddEntModel.AddEntRspModel.AddEntRspData rspData = new AddEntModel.AddEntRspModel.AddEntRspData();
            rspData.setUser(user);
            rspData.sessionId = loginRspData.getSessionId();

            registerParameter.rspData = rspData;
            registerParameter.mobile = mobile;
            registerParameter.state = 2;
            registerParameter.token = sotaInfo;
            registerParameter.pwd = pwd;
            registerParameter.idNoNullTips = loginRspData.idNoNullTips;
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/account/register", registerParameter);


        } else if (state == 3) {
            loginSuccess(loginRspData);

        } else if (state == 4) {//单位禁用
            // The ent-forbidden toast is shown, but the login still completes.
            ToastUtil.showToast(R.string.ent_forbidden);
            loginSuccess(loginRspData);
        } else if (state == 5) {
            // State 5 only shows the server message.
            ToastUtil.showToast(loginRspData.msg);
        } else if(state == 6) {

            // Opens ID verification with the resolved mobile: the user's mobile, or key when there
            // is no user.
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/account/verify_id", mobile);
        }
    }

    private void loginSuccess(LoginModel.LoginRspModel.LoginRspData loginRspData) {
        // Clears the sota state, then saves the user, today's pedometer sync date and the response
        // state before starting the sync.
        ArchitectureApplication.mAPPCache.setSotaState(false);
        //保存用户的个人信息
        UserCache mUserCache = ArchitectureApplication.mUserCache;
        // 保存用户信息
        mUserCache.setUser(loginRspData.getUser());

        UserCache.OtherUserInfo info = mUserCache.getOtherUserInfo();
        DatabaseSDKProvider.getInstance().initDB(ArchitectureApplication.getContext());

        String date = UtilTool.getCurrentDate();
        info.setLastPedometerSyncDate(date);

        info.setState(loginRspData.getState());
        mUserCache.setOtherUserInfo(info);

        userServiceInfo();
    }

    private void userServiceInfo() {

        mGetUserServiceInfo = true;

        CLog.e("userServiceInfo");

        // toMain runs before the sync callback is registered. With mDoing then true, a later
        // syncFinish returns at once, so navigation does not wait for the sync.
        toMain();

        syncFinish = new IHealthDataSyncCB() {
            @Override
            public void syncFinish(boolean result) {
                mSyncData = true;
                CLog.e("syncFinish");
                toMain();
            }
        };
        HealthDataViewModel.getInstance().addObserver(syncFinish);
        // A last time of 0 selects the full sync; any other value selects the incremental sync.
        if (ArchitectureApplication.mAPPCache.getLastTime() == 0) {
            CLog.e("开始全量数据同步 ");
            //全量更新数据
            HealthDataViewModel.getInstance().healthDataFullSync();
        } else {
            CLog.e("开始增量数据同步");
            HealthDataViewModel.getInstance().healthDataSync();

        }
    }

    private void toMain() {

        // Once mDoing is true, further calls return, so the toast and navigation happen at most
        // once until init resets the flag.
        if (mDoing)
            return;
        mDoing = true;

        ArchitectureApplication.mUserCache.setLogined(true);
        HealthDataViewModel.getInstance().removeObserver(syncFinish);

        ToastUtil.showToast(R.string.login_success);
        RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/application/main");
        // Runs after main is launched and finishes the activities that XActivityStack tracks.
        XActivityStack.getInstance().finishAllActivity();
    }

}
