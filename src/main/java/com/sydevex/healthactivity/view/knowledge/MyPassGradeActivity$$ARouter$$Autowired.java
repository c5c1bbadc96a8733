/*
 * Copies the activity id passed in the "mLongValue" intent extra into a MyPassGradeActivity when
 * ARouter injects it. If the extra is absent, getLongExtra returns the field's current value, so
 * the field keeps its value. It also looks up ARouter's SerializationService.
 */
package com.sydevex.healthactivity.view.knowledge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPassGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPassGradeActivity substitute = (MyPassGradeActivity)target;
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
