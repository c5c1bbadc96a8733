/*
 * Copies the "mLongValue" long extra from the launching intent into SignInHistoryActivity when
 * ARouter injection runs on it.
 */
package com.sydevex.healthactivity.view.signin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInHistoryActivity substitute = (SignInHistoryActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves it unchanged,
    // which is 0 on a fresh activity.
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
