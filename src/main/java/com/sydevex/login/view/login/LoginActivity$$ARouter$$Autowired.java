/*
 * Injector that ARouter runs when ARouter.inject is called on a LoginActivity. inject copies the
 * launching Intent's "mStringValue" string extra into the activity's public field of the same
 * name.
 */
package com.sydevex.login.view.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
