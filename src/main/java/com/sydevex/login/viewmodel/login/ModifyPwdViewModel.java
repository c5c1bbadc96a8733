/*
 * Sends a password change for the mobile number held in the user cache, then handles the reply.
 * modifyPwd fills the model's request data and calls loadData. The model is built with this view
 * model, and doResponseFromMode handles its reply: any server message is toasted, and a zero
 * return code closes the screen.
 */
package com.sydevex.login.viewmodel.login;

import android.app.Activity;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.model.login.ModifyPwdModel;

import java.lang.ref.WeakReference;

public class ModifyPwdViewModel extends BaseViewModel {

    private ModifyPwdModel model;

    /**
     * The activity is held weakly, so doResponseFromMode must check it for null before finishing
     * it.
     */
    public ModifyPwdViewModel(Activity activity) {
        this.model = new ModifyPwdModel(this);
        weakActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // Never changes, so the method returns true for failure codes as well as for success.
        boolean result = true;
        BaseResponseWrapModel baseResponseModel = model.getResponseWrapModel();
        String message = baseResponseModel.getMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }

        // Only return code 0 closes the screen; any other code leaves it open with just the toast
        // shown.
        if (0 == baseResponseModel.getRetCode()) {
            if (weakActivity.get() != null) {
                weakActivity.get().finish();
            }
        }

        return result;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    public void modifyPwd(String oldPwd, String newPwd) {
        String mobile = ArchitectureApplication.mUserCache.getUser().getMobile();
        // Without a cached mobile number the request is never sent; the failure is only logged.
        if(TextUtils.isEmpty(mobile)) {
            CLog.e("手机号为空");
            return;
        }
        // The request data object belongs to the model and is reused, so each call overwrites all
        // three fields before loadData.
        ModifyPwdModel.ModifyPwdReqModel.ModifyPwdReqData data = ((ModifyPwdModel.ModifyPwdReqModel)this.model.getRequestWrapModel()).data;
        data.newPwd = newPwd;
        data.oldPwd = oldPwd;
        data.mobile = mobile;
        this.model.loadData();
    }
}
