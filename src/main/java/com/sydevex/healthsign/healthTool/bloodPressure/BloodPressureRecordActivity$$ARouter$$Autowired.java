/*
 * Fills mParameter on a BloodPressureRecordActivity from the Intent that launched it. inject looks
 * up ARouter's SerializationService and parses the string extra "mParameter" into a
 * BloodPressureRecordParameter. If no service is registered, the field is left as it was and only
 * an error is logged.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodPressureRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodPressureRecordActivity substitute = (BloodPressureRecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type so the parser receives it.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodPressureRecordParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodPressureRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
