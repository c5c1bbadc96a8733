/*
 * Formats a fraction as a percent with up to two decimals: for example, 0.12344f is rounded to
 * 0.1234 and printed as 12.34%.
 */
package com.sydevex.healthactivity.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PercentUtil {
    public static String getPercentSave4(float num){
        BigDecimal bd = new BigDecimal(String.valueOf(num));
        bd = bd.setScale(4, BigDecimal.ROUND_HALF_UP);
        num =  bd.floatValue();
        DecimalFormat df1 = new DecimalFormat( "#.##%" );
        return df1.format(num);
    }
}
