/*
 * Copies the launching Intent's "mStringValue" string extra into VerifyIdActivity's public field
 * of the same name when ARouter injection runs. The target must be a VerifyIdActivity. A missing
 * extra leaves the field null.
 */
package com.sydevex.login.view.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyIdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyIdActivity substitute = (VerifyIdActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
