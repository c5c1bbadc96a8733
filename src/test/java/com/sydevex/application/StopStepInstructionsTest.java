/*
 * Sets the build's manufacturer before creating the stop-step instructions screen. It then checks
 * that the screen detects that maker and lists six groups, with that maker's instructions first
 * and expanded.
 */
package com.sydevex.application;

import android.os.Build;
import android.widget.ExpandableListView;

import com.sydevex.application.view.ranking.StopStepInstructionsActivity;
import com.sydevex.util.PhoneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Stop step instructions (/ranking/stop_step): one group per phone maker, this phone's maker first
 * and expanded.
 */
@RunWith(RobolectricTestRunner.class)
public class StopStepInstructionsTest {

    @Test
    public void currentMakerFirstAndExpanded() {
        // Build.MANUFACTURER is a static field set through reflection, and it must be set before
        // the activity is built so that its setup sees the chosen maker.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        StopStepInstructionsActivity activity = Robolectric.buildActivity(StopStepInstructionsActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.elv_phone);
        assertEquals(PhoneType.VIVO, activity.getPhoneType());
        // Six groups in all. Group 0 must carry the string resource for the set maker, which shows
        // that the detected maker is moved to the front.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        assertEquals(activity.getString(R.string.app_stop_step_vivo),
                ((com.sydevex.application.model.ranking.StopStepModel) list.getExpandableListAdapter().getGroup(0)).name);
        assertTrue(list.isGroupExpanded(0));
    }
}
