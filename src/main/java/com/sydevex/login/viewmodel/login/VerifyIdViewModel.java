/*
 * Checks the ID number and real name held in its two observable fields, then sends them with a
 * given mobile through VerifyIdModel. submit fills the model's request data in place and starts
 * the load. doResponseFromMode receives the reply, stores it as the result model and broadcasts an
 * operation name chosen by retCode.
 */
package com.sydevex.login.viewmodel.login;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.IdCardUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.R;
import com.sydevex.login.model.login.VerifyIdModel;

/**
 * 身份证绑定：用姓名和身份证号校验身份，并把手机号绑定到该身份上（BindMobileWithIdNo）。
 * 成功发送 "onOperationSucc"，失败发送 "onOperationFail"，两种情况都把应答作为结果 Model。
 */
public class VerifyIdViewModel extends BaseViewModel {

    /**
     * One model instance is reused, so each submit overwrites the same request data object.
     */
    private final VerifyIdModel verifyIdModel = new VerifyIdModel(this);

    public ObservableField<String> id = new ObservableField<>();     // 身份证号
    public ObservableField<String> name = new ObservableField<>();   // 姓名

    /**
     * 输入不完整或身份证号不合法时只提示，不发请求。
     */
    public void submit(String mobile) {
        String idNo = id.get();
        String realName = name.get();
        // Checks run in the order empty ID, ID rejected by IdCardUtil.isValidate18Idcard, empty
        // name. The first failure shows its toast and nothing is sent.
        if (TextUtils.isEmpty(idNo)) {
            ToastUtil.showToast(R.string.id_card_empty);
            return;
        }
        if (!IdCardUtil.isValidate18Idcard(idNo)) {
            ToastUtil.showToast(R.string.id_card_error);
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(R.string.notice_really_name);
            return;
        }

        VerifyIdModel.VerifyIdReqModel reqModel = (VerifyIdModel.VerifyIdReqModel) verifyIdModel.getRequestWrapModel();
        VerifyIdModel.VerifyIdReqModel.VerifyIdReqData data = reqModel.data;
        // The mobile is not checked here; whatever the caller passes, null included, goes into the
        // request.
        data.mobile = mobile;
        data.name = realName;
        data.idno = idNo;
        verifyIdModel.setBlock(true);
        verifyIdModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel response = model.getResponseWrapModel();
        setResultModel(response);
        // Only retCode 0 counts as success; any other value sends onOperationFail.
        if (response.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
