/*
 * Holds a list of DeviceListRspData records in one data field, read and replaced through a plain
 * getter and setter.
 */
package com.sydevex.healthdevices.common.bong;

import com.sydevex.model.device.DeviceListRspData;

import java.util.ArrayList;

public class MyBongListEntity {

    private ArrayList<DeviceListRspData> data;

    public ArrayList<DeviceListRspData> getData() {
        return data;
    }

    public void setData(ArrayList<DeviceListRspData> data) {
        this.data = data;
    }
}
