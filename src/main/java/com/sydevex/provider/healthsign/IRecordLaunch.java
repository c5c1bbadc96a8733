/*
 * Service contract for health sign records: open the record screen for a type, fetch the most
 * recent record of that type, or open a url.
 */
package com.sydevex.provider.healthsign;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.model.healthsign.SignRecordModel;

public interface IRecordLaunch extends IProvider {
    void toRecord(Context context, String type);

    SignRecordModel getRecentRecord(Context context, String type);

    void toAnyWhere(Context context, String url);
}
