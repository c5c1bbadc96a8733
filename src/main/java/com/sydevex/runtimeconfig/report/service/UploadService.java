/*
 * Runs as an Android service that uploads the pictures of stored image reports, one report at a
 * time. Each start command posts a foreground notification and removes it, then starts a loop
 * unless one is already running. The upload method takes a report from ReportTaskManager, queues
 * its pictures in DocumentTaskManager and hands them to DocumentUploader, whose onUploadFinished
 * callback calls upload again. The loop stops the service once no report is returned, and
 * isUploading is the state shared between start commands and that callback.
 */
package com.sydevex.runtimeconfig.report.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.common.database.realm.PictureRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.runtimeconfig.report.DocumentTaskManager;
import com.sydevex.runtimeconfig.report.DocumentUploader;
import com.sydevex.runtimeconfig.report.OnUploadListener;
import com.sydevex.runtimeconfig.report.ReportTaskManager;

import java.util.ArrayList;

/**
 * 上传报告图片服务
 */
public class UploadService extends Service implements OnUploadListener {

    private Notification.Builder mBuilder;
    private NotificationManager mNM;

    /**
     * Set when a report's pictures are handed to the uploader and cleared in onUploadFinished.
     * While it is set, a further start command does not begin a second loop.
     */
    private boolean isUploading = false;
    private int notifyIdUpload = 1011;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        CLog.e("onCreate: Upload Img Service");
        //获得系统通知管理服务
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is posted as foreground here, and cancelNotification removes it right
        // after with the same id.
        sendNotify();
        cancelNotification();
        if (!isUploading) {
            upload();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    // 发送系统通知
    private void sendNotify() {
        try {
            if (mBuilder == null) {
                // The activity class is looked up by name at runtime. If it cannot be found, the
                // exception is printed and startForeground is skipped.
                Class cls = Class.forName("com.sydevex.application.view.MainActivity");
                mBuilder = new NotificationUtils(this, 5).getAndroidChannelNotification(cls, getString(R.string.app_name_cy), " ");
            }
            Notification notification = mBuilder.build();
            startForeground(notifyIdUpload, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        mNM.cancel(notifyIdUpload);
        stopForeground(true);
    }

    /**
     * 循环上传
     */
    void upload() {

        ImageReportRealmModel report = ReportTaskManager.getInstance().getReport();
        if (report != null) {
            isUploading = true;
            // Images queued for an earlier report are cleared before this report's pictures are
            // added.
            DocumentTaskManager.getInstance().removeImages();
            ArrayList<PictureRealmModel> pictures = RTCPictureTable.getPicturesById(report.getReportId());
            if (pictures.size() > 0) {
                for (int i = 0; i < pictures.size(); i++)
                    DocumentTaskManager.getInstance().addDocument(pictures.get(i));
                DocumentUploader.getInstance().setListener(this);
                DocumentUploader.getInstance().begin(report.getReportId(), this);
            } else {
                // A report with no pictures has its record deleted, and upload calls itself to
                // look for another report. Each empty report in a row adds one stack frame.
                RTCImageReportTable.deleteByReportId(report.getReportId());
                upload();
            }
        } else {
            // No report was returned, so the service stops itself.
            stop();
        }

    }

    @Override
    public void onUploadFinished() {
        // Cleared before upload runs again; upload sets it back to true if it finds another
        // report.
        isUploading = false;
        upload();
    }

    void stop() {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
