/*
 * Robolectric tests of the psychological consultation screen, which sends DoctorGroupList and
 * lists the counsellor groups it gets back in a RecyclerView. setUp starts the server and
 * registers a one-group reply that records the serviceIds value sent. Tests open the screen with a
 * PsychologicalConsultationParameter, wait on the paused main looper for the list or a prompt, and
 * read texts from bound rows. Tests that need another reply register their handler before opening.
 */
package com.sydevex.instantmessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.instantmessage.view.consultation.PsychologicalConsultationActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.sydevex.instantmessage.ImTestSupport.controller;
import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.text;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Psychological consultation: the counsellor groups of the given services come from the server
 * (DoctorGroupList) and are listed with their specialities and rating.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PsychologicalConsultationActivityTest {

    private StandInServer server;
    /**
     * Written by the server's thread and read by the test thread, hence the synchronized blocks on
     * the list.
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        server.handle("DoctorGroupList", call -> {
            synchronized (asked) {
                // Records serviceIds so the test can check the parameter is forwarded unchanged.
                asked.add(call.dataString("serviceIds"));
            }
            return JsonParser.parseString("[{\"id\":\"21\",\"name\":\"心理咨询团队\",\"specials\":\"焦虑、失眠\",\"judge\":\"好评率 99%\"}]");
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void counsellorGroupsAreListed() throws Exception {
        RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
        // Two ids in one comma-separated string, expected at the server exactly as written.
        parameter.serviceIds = "21,22";
        parameter.title = "心理咨询";
        PsychologicalConsultationActivity consultation = open(PsychologicalConsultationActivity.class, parameter);
        RecyclerView list = consultation.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        synchronized (asked) {
            assertEquals("21,22", asked.get(0));
        }
        assertEquals("心理咨询", text(consultation.getWindow().getDecorView(), R.id.text_title_center));

        // Creating and binding a holder by hand gives row 0's views without relying on the
        // RecyclerView having laid out any children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("心理咨询团队", text(row.itemView, R.id.team_name));
        assertEquals("焦虑、失眠", text(row.itemView, R.id.special_skill));
        assertEquals("好评率 99%", text(row.itemView, R.id.rate));
    }

    @Test
    public void refusedGroupListShowsTheServerMessage() throws Exception {
        server.handle("DoctorGroupList", call -> {
            // Error code 1 with a message replaces the group list reply for this test.
            throw new StandInServer.CmdException(1, "服务繁忙");
        });
        RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
        parameter.title = "心理咨询";
        PsychologicalConsultationActivity consultation = open(PsychologicalConsultationActivity.class, parameter);
        View root = consultation.findViewById(R.id.root);
        // The prompt is added under the root only after the failure arrives. Unlike the service
        // history screen, it shows the server's message text.
        assertTrue(waitFor(() -> root.findViewById(R.id.text) != null));
        assertEquals("服务繁忙", text(root, R.id.text));
    }

    @Test
    public void groupsFoundOnResumeReplaceTheEmptyPrompt() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The first call gets an empty array and every later call gets one group.
        server.handle("DoctorGroupList", call -> JsonParser.parseString(calls.getAndIncrement() == 0 ? "[]"
                : "[{\"id\":\"21\",\"name\":\"心理咨询团队\"}]"));
        RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
        parameter.title = "心理咨询";
        ActivityController<PsychologicalConsultationActivity> controller = controller(PsychologicalConsultationActivity.class, parameter);
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        // The empty first reply detaches the list from its parent.
        assertTrue(waitFor(() -> list.getParent() == null));

        // Resuming triggers a second request, whose single group must bring the list back and make
        // it visible.
        controller.pause().resume();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(list.isShown());
    }
}
