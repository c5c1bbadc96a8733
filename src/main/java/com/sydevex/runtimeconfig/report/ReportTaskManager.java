/*
 * Process-wide FIFO queue of reports awaiting upload. addReport loads the report row, marks it
 * waiting (status 2), broadcasts that with the photo count last set by setPhotosNum, then appends
 * it; getReport hands reports out in insertion order.
 */
package com.sydevex.runtimeconfig.report;

import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.database.RTCImageReportTable;

import java.util.LinkedList;

public class ReportTaskManager {
    private LinkedList<ImageReportRealmModel> reports;

    private static ReportTaskManager uploadManager = null;
    /**
     * Not reset after use, so a report added without a new setPhotosNum call broadcasts the
     * previous count.
     */
    private int photos;

    public void setPhotosNum(int photos) {
        this.photos = photos;
    }

    private ReportTaskManager() {
        reports = new LinkedList<>();
    }

    public synchronized static ReportTaskManager getInstance() {
        if (uploadManager == null) {
            uploadManager = new ReportTaskManager();
        }
        return uploadManager;
    }

    /**
     * 增加报告任务
     */
    public void addReport(long reportid) {
        // The status write and broadcast happen before enqueueing, so listeners see waiting before
        // getReport can return the report.
        synchronized (this.reports) {
            ImageReportRealmModel reportModel = RTCImageReportTable.getReportById(reportid);
            RTCImageReportTable.updateReport(reportid, Long.valueOf(2));
            Intent intent = new Intent(DocumentUploader.UPLOAD_CHANGED);
            intent.putExtra("reportid", reportid);
            intent.putExtra("message", "等待上传");
            intent.putExtra("status", 2);
            intent.putExtra("photos", photos);
            ArchitectureApplication.mContext.sendBroadcast(intent);
            CLog.e("manager" + "等待上传" + reportid);
            this.reports.addLast(reportModel);
        }
    }

    /**
     * 获取一个上传任务
     */
    public ImageReportRealmModel getReport() {
        synchronized (this.reports) {
            if (this.reports.size() > 0) {
                System.out.println("下载管理器增加下载任务：取出任务");
                CLog.e("---UploadManger----取出上传任务");
            }
            // Returns null on an empty queue; each report is returned once.
            return this.reports.size() > 0 ? this.reports.removeFirst() : null;
        }
    }
}
