/*
 * Generated ARouter injector for ThumbsUpActivity: inject looks up the SerializationService, then
 * copies the long intent extra "mLongValue" into the activity's matching field.
 */
package com.sydevex.healthactivity.view.activitylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThumbsUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThumbsUpActivity substitute = (ThumbsUpActivity)target;
    // Passing the current field value as the default keeps it unchanged when the intent has no
    // such extra.
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
