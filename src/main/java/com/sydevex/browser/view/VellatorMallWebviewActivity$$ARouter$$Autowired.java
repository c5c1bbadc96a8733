/*
 * Copies the "mStringValue" string extra of the launching intent straight into
 * VellatorMallWebviewActivity.mStringValue with no parsing step; the field becomes null if the
 * extra is absent.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VellatorMallWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VellatorMallWebviewActivity substitute = (VellatorMallWebviewActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
