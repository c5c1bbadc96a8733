/*
 * Fills OfflineReportDetailActivity's mStringValue from its launch intent whenever ARouter injects
 * the activity; the activity triggers this in initViewModel, before it asks for the report detail.
 */
package com.sydevex.report.view.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "mStringValue" string extra (the visit report id) into the field; a missing extra
 * gives null.
 */
public class OfflineReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only works for an OfflineReportDetailActivity; any other target throws
    // ClassCastException.
    OfflineReportDetailActivity substitute = (OfflineReportDetailActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
