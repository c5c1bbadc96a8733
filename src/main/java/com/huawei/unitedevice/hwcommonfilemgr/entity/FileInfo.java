/*
 * Carries a file request across process boundaries as a Parcelable holding a name, type, package
 * name, path and source id. writeToParcel writes the five fields in a fixed order, and CREATOR
 * reads them back in exactly that order into a new instance through the setters. Any field added
 * or reordered must change both sides together, or each read picks up the wrong value.
 */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件信息参数
 */
public class FileInfo implements Parcelable {
    /**
     * Required by the Parcelable contract. Android uses it to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel parcel) {
            // A null parcel gives null instead of an exception, so callers of createFromParcel
            // must check the result.
            if (parcel == null) {
                return null;
            }
            FileInfo fileInfo = new FileInfo();
            // The read order must mirror writeToParcel: string, int, string, string, long.
            // Swapping two reads shifts every later value.
            fileInfo.setFileName(parcel.readString());
            fileInfo.setFileType(parcel.readInt());
            fileInfo.setPackageName(parcel.readString());
            fileInfo.setFilePath(parcel.readString());
            fileInfo.setSourceId(parcel.readLong());
            return fileInfo;
        }

        @Override
        public FileInfo[] newArray(int size) {
            // Returns an array of nulls of the given size, which the framework fills.
            return new FileInfo[size];
        }
    };

    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 文件类型
     */
    public int fileType;

    /**
     * 包名
     */
    public String packageName;

    /**
     * 文件路径
     */
    public String filePath;

    /**
     * 文件标识
     */
    public long sourceId;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * 获取请求文件名
     *
     * @return 请求文件名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取请求文件类型
     *
     * @return 请求文件类型
     */
    public int getFileType() {
        return fileType;
    }

    /**
     * 获取请求包名
     *
     * @return 包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 获取请求文件路径
     *
     * @return 文件路径
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 获取请求文件ID
     *
     * @return 文件ID
     */
    public long getSourceId() {
        return sourceId;
    }

    /**
     * 设置请求文件名称
     *
     * @param fileName 文件名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 设置请求文件类型
     *
     * @param fileType 文件类型
     */
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * 设置包名
     *
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 设置文件路径
     *
     * @param filePath 文件路径
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 设置文件ID
     *
     * @param fileId 文件ID
     */
    public void setSourceId(long fileId) {
        // The parameter is called fileId, but the value is stored in sourceId and written last by
        // writeToParcel.
        this.sourceId = fileId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here defines the wire layout that CREATOR reads back, so the two must
        // stay in step.
        parcel.writeString(fileName);
        parcel.writeInt(fileType);
        parcel.writeString(packageName);
        parcel.writeString(filePath);
        parcel.writeLong(sourceId);
    }
}
