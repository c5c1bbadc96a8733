/*
 * Holds the mutable state of one file transfer to or from a UniteDevice: where the file is and
 * what it is called, offsets and sizes, the current and maximum packet sequence numbers, a
 * per-unit buffer and a whole-file buffer, an open file descriptor, source and destination package
 * names and certificates, three callbacks, verification data, priority, queue and cancel flags,
 * and timestamps. The fields are public and also have plain getters and setters, so callers may
 * use either. Equality and hashing use only the file type, the source package, the destination
 * package and the file name. Two instances for the same file between the same packages therefore
 * match whatever their progress or callbacks.
 */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.huawei.unitedevice.callback.IResultAIDLCallback;
import com.huawei.unitedevice.callback.ITransferFileCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.bean.FilePriority;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * 文件传输信息
 */
public class CommonFileInfo {
    /**
     * Sentinel held by mUriId until setUriId is called, so getUriId returns -1 on a fresh
     * instance.
     */
    public static final long EMPTY_URI_ID = -1L;
    public String mFilePath;
    /**
     * Starts as an empty string rather than null. Equality uses TextUtils.equals, which treats ""
     * and null as different, so an unset name matches only another unset name, not one set to
     * null.
     */
    public String mFileName = "";
    public int mFileOffset;
    public int mFileLength;
    public int mFileSize;
    public int mFileType;
    /**
     * Read and written only through getFilePsnMax and setFilePsnMax. The current sequence number
     * lives separately in mFilePsnTemp.
     */
    public int mFilePsnMax;
    public int mFilePsnTemp;
    public int mFileId;
    public ByteBuffer mByteUnit;
    public ByteBuffer mByteAll;
    public ParcelFileDescriptor mParcelFileDescriptor;
    public String mSourcePackageName;
    public String mSourceCertificate;
    public String mDestinationPackageName;
    public String mDestinationCertificate;
    public String mSha256Result;
    public UniteDevice mDevice;
    /**
     * All three callbacks start null, so code that reads them must handle the case where none was
     * set.
     */
    public ITransferFileCallback mCallback = null;
    public ITransferFileCallback mFileRequestCallBack = null;
    public IResultAIDLCallback mFileCallback = null;
    /**
     * Starts at EMPTY_URI_ID, so -1 is the value that marks an unset URI id.
     */
    public long mUriId = EMPTY_URI_ID;
    public String mDescription;
    /**
     * Defaults to true, so isNeedVerify reports true unless setNeedVerify(false) is called. This
     * field backs isNeedVerify and setNeedVerify.
     */
    public boolean mIsNeddVerify = true;
    /**
     * Empty by default rather than null, so getHashValue never returns null unless a caller stores
     * null.
     */
    public String mHashValue = "";
    public int mBreakTimes;
    /**
     * A new instance starts not cancelled and already marked as in the queue, so code that needs a
     * different state must call the setters.
     */
    public boolean isCancelTransmission = false;
    public boolean isInTheQueue = true;
    public long sourceId;
    public boolean isKit;
    /**
     * Starts at 0 and changes only through setTotalIndex or direct field writes.
     */
    public int mTotalIndex = 0;
    public String packageName;
    public boolean mIsDeviceReport;
    /**
     * Start and end times both default to 0, so a 0 means the stage has not been recorded.
     */
    public long mStartTime = 0L;
    public long mEndTime = 0L;
    /**
     * Has no initializer, so getPriority returns null, not FilePriority.DEFAULT, until setPriority
     * is called.
     */
    public FilePriority mPriority;
    /**
     * These two timestamps default to 0 until their setters are called.
     */
    public long mTimePutQueue;
    public long mTimeStartTransfer;

    public FilePriority getPriority() {
        return mPriority;
    }

    public void setPriority(FilePriority priority) {
        this.mPriority = priority;
    }

    public boolean isDeviceReport() {
        return mIsDeviceReport;
    }

    public void setDeviceReport(boolean deviceReport) {
        mIsDeviceReport = deviceReport;
    }

    public UniteDevice getDevice() {
        return mDevice;
    }

    public void setDevice(UniteDevice device) {
        this.mDevice = device;
    }

    public ParcelFileDescriptor getParcelFileDescriptor() {
        return mParcelFileDescriptor;
    }

    public void setParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        this.mParcelFileDescriptor = parcelFileDescriptor;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public ITransferFileCallback getCallback() {
        return mCallback;
    }

    public void setCallback(ITransferFileCallback cb) {
        this.mCallback = cb;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public int getFileOffset() {
        return mFileOffset;
    }

    public void setFileOffset(int fileOffset) {
        this.mFileOffset = fileOffset;
    }

    public int getFileLength() {
        return mFileLength;
    }

    public void setFileLength(int fileLength) {
        this.mFileLength = fileLength;
    }

    public int getFileSize() {
        return mFileSize;
    }

    public void setFileSize(int fileSize) {
        this.mFileSize = fileSize;
    }

    public int getFileType() {
        return mFileType;
    }

    public void setFileType(int fileType) {
        this.mFileType = fileType;
    }

    /**
     * Returns mFilePsnTemp, the current sequence number, and setFilePsn writes the same field.
     * Neither touches mFilePsnMax.
     */
    public int getFilePsn() {
        return mFilePsnTemp;
    }

    public void setFilePsn(int filePsn) {
        this.mFilePsnTemp = filePsn;
    }

    public int getFilePsnMax() {
        return mFilePsnMax;
    }

    public void setFilePsnMax(int filePsnMax) {
        this.mFilePsnMax = filePsnMax;
    }

    public int getFileId() {
        return mFileId;
    }

    public void setFileId(int fileId) {
        this.mFileId = fileId;
    }

    public ByteBuffer getByteUnit() {
        return mByteUnit;
    }

    public void setByteUnit(ByteBuffer byteUnit) {
        this.mByteUnit = byteUnit;
    }

    public ByteBuffer getByteAll() {
        return mByteAll;
    }

    public void setByteAll(ByteBuffer byteAll) {
        this.mByteAll = byteAll;
    }

    public String getSourcePackageName() {
        return mSourcePackageName;
    }

    public void setSourcePackageName(String sourcePackageName) {
        this.mSourcePackageName = sourcePackageName;
    }

    public String getSourceCertificate() {
        return mSourceCertificate;
    }

    public void setSourceCertificate(String sourceCertificate) {
        this.mSourceCertificate = sourceCertificate;
    }

    public String getDestinationPackageName() {
        return mDestinationPackageName;
    }

    public void setDestinationPackageName(String destinationPackageName) {
        this.mDestinationPackageName = destinationPackageName;
    }

    public String getDestinationCertificate() {
        return mDestinationCertificate;
    }

    public void setDestinationCertificate(String destinationCertificate) {
        this.mDestinationCertificate = destinationCertificate;
    }

    public void setFileCallBack(IResultAIDLCallback fileCallback) {
        this.mFileCallback = fileCallback;
    }

    public IResultAIDLCallback getFileCallBack() {
        return mFileCallback;
    }

    /**
     * Pass EMPTY_URI_ID to return the id to its unset state.
     */
    public void setUriId(long uriId) {
        this.mUriId = uriId;
    }

    public long getUriId() {
        return mUriId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public boolean isNeedVerify() {
        return mIsNeddVerify;
    }

    public void setNeedVerify(boolean needVerify) {
        mIsNeddVerify = needVerify;
    }

    public String getHashValue() {
        return mHashValue;
    }

    public void setHashValue(String hashValue) {
        this.mHashValue = hashValue;
    }

    public int getBreakTimes() {
        return mBreakTimes;
    }

    public void setBreakTimes(int breakTimes) {
        this.mBreakTimes = breakTimes;
    }

    public String getSha256Result() {
        return mSha256Result;
    }

    public void setSha256Result(String sha256Result) {
        this.mSha256Result = sha256Result;
    }

    public boolean isCancelTransmission() {
        return isCancelTransmission;
    }

    public void setCancelTransmission(boolean isCancelTransmission) {
        this.isCancelTransmission = isCancelTransmission;
    }

    public boolean isInTheQueue() {
        return isInTheQueue;
    }

    public void setInTheQueue(boolean inTheQueue) {
        isInTheQueue = inTheQueue;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public boolean isKit() {
        return isKit;
    }

    public void setKit(boolean kit) {
        isKit = kit;
    }

    public int getTotalIndex() {
        return mTotalIndex;
    }

    public void setTotalIndex(int totalIndex) {
        this.mTotalIndex = totalIndex;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public ITransferFileCallback getFileRequestCallBack() {
        return mFileRequestCallBack;
    }

    public void setFileRequestCallBack(ITransferFileCallback transferFileCallback) {
        this.mFileRequestCallBack = transferFileCallback;
    }

    public long getTimePutQueue() {
        return mTimePutQueue;
    }

    public void setTimePutQueue(long timePutQueue) {
        this.mTimePutQueue = timePutQueue;
    }

    public long getTimeStartTransfer() {
        return mTimeStartTransfer;
    }

    public void setTimeStartTransfer(long timeStartTransfer) {
        this.mTimeStartTransfer = timeStartTransfer;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(obj instanceof CommonFileInfo)) {
            return false;
        }
        CommonFileInfo commonFileInfo = (CommonFileInfo) obj;
        // Only these four fields decide equality. For example, two instances with type 1, the same
        // source and destination packages and the name "a.bin" are equal even when their mFileId,
        // offsets or devices differ. A null package on both sides also counts as equal.
        return getFileType() == commonFileInfo.getFileType() &&
            TextUtils.equals(getSourcePackageName(), commonFileInfo.getSourcePackageName()) &&
            TextUtils.equals(getDestinationPackageName(), commonFileInfo.getDestinationPackageName()) &&
                TextUtils.equals(getFileName(), commonFileInfo.getFileName());
    }

    /**
     * This hash is built from the same fields as equals, so two instances that are equal under
     * equals get the same hash code, and hash-based collections treat them as duplicates.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the int and accepts null strings. Because these four fields are
        // mutable, changing any of them while the instance is stored in a HashSet or used as a
        // HashMap key leaves it under its old hash, where lookups can no longer find it.
        return Objects.hash(getFileType(), getSourcePackageName(), getDestinationPackageName(), getFileName());
    }
}
