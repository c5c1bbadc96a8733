/**
 * Stand-in for the Huawei device SDK 0x5A parser state (com.huawei.devicesdk.strategy.ProtocolDataWrap),
 * not served: per-link buffers used while splicing MTU packages into frames.
 */
package com.huawei.devicesdk.strategy;

import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceExInfo;
import com.huawei.devicesdk.entity.ReceivedSlice;
import com.huawei.hwcommonmodel.HEXUtils;

public class ProtocolDataWrap {
    public int mtuSize = 512;
    public int maxSliceSize = 2048;
    public int lastSliceFlag = 3;
    public String cachedHex = "";
    public String pendingHex = "";
    public String parsedData = "";
    public int totalDataLen;
    public int leftDataLen;
    public ReceivedSlice pendingSlice = new ReceivedSlice();
    public DeviceExInfo deviceExInfo;

    public void setDeviceExInfo(DeviceExInfo deviceExInfo) {
        this.deviceExInfo = deviceExInfo;
        if (deviceExInfo != null) {
            mtuSize = deviceExInfo.mtuSize;
            maxSliceSize = deviceExInfo.maxSliceSize;
        }
    }

    /**
     * Reads the package length at [start, end) of the hex form; returns true when a whole package header
     * was found and keeps the header as parsedData.
     */
    public boolean parseHeader(byte[] data, String hex, int start, int end) {
        if (data == null || hex == null || hex.length() < end * 2) {
            cachedHex = hex == null ? "" : hex;
            return false;
        }
        try {
            totalDataLen = Integer.parseInt(hex.substring(start, end), 16);
        } catch (NumberFormatException e) {
            totalDataLen = 0;
            return false;
        }
        leftDataLen = totalDataLen + 5 - data.length;
        parsedData = hex;
        return true;
    }

    public void resetMultiPackage() {
        leftDataLen = 0;
        totalDataLen = 0;
    }

    public void storeSliceData(int endPosition, int dataRange, int currentPointer, String hex) {
        if (hex != null && currentPointer >= 0 && currentPointer <= hex.length()) {
            pendingHex = hex.substring(currentPointer);
        }
        totalDataLen = dataRange;
        leftDataLen = Math.max(0, (currentPointer + (dataRange + 3) * 2 - endPosition) / 2);
    }

    public void clearInvalidData() {
        cachedHex = "";
        pendingHex = "";
        parsedData = "";
        totalDataLen = 0;
        leftDataLen = 0;
    }

    public DataFrame buildFrame(String characterUuid, ReceivedSlice slice) {
        DataFrame frame = new DataFrame();
        frame.setCharacterUuid(characterUuid);
        frame.setFrames(slice == null ? null : slice.getData());
        return frame;
    }

    @Override
    public String toString() {
        return "ProtocolDataWrap{pending=" + pendingHex.length() / 2 + ", total=" + totalDataLen + ", hexSample="
                + HEXUtils.byteToHex(new byte[0]) + "}";
    }
}
