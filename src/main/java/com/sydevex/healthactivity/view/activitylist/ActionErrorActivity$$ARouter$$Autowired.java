/*
 * Fills ActionErrorActivity's mStringValue from the launching intent's "mStringValue" string extra
 * when ARouter.inject is called on it. A launch without that extra leaves the field null.
 */
package com.sydevex.healthactivity.view.activitylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActionErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActionErrorActivity substitute = (ActionErrorActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
