/*
 * Backs the main screen with request paths for health notes, the alarm list and the update check.
 * Each owned model reports back to doResponseFromMode, which picks a branch by the model's runtime
 * type and always stores the response as the result model first. Health notes send the generic
 * success or failure string and are cached on success. Alarm responses send nothing, and on
 * success they start AlarmClockService and cache the list. Every path returns true, including
 * failures.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.model.healthsign.GetPurposeModel;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MainActivityViewModel extends BaseViewModel {
    private final HealthNotesModel deviceMeasureModel = new HealthNotesModel(this);
    private final GetPurposeModel getPurposeModel = new GetPurposeModel(this);
    private final MyAlarmClockModel myAlarmClockModel = new MyAlarmClockModel(this);
    private final UpdateModel updateModel = new UpdateModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // The first instanceof match wins; a model matching no branch gets no result model and no
        // operation.
        if (baseModel instanceof HealthNotesModel) {
            HealthNotesModel.HealthNotesRspModel deviceMeasureRspModel = (HealthNotesModel.HealthNotesRspModel) wrapModel;
            setResultModel(deviceMeasureRspModel);
            // Any non-zero code fails here; 17 counts as success only in the update branch below.
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
                // Only a successful notes response is written to CacheUtils.
                CacheUtils.getInstance().save(deviceMeasureRspModel);
                return true;
            }
        } else if (baseModel instanceof MyAlarmClockModel) {
            MyAlarmClockModel.MyAlarmClockRspModel model = (MyAlarmClockModel.MyAlarmClockRspModel) wrapModel;
            setResultModel(model);
            if (wrapModel.getRetCode() != 0) {
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                // Here the service is started before the alarm list is cached.
                BFWServiceUtil.startService(AlarmClockService.class);
                CacheUtils.getInstance().save(model);
                return true;
            }
        } else if(baseModel instanceof UpdateModel){
            int retcode = wrapModel.getRetCode();
            setResultModel(wrapModel);

            // Codes 0 and 17 both send "onOperationSucc"; any other code sends "onOperationFail",
            // and both paths return true.
            if (retcode == 0 || 17 == retcode) {
                sendOperation("onOperationSucc");

                return true;
            }else{
                sendOperation("onOperationFail");
                return true;
            }

        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }

    public void getHealthDataNotes() {
        deviceMeasureModel.loadData();
    }

    public void getMyAlarm() {
        // Sends the alarm request with whatever fields its request object already holds; nothing
        // is set here.
        MyAlarmClockModel.MyAlarmClockResModel resModel = (MyAlarmClockModel.MyAlarmClockResModel) myAlarmClockModel.getRequestWrapModel();
        MyAlarmClockModel.MyAlarmClockResModel.MyAlarmClockReqData reqData = resModel.getData();
        myAlarmClockModel.loadData();
    }

    public void checkUpdate(String versionCode) {
        // The version string is written into the model's request object, replacing the previous
        // value, before loadData starts the check.
        UpdateModel.UpdateResModel resModel = (UpdateModel.UpdateResModel) updateModel.getRequestWrapModel();
        UpdateModel.UpdateResModel.UpdateReqData reqData = resModel.getData();
        reqData.vercode = versionCode;
        updateModel.loadData();
    }
}
