/*
 * Copies the launch intent's "mStringValue" string extra straight into
 * ReportImportWebViewActivity.mStringValue when the activity calls ARouter.inject; no parsing is
 * involved for this plain string.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportImportWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportImportWebViewActivity substitute = (ReportImportWebViewActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
