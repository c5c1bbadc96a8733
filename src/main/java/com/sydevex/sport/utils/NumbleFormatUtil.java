/*
 * Rounds a float half-up to a given number of decimal places, two by default, using BigDecimal.
 */
package com.sydevex.sport.utils;

import java.math.BigDecimal;

public class NumbleFormatUtil {


    public static float formFloat(float value) {
        return formFloat( value, 2);
    }

    public static float formFloat(float value, int scale) {
        // The float's exact binary value is what gets rounded, so 1.005f (stored just below 1.005)
        // becomes 1.0, not 1.01.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.floatValue();
    }
}
