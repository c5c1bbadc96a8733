/*
 * Runs when ARouter's inject is called on the activity. It reads the string extra and turns it
 * into the typed parameter through the serialization service registered with ARouter.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills mParameter from the "mParameter" intent extra, which is JSON parsed as GLUResultParameter.
 * Without a SerializationService the field stays null, and onCreate returns early.
 */
public class BloodSugarResultActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Holds only the service from the latest inject call.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is resolved again for each inject call. A missing service only logs and leaves
    // the field untouched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other target.
    BloodSugarResultActivity substitute = (BloodSugarResultActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the service knows
      // which class to build. A missing extra is passed on as null, because getStringExtra returns
      // null for an absent key.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.GLUResultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodSugarResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
