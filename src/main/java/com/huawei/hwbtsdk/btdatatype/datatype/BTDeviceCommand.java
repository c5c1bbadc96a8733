/*
 * Carries one command for a device link: an identifier, command type, service and command IDs,
 * priority, ack and encryption flags, and a byte payload with its length. The fields are public,
 * so they can be read or written directly. Each getter and setter passes the value through
 * ResultUtils.commonFunc. The payload is copied with Arrays.copyOf both when stored and when
 * returned. Defaults are command type 1, service and command IDs 0, encryption on and type -1.
 */
package com.huawei.hwbtsdk.btdatatype.datatype;

import com.huawei.haf.common.log.LogUtil;
import com.huawei.hwcommonmodel.utils.ResultUtils;

import java.util.Arrays;

public class BTDeviceCommand {
    public String mIdentify;
    public int mCommandType = 1;
    public int mServiceID = 0;
    public int mCommandID = 0;
    public int mPriority;
    public boolean mNeedAck;
    /**
     * Stored apart from mDataContent; setDataContent leaves this value unchanged.
     */
    public int mDataLen;
    public byte[] mDataContent;
    public boolean mNeedEncrypt = true;
    /**
     * Stays -1 until setBTType or a direct assignment changes it.
     */
    public int mBTType = -1;

    public int getBTType() {
        return ResultUtils.commonFunc(mBTType);
    }

    public void setBTType(int BTType) {
        this.mBTType = ResultUtils.commonFunc(BTType);
    }

    public int getCommandType() {
        return ResultUtils.commonFunc(mCommandType);
    }

    public void setCommandType(int commandType) {
        this.mCommandType = ResultUtils.commonFunc(commandType);
    }

    public int getServiceID() {
        return ResultUtils.commonFunc(mServiceID);
    }

    public void setServiceID(int serviceID) {
        this.mServiceID = ResultUtils.commonFunc(serviceID);
    }

    public int getCommandID() {
        return ResultUtils.commonFunc(mCommandID);
    }

    public void setCommandID(int commandID) {
        this.mCommandID = ResultUtils.commonFunc(commandID);
    }

    public int getPriority() {
        return ResultUtils.commonFunc(mPriority);
    }

    public void setPriority(int priority) {
        this.mPriority = ResultUtils.commonFunc(priority);
    }

    public boolean getNeedAck() {
        return ResultUtils.commonFunc(mNeedAck);
    }

    public void setNeedAck(boolean needAck) {
        this.mNeedAck = ResultUtils.commonFunc(needAck);
    }

    public int getDataLen() {
        return ResultUtils.commonFunc(mDataLen);
    }

    public void setDataLen(int dataLen) {
        this.mDataLen = ResultUtils.commonFunc(dataLen);
    }

    /**
     * A null payload yields a new empty array instead of null; otherwise a copy of the stored
     * array is passed to commonFunc.
     */
    public byte[] getDataContent() {
        if (mDataContent != null) {
            return ResultUtils.commonFunc(Arrays.copyOf(mDataContent, mDataContent.length));
        } else {
            return new byte[0];
        }
    }

    /**
     * A null argument is logged and ignored, so the earlier payload, or null, stays in place.
     * Otherwise a copy of the argument is stored, apart from the caller's array.
     */
    public void setDataContent(byte[] dataContent) {
        if (dataContent != null) {
            this.mDataContent = ResultUtils.commonFunc(Arrays.copyOf(dataContent, dataContent.length));
        } else {
            LogUtil.log("BTDeviceCommand", "dataContent is null");
        }
    }

    public String getIdentify() {
        return ResultUtils.commonFunc(mIdentify);
    }

    /**
     * Null is ignored without logging, so the previous identifier stays.
     */
    public void setIdentify(String identify) {
        if (null == identify) {
            return;
        }
        this.mIdentify = ResultUtils.commonFunc(identify);
    }

    public boolean getNeedEncrypt() {
        return ResultUtils.commonFunc(mNeedEncrypt);
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.mNeedEncrypt = ResultUtils.commonFunc(needEncrypt);
    }

}
