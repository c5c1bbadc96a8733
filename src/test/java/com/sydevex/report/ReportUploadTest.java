/*
 * Tests of picture-report uploads run by UploadService against the local server. Each test queues
 * a report with one JPEG in the local tables and ReportTaskManager, then creates and starts the
 * service directly through Robolectric. It checks the outcome in three places: the status ints
 * that a receiver registered in setUp collects from DocumentUploader's broadcasts, the status-bar
 * notification, and the local tables. FileUpload is left unhandled in the first test and made to
 * throw CmdException with codes 5 or 89 in the other two.
 */
package com.sydevex.report;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.runtimeconfig.report.DocumentUploader;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Report uploads through UploadService: the open report list shows the row's upload state from the
 * upload broadcast and asks MyRpt again when the upload ends, the status-bar notification saying
 * how it ended; a refused file leaves the report marked failed with its pictures kept, and a
 * report the server has deleted (89) is dropped locally without a failure.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportUploadTest {

    private StandInServer server;
    /**
     * A copy-on-write list, so the contains calls in the wait lambdas never conflict with an add
     * from the receiver. A broadcast without a "status" extra is recorded as 0.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ReportTestSupport.startServer();
        // JUnit makes a new test instance per test, so this receiver always fills that test's own
        // statuses list.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("status", 0));
            }
        }, new IntentFilter(DocumentUploader.UPLOAD_CHANGED));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Report id with one picture queued for upload, as a new picture report leaves it. */
    private void queue(long id) throws Exception {
        // An 8×8 gray JPEG named by the report id gives each queued report a real file with a
        // nonzero length to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report" + id + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageReportRealmModel report = new ImageReportRealmModel();
        report.setReportId(id);
        report.setPicNum(1);
        // Status 2 is set as given; the refusal test later expects the same row to read 1.
        report.setStatus(2);
        RTCImageReportTable.insert(report);
        // The picture row points at the written file by path and name and carries its byte length.
        RTCPictureTable.insert(id, 4, photo.getPath(), 1, photo.getName(), 1, photo.length());
        // The table rows are written before addReport, so the report and its picture already exist
        // when the id is queued.
        ReportTaskManager.getInstance().addReport(id);
    }

    private static String notificationText() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 1011 and returns its text, or null when none is
        // posted.
        Notification shown = shadowOf(nm).getNotification(1011);
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private int myRptRequests() {
        int n = 0;
        for (String entry : server.requestLog()) {
            // The trailing space keeps entries for other cmds that begin with "MyRpt" out of the
            // count.
            if (entry.startsWith("MyRpt ")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void finishedUploadRefreshesTheOpenList() throws Exception {
        ReportTestSupport.answer(server, "MyRpt", "{\"rpts\":[{\"id\":\"52\",\"name\":\"血常规\",\"org_name\":\"市医院\","
                + "\"execDate\":\"2023-05-01\",\"type\":2,\"format\":2,\"fileNum\":1,\"group\":\"2023\"}],\"types\":[{\"name\":\"化验单\",\"type\":2}]}");
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // The count is taken after the list's first load, so a later increase at 436 can only come
        // from a request sent again after the upload.
        int before = myRptRequests();

        queue(52);
        // The row switches to "等待上传" after the report is queued, before the service is even built.
        assertTrue(ReportTestSupport.waitFor(() -> "等待上传".equals(ReportTestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_report_nums))));
        // The service is created and given start id 1 by hand, with no intent.
        Robolectric.buildService(UploadService.class).create().startCommand(0, 1);

        // STATUS_FINISH is cast so that contains compares it with the Integer values the receiver
        // boxed from the int extra.
        assertTrue(ReportTestSupport.waitFor(() -> statuses.contains((int) DocumentUploader.STATUS_FINISH)));
        assertTrue(ReportTestSupport.waitFor(() -> myRptRequests() > before));
        assertEquals("上传成功", notificationText());
        assertTrue(ReportTestSupport.requested(server, "FileUpload"));
    }

    @Test
    public void refusedFileLeavesTheReportFailed() throws Exception {
        server.handle("FileUpload", call -> {
            // Any FileUpload call is refused with code 5 and a message, as a server error rather
            // than an answer.
            throw new StandInServer.CmdException(5, "文件格式不支持");
        });
        queue(53);
        Robolectric.buildService(UploadService.class).create().startCommand(0, 1);

        // Status 1 is the value broadcast when the upload fails, and the finish status must never
        // follow it.
        assertTrue(ReportTestSupport.waitFor(() -> statuses.contains(1)));
        assertFalse(statuses.contains((int) DocumentUploader.STATUS_FINISH));
        assertEquals("上传失败", notificationText());
        // The report stays in the table with status 1, and its single picture is kept at 453, so
        // it can be uploaded again.
        assertEquals(1L, RTCImageReportTable.getReportById(53L).getStatus());
        assertEquals(1, RTCPictureTable.getPicturesById(53).size());
    }

    @Test
    public void reportDeletedOnTheServerIsDroppedLocally() throws Exception {
        server.handle("FileUpload", call -> {
            // Code 89 with this message marks the report as deleted on the server.
            throw new StandInServer.CmdException(89, "体检报告已经被删除");
        });
        queue(54);
        Robolectric.buildService(UploadService.class).create().startCommand(0, 1);

        // The row disappears some time after the refusal arrives, so its absence is polled.
        assertTrue(ReportTestSupport.waitFor(() -> RTCImageReportTable.getReportById(54L) == null));
        assertEquals(0, RTCPictureTable.getPicturesById(54).size());
        // No failure status is broadcast for a report dropped this way.
        assertFalse(statuses.contains(1));
    }
}
