/*
 * Drives the health home screen through four models whose responses all arrive at
 * doResponseFromMode, which picks a branch by the model's runtime type. Each branch stores the
 * response as the result model before signalling, so observers of the operation strings can read
 * it. The home and clock-change branches send a specific string followed by the generic
 * "onOperationSucc" or "onOperationFail". The alarm branch sends nothing, and on success it caches
 * the alarm list and starts AlarmClockService. Only a failed home-screen load returns false.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.model.health.ChangeClockModel;
import com.sydevex.baseframework.model.health.H5TaskDetailModel;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HealthHomeViewModel extends BaseViewModel {
    private final HealthHomeModel healthHomeModel = new HealthHomeModel(this);
    private final ChangeClockModel changeClockModel = new ChangeClockModel(this);
    private final MyAlarmClockModel myAlarmClockModel = new MyAlarmClockModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // The first instanceof match wins; a model matching none of these types falls through to
        // the final return with no result model set and no operation sent.
        if (baseModel instanceof HealthHomeModel) {
            HealthHomeModel.HealthHomeRspModel healthHomeRspModel = (HealthHomeModel.HealthHomeRspModel) wrapModel;
            setResultModel(healthHomeRspModel);
            // Any non-zero code is a failure here, so unlike the single-model view models, 17 is
            // not treated as success.
            if (wrapModel.getRetCode() != 0) {
                sendOperation("health_home_fail");
                sendOperation("onOperationFail");
                return false;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("health_home_succ");
                sendOperation("onOperationSucc");
                return true;
            }
        } else if (baseModel instanceof ChangeClockModel) {
            ChangeClockModel.ChangeClockRspModel changeClockRspModel = (ChangeClockModel.ChangeClockRspModel) wrapModel;
            setResultModel(changeClockRspModel);
            if (wrapModel.getRetCode() != 0) {
                sendOperation("modify_clock_fail");
                sendOperation("onOperationFail");
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("modify_clock_succ");
                sendOperation("onOperationSucc");
                return true;
            }
        } else if (baseModel instanceof MyAlarmClockModel) {
            MyAlarmClockModel.MyAlarmClockRspModel model = (MyAlarmClockModel.MyAlarmClockRspModel) wrapModel;
            setResultModel(model);
            // Alarm failures are silent: the result is stored, but nothing is sent, cached or
            // started.
            if (wrapModel.getRetCode() != 0) {
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                // On success the alarm response is saved through CacheUtils first and
                // AlarmClockService is started afterwards.
                CacheUtils.getInstance().save(model);
                BFWServiceUtil.startService(AlarmClockService.class);
                return true;
            }
        } else if (baseModel instanceof H5TaskDetailModel) {
            // Task-detail responses report through the same "modify_clock" strings as clock
            // changes, so an observer can tell them apart only by the result model's type.
            H5TaskDetailModel.H5TaskDetailRspModel rspModel = (H5TaskDetailModel.H5TaskDetailRspModel) wrapModel;
            setResultModel(rspModel);
            if (wrapModel.getRetCode() != 0) {
                sendOperation("modify_clock_fail");
                sendOperation("onOperationFail");
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("modify_clock_succ");
                sendOperation("onOperationSucc");
                return true;
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }

    public void loadData() {
        healthHomeModel.loadCache();
    }


    /**
     * 闹钟的一些操作
     *
     * @param taskId      任务ID
     * @param remindTime  提醒时间
     * @param operateType 操作类型
     */
    public void changeClock(int taskId, String remindTime, int operateType) {
        // Writes all three fields into the model's request object before loadData, so no value
        // carries over from an earlier call; the answer arrives in the ChangeClockModel branch.
        ChangeClockModel.ChangeClockResModel resModel = (ChangeClockModel.ChangeClockResModel) changeClockModel.getRequestWrapModel();
        ChangeClockModel.ChangeClockResModel.ChangeClockReqData reqData = resModel.getData();
        reqData.setOperateType(operateType);
        reqData.setRemindTime(remindTime);
        reqData.setTaskId(taskId);
        changeClockModel.loadData();
    }

    /**
     * 请求任务详情数据，并刷新闹钟数据
     */
    public void getH5TaskDetail() {
        // A fresh H5TaskDetailModel is built on each call and bound to this view model, so its
        // response still reaches the H5TaskDetailModel branch; the alarm list request is then
        // started as well.
        H5TaskDetailModel h5TaskDetailModel = new H5TaskDetailModel(this);
        h5TaskDetailModel.loadData();
        getMyAlarm();
    }

    /**
     * 请求闹钟数据
     */
    public void getMyAlarm() {
        myAlarmClockModel.loadData();
    }
}
