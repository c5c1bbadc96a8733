/*
 * Fills the target activity's mParameter field from its launch intent: inject looks up the
 * router's SerializationService, reads the string extra keyed "mParameter" and parses it into a
 * BODetailParameter; if no such service is registered it only logs an error and the field keeps
 * its previous value.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodOxygenTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodOxygenTrendAndStaticsActivity substitute = (BloodOxygenTrendAndStaticsActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full BODetailParameter type so the parser
      // knows what object to build from the extra's string.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BODetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodOxygenTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
