/*
 * Robolectric tests of the material upload screen against two local endpoints. The shared test
 * server handles the app's API commands, and a JDK HttpServer on a loopback port acts as the file
 * service. setUp puts the file service's URL into the app parameters and teaches the server to
 * list saved consents. Each test then picks photos through the gallery result, waits for the
 * upload bodies, saves, and checks the fields sent. The hold latch lets a test keep uploads
 * unanswered so it can change the screen mid-upload.
 */
package com.sydevex.application;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sydevex.application.view.MaterialHistoryActivity;
import com.sydevex.application.view.UploadMaterialActivity;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.view.ChooseImageActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.sydevex.application.AppTestSupport.text;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Upload material (/application/material_upload): a photo picked from the gallery is uploaded to
 * the file service named by the app's parameters (uploadUrl), saving sends its file id with the
 * date (SavePersonConsent), and the history (/application/material_history, ListPersonConsent)
 * lists the saved material.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UploadMaterialTest {

    private StandInServer server;
    /** The file service: keeps each upload's body, answers a file id. */
    private HttpServer files;
    /**
     * Each request body in arrival order. The list is thread-safe because the file service's
     * thread adds to it while the test polls it.
     */
    private final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    /** Holds the file service's answers until counted down. */
    private volatile CountDownLatch hold = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        // Port 0 picks any free port; a backlog of 0 uses the system default.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                int n;
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                while ((n = in.read(b)) > 0) {
                    body.write(b, 0, n);
                }
            }
            // The body is recorded before waiting, so a held upload already counts in
            // uploads.size().
            uploads.add(body.toByteArray());
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The file id is numbered by how many bodies have arrived when the answer is built.
            // The first answer, after one upload, gives "f-1".
            byte[] answer = ("{\"code\":0,\"msg\":\"success\",\"data\":{\"fileId\":\"f-" + uploads.size() + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The fixed length sent matches the byte count of the UTF-8 answer.
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(answer);
            }
        });
        files.start();
        // the app's parameters (ApiParameter11) name the file service, encrypted for this device
        String uploadUrl = "http://127.0.0.1:" + files.getAddress().getPort() + "/upload";
        AppTestSupport.answer(server, "ApiParameter11", "[{\"key\":\"uploadUrl\",\"value\":\""
                + new DesPlus(UtilTool.getImei()).getEncString(uploadUrl) + "\"}]");
        // the server lists what was saved, each with its pictures
        server.handle("ListPersonConsent", call -> {
            JsonArray out = new JsonArray();
            // Lists every record the SavePersonConsent handler stored under ListPersonConsent.
            for (JsonElement e : call.store().list("ListPersonConsent")) {
                // A deep copy, so adding picUrls does not change the stored record.
                JsonObject r = e.getAsJsonObject().deepCopy();
                JsonArray pics = new JsonArray();
                // pics is a comma list. split drops trailing empty pieces and the check skips any
                // other empty piece, so "f-1," yields one URL and "" yields none.
                for (String id : r.get("pics").getAsString().split(",")) {
                    if (!id.isEmpty()) {
                        pics.add(call.serverUrl() + "files/" + id);
                    }
                }
                r.add("picUrls", pics);
                out.add(r);
            }
            return out;
        });
    }

    @After
    public void tearDown() {
        // Releases any upload still held, so the file service's thread is not left waiting when
        // the service stops.
        hold.countDown();
        files.stop(0);
        server.stop();
    }

    @Test
    public void pickedPhotoIsUploadedSavedAndListed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "consent.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An 8×8 blue JPEG at quality 90 in the cache dir gives the app a real file to read.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity main = AppTestSupport.openMain();
        // Waiting for the upload URL ensures the parameters answer was read before the screen
        // uploads anything.
        assertTrue(waitFor(() -> BFWApiParameter30Util.getUploadUrl() != null));
        UploadMaterialActivity upload = AppTestSupport.navigate(main, "/application/material_upload", UploadMaterialActivity.class);

        // tap the "add" tile, then "from the gallery"
        GridView grid = upload.findViewById(R.id.grid_view);
        // Child 0 of the grid is the add tile while no photo has been picked.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppTestSupport.idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(picker);
        ListView choices = picker.getContentView().findViewById(com.sydevex.baseframework.R.id.picker_listview);
        // Index 1 of the picker list is taken as the gallery option, which the started
        // ChooseImageActivity then confirms.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        AppTestSupport.idle();
        Intent gallery = AppTestSupport.started(ChooseImageActivity.class);
        assertNotNull(gallery);

        // the gallery answers with the picked photo
        PictureReportImageItem picked = new PictureReportImageItem();
        picked.setPath(photo.getPath());
        ArrayList<PictureReportImageItem> items = new ArrayList<>();
        items.add(picked);
        Bundle extras = new Bundle();
        extras.putSerializable("items", items);
        // The result carries the picked items as a Serializable list under the "items" key.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtras(extras));
        assertTrue(waitFor(() -> uploads.size() == 1));
        // ISO-8859-1 maps every byte to exactly one char, so the file name can be searched for
        // inside the binary request body.
        assertTrue("the photo is not in the upload", new String(uploads.get(0), StandardCharsets.ISO_8859_1).contains("consent.jpg"));

        // the server keeps each saved consent in its list of consents
        List<JsonObject> saved = new CopyOnWriteArrayList<>();
        // Registered only after the upload. Upserting by id puts the record into the list the
        // history reads.
        server.handle("SavePersonConsent", call -> {
            saved.add(call.data.getAsJsonObject());
            return call.store().upsert("ListPersonConsent", call.data.getAsJsonObject(), "id");
        });
        // A fixed wait gives the upload answer time to reach the screen before saving.
        AppTestSupport.settle(1000);
        // The date shown on screen is captured so it can be compared with what is saved and later
        // listed.
        String date = text(upload.getWindow().getDecorView(), R.id.tv_report_time_value);
        upload.findViewById(R.id.tv_bottom).performClick();
        assertTrue(waitFor(() -> !saved.isEmpty()));
        // The file service's id followed by a comma.
        assertEquals("f-1,", saved.get(0).get("pics").getAsString());
        assertEquals(date, saved.get(0).get("consentDate").getAsString());

        // Saving is expected to close the screen and start the history.
        assertTrue(waitFor(upload::isFinishing));
        Intent history = AppTestSupport.started(MaterialHistoryActivity.class);
        assertNotNull(history);
        MaterialHistoryActivity list = AppTestSupport.open(MaterialHistoryActivity.class, history);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(server.requestLog().toString(), waitFor(() -> rows.getChildCount() == 1));
        assertEquals(date, text(rows.getChildAt(0), R.id.tv_item_report_date));
        // One picture URL is built from "f-1,", hence the count of one.
        assertEquals("共计1张图", text(rows.getChildAt(0), R.id.tv_item_report_nums));
    }

    @Test
    public void photoRemovedWhileUploadingTakesItsFileIdAlong() throws Exception {
        ArrayList<PictureReportImageItem> items = new ArrayList<>();
        for (String name : new String[]{"kept.jpg", "removed.jpg"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            PictureReportImageItem picked = new PictureReportImageItem();
            picked.setPath(photo.getPath());
            items.add(picked);
        }
        Activity main = AppTestSupport.openMain();
        assertTrue(waitFor(() -> BFWApiParameter30Util.getUploadUrl() != null));
        UploadMaterialActivity upload = AppTestSupport.navigate(main, "/application/material_upload", UploadMaterialActivity.class);
        GridView grid = upload.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppTestSupport.idle();
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(com.sydevex.baseframework.R.id.picker_listview);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        AppTestSupport.idle();
        Bundle extras = new Bundle();
        extras.putSerializable("items", items);
        // Holds the file service's answers so the photos are still uploading when one is removed.
        hold = new CountDownLatch(1);
        shadowOf(upload).receiveResult(AppTestSupport.started(ChooseImageActivity.class), Activity.RESULT_OK, new Intent().putExtras(extras));
        // Waits until the first body has been recorded; its answer is now being held.
        assertTrue(waitFor(() -> uploads.size() == 1));

        // the second photo is removed before the file service answers, then both uploads finish
        grid.getChildAt(1).findViewById(R.id.clear).performClick();
        hold.countDown();
        // Releasing the latch lets both uploads complete.
        assertTrue(waitFor(() -> uploads.size() == 2));
        AppTestSupport.settle(1000);

        // Recorded only now, after the uploads finish, with an empty object as the answer.
        List<JsonObject> saved = AppTestSupport.record(server, "SavePersonConsent", "{}");
        upload.findViewById(R.id.tv_bottom).performClick();
        assertTrue(waitFor(() -> !saved.isEmpty()));
        // Upload order is not fixed, so the kept photo's id is worked out from which body names
        // kept.jpg: the first body means "f-1", otherwise "f-2".
        int kept = new String(uploads.get(0), StandardCharsets.ISO_8859_1).contains("kept.jpg") ? 1 : 2;
        // pics must hold only the kept photo's id; the removed photo's id must not appear.
        assertEquals("f-" + kept + ",", saved.get(0).get("pics").getAsString());
    }
}
