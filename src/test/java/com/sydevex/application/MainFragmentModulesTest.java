/*
 * Reaches two private static helpers of MainFragment by reflection and tests their rules on plain
 * model objects, without opening a screen. moduleOrder turns the server's module sorts into the
 * list of module types to show. isLiveSoon decides, from a live's times and preview length,
 * whether the live badge shows at a given moment.
 */
package com.sydevex.application;

import com.sydevex.application.model.home.HomeModel;
import com.sydevex.application.view.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Home page: modules follow the server's orderNum and hide when showFlag is not 1; the live badge
 * shows from previewMinutes before the next live until its end.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentModulesTest {

    /**
     * Builds one module sort entry with only the three fields the ordering test sets.
     */
    private static HomeModel.HomeRspModel.HomeRspData.ModularSort sort(int type, int showFlag, int orderNum) {
        HomeModel.HomeRspModel.HomeRspData.ModularSort s = new HomeModel.HomeRspModel.HomeRspData.ModularSort();
        s.type = type;
        s.showFlag = showFlag;
        s.orderNum = orderNum;
        return s;
    }

    @Test
    public void modulesFollowServerOrderAndShowFlag() throws Exception {
        List<HomeModel.HomeRspModel.HomeRspData.ModularSort> sorts = new ArrayList<>();
        sorts.add(sort(MainFragment.MODULAR_ADVER, 1, 3));
        sorts.add(sort(MainFragment.MODULAR_PRIVILEGE, 1, 1));
        // showFlag 0 drops this module, even though its orderNum lies between the other two.
        sorts.add(sort(MainFragment.MODULAR_ACTIVITY, 0, 2));
        java.lang.reflect.Method order = MainFragment.class.getDeclaredMethod("moduleOrder", List.class);
        order.setAccessible(true);
        // The result is sorted by orderNum ascending: privilege (1) comes before advertising (3),
        // and the hidden activity module is absent.
        assertEquals(Arrays.asList(MainFragment.MODULAR_PRIVILEGE, MainFragment.MODULAR_ADVER), order.invoke(null, sorts));
        // null is cast to Object so invoke passes it as the single argument instead of as a null
        // argument array. The result is a default list of five modules.
        assertEquals(5, ((List<?>) order.invoke(null, (Object) null)).size());
    }

    @Test
    public void liveBadgeFromPreviewUntilEnd() throws Exception {
        HomeModel.HomeRspModel.HomeRspData.LvbProp lvb = new HomeModel.HomeRspModel.HomeRspData.LvbProp();
        lvb.nextLvbStartTime = "2024-05-01 10:00:00";
        lvb.nextLvbEndTime = "2024-05-01 11:00:00";
        // With a 10:00 start and 30 preview minutes, the badge window runs from 9:30 until the
        // 11:00 end.
        lvb.previewMinutes = 30;
        java.lang.reflect.Method soon = MainFragment.class.getDeclaredMethod("isLiveSoon",
                HomeModel.HomeRspModel.HomeRspData.LvbProp.class, java.util.Date.class);
        soon.setAccessible(true);
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, 1, 9, 40, 0);
        // 9:40 lies inside the window.
        assertTrue((Boolean) soon.invoke(null, lvb, c.getTime()));
        c.set(2024, Calendar.MAY, 1, 9, 20, 0);
        // 9:20 is before the preview opens at 9:30.
        assertFalse((Boolean) soon.invoke(null, lvb, c.getTime()));
        c.set(2024, Calendar.MAY, 1, 11, 30, 0);
        // 11:30 is after the 11:00 end.
        assertFalse((Boolean) soon.invoke(null, lvb, c.getTime()));
    }
}
