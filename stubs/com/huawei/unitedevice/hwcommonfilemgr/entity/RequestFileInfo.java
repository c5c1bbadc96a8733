/** Stand-in for the Huawei "request a file from the watch" record (com.huawei.unitedevice.hwcommonfilemgr.entity.RequestFileInfo), not served. */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

public class RequestFileInfo {
    private String fileName = "";
    private int fileType;
    private long startTime;
    private long endTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? "" : fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
