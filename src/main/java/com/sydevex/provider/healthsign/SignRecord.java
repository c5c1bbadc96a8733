/*
 * Service contract for saving measured health signs, with one method for each kind of measurement.
 */
package com.sydevex.provider.healthsign;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SignRecord extends IProvider {

    /**
     * Weight and body-fat readings are doubles, while bmi, waist, hip and the blood pressure
     * values are ints.
     */
    void saveWeight(Context context, double weight, int bmi);

    void saveWhr(Context context, int waist, int hip);

    void saveBf(Context context, double vFatlevel, double vWater, double vyPuscle, double vBone);

    void saveAu(Context context, double vValue);

    void saveGlu(Context context, double vValue);

    void saveBP(Context context, int vSystolic, int vAdiastolic, int vPulse);
}
