/*
 * Covers the consultation list two ways. One test opens the screen against a PersonItem handler
 * answering two entries and binds the first row through the RecyclerView adapter. The other calls
 * the adapter's static row binding directly on a holder inflated from item_my_doctor_adapter, with
 * no screen or server involved. That second test binds two different models into the same holder
 * in turn, so it also shows that a rebind turns off the views the first model turned on.
 */
package com.sydevex.instantmessage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.baseframework.model.im.MyConsultationRspData;
import com.sydevex.instantmessage.view.consultation.MyConsultationActivity;
import com.sydevex.instantmessage.view.consultation.adapter.MyConsultationAdapter;
import com.sydevex.standin.server.StandInServer;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.text;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My consultations: the list comes from the server (PersonItem); a consultation row shows the
 * unread mark only for readState 1, and the validity and service name only for groupType 2.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyConsultationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        // Two entries, so an adapter count of 2 marks that the reply was applied.
        server.handle("PersonItem", call -> JsonParser.parseString(
                "{\"list\":[{\"name\":\"家庭医生\",\"remarks\":\"您有一条新回复\",\"url\":\"https://example.com/im/1\"},"
                        + "{\"name\":\"心理咨询\",\"remarks\":\"暂无消息\",\"url\":\"https://example.com/im/2\"}]}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myConsultationsAreListed() throws Exception {
        // No parameter: the intent carries no "mParameter" extra.
        MyConsultationActivity my = open(MyConsultationActivity.class, null);
        RecyclerView list = my.findViewById(R.id.recyclerview);
        // The adapter may be set only once the reply arrives, so null is checked before the count.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Creates and binds a holder by hand with the adapter's own view type, instead of relying
        // on the list's layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("家庭医生", text(row.itemView, R.id.tv_type_name));
        assertEquals("您有一条新回复", text(row.itemView, R.id.tv_msg_desc));
    }

    @Test
    public void readMarkFollowsReadState() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Inflated into a bare FrameLayout parent; nothing here needs an activity.
        ViewHolder holder = ViewHolder.createViewHolder(RuntimeEnvironment.getApplication(), parent, R.layout.item_my_doctor_adapter);

        MyConsultationRspData unread = new MyConsultationRspData();
        unread.name = "王医生团队";
        unread.readState = 1;
        unread.groupType = 2;
        unread.expireDate = "2025-12-31";
        unread.itemName = "慢病全程管理";
        // readState 1 is expected to show the unread mark, and groupType 2 the validity text and
        // itemName.
        MyConsultationAdapter.consultAdapter(holder, unread, RuntimeEnvironment.getApplication(), false);
        assertEquals(View.VISIBLE, holder.getView(R.id.tv_unread).getVisibility());
        assertEquals("王医生团队", text(holder.itemView, R.id.team_name));
        // The validity text wraps expireDate in the screen's own prefix and brackets.
        assertEquals("(有效期2025-12-31)", text(holder.itemView, R.id.time));
        assertEquals("慢病全程管理", text(holder.itemView, R.id.grouptype));

        MyConsultationRspData read = new MyConsultationRspData();
        read.name = "李医生团队";
        read.readState = 0;
        read.groupType = 1;
        // Reuses the same holder, so the GONE checks show the second bind hides what the first one
        // showed.
        MyConsultationAdapter.consultAdapter(holder, read, RuntimeEnvironment.getApplication(), false);
        assertEquals(View.GONE, holder.getView(R.id.tv_unread).getVisibility());
        // With groupType 1 the service name view is hidden.
        assertEquals(View.GONE, holder.getView(R.id.grouptype).getVisibility());
    }
}
