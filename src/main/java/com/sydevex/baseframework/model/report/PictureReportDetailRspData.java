/*
 * Serializable bean for one picture report's detail: corp name, date string, comments, an image
 * count, a list of image items, and file and report type codes. Every field is private, with a
 * plain getter and setter and no validation.
 */
package com.sydevex.baseframework.model.report;

import com.sydevex.baseframework.model.common.PictureReportImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureReportDetailRspData implements Serializable {

    /**
     * Pinned at 1L so Java serialization keeps accepting previously serialized instances; it has
     * to change whenever fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String medCorpName;

    private String medDateString;

    private String comments;

    /**
     * Stored separately from items; nothing here keeps it equal to items.size().
     */
    private int iamgeNum;

    private ArrayList<PictureReportImageItem> items;

    private int fileType;

    private String reportType;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedCorpName() {
        return medCorpName;
    }

    public void setMedCorpName(String medCorpName) {
        this.medCorpName = medCorpName;
    }

    public String getMedDateString() {
        return medDateString;
    }

    public void setMedDateString(String medDateString) {
        this.medDateString = medDateString;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getIamgeNum() {
        return iamgeNum;
    }

    public void setIamgeNum(int iamgeNum) {
        this.iamgeNum = iamgeNum;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object; it is null
     * until setItems is called.
     */
    public ArrayList<PictureReportImageItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PictureReportImageItem> items) {
        this.items = items;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

}
