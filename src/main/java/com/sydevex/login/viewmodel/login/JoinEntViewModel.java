/*
 * Lets a signed-in user join an enterprise by a typed code or a scanned result, then registers
 * them in it. Both entry points end in joinEnt(String), which sends an AddEntModel request.
 * doResponseFromMode reads the returned state: it either reports a message, or saves the reply in
 * parameter, optionally waits for a department choice delivered over EventBus to selectPartment,
 * and sends a RegisterModel request. A successful registration stores the new token, state and
 * mEntId in the user cache and opens the main screen. The host activity is held through
 * weakActivity, which analyzeQRcode replaces with the activity it is given.
 */
package com.sydevex.login.viewmodel.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.AddEntModel;
import com.sydevex.baseframework.model.login.RegisterParameter;
import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;
import com.sydevex.baseframework.service.scanner.IEntScanner;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.IdCardUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.R;
import com.sydevex.login.model.login.FindMobilesModel;
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.login.view.login.JoinEntActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IEntScanner so scan results arrive through analyzeQRcode; init does nothing here.
 */
public class JoinEntViewModel extends BaseViewModel implements IEntScanner {
    public ObservableField<String> entCodeObservable = new ObservableField<>();
    public ObservableField<String> idCodeObservable = new ObservableField<>();
    /**
     * Enterprise id from the latest join reply; it is written into the user cache after
     * registration succeeds, so it must come from the same join.
     */
    private String mEntId;
    /**
     * Raw text of the last scan, kept only to pass to the scan error screen when a join ends in
     * state 4.
     */
    private String mScanResult;
    /**
     * The lambda reads weakActivity and mSessionId when the command fires, not when the field is
     * built, so it uses the values set by the two-argument constructor or by analyzeQRcode.
     */
    public ReplyCommand scanCommand = new ReplyCommand<>(() -> new ScannerVellatorViewModel
            .Builder()
            .setContext(weakActivity.get())
            .setAbility(ScannerVellatorViewModel.Ability.ENT)
            .setTitle("扫描")
            .setCardId(this.mSessionId)
            .build()
            .scanner());
    //扫码流程数据
    private RegisterParameter parameter;
    /**
     * Each model is built with this view model and reports back to doResponseFromMode, which tells
     * them apart with instanceof.
     */
    private final FindMobilesModel findMobilesModel = new FindMobilesModel(this);
    private final AddEntModel addEntModel = new AddEntModel(this);
    private final RegisterModel registerModel = new RegisterModel(this);
    /**
     * Passed to the scanner as its card id; only the two-argument constructor sets it.
     */
    private String mSessionId;

    public JoinEntViewModel() {
    }

    public JoinEntViewModel(Activity activity, String sessionId) {
        weakActivity = new WeakReference<>(activity);
        mSessionId = sessionId;
    }

    /**
     * Entry for a typed code: an empty or null field shows a toast and sends nothing.
     */
    public void joinEnt() {

        String entId = entCodeObservable.get();
        if (TextUtils.isEmpty(entId)) {
            ToastUtil.showToast(R.string.input_ent_code);
            return;
        }
        joinEnt(entId);
    }

    /**
     * Empty input and input that fails IdCardUtil.isValidate18Idcard each stop with their own
     * toast before any request.
     */
    public void search() {
        String idCard = idCodeObservable.get();

        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(R.string.id_card_empty);
            return;
        }

        if (!IdCardUtil.isValidate18Idcard(idCard)) {
            ToastUtil.showToast(R.string.id_card_error);
            return;
        }
        searchMobiles(idCard);
    }


    /**
     * Fills addEntModel's shared request object in place, so each call overwrites the previous
     * code; mobile and session id come from APPCache, not from mSessionId.
     */
    public void joinEnt(String entCode) {

        addEntModel.setBlock(true);
        AddEntModel.AddEntResModel.AddEntReqData data = ((AddEntModel.AddEntResModel) addEntModel.getRequestWrapModel()).getData();
        data.setEntCode(entCode);
        data.setMobile(APPCache.getInstance().getLastLoginName());
        data.setSessionId(APPCache.getInstance().getSessionId());
        addEntModel.loadData();

    }

    /**
     * Sends the ID number with the cached user's mobile; its reply only takes the generic success
     * or failure path in doResponseFromMode, since no instanceof branch matches FindMobilesModel.
     */
    public void searchMobiles(String idCard) {
        FindMobilesModel.FindMobilesReqModel.FindMobilesReqData data = ((FindMobilesModel.FindMobilesReqModel) findMobilesModel.getRequestWrapModel()).getData();
        data.idNo = idCard;
        data.mobile = ArchitectureApplication.mUserCache.getUser().getMobile();

        findMobilesModel.loadData();

    }


    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        // setResultModel and the success or failure operation run for every model, before any
        // model-specific handling.
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();

        setResultModel(responseModel);

        // Only a zero retCode counts as success; any other code sends onOperationFail and skips
        // the join and register steps.
        if (responseModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
            //这里做二维码扫码的操作
            if (baseModel instanceof AddEntModel) {
                AddEntModel.AddEntRspModel responseRealmModel = ((AddEntModel.AddEntRspModel) baseModel.getResponseWrapModel());
                AddEntModel.AddEntRspModel.AddEntRspData data = responseRealmModel.getData();


                // The state picks the outcome: 2 and 3 show a message that offers a rescan, 4 ends
                // the scan flow, 1 continues to registration, and any other value does nothing
                // beyond the success operation already sent.
                int returnCode = data.getState();
                // Stored for every state, so a later register reply uses the enterprise from the
                // most recent join reply.
                mEntId = data.entId;
                if (2 == returnCode) {
                    scanMsg(weakActivity.get().getString(R.string.add_ent_result_2));
                } else if (3 == returnCode) {
                    scanMsg(weakActivity.get().getString(R.string.add_ent_result_3));
                } else if (4 == returnCode) {
                    scanFinish(weakActivity.get().getString(R.string.add_ent_result_4));
                } else if (1 == returnCode) {
                    parameter = new RegisterParameter();
                    parameter.rspData = data;

                    // Registering before the department picker opens lets its result event reach
                    // selectPartment; the isRegistered check avoids a second registration when a
                    // join repeats.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    // With a department URL the user picks in a web view and the event carries the
                    // choice; without one, registration starts at once with no department.
                    if (!StringUtil.isEmpty(parameter.rspData.selectDepartUrl)) {
                        RTCModuleTool.launchNormal(weakActivity.get(), "/web_view/department_select", parameter.rspData.selectDepartUrl);
                    } else {
                        selectPartment(null);
                    }

                    // Any host other than JoinEntActivity, such as the activity passed to
                    // analyzeQRcode, is finished once the picker or registration is under way.
                    if (!(weakActivity.get() instanceof JoinEntActivity)) {
                        weakActivity.get().finish();
                    }
                }

            } else if (baseModel instanceof RegisterModel) {    //注册成功直接进行登录
                ToastUtil.showToast(responseModel.getMessage());

                //解析数据获取token
                RegisterModel.RegisterRspModel rspModel = (RegisterModel.RegisterRspModel) responseModel;

                // Reads, updates and writes back the cached other-user info, then sets the entId
                // on the cached object after the write-back.
                UserCache.OtherUserInfo mOtherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
                mOtherUserInfo.setToken(rspModel.getToken());
                mOtherUserInfo.setState(rspModel.getData().getState());
                ArchitectureApplication.mUserCache.setOtherUserInfo(mOtherUserInfo);
                ArchitectureApplication.mUserCache.getOtherUserInfo().setEntId(mEntId);

                // Opens the main screen once the new token and state are cached.
                RTCModuleTool.launchNormal(weakActivity.get(), "/application/main");
            }

            return true;
        }

        sendOperation("onOperationFail");

        return true;
    }


    /**
     * In JoinEntActivity a toast is enough; elsewhere the raw scan text goes to the scan error
     * screen and the current activity is finished.
     */
    private void scanFinish(String msg) {
        if (weakActivity.get() instanceof JoinEntActivity) {
            ToastUtil.showToast(weakActivity.get(), msg);
        } else {
            RTCModuleConfig.ScanErrorParameter parameter = new RTCModuleConfig.ScanErrorParameter();
            parameter.error = mScanResult;
            parameter.type = 999;
            RTCModuleTool.launchNormal(weakActivity.get(), "/scanner/scan_error", parameter);
            weakActivity.get().finish();
        }
    }

    /**
     * Outside JoinEntActivity the dialog's OK button starts a new enterprise scan so another code
     * can be tried; the cancel callback does nothing.
     */
    private void scanMsg(String msg) {
        if (weakActivity.get() instanceof JoinEntActivity) {
            ToastUtil.showToast(weakActivity.get(), msg);
        } else {
            DialogueUtil.showInfoDialog(weakActivity.get(), "提示", msg, "确定", new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();

                            new ScannerVellatorViewModel.Builder()
                                    .setContext(weakActivity.get())
                                    .setAbility(ScannerVellatorViewModel.Ability.ENT)
                                    .build()
                                    .scanner();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {

                        }
                    },
                    false);
        }
    }

    @Override
    public void init(Context context) {
    }


    @Override
    public void analyzeQRcode(Activity context, String cardId, String scanResult) {
        // The scan result is used directly as the enterprise code, and the given activity becomes
        // the host for every later dialog and launch.
        mScanResult = scanResult;
        weakActivity = new WeakReference<>(context);
        joinEnt(scanResult);
    }

    /**
     * Runs on the main thread for a posted RegisterParameter, or is called directly with null;
     * either way it unregisters first, so a second event does not register again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPartment(RegisterParameter parameter) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // User fields come from the field this.parameter saved from the join reply, while the
        // argument only supplies the department id, so the field must be set before this runs.
        RegisterModel.RegisterResModel.RegisterReqData data = new RegisterModel.RegisterResModel.RegisterReqData();
        data.setSessionId(this.parameter.rspData.sessionId);
        data.setEntId(this.parameter.rspData.entId);
        data.setName(this.parameter.rspData.getUser().getName());
        data.setSex(this.parameter.rspData.getUser().getSex());
        data.setBirth(this.parameter.rspData.getUser().getBirth());
        data.setHeight(this.parameter.rspData.getUser().getHeight());
        data.setWeight(this.parameter.rspData.getUser().getWeight());
        data.setPhyFlag(this.parameter.rspData.getUser().getPhyFlag());

        // A null argument or an empty departmentId leaves the department unset in the request.
        if (parameter != null && !StringUtil.isEmpty(parameter.departmentId)) {
            data.setDepartmentId(parameter.departmentId);
        }

        data.setIdNo(this.parameter.rspData.getUser().getIdNo());
        register(data);
    }

    /**
     * Shows a waiting dialog, then replaces the register model's request data with the new object
     * instead of editing it in place.
     */
    private void register(RegisterModel.RegisterResModel.RegisterReqData data) {
        VellatorWaitingDialog.Builder().setOvertime(15000).show("请稍候");
        RegisterModel.RegisterResModel registerResModel = (RegisterModel.RegisterResModel) registerModel.getRequestWrapModel();

        registerResModel.setData(data);

        registerModel.loadData();
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }


}
