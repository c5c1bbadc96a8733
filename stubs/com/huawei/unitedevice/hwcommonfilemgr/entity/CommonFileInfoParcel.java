/** Stand-in for the Huawei parcelable file description (com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfoParcel), not served. */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

public class CommonFileInfoParcel {
    private String fileName = "";
    private boolean inTheQueue;
    private int fileType;
    private String sourcePackageName = "";
    private String sourceCertificate = "";
    private String destinationPackageName = "";
    private String destinationCertificate = "";
    private String filePath = "";
    private String description = "";
    private String sha256Result = "";

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isInTheQueue() {
        return inTheQueue;
    }

    public void setInTheQueue(boolean inTheQueue) {
        this.inTheQueue = inTheQueue;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getSourcePackageName() {
        return sourcePackageName;
    }

    public void setSourcePackageName(String sourcePackageName) {
        this.sourcePackageName = sourcePackageName;
    }

    public String getSourceCertificate() {
        return sourceCertificate;
    }

    public void setSourceCertificate(String sourceCertificate) {
        this.sourceCertificate = sourceCertificate;
    }

    public String getDestinationPackageName() {
        return destinationPackageName;
    }

    public void setDestinationPackageName(String destinationPackageName) {
        this.destinationPackageName = destinationPackageName;
    }

    public String getDestinationCertificate() {
        return destinationCertificate;
    }

    public void setDestinationCertificate(String destinationCertificate) {
        this.destinationCertificate = destinationCertificate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSha256Result() {
        return sha256Result;
    }

    public void setSha256Result(String sha256Result) {
        this.sha256Result = sha256Result;
    }
}
