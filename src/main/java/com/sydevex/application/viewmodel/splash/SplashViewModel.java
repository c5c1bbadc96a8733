/*
 * Handles two splash-time requests: a cache clear stamped with the current time, and a login for a
 * wearable device identified by a device id. A successful clear empties two local health tables
 * and then starts a full health data sync. The wear login's outcome is sent as a success or
 * failure operation.
 */
package com.sydevex.application.viewmodel.splash;

import com.sydevex.application.model.WearCodeLoginScanModel;
import com.sydevex.application.model.splash.ClearCache;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;

public class SplashViewModel extends BaseViewModel {
    private final ClearCache clearCache = new ClearCache(this);

    private final WearCodeLoginScanModel wearModel = new WearCodeLoginScanModel(this);

    public void clear() {
        ClearCache.ClearCacheResModel requestWrapModel = (ClearCache.ClearCacheResModel) clearCache.getRequestWrapModel();
        requestWrapModel.data.clearTime = DateUtils.getCurrentTime();
        clearCache.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspWrapModel = model.getResponseWrapModel();

        // This branch tests the model's type, while the wear branch tests the response's type. A
        // failed clear stores its result but sends no operation, and the method still returns
        // true.
        if (model instanceof ClearCache) {
            setResultModel((ClearCache.ClearCacheRspModel) rspWrapModel);
            if (rspWrapModel.getRetCode() == 0) {
                responseClear();
                return true;
            }
        } else if (rspWrapModel instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            setResultModel((WearCodeLoginScanModel.WearCodeLoginRspModel) rspWrapModel);
            if (rspWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    /**
     * Being static, this runs without an instance. Both tables are cleared before the full sync is
     * requested on the shared HealthDataViewModel instance.
     */
    public static void responseClear() {
        RTCHealthDataTable.clearData();
        BodyCompositionTable.clearData();
        HealthDataViewModel.getInstance().healthDataFullSync();
    }

    /**
     * Packs the cached token, the cached user and the value from UtilTool.getImei into a WearJson.
     * It serialises that object to JSON as loginInfo and sends it along with the given device id.
     */
    public void wearCodeLogin(String deviceId) {
        WearCodeLoginScanModel.WearJson json = new WearCodeLoginScanModel.WearJson();
        json.token = ArchitectureApplication.mUserCache.getToken();
        json.uuid = UtilTool.getImei();
        json.user = ArchitectureApplication.mUserCache.getUser();

        WearCodeLoginScanModel.WearCodeLoginResModel res = (WearCodeLoginScanModel.WearCodeLoginResModel) wearModel.getRequestWrapModel();
        res.data.deviceId = deviceId;
        res.data.loginInfo = JsonUtil.toJson(json);
        wearModel.loadData();
    }
}
