/*
 * Copies the string extra "mStringValue" from the target H5ImActivity's launch Intent straight
 * into its mStringValue field; the field becomes null when the extra is absent.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5ImActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5ImActivity substitute = (H5ImActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
