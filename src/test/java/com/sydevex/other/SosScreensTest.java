package com.sydevex.other;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.other.view.sos.SosActivity;
import com.sydevex.other.view.sos.SosContactManageActivity;
import com.sydevex.other.view.sos.SosContactsListActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.sydevex.other.OtherTestSupport.findText;
import static com.sydevex.other.OtherTestSupport.idle;
import static com.sydevex.other.OtherTestSupport.json;
import static com.sydevex.other.OtherTestSupport.nextStarted;
import static com.sydevex.other.OtherTestSupport.open;
import static com.sydevex.other.OtherTestSupport.parameter;
import static com.sydevex.other.OtherTestSupport.requested;
import static com.sydevex.other.OtherTestSupport.requests;
import static com.sydevex.other.OtherTestSupport.settle;
import static com.sydevex.other.OtherTestSupport.tap;
import static com.sydevex.other.OtherTestSupport.toastIs;
import static com.sydevex.other.OtherTestSupport.type;
import static com.sydevex.other.OtherTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SOS: sending an SOS from the contact list of the SOS screen, the contact list, and adding,
 * editing and deleting a contact (kept by the stand-in server's SosContacts list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = OtherTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonArray contacts() {
        // Reads the server's stored list directly, so assertions see what the app saved without
        // going through any screen.
        return server.store().list("SosContacts");
    }

    private void addContact(String name, String mobile, int defaultFlag) throws Exception {
        SosContactListModel.Contacts c = new SosContactListModel.Contacts();
        c.defaultFlag = defaultFlag;
        // An empty Contacts object with no id opens the form in add mode; defaultFlag is the only
        // preset field.
        SosContactManageActivity add = open(SosContactManageActivity.class, parameter(c));
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, mobile);
        tap(add, R.id.tv_submit);
        // The form finishes only after the save succeeds, so the contact is in the store once this
        // returns.
        assertTrue(waitFor(add::isFinishing));
    }

    @Test
    public void sosIsSentByTappingAContact() throws Exception {
        server.handle("SendSos", call -> {
            // Clears the reply message and returns no data for every SendSos call.
            call.message = "";
            return null;
        });
        addContact("李四", "13900000001", 1);
        SosActivity sos = open(SosActivity.class, null);
        RecyclerView rv = sos.findViewById(R.id.rv_contacts);
        assertTrue(waitFor(() -> findText(rv, "13900000001") != null));

        View phone = findText(rv, "13900000001");
        // The phone text's grandparent must be the clickable cell; the next assertion fails if the
        // row layout changes that nesting.
        View cell = (View) phone.getParent().getParent();
        assertEquals(R.id.rl_cell, cell.getId());
        cell.performClick();
        // The tap sends the request in the background, so both the request and the
        // waiting-for-reply toast are polled.
        assertTrue(waitFor(() -> requested(server, "SendSos")));
        assertTrue(waitFor(() -> toastIs(sos.getString(R.string.sos_send_success_waiting))));
    }

    @Test
    public void contactListOpensAddWhenEmpty() throws Exception {
        SosContactsListActivity list = open(SosContactsListActivity.class, null);
        assertTrue(waitFor(() -> requested(server, "SosContacts")));
        tap(list, R.id.tv_add);
        // With the list empty, the add button starts the contact form.
        assertEquals(SosContactManageActivity.class.getName(), nextStarted());
    }

    @Test
    public void contactIsAddedEditedAndDeleted() throws Exception {
        SosContactListModel.Contacts c = new SosContactListModel.Contacts();
        SosContactManageActivity add = open(SosContactManageActivity.class, parameter(c));
        // Submitting a blank form shows the first message and sends nothing.
        tap(add, R.id.tv_submit);
        assertTrue(toastIs(add.getString(R.string.contact_msg_1)));
        // This is the mobile startServer gives the cached user, which triggers contact_msg_3.
        type(add, R.id.et_phone, "13800000009");
        tap(add, R.id.tv_submit);
        assertTrue(toastIs(add.getString(R.string.contact_msg_3)));
        assertFalse(requested(server, "SosContactSave"));

        addContact("王五", "13900000002", 0);
        assertEquals(1, contacts().size());
        // Takes the id the server assigned, so the edit and delete steps target the stored record.
        String id = contacts().get(0).getAsJsonObject().get("id").getAsString();

        SosContactsListActivity list = open(SosContactsListActivity.class, null);
        assertTrue(waitFor(() -> findText(list.findViewById(R.id.recycler_view), "王五") != null));

        SosContactListModel.Contacts saved = new SosContactListModel.Contacts();
        saved.id = id;
        saved.userName = "王五";
        saved.mobile = "13900000002";
        // A Contacts object with an id opens the form in edit mode, which shows the delete button.
        SosContactManageActivity edit = open(SosContactManageActivity.class, parameter(saved));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_del).getVisibility());
        type(edit, R.id.et_name, "王五一");
        tap(edit, R.id.tv_submit);
        assertTrue(waitFor(edit::isFinishing));
        // The edit updates the same stored record rather than adding a second one.
        assertEquals("王五一", contacts().get(0).getAsJsonObject().get("userName").getAsString());

        SosContactManageActivity del = open(SosContactManageActivity.class, parameter(saved));
        tap(del, R.id.tv_del);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the delete through the right-hand button of the base framework's dialog layout.
        dialog.getWindow().getDecorView().findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        // The confirmation click posts work onto the paused looper, so it is idled before waiting.
        idle();
        assertTrue(waitFor(del::isFinishing));
        assertEquals(0, contacts().size());
    }

    @Test
    public void sosIsNotSentAgainWithinTheInterval() throws Exception {
        server.handle("SendSos", call -> {
            call.message = "";
            return null;
        });
        addContact("李四", "13900000001", 1);
        RTCModuleConfig.Sos p = new RTCModuleConfig.Sos();
        // Sends a 60-second interval; a second tap within it must not send another request.
        p.interval = "60";
        SosActivity sos = open(SosActivity.class, parameter(p));
        RecyclerView rv = sos.findViewById(R.id.rv_contacts);
        assertTrue(waitFor(() -> findText(rv, "13900000001") != null));
        View cell = (View) findText(rv, "13900000001").getParent().getParent();

        cell.performClick();
        assertTrue(waitFor(() -> toastIs(sos.getString(R.string.sos_send_success_waiting))));
        cell.performClick();
        // Gives any second request time to arrive before the count is checked.
        settle(500);
        // Exactly one SendSos, from the first tap.
        assertEquals(1, requests(server, "SendSos"));
    }

    @Test
    public void contactFormRefusesBadPhoneAndNameAndShowsServerRefusal() throws Exception {
        server.handle("SosContactSave", call -> {
            // Every save fails with this message, so the form has to stay open and the store stays
            // empty.
            throw new StandInServer.CmdException(5, "紧急联系人已达上限");
        });
        SosContactManageActivity add = open(SosContactManageActivity.class, parameter(new SosContactListModel.Contacts()));
        // Five digits fail the phone check. The later messages show that the phone is checked
        // before the name and that the name is then checked for format.
        type(add, R.id.et_phone, "12345");
        tap(add, R.id.tv_submit);
        assertTrue(toastIs(add.getString(R.string.contact_msg_2)));
        type(add, R.id.et_phone, "13900000003");
        tap(add, R.id.tv_submit);
        assertTrue(toastIs(add.getString(R.string.contact_msg_4)));
        type(add, R.id.et_name, "赵六!");
        tap(add, R.id.tv_submit);
        assertTrue(toastIs(add.getString(R.string.contact_msg_5)));
        assertFalse(requested(server, "SosContactSave"));

        type(add, R.id.et_name, "赵六");
        tap(add, R.id.tv_submit);
        // The server's refusal text is shown as the toast.
        assertTrue(waitFor(() -> toastIs("紧急联系人已达上限")));
        assertFalse(add.isFinishing());
        assertEquals(0, contacts().size());
    }
}
