/*
 * Maps a wearable sport-type code to a label from the project_type string array resource, reading
 * the array again on every call.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.R;

class HwWearUtil {
    public static String getSportTypeByWear(int type) {
        // The array must hold at least eleven entries, since index 10 is the fallback label.
        String[] sportTypes = ArchitectureApplication.getContext().getResources().getStringArray(R.array.project_type);
        switch (type) {
            case 1:
            case 5:
                return sportTypes[1];
            case 2:
                return sportTypes[0];
            // Java matches case labels regardless of where default sits, so codes 3, 4, 6, 7, 8,
            // 134, 135 and 255 still reach their own cases below; only unlisted codes enter this
            // nested switch.
            default:
                // Here 11 maps to index 1, 13 and 14 to index 0, and 12 or any other code to index
                // 10.
                switch (type) {
                    case 11:
                        return sportTypes[1];
                    case 12:
                        return sportTypes[10];
                    case 13:
                    case 14:
                        return sportTypes[0];
                    default:
                        return sportTypes[10];
                }
            case 3:
            case 7:
                return sportTypes[2];
            case 4:
                return sportTypes[10];
            case 6:
            case 8:
                return sportTypes[4];
            case 134:
            case 135:
            case 255:
                return sportTypes[10];
        }
    }
}
