/*
 * Implements a send and receive strategy for a framed byte protocol whose packages start with the
 * flag byte 0x5A (90), followed by a 16-bit length, a control byte, an optional sequence byte,
 * data and a 2-byte checksum. getSendFrames optionally encrypts a command, wraps it into one or
 * more such packages sized to the channel's MTU, and cuts each package into write slices.
 * parseReceiveFrames splices incoming chunks, walks the packages they contain and reassembles
 * sliced payloads. It hands finished frames, decrypted when extended device info exists, to
 * localCallback, which applies the static command filters before forwarding to the last registered
 * receiver. Both directions share per-channel state held in a static map of ProtocolDataWrap
 * objects keyed by device MAC plus socket channel, which destroy clears.
 */
package com.huawei.devicesdk.strategy;

import android.text.TextUtils;

import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.command.CommandFilter;
import com.huawei.devicesdk.command.DeviceInitialCommand;
import com.huawei.devicesdk.connect.encrypt.DataEncryptor;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DataSlice;
import com.huawei.devicesdk.entity.DeviceExInfo;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ReceivedSlice;
import com.huawei.devicesdk.entity.SendFrame;
import com.huawei.devicesdk.hichain.HiChainDeviceChecker;
import com.huawei.devicesdk.manage.DeviceInfoManage;
import com.huawei.devicesdk.util.ChecksumUtils;
import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.haf.common.log.LogUtil;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.logsmodule.ArrayCopyUtils;
import com.huawei.hwcommonmodel.util.CommonUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instance state is only the two callbacks; all protocol state lives in the static cache, so
 * several instances handling the same MAC and channel share reassembly buffers and size settings.
 */
public class SendStrategyInitial5A extends SendStrategy {
    /**
     * Initial capacity for the frame, package and slice lists; it does not cap how many entries
     * they hold.
     */
    public static final int ARRAYLIST_DEFAULT_SIZE = 16;

    public static final String TAG = "SendStrategyInitial5A";

    /**
     * Shared by all instances: each constructor call appends one more DeviceInitialCommand, and
     * localCallback requires every entry to accept a frame before forwarding it. An empty list
     * lets every frame through.
     */
    public static List<CommandFilter> commands = new ArrayList<CommandFilter>();

    /**
     * Keyed by device MAC concatenated with the socket channel, so each channel of a device keeps
     * its own MTU, slice size, splice buffers and pending slice. Entries persist until destroy
     * removes them.
     */
    public static Map<String, ProtocolDataWrap> sBtDeviceProtocolDataWrapCache =
            new ConcurrentHashMap<String, ProtocolDataWrap>();

    /**
     * Final receiver of decoded frames. parseReceiveFrames replaces it only with a non-null
     * callback, so passing null keeps the previous one; until one is set, frames that pass the
     * filters go nowhere.
     */
    public MessageReceiveCallback mMessageReceiveCallback;

    /**
     * Entry point for every frame parseReceiveFrames decodes; it sits between the decoder and
     * mMessageReceiveCallback so that the command filters run first.
     */
    public MessageReceiveCallback localCallback = new MessageReceiveCallback() {
        @Override
        public void onDataReceived(DeviceInfo deviceInfo, DataFrame frame, int resultCode) {
            // A null device is dropped before filtering because the filters are given the device
            // MAC.
            if (deviceInfo == null) {
                LogUtil.error(TAG, "onDataReceived deviceInfo is null");
                return;
            }

            // every registered command filter has to accept the frame before it is passed on
            boolean success = true;
            // Stops at the first rejecting filter, so later filters never see that frame.
            for (CommandFilter commandFilter : commands) {
                if (!commandFilter.accept(deviceInfo.getDeviceMac(), frame)) {
                    success = false;
                    break;
                }
            }
            // resultCode is forwarded unchanged; parseReceiveFrames passes 0.
            if (success && mMessageReceiveCallback != null) {
                mMessageReceiveCallback.onDataReceived(deviceInfo, frame, resultCode);
            }
        }

        // Channel-enable events end here and are not passed on to mMessageReceiveCallback.
        @Override
        public void onChannelEnable(DeviceInfo deviceInfo, String deviceMac, int resultCode) {
        }
    };

    /**
     * Registers a DeviceInitialCommand filter in the static list, so the filter applies to frames
     * decoded by every instance, not just this one.
     */
    public SendStrategyInitial5A() {
        commands.add(new DeviceInitialCommand());
    }

    /**
     * Yes when the device's Bluetooth type value is 2, or when the HiChain or either
     * DeviceTypeChecker check matches its MAC; a null device never qualifies. getSendFrames also
     * needs the message's own encrypt flag and extended device info before it encrypts.
     */
    private boolean checkIsNeedEncrypt(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        String deviceMac = deviceInfo.getDeviceMac();
        return deviceInfo.getDeviceBtType() == 2 || HiChainDeviceChecker.isHiChainDevice(deviceMac)
            || DeviceTypeChecker.isSpecialTypeOne(deviceMac)
            || DeviceTypeChecker.isSpecialTypeTwo(deviceMac);
    }

    /**
     * Returns the cached state for the key, or creates and caches an empty ProtocolDataWrap the
     * first time a key is seen, so callers never get null. Keys are built by string concatenation
     * and are never null.
     */
    private ProtocolDataWrap getDataWrapByMac(String deviceMac) {
        ProtocolDataWrap protocolDataWrap;

        if (sBtDeviceProtocolDataWrapCache.containsKey(deviceMac)) {
            protocolDataWrap = sBtDeviceProtocolDataWrapCache.get(deviceMac);
        } else {
            protocolDataWrap = new ProtocolDataWrap();
            sBtDeviceProtocolDataWrapCache.put(deviceMac, protocolDataWrap);
        }

        return protocolDataWrap;
    }

    /**
     * Removes every cached protocol state whose key contains the given identify.
     *
     * @param identify device identify
     */
    @Override
    public void destroy(String identify) {
        // An empty identify would match every key through contains, so it is rejected instead of
        // clearing the whole cache.
        if (TextUtils.isEmpty(identify)) {
            LogUtil.error(TAG, "destroy: identify is empty");
            return;
        }
        // The ConcurrentHashMap key-set iterator supports remove, so entries are dropped while
        // iterating. Matching by contains lets a bare MAC clear the state of every socket channel
        // of that device, since keys are MAC plus channel.
        Iterator<String> iterator = sBtDeviceProtocolDataWrapCache.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.contains(identify)) {
                iterator.remove();
            }
        }
    }

    /**
     * Builds the 0x5A framed packages for the command and cuts them into slices.
     *
     * @param message    message
     * @param deviceInfo deviceInfo
     * @return ArrayList<SendFrame>
     */
    @Override
    public ArrayList<SendFrame> getSendFrames(CommandMessage message, DeviceInfo deviceInfo) {
        // Every early exit returns this empty list rather than null, so callers can always iterate
        // the result.
        ArrayList<SendFrame> frames = new ArrayList<SendFrame>(ARRAYLIST_DEFAULT_SIZE);
        if (deviceInfo == null) {
            LogUtil.error(TAG, "getSendFrames deviceInfo is null.");
            return frames;
        }
        if (message == null) {
            LogUtil.error(TAG, "message is empty when getting send frames .");
            return frames;
        }
        LogUtil.info(TAG, "getSendFrames");
        if (TextUtils.isEmpty(deviceInfo.getDeviceMac())) {
            LogUtil.error(TAG, "deviceMac is empty when getting send frames .");
            return frames;
        }
        byte[] content = message.getCommand();
        LogUtil.info(TAG, "command is ", HEXUtils.byteToHex(content));

        // Uses the same MAC-plus-channel key as parseReceiveFrames, so MTU and slice settings
        // agree for both directions of a channel.
        ProtocolDataWrap protocolDataWrap = getDataWrapByMac(deviceInfo.getDeviceMac() + message.getSocketChanne());

        // The extended info is stored on the wrap and supplies the encryption key; a missing entry
        // turns encryption off for this call instead of failing it.
        DeviceExInfo deviceExInfo = DeviceInfoManage.getInstance().getDeviceExInfo(deviceInfo.getDeviceMac());
        protocolDataWrap.setDeviceExInfo(deviceExInfo);
        // All three conditions must hold. For example, a message flagged for encryption to a
        // device that passes checkIsNeedEncrypt but has no extended info is sent unencrypted.
        boolean needEncrypt = message.isEncrypt() && checkIsNeedEncrypt(deviceInfo) && deviceExInfo != null;
        if (needEncrypt) {
            // encrypt works on the message itself, which is why the command is read again
            // afterwards; a failed encryption sends nothing.
            if (!DataEncryptor.encrypt(message, deviceInfo.getDeviceMac(), deviceExInfo.key)) {
                LogUtil.error(TAG, "getSendFrames: encrypt failed");
                return frames;
            }
            content = message.getCommand();
        }

        // package layout: 0x5A flag, 2 byte length, control byte, [sequence byte], data, 2 byte checksum
        ArrayList<byte[]> btDeviceCommandData = new ArrayList<byte[]>(ARRAYLIST_DEFAULT_SIZE);
        // A null or empty command produces no packages, so the method returns an empty list
        // further down.
        if (content == null || content.length <= 0) {
            LogUtil.warn("DataParserInitial5A", "dataContent is empty.");
        } else {
            int dataContentLen = content.length;
            // A single package costs the content plus 6 bytes (flag, two length bytes, control
            // byte, two checksum bytes). Once that exceeds mtuSize, the content is split into
            // packages that also carry a sequence byte, giving 7 bytes of overhead each. Example
            // with mtuSize 20: 14 content bytes fit one 20-byte package, 15 do not.
            if (dataContentLen + 4 + 2 > protocolDataWrap.mtuSize) {
                // Data bytes per package after the 7 overhead bytes; for mtuSize 20 this is 13.
                // The split only happens when the content exceeds mtuSize minus 6, so there are
                // always at least two packages here.
                int dataPerPackCount = protocolDataWrap.mtuSize - 4 - 1 - 2;
                int totalPackCount;
                // Ceiling division: 30 bytes at 13 per package gives 2 remainder 4, so 3 packages.
                if (dataContentLen % dataPerPackCount > 0) {
                    totalPackCount = dataContentLen / dataPerPackCount + 1;
                } else {
                    totalPackCount = dataContentLen / dataPerPackCount;
                }
                for (int i = 0; i < totalPackCount; i++) {
                    int dataPackLen;
                    // Full packages are dataPerPackCount + 7 bytes and the last takes the
                    // remainder. For 30 bytes and mtuSize 20 this yields 20, 20 and 11 bytes, with
                    // 4 data bytes in the last.
                    if (i != totalPackCount - 1) {
                        dataPackLen = dataPerPackCount + 5 + 2;
                    } else {
                        dataPackLen = dataContentLen - i * dataPerPackCount + 5 + 2;
                    }
                    // singleBuffer receives the final package, while packageDataBuffer mirrors
                    // everything except the two checksum bytes. The checksum is computed over that
                    // mirror before it can be appended.
                    ByteBuffer singleBuffer = ByteBuffer.allocate(dataPackLen);
                    byte[] packageDataBuffer = new byte[dataPackLen - 2];
                    if (packageDataBuffer.length <= 0) {
                        break;
                    }
                    singleBuffer.put((byte) 90);
                    packageDataBuffer[0] = (byte) 90;
                    // The length field counts control byte, sequence byte and data, i.e.
                    // dataPackLen - 5: 15 for a full 20-byte package, 6 for the 11-byte last one.
                    // The mirror copy at index 1 assumes the field is two bytes, because the
                    // control byte goes to index 3.
                    byte[] packageContentLen = HEXUtils.hexToBytes(HEXUtils.int2Uint16Hex(dataPackLen - 4 - 1));
                    singleBuffer.put(packageContentLen);
                    ArrayCopyUtils.arraycopy(packageContentLen, 0, packageDataBuffer, 1,
                        packageContentLen.length);
                    // The control byte marks the position in the sequence: 1 for the first
                    // package, 3 for the last, 2 for any in between. The receiver masks it with 3
                    // and treats 3 as the end of the payload.
                    if (i == 0) {
                        singleBuffer.put((byte) 1);
                        packageDataBuffer[3] = 1;
                    } else if (i == totalPackCount - 1) {
                        singleBuffer.put((byte) 3);
                        packageDataBuffer[3] = 3;
                    } else {
                        singleBuffer.put((byte) 2);
                        packageDataBuffer[3] = 2;
                    }
                    // The sequence byte is the low 8 bits of the package index.
                    singleBuffer.put((byte) i);
                    packageDataBuffer[5 - 1] = (byte) i;
                    // The end offset is the start plus the data length implied by dataPackLen, so
                    // the last slice ends exactly at content.length.
                    byte[] data = Arrays.copyOfRange(content, i * dataPerPackCount, i * dataPerPackCount + (dataPackLen -
                        5 - 2));
                    singleBuffer.put(data);
                    boolean rstParam = true;
                    if (data == null) {
                        LogUtil.warn("DataParserInitial5A", "slicedData is null.");
                        rstParam = false;
                    }
                    if (!rstParam) {
                        LogUtil.error("DataParserInitial5A", "the input param is invalid");
                    } else {
                        ArrayCopyUtils.arraycopy(data, 0, packageDataBuffer, 5, data.length);
                        // The checksum covers flag, length, control, sequence and data;
                        // singleBuffer was sized with exactly two bytes left for it.
                        byte[] xor = ChecksumUtils.calculateChecksum(packageDataBuffer);
                        singleBuffer.put(xor);
                        // flip does not change the backing array, and array() returns the whole
                        // allocation, which the sizing above fills exactly.
                        singleBuffer.flip();
                        btDeviceCommandData.add(singleBuffer.array());
                    }
                }
            } else {
                // Single package layout: 0x5A, length, control byte, content, checksum. Example: 5
                // content bytes give an 11-byte package whose length field is 6 (control byte plus
                // content).
                ByteBuffer singleBuffer = ByteBuffer.allocate(dataContentLen + 4 + 2);
                byte[] packageDataBuffer = new byte[singleBuffer.limit() - 2];
                if (packageDataBuffer.length > 3) {
                    singleBuffer.put((byte) 90);
                    packageDataBuffer[0] = (byte) 90;
                    byte[] packageContentLen =
                        HEXUtils.hexToBytes(HEXUtils.int2Uint16Hex(dataContentLen + 1));
                    singleBuffer.put(packageContentLen);
                    ArrayCopyUtils.arraycopy(packageContentLen, 0, packageDataBuffer, 1,
                        packageContentLen.length);
                    // Control byte 0 tells the receiver the package is unsliced and has no
                    // sequence byte, so its data starts at offset 4.
                    singleBuffer.put((byte) 0);
                    packageDataBuffer[3] = 0;

                    singleBuffer.put(content);
                    ArrayCopyUtils.arraycopy(content, 0, packageDataBuffer, 4, content.length);
                    byte[] xor = ChecksumUtils.calculateChecksum(packageDataBuffer);
                    singleBuffer.put(xor);
                    singleBuffer.flip();
                    btDeviceCommandData.add(singleBuffer.array());
                }
            }
        }

        // Reached with an empty list when the command was empty.
        if (CollectionUtils.isEmpty(btDeviceCommandData)) {
            return frames;
        }
        // Each package becomes its own SendFrame carrying the message's UUIDs, options type and
        // socket channel; packages are never merged into one frame.
        for (byte[] messageContent : btDeviceCommandData) {
            SendFrame btDeviceSendCommandFrame = new SendFrame();
            btDeviceSendCommandFrame.characterUuid = message.getCharacterUuid();
            btDeviceSendCommandFrame.serviceUuid = message.getServiceUuid();
            btDeviceSendCommandFrame.optionsType = message.getOptionsType();
            btDeviceSendCommandFrame.socketChannel = message.getSocketChanne();
            ArrayList<DataSlice> sliceList = new ArrayList<DataSlice>(ARRAYLIST_DEFAULT_SIZE);
            if (messageContent == null) {
                btDeviceSendCommandFrame.dataSlices = sliceList;
            } else if (messageContent.length <= protocolDataWrap.maxSliceSize) {
                DataSlice slice = new DataSlice();
                slice.setData(messageContent);
                slice.flag = protocolDataWrap.lastSliceFlag;
                sliceList.add(slice);
                btDeviceSendCommandFrame.dataSlices = sliceList;
            } else {
                int sliceTotalCount = 0;
                // Ceiling division again: a 45-byte package with maxSliceSize 20 becomes slices of
                // 20, 20 and 5 bytes.
                if (messageContent.length % protocolDataWrap.maxSliceSize > 0) {
                    sliceTotalCount = messageContent.length / protocolDataWrap.maxSliceSize + 1;
                } else {
                    sliceTotalCount = messageContent.length / protocolDataWrap.maxSliceSize;
                }
                for (int i = 0; i < sliceTotalCount; i++) {
                    int sliceLen = protocolDataWrap.maxSliceSize;
                    if (i == sliceTotalCount - 1) {
                        sliceLen = messageContent.length - protocolDataWrap.maxSliceSize * i;
                    }
                    byte[] data = Arrays.copyOfRange(messageContent, protocolDataWrap.maxSliceSize * i, protocolDataWrap.maxSliceSize * i + sliceLen);
                    DataSlice slice = new DataSlice();
                    slice.setData(data);
                    // Only the final slice of a package carries lastSliceFlag; earlier slices keep
                    // DataSlice's default flag.
                    if (i == sliceTotalCount - 1) {
                        slice.flag = protocolDataWrap.lastSliceFlag;
                    }
                    sliceList.add(slice);
                }

                btDeviceSendCommandFrame.dataSlices = sliceList;
            }
            frames.add(btDeviceSendCommandFrame);
        }

        return frames;
    }

    /**
     * Rejects a missing device, an empty MAC (needed for the cache key) or a missing frame;
     * parseReceiveFrames logs and returns when this is false.
     */
    private boolean checkParamWhenParseFrames(DeviceInfo deviceInfo, DataFrame dataFrame) {
        if (deviceInfo == null) {
            LogUtil.error(TAG, "device is empty, and return");
            return false;
        }

        if (TextUtils.isEmpty(deviceInfo.getDeviceMac())) {
            LogUtil.error(TAG, "device mac is empty, and return");
            return false;
        }

        if (dataFrame == null) {
            LogUtil.error(TAG, "frame is empty, and return");
            return false;
        }

        return true;
    }

    /**
     * Splices the received MTU packages, parses the 0x5A packages and passes complete frames on.
     *
     * @param deviceInfo deviceInfo
     * @param rcvFrame   rcvFrame
     * @param callback   callback
     */
    @Override
    public void parseReceiveFrames(
            DeviceInfo deviceInfo, DataFrame rcvFrame, MessageReceiveCallback callback) {
        if (!checkParamWhenParseFrames(deviceInfo, rcvFrame)) {
            LogUtil.error(TAG, "the parameter input is invalid");
            return;
        }

        // A null callback keeps the receiver registered by an earlier call.
        if (callback != null) {
            this.mMessageReceiveCallback = callback;
        }

        LogUtil.info(TAG, "parseReceiveFrames, ", rcvFrame.getSockectChannel());

        // Same per-channel state as getSendFrames. Reassembly buffers persist across calls, so the
        // chunks of one package can arrive in separate calls.
        ProtocolDataWrap protocolDataWrap =
                getDataWrapByMac(deviceInfo.getDeviceMac() + rcvFrame.getSockectChannel());

        DeviceExInfo deviceExInfo = DeviceInfoManage.getInstance().getDeviceExInfo(deviceInfo.getDeviceMac());
        protocolDataWrap.setDeviceExInfo(deviceExInfo);
        // First phase: splice this chunk with the saved state and decide which hex string, if any,
        // is decoded now. strBtDeviceData stays empty when the data must wait for more chunks.
        byte[] btDeviceData = rcvFrame.getFrames();

        String strBtDeviceData = "";
        if (btDeviceData.length > 0) {
            // Any hex kept in cachedHex is put in front of the new bytes and then cleared, so it
            // is used only once.
            String strMtuData = protocolDataWrap.cachedHex + HEXUtils.byteToHex(btDeviceData);
            protocolDataWrap.cachedHex = "";

            LogUtil.info(
                    "DataParserInitial5A",
                    "spliceMTUPackage: ",
                    new byte[strMtuData.length() / 2],
                    " mTotalDataLen is: ",
                    protocolDataWrap.totalDataLen);
            byte[] btMtuData = HEXUtils.hexToBytes(strMtuData);
            if (btMtuData.length > 0) {

                // A chunk that begins with 0x5A while no package is in progress (totalDataLen 0)
                // starts a new package. Fewer than 6 hex characters cannot hold the flag and
                // length, so nothing is decoded and parsedData stays empty.
                if (btMtuData[0] == 90 && protocolDataWrap.totalDataLen == 0) {
                    protocolDataWrap.parsedData = "";
                    if (strMtuData.length() < 6) {
                        LogUtil.info(
                                "DataParserInitial5A", "dataRanage length is invalid with data is ", strMtuData);
                        strBtDeviceData = protocolDataWrap.parsedData;
                    } else {
                        // parseHeader receives both the bytes and their hex form. When it returns
                        // true, its parsedData is what gets decoded below; otherwise this call
                        // decodes nothing.
                        if (protocolDataWrap.parseHeader(btMtuData, strMtuData, 2, 6)) {
                            strBtDeviceData = protocolDataWrap.parsedData;
                        }
                    }
                } else {
                    // Data that does not start a package while none is in progress cannot be
                    // placed, so all splice state is reset and the chunk is dropped.
                    if (protocolDataWrap.totalDataLen <= 0) {
                        protocolDataWrap.leftDataLen = 0;
                        protocolDataWrap.totalDataLen = 0;
                        protocolDataWrap.cachedHex = "";
                        protocolDataWrap.parsedData = "";
                        LogUtil.info("DataParserInitial5A", "mTotalDataLen result is 0 return.");
                    } else if (protocolDataWrap.totalDataLen < 6) {
                        LogUtil.info("DataParserInitial5A", "mTotalDataLenlessthanlinkheaderlength.");
                        protocolDataWrap.pendingHex = protocolDataWrap.pendingHex + HEXUtils.byteToHex(btMtuData);
                        strBtDeviceData = protocolDataWrap.pendingHex;
                    } else {
                        // Otherwise the chunk continues a package with leftDataLen bytes
                        // outstanding; the comparison uses the new bytes alone, not the cachedHex
                        // prefix. With fewer bytes than needed, accumulation continues and
                        // leftDataLen drops, with nothing decoded yet. Example: leftDataLen 30 and
                        // a 20-byte chunk leave 10 outstanding.
                        if (btDeviceData.length < protocolDataWrap.leftDataLen) {
                            protocolDataWrap.pendingHex = protocolDataWrap.pendingHex + HEXUtils.byteToHex(btMtuData);
                            LogUtil.info("DataParserInitial5A", "data content len less than mLeftDataLen.");
                            protocolDataWrap.leftDataLen = protocolDataWrap.leftDataLen - btDeviceData.length;
                        } else if (btDeviceData.length == protocolDataWrap.leftDataLen) {
                            LogUtil.info("DataParserInitial5A", "data content len equal mLeftDataLen.");
                            protocolDataWrap.leftDataLen = 0;
                            protocolDataWrap.totalDataLen = 0;
                            protocolDataWrap.pendingHex = protocolDataWrap.pendingHex + HEXUtils.byteToHex(btMtuData);
                            strBtDeviceData = protocolDataWrap.pendingHex;
                            protocolDataWrap.resetMultiPackage();
                        } else {
                            LogUtil.info("DataParserInitial5A", "data content len more than dealMultiPackage mLeftDataLen:", protocolDataWrap.leftDataLen);
                            // More bytes than needed: the surplus must begin a new package with
                            // 0x5A at offset leftDataLen. Example: leftDataLen 4 and a 10-byte
                            // chunk whose byte 4 is 0x5A. Bytes 0-3 finish the current package,
                            // bytes 4-9 go through parseHeader, and both hex strings are decoded
                            // together in this call.
                            if (btMtuData.length > protocolDataWrap.leftDataLen) {
                                if (btMtuData[protocolDataWrap.leftDataLen] == 90) {
                                    byte[] preData = Arrays.copyOfRange(btMtuData, 0, protocolDataWrap.leftDataLen);
                                    protocolDataWrap.pendingHex = protocolDataWrap.pendingHex + HEXUtils.byteToHex(preData);
                                    strBtDeviceData = protocolDataWrap.pendingHex;
                                    protocolDataWrap.pendingHex = "";
                                    protocolDataWrap.parsedData = "";
                                    byte[] lastData =
                                            Arrays.copyOfRange(btMtuData, protocolDataWrap.leftDataLen, btMtuData.length);
                                    protocolDataWrap.resetMultiPackage();
                                    if (protocolDataWrap.parseHeader(lastData, HEXUtils.byteToHex(lastData), 2, 6)) {
                                        strBtDeviceData = strBtDeviceData + protocolDataWrap.parsedData;
                                    }
                                } else {
                                    // No 0x5A after the expected end means the stream is out of
                                    // step, so the partial package is discarded and the counters
                                    // reset. strBtDeviceData ends up empty and nothing is decoded.
                                    protocolDataWrap.pendingHex = "";
                                    LogUtil.info(
                                            "DataParserInitial5A",
                                            "data content len more than mLeftDataLen. data is invalid!!!");
                                    protocolDataWrap.leftDataLen = 0;
                                    protocolDataWrap.totalDataLen = 0;
                                    strBtDeviceData = protocolDataWrap.pendingHex;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second phase begins here; an empty string means the chunk was buffered or discarded.
        if (TextUtils.isEmpty(strBtDeviceData)) {
            LogUtil.info("SendStrategyInitial5A", "BLE package and length less than MTU threshold.");
            return;
        }
        boolean legalData = true;
        byte[] btDeviceContent = HEXUtils.hexToBytes(strBtDeviceData);
        int dataLen = btDeviceContent.length;
        LogUtil.info("DataParserInitial5A", "Enter parseResponsePacket(). dataLen = ", dataLen);
        ArrayList<ReceivedSlice> btSliceList = new ArrayList<ReceivedSlice>(ARRAYLIST_DEFAULT_SIZE);
        if (dataLen <= 0) {
            LogUtil.error("DataParserInitial5A", "dateLen and dateContent is invalid");
            legalData = false;
        }
        if (legalData) {
            String strDataContentHex = HEXUtils.byteToHex(btDeviceContent);
            if (strDataContentHex == null) {
                legalData = false;
            } else if (strDataContentHex.length() < 6) {
                legalData = false;
                LogUtil.info(
                        "DataParserInitial5A",
                        "strDataContentHex's length is invalid with data is ",
                        strDataContentHex);
            } else {
                // Bytes 1-2 hold the 16-bit length field, and a lone package is that length plus 5
                // bytes (flag, two length bytes, two checksum bytes). Example: 5A 00 06 00, five
                // data bytes and a 2-byte checksum make 11 bytes = 6 + 5, so this takes the
                // single-package path. Anything else is walked as a run of packages.
                int commandToatalLen =
                        CommonUtil.parseIntByRadix(strDataContentHex.substring(2, 6), 16);
                if (commandToatalLen + 3 + 2 != dataLen) {
                    LogUtil.info("DataParserInitial5A", "Multi package.");
                    // currentPointer and all positions below are offsets in hex characters, two
                    // per byte.
                    int currentPointer = 0;
                    ArrayList<byte[]> sliceData = new ArrayList<byte[]>(ARRAYLIST_DEFAULT_SIZE);
                    int strHexLen = strDataContentHex.length();
                    int sliceReceivedLen = 0;
                    boolean isParseStopped = false;
                    // Each pass reads one package at currentPointer and advances by (length + 5) *
                    // 2 characters. Example: two 8-byte packages with length 3 each make a
                    // 32-character string. The first yields data from character 8 to 12, and the
                    // pointer moves to 16 for the second.
                    while (currentPointer < strDataContentHex.length()) {
                        boolean isMultipack = false;
                        int istartPosition = currentPointer;
                        int iendPosition = strHexLen;
                        int iSliceReceivedLen = sliceReceivedLen;
                        // Fewer than 6 characters left cannot hold flag and length, so the tail is
                        // kept in pendingHex with its byte count as totalDataLen, and the walk
                        // stops.
                        if (iendPosition < istartPosition + 6) {
                            LogUtil.warn(
                                    "DataParserInitial5A",
                                    "strDataContentHex length is invalid for check MFS length with data is ",
                                    strDataContentHex);
                            if (strDataContentHex.length() >= iendPosition) {
                                protocolDataWrap.pendingHex =
                                        strDataContentHex.substring(istartPosition, iendPosition);
                                protocolDataWrap.totalDataLen = protocolDataWrap.pendingHex.length() / 2;
                                LogUtil.info(
                                        "DataParserInitial5A",
                                        "The left data len less then header length with left data is ",
                                        protocolDataWrap.pendingHex);
                                isMultipack = true;
                            }
                        } else {
                            int dataRanage = 0;
                            dataRanage =
                                    CommonUtil.parseIntByRadix(strDataContentHex.substring(istartPosition + 2,
                                        istartPosition + 6), 16);
                            // istartPosition now points at the control byte.
                            istartPosition = istartPosition + 6;

                            // Header present but no control byte: the tail from the package start
                            // is kept, the announced length is recorded as totalDataLen, and the
                            // walk stops.
                            if (iendPosition < istartPosition + 2) {
                                LogUtil.warn(
                                        "DataParserInitial5A",
                                        "strDataContentHex length is invalid for check MFS length and control with data is ",
                                        strDataContentHex);
                                if (strDataContentHex.length() >= iendPosition) {
                                    protocolDataWrap.pendingHex =
                                            strDataContentHex.substring(currentPointer, iendPosition);

                                    protocolDataWrap.totalDataLen = dataRanage;
                                    LogUtil.info(
                                            "DataParserInitial5A",
                                            "The left data len less then header length with left data is ",
                                            protocolDataWrap.pendingHex);
                                    isMultipack = true;
                                }
                            } else {
                                int controlFsnInt = 0;
                                controlFsnInt =
                                        CommonUtil.parseIntByRadix(strDataContentHex.substring(istartPosition,
                                            istartPosition + 2), 16);
                                // Only the low two bits decide the package kind: 0 is unsliced, 1
                                // and 2 are non-final slices, 3 is the final slice.
                                int controlFSNInfo = controlFsnInt & 3;
                                if (controlFSNInfo == 0) {
                                    LogUtil.info("DataParserInitial5A", "controlFSNInfo is single package.");
                                    // 单包
                                    ReceivedSlice btSlice = new ReceivedSlice();
                                    btSlice.isSliced = false;
                                    // End of the length-covered bytes in hex characters, excluding
                                    // the checksum: 3 header bytes plus dataRanage.
                                    int dataContentEndPosition = currentPointer + (dataRanage + 3) * 2;
                                    // A package cut short by the end of the string is handed to
                                    // storeSliceData. isMultipack stays false, and the pointer
                                    // then moves past the end, so the loop finishes.
                                    if (dataContentEndPosition > iendPosition) {
                                        protocolDataWrap.storeSliceData(
                                                iendPosition, dataRanage, currentPointer, strDataContentHex);
                                    } else if (iendPosition < dataContentEndPosition ||
                                            istartPosition + 2 > dataContentEndPosition) {
                                            LogUtil.warn(
                                                    "DataParserInitial5A",
                                                    "strDataContentHex length is invalid for copy common data content with data is ",
                                                    strDataContentHex);
                                        // Reached when the length field is 0, so the package lacks
                                        // even its control byte; clearInvalidData runs and the
                                        // walk stops.
                                        protocolDataWrap.clearInvalidData();
                                        legalData = false;
                                    } else {
                                        // Skips the control byte. The payload runs to the end
                                        // position, so dataLength is the length minus that one
                                        // byte.
                                        istartPosition += 2;
                                        if (strDataContentHex.length() >= dataContentEndPosition) {
                                            btSlice.setData(HEXUtils.hexToBytes(strDataContentHex.substring(
                                                            istartPosition, dataContentEndPosition)));
                                            btSlice.isSuccess = true;
                                            btSlice.dataLength = dataRanage - 1;
                                            btSlice.isReceivedAll = true;
                                            btSliceList.add(btSlice);
                                        }
                                    }
                                    if (!legalData) {
                                        isMultipack = true;
                                    }
                                    if (!isMultipack) {
                                        // Moves past the whole package, including its two checksum
                                        // bytes.
                                        currentPointer += (dataRanage + 3 + 2) * 2;
                                    }
                                } else {
                                    LogUtil.info("DataParserInitial5A", "controlFsnInfo is multi package.");
                                    // 分包
                                    int iavailableIndex = istartPosition + 4;

                                    int dataContentEndPosition = currentPointer + (dataRanage + 3) * 2;
                                    // Unlike the unsliced case, the two checksum bytes (4
                                    // characters) must also be present before the slice is taken;
                                    // otherwise the remainder goes to storeSliceData.
                                    if (dataContentEndPosition + 4 > iendPosition) {
                                        LogUtil.info("DataParserInitial5A", "strDataContentHexLen less than endPosition");
                                        protocolDataWrap.storeSliceData(
                                                iendPosition, dataRanage, currentPointer, strDataContentHex);
                                    } else if (iendPosition < dataContentEndPosition ||
                                            iavailableIndex > dataContentEndPosition) {
                                            LogUtil.warn(
                                                    "DataParserInitial5A",
                                                    "strDataContentHex length is invalid for copy common data content with data is ",
                                                    strDataContentHex);
                                        // Reached when the length is below 2, which leaves no room
                                        // for the control and sequence bytes.
                                        protocolDataWrap.clearInvalidData();
                                        legalData = false;
                                    } else {

                                        byte[] tempData =
                                                HEXUtils.hexToBytes(strDataContentHex.substring(iavailableIndex,
                                                    dataContentEndPosition));
                                        // Slice payloads collect in order; iSliceReceivedLen
                                        // tracks their total so the joined buffer can be allocated
                                        // exactly.
                                        sliceData.add(tempData);
                                        iSliceReceivedLen += sliceData.get(sliceData.size() - 1).length;
                                    }
                                    if (!legalData) {
                                        isMultipack = true;
                                    }
                                    if (!isMultipack) {
                                        // A final slice (control 3) joins every payload gathered
                                        // in this call into one ReceivedSlice marked complete and
                                        // resets the collection, so a later slice run in the same
                                        // string starts fresh.
                                        if (controlFSNInfo == 3) {
                                            LogUtil.info("DataParserInitial5A", "Receive all Tag.");
                                            if (iSliceReceivedLen > 0) {
                                                ByteBuffer allSliceBuffer =
                                                        ByteBuffer.allocate(iSliceReceivedLen);
                                                for (int index = 0; index < sliceData.size(); index++) {
                                                    allSliceBuffer.put(sliceData.get(index));
                                                }
                                                ReceivedSlice btSlice = new ReceivedSlice();
                                                btSlice.setData(allSliceBuffer.array());
                                                btSlice.isSliced = true;

                                                btSlice.dataLength = iSliceReceivedLen;
                                                if (dataContentEndPosition > iendPosition) {
                                                    btSlice.isReceivedAll = false;
                                                } else {
                                                    btSlice.isReceivedAll = true;
                                                }
                                                btSliceList.add(btSlice);
                                                sliceData.clear();
                                                iSliceReceivedLen = 0;
                                            }
                                        }
                                        currentPointer += (dataRanage + 3 + 2) * 2;
                                    }
                                }
                            }
                        }
                        // A stop leaves the running total unchanged; otherwise the per-pass total
                        // carries into the next package.
                        if (isMultipack) {
                            isParseStopped = true;
                            break;
                        } else {
                            sliceReceivedLen = iSliceReceivedLen;
                        }
                    }

                    // Slices collected without a final marker still go out, as one incomplete
                    // ReceivedSlice, so their data joins pendingSlice and waits for the rest in a
                    // later call. This is skipped when the walk stopped early.
                    if (!isParseStopped && sliceReceivedLen > 0) {
                        // 有分包,未收齐数据
                        LogUtil.info("DataParserInitial5A", "Exist sliced package and not receive last package.");
                        ByteBuffer allSliceBuffer = ByteBuffer.allocate(sliceReceivedLen);
                        for (int index = 0; index < sliceData.size(); index++) {
                            allSliceBuffer.put(sliceData.get(index));
                        }
                        ReceivedSlice btSlice = new ReceivedSlice();
                        btSlice.isSliced = true;
                        btSlice.setData(allSliceBuffer.array());
                        btSlice.dataLength = sliceReceivedLen;
                        btSlice.isReceivedAll = false;
                        btSliceList.add(btSlice);
                    }
                } else {
                    LogUtil.info("DataParserInitial5A", "Single package.");
                    // 单包
                    ReceivedSlice btSlice = new ReceivedSlice();
                    if (btDeviceContent[0] == 90) {
                        // At least 4 bytes are needed to read the control byte; shorter data adds
                        // no slice.
                        if (strDataContentHex.length() < 8) {
                            LogUtil.warn(
                                    "DataParserInitial5A",
                                    "strDataContentHex length is invalid with data is ",
                                    strDataContentHex);
                        } else {

                            // The control byte is at index 3. For 0 the data is bytes 4 to
                            // dataLen-2; sliced packages also skip the sequence byte at index 4.
                            // dataLength subtracts the same one or two bytes from the length
                            // field, so length 6 unsliced gives 5 data bytes.
                            int controlInfo =
                                    CommonUtil.parseIntByRadix(strDataContentHex.substring(6,
                                        8), 16) & 3;
                            if (controlInfo == 0) {
                                btSlice.isSliced = false;
                                btSlice.setData(Arrays.copyOfRange(btDeviceContent, 4, dataLen - 2));
                                btSlice.isSuccess = true;
                                btSlice.dataLength = commandToatalLen - 1;
                                btSlice.isReceivedAll = true;
                            } else {
                                btSlice.isSliced = true;
                                btSlice.setData(Arrays.copyOfRange(btDeviceContent, 5, dataLen - 2));
                                btSlice.isSuccess = true;
                                btSlice.dataLength = commandToatalLen - 1 - 1;
                                // Only control 3 completes a sliced payload; 1 and 2 leave it
                                // waiting in pendingSlice.
                                if (controlInfo == 3) {
                                    btSlice.isReceivedAll = true;
                                } else {
                                    btSlice.isReceivedAll = false;
                                }
                            }
                            btSliceList.add(btSlice);
                        }
                    } else {
                        // 非90包头整包数据丢弃
                        btSlice.isSuccess = false;
                        // A null list makes the emptiness check below end the call, discarding
                        // data that does not start with 0x5A.
                        btSliceList = null;
                    }
                }
            }
        }

        // Third phase: each decoded slice is either delivered on its own (unsliced) or merged into
        // pendingSlice until a final slice arrives.
        if (CollectionUtils.isEmpty(btSliceList)) {
            LogUtil.info("SendStrategyInitial5A", "sliceResponses is empty");
            return;
        }

        String characterUuid = rcvFrame.getCharacterUuid();
        // Frames always go through localCallback, so the command filters run before
        // mMessageReceiveCallback sees them.
        MessageReceiveCallback messageReceiveCallback = localCallback;
        if (CollectionUtils.isEmpty(btSliceList)) {
            LogUtil.info("DataParserInitial5A", "btDeviceSliceResponseList is empty");
        } else {
            for (ReceivedSlice btSlice : btSliceList) {
                LogUtil.info(
                        "DataParserInitial5A",
                        "slice info : ",
                        btSlice.isSliced,
                        ". success info : ",
                        btSlice.isSuccess,
                        ". receivedAll info : ",
                        btSlice.isReceivedAll);

                // An unsliced, successful slice becomes a frame on its own. Decryption is tried
                // whenever extended device info exists, and a null result leaves the received
                // bytes in place.
                if (!btSlice.isSliced && btSlice.isSuccess) {
                    DataFrame dataFrame = protocolDataWrap.buildFrame(characterUuid, btSlice);
                    if (deviceExInfo != null) {
                        byte[] decryptFrames = DataEncryptor.decrypt(dataFrame.getFrames(),
                            deviceInfo.getDeviceMac(),
                            deviceExInfo.key);
                        if (decryptFrames != null) {
                            dataFrame.setFrames(decryptFrames);
                        }
                        LogUtil.info("DataParserInitial5A", "on received single frame:", HEXUtils.byteToHex(dataFrame.getFrames()));
                    }

                    if (messageReceiveCallback != null) {
                        messageReceiveCallback.onDataReceived(deviceInfo, dataFrame, 0);
                    }

                } else {
                    // Sliced data is appended to pendingSlice, which lives in the per-channel
                    // cache and so survives between calls. Concatenation happens only when
                    // pendingSlice already has a length and data; otherwise the new data replaces
                    // it. Example: 12 pending bytes plus a 7-byte slice give a 19-byte buffer and
                    // dataLength 19.
                    if (btSlice.getData() != null) {
                        if (protocolDataWrap.pendingSlice.dataLength != 0
                                && protocolDataWrap.pendingSlice.getData() != null) {
                            byte[] packetData = new byte[protocolDataWrap.pendingSlice.getData().length
                                + btSlice.getData().length];
                            ArrayCopyUtils.arraycopy(protocolDataWrap.pendingSlice.getData(),
                                0, packetData, 0, protocolDataWrap.pendingSlice.getData().length);
                            ArrayCopyUtils.arraycopy(btSlice.getData(), 0, packetData,
                                protocolDataWrap.pendingSlice.getData().length, btSlice.getData().length);
                            protocolDataWrap.pendingSlice.setData(packetData);
                        } else {
                            protocolDataWrap.pendingSlice.setData(btSlice.getData());
                        }
                    }
                    protocolDataWrap.pendingSlice.dataLength = btSlice.dataLength + protocolDataWrap.pendingSlice.dataLength;
                    // The latest slice's success and completion flags overwrite the pending ones,
                    // so the most recent slice decides completion.
                    protocolDataWrap.pendingSlice.isSuccess = btSlice.isSuccess;
                    protocolDataWrap.pendingSlice.isReceivedAll = btSlice.isReceivedAll;
                }

                // Checked after every slice, including unsliced ones. A complete pending payload
                // is built into one frame, decrypted like single frames, delivered, and then
                // pendingSlice is reset so the next sliced payload starts empty.
                if (protocolDataWrap.pendingSlice.isReceivedAll) {
                    DataFrame dataFrame =
                            protocolDataWrap.buildFrame(characterUuid, protocolDataWrap.pendingSlice);
                    if (deviceExInfo != null) {
                        byte[] decryptFrames = DataEncryptor.decrypt(dataFrame.getFrames(),
                            deviceInfo.getDeviceMac(),
                            deviceExInfo.key);
                        if (decryptFrames != null) {
                            dataFrame.setFrames(decryptFrames);
                        }
                    }
                    LogUtil.info("DataParserInitial5A", "on received multiple frames:", HEXUtils.byteToHex(dataFrame.getFrames()));
                    messageReceiveCallback.onDataReceived(deviceInfo, dataFrame, 0);
                    // Resetting the fields rather than replacing the object keeps the same
                    // pendingSlice instance in the cached wrap.
                    protocolDataWrap.pendingSlice.isReceivedAll = false;
                    protocolDataWrap.pendingSlice.dataLength = 0;
                    protocolDataWrap.pendingSlice.setData(null);
                    protocolDataWrap.pendingSlice.isSliced = false;
                }
            }
        }
    }
}
