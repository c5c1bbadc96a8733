/*
 * Fills the activity's mParameter field when ARouter injects into it: the intent's "mParameter"
 * string extra is handed to the registered SerializationService and parsed into a report-detail
 * parameter object.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ExaminationReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; without one, mParameter is left
    // untouched and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExaminationReportDetailActivity substitute = (ExaminationReportDetailActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ReportDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ExaminationReportDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
