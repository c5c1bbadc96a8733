/*
 * Fills BloodSugerRecordActivity's mParameter from the starting intent. inject gets a
 * SerializationService through ARouter, reads the "mParameter" string extra and parses it into a
 * BloodSugerRecordParameter. Without a service, the field is left untouched and an error is
 * logged.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodSugerRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodSugerRecordActivity substitute = (BloodSugerRecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic argument, so getType returns the full
      // type to parse into.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodSugerRecordParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodSugerRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
