/*
 * Sends a push-refresh request that carries a message type and a ccode, and reports the outcome to
 * its view as a success or failure operation. getPushMessage fills the request data and then calls
 * loadData. doResponseFromMode handles only PushRefreshModel responses, storing the wrapper as the
 * result model before it signals.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.google.gson.JsonObject;

public class PushRefreshViewModel extends BaseViewModel {

    private final PushRefreshModel pushRefreshModel = new PushRefreshModel(this);

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        // Responses from any other model are passed over without a signal, yet the method still
        // returns true.
        if (model instanceof PushRefreshModel) {
            // The result is stored before either signal, so it is set for failures as well as
            // successes.
            setResultModel((PushRefreshModel.PushRefreshRspModel) responseWrapModel);
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (responseWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    public void getPushMessage(int type,String ccode) {
        PushRefreshModel.PushRefreshResModel.PushRefreshReqData device = ((PushRefreshModel.PushRefreshResModel)pushRefreshModel.getRequestWrapModel()).getData();
        device.setType(type);
        // The ccode is wrapped in a JSON object with a single ccode property, and that object's
        // JSON text becomes the params string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ccode", ccode);
        device.setParams(JsonUtil.toJson(jsonObject));
        pushRefreshModel.loadData();
    }
}
