package com.sydevex.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.view.report.DocumentReportDetailActivity;
import com.sydevex.report.view.report.DocumentReportEditActivity;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PDF (document) reports: the detail from EnclosurePhyExamDetails with its file and an edit entry;
 * editing sends EditEnclosurePhyExam with the report's id and its date picker starts at the report's date; a new report gets its id from the server
 * and its file is queued, and once uploaded it is in the report list (MyRpt) and its detail answers
 * the file; deleted from its edit screen, it is gone from the list when the list is on top again; a
 * queued report's file goes up through
 * UploadService, each step announced by the broadcast the report list listens to.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DocumentReportTest {

    /**
     * One document report as the detail command returns it, with fileType 2 and a single item. Its
     * reportType "2" and fileSize of 2000000 bytes become the type and size labels asserted below.
     * The edit tests parse the same text with Gson into the edit screen's parameter.
     */
    private static final String DETAIL = "{\"id\":\"41\",\"medCorpName\":\"市第一医院\",\"medDateString\":\"2023-5-1\","
            + "\"comments\":\"复查肝功能\",\"reportType\":\"2\",\"fileType\":2,"
            + "\"items\":[{\"id\":7,\"imageName\":\"肝功能.pdf\",\"imageUrl\":\"http://127.0.0.1/f/7.pdf\",\"fileSize\":2000000}]}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server here and tearDown stops it, so records and handlers from
        // one test never reach another.
        server = ReportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailShowsTheFileAndOpensEdit() throws Exception {
        // The detail screen asks EnclosurePhyExamDetails for the id it is given, so the answer is
        // registered before the screen opens.
        ReportTestSupport.answer(server, "EnclosurePhyExamDetails", DETAIL);
        DocumentReportDetailActivity detail = ReportTestSupport.open(DocumentReportDetailActivity.class, ReportTestSupport.stringValue("41"));

        // The unit name appears only after the server replies, so it is polled for; the other
        // labels are read directly once it shows.
        assertTrue(ReportTestSupport.waitFor(() -> "市第一医院".equals(ReportTestSupport.text(detail, R.id.tv_report_company))));
        assertEquals("化验单", ReportTestSupport.text(detail, R.id.tv_report_type_value));
        assertEquals("肝功能.pdf", ReportTestSupport.text(detail, R.id.tv_pdf_name));
        // Showing 2000000 bytes as 1.90M matches 2000000 / 1048576 ≈ 1.907 cut, not rounded, to
        // two decimals; rounding would give 1.91M.
        assertEquals("1.90M", ReportTestSupport.text(detail, R.id.tv_pdf_size));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_title_right).getVisibility());

        ReportTestSupport.tap(detail, R.id.btn_edit);
        // The edit tap is checked only by the class of the next started activity; the edit screen
        // itself is not opened here.
        assertEquals(DocumentReportEditActivity.class.getName(), ReportTestSupport.nextStarted());
    }

    @Test
    public void editSavesTheReportDetails() throws Exception {
        RTCModuleConfig.DocumentParameter parameter = new RTCModuleConfig.DocumentParameter();
        // isModify together with data opens the edit screen on an existing report, which the title
        // and the visible delete button then confirm.
        parameter.isModify = true;
        parameter.data = new com.google.gson.Gson().fromJson(DETAIL, PictureReportDetailRspData.class);
        DocumentReportEditActivity edit = ReportTestSupport.open(DocumentReportEditActivity.class, ReportTestSupport.parameter(parameter));

        assertEquals("修改报告", ReportTestSupport.text(edit, R.id.text_title_center));
        assertEquals("市第一医院", ReportTestSupport.text(edit, R.id.et_report_company));
        assertEquals("化验单", ReportTestSupport.text(edit, R.id.tv_report_type_value));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_del).getVisibility());

        ((android.widget.EditText) edit.findViewById(R.id.et_report_company)).setText("市第二医院");
        // tv_bottom is the save button; the screen finishes only once the server has accepted the
        // edit.
        ReportTestSupport.tap(edit, R.id.tv_bottom);
        assertTrue(ReportTestSupport.waitFor(edit::isFinishing));
        // The stored EditEnclosurePhyExam record for id 41 must carry the changed unit, showing
        // the edit goes out under the report's own id.
        assertEquals("市第二医院", server.store().find("EditEnclosurePhyExam", "id", "41").get("medCorpName").getAsString());
    }

    @Test
    public void editDatePickerKeepsTheReportsDate() {
        RTCModuleConfig.DocumentParameter parameter = new RTCModuleConfig.DocumentParameter();
        parameter.isModify = true;
        // Only the report's date in the JSON is changed, so the picker's starting value can only
        // have come from the report.
        parameter.data = new com.google.gson.Gson().fromJson(DETAIL.replace("2023-5-1", "2020-3-15"), PictureReportDetailRspData.class);
        DocumentReportEditActivity edit = ReportTestSupport.open(DocumentReportEditActivity.class, ReportTestSupport.parameter(parameter));

        ReportTestSupport.tap(edit, R.id.rl_report_time);
        // Pressing done without turning the wheels writes back the picker's starting value; the
        // label then shows it with month and day padded to two digits.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sydevex.baseframework.R.id.numberpicker_done).performClick();
        assertEquals("2020-03-15", ReportTestSupport.text(edit, R.id.tv_report_time_value));
    }

    @Test
    public void refusedDeleteSaysWhy() throws Exception {
        // The delete command fails with code 5 and a message, and the screen must surface that
        // message as a toast.
        server.handle("DelEnclosurePhyExam", call -> {
            throw new StandInServer.CmdException(5, "报告已归档，不能删除");
        });
        RTCModuleConfig.DocumentParameter parameter = new RTCModuleConfig.DocumentParameter();
        parameter.isModify = true;
        parameter.data = new com.google.gson.Gson().fromJson(DETAIL, PictureReportDetailRspData.class);
        DocumentReportEditActivity edit = ReportTestSupport.open(DocumentReportEditActivity.class, ReportTestSupport.parameter(parameter));

        ReportTestSupport.tap(edit, R.id.tv_del);
        // btn_right confirms the delete dialog; only after this is DelEnclosurePhyExam sent.
        ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        assertTrue(ReportTestSupport.waitFor(() -> ReportTestSupport.toastIs("报告已归档，不能删除")));
    }

    @Test
    public void newReportGetsTheServersIdAndItsFileIsQueued() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "血常规.pdf");
        // Files.copy without options throws if the target already exists, so this relies on a
        // fresh cache directory for the test.
        Files.copy(new File("src/test/resources/server/files/report.pdf").toPath(), pdf.toPath());
        // as another app hands the file over
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf))
                .setClass(RuntimeEnvironment.getApplication(), DocumentReportEditActivity.class);
        // Built straight from the ACTION_VIEW intent, with no parameter, so the screen takes the
        // file uri as its document and shows the file's name.
        DocumentReportEditActivity edit = Robolectric.buildActivity(DocumentReportEditActivity.class, view).setup().get();
        assertEquals("血常规.pdf", ReportTestSupport.text(edit, R.id.tv_pdf_name));

        // Tapping the type and pressing done keeps the wheel's first entry, so the report has a
        // type before it is saved.
        ReportTestSupport.tap(edit, R.id.tv_report_type_value);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sydevex.baseframework.R.id.numberpicker_done).performClick();
        ((android.widget.EditText) edit.findViewById(R.id.et_report_company)).setText("市第一医院");
        // Saving creates the report on the server, then queues the file locally under the id the
        // server returned.
        ReportTestSupport.tap(edit, R.id.tv_bottom);

        assertTrue(ReportTestSupport.waitFor(edit::isFinishing));
        // The first stored EditEnclosurePhyExam record holds the id the server assigned; the
        // queue, the detail and the delete below are all looked up by it.
        int id = server.store().list("EditEnclosurePhyExam").get(0).getAsJsonObject().get("id").getAsInt();
        assertTrue(id > 0);
        assertEquals(1, RTCPictureTable.getPicturesById(id).size());
        // Saving also starts UploadService, but only the start request is recorded, so the service
        // is run by hand next.
        assertEquals(UploadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // the queued file goes up; the report is in the report list and its detail answers the file
        Robolectric.buildService(UploadService.class).create().startCommand(0, 1);
        // The queued picture row disappears once its file has gone up, which is how the test knows
        // the upload is done.
        assertTrue(ReportTestSupport.waitFor(() -> RTCPictureTable.getPicturesById(id).isEmpty()));
        ActivityController<HealthReportActivity> home = Robolectric.buildActivity(HealthReportActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.recycler_view);
        // The list fills only after its request returns, so the first row's holder is polled for.
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("市第一医院", ReportTestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_report_hospital));
        // The row click is checked only by the class it starts; the detail is then opened directly
        // with the same id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DocumentReportDetailActivity.class.getName(), ReportTestSupport.nextStarted());
        // Pausing the list here lets the resume after the delete run the list's return-to-top
        // path.
        home.pause();
        DocumentReportDetailActivity detail = ReportTestSupport.open(DocumentReportDetailActivity.class, ReportTestSupport.stringValue(String.valueOf(id)));
        assertTrue(ReportTestSupport.waitFor(() -> "血常规.pdf".equals(ReportTestSupport.text(detail, R.id.tv_pdf_name))));

        ReportTestSupport.tap(detail, R.id.btn_edit);
        // The edit screen is built from the intent the detail's edit tap started, so it carries
        // the report exactly as the detail passed it.
        DocumentReportEditActivity modify = Robolectric.buildActivity(DocumentReportEditActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ReportTestSupport.tap(modify, R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        assertTrue(ReportTestSupport.waitFor(modify::isFinishing));
        home.resume();
        // After resuming, the list reloads and the deleted report must be gone from it.
        assertTrue(ReportTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    public void uploadServiceSendsTheQueuedFile() throws Exception {
        final List<Integer> statuses = new ArrayList<>();
        // Collects the status of each UPLOAD_CHANGED broadcast for report 51 only. reportid is
        // read as a long, so a broadcast without it reads 0 and is skipped.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra("reportid", 0) == 51) {
                    statuses.add(intent.getIntExtra("status", 0));
                }
            }
        }, new IntentFilter(DocumentUploader.UPLOAD_CHANGED));
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "体检.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // A small file whose bytes start like a PDF; its length goes into the picture row.
            out.write("%PDF-1.4 report".getBytes("UTF-8"));
        }
        // The report row and its one picture row are written before the task manager hears of
        // report 51, so the service finds both when it starts.
        ImageReportRealmModel report = new ImageReportRealmModel();
        report.setReportId(51);
        report.setPicNum(1);
        report.setStatus(2);
        RTCImageReportTable.insert(report);
        RTCPictureTable.insert(51, 4, pdf.getPath(), 1, pdf.getName(), 2, pdf.length());
        ReportTaskManager.getInstance().addReport(51);

        Robolectric.buildService(UploadService.class).create().startCommand(0, 1);

        // The wait idles the main looper, which delivers the broadcasts, until STATUS_FINISH has
        // been seen.
        assertTrue(ReportTestSupport.waitFor(() -> statuses.contains((int) DocumentUploader.STATUS_FINISH)));
        // The first broadcast carries status 2, and status 3 must appear somewhere; the order of
        // the later ones is not checked.
        assertEquals(Integer.valueOf(2), statuses.get(0));
        assertTrue(statuses.contains(3));
        assertTrue(ReportTestSupport.requested(server, "FileUpload"));
        // A finished upload removes both the picture rows and the report row for 51.
        assertEquals(0, RTCPictureTable.getPicturesById(51).size());
        assertNull(RTCImageReportTable.getReportById(51L));
    }
}
