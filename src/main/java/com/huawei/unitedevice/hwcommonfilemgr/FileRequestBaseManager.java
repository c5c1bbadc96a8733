/*
 * Builds the byte payloads for file-transfer commands sent to a device. Each builder joins
 * tag-length-value entries as hex text (a tag number from the constants below, then a length, then
 * the value) and turns the whole string into bytes with HEXUtils.hexToBytes as its last step. The
 * builders hold no state and send nothing; they only return bytes, so callers decide when and
 * where to send them. Tags appear in a payload in the order of the append calls, and many
 * constants here are those tag numbers or the fixed lengths written beside them.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.haf.common.log.LogUtil;
import com.huawei.hwbasemgr.HwBaseManager;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;

public class FileRequestBaseManager extends HwBaseManager {
    public static final int COMMAND_ID_INDEX = 1;

    public static final int INDEX_LENGTH = 1;

    public static final String UTF_8 = "UTF-8";

    /**
     * 86400000 is 24 × 60 × 60 × 1000, one day in milliseconds; ONE_HOUR below is 60 × 60 × 1000.
     */
    public static final long ONE_DAY = 86400000;

    public static final long ONE_HOUR = 3600000;

    public static final int ERROR_CODE_LENGTH = 4;

    public static final int TWICE_NUMBER = 2;

    public static final String TAG = "Unite_FileRequestBaseManager";

    public static final long MESSAGE_MILLISECOND = 1000L;

    public static final int REQUEST_SUCCESS = 0;

    public static final int CREATE_FILE_FAILED = 30007;

    public static final int NO_START_END_TIME = -1;

    /**
     * The builders divide this by HEX_LENGTH, giving 2 / 2 = 1, the length written before one-byte
     * file id and file type values.
     */
    public static final int DEFAULT_TIME_SIZE = 2;

    public static final int ERROR_CODE_SUCCESS = 100000;

    public static final int REQUEST_FILE_START_TIME = 5;

    public static final int REQUEST_FILE_END_TIME = 6;

    public static final int CANCEL_SUCCESS = 3;

    public static final int CANCEL_FAIL = 4;

    public static final int CHECK_DATA_FAIL = 1;

    public static final int SAVE_DATA_FAIL = 2;

    public static final int PERCENTAGE_VALUE = 100;

    public static final int NO_FILE_TYPE = 0;

    public static final int ERROR_CODE = 127;

    public static final int HANDLE_MESSAGE_RETRY = 200;

    public static final int HANDLE_MESSAGE_WAIT_TIMEOUT = 100;

    public static final int DEFAULT_HANDLE_OVER_RESULT = 0;

    public static final int COMMAND_ID_RESULT_REPORT = 6;

    public static final int RETRY_NUMBER = 3;

    public static final int WAIT_TIME = 10;

    public static final int WAIT_MESSAGE = 544;

    public static final int LINE_UP = 2;

    // 300004 Kit连接已断开
    public static final int KIT_CONNECT_LOST = 300004;

    public static final int NO_MANAGER_CALLBACK = 500;

    public static final int FILE_INFO_TIMEOUT = 35;

    // 校验命令文件ID
    public static final int FILE_CHECK_ID = 1;

    // 校验模式
    public static final int FILE_CHECK_MODE = 2;

    // 校验结果
    public static final int FILE_CHECK_RESULT = 3;

    // 设备上报结果状态-校验成功
    public static final int RESULT_REPORT_TYPE_CHECK_SUCCESS = 1;

    // 设备上报结果状态-校验失败
    public static final int RESULT_REPORT_TYPE_CHECK_FAILED = 2;

    // 设备上报结果状态-取消
    public static final int RESULT_REPORT_TYPE_CANCEL = 4;

    // 文件校验模式
    public static final int FILE_CHECK_MODE_SHA256 = 1;

    // 请求数据文件ID
    public static final int REQUEST_DATA_FILE_ID = 1;

    // 请求数据文件偏移
    public static final int REQUEST_DATA_FILE_OFFSET = 2;

    // 请求数据文件长度
    public static final int REQUEST_DATA_FILE_LENGTH = 3;

    // 发送文件名称
    public static final int REQUEST_FILE_NAME = 1;

    // 发送文件类型
    public static final int REQUEST_FILE_TYPE = 2;

    public static final int DEFAULT_KIT_NUMBER = -1;

    // 手表类型
    public static final int WATCH_TYPE = 1;

    // 5.44文件ID
    public static final int RECEIVE_FILE_ID = 3;

    // 5.44文件名称
    public static final int RECEIVE_FILE_NAME = 1;

    // 设备发送文件类型
    public static final int RECEIVE_FILE_TYPE = 2;

    // 文件大小
    public static final int RECEIVE_FILE_SIZE = 4;

    // 5.44文件描述
    public static final int RECEIVE_FILE_DESCRIPTION = 7;

    // 文件下载目录
    public static final String DOWNLOAD_DIRECTORY = "commonFileRequest";

    // 5.44源包名
    public static final int RECEIVE_FILE_SOURCE_PACKAGE_NAME = 8;

    // 5.44目的包名
    public static final int RECEIVE_FILE_DESTINATION_PACKAGE_NAME = 9;

    // 5.44源证书
    public static final int RECEIVE_FILE_SOURCE_CERTIFICATE = 10;

    // 5.44目的证书
    public static final int RECEIVE_FILE_DESTINATION_CERTIFICATE = 11;

    // 5.44取消传输
    public static final int RECEIVE_FILE_CANCEL_TRANSMISSION = 12;

    // 5.44响应码
    public static final int RESPONSE_CODE = 13;

    public static final int RESULT_REPORT_FILE_ID = 1;

    public static final int RESULT_REPORT_TYPE = 2;

    // 文件属性T-L
    public static final int TLV_HEAD = 4;

    // TL长度
    public static final int TLV_LENGTH_VALUE = 1;

    // 时间TL长度
    public static final int TLV_TIME_LENGTH_VALUE = 4;

    public static final int FILE_PARAMETER_DEVICE_WAIT_TIMEOUT = 2;

    public static final int TYPE_SRC_LOW = 13;

    // 请求文件命令唯一标识
    public static final int COMMAND_ID_REQUEST_FILE = 1;

    // 校验请求数据帧唯一标识
    public static final int COMMAND_ID_FILE_CHECK = 2;

    // 请求文件参数唯一标识
    public static final int COMMAND_ID_FILE_PARAMETER = 3;

    // 设备通告唯一标识
    public static final int COMMAND_ID_DEVICE_SEND_FILE_NOTICE = 7;

    public static final int FILE_PARAMETER_ID = 1;

    // 设备最大接收数
    public static final int FILE_PARAMETER_MAX_APPLY = 4;

    // 设备期望的数据单元大小
    public static final int FILE_PARAMETER_UNIT_SIZE = 3;

    //是否加密
    public static final int FILE_PARAMETER_ENCRYPT_STATUS = 5;

    /**
     * 数据偏移命令宏定义
     */
    public static final int COMMAND_ID_DEVICE_DATA_RECEIVED = 5;

    /**
     * 数据偏移命令长度
     */
    public static final int DATA_RECEIVED_COMMAND_HEAD = 16;

    /**
     * 数据偏移命令开偏移
     */
    public static final int DATA_RECEIVED_COMMAND_OFFSET_INDEX = 10;

    /**
     * 数据偏移命令包序号偏移
     */
    public static final int DATA_RECEIVED_COMMAND_NUMBER_INDEX = 12;

    /**
     * 请求数据命令宏定义
     */
    public static final int COMMAND_ID_REQUEST_DATA = 4;

    public static final int TYPE_HI_WEAR = 10;

    public static final int CONVERT_RADIX_HEX = 16;

    /**
     * Two hex characters encode one byte, so a hex string's length divided by this is its byte
     * count; a 12-character hex value gets a length field of 6.
     */
    public static final int HEX_LENGTH = 2;

    public static final int SERVICE_AND_COMMAND_LENGTH = 2;

    public FileRequestBaseManager(Context context) {
        super(context);
    }

    /**
     * Builds the request-file payload: an optional name entry, a file type entry, then an optional
     * pair of time entries.
     */
    public byte[] getRequestFileCommand(String fileName, int fileType, long startTime, long endTime) {
        // 16 is only the starting capacity; the builder grows past it as entries are appended.
        StringBuilder deviceCommand = new StringBuilder(DATA_RECEIVED_COMMAND_HEAD);
        // With a null or empty name the name entry is left out completely, so the payload starts
        // with the type entry.
        if (!TextUtils.isEmpty(fileName)) {
            String fileNameHex = HEXUtils.stringToHex(fileName);
            deviceCommand.append(HEXUtils.intToHex(REQUEST_FILE_NAME))
                .append(HEXUtils.intToHex(fileNameHex.length() / HEX_LENGTH)).append(fileNameHex);
        } else {
            LogUtil.info(TAG, "5.44.1 file name is empty.");
        }
        String fileTypeHex = HEXUtils.intToHex(fileType);
        // The type entry is always written, with length 2 / 2 = 1.
        deviceCommand.append(HEXUtils.intToHex(REQUEST_FILE_TYPE)).append(HEXUtils.intToHex(DEFAULT_TIME_SIZE / HEX_LENGTH))
            .append(fileTypeHex);
        // Both times must be set: if either one is -1, neither time entry is written. A call with
        // startTime 1000 and endTime -1 therefore sends no time range at all.
        if (startTime != NO_START_END_TIME && endTime != NO_START_END_TIME) {
            // Each time is written as an unsigned 32-bit hex value, which matches the length of 4
            // written ahead of it.
            String tNamePrefix = HEXUtils.int2Uint32Hex(startTime);
            deviceCommand.append(HEXUtils.intToHex(REQUEST_FILE_START_TIME))
                .append(HEXUtils.intToHex(TLV_TIME_LENGTH_VALUE)).append(tNamePrefix);
            tNamePrefix = HEXUtils.int2Uint32Hex(endTime);
            deviceCommand.append(HEXUtils.intToHex(REQUEST_FILE_END_TIME))
                .append(HEXUtils.intToHex(TLV_TIME_LENGTH_VALUE)).append(tNamePrefix);
        } else {
            LogUtil.warn(TAG, "5.44.1 startTime or endTime is -1, startTime: ", startTime,
                ", end time: ", endTime);
        }
        return HEXUtils.hexToBytes(deviceCommand.toString());
    }

    /**
     * Builds a two-entry payload: the file id under tag 1 and the result under tag 2, each with
     * length 1.
     */
    public byte[] getResultCommand(int fileId, int result) {
        String resultFileIdPrefix = HEXUtils.intToHex(fileId);
        resultFileIdPrefix =
            HEXUtils.intToHex(RESULT_REPORT_FILE_ID) + HEXUtils.intToHex(DEFAULT_TIME_SIZE / HEX_LENGTH) + resultFileIdPrefix;
        String resultReportTypePrefix = HEXUtils.intToHex(result);
        resultReportTypePrefix =
            HEXUtils.intToHex(RESULT_REPORT_TYPE) + HEXUtils.intToHex(TLV_LENGTH_VALUE) + resultReportTypePrefix;
        return HEXUtils.hexToBytes(resultFileIdPrefix + resultReportTypePrefix);
    }

    /**
     * Builds a two-entry check payload: the file id under FILE_CHECK_ID and the second argument as
     * the value of the FILE_CHECK_MODE entry, for example FILE_CHECK_MODE_SHA256.
     */
    public byte[] getFileCheckCommand(int fileId, int result) {
        String checkFileIdPrefix = HEXUtils.intToHex(fileId);
        checkFileIdPrefix =
            HEXUtils.intToHex(FILE_CHECK_ID) + HEXUtils.intToHex(DEFAULT_TIME_SIZE / HEX_LENGTH) + checkFileIdPrefix;
        String fileCheckModePrefix = HEXUtils.intToHex(result);
        fileCheckModePrefix =
            HEXUtils.intToHex(FILE_CHECK_MODE) + HEXUtils.intToHex(TLV_LENGTH_VALUE) + fileCheckModePrefix;
        return HEXUtils.hexToBytes(checkFileIdPrefix + fileCheckModePrefix);
    }

    /**
     * Builds the parameter request: a file id entry with length 1, followed by tags 2, 3, 4 and 5.
     */
    public byte[] getRequestParameterCommand(int fileId) {
        String tParPrefix = HEXUtils.intToHex(fileId);
        tParPrefix = HEXUtils.intToHex(FILE_PARAMETER_ID) + HEXUtils.intToHex(TLV_LENGTH_VALUE) + tParPrefix;
        // 以下参数仅下发T-L，长度为0
        String tLeCodePrefix =
            HEXUtils.intToHex(FILE_PARAMETER_DEVICE_WAIT_TIMEOUT) + HEXUtils.intToHex(0);
        String tTrIdPrefix =
            HEXUtils.intToHex(FILE_PARAMETER_UNIT_SIZE) + HEXUtils.intToHex(0);
        String tMpCodePrefix =
            HEXUtils.intToHex(FILE_PARAMETER_MAX_APPLY) + HEXUtils.intToHex(0);
        String threeLevelEncryptPrefix =
            HEXUtils.intToHex(FILE_PARAMETER_ENCRYPT_STATUS) + HEXUtils.intToHex(0);
        // The file id entry comes first and the four empty entries follow in tag order 2, 3, 4, 5.
        String deviceCommand = tParPrefix + tLeCodePrefix + tTrIdPrefix + tMpCodePrefix + threeLevelEncryptPrefix;
        LogUtil.info(TAG, "sendRequestParameter, deviceCommand:", deviceCommand);
        return HEXUtils.hexToBytes(deviceCommand);
    }

    /**
     * Builds the data request: the file id with length 1, then offset under tag 2 and endOffset
     * under tag 3, each as a four-byte value.
     */
    public byte[] getRequestDataCommand(int fileId, int offset, int endOffset) {
        String tFiIdPrefix = HEXUtils.intToHex(fileId);
        tFiIdPrefix =
            HEXUtils.intToHex(REQUEST_DATA_FILE_ID) + HEXUtils.intToHex(DEFAULT_TIME_SIZE / HEX_LENGTH) + tFiIdPrefix;
        // The offset is written as an unsigned 32-bit hex value, so its four bytes match the
        // TLV_HEAD length written before it.
        String tTLVDataString = HEXUtils.int2Uint32Hex(offset);
        String tFrameIndexPrefix =
            HEXUtils.intToHex(REQUEST_DATA_FILE_OFFSET) + HEXUtils.intToHex(TLV_HEAD);
        tFrameIndexPrefix += tTLVDataString;
        // The endOffset argument becomes the value of the REQUEST_DATA_FILE_LENGTH entry.
        tTLVDataString = HEXUtils.int2Uint32Hex(endOffset);
        String tTotalFrameNumberPrefix =
            HEXUtils.intToHex(REQUEST_DATA_FILE_LENGTH) + HEXUtils.intToHex(TLV_HEAD);
        tTotalFrameNumberPrefix += tTLVDataString;
        return HEXUtils.hexToBytes(tFiIdPrefix + tFrameIndexPrefix + tTotalFrameNumberPrefix);
    }

    /**
     * Builds the payload that describes a file to the device, taking each value from
     * commonFileInfo and adding the given response code at the end.
     */
    public byte[] getDeviceFileReportCommand(CommonFileInfo commonFileInfo, int responseCode) {
        // A null info gives an empty array rather than an exception, so callers must check the
        // returned length before sending.
        if (commonFileInfo == null) {
            LogUtil.error(TAG, "getDeviceFileReportCommand commonFileInfo is null");
            return new byte[0];
        }
        StringBuilder deviceCommand = new StringBuilder(DATA_RECEIVED_COMMAND_HEAD);
        // The name's length field is its hex length halved; a name whose hex form is 20 characters
        // gets a length of 10.
        String filePrefix = HEXUtils.stringToHex(commonFileInfo.getFileName());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_NAME)).append(
            HEXUtils.intToHex(filePrefix.length() / HEX_LENGTH)).append(filePrefix);
        // The type and id entries use length 1, so each value must fit in one byte.
        String tTLVDataString = HEXUtils.intToHex(commonFileInfo.getFileType());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_TYPE)).append(HEXUtils.intToHex(TLV_LENGTH_VALUE))
            .append(tTLVDataString);
        tTLVDataString = HEXUtils.intToHex(commonFileInfo.getFileId());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_ID)).append(HEXUtils.intToHex(TLV_LENGTH_VALUE))
            .append(tTLVDataString);
        // The file size uses length 4 and is written as an unsigned 32-bit hex value.
        tTLVDataString = HEXUtils.int2Uint32Hex(commonFileInfo.getFileSize());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_SIZE)).append(HEXUtils.intToHex(TLV_HEAD))
            .append(tTLVDataString);
        // The package names and certificates take tags 8 to 11, and the length of each is worked
        // out from its own hex string. Tags 7 and 12 are not written by this builder.
        tTLVDataString = HEXUtils.stringToHex(commonFileInfo.getSourcePackageName());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_SOURCE_PACKAGE_NAME))
            .append(HEXUtils.intToHex(tTLVDataString.length() / HEX_LENGTH)).append(tTLVDataString);
        tTLVDataString = HEXUtils.stringToHex(commonFileInfo.getDestinationPackageName());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_DESTINATION_PACKAGE_NAME))
            .append(HEXUtils.intToHex(tTLVDataString.length() / HEX_LENGTH)).append(tTLVDataString);
        tTLVDataString = HEXUtils.stringToHex(commonFileInfo.getSourceCertificate());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_SOURCE_CERTIFICATE))
            .append(HEXUtils.intToHex(tTLVDataString.length() / HEX_LENGTH)).append(tTLVDataString);
        tTLVDataString = HEXUtils.stringToHex(commonFileInfo.getDestinationCertificate());
        deviceCommand.append(HEXUtils.intToHex(RECEIVE_FILE_DESTINATION_CERTIFICATE))
            .append(HEXUtils.intToHex(tTLVDataString.length() / HEX_LENGTH)).append(tTLVDataString);
        // The response code closes the payload under tag 13 with length 1.
        tTLVDataString = HEXUtils.intToHex(responseCode);
        deviceCommand.append(HEXUtils.intToHex(RESPONSE_CODE)).append(HEXUtils.intToHex(TLV_LENGTH_VALUE))
            .append(tTLVDataString);
        return HEXUtils.hexToBytes(deviceCommand.toString());
    }
}
