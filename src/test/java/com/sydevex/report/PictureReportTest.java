package com.sydevex.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.report.view.report.PictureReportDetailActivity;
import com.sydevex.report.view.report.PictureReportModifyActivity;
import com.sydevex.report.view.report.PictureReportNewActivity;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture reports: a new report starts with only the add tile and asks for the unit and the type
 * before saving; with a picture chosen from the gallery and one taken with the camera, a unit and a type it is created
 * (EditEnclosurePhyExam) and its pictures are queued for UploadService; modifying shows the report's pictures plus the add tile and drops a removed one,
 * and its date picker starts at the report's date;
 * the detail from EnclosurePhyExamDetails lists the pictures and opens the modify screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PictureReportTest {

    /**
     * Detail with two pictures, reportType "1,3" and fileType 1. The type label joins the names of
     * types 1 and 3 with no separator, which gives the label asserted below.
     */
    private static final String DETAIL = "{\"id\":\"61\",\"medCorpName\":\"市体检中心\",\"medDateString\":\"2023-05-01\","
            + "\"comments\":\"年度体检\",\"reportType\":\"1,3\",\"fileType\":1,"
            + "\"items\":[{\"id\":1,\"imageName\":\"p1.jpg\",\"imageUrl\":\"http://127.0.0.1/f/1.jpg\",\"smlImageUrl\":\"http://127.0.0.1/f/1s.jpg\"},"
            + "{\"id\":2,\"imageName\":\"p2.jpg\",\"imageUrl\":\"http://127.0.0.1/f/2.jpg\",\"smlImageUrl\":\"http://127.0.0.1/f/2s.jpg\"}]}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ReportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newReportAsksForUnitThenType() {
        // A null parameter opens a blank new report.
        PictureReportNewActivity report = ReportTestSupport.open(PictureReportNewActivity.class, null);
        assertEquals("新建报告", ReportTestSupport.text(report, R.id.text_title_center));
        assertEquals("共0张附图", ReportTestSupport.text(report, R.id.tv_pic_num));
        GridView photos = report.findViewById(R.id.gridView);
        // One entry with no pictures: only the add tile.
        assertEquals(1, photos.getAdapter().getCount());

        // Saving with the unit empty stops at the unit check and shows its toast; the type check
        // comes second.
        ReportTestSupport.tap(report, R.id.tv_bottom);
        assertTrue(ReportTestSupport.toastIs("请填写体检/化验单位"));

        ((EditText) report.findViewById(R.id.et_report_company)).setText("市体检中心");
        // The button is enabled by hand so the second tap reaches the type check, whatever the
        // screen's own enabling rule is.
        report.findViewById(R.id.tv_bottom).setEnabled(true);
        ReportTestSupport.tap(report, R.id.tv_bottom);
        assertTrue(ReportTestSupport.toastIs("请选择报告类型"));
    }

    @Test
    public void modifyShowsPicturesAndRemovesOne() {
        PictureReportDetailRspData data = new Gson().fromJson(DETAIL, PictureReportDetailRspData.class);
        PictureReportModifyActivity modify = ReportTestSupport.open(PictureReportModifyActivity.class, ReportTestSupport.parameter(data));

        assertEquals("修改报告", ReportTestSupport.text(modify, R.id.text_title_center));
        assertEquals("市体检中心", ReportTestSupport.text(modify, R.id.et_report_company));
        assertEquals("体检报告医学影像", ReportTestSupport.text(modify, R.id.tv_report_type_value));
        GridView photos = modify.findViewById(R.id.gridView);
        // Two pictures plus the add tile.
        assertEquals(3, photos.getAdapter().getCount());
        assertEquals("共2张附图", ReportTestSupport.text(modify, R.id.photo_num));

        View first = photos.getAdapter().getView(0, null, photos);
        // getView builds the first tile outside any layout, so its clear button can be clicked
        // directly.
        first.findViewById(R.id.clear).performClick();
        ReportTestSupport.idle();
        // The removal leaves one picture plus the add tile.
        assertEquals(2, photos.getAdapter().getCount());
        // Nothing lays the grid out in a test, so a tile is bound again, as a laid-out grid would,
        // before the count label is read.
        photos.getAdapter().getView(0, null, photos);
        assertEquals("共1张附图", ReportTestSupport.text(modify, R.id.photo_num));
    }

    @Test
    public void modifySavesAllTheReportsTypes() throws Exception {
        PictureReportDetailRspData data = new Gson().fromJson(DETAIL, PictureReportDetailRspData.class);
        PictureReportModifyActivity modify = ReportTestSupport.open(PictureReportModifyActivity.class, ReportTestSupport.parameter(data));

        ReportTestSupport.tap(modify, R.id.tv_bottom);
        assertTrue(ReportTestSupport.waitFor(() -> ReportTestSupport.requested(server, "EditEnclosurePhyExam")));
        // Saving unchanged must send both types, "1,3", and not just the first.
        assertEquals("1,3", server.store().find("EditEnclosurePhyExam", "id", "61").get("reportType").getAsString());
    }

    @Test
    public void modifyDatePickerKeepsTheReportsYear() {
        // Only the date is replaced, so the picker's starting year can only have come from the
        // report.
        PictureReportDetailRspData data = new Gson().fromJson(DETAIL.replace("2023-05-01", "2020-03-15"), PictureReportDetailRspData.class);
        PictureReportModifyActivity modify = ReportTestSupport.open(PictureReportModifyActivity.class, ReportTestSupport.parameter(data));

        ReportTestSupport.tap(modify, R.id.ll_report_time);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sydevex.baseframework.R.id.numberpicker_done).performClick();
        // Done without turning the wheels writes back the picker's starting value, with month and
        // day padded.
        assertEquals("2020-03-15", ReportTestSupport.text(modify, R.id.tv_report_time_value));
    }

    @Test
    public void detailListsPicturesAndOpensModify() throws Exception {
        ReportTestSupport.answer(server, "EnclosurePhyExamDetails", DETAIL);
        PictureReportDetailActivity detail = ReportTestSupport.open(PictureReportDetailActivity.class, ReportTestSupport.stringValue("61"));

        GridView photos = detail.findViewById(R.id.gridView);
        // With no add tile in the detail grid, two entries mean both pictures arrived.
        assertTrue(ReportTestSupport.waitFor(() -> photos.getAdapter().getCount() == 2));
        assertEquals("市体检中心", ReportTestSupport.text(detail, R.id.tv_report_company));
        assertEquals("体检报告医学影像", ReportTestSupport.text(detail, R.id.tv_report_type_value));
        assertEquals("年度体检", ReportTestSupport.text(detail, R.id.tv_report_memo));

        ReportTestSupport.tap(detail, R.id.btn_edit);
        assertEquals(PictureReportModifyActivity.class.getName(), ReportTestSupport.nextStarted());
        // The detail screen finishes itself when it opens the modify screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newReportWithChosenPictureIsCreatedAndQueued() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "化验单.jpg");
        // An 8×8 white JPEG serves both as the gallery pick and as the camera shot.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final String[] sent = new String[3];
        // Captures the unit, type and file type that the create call sends, and answers with id
        // 91, under which the pictures must then be queued.
        server.handle("EditEnclosurePhyExam", call -> {
            sent[0] = call.dataString("medCorpName");
            sent[1] = call.dataString("reportType");
            sent[2] = call.dataString("fileType");
            return JsonParser.parseString("{\"id\":91}");
        });
        PictureReportNewActivity report = ReportTestSupport.open(PictureReportNewActivity.class, null);

        // the add tile, then "从图库选取"; the gallery answers with the chosen picture
        GridView photos = report.findViewById(R.id.gridView);
        // While the grid is empty, position 0 is the add tile.
        photos.performItemClick(null, 0, 0);
        ReportTestSupport.idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = picker.getContentView().findViewById(com.sydevex.baseframework.R.id.picker_listview);
        // The picker's entry at position 1 is the gallery choice; choosing it starts an activity
        // for result.
        choices.performItemClick(null, 1, 1);
        ReportTestSupport.idle();
        Intent gallery = shadowOf(report).getNextStartedActivityForResult().intent;
        PictureReportImageItem chosen = new PictureReportImageItem();
        chosen.setPath(photo.getPath());
        ArrayList<PictureReportImageItem> items = new ArrayList<>();
        items.add(chosen);
        Bundle extras = new Bundle();
        extras.putSerializable("items", items);
        // The gallery result carries a serializable list under "items", and each item's path
        // becomes a picture, giving one picture plus the add tile.
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtras(extras));
        assertEquals(2, photos.getAdapter().getCount());

        // a photo taken with the camera into the screen's file (its folder, LoveHealthConstant.FILE_PATH, is
        // fixed by the first test, so the camera's FileProvider uri is left out) joins once it is scanned
        try (FileOutputStream out = new FileOutputStream((File) ReflectionHelpers.getField(report, "tempFile"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Request code 1111 with no data intent makes the screen take tempFile as the new photo.
        // It joins the grid only after the scan, hence the wait.
        report.onActivityResult(1111, Activity.RESULT_OK, null);
        assertTrue(ReportTestSupport.waitFor(() -> photos.getAdapter().getCount() == 3));

        // the type wheel's first entry, then the unit
        ReportTestSupport.tap(report, R.id.rl_report_type);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sydevex.baseframework.R.id.numberpicker_done).performClick();
        // The wheel's first entry is type 1, and it is sent as "1".
        assertEquals("体检报告", ReportTestSupport.text(report, R.id.tv_report_type_value));
        ((EditText) report.findViewById(R.id.et_report_company)).setText("市体检中心");
        ReportTestSupport.tap(report, R.id.tv_bottom);

        assertTrue(ReportTestSupport.waitFor(report::isFinishing));
        assertEquals("市体检中心", sent[0]);
        assertEquals("1", sent[1]);
        // fileType "1" marks a picture report; the document test sends 2.
        assertEquals("1", sent[2]);
        // Both pictures are queued under the server's id 91.
        assertEquals(2, RTCPictureTable.getPicturesById(91).size());
        assertEquals(HealthReportActivity.class.getName(), ReportTestSupport.nextStarted());
        // The upload service is started only after a delay, so 600 ms of main-looper time run
        // before it is looked for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(UploadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The task manager's current report must be the new one.
        assertEquals(91, ReportTaskManager.getInstance().getReport().getReportId());
    }
}
