/*
 * Copies the mStringValue string extra from the target activity's launching intent into that
 * activity's public field when ARouter injects it. It also looks up the serialization service,
 * which this plain string field does not use.
 */
package com.sydevex.report.view.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentReportDetailActivity substitute = (DocumentReportDetailActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
