/*
 * Serves the ISpecialDetailReport lookup by passing each request to
 * InformedConsentViewModel.getStateDetail, and does nothing on init.
 */
package com.sydevex.report.viewmodel.report;

import android.content.Context;

import com.sydevex.provider.report.ISpecialDetailReport;

public class SpecialDetailImpl implements ISpecialDetailReport {
    @Override
    public void init(Context context) {

    }

    @Override
    public void getDetail(String taskId, CallBack callBack) {
        InformedConsentViewModel.getStateDetail(taskId,callBack);
    }
}
