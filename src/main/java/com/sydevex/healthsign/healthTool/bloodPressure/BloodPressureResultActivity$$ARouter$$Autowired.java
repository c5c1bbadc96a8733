/*
 * Fills BloodPressureResultActivity's mParameter by parsing the "mParameter" intent extra through
 * ARouter's SerializationService into a BloodPressureResultParameter. If no service is registered
 * it only logs, and the field keeps its previous value, which the activity's onCreate checks for
 * null before using.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodPressureResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodPressureResultActivity substitute = (BloodPressureResultActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass preserves the generic parameter type so the parser can
      // build the exact class.
      substitute.mParameter = serializationService.<RTCModuleConfig.BloodPressureResultParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodPressureResultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodPressureResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
