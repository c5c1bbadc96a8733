/*
 * Sets HealthPlanListActivity.mLongValue from the long intent extra of the same name; when the
 * extra is absent the field keeps its current value, which is 0 unless it was set earlier.
 */
package com.sydevex.healthtask.view.healthtask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HealthPlanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthPlanListActivity substitute = (HealthPlanListActivity)target;
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
