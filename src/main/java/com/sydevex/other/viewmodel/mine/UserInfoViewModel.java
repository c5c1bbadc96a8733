/*
 * Loads the current user's profile and submits profile edits. An edit either sends the fields
 * directly or, when a head image path is given, uploads that file through the same update model.
 * In both cases the values are copied into the cached User right away, without waiting for the
 * server response. Responses from both models go to the shared handler, which stores them and
 * emits a success or failure operation.
 */
package com.sydevex.other.viewmodel.mine;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.UserInfoUpdataModel;

import java.io.File;

public class UserInfoViewModel extends BaseViewModel {

    private final UserInfoModel mUserInfoModel = new UserInfoModel(this);
    private final UserInfoUpdataModel mUserInfoUpdateModel = new UserInfoUpdataModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        setResultModel(responseWrapModel);

        if (responseWrapModel.getRetCode() == 0 || 17 == responseWrapModel.getRetCode()) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getUserInfo() {
        mUserInfoModel.loadData();
    }

    /**
     * mobile is not placed in the request; it reaches only the local cache through saveUserInfo.
     */
    public void updataUserInfo(String nickName, String name, int sex, String birth, int height, float weight, String email, String headPath, String mobile) {
        // The update is marked blocking and given the hint text "保存中..." before it is sent.
        mUserInfoUpdateModel.setBlock(true);
        mUserInfoUpdateModel.setRequestHintMessage("保存中...");
        UserInfoUpdataModel.UserInfoUpdataResModel requestWrapModel = (UserInfoUpdataModel.UserInfoUpdataResModel) mUserInfoUpdateModel.getRequestWrapModel();
        requestWrapModel.data.nickname = nickName;
        requestWrapModel.data.birth = birth;
        requestWrapModel.data.email = email;
        requestWrapModel.data.sex = sex;
        requestWrapModel.data.name = name;
        requestWrapModel.data.height = height;
        requestWrapModel.data.weight = weight;
        // A null or empty headPath sends a plain request; any other value is wrapped in a File and
        // sent through uploadFile instead.
        if (TextUtils.isEmpty(headPath))
            mUserInfoUpdateModel.loadData();
        else {
            mUserInfoUpdateModel.uploadFile(new File(headPath));
        }
        // The local cache is updated straight after sending, before any response, so it holds the
        // new values whatever the server later returns.
        saveUserInfo(nickName, name, sex, birth, height, weight, email, mobile);
    }

    private void saveUserInfo(String nickname, String name, int sex, String birth, int height, float weight, String email, String mobile) {
        // Assumes getUser returns a user object, and sets every value on that object in place.
        User user = ArchitectureApplication.mUserCache.getUser();
        user.setEmail(email);
        user.setBirth(birth);
        user.setSex(sex);
        user.setHeight(height);
        user.setWeight(weight);
        user.setNickname(nickname);
        user.setName(name);
        user.setMobile(mobile);
    }

}
