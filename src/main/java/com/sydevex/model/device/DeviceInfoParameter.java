/*
 * Carries the inputs for a device-related screen: a card id, an int origin code, a sport-only flag
 * and one DeviceListRspData record. It is Serializable, so a non-null deviceData must itself be
 * Serializable for the object to be written. injectData fills it from the flat
 * RTCModuleConfig.DeviceInfoParameter, and the static convertToRTCParameter builds that flat form
 * back from an instance, so the two methods mirror each other field for field.
 */
package com.sydevex.model.device;

import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.io.Serializable;

public class DeviceInfoParameter implements Serializable{
    private int from;

    private boolean onlySportDevice;

    /**
     * Null until setDeviceData or injectData runs; convertToRTCParameter dereferences it without a
     * check, so it must be set before that call.
     */
    private DeviceListRspData deviceData;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    private String cardId;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public boolean getOnlySportDevice() {
        return onlySportDevice;
    }

    public void setOnlySportDevice(boolean onlySportDevice) {
        this.onlySportDevice = onlySportDevice;
    }


    public DeviceListRspData getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(DeviceListRspData deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Overwrites every field of this object from the flat parameter; deviceData is replaced by a
     * new DeviceListRspData rather than updated, so a record previously handed to setDeviceData is
     * left as it was.
     */
    public void injectData(RTCModuleConfig.DeviceInfoParameter deviceInfoParameter){
        this.cardId = deviceInfoParameter.cardId;
        this.from = deviceInfoParameter.from;
        this.onlySportDevice = deviceInfoParameter.onlySportDevice;

        deviceData = new DeviceListRspData();
        deviceData.setDeviceId(deviceInfoParameter.deviceId);
        deviceData.setPersonid(deviceInfoParameter.personid);
        deviceData.setDeviceType(deviceInfoParameter.deviceType);
        deviceData.setGoodsId(deviceInfoParameter.goodsId);
        deviceData.setDeviceName(deviceInfoParameter.deviceName);
        deviceData.setDeviceInfo(deviceInfoParameter.deviceInfo);
        deviceData.setDeviceLogo(deviceInfoParameter.deviceLogo);
        deviceData.setDeviceBanner(deviceInfoParameter.deviceBanner);
        deviceData.setIsBind(deviceInfoParameter.isBind);
        deviceData.setParams1(deviceInfoParameter.params1);
        deviceData.setParams2(deviceInfoParameter.params2);
        deviceData.setRealtName(deviceInfoParameter.realtName);
        deviceData.setCompanyCode(deviceInfoParameter.companyCode);
    }

    public static RTCModuleConfig.DeviceInfoParameter convertToRTCParameter(DeviceInfoParameter deviceInfoParameter){
        RTCModuleConfig.DeviceInfoParameter rtcParameter = new RTCModuleConfig.DeviceInfoParameter();

        DeviceListRspData deviceData = deviceInfoParameter.deviceData;
        rtcParameter.deviceId = deviceData.getDeviceId();
        rtcParameter.personid = deviceData.getPersonid();
        rtcParameter.deviceType = deviceData.getDeviceType();
        rtcParameter.goodsId = deviceData.getGoodsId();
        // The device name is the one value not copied as is: it passes through
        // UIUtils.getDeviceName, so a round trip through injectData and back can return a
        // different name than went in.
        rtcParameter.deviceName = UIUtils.getDeviceName(deviceData.getDeviceName());
        rtcParameter.deviceInfo = deviceData.getDeviceInfo();
        rtcParameter.deviceLogo = deviceData.getDeviceLogo();
        rtcParameter.deviceBanner = deviceData.getDeviceBanner();
        rtcParameter.isBind = deviceData.getIsBind();
        rtcParameter.params1 = deviceData.getParams1();
        rtcParameter.params2 = deviceData.getParams2();
        rtcParameter.realtName = deviceData.getRealtName();
        rtcParameter.companyCode = deviceData.getCompanyCode();

        // These three come from the outer object, not from deviceData.
        rtcParameter.cardId = deviceInfoParameter.cardId;
        rtcParameter.from = deviceInfoParameter.from;
        rtcParameter.onlySportDevice = deviceInfoParameter.onlySportDevice;

        return rtcParameter;
    }
}
