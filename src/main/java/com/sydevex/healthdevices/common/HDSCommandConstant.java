/*
 * Holds the fixed string keys for the step data source and for the device commands that check
 * binding, set the data source, report an exception, bind and unbind.
 */
package com.sydevex.healthdevices.common;

public interface HDSCommandConstant {


    String STEP_DATA_SOURCE = "StepDataSource";

    String COMMAND_IS_BIND_DEVICES = "IsBindDevices";
    String COMMAND_SETUP_DATA_SOURCE = "SetUpDataSource";
    String COMMAND_EXCEPTION = "Exception";

    //绑定
    String COMMAND_USER_BIND_DEVICE = "UserBindDevice";

    //解绑
    String COMMAND_USER_UNBIND_DEVICE = "UserUnBindDevice";
}
