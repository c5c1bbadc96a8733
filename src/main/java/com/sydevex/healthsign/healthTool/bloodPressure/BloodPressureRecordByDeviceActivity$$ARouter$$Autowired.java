/*
 * Fills BloodPressureRecordByDeviceActivity's mParameter from its launch intent. It looks up
 * ARouter's SerializationService, and when one is registered it parses the "mParameter" string
 * extra into a BloodPressureRecordByDeviceParameter; otherwise it only logs an error and leaves
 * the field as it was.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodPressureRecordByDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodPressureRecordByDeviceActivity substitute = (BloodPressureRecordByDeviceActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the parser
      // receives the exact parameter class rather than a raw Object type.
      substitute.mParameter = serializationService.<RTCModuleConfig.BloodPressureRecordByDeviceParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodPressureRecordByDeviceParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodPressureRecordByDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
