/*
 * Sets a SwitchButton's track to one of two fixed colors, depending on whether it is checked.
 */
package com.sydevex.baseframework.view.common;

import android.content.res.ColorStateList;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.kyleduo.switchbutton.SwitchButton;

public class SwitchButtonUtil {
    /**
     * Resolved once, when the class is first used, from the application context, which must exist
     * by then.
     */
    private static final int colorCheck = ArchitectureApplication.getContext().getResources().getColor(R.color.cybase_common_green);

    private static final int colorUncheck = ArchitectureApplication.getContext().getResources().getColor(R.color.cybase_eee);

    public static void setBackColor(SwitchButton switchButton, boolean isChecked) {
        switchButton.setBackColor(ColorStateList.valueOf(isChecked ? colorCheck : colorUncheck));
    }

}
