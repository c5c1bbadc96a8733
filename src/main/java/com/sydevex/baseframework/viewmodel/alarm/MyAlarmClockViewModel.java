/*
 * Fetches the alarm clock list for local scheduling. doResponseFromMode handles only replies from
 * MyAlarmClockModel and treats codes 0 and 17 as success. A successful list becomes the result, is
 * saved through CacheUtils and is followed by starting AlarmClockService, which reads that cache.
 * A failure only updates the result.
 */
package com.sydevex.baseframework.viewmodel.alarm;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MyAlarmClockViewModel extends BaseViewModel {

    private final MyAlarmClockModel changeClockModel = new MyAlarmClockModel(this);

    // 从服务端获取闹钟列表，但是不执行，这部分数据主要用于本地设置闹钟
    public void getMyAlarmClock() {
        ((MyAlarmClockModel.MyAlarmClockResModel) changeClockModel.getRequestWrapModel()).getData();
        changeClockModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();

        // Replies from any other model are ignored, but the method still returns true.
        if (baseModel instanceof MyAlarmClockModel) {
            MyAlarmClockModel.MyAlarmClockRspModel rspModel = (MyAlarmClockModel.MyAlarmClockRspModel) data;

            if (data.getRetCode() == 0 || 17 == data.getRetCode()) {
                onTaskListSucc(rspModel);
            } else {
                onTaskListFail(rspModel);
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * The cached list and any alarms already armed are left unchanged on failure.
     */
    private void onTaskListFail(MyAlarmClockModel.MyAlarmClockRspModel rspModel) {
        setResultModel(rspModel);
    }

    /**
     * Saving comes before the service start because the service's first init run, one second after
     * the start command, reads this cache.
     */
    private void onTaskListSucc(MyAlarmClockModel.MyAlarmClockRspModel rspModel) {
        setResultModel(rspModel);
        CacheUtils.getInstance().save(rspModel);
        BFWServiceUtil.startService(AlarmClockService.class);
    }
}
