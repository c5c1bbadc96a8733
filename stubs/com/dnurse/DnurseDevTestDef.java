/**
 * Stand-in for the Dnurse (糖护士) blood-sugar meter library (com.dnurse), not served: the meter's
 * callback and its measuring range (1.1 to 33.3 mmol/L; readings outside are shown as LOW/HIGH).
 */
package com.dnurse;

import android.util.SparseArray;

public class DnurseDevTestDef {

    /** Measuring progress and result from DnurseDeviceTest. */
    public interface IMeasureDataResultCallback {
        /** result: 1 = value (Float, mmol/L), 2 = time (Calendar), 3 = meter serial (String) */
        void onSuccess(SparseArray result);

        /** state: 0 meter not inserted, 1 communicating, 2 identifying, 3 insert strip, 4 drop blood,
         *  5 change strip, 6 insert strip, 7 testing, 8 finished, 9 asleep, 10-17 errors
         *  (16 = communication failed) */
        void onMeasuring(int state, int arg);
    }

    public static class DnurseConstant {

        private static final float MIN_VALUE = 1.1f;
        private static final float MAX_VALUE = 33.3f;

        public static boolean isLowValue(float value) {
            return value < MIN_VALUE;
        }

        public static boolean isHighValue(float value) {
            return value > MAX_VALUE;
        }
    }
}
