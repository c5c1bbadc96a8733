/*
 * Uploads an image and turns the operation signal into a callback. The static uploadImg creates a
 * fresh view model, listens for changes to its mOperationCommand, then starts the upload.
 * doResponseFromMode stores the reply as the result and sends a success or failure command, and
 * the listener maps that command to uploadFinish.
 */
package com.sydevex.baseframework.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ImgUpModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.File;

public class ImgUpViewModel extends BaseViewModel {
    private final ImgUpModel model = new ImgUpModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();
        // setResultModel runs before sendOperation so that the listener, which reads mResultModel
        // when the command changes, sees this reply.
        setResultModel(data);
        if (data.getRetCode() == 0 || 17 == data.getRetCode()) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    private void uploadImg(File file) {
        ImgUpModel.ImgUpReqModel req = (ImgUpModel.ImgUpReqModel) model
                .getRequestWrapModel();
        ImgUpModel.ImgUpReqModel.ImgUpResData reqData = req.getData();
        // Every image is sent with the fixed values id 1, type 32 and fileType 1.
        reqData.id = 1;
        reqData.type = 32;
        reqData.fileType = 1;
        model.uploadFile(file);
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }

    public static void uploadImg(String path, final UploadCallBack callBack) {
        // An empty or null path returns without ever invoking the callback.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final ImgUpViewModel vm = new ImgUpViewModel();
        // The listener is attached before the upload starts, so no command change can be missed.
        vm.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                String operCmd = vm.mOperationCommand.get();
                // A null command is treated as a failure too.
                if (operCmd == null || operCmd.equals("onOperationFail")) {
                    callBack.uploadFinish(false, "上传失败");
                } else {
                    ImgUpModel.ImgUpRspModel imgUpRspModel = (ImgUpModel.ImgUpRspModel) vm.mResultModel.getValue();
                    // Success needs data with a non-empty id. The second argument of uploadFinish
                    // carries that id on success and a fixed message otherwise.
                    if (imgUpRspModel == null || imgUpRspModel.data == null || TextUtils.isEmpty
                            (imgUpRspModel.data.id)) {
                        callBack.uploadFinish(false, "数据为空");
                        return;
                    } else {
                        callBack.uploadFinish(true, imgUpRspModel.data.id);
                    }
                }
            }
        });
        vm.uploadImg(new File(path));
    }

    public interface UploadCallBack {
        void uploadFinish(boolean result, String id);
    }
}
