/*
 * Copies the launching intent's string extra "mStringValue" into PictureReportDetailActivity's
 * field. A plain string needs no parsing, so the fetched SerializationService is not used here.
 */
package com.sydevex.report.view.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureReportDetailActivity substitute = (PictureReportDetailActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
