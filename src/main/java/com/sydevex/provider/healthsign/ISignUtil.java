/*
 * Service contract for health data helpers keyed by type strings; the two broadcast methods each
 * take a date and a value and return a boolean result.
 */
package com.sydevex.provider.healthsign;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;

public interface ISignUtil extends IProvider {
    String getGluTypeByCurrentTime();

    HealthDataRealmModel getLastByType(String type);

    boolean broadcastGLU(Context context, String date, String value);

    boolean broadcastBP(Context context, String date, String value);
}
