/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: dp conversion with the system density. */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /** dp to px, rounded */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
