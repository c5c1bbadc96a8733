/*
 * Declares a routing provider that fetches a report detail by reportId, answering CallBack with a
 * SpecialManagerDetail or a failure flag and message.
 */
package com.sydevex.provider.report;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;

public interface ISpecialDetailReport extends IProvider {

    void getDetail(String reportId, CallBack callBack);

    interface CallBack{
        void onSuccess(SpecialManagerDetail detail);
        void onFail(boolean isChecked, String msg);
    }

}
