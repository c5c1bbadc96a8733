/*
 * Copies the string extra "mStringValue" from the target ImportReportWebActivity's launch Intent
 * into its mStringValue field, which becomes null when the extra is absent.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImportReportWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImportReportWebActivity substitute = (ImportReportWebActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
