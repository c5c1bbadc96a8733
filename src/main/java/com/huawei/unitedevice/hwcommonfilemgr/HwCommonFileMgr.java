/*
 * Runs the phone side of a file-transfer service with a paired wearable. Raw device messages
 * arrive through getResult, which dispatches them by command byte to parsers that decode hex TLV
 * payloads. Those parsers update per-file state kept in mTransferingFileList,
 * fileTypeTransferInfos, mCacheFiles, mFileQueueMap and mCurrentCommonFileInfo. An app starts a
 * transfer with startTransfer, startTransferFile or transferFileByQueue, which records the file
 * and sends a start request; the device then assigns an id, negotiates parameters, asks for a hash
 * and requests byte ranges, which are read through a cached FileChannel, split into frames and
 * queued for sending. Timeouts, results and frame sending run in order on one HandlerThread
 * through FileMessageHandler. Every way a transfer can end goes through handleFailed, which clears
 * that file's state and starts the next queued file of the same type.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huawei.cloudmodule.utils.ExceptionUtil;
import com.huawei.devicesdk.callback.StatusCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.devicesdk.service.CallbackRegistry;
import com.huawei.haf.common.log.LogUtil;
import com.huawei.hwbasemgr.HwBaseManager;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.hwcommonmodel.logsmodule.FileTransferUtil;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.unitedevice.callback.IResultAIDLCallback;
import com.huawei.unitedevice.callback.ITransferFileCallback;
import com.huawei.unitedevice.constant.ConnectState;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfoParcel;
import com.huawei.unitedevice.hwcommonfilemgr.entity.FileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.FileRequestInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.TransferCommandSender;
import com.huawei.unitedevice.p2p.EngineManagement;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Process-wide manager reached through getInstance; as a ParserInterface it receives every device
 * message for module id 0x28 in getResult, and its fields are shared between binder callers, the
 * device callback thread and the handler thread.
 */
public class HwCommonFileMgr extends HwBaseManager
        implements ParserInterface {
    /**
     * Created lazily under SINGLE_LOCK in getInstance and set back to null by destroyInstance, so
     * the next getInstance builds a new manager with a new handler thread.
     */
    public static volatile HwCommonFileMgr sInstance;
    /**
     * First byte of every frame built here (data frames and type-7 start commands); getModuleId
     * returns this same value as 40.
     */
    public static final byte SERVICE_ID_COMMON_FILE_TRANSFER_SERVICE = (byte) 0x28;
    /**
     * Second byte of the data frames built in transferData; the type-7 start command built in
     * startTransferFileByQueue puts 2 in this position instead.
     */
    public static final byte COMMAND_ID_FILE_TRANSFER_BYTE = (byte) 0x06;
    // 文件根目录
    public static final String STORAGE_DIRECTORY =
            BaseApplication.getContext().getFilesDir() + "/fileShare/";

    public static final String LEAK_PATH = "/fileShare/";

    public static final String TAG = "unite_HwCommonFileMgr";

    /**
     * Message codes for FileMessageHandler: the wait and wifi timeouts are posted with a delay and
     * carry the file id in arg1, while result, status and send-command messages are posted for
     * immediate handling.
     */
    public static final int HANDLE_MESSAGE_WAIT_TIMEOUT = 100;

    public static final int HANDLE_MESSAGE_WIFI_TIMEOUT = 101;

    public static final int HANDLE_MESSAGE_RECEIVE_RESULT = 200;

    public static final int HANDLE_MESSAGE_DEVICE_REPORT_STATUS = 300;

    public static final int HANDLE_MESSAGE_SEND_COMMAND = 400;

    /**
     * Initial capacity for the concurrent maps and the bitmap list; it does not limit their size.
     */
    public static final int LIST_INIT_LENGTH = 20;
    /**
     * Maximum number of offsets kept in mCacheFileDataMap; updateMap evicts the oldest offset
     * before adding a fifth.
     */
    public static final int CACHE_SIZE = 4;
    /**
     * Chunk size in bytes for reading a file while computing its SHA-256 in sha256File.
     */
    public static final int BUFFER_SIZE = 1024;

    /**
     * Validity-result value the device sends for success in accept, cancel and result replies; any
     * other value is treated as a failure code and passed to the app callback as is.
     */
    public static final int ERROR_CODE_SUCCESS = 100000;

    public static final int MIN_FILE_SIZE = 2 * 1024 * 1024;

    // ONE HOUR
    public static final long ONE_HOUR = 60 * 60 * 1000;

    // ONE DAY
    public static final long ONE_DAY = ONE_HOUR * 24;

    /**
     * HASH_FILE_ID and HASH_MODE are the TLV tags of a hash request; HASH_TYPE_SHA256 is the only
     * check mode that sendFileHashToDevice answers with a digest.
     */
    public static final int HASH_FILE_ID = 1;
    public static final int HASH_MODE = 2;
    public static final int HASH_TYPE_SHA256 = 3;

    // 开辟的线程
    public HandlerThread mHandlerThread;

    // 文件收发的后台进程
    public FileMessageHandler mHandler;

    // 上下文
    public Context mContext;

    /**
     * One FIFO per file type for queued transfers: the head is the file currently being sent for
     * that type and later entries wait. transferFileByQueue, stopTransferByQueue, removeCache and
     * removeFirstAndSendNext synchronize on this map itself.
     */
    public final HashMap<Integer, LinkedList<CommonFileInfo>> mFileQueueMap =
            new HashMap<Integer, LinkedList<CommonFileInfo>>(16);

    /**
     * Guards mCommandMessageList, which transferData fills on the caller's thread and
     * startSendCommand drains on the handler thread.
     */
    public static final Object COMMAND_LOCK = new Object();

    /**
     * Id of the file whose stream is open in mCurrentFileInputStream; -1 means none. getFileByPath
     * compares against it to decide whether the open stream can be reused.
     */
    public int mCurrentFileId = -1;

    /**
     * Kept open between data requests for the same file, so each requested range is read without
     * reopening the file; clearFileBuffer closes it.
     */
    public FileInputStream mCurrentFileInputStream = null;

    /**
     * Descriptor opened by getFileInputStreamByUriId when the content resolver does not return a
     * FileInputStream; it is one shared field, closed quietly by every reader after use and by
     * clearFileBuffer.
     */
    public ParcelFileDescriptor mParcelFd;

    /**
     * Channel of mCurrentFileInputStream used for positional reads in getFileByPath; set to null
     * after clearFileBuffer closes it.
     */
    public FileChannel mChannel = null;

    /**
     * Offset → (file id → bytes) cache of recently served ranges, so a device that asks for the
     * same offset again gets the same bytes without a new read. LinkedHashMap keeps insertion
     * order, which makes the first entry the oldest for eviction in updateMap.
     */
    public Map<Integer, Map<Integer, byte[]>> mCacheFileDataMap = new LinkedHashMap<>(CACHE_SIZE);

    /**
     * Transfers the device has accepted, keyed by the file id the device assigned in its accept
     * reply; data, hash, cancel and result requests are served only for ids found here.
     */
    public ConcurrentHashMap<Integer, CommonFileInfo> mTransferingFileList = new ConcurrentHashMap<>(LIST_INIT_LENGTH);

    /**
     * Files the app asked to send whose accept reply has not yet arrived; handleRequest matches
     * the reply against these entries with equals to recover the path, size, descriptor, hash and
     * callback that the reply does not carry.
     */
    public CopyOnWriteArrayList<CommonFileInfo> mCacheFiles = new CopyOnWriteArrayList<>();

    public static final Object SINGLE_LOCK = new Object();

    /**
     * File most recently started by this side, guarded by CURRENTINFO_LOCK;
     * reportFailedForDisconnect uses it to fail a transfer that has not yet been assigned an id.
     */
    public CommonFileInfo mCurrentCommonFileInfo;

    /**
     * Zero-length array used only as the monitor for mCurrentCommonFileInfo.
     */
    public static final byte[] CURRENTINFO_LOCK = new byte[0];

    /**
     * 指令列表。
     */
    public Queue<CommandMessage> mCommandMessageList = new LinkedList<>();

    /**
     * Parses the hex payload after the two header bytes into TLVs for every message handler.
     */
    public TlvUtils mTlvUtils = new TlvUtils();

    /**
     * App callback for transfers the device itself requests; set by registerFileCallback and
     * checked for null at every use because it may be registered late or not at all.
     */
    public ITransferFileCallback mPhotoFileCallback = null;

    /**
     * Parameters the device negotiated per file id in a consult message: frame size, encryption
     * and wait timeout. groupDataToDevice cannot send data for an id missing here, and
     * handleFailed removes the entry.
     */
    public ConcurrentHashMap<Integer, FileRequestInfo> fileTypeTransferInfos = new ConcurrentHashMap<>(LIST_INIT_LENGTH);

    /**
     * TLV tags of a device result report: tag 1 is the file id and tag 2 the result code.
     */
    public static final int FILE_RESULT_REPORT_FILE_ID = 1;

    public static final int FILE_RESULT_REPORT_RESULT = 2;

    /**
     * Registered with CallbackRegistry in the constructor; on disconnect it fails every transfer
     * on this side and cancels any pending wait timeout.
     */
    public StatusCallback.Stub deviceStatusChangeCallback =
            new StatusCallback.Stub() {
                @Override
                public void onStatusChanged(int status, UniteDevice uniteDevice, int btType) {
                    ConnectState tempStatus;
                    if (uniteDevice == null) {
                        LogUtil.e(TAG, "onStatusChanged error. UniteDevice is null");
                        return;
                    }
                    DeviceInfo deviceInfo = uniteDevice.getDeviceInfo();
                    // Events without device info or with a Bluetooth type of zero or below are
                    // ignored and do not affect transfers.
                    if (deviceInfo == null || deviceInfo.getDeviceBtType() <= 0) {
                        LogUtil.i("onStatusChanged. deviceInfo is", deviceInfo == null);
                        return;
                    }
                    tempStatus = ConnectState.getConnectState(status);
                    LogUtil.i(TAG, "mConnectStateChangedReceiver(), status :",
                            uniteDevice.getDeviceInfo().getDeviceConnectState());
                    // Only DISCONNECTED acts; all other states are only logged.
                    if (tempStatus == ConnectState.DISCONNECTED) {
                        reportFailedForDisconnect(uniteDevice);
                        // Cancelling the wait timeout after the failure reports keeps a delayed
                        // timeout from reporting a second failure for a file that has just been
                        // cleared.
                        removeTimeout();
                    }
                }
            };

    // 共有文件传输类构造
    public HwCommonFileMgr(Context context) {
        // The handler thread is started here so that every message the parsers post runs in order
        // on one background looper; registering the status callback last means disconnect events
        // find the handler already built.
        super(context);
        mContext = context;
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        CallbackRegistry.getInstance().addStatusCallback(deviceStatusChangeCallback);
    }

    /**
     * 返回HwCommonFileMgr单例
     *
     * @return HwCommonFileMgr实例
     */
    public static HwCommonFileMgr getInstance() {
        // Both the null check and the construction happen under SINGLE_LOCK, so concurrent first
        // calls still build only one manager; it always uses the application context.
        synchronized (SINGLE_LOCK) {
            if (sInstance == null) {
                sInstance = new HwCommonFileMgr(BaseApplication.getContext());
            }
            return sInstance;
        }
    }

    /**
     * 释放HwCommonFileMgr单例。
     */
    public static void destroyInstance() {
        synchronized (SINGLE_LOCK) {
            // Only drops the reference: the old instance's handler thread and status callback are
            // left as they are unless destroy was called first.
            sInstance = null;
        }
    }

    /**
     * 重置共有文件传输类。
     */
    public void destroy() {
        // Removes this instance's status callback directly from the registry list, then clears the
        // singleton so a later getInstance creates a fresh manager.
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.statusCallbacks.remove(deviceStatusChangeCallback);
        destroyInstance();
    }

    /**
     * Handles a device request for the phone to send a file. After the two header bytes the TLVs
     * give tag 1 the file name as hex-encoded text, tag 2 the file type and tag 5 the resource
     * type; when tags are missing the defaults are an empty name, type 3 and resource type -1.
     */
    private void handleDeviceRequest(final DeviceInfo deviceInfo, byte[] data) {
        String message = HEXUtils.byteToHex(data);
        LogUtil.i(TAG, "5.40.1 handleDeviceRequest :", message);
        // Fewer than four hex characters means the message does not even hold the service and
        // command bytes, so there is nothing to parse.
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            LogUtil.w(TAG, "handleDeviceRequest data is error");
            return;
        }
        // Each byte is two hex characters, so dropping the first four strips the service byte and
        // the command byte; for example "2801…" leaves the TLVs that follow.
        String tempParam = message.substring(4);
        String fileName = "";
        int fileType = 3;
        int resourceType = -1;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case 1:
                            fileName = HEXUtils.hexToString(value);
                            LogUtil.i(TAG, "handleDeviceRequest file_name :", fileName);
                            break;
                        case 2:
                            fileType = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(TAG, "handleDeviceRequest file_type:", fileType);
                            break;
                        case 5:
                            resourceType = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(TAG, "handleDeviceRequest resource_Type:", resourceType);
                            break;
                        default:
                            LogUtil.i(TAG, "handleDeviceRequest default type:", type);
                            break;
                    }
                }
                // Runs only when at least one TLV parsed, using whatever values were found;
                // unknown tags are logged and skipped.
                deviceStartTransferData(fileName, fileType, resourceType, deviceInfo);
            } else {
                LogUtil.w(TAG, "handleDeviceRequest tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleDeviceRequest error");
        }
    }

    /**
     * Handles the device's reply to a start request: the TLVs fill a new CommonFileInfo, including
     * the device-assigned file id, and carry a validity result that handleRequest uses to accept
     * or fail the file.
     */
    private void handleAppSend(final DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.2 handleAppSend :", HEXUtils.byteToHex(data));
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        CommonFileInfo commonFileInfo = new CommonFileInfo();
        int validityResult = 0;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    // Every tag is offered to both parsers; parseValidityResult returns non-zero
                    // only for a result TLV, and the last non-zero result in the message wins.
                    int returned = FileTransferUtil.parseValidityResult(type, value, commonFileInfo);
                    if (returned != 0) {
                        validityResult = returned;
                    }
                    FileTransferUtil.parseFileInfoTlv(type, value, commonFileInfo);
                }
            } else {
                LogUtil.w(TAG, "handleAppSend tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleAppSend TlvException");
        }
        // Runs even after a TLV error or an empty list; then validityResult stays 0, which is not
        // ERROR_CODE_SUCCESS, so the request takes the failure path.
        handleRequest(deviceInfo, commonFileInfo, validityResult);
    }

    /**
     * Handles a device hash request: tag 1 is the file id and tag 2 the check mode, both
     * defaulting to 0, and the reply is built by sendFileHashToDevice.
     */
    private void handleRequestHash(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.3 handleRequestHash :", HEXUtils.byteToHex(data));
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        int fileId = 0;
        int checkMode = 0;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case HASH_FILE_ID:
                            fileId = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(TAG,
                                    "handleRequestHash file_id :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case HASH_MODE:
                            checkMode = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(TAG,
                                    "handleRequestHash check_mode :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        default:
                            LogUtil.w(TAG, "handleRequestHash default type :", type);
                            break;
                    }
                }
                // With the defaults (id 0, mode 0) the lookup usually fails and an error is sent;
                // a found file with a mode other than 3 gets no reply.
                sendFileHashToDevice(fileId, checkMode, deviceInfo);
            } else {
                LogUtil.w(TAG, "handleRequestHash tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleRequestHash TlvException");
        }
    }

    /**
     * Handles parameter negotiation for a file the device has accepted, storing the parameters
     * before replying so that the data requests which follow can find them in
     * fileTypeTransferInfos.
     */
    private void handleConsult(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.4 handleConsult :", HEXUtils.byteToHex(data));
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        // 初始化传输文件参数,APP作為接受,version不做处理
        FileRequestInfo requestInfo = new FileRequestInfo();
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    handleParamTlv(requestInfo, type, value);
                }
                LogUtil.i(TAG, "5.40.4 fileId :", requestInfo.fileId);
                // A second consult for the same file id replaces the earlier parameters.
                fileTypeTransferInfos.put(requestInfo.fileId, requestInfo);
                TransferCommandSender.sendConsultReply(requestInfo.fileId, requestInfo.isNotNeedEncrypt(), deviceInfo);
            } else {
                LogUtil.w(TAG, "handleConsult tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleConsult TlvException");
        }
    }

    /**
     * Handles a device request for a byte range: tag 1 file id, tag 2 offset, tag 3 length and tag
     * 4 a bitmap list. All values default to 0 and an empty bitmap, and an empty TLV list is
     * dropped without a reply.
     */
    private void handleDeviceRequestData(final DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.5 handleDeviceRequestData :", HEXUtils.byteToHex(data));
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        int offset = 0;
        int length = 0;
        int fileId = 0;
        List<Integer> bitmap = new ArrayList<>(LIST_INIT_LENGTH);
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case 1:
                            fileId = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceRequestData file_id :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case 2:
                            offset = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceRequestData offset :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case 3:
                            length = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceRequestData length :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case 4:
                            bitmap = FileTransferUtil.parseBitmap(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceRequestData bitmap :",
                                    bitmap.size());
                            break;
                        default:
                            LogUtil.w(TAG, "handleDeviceRequestData default :", type);
                            break;
                    }
                }
                // The bitmap is only logged further down; the range sent is decided by offset and
                // length alone.
                checkFileId(fileId, offset, length, bitmap, deviceInfo);
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleRequestHash TlvException");
        }
    }

    /**
     * Serves a range only for ids in mTransferingFileList; the pending wait timeout is cancelled
     * first because the device has shown it is still active, and groupDataToDevice posts a new
     * timeout after queuing the frames.
     */
    private void checkFileId(
            int fileId,
            int offset,
            int length,
            List<Integer> bitmap,
            DeviceInfo deviceInfo) {
        if (mTransferingFileList.containsKey(fileId)) {
            removeTimeout();
            sendDataToDevice(fileId, offset, length, bitmap, deviceInfo);
        } else {
            LogUtil.w(TAG, "fileId is not in mTransferingFileList");
        }
    }

    /**
     * Handles the device's answer to a cancel command: tag 1 is the cancelled file id and tag 127
     * the validity result, both defaulting to 0.
     */
    private void handleCancelReply(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.9 handleCancelReply :", HEXUtils.byteToHex(data));
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        int cancelFileId = 0;
        int validityResult = 0;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case 1:
                            cancelFileId = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleCancelReply CANCEL_FILE_ID :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case 127:
                            validityResult = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleCancelReply validity_result :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        default:
                            LogUtil.w(TAG, "handleCancelReply default type :", type);
                            break;
                    }
                }
                reportCancelResult(cancelFileId, validityResult, deviceInfo);
            } else {
                LogUtil.w(TAG, "handleCancelReply tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleCancelReply TlvException");
        }
    }

    /**
     * Reports a cancel answer through the ITransferFileCallback that stopTransferFile stored on
     * the file with setCallback. Code 20003 means cancelled and 20004 means not cancelled. For
     * type-1 files the file name is sent along as the message.
     */
    private void reportCancelResult(int cancelFileId, int validityResult, DeviceInfo deviceInfo) {
        CommonFileInfo fileInfo = mTransferingFileList.get(cancelFileId);
        if (fileInfo != null && fileInfo.getCallback() != null) {
            try {
                UniteDevice uniteDevice = fileInfo.getDevice();
                if (uniteDevice == null || uniteDevice.getIdentify() == null) {
                    LogUtil.e(TAG, "uniteDevice or identify is null.");
                    return;
                }
                // The reply counts only if it comes from the device that owns the transfer,
                // compared as the stored identify against the sender's MAC; otherwise the app gets
                // 20004 and the transfer is left running.
                if (!uniteDevice.getIdentify().equals(deviceInfo.getDeviceMac())) {
                    LogUtil.e(TAG, "not the same device.");
                    fileInfo.getCallback().onResponse(20004, "");
                    return;
                }
                LogUtil.i(TAG, "handleCancelReply errorCode :", validityResult);
                // On success the wait timeout is cancelled and handleFailed removes all state for
                // the file and starts the next queued file of its type; on failure nothing is
                // cleared.
                if (validityResult == ERROR_CODE_SUCCESS) {
                    if (fileInfo.getFileType() == 1) {
                        fileInfo.getCallback().onResponse(20003, String.valueOf(fileInfo.getFileName()));
                        LogUtil.i(TAG, "entry  watchType callback , fileName: ", fileInfo.getFileName());
                    } else {
                        fileInfo.getCallback().onResponse(20003, "");
                    }
                    removeTimeout();
                    handleFailed(fileInfo, getUniteDevice(deviceInfo));
                } else {
                    if (fileInfo.getFileType() == 1) {
                        fileInfo.getCallback().onResponse(20004, String.valueOf(fileInfo.getFileName()));
                    } else {
                        fileInfo.getCallback().onResponse(20004, "");
                    }
                }
            } catch (RemoteException exp) {
                LogUtil.e(TAG, "handleCancelReply RemoteException");
            }
        }
    }

    /**
     * Handles the device's final result for a file. Tag 1 gives the id and tag 2 the result, which
     * defaults to -1, and the work is passed to the handler thread through reportFileResult.
     */
    private void handleDeviceResultReport(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.7 handleDeviceResultReport :", HEXUtils.byteToHex(data));
        // The open stream, channel and range cache are dropped first, because the device has
        // finished reading whether or not the message then parses.
        clearFileBuffer();
        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        int validityResult = -1;
        int tmpFieldId = 0;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case FILE_RESULT_REPORT_FILE_ID:
                            tmpFieldId = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceResultReport file_id :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case FILE_RESULT_REPORT_RESULT:
                            validityResult = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceResultReport validity_result :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        default:
                            LogUtil.w(TAG, "handleDeviceResultReport default type :", type);
                            break;
                    }
                }
                reportFileResult(tmpFieldId, validityResult, deviceInfo);
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleDeviceResultReport TlvException");
        }
    }

    /**
     * Handles a device status report, which ends a transfer with an error. Tag 1 and tag 127 are
     * parsed and passed on to the handler thread.
     */
    private void handleDeviceStatusReport(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "5.40.8 handleDeviceStatusReport :", HEXUtils.byteToHex(data));
        // As with a result report, the file buffers are released before parsing because the
        // transfer is over.
        clearFileBuffer();

        String message = HEXUtils.byteToHex(data);
        if (TextUtils.isEmpty(message) || message.length() < 4) {
            return;
        }
        String tempParam = message.substring(4);
        int errorCode = 0;
        int status = 0;
        try {
            List<Tlv> tlvList = mTlvUtils.builderTlvList(tempParam).getTlvList();
            if (tlvList != null && tlvList.size() > 0) {
                for (Tlv tlv : tlvList) {
                    int type = CommonUtil.parseIntByRadix(tlv.getTag());
                    String value = tlv.getValue();
                    switch (type) {
                        case 1:
                            errorCode = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceStatusReport file_id :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        case 127:
                            status = CommonUtil.parseIntByRadix(value);
                            LogUtil.i(
                                    TAG,
                                    "handleDeviceStatusReport status :",
                                    CommonUtil.parseIntByRadix(value));
                            break;
                        default:
                            LogUtil.w(TAG, "handleDeviceStatusReport default tag :", type);
                            break;
                    }
                }
                // The tag-1 value travels in arg1, which the handler uses as the file id, and the
                // tag-127 value in arg2, which the handler uses as the error code reported to the
                // app.
                reportDeviceStatus(errorCode, status, deviceInfo);
            } else {
                LogUtil.w(TAG, "handleDeviceStatusReport tlvs error");
            }
        } catch (TlvException exp) {
            LogUtil.e(TAG, "handleDeviceStatusReport TlvException");
        }
    }

    /**
     * Fills a FileRequestInfo from one consult TLV. Only tags 1 (file id), 3 (wait timeout in
     * seconds), 5 (frame size), 6 (maximum apply size) and 9 (encryption) are stored; tags 2, 4, 7
     * and 8 are only logged.
     */
    private void handleParamTlv(FileRequestInfo fileTransferParameter, int type, String value) {
        switch (type) {
            case 7:
                int intInterval2 = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult interval :", intInterval2);
                break;
            case 5:
                fileTransferParameter.unitSize = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult unit_size :",
                        CommonUtil.parseIntByRadix(value));
                break;
            case 8:
                int receivedFileSize = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult received_file_size :", receivedFileSize);
                break;
            case 6:
                fileTransferParameter.maxApplyDataSize = CommonUtil.parseIntByRadix(value);
                int intDataSize4 = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult max_apply_data_size :", intDataSize4);
                break;
            case 1:
                fileTransferParameter.fileId = CommonUtil.parseIntByRadix(value);
                int intId1 = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult file_id :", intId1);
                break;
            case 2:
                String versionString = HEXUtils.hexToString(value);
                LogUtil.i(TAG, "handleConsult protocol version :", versionString);
                break;
            case 3:
                fileTransferParameter.waitTimeout = CommonUtil.parseIntByRadix(value);
                int waitTime = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult app_wait_time :", waitTime);
                break;
            case 4:
                int bitmapEnable = CommonUtil.parseIntByRadix(value);
                LogUtil.i(TAG, "handleConsult bitmap_enable :", bitmapEnable);
                break;
            case 9:
                // needEncrypt becomes false only when the value parses to 1; any other value, for
                // example "00", keeps encryption on.
                fileTransferParameter.needEncrypt = !(CommonUtil.parseIntByRadix(value) == 1);
                LogUtil.i(TAG, "handleConsult not need encrypt :", fileTransferParameter.isNotNeedEncrypt());
                break;
            default:
                LogUtil.w(TAG, "handleParamTlv default type :", type);
                break;
        }
    }

    /**
     * Completes the device's accept reply. The reply object holds only what came in the TLVs, so
     * the first mCacheFiles entry equal to it provides the descriptor, SHA-256, path, size,
     * callback and uri id. On success the file is stored under its device-assigned id; otherwise
     * the app callback gets the device's code and handleFailed cleans up.
     */
    private void handleRequest(
            DeviceInfo deviceInfo, CommonFileInfo commonFileInfo, int validityResult) {
        for (CommonFileInfo fileInfo : mCacheFiles) {
            LogUtil.i(
                    TAG,
                    "handleAppSend has cache file :",
                    fileInfo.getFileName(),
                    " , type :",
                    fileInfo.getFileType());
            if (commonFileInfo.equals(fileInfo)) {
                commonFileInfo.setParcelFileDescriptor(fileInfo.getParcelFileDescriptor());
                commonFileInfo.setSha256Result(fileInfo.getSha256Result());
                commonFileInfo.setFilePath(fileInfo.getFilePath());
                commonFileInfo.setFileSize(fileInfo.getFileSize());
                commonFileInfo.setFileCallBack(fileInfo.getFileCallBack());
                commonFileInfo.setUriId(fileInfo.getUriId());
                LogUtil.i(
                        TAG,
                        "commonFileInfo.name: ",
                        commonFileInfo.getFileName());
                break;
            }
        }
        // For example 100000 accepts the file, while 0 (no result TLV) or any device error code
        // fails it with that code.
        if (validityResult == ERROR_CODE_SUCCESS) {
            LogUtil.i(TAG, "device support transfer file");
            // The device is rebuilt from the sender's info, so later cancel replies are matched
            // against the MAC of the device that accepted.
            commonFileInfo.setDevice(getUniteDevice(deviceInfo));

            // 存入Map
            mTransferingFileList.put(commonFileInfo.getFileId(), commonFileInfo);
            dealWatchFaceTaskHang(commonFileInfo);
            // Acceptance counts as device activity, so any pending wait timeout is cancelled.
            removeTimeout();
        } else {
            if (commonFileInfo.getFileCallBack() != null) {
                try {
                    commonFileInfo.getFileCallBack().onTransferFailed(validityResult, "");
                    LogUtil.i(
                            TAG,
                            "onUpgradeFailed errorCode :",
                            validityResult);
                    handleFailed(commonFileInfo, getUniteDevice(deviceInfo));
                } catch (RemoteException exp) {
                    LogUtil.e(TAG, "handleRequest, RemoteException");
                }
            } else {
                LogUtil.w(TAG, "file callBack is null");
            }
        }
    }

    /**
     * When a file of any type other than 1 is accepted, the first type-1 file found in the
     * transfer map gets progress state 142000 on its callback. Accepting a type-1 file itself does
     * nothing here, and the newly added file never matches because its type is not 1.
     */
    private void dealWatchFaceTaskHang(CommonFileInfo commonFileInfo) {
        LogUtil.i(TAG, "dealWatchFaceTaskHang, getFileId :", commonFileInfo.getFileId());
        try {
            if (commonFileInfo.getFileType() == 1) {
                LogUtil.i(TAG, "dealWatchFaceTaskHang, watch face type");
                return;
            }
            Collection<CommonFileInfo> values = mTransferingFileList.values();
            for (CommonFileInfo currentCommonFileInfo : values) {
                if (currentCommonFileInfo.getFileType() == 1) {
                    LogUtil.i(TAG, "dealWatchFaceTaskHang, watch face task HANG");
                    if (currentCommonFileInfo.getFileCallBack() != null) {
                        currentCommonFileInfo
                                .getFileCallBack()
                                .onFileTransferState(142000);
                        return;
                    } else {
                        LogUtil.w(TAG, "dealWatchFaceTaskHang, fileCallback is null");
                        return;
                    }
                }
            }
        } catch (RemoteException localRemoteException) {
            LogUtil.e(TAG, "dealWatchFaceTaskHang, RemoteException");
        }
    }

    /**
     * Starts a phone-to-device transfer that the device asked for. The path comes from
     * TransferCommandSender.buildFilePath and the transfer runs through startTransfer, whose
     * callback forwards response, progress and failure to mPhotoFileCallback.
     */
    private void deviceStartTransfer(String fileName, int fileType, int resourceType, DeviceInfo deviceInfo) {
        try {
            String filePath = TransferCommandSender.buildFilePath(fileName, fileType, resourceType);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFilePath(filePath);
            fileInfo.setFileName(fileName);
            fileInfo.setFileType(fileType);
            fileInfo.setPackageName(null);
            // The callback does nothing when no photo callback is registered, so such a transfer
            // still runs but nobody is told its outcome.
            startTransfer(
                    deviceInfo,
                    fileInfo,
                    new IResultAIDLCallback.Stub() {
                        @Override
                        public void onFileRespond(int result) {
                            LogUtil.i(TAG,
                                    "deviceStartTransfer startTransfer onFileRespond");
                            try {
                                if (mPhotoFileCallback != null) {
                                    mPhotoFileCallback.onSuccess(result, "", "");
                                }
                            } catch (RemoteException e) {
                                LogUtil.e(TAG, "onFileRespond remoteException");
                            }
                        }

                        @Override
                        public void onFileTransferState(int percentage) {
                            if (mPhotoFileCallback != null) {
                                try {
                                    LogUtil.i(TAG,
                                            "deviceStartTransfer onFileTransferState percentage: ",
                                            percentage);
                                    mPhotoFileCallback.onProgress(percentage, "");
                                } catch (RemoteException e) {
                                    LogUtil.e(TAG, "onFileTransferState remoteException");
                                }
                            }
                        }

                        @Override
                        public void onTransferFailed(int errorCode, String message) {
                            LogUtil.i(TAG,
                                    "deviceStartTransfer startTransfer onUpgradeFailed");
                            try {
                                if (mPhotoFileCallback != null) {
                                    mPhotoFileCallback.onFailure(errorCode, message);
                                }
                            } catch (RemoteException e) {
                                LogUtil.e(TAG, "onUpgradeFailed remoteException");
                            }
                        }
                    });
        } catch (IOException e) {
            LogUtil.e(TAG, "deviceStartTransfer IOException");
        }
    }

    /**
     * Answers a device request with success or with 140006 for an unsupported type, and sends the
     * success reply before the transfer is started. Types 3, 10 and 11 go through
     * deviceStartTransfer and types 4 and 5 through deviceStartPayFileTransfer; other supported
     * types get only the reply.
     */
    private void deviceStartTransferData(String fileName, int fileType, int resourceType, DeviceInfo deviceInfo) {
        // 支持对应的文件类型，则走传输流程
        if (TransferCommandSender.isSupportedFileType(fileType, fileName)) {
            TransferCommandSender.sendTransferResponse(fileName, fileType, resourceType, ERROR_CODE_SUCCESS, deviceInfo);
            // 启动传输文件
            if (
                    fileType == 3
                            || fileType == 10
                            || fileType == 11
            ) {
                deviceStartTransfer(fileName, fileType, resourceType, deviceInfo);
            }

            if (
                    fileType == 4
                            || fileType == 5
            ) {
                deviceStartPayFileTransfer(fileName, fileType, deviceInfo);
            }
        } else {
            // 告知手表不支持该类型，取消传输请求
            TransferCommandSender.sendTransferResponse(fileName, fileType, resourceType, 140006, deviceInfo);
        }
    }

    /**
     * Sends a file from STORAGE_DIRECTORY that the device asked for by name. A type-5 PNG is first
     * converted into a .bin file with the same base name, and that .bin is sent instead; the
     * transfer callbacks only log.
     */
    private void deviceStartPayFileTransfer(String fileName, int fileType, DeviceInfo deviceInfo) {
        LogUtil.i(
                TAG,
                "deviceStartPayFileTransfer fileName:",
                fileName,
                ", fileType:",
                fileType);
        if (null == fileName) {
            return;
        }
        String payFilePath = STORAGE_DIRECTORY + fileName;
        // Rejects names whose canonical path leaves the storage directory, for example
        // "../other/file", before anything is read or written.
        if (!isInStorageDirectory(payFilePath)) {
            LogUtil.w(TAG, "deviceStartPayFileTransfer fileName is illegal");
            return;
        }
        if (fileType == 5 && fileName.endsWith(".png")) {
            // For example "face.png" becomes "face.bin" in the same directory, and that new path
            // is checked again.
            String fileNameTmp = fileName.substring(0, fileName.lastIndexOf("."));
            payFilePath = STORAGE_DIRECTORY + fileNameTmp + ".bin";
            if (!isInStorageDirectory(payFilePath)) {
                LogUtil.w(TAG, "deviceStartPayFileTransfer bin path is illegal");
                return;
            }
            BitmapUtil bitmapUtil = BitmapUtil.getInstance();
            String bitmapPath = STORAGE_DIRECTORY + fileName;
            // 将png图片转换为bin文件
            if (!TextUtils.isEmpty(bitmapPath)) {
                DataOutputStream outputStream = null;
                try {
                    outputStream = new DataOutputStream(new BufferedOutputStream(
                            FileUtils.openOutputStream(new File(CommonUtil.filterFilePath(payFilePath)))));
                    // Two fixed 16-bit header values, written big-endian by DataOutputStream, come
                    // before the size fields.
                    outputStream.writeShort(17699);
                    outputStream.writeShort(34952);
                    Bitmap bitmap = BitmapFactory.decodeFile(CommonUtil.filterFilePath(bitmapPath));
                    // When the PNG cannot be decoded, the .bin keeps only its four-byte header and
                    // the transfer below still goes ahead with it.
                    if (bitmap == null) {
                        LogUtil.w("BitmapUtil", "decode source pictureBitmap file null");
                    } else {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // 宽高按低字节在前写入
                        outputStream.writeByte(width & 0xff);
                        outputStream.writeByte(width >> 8 & 0xff);
                        outputStream.writeByte(height & 0xff);
                        outputStream.writeByte(height >> 8 & 0xff);
                        // getPixels with stride width fills the array row by row with one ARGB int
                        // per pixel, which BitmapUtil then compresses into the stream.
                        int[] pixels = new int[width * height];
                        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        bitmapUtil.writeCompressedInts(outputStream, pixels);
                        outputStream.flush();
                    }
                } catch (IOException e) {
                    LogUtil.e("BitmapUtil", "createBinFile, outputStream.flush IOException");
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            LogUtil.e("BitmapUtil", "createBinFile\uff0coutputStream.close IOException");
                        }
                    }
                }
            } else {
                LogUtil.w("BitmapUtil", "createBinFile Failed, bitmapPath fileInputStream null");
            }
        }
        // For a type-5 PNG the path here is the .bin just written; startTransfer fails the request
        // with 20000 if that file does not exist.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFilePath(payFilePath);
        fileInfo.setFileName(fileName);
        fileInfo.setFileType(fileType);
        fileInfo.setPackageName(null);
        startTransfer(
                deviceInfo,
                fileInfo,
                new IResultAIDLCallback.Stub() {
                    @Override
                    public void onFileRespond(int result) {
                        LogUtil.e(
                                TAG,
                                "deviceStartPayFileTransfer onFileRespond");
                    }

                    @Override
                    public void onFileTransferState(int percentage) {
                    }

                    @Override
                    public void onTransferFailed(int errorCode, String message) {
                        LogUtil.e(TAG, "deviceStartPayFileTransfer onUpgradeFailed");
                    }
                });
    }

    /**
     * Resolves both paths to canonical form, which removes "..", and requires the file to start
     * with the base plus a separator, so a sibling such as ".../fileShareX/a" is rejected. An
     * IOException counts as outside.
     */
    private static boolean isInStorageDirectory(String path) {
        try {
            String basePath = new File(STORAGE_DIRECTORY).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            LogUtil.e(TAG, "isInStorageDirectory IOException");
            return false;
        }
    }

    /**
     * Arms the no-activity timeout for one file after a range has been queued. The handler is
     * rebuilt if missing, and a timeout of 0 posts nothing, so that transfer never times out.
     */
    private void startWait(final int fileId, int waitTimeout, final DeviceInfo deviceInfo) {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        }
        if (waitTimeout != 0) {
            Message message = Message.obtain();
            message.what = HANDLE_MESSAGE_WAIT_TIMEOUT;
            message.arg1 = fileId;
            message.obj = deviceInfo;
            // The negotiated timeout is in seconds; for example 5 gives a delay of 5000 ms, after
            // which the handler fails the file with 141000 unless a newer data request has removed
            // the message first.
            mHandler.sendMessageDelayed(message, waitTimeout * 1000);
        }
    }

    /**
     * Delivers a device result on the handler thread. Result 1 first sends progress 100, then
     * every result is passed to onFileRespond, and the file is cleaned up through handleFailed,
     * which also starts the next queued file. Ids no longer in the transfer map are ignored.
     */
    private void fileResult(DeviceInfo deviceInfo, int fileId, int result) {
        try {
            if ((mTransferingFileList.get(fileId) != null)
                    && (mTransferingFileList.get(fileId).getFileCallBack() != null)) {
                if (result == 1) {
                    mTransferingFileList
                            .get(fileId)
                            .getFileCallBack()
                            .onFileTransferState(100);
                }
                mTransferingFileList.get(fileId).getFileCallBack().onFileRespond(result);
                LogUtil.i(TAG, "handleMessage receive result! onFileRespond");
                //  清除这次事务，执行下一个
                removeTimeout();
                handleFailed(mTransferingFileList.get(fileId), getUniteDevice(deviceInfo));
            }
        } catch (RemoteException exp) {
            LogUtil.e(TAG, "handleMessage receive result! RemoteException");
        }
    }

    /**
     * Posts a send request so that frames queued by transferData go out from the handler thread in
     * queue order.
     */
    private void startCommandHandler(DeviceInfo deviceInfo) {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        }
        Message message = Message.obtain();
        message.what = HANDLE_MESSAGE_SEND_COMMAND;
        message.obj = deviceInfo;
        mHandler.sendMessage(message);
    }

    /**
     * Moves every queued frame out under the lock and sends them after releasing it, so
     * transferData is not blocked while sending. One drain may send frames queued by several
     * calls, and later send messages may find the queue empty.
     */
    private void startSendCommand(DeviceInfo deviceInfo) {
        ArrayList<CommandMessage> beans = new ArrayList<>(16);
        synchronized (COMMAND_LOCK) {
            CommandMessage commandMessage;
            while ((commandMessage = mCommandMessageList.poll()) != null) {
                beans.add(commandMessage);
            }
        }
        for (CommandMessage eventBean : beans) {
            EngineManagement.getInstance().sendDeviceData(getUniteDevice(deviceInfo), eventBean);
        }
    }

    /**
     * Arms the wifi timeout for a file, in seconds; 0 posts nothing.
     */
    private void startWifiWait(int timeout, int fileId) {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        }
        if (timeout != 0) {
            Message message = Message.obtain();
            message.what = HANDLE_MESSAGE_WIFI_TIMEOUT;
            message.arg1 = fileId;
            mHandler.sendMessageDelayed(message, timeout * 1000);
        }
    }

    private void finishWifiFileTimeout(Message msg) {
        // do nothing
    }

    /**
     * Sends a failure code to the file's app callback while the file is still in the transfer map;
     * it clears nothing by itself.
     */
    private void reportFailedForUi(int fileId, int errorInfo) {
        try {
            if ((mTransferingFileList.get(fileId) != null)
                    && (mTransferingFileList.get(fileId).getFileCallBack() != null)) {
                mTransferingFileList.get(fileId).getFileCallBack().onTransferFailed(errorInfo, "");
                LogUtil.i(TAG, "reportFailedForUi fileId :",
                        fileId,
                        " , errorCode :",
                        errorInfo);
            }
        } catch (RemoteException exp) {
            LogUtil.e(TAG, "reportFailedForUi RemoteException");
        }
    }

    /**
     * Reports progress as offset × 100 / fileSize, computed in long so that large offsets cannot
     * overflow int. For example offset 30000 of a 120000-byte file gives 25. Zero size returns
     * early to avoid dividing by zero, and because this runs at the start of each range, progress
     * counts only the bytes before that range.
     */
    private void reportProgressForUi(int fileId, int offset) {
        if ((mTransferingFileList.get(fileId) != null)
                && (mTransferingFileList.get(fileId).getFileCallBack() != null)) {
            int fileSize = mTransferingFileList.get(fileId).getFileSize();
            if (fileSize == 0) {
                return;
            }
            long progressLong = offset * 100L / fileSize;
            if (progressLong < Integer.MIN_VALUE || progressLong > Integer.MAX_VALUE) {
                LogUtil.i(TAG, "progressLong is not Integer.");
                return;
            }
            int progress = (int) progressLong;
            LogUtil.i(
                    TAG,
                    "fileSize :",
                    fileSize,
                    " , offset :",
                    offset,
                    " , progress :",
                    progress);
            try {
                mTransferingFileList.get(fileId).getFileCallBack().onFileTransferState(progress);
            } catch (RemoteException exp) {
                LogUtil.e(TAG, "reportProgressForUi, RemoteException");
            }
        }
    }

    /**
     * Passes a device status report to the handler thread; the handler reads arg1 as the file id
     * and arg2 as the error code.
     */
    private void reportDeviceStatus(int status, int errorCode, DeviceInfo deviceInfo) {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        }
        Message message = Message.obtain();
        message.what = HANDLE_MESSAGE_DEVICE_REPORT_STATUS;
        message.arg1 = status;
        message.arg2 = errorCode;
        message.obj = deviceInfo;
        mHandler.sendMessage(message);
    }

    /**
     * Passes a device result to the handler thread, which acknowledges it to the device and then
     * notifies the app through fileResult.
     */
    private void reportFileResult(int fileId, int validityResult, DeviceInfo deviceInfo) {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mHandler = new FileMessageHandler(mHandlerThread.getLooper());
        }
        Message message = Message.obtain();
        message.what = HANDLE_MESSAGE_RECEIVE_RESULT;
        message.arg1 = fileId;
        message.arg2 = validityResult;
        message.obj = deviceInfo;
        mHandler.sendMessage(message);
    }

    /**
     * Fails every transfer on disconnect with 141001. First it handles each accepted file, then a
     * started file not yet assigned an id, and finally it empties all type queues. Any exception
     * from a callback is caught so that one failing listener does not stop the rest.
     */
    private void reportFailedForDisconnect(UniteDevice device) {
        for (Map.Entry<Integer, CommonFileInfo> entry : mTransferingFileList.entrySet()) {
            LogUtil.i(TAG, "disconnected fileId: ", entry.getKey());
            if (entry.getValue().getFileCallBack() != null) {
                try {
                    entry.getValue()
                            .getFileCallBack()
                            .onTransferFailed(141001, "");
                } catch (Exception e) {
                    LogUtil.e(TAG, "disconnected RemoteException");
                }
            }

            // handleFailed removes this entry from the ConcurrentHashMap while it is being
            // iterated, which that map allows without error.
            handleFailed(entry.getValue(), device);
            // Clearing the current file when it was already handled keeps the block below from
            // reporting it a second time.
            synchronized (CURRENTINFO_LOCK) {
                if (entry.getValue().equals(mCurrentCommonFileInfo)) {
                    mCurrentCommonFileInfo = null;
                }
            }
        }

        // Covers a file that was started but whose accept reply never arrived, so it was never in
        // the transfer map.
        synchronized (CURRENTINFO_LOCK) {
            if (mCurrentCommonFileInfo != null) {
                LogUtil.i(TAG, "mCurrentCommonFileInfo fileId: ", mCurrentCommonFileInfo.getFileId());
                if (mCurrentCommonFileInfo.getFileCallBack() != null) {
                    try {
                        mCurrentCommonFileInfo
                                .getFileCallBack()
                                .onTransferFailed(141001, "");
                    } catch (Exception e) {
                        LogUtil.e(TAG, "mCurrentCommonFileInfo RemoteException");
                    }
                }
                handleFailed(mCurrentCommonFileInfo, device);
                mCurrentCommonFileInfo = null;
            }
        }

        mFileQueueMap.clear();
    }

    /**
     * Shared cleanup for every end of a transfer, including success. It removes the first cache
     * entry with the same name and type, removes the file from the transfer map, releases the read
     * buffers, clears the current file if it matches, advances the queue for the file's type and
     * drops the negotiated parameters.
     */
    private void handleFailed(CommonFileInfo fileInfo, UniteDevice device) {
        if (fileInfo == null) {
            LogUtil.w(TAG, "handleFailed error, fileInfo is null");
            return;
        }
        CommonFileInfo commonFileInfo;
        // Stops after the first match, so removing from the copy-on-write list never skips an
        // element; a second entry with the same name and type stays cached.
        for (int i = 0; i < mCacheFiles.size(); i++) {
            commonFileInfo = mCacheFiles.get(i);
            LogUtil.i(
                    TAG,
                    "handleFailed has cache file name: ",
                    commonFileInfo.getFileName(),
                    " , file type: ",
                    commonFileInfo.getFileType());
            if (TextUtils.equals(commonFileInfo.getFileName(), fileInfo.getFileName())
                    && commonFileInfo.getFileType() == fileInfo.getFileType()) {
                LogUtil.i(
                        TAG,
                        "delete commonFileInfo.name: ",
                        commonFileInfo.getFileName());
                mCacheFiles.remove(commonFileInfo);
                break;
            }
        }
        LogUtil.i(
                TAG,
                "handleFailed has fileInfo file id: ",
                fileInfo.getFileId());
        if (mTransferingFileList.get(fileInfo.getFileId()) != null) {
            mTransferingFileList.remove(fileInfo.getFileId());
        }
        clearFileBuffer();
        synchronized (CURRENTINFO_LOCK) {
            if (fileInfo.equals(mCurrentCommonFileInfo)) {
                LogUtil.i(
                        TAG,
                        "handleFailed set mCurrentCommonFileInfo null: ",
                        fileInfo.getFileId());
                mCurrentCommonFileInfo = null;
            }
        }
        // Polls the head of this type's queue, which transferFileByQueue made the running file,
        // and starts the next waiting file; types never queued are left untouched.
        removeFirstAndSendNext(fileInfo.getFileType(), device);
        if (fileTypeTransferInfos.get(fileInfo.getFileId()) != null) {
            fileTypeTransferInfos.remove(fileInfo.getFileId());
        }
    }

    /**
     * Releases everything getFileByPath holds open: the range cache, the channel, the stream and
     * the shared descriptor. The next data request then reopens the file from scratch.
     */
    private void clearFileBuffer() {
        // 删除当前包的缓存数据
        mCacheFileDataMap.clear();
        mCurrentFileId = -1;
        FileTransferUtil.closeQuietly(mChannel);
        FileTransferUtil.closeQuietly(mCurrentFileInputStream);
        FileTransferUtil.closeQuietly(mParcelFd);
        mChannel = null;
        mCurrentFileInputStream = null;
    }

    /**
     * Builds a new UniteDevice on each call with the MAC as identify; reportCancelResult relies on
     * that identify when it compares devices.
     */
    private UniteDevice getUniteDevice(DeviceInfo deviceInfo) {
        UniteDevice uniteDevice = new UniteDevice();
        uniteDevice.setDeviceInfo(deviceInfo);
        uniteDevice.setIdentify(deviceInfo.getDeviceMac());
        return uniteDevice;
    }

    /**
     * Takes the callback before handleFailed, because handleFailed removes the file from the
     * transfer map, and then reports the result to the app.
     */
    private void responseFinishFile(int result, int fileId) {
        CommonFileInfo commonFileInfo = mTransferingFileList.get(fileId);
        if (commonFileInfo != null) {
            UniteDevice device;
            device = commonFileInfo.getDevice();
            IResultAIDLCallback callback = commonFileInfo.getFileCallBack();
            handleFailed(commonFileInfo, device);
            if (callback != null) {
                try {
                    callback.onFileRespond(result);
                } catch (RemoteException e1) {
                    LogUtil.e(
                            TAG,
                            "wifi success listener exception : ",
                            ExceptionUtil.formatException(e1));
                }
            }
        } else {
            LogUtil.w(TAG, "file valid file info is null. please check");
        }
        nextTask();
    }

    private void nextTask() {
    }

    /**
     * Cancels any wifi timeout before finishing, so it cannot fire for a file that is already
     * complete.
     */
    private void finishFile(int result, int fileId) {
        removeTimeoutWifi();
        responseFinishFile(result, fileId);
        LogUtil.i(TAG, "wait next file.");
    }

    /**
     * Reads the requested range, from the cache when the device repeats an offset, and hands it to
     * groupDataToDevice for framing.
     */
    private void sendDataToDevice(
            int fileId,
            int offset,
            int length,
            List<Integer> bitmap,
            DeviceInfo deviceInfo) {
        LogUtil.i(TAG,
                "Enter sendDataToDevice fileId: ",
                fileId,
                ", offset: ",
                offset,
                ", length: ",
                length,
                ", bitmap.size :",
                bitmap.size());
        if (!mTransferingFileList.containsKey(fileId)) {
            LogUtil.w(TAG, "sendDataToDevice, found no fileId");
            return;
        }
        byte[] data = getFileByPath(mTransferingFileList.get(fileId), fileId, offset, length);
        groupDataToDevice(fileId, offset, length, data, deviceInfo);
    }

    /**
     * Splits one requested range into frames of the negotiated unitSize and queues each frame with
     * its own file offset and packet index, then arms the wait timeout. For example length 1000
     * with unitSize 256 gives frames of 256, 256, 256 and 232 bytes at offset+0, +256, +512 and
     * +768 with indices 0 to 3.
     */
    private void groupDataToDevice(int fileId, int offset, int length, byte[] data, DeviceInfo deviceInfo) {
        reportProgressForUi(fileId, offset);
        // Without the consult parameters there is no frame size or encryption setting, so nothing
        // is sent and no timeout is armed.
        FileRequestInfo fileTransferParameter = fileTypeTransferInfos.get(fileId);
        if (fileTransferParameter == null) {
            LogUtil.w(TAG, "fileTransferParameter is null,fileId is :", fileId);
            return;
        }
        int frameLength = fileTransferParameter.unitSize;
        boolean isNeedEncrypt = !fileTransferParameter.isNotNeedEncrypt();
        LogUtil.i(
                TAG,
                "sendDataToDevice, isNeedEncrypt :",
                isNeedEncrypt,
                ", frameLength :",
                frameLength);
        int transPktCount = TransferCommandSender.calcPacketCount(length, frameLength);
        int remainTranlength = length;
        int sendedLength = 0;
        int packetIndex = 0;
        int fileOffset = offset;
        byte[] tempSendBytes;
        for (int packetId = 0; packetId < transPktCount; packetId++) {
            int currlength;
            // A non-zero quotient means at least one full frame remains in the range.
            if ((remainTranlength / frameLength) != 0) {
                currlength = frameLength;
                LogUtil.i("TransFileCommandUtills", "send max, size :", currlength);
            } else {
                // Uses the total length modulo the frame size, which equals the remainder on the
                // last pass because every earlier frame was full; 1000 % 256 gives 232.
                currlength = length % frameLength;
                LogUtil.i("TransFileCommandUtills", "send not max, size :", currlength);
            }
            int tempEnd = (sendedLength + currlength);
            // Null data or a zero-length frame yields an empty frame, which ends the loop below.
            if (sendedLength >= 0 && currlength > 0 && data != null) {
                tempSendBytes = new byte[currlength];
                try {
                    // Data shorter than the range, such as the empty array getFileByPath returns
                    // on failure, makes this throw, and the frame then becomes empty.
                    System.arraycopy(data, sendedLength, tempSendBytes, 0, currlength);
                } catch (IndexOutOfBoundsException e) {
                    tempSendBytes = new byte[0];
                    LogUtil.e("TransFileCommandUtills", "getSendBytes, IndexOutOfBoundsException");
                } catch (ArrayStoreException e) {
                    tempSendBytes = new byte[0];
                    LogUtil.e("TransFileCommandUtills", "getSendBytes, ArrayStoreException");
                }
            } else {
                tempSendBytes = new byte[0];
                LogUtil.e("TransFileCommandUtills", "params error.");
            }
            if (tempSendBytes.length == 0) {
                LogUtil.e(TAG, "get SendBytes error.");
                // An empty frame stops the whole range at once, so no wait timeout is armed for
                // it.
                return;
            } else {
                remainTranlength -= currlength;
                // Packet indices run 0 to 255 and then start again at 0; for example frame 256 of
                // a range is sent with index 0.
                if (packetIndex > 0xFF) {
                    packetIndex = 0;
                }
                transferData(fileId, packetIndex, fileOffset, tempSendBytes, isNeedEncrypt, deviceInfo);
                StringBuilder tempStr = new StringBuilder(16);
                tempStr.append("transferData psnID ").append(packetIndex);
                tempStr.append("length = ").append(currlength);
                tempStr.append("ota_offset = ").append(fileOffset);
                tempStr.append("sended_length = ").append(sendedLength);
                LogUtil.i(TAG, tempStr.toString());
                sendedLength = tempEnd;
                fileOffset += currlength;
                packetIndex++;
            }
        }
        // The parameters are read again here; when they are gone the timeout is 0 and startWait
        // arms nothing.
        FileRequestInfo waitTimeoutTemp = fileTypeTransferInfos.get(fileId);
        int timeOut = 0;
        if (waitTimeoutTemp != null) {
            timeOut = waitTimeoutTemp.waitTimeout;
        }
        LogUtil.i(TAG, "sendDataToDevice, mWaitTimeout :", timeOut);
        startWait(fileId, timeOut, deviceInfo);
    }

    /**
     * Sends the file hash to the device or an error reply. An error goes out when the file is not
     * in the transfer map or no stream can be opened for it; check mode 3 gets a SHA-256, and any
     * other mode gets no reply.
     */
    private void sendFileHashToDevice(int fileId, int check_mode, DeviceInfo deviceInfo) {
        LogUtil.i(TAG,
                "enter sendFileHashToDevice, fileId :",
                fileId,
                ", check_mode :",
                check_mode);
        if ((mTransferingFileList.get(fileId) == null)
                || (getFileInputStream(mTransferingFileList.get(fileId),
                mTransferingFileList.get(fileId).getUriId()) == null)) {
            LogUtil.w(TAG, "sendFileHashToDevice, mFileInfoList have not or filePath isEmpty");
            TransferCommandSender.sendFileHashError(fileId, deviceInfo);
        } else {
            switch (check_mode) {
                case HASH_TYPE_SHA256:
                    handleShare(fileId, deviceInfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the SHA-256 copied from the cache entry in handleRequest when present, else computes it
     * from the file; an empty result is sent to the device as a hash error.
     */
    private void handleShare(int fileId, DeviceInfo deviceInfo) {
        if (mTransferingFileList.get(fileId) == null) {
            TransferCommandSender.sendFileHashError(fileId, deviceInfo);
            LogUtil.w(TAG, "handleShare commonFileInfo error");
            return;
        }
        String sha256File = mTransferingFileList.get(fileId).getSha256Result();
        if (TextUtils.isEmpty(sha256File)) {
            LogUtil.i(TAG, "handleShare not from cache :", fileId);
            sha256File = sha256File(mTransferingFileList.get(fileId));
        }
        if (TextUtils.isEmpty(sha256File)) {
            LogUtil.w(TAG, "sendFileHashToDevice, get hash failed");
            TransferCommandSender.sendFileHashError(fileId, deviceInfo);
        } else {
            LogUtil.i(TAG, "sendFileHashToDevice, get hash success");
            TransferCommandSender.sendFileHash(fileId, sha256File, deviceInfo);
        }
    }

    /**
     * Computes a hex SHA-256 over the file in BUFFER_SIZE chunks; a 3000-byte file, for example,
     * is read as 1024, 1024 and 952 bytes. It returns null when there is no file info or stream
     * and "" after an I/O or algorithm error.
     */
    private String sha256File(CommonFileInfo commonFileInfo) {
        if (commonFileInfo == null) {
            LogUtil.w(TAG, "CommonFileInfo is null.");
            return null;
        }
        FileInputStream fileInputStream = getFileInputStream(commonFileInfo, commonFileInfo.getUriId());
        if (fileInputStream == null) {
            LogUtil.w(TAG, "sha256File error.");
            FileTransferUtil.closeQuietly(mParcelFd);
            return null;
        }
        String hash = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = new byte[BUFFER_SIZE];
            int byteSize = fileInputStream.read(bytes);
            if (byteSize != -1) {
                while (true) {
                    digest.update(bytes, 0, byteSize);
                    byteSize = fileInputStream.read(bytes);
                    if (byteSize == -1) {
                        break;
                    }
                }
            } else {
                // A zero-length update leaves the digest unchanged, so an empty file gets the
                // SHA-256 of empty input.
                digest.update(bytes, 0, 0);
            }
            hash = HEXUtils.byteToHex(digest.digest());
            return hash;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "MessageDigest not support");
        } catch (IOException e2) {
            LogUtil.e(TAG, "sha256File IOException");
        } finally {
            // Closes both the stream and the shared descriptor, which getFileInputStreamByUriId
            // may have opened for this read.
            closeStream(fileInputStream);
            FileTransferUtil.closeQuietly(mParcelFd);
        }
        return hash;
    }

    /**
     * Builds one data frame: the service byte, command byte 6, then the file id and packet index
     * as produced by intToHex, the offset as unsigned 32-bit hex and the payload. The frame is
     * queued rather than sent and goes out from the handler thread.
     */
    private void transferData(int fileId, int psnId, int fileStartPostion, byte[] data,
                              boolean isEncrypt, DeviceInfo deviceInfo) {
        String fileIdHex = HEXUtils.intToHex(fileId);
        String psnIdHex = HEXUtils.intToHex(psnId);
        String otaOffsetHex = HEXUtils.int2Uint32Hex(fileStartPostion);
        String commandHex = HEXUtils.byteToHex(data);
        StringBuilder content = new StringBuilder(16);
        content.append(fileIdHex).append(psnIdHex).append(otaOffsetHex).append(commandHex);
        byte[] transferContent = HEXUtils.hexToBytes(content.toString());
        // The two extra bytes are the service and command bytes placed before the hex-decoded
        // body.
        int arraysLength = 2 + transferContent.length;
        ByteBuffer byteBuffer = ByteBuffer.allocate(arraysLength);
        byteBuffer.put(SERVICE_ID_COMMON_FILE_TRANSFER_SERVICE)
                .put(COMMAND_ID_FILE_TRANSFER_BYTE)
                .put(transferContent);
        CommandMessage commandMessage = new CommandMessage();
        commandMessage.setSendMode(SendMode.PROTOCOL_TYPE_5A);
        commandMessage.setCommand(byteBuffer.array());
        CommandMessage.Builder builder = new CommandMessage.Builder();

        // When encryption is needed the builder keeps its default setting; only the no-encryption
        // case is set explicitly.
        if (!isEncrypt) {
            builder.setEncrypt(false);
        }
        synchronized (COMMAND_LOCK) {
            mCommandMessageList.add(builder.build(commandMessage));
        }
        startCommandHandler(deviceInfo);
    }

    /**
     * Prefers the descriptor the caller supplied, wrapping a new stream around it on each call;
     * without one it opens by path or media uri.
     */
    private FileInputStream getFileInputStream(CommonFileInfo fileInfo, long uriId) {
        LogUtil.i(TAG, "fileInfo.getFilePath() :",
                fileInfo.getFilePath(),
                "uriId :",
                uriId);
        FileInputStream fileInputStream;
        LogUtil.i(TAG,
                "getFileInputStream, fileInfo.getParcelFileDescriptor() isNull :",
                fileInfo.getParcelFileDescriptor()
                        == null);
        if (fileInfo.getParcelFileDescriptor() != null) {
            LogUtil.i(
                    TAG,
                    "FileDescriptor is :",
                    fileInfo.getParcelFileDescriptor().getFileDescriptor());
            fileInputStream =
                    new FileInputStream(fileInfo.getParcelFileDescriptor().getFileDescriptor());
        } else {
            fileInputStream =
                    getFileInputStreamByUriId(fileInfo.getFilePath(), uriId);
        }
        return fileInputStream;
    }

    /**
     * Opens a stream by plain path when uriId is -1; otherwise opens the external audio media
     * entry with that id and falls back to a read-only descriptor, kept in mParcelFd, when the
     * resolver stream is not a FileInputStream. The path must pass isValidFilePath in both cases,
     * and a missing file returns null.
     */
    private FileInputStream getFileInputStreamByUriId(String filePath, long uriId) {
        FileInputStream inputStream = null;
        if (!TransferCommandSender.isValidFilePath(filePath)) {
            LogUtil.w(TAG, "getFileInputStreamByUriId checkFilepath error");
            return null;
        }
        try {
            if (uriId == -1) {
                String tempPath = CommonUtil.filterFilePath(filePath);
                if (tempPath != null) {
                    inputStream = new FileInputStream(tempPath);
                }
            } else {
                Uri uri =
                        ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, uriId);
                // maybe is content
                InputStream tempInputStream = mContext.getContentResolver().openInputStream(uri);
                if (tempInputStream instanceof FileInputStream) {
                    LogUtil.e(TAG, "transform type success ");
                    inputStream = (FileInputStream) tempInputStream;
                } else {
                    LogUtil.e(TAG, "transform type fail ");
                    mParcelFd = mContext.getContentResolver().openFileDescriptor(uri, "r");
                    if (mParcelFd != null) {
                        inputStream = new FileInputStream(mParcelFd.getFileDescriptor());
                    }
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG,
                    "getFileInputStreamByUriId FileNotFoundException",
                    ExceptionUtil.formatException(e));
            return inputStream;
        }
        return inputStream;
    }

    /**
     * Returns the size from the file channel, 0 when the file is null, missing or cannot be
     * opened, and -1 above Integer.MAX_VALUE; a 3 GiB file, for example, gives -1. The value from
     * available() is only logged before it is overwritten.
     */
    private int getFileSizeByFilePath(File file, long uriId) {
        int fileSize = 0;
        if (file == null) {
            LogUtil.w(TAG, "getFileSizeByFilePath file is null");
            return fileSize;
        }
        if (file.exists()) {
            FileInputStream fileInputStream = getFileInputStreamByUriId(file.getPath(), uriId);
            if (fileInputStream == null) {
                LogUtil.w(TAG, "getFileSizeByFilePath, getFileSize error.");
                FileTransferUtil.closeQuietly(mParcelFd);
                return 0;
            }
            try {
                fileSize = fileInputStream.available();
                LogUtil.i(TAG, "fileInputStream available() size is: ", fileSize);
                long tempSize = fileInputStream.getChannel().size();
                LogUtil.i(TAG, "fileInputStream getChannel( size is: ", tempSize);
                // 超出int范围时返回-1
                fileSize = tempSize > Integer.MAX_VALUE ? -1 : (int) tempSize;
            } catch (IOException e) {
                LogUtil.e(TAG, "getFileSizeByFilePath, IOException");
            } finally {
                FileTransferUtil.closeQuietly(fileInputStream);
                FileTransferUtil.closeQuietly(mParcelFd);
            }
        }
        return fileSize;
    }

    /**
     * Same size rule as getFileSizeByFilePath, read through a stream wrapped around the given
     * descriptor: the channel size, or -1 when it exceeds Integer.MAX_VALUE.
     */
    private int getFileSizeByFileDescriptor(ParcelFileDescriptor parcelFd) {
        int fileSize = 0;
        FileInputStream fileInputStream = new FileInputStream(parcelFd.getFileDescriptor());
        try {
            fileSize = fileInputStream.available();
            LogUtil.i(TAG, "fileInputStream available() size is: ", fileSize);
            long tempSize = fileInputStream.getChannel().size();
            LogUtil.i(TAG, "fileInputStream getChannel( size is: ", tempSize);
            // 超出int范围时返回-1
            fileSize = tempSize > Integer.MAX_VALUE ? -1 : (int) tempSize;
        } catch (IOException e) {
            LogUtil.e(TAG, "getFileSizeByFileDescriptor, IOException");
        } finally {
            FileTransferUtil.closeQuietly(fileInputStream);
            FileTransferUtil.closeQuietly(mParcelFd);
        }
        return fileSize;
    }

    /**
     * Returns exactly length bytes read at offset for the given file, serving a repeated offset
     * from mCacheFileDataMap. It reopens the stream only when the file id changes, and returns an
     * empty array on invalid input or a read error.
     */
    private byte[] getFileByPath(CommonFileInfo info, int fileId, int offset, int length) {
        if (info == null) {
            LogUtil.w(TAG, "getFileByPath info is null.");
            return new byte[0];
        }
        // 10485760 is 10 × 1024 × 1024, so one request can ask for at most 10 MiB.
        if (length > 10485760) {
            LogUtil.w(TAG, "getFileByPath length is illegal.");
            return new byte[0];
        }
        Map<Integer, byte[]> cacheBytesMap = mCacheFileDataMap.get(offset);
        if (cacheBytesMap != null) {
            LogUtil.w(TAG, "cacheBytesMap length is ：", cacheBytesMap.size());
            byte[] cacheData = cacheBytesMap.get(fileId);
            if (cacheData != null) {
                LogUtil.i(TAG, "device retry, send cache data.");
                return cacheData;
            }
        }
        // Switching to another file first calls clearFileBuffer, which also drops the cached
        // ranges of the previous file.
        if (mCurrentFileId != fileId || mCurrentFileInputStream == null) {
            LogUtil.w(TAG, "getFileByPath fileId is not same or stream is null.");
            clearFileBuffer();
            mCurrentFileId = fileId;
            mCurrentFileInputStream = getFileInputStream(info, info.getUriId());
        }
        if (mCurrentFileInputStream == null) {
            LogUtil.w(TAG, "getFileByPath error.");
            FileTransferUtil.closeQuietly(mParcelFd);
            return new byte[0];
        }
        // The array always has the requested length; when the file ends before it is full, the
        // remaining bytes stay zero and are sent that way.
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        try {
            LogUtil.i(TAG, "mCurrentFileInputStream size: ", mCurrentFileInputStream.available());
        } catch (IOException exp) {
            LogUtil.e(TAG,
                    "mCurrentFileInputStream size Exception.",
                    ExceptionUtil.formatException(exp));
        }

        int readFileSize = 0;
        try {
            mChannel = mCurrentFileInputStream.getChannel();
            // A positional read does not move the stream position, so the device may request
            // ranges in any order and retries at the same offset read the same bytes.
            readFileSize = mChannel.read(byteBuffer, offset);
            LogUtil.i(TAG,
                    "mChannel: ",
                    mChannel.size(),
                    "getFileByPath readFileSize: ",
                    readFileSize);
        } catch (IOException exp) {
            LogUtil.e(TAG,
                    "getFileByPath IOException ",
                    ExceptionUtil.formatException(exp));
        }

        // -1 means the offset is at or past the end of the file, so no data is returned or cached.
        if (readFileSize == -1) {
            LogUtil.w(TAG, "getFileByPath set read position occur error.");
            return new byte[0];
        }

        byte[] bufferArray = byteBuffer.array();
        LogUtil.i(TAG,
                "bufferArray is：",
                HEXUtils.byteToHex(bufferArray));
        updateMap(offset, fileId, bufferArray);
        return bufferArray;
    }

    /**
     * Stores a served range under its offset and evicts the oldest offset when CACHE_SIZE entries
     * exist; for example with offsets 0, 4096, 8192 and 12288 cached, adding 16384 drops 0. Each
     * offset holds one file id, so a range of another file at the same offset replaces it.
     */
    private void updateMap(int offset, int fileId, byte[] bufferArray) {
        if (mCacheFileDataMap.size() >= CACHE_SIZE) {
            Set<Map.Entry<Integer, Map<Integer, byte[]>>> entrySet = mCacheFileDataMap.entrySet();
            Iterator<Map.Entry<Integer, Map<Integer, byte[]>>> iterator = entrySet.iterator();

            // 缓存已满时移除最早放入的数据
            int oldOffset = iterator.next().getKey();
            mCacheFileDataMap.remove(oldOffset);
        }
        Map<Integer, byte[]> bufferArrayMap = new HashMap<>();
        bufferArrayMap.put(fileId, bufferArray);
        LogUtil.i(TAG, "bufferArrayMap add.", bufferArrayMap.size());
        mCacheFileDataMap.put(offset, bufferArrayMap);
    }

    /**
     * 开始文件传输。
     *
     * @param deviceInfo 设备信息。
     * @param fileInfo   文件信息。
     * @param callback   传输回调。
     */
    public void startTransfer(DeviceInfo deviceInfo, FileInfo fileInfo, IResultAIDLCallback callback) {
        // Starts a transfer from a file path. The path is canonicalised, a missing file or zero
        // size fails with 20000, and the file is recorded in mCacheFiles and made the current file
        // before the start request goes to the device. A null or empty path does nothing and the
        // callback is not called.
        if (callback == null || fileInfo == null) {
            LogUtil.w(TAG, "startTransfer callback is null");
            return;
        }
        try {
            if ((fileInfo.getFilePath() != null) && (!fileInfo.getFilePath().isEmpty())) {
                File file = new File(fileInfo.getFilePath());
                String safePath = null;
                try {
                    safePath = file.getCanonicalPath();
                } catch (IOException e) {
                    LogUtil.e(TAG, "startTransfer IOException");
                }
                if (TextUtils.isEmpty(safePath)) {
                    LogUtil.w(TAG, "safePath is not exist");
                    return;
                }
                File file2 = new File(safePath);
                if (!file2.exists()) {
                    LogUtil.w(TAG, "file is not exist");
                    callback.onTransferFailed(20000, "");
                    return;
                }
                int fileSize = getFileSizeByFilePath(file2, -1);
                if (fileSize == 0) {
                    LogUtil.w(TAG, "startTransfer file size is 0");
                    callback.onTransferFailed(20000, "");
                    return;
                }
                CommonFileInfo commonFileInfo = new CommonFileInfo();
                commonFileInfo.setFileName(fileInfo.getFileName());
                commonFileInfo.setFilePath(fileInfo.getFilePath());
                commonFileInfo.setFileType(fileInfo.getFileType());
                commonFileInfo.setPackageName(fileInfo.getPackageName());
                commonFileInfo.setFileSize(fileSize);
                commonFileInfo.setFileCallBack(callback);
                // Equal entries are not added again, so handleRequest later copies the callback
                // and details of the first request that was cached.
                if (!isCacheListContains(commonFileInfo)) {
                    mCacheFiles.add(commonFileInfo);
                }

                // 清除上一个文件的缓存
                clearFileBuffer();
                synchronized (CURRENTINFO_LOCK) {
                    commonFileInfo.setDevice(getUniteDevice(deviceInfo));
                    mCurrentCommonFileInfo = commonFileInfo;
                }
                LogUtil.e(TAG, "startTransferFile old");
                TransferCommandSender.sendStartTransfer(
                        fileInfo.getFileName(),
                        fileSize,
                        fileInfo.getFileType(),
                        fileInfo.getPackageName(),
                        getUniteDevice(deviceInfo));
            }
        } catch (RemoteException exception) {
            LogUtil.e(TAG, "startTransfer RemoteException");
        }
    }

    /**
     * 开始文件传输。
     *
     * @param uniteDevice 设备。
     * @param fileInfo    文件信息。
     * @param callback    传输回调。
     */
    public void startTransferFile(UniteDevice uniteDevice, FileInfo fileInfo, IResultAIDLCallback callback) {
        // Like startTransfer, but sizes the file through its source id and stores that id as the
        // uri id, so later reads open the media entry instead of the path. The device is used as
        // given rather than rebuilt from DeviceInfo.
        if (callback == null) {
            LogUtil.w(TAG, "startTransfer callback is null");
            return;
        }
        try {
            if (fileInfo == null) {
                LogUtil.w(TAG, "startTransferFile fileInfo is null");
                callback.onTransferFailed(20000, "");
                return;
            }
            if ((fileInfo.getFilePath() != null) && (!fileInfo.getFilePath().isEmpty())) {
                File file = new File(fileInfo.getFilePath());
                if (!file.exists()) {
                    LogUtil.w(TAG, "file is not exist");
                    callback.onTransferFailed(20000, "");
                    return;
                }
                // A source id of -1 reads the plain path; any other value opens the external audio
                // media entry with that id.
                int fileSize = getFileSizeByFilePath(file, fileInfo.getSourceId());
                if (fileSize == 0) {
                    LogUtil.w(TAG, "file size is 0");
                    callback.onTransferFailed(20000, "");
                    return;
                }
                CommonFileInfo commonFileInfo = new CommonFileInfo();
                commonFileInfo.setFileName(fileInfo.getFileName());
                commonFileInfo.setFilePath(fileInfo.getFilePath());
                commonFileInfo.setFileType(fileInfo.getFileType());
                commonFileInfo.setFileSize(fileSize);
                commonFileInfo.setFileCallBack(callback);
                commonFileInfo.setUriId(fileInfo.getSourceId());
                commonFileInfo.setPackageName(fileInfo.getPackageName());
                if (!isCacheListContains(commonFileInfo)) {
                    mCacheFiles.add(commonFileInfo);
                }

                // 清除上一个文件的缓存
                clearFileBuffer();
                synchronized (CURRENTINFO_LOCK) {
                    commonFileInfo.setDevice(uniteDevice);
                    mCurrentCommonFileInfo = commonFileInfo;
                }
                TransferCommandSender.sendStartTransfer(
                        commonFileInfo.getFileName(),
                        fileSize,
                        commonFileInfo.getFileType(),
                        commonFileInfo.getPackageName(),
                        uniteDevice);
            }
        } catch (RemoteException e) {
            LogUtil.e(TAG, "startTransfer RemoteException");
        }
    }

    /**
     * Reports whether an entry equal to the given file is already waiting for an accept reply.
     */
    private boolean isCacheListContains(CommonFileInfo commonFileInfo) {
        boolean isContain = false;
        for (CommonFileInfo fileInfo : mCacheFiles) {
            if (fileInfo.equals(commonFileInfo)) {
                isContain = true;
                return isContain;
            }
        }
        return isContain;
    }

    /**
     * 按文件类型排队传输文件
     *
     * @param uniteDevice UniteDevice
     * @param bean        CommonFileInfo
     */
    public void transferFileByQueue(UniteDevice uniteDevice, CommonFileInfo bean) {
        // Queues a file by type after checking its size, taken from its descriptor or else its
        // path; 0 fails with 20000 and -1 (over Integer.MAX_VALUE) fails with 20005. Any
        // exception, not only RemoteException, is caught and logged.
        LogUtil.i(TAG, "transferFileByQueue");
        if (bean == null || bean.getFileCallBack() == null) {
            LogUtil.w(TAG, "transferFileByQueue bean is null");
            return;
        }
        try {
            int fileSize = 0;
            if (bean.getParcelFileDescriptor() != null) {
                fileSize = getFileSizeByFileDescriptor(bean.getParcelFileDescriptor());
            } else if (!TextUtils.isEmpty(bean.getFilePath())) {
                fileSize = getFileSizeByFilePath(new File(bean.getFilePath()), -1);
            } else {
                LogUtil.w(TAG, "transferFileByQueue getFileSize default");
            }
            if (fileSize == 0) {
                LogUtil.w(TAG, "transferFileByQueue getFileSize size is 0");
                bean.getFileCallBack()
                        .onTransferFailed(20000, "");
                return;
            }
            if (fileSize == -1) {
                LogUtil.w(TAG, "transferFileByQueue getFileSize size is exceeded");
                bean.getFileCallBack()
                        .onTransferFailed(20005, "");
                return;
            }
            bean.setFileSize(fileSize);
            synchronized (mFileQueueMap) {
                putCommonFileInfo(bean, uniteDevice);
            }
        } catch (Exception exp) {
            LogUtil.e(TAG, "transferFileByQueue RemoteException");
        }
    }

    /**
     * Adds a file to its type's queue; the caller holds the mFileQueueMap lock. An empty queue
     * makes the file the head and starts it at once. Otherwise stale entries are pruned, an equal
     * file already queued gets 210, and a new one is appended to wait.
     */
    private void putCommonFileInfo(CommonFileInfo fileInfo, UniteDevice uniteDevice) {
        int fileType = fileInfo.getFileType();
        long nowTime = System.currentTimeMillis();
        LinkedList<CommonFileInfo> fileBeanList = mFileQueueMap.get(fileType);
        if (fileBeanList == null) {
            LogUtil.i(TAG, "putCommonFileInfo fileBeanList is null");
            fileBeanList = new LinkedList<>();
            mFileQueueMap.put(fileType, fileBeanList);
        }
        if (fileBeanList != null && fileBeanList.isEmpty()) {
            // 放入第一个直接传
            fileInfo.setTimePutQueue(nowTime);
            fileInfo.setTimeStartTransfer(nowTime);
            fileBeanList.add(fileInfo);
            startTransferFileByQueue(fileInfo, uniteDevice);
            return;
        }
        if (fileBeanList == null) {
            LogUtil.w(TAG, "putCommonFileInfo fileBeanList is null");
            return;
        }
        LogUtil.i(
                TAG,
                "putCommonFileInfo fileBeanList size: ",
                fileBeanList.size());
        boolean exist = false;
        Iterator<CommonFileInfo> iterator = fileBeanList.iterator();
        while (iterator.hasNext()) {
            CommonFileInfo commonFileInfo = iterator.next();
            // 检测是否超时，超时则清除任务
            if (((commonFileInfo.getTimePutQueue() != 0L
                    && nowTime - commonFileInfo.getTimePutQueue() > ONE_DAY))
                    || (commonFileInfo.getTimeStartTransfer() != 0L
                    && nowTime - commonFileInfo.getTimeStartTransfer() > ONE_HOUR)) {
                LogUtil.i(TAG, "putCommonFileInfo check task is not effective");
                iterator.remove();
            } else if (commonFileInfo.equals(fileInfo)) {
                exist = true;
            }
        }
        if (exist) {
            try {
                fileInfo.getFileCallBack()
                        .onTransferFailed(210, "");
            } catch (RemoteException e) {
                LogUtil.e(TAG, "putCommonFileInfo RemoteException.");
            }
        } else {
            LogUtil.w(TAG, "putCommonFileInfo task is not exist");
            fileInfo.setTimePutQueue(nowTime);
            fileBeanList.add(fileInfo);
        }
    }

    /**
     * Sends the start request for the file at the head of a type queue, rejecting it with 210 when
     * an equal file is already waiting for an accept reply. Type 7 uses a request built here with
     * extra TLVs, while other types use TransferCommandSender.
     */
    private void startTransferFileByQueue(CommonFileInfo commonFileInfo, UniteDevice uniteDevice) {
        LogUtil.i(TAG, "enter startTransferFileByQueue");
        if (isCacheListContains(commonFileInfo)) {
            try {
                commonFileInfo.getFileCallBack()
                        .onTransferFailed(210, "");
                return;
            } catch (RemoteException e) {
                LogUtil.e(TAG, "onTransferFailed RemoteException.");
            }
        } else {
            mCacheFiles.add(commonFileInfo);
        }

        // 清除上一个文件的缓存
        clearFileBuffer();
        synchronized (CURRENTINFO_LOCK) {
            commonFileInfo.setDevice(uniteDevice);
            mCurrentCommonFileInfo = commonFileInfo;
        }

        // Type-7 requests add TLVs 8 to 12 after the basic file info: source package, destination
        // package, description, source certificate and destination certificate.
        if (commonFileInfo.getFileType() == 7) {
            CommandMessage commandMessage = new CommandMessage();
            StringBuilder deviceCommand =
                    new StringBuilder(
                            FileTransferUtil.buildFileInfoTlv(
                                    commonFileInfo.getFileName(),
                                    commonFileInfo.getFileSize(),
                                    commonFileInfo.getFileType()));
            String sourcePackageName = HEXUtils.stringToHex(commonFileInfo.getSourcePackageName());
            // Each TLV is tag, length in bytes and hex value; the byte length is half the hex
            // length, so "abc" becomes "616263" with length 3.
            String sourceTLV =
                    HEXUtils.intToHex(8)
                            + HEXUtils.getTotalLengthHex(sourcePackageName.length() / 2)
                            + sourcePackageName;
            String destPackageName =
                    HEXUtils.stringToHex(commonFileInfo.getDestinationPackageName());
            String destTLV =
                    HEXUtils.intToHex(9)
                            + HEXUtils.getTotalLengthHex(destPackageName.length() / 2)
                            + destPackageName;
            String description = HEXUtils.stringToHex(commonFileInfo.getDescription());
            String descriptionTLV =
                    HEXUtils.intToHex(10)
                            + HEXUtils.getTotalLengthHex(description.length() / 2)
                            + description;
            String sourceCertificate = HEXUtils.stringToHex(commonFileInfo.getSourceCertificate());
            String sourceCertTLV =
                    HEXUtils.intToHex(11)
                            + HEXUtils.getTotalLengthHex(sourceCertificate.length() / 2)
                            + sourceCertificate;
            String destinationCertificate =
                    HEXUtils.stringToHex(commonFileInfo.getDestinationCertificate());
            String destCertTLV =
                    HEXUtils.intToHex(12)
                            + HEXUtils.getTotalLengthHex(destinationCertificate.length() / 2)
                            + destinationCertificate;
            deviceCommand.append(sourceTLV)
                    .append(destTLV)
                    .append(descriptionTLV)
                    .append(sourceCertTLV)
                    .append(destCertTLV);
            byte[] transferContent = HEXUtils.hexToBytes(deviceCommand.toString());
            int arraysLength = 2 + transferContent.length;
            ByteBuffer byteBuffer = ByteBuffer.allocate(arraysLength);
            // Command byte 2 goes here in place of the data command byte 6 used by transferData.
            byteBuffer
                    .put(SERVICE_ID_COMMON_FILE_TRANSFER_SERVICE)
                    .put((byte) 2)
                    .put(transferContent);
            commandMessage.setSendMode(SendMode.PROTOCOL_TYPE_5A);
            commandMessage.setCommand(byteBuffer.array());
            CommandMessage.Builder builder = new CommandMessage.Builder();
            builder.setEncrypt(true);
            LogUtil.i(
                    "P2pCommandUtil",
                    "getStartSendCommand deviceCommand:",
                    deviceCommand.toString());
            commandMessage = builder.build(commandMessage);
            // This request is sent at once from the calling thread rather than through
            // mCommandMessageList and the handler.
            EngineManagement.getInstance().sendDeviceData(uniteDevice, commandMessage);
        } else {
            // 请求传输,发送请求
            TransferCommandSender.sendStartTransfer(
                    commonFileInfo.getFileName(),
                    commonFileInfo.getFileSize(),
                    commonFileInfo.getFileType(),
                    commonFileInfo.getSourcePackageName(),
                    uniteDevice);
        }
    }

    /**
     * queueing transmission cancel.
     *
     * @param uniteDevice UniteDevice
     * @param bean        queueing transmission transfer
     * @param callback    transfer call back
     */
    public void stopTransferByQueue(UniteDevice uniteDevice,
                                    CommonFileInfoParcel bean, ITransferFileCallback callback) {
        // Cancels a file at the app's request. A file not marked as queued goes straight to
        // stopTransferFile. For a queued one, the queue head is cancelled on the device and a
        // waiting entry is simply removed from the queue, with 20003 or 20004 reported to the
        // callback.
        if (bean == null || callback == null) {
            LogUtil.w(TAG, "stopTransferByQueue param empty");
            return;
        }
        if (!bean.isInTheQueue()) {
            LogUtil.i(TAG, "stop transfer file is not in the queue");
            stopTransferFile(uniteDevice, bean.getFileName(), bean.getFileType(), callback);
            return;
        }
        // The probe is built from name, type and both package names, and is compared with equals
        // against queue entries.
        CommonFileInfo commonFileInfo = new CommonFileInfo();
        commonFileInfo.setFileName(bean.getFileName());
        commonFileInfo.setFileType(bean.getFileType());
        commonFileInfo.setSourcePackageName(bean.getSourcePackageName());
        commonFileInfo.setDestinationPackageName(bean.getDestinationPackageName());
        synchronized (mFileQueueMap) {
            LinkedList<CommonFileInfo> fileBeanList =
                    mFileQueueMap.get(commonFileInfo.getFileType());
            if (fileBeanList == null || fileBeanList.peek() == null) {
                LogUtil.w(TAG, "stopTransfer error");
                try {
                    callback.onResponse(20004, "");
                } catch (RemoteException e) {
                    LogUtil.e(TAG, "stopTransferByQueue RemoteException");
                }
            } else if (fileBeanList.peek().equals(commonFileInfo)) {
                // 如果队列中当前任务
                LogUtil.i(TAG, "stopTransfer firstTask");
                // The head has already been started, so cancelling it needs a device command; the
                // answer arrives later through handleCancelReply.
                CommonFileInfo firstBean = fileBeanList.peek();
                stopTransferFile(
                        uniteDevice, firstBean.getFileName(), firstBean.getFileType(), callback);
            } else {
                // 不是当前任务
                try {
                    // Waiting entries have no state on the device, so removing one from the list
                    // completes its cancel.
                    Iterator<CommonFileInfo> iterator = fileBeanList.iterator();
                    boolean isCancelSuccess = false;
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(commonFileInfo)) {
                            iterator.remove();
                            isCancelSuccess = true;
                            break;
                        }
                    }
                    if (isCancelSuccess) {
                        callback.onResponse(20003, "");
                    } else {
                        callback.onResponse(20004, "");
                    }
                } catch (RemoteException e) {
                    LogUtil.e(TAG, "stopTransferByQueue RemoteException");
                }
            }
        }
    }

    /**
     * Stop transferring files.
     *
     * @param uniteDevice   UniteDevice instance
     * @param fileName      file name
     * @param fileType      fileType
     * @param fileTransfUga FileTransferCallback
     * {@link ITransferFileCallback}
     */
    public void stopTransferFile(
            UniteDevice uniteDevice,
            String fileName,
            int fileType,
            ITransferFileCallback fileTransfUga) {
        // Sends a cancel for every accepted transfer with this name and type, storing the callback
        // on each so that reportCancelResult can answer it. When nothing matches, no command is
        // sent and the callback is never called.
        if (uniteDevice == null || fileName == null || fileTransfUga == null) {
            LogUtil.w(TAG, "stopTransferFile param empty");
            return;
        }
        for (Map.Entry<Integer, CommonFileInfo> entry : mTransferingFileList.entrySet()) {
            if (TextUtils.equals(entry.getValue().getFileName(), fileName)
                    && entry.getValue().getFileType() == fileType) {
                LogUtil.i(
                        TAG, "stopTransferFile fileId :", entry.getKey());
                entry.getValue().setCallback(fileTransfUga);
                sendCancelCommand(uniteDevice, entry.getKey());
            }
        }
    }

    /**
     * Releases the read buffers before asking the device to cancel, and passes the file's info
     * along with the command.
     */
    private void sendCancelCommand(UniteDevice uniteDevice, int fileId) {
        clearFileBuffer();
        TransferCommandSender.sendCancelCommand(uniteDevice, fileId, mTransferingFileList.get(fileId));
    }

    @Override
    public Integer getModuleId() {
        // 0x28 widened to int is 40, the id under which this parser is registered for device
        // messages.
        return (int) SERVICE_ID_COMMON_FILE_TRANSFER_SERVICE;
    }

    @Override
    public boolean getResult(DeviceInfo deviceInfo, byte[] message) {
        // A null message or one with a single byte has no command byte to switch on.
        if ((message == null) || (message.length <= 1)) {
            return true;
        }
        LogUtil.i(TAG, "getResult(), message :", HEXUtils.byteToHex(message));
        switch (message[1]) {
            case 8:
                // 5.40.8
                handleDeviceStatusReport(deviceInfo, message);
                break;
            case 1:
                // 5.40.1
                handleDeviceRequest(deviceInfo, message);
                break;
            case 2:
                // 5.40.2
                handleAppSend(deviceInfo, message);
                break;
            case 3:
                // 5.40.3
                handleRequestHash(deviceInfo, message);
                break;
            case 4:
                // 5.40.4
                handleConsult(deviceInfo, message);
                break;
            case 5:
                // 5.40.5
                handleDeviceRequestData(deviceInfo, message);
                break;
            case 7:
                // 5.40.7
                handleDeviceResultReport(deviceInfo, message);
                break;
            case 9:
                // 5.40.9
                handleCancelReply(deviceInfo, message);
                break;
            default:
                LogUtil.w(TAG, "getResult()  default switch ", message[1]);
                return true;
        }
        return false;
    }

    /**
     * Removes every pending wait timeout, whatever file id it carries, since only one range is
     * expected to be pending at a time.
     */
    private void removeTimeout() {
        if (mHandler != null) {
            if (mHandler.hasMessages(HANDLE_MESSAGE_WAIT_TIMEOUT)) {
                mHandler.removeMessages(HANDLE_MESSAGE_WAIT_TIMEOUT);
            }
        }
    }

    /**
     * Removes every pending wifi timeout, whatever file id it carries.
     */
    private void removeTimeoutWifi() {
        if (mHandler != null) {
            if (mHandler.hasMessages(HANDLE_MESSAGE_WIFI_TIMEOUT)) {
                mHandler.removeMessages(HANDLE_MESSAGE_WIFI_TIMEOUT);
            }
        }
    }

    /**
     * Closes a stream and only logs a failure, so cleanup in a finally block cannot throw.
     */
    private void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "close stream IoException");
            }
        }
    }

    /**
     * Removes a queued file matching the parcel's name, type and both package names; only the
     * first equal entry is removed, and a type with no queue is left alone.
     */
    private void removeCache(CommonFileInfoParcel commonFileInfoParcel) {
        LogUtil.i(TAG, "remove cache");
        mTransferingFileList.remove(commonFileInfoParcel.getFileType());
        CommonFileInfo bean = new CommonFileInfo();
        bean.setFileName(commonFileInfoParcel.getFileName());
        bean.setFileType(commonFileInfoParcel.getFileType());
        bean.setSourcePackageName(commonFileInfoParcel.getSourcePackageName());
        bean.setDestinationPackageName(commonFileInfoParcel.getDestinationPackageName());
        synchronized (mFileQueueMap) {
            LinkedList<CommonFileInfo> linkedFileBeans =
                    mFileQueueMap.get(commonFileInfoParcel.getFileType());
            if (linkedFileBeans == null || linkedFileBeans.isEmpty()) {
                return;
            }
            Iterator<CommonFileInfo> iterator = linkedFileBeans.iterator();
            while (iterator.hasNext()) {
                CommonFileInfo info = iterator.next();
                if (info.equals(bean)) {
                    iterator.remove();
                    LogUtil.i(TAG, "remove file queue map.");
                    break;
                }
            }
        }
    }

    /**
     * Advances one type's queue: the finished head is dropped and the next file, if any, is
     * started while the map lock is held.
     */
    private void removeFirstAndSendNext(int fileType, UniteDevice uniteDevice) {
        LogUtil.i(TAG, "removeFirstAndSendNext");
        synchronized (mFileQueueMap) {
            LinkedList<CommonFileInfo> fileLinked = mFileQueueMap.get(fileType);
            if (fileLinked != null) {
                LogUtil.i(
                        TAG,
                        "removeFirstAndSendNext fileBeanList size :",
                        fileLinked.size());
                fileLinked.poll();
                CommonFileInfo commonFileInfo = fileLinked.peek();
                if (commonFileInfo != null) {
                    // 发送下一个文件
                    commonFileInfo.setTimeStartTransfer(System.currentTimeMillis());
                    startTransferFileByQueue(commonFileInfo, uniteDevice);
                }
            }
        }
    }

    /**
     * 注册文件传输回调
     *
     * @param photoFileCallback ITransferFileCallback 文件传输回调
     *                          {@link ITransferFileCallback}
     */
    public void registerFileCallback(ITransferFileCallback photoFileCallback) {
        // Replaces any earlier callback; null stops notifications for device-requested transfers.
        mPhotoFileCallback = photoFileCallback;
    }

    /**
     * Forwards a wifi progress percentage to the callback of the file with this id, if the file is
     * still in the transfer map.
     */
    private void wifiProcess(int percent, int fileId) {
        LogUtil.i(TAG, "mWifiListener process ", percent);
        CommonFileInfo commonFileInfo = mTransferingFileList.get(fileId);
        if (commonFileInfo == null) {
            LogUtil.w(TAG, "mCurrentCommonFileInfo is null. please check.");
            return;
        }
        IResultAIDLCallback listener = commonFileInfo.getFileCallBack();
        if (listener != null) {
            try {
                listener.onFileTransferState(percent);
            } catch (RemoteException e) {
                LogUtil.e(
                        TAG,
                        "wifi process listener exception : ",
                        ExceptionUtil.formatException(e));
            }
        } else {
            LogUtil.w(TAG, "callback is null. please check.");
        }
    }

    private void wifiFail(int errorCode, String msg, int fileType) {
    }

    /**
     * Forwards a wifi failure code and message to the file's callback without clearing any state.
     */
    private void wifiFailResponseProcess(int errorCode, String msg, CommonFileInfo commonFileInfo) {
        IResultAIDLCallback listener = commonFileInfo.getFileCallBack();
        if (listener != null) {
            try {
                listener.onTransferFailed(errorCode, msg);
            } catch (RemoteException e1) {
                LogUtil.e(
                        TAG,
                        "wifi fail listener exception : ",
                        ExceptionUtil.formatException(e1));
            }
        } else {
            LogUtil.w(TAG, "call back is null. please check.");
        }
    }

    private void wifiFailNormalDeal(int errorCode, String msg, CommonFileInfo commonFileInfo) {
    }

    private void wifiBusy(int fileType, String msg) {
        LogUtil.i(TAG, "busy : fileType : ", fileType, " msg : ", msg);
    }

    /**
     * Runs on mHandlerThread's looper, so results, timeouts, status reports and frame sending are
     * handled one at a time in the order they were posted.
     */
    public class FileMessageHandler extends Handler {
        public FileMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceInfo deviceInfo;
            int curFileId;
            switch (msg.what) {
                case HANDLE_MESSAGE_RECEIVE_RESULT:
                    curFileId = msg.arg1;
                    int result = msg.arg2;
                    Object messageObj = msg.obj;
                    // A result without a DeviceInfo is dropped without acknowledgement, because
                    // the reply and the cleanup both need the device.
                    if (messageObj != null && messageObj instanceof DeviceInfo) {
                        deviceInfo = (DeviceInfo) messageObj;
                        LogUtil.i(TAG,
                                "handleMessage receive result! fileId :",
                                curFileId,
                                " , result :",
                                result);

                        // The device gets its acknowledgement before the app is notified and the
                        // file is cleaned up.
                        TransferCommandSender.sendResultReceived(curFileId, deviceInfo);
                        fileResult(deviceInfo, curFileId, result);
                    }
                    break;
                // The device did not ask for the next range within the negotiated time, so the app
                // gets 141000 and the file is cleaned up, which starts the next queued file of its
                // type.
                case HANDLE_MESSAGE_WAIT_TIMEOUT:
                    curFileId = msg.arg1;
                    deviceInfo = (DeviceInfo) msg.obj;
                    LogUtil.i(TAG,
                            "handleMessage wait timeout! fileId :",
                            curFileId);
                    reportFailedForUi(curFileId, 141000);
                    handleFailed(mTransferingFileList.get(curFileId), getUniteDevice(deviceInfo));
                    break;
                case HANDLE_MESSAGE_WIFI_TIMEOUT:
                    finishWifiFileTimeout(msg);
                    break;
                // arg1 is read as the file id and arg2 as the error code given to the app,
                // followed by the same cleanup as a timeout.
                case HANDLE_MESSAGE_DEVICE_REPORT_STATUS:
                    curFileId = msg.arg1;
                    int errorCode = msg.arg2;
                    deviceInfo = (DeviceInfo) msg.obj;
                    LogUtil.i(TAG,
                            "handleMessage device report error, fileId :",
                            curFileId,
                            " , result :",
                            errorCode);
                    reportFailedForUi(curFileId, errorCode);
                    handleFailed(mTransferingFileList.get(curFileId), getUniteDevice(deviceInfo));
                    break;
                // Sends every frame queued so far, in queue order.
                case HANDLE_MESSAGE_SEND_COMMAND:
                    deviceInfo = (DeviceInfo) msg.obj;
                    startSendCommand(deviceInfo);
                    break;
                default:
                    LogUtil.w(TAG, "handleMessage default msg.what :", msg.what);
                    break;
            }
        }
    }
}
