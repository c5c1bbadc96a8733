/**
 * Stand-in for the Huawei file transfer command builder (com.huawei.unitedevice.hwcommonfilemgr.entity.TransferCommandSender),
 * not served: builds the file service (0x28) TLV commands and sends them to the device through EngineManagement.
 */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.EngineManagement;

import java.io.File;
import java.io.IOException;

public final class TransferCommandSender {
    private static final int SERVICE_ID = 0x28;

    private TransferCommandSender() {
    }

    private static String tlv(int tag, String valueHex) {
        return HEXUtils.intToHex(tag) + HEXUtils.getTotalLengthHex(valueHex.length() / 2) + valueHex;
    }

    private static void send(UniteDevice device, int commandId, String bodyHex) {
        if (device == null) {
            return;
        }
        CommandMessage message = new CommandMessage();
        message.setCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(SERVICE_ID) + HEXUtils.intToHex(commandId) + bodyHex));
        message.setSendMode(SendMode.PROTOCOL_TYPE_5A);
        EngineManagement.getInstance().sendDeviceData(device, message);
    }

    private static UniteDevice toDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        UniteDevice device = new UniteDevice();
        device.setIdentify(deviceInfo.getDeviceMac());
        device.setDeviceInfo(deviceInfo);
        return device;
    }

    public static String buildFilePath(String fileName, int fileType, int resourceType) throws IOException {
        Context context = BaseApplication.getContext();
        if (context == null || TextUtils.isEmpty(fileName) || fileName.contains("..") || fileName.contains("/")) {
            throw new IOException("invalid file name");
        }
        File dir = new File(context.getFilesDir(), "fileShare/" + fileType + "_" + resourceType);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, fileName).getCanonicalPath();
    }

    public static int calcPacketCount(int length, int frameLength) {
        if (frameLength <= 0 || length <= 0) {
            return 0;
        }
        return (length + frameLength - 1) / frameLength;
    }

    /**
     * Types 1 (watch face), 2 (music), 3 (photo), 7 (log) are accepted; a name is required.
     */
    public static boolean isSupportedFileType(int fileType, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return fileType == 1 || fileType == 2 || fileType == 3 || fileType == 7;
    }

    public static boolean isValidFilePath(String filePath) {
        return !TextUtils.isEmpty(filePath) && !filePath.contains("..");
    }

    public static void sendConsultReply(int fileId, boolean notNeedEncrypt, DeviceInfo deviceInfo) {
        send(toDevice(deviceInfo), 4, tlv(1, HEXUtils.intToHex(fileId)) + tlv(9, HEXUtils.intToHex(notNeedEncrypt ? 0 : 1)));
    }

    public static void sendFileHash(int fileId, String sha256, DeviceInfo deviceInfo) {
        send(toDevice(deviceInfo), 5, tlv(1, HEXUtils.intToHex(fileId)) + tlv(3, sha256 == null ? "" : sha256));
    }

    public static void sendFileHashError(int fileId, DeviceInfo deviceInfo) {
        send(toDevice(deviceInfo), 5, tlv(1, HEXUtils.intToHex(fileId)) + tlv(127, HEXUtils.int2Uint32Hex(20001)));
    }

    public static void sendResultReceived(int fileId, DeviceInfo deviceInfo) {
        send(toDevice(deviceInfo), 8, tlv(1, HEXUtils.intToHex(fileId)) + tlv(127, HEXUtils.int2Uint32Hex(100000)));
    }

    public static void sendStartTransfer(String fileName, int fileSize, int fileType, String packageName,
            UniteDevice device) {
        String body = tlv(1, HEXUtils.stringToHex(fileName)) + tlv(2, HEXUtils.intToHex(fileType))
                + tlv(3, HEXUtils.int2Uint32Hex(fileSize));
        if (!TextUtils.isEmpty(packageName)) {
            body = body + tlv(8, HEXUtils.stringToHex(packageName));
        }
        send(device, 2, body);
    }

    public static void sendTransferResponse(String fileName, int fileType, int resourceType, int errorCode,
            DeviceInfo deviceInfo) {
        send(toDevice(deviceInfo), 1, tlv(1, HEXUtils.stringToHex(fileName)) + tlv(2, HEXUtils.intToHex(fileType))
                + tlv(127, HEXUtils.int2Uint32Hex(errorCode)));
    }

    public static void sendCancelCommand(UniteDevice device, int fileId, CommonFileInfo fileInfo) {
        send(device, 10, tlv(1, HEXUtils.intToHex(fileId)));
    }

    public static void sendRequestFile(UniteDevice device, RequestFileInfo requestInfo) {
        send(device, 1, tlv(1, HEXUtils.stringToHex(requestInfo.getFileName()))
                + tlv(2, HEXUtils.intToHex(requestInfo.getFileType()))
                + tlv(3, HEXUtils.int2Uint32Hex(requestInfo.getStartTime()))
                + tlv(4, HEXUtils.int2Uint32Hex(requestInfo.getEndTime())));
    }
}
