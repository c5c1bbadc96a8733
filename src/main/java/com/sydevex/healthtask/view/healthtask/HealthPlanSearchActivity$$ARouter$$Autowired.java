/*
 * Fills the mParameter field of a HealthPlanSearchActivity from its launching intent. It looks up
 * a SerializationService through ARouter, reads the "mParameter" string extra and parses it into a
 * TaskPlanSearchParameter. When no serialization service is registered, the field is left as it
 * was and an error is logged instead.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class HealthPlanSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthPlanSearchActivity substitute = (HealthPlanSearchActivity)target;
    if (null != serializationService) {
        // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so the
        // parser receives the full nested parameter type rather than a raw Object.
        substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.TaskPlanSearchParameter>(){}.getType());  } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'HealthPlanSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
