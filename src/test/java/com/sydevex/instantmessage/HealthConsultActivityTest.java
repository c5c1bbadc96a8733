/*
 * Exercises the consultation chat against three handlers: ConsultList returns a history of two
 * messages, ConsultChat records each send as "fileType|content|uploaded name" and echoes a stored
 * message with a fresh replyId, and WithdrawConsult records "consultId/replyId". openChat opens
 * the screen and waits until both history messages are in the adapter, so every test starts from
 * that state. A sent message appears in the list at once and is later updated with the server's
 * consultId and replyId, which the tests wait for. Lists written on the server thread are read
 * under the same lock.
 */
package com.sydevex.instantmessage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.util.AudioManager;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.instantmessage.view.common.RecordButton;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.sydevex.instantmessage.ImTestSupport.idle;
import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.requested;
import static com.sydevex.instantmessage.ImTestSupport.tap;
import static com.sydevex.instantmessage.ImTestSupport.text;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health consultation chat: the history loads, a typed text, a recorded voice note and a picked
 * picture each go to the server (ConsultChat) and take the server's ids, and the user's own message
 * can be withdrawn from its long-press menu.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthConsultActivityTest {

    private StandInServer server;
    /** ConsultChat requests as the server saw them: the data and the uploaded file's name. */
    private final List<String> chats = new ArrayList<>();
    /**
     * One "consultId/replyId" entry per WithdrawConsult request.
     */
    private final List<String> withdrawn = new ArrayList<>();
    /**
     * replyId for the next echoed message: the first send in a test gets 100, the next 101.
     */
    private int nextReply = 100;

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        // History for consultId 5: replyId 2 with createUserType 2, then replyId 3 with
        // createUserType 1, which the withdraw test treats as the user's own message.
        server.handle("ConsultList", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("state", 1);
            data.addProperty("serviceId", 9);
            data.addProperty("consultId", 5);
            data.addProperty("groupName", "王医生团队");
            JsonArray consult = new JsonArray();
            consult.add(message(5, 2, 1, 2, "您好，请问哪里不舒服？"));
            consult.add(message(5, 3, 1, 1, "最近总是头晕"));
            data.add("consult", consult);
            return data;
        });
        server.handle("ConsultChat", call -> {
            // Read from the raw data as a number, since it also picks the classType of the echoed
            // message.
            int fileType = call.data.getAsJsonObject().get("fileType").getAsInt();
            synchronized (chats) {
                chats.add(fileType + "|" + call.dataString("content") + "|" + call.uploadedName);
            }
            // fileType 0 text, 1 picture, 2 voice; the reply carries the stored message
            JsonObject data = new JsonObject();
            data.addProperty("serviceId", 9);
            JsonArray consult = new JsonArray();
            // Maps fileType to classType as 0 to 1, 1 to 2 and 2 to 3; a voice upload (fileType 2)
            // comes back as classType 3, which the voice test waits for.
            consult.add(message(5, nextReply++, fileType == 0 ? 1 : fileType == 1 ? 2 : 3, 1,
                    call.dataString("content")));
            data.add("consult", consult);
            return data;
        });
        server.handle("WithdrawConsult", call -> {
            synchronized (withdrawn) {
                withdrawn.add(call.dataString("consultId") + "/" + call.dataString("replyId"));
            }
            // The reply data is empty; the test checks the withdraw flag set on the screen's own
            // item.
            return new JsonArray();
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static JsonElement message(int consultId, int replyId, int classType, int userType, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("consultId", consultId);
        m.addProperty("replyId", replyId);
        m.addProperty("classType", classType);
        m.addProperty("createUserType", userType);
        m.addProperty("content", content);
        // createTime is a fixed display string, while createTimeLong is the real current time in
        // milliseconds.
        m.addProperty("createTime", "09:30");
        m.addProperty("createTimeLong", System.currentTimeMillis());
        return m;
    }

    private HealthConsultActivity openChat() throws Exception {
        RTCModuleConfig.HealthConsultParameter parameter = new RTCModuleConfig.HealthConsultParameter();
        parameter.serviceId = "9";
        parameter.itemId = "0";
        parameter.recordId = "0";
        HealthConsultActivity chat = open(HealthConsultActivity.class, parameter);
        // The adapter holds the two history messages only once ConsultList has been answered and
        // applied.
        assertTrue(waitFor(() -> chat.recoderAdapter.getCount() == 2));
        return chat;
    }

    private static HealthConsultRspModel.HealthConsultRspData.Consult last(HealthConsultActivity chat) {
        // The newest message is at the end of the adapter; an empty adapter would make the index
        // -1, which openChat rules out.
        return chat.recoderAdapter.getItem(chat.recoderAdapter.getCount() - 1);
    }

    @Test
    public void textMessageIsSentAndConfirmed() throws Exception {
        HealthConsultActivity chat = openChat();
        assertEquals("王医生团队", ((android.widget.TextView) chat.findViewById(R.id.text_title_center)).getText().toString());
        View first = chat.recoderAdapter.getView(0, null, chat.lvRecord);
        assertEquals("您好，请问哪里不舒服？", text(first, R.id.text_content));

        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("头晕两周了");
        idle();
        // The send button is expected visible only once the input has text, hence the idle after
        // setText.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_send).getVisibility());
        tap(chat, R.id.btn_send);

        // The message is already in the list right after the tap, before the server answers.
        assertEquals(3, chat.recoderAdapter.getCount());
        assertEquals("头晕两周了", last(chat).content);
        // consultId 5 arrives only with the echoed reply, which replaces the local item's values;
        // replyId 100 is the first value of nextReply.
        assertTrue(waitFor(() -> last(chat).consultId == 5));
        assertEquals(100, last(chat).replyId);
        synchronized (chats) {
            // A text send has fileType 0 and no upload, so the uploaded name is printed as "null".
            assertEquals("0|头晕两周了|null", chats.get(0));
        }
        // The input is cleared once the message is sent.
        assertEquals("", ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
    }

    @Test
    public void sendReplyWithoutMessagesKeepsTheChatOpen() throws Exception {
        // Replaces the default handler for this test only: the reply has a serviceId but no
        // consult array.
        server.handle("ConsultChat", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("serviceId", 9);
            return data;
        });
        HealthConsultActivity chat = openChat();
        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("头晕两周了");
        idle();
        tap(chat, R.id.btn_send);

        // isSending returns to false even though the reply holds no message, and the locally added
        // message stays the last item.
        assertTrue(waitFor(() -> !chat.isSending));
        assertEquals("头晕两周了", last(chat).content);
    }

    @Test
    public void voiceFromTheRecordButtonIsUploaded() throws Exception {
        // Granted before the screen opens, so recording can start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HealthConsultActivity chat = openChat();
        tap(chat, R.id.btn_set_mode_voice);
        RecordButton record = chat.findViewById(R.id.recordButton);
        assertEquals(View.VISIBLE, record.getVisibility());

        long down = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent here; the pointer stays down until the ACTION_UP below, both at
        // (5, 5).
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // held long enough for the long press that starts the recording
        assertTrue(waitFor(() -> AudioManager.getInstance(LoveHealthConstant.VOICE_CACHE).getCurrentFilePath() != null));
        // The output path is known only after recording has started; writing into it gives the
        // upload a file with content.
        String path = AudioManager.getInstance(LoveHealthConstant.VOICE_CACHE).getCurrentFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("#!AMR\n".getBytes());
        }
        // keeps the button held for a moment of recording, longer than the 0.9 s minimum
        ImTestSupport.settle(1500);
        // The recording dialog is showing while the button is still held.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        long up = SystemClock.uptimeMillis();
        // The up event keeps the down time as its downTime, so the gesture spans from down to up.
        record.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();

        assertTrue(waitFor(() -> last(chat).classType == 3 && last(chat).consultId == 5));
        synchronized (chats) {
            assertTrue(chats.get(0).startsWith("2|"));
            // The voice upload has fileType 2 and an uploaded file name ending in ".amr".
            assertTrue(chats.get(0).endsWith(".amr"));
        }
    }

    @Test
    public void pickedPictureIsUploaded() throws Exception {
        HealthConsultActivity chat = openChat();
        // A small file is created in the app cache and handed over as the picked picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        PictureReportImageItem item = new PictureReportImageItem();
        item.setPath(picture.getPath());
        ArrayList<PictureReportImageItem> items = new ArrayList<>();
        items.add(item);
        Bundle extras = new Bundle();
        extras.putSerializable("items", items);
        // Calls onActivityResult directly with request code SELECT_PIC_BY_PICK_PHOTO, result code
        // 100 and the picked items as a serializable list under "items".
        chat.onActivityResult(HealthConsultActivity.SELECT_PIC_BY_PICK_PHOTO, 100, new Intent().putExtras(extras));
        idle();

        assertEquals(2, last(chat).classType);
        assertEquals("file://" + picture.getPath(), last(chat).imgUrl);
        assertTrue(waitFor(() -> last(chat).consultId == 5));
        synchronized (chats) {
            // A picture send has fileType 1, empty content, and the uploaded name is the file's
            // own name.
            assertEquals("1||IMG_1.jpg", chats.get(0));
        }
    }

    @Test
    public void ownMessageIsWithdrawnFromItsMenu() throws Exception {
        HealthConsultActivity chat = openChat();
        ListView list = chat.lvRecord;
        // Waits until the ListView has laid out both history rows as children.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        // Adapter position 1 is replyId 3, the message with createUserType 1; subtracting the
        // first visible position turns it into a child index.
        View row = list.getChildAt(1 - list.getFirstVisiblePosition());
        row.findViewById(R.id.ll_bg).performLongClick();
        idle();

        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        // The menu's tv_revert item opens a second popup with a picker list, whose first option
        // confirms the withdraw.
        menu.getContentView().findViewById(com.sydevex.baseframework.R.id.tv_revert).performClick();
        idle();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = confirm.getContentView().findViewById(com.sydevex.baseframework.R.id.picker_listview);
        options.performItemClick(null, 0, 0);
        idle();

        // The withdraw is applied to adapter item 1 only after the server answers.
        assertTrue(waitFor(() -> chat.recoderAdapter.getItem(1).withdrawFlag == 1));
        synchronized (withdrawn) {
            // consultId 5 and replyId 3 of the withdrawn history message.
            assertEquals("5/3", withdrawn.get(0));
        }
        View reverted = chat.recoderAdapter.getView(1, null, list);
        assertEquals(chat.getString(R.string.revert_msg_you), text(reverted, R.id.tv_msg));
        // A withdrawn own message is shown with the revert_msg_you text and a visible re-edit
        // action.
        assertEquals(View.VISIBLE, reverted.findViewById(R.id.tv_re_edit).getVisibility());
    }
}
