/*
 * Fills NewPlanDetailActivity's mParameter from the launching Intent. The "mParameter" string
 * extra is parsed by whatever SerializationService ARouter navigation returns, into a
 * RTCModuleConfig.HealthPlanDetailParameter.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class NewPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPlanDetailActivity substitute = (NewPlanDetailActivity)target;
    // Without a SerializationService, nothing is parsed, mParameter keeps its current value and
    // only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type available at runtime for
      // parseObject.
      substitute.mParameter = 
      serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.HealthPlanDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'NewPlanDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
