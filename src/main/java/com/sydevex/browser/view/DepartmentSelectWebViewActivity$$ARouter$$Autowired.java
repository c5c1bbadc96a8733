/*
 * Copies the "mStringValue" string extra of the launching intent into
 * DepartmentSelectWebViewActivity.mStringValue. The string is read straight from the intent,
 * without the SerializationService.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartmentSelectWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentSelectWebViewActivity substitute = (DepartmentSelectWebViewActivity)target;
    // getStringExtra yields null when the extra is absent.
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
