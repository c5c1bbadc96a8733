/*
 * Fills PdfActivity's mParameter field from the launching intent. The string extra "mParameter" is
 * parsed into a ReportPdfParameter by the SerializationService that ARouter supplies.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class PdfActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfActivity substitute = (PdfActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type for the parser.
      substitute.mParameter = (RTCModuleConfig.ReportPdfParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ReportPdfParameter>(){}.getType());
    } else {
      // Without a service, the field keeps its current value and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'PdfActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
