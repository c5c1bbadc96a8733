/*
 * Fills the activity's mParameter field from its launch intent: the string extra named
 * 'mParameter' is handed to ARouter's SerializationService and parsed into a
 * RTCModuleConfig.DocumentParameter.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DocumentReportEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentReportEditActivity substitute = (DocumentReportEditActivity)target;
    // Without a registered SerializationService the field is not assigned and only an error is
    // logged. The anonymous TypeWrapper subclass keeps the generic target type available for
    // parsing.
    if (null != serializationService) {
      substitute.mParameter = (RTCModuleConfig.DocumentParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DocumentParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DocumentReportEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
