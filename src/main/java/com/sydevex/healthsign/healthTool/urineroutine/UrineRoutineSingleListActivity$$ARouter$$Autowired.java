/*
 * Fills UrineRoutineSingleListActivity's mParameter from its launching intent. inject fetches the
 * router's SerializationService, parses the 'mParameter' string extra into a
 * UrineRoutineListParameter, and writes it into the field. When no serialization service is
 * registered, it only logs an error and leaves the field unset.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class UrineRoutineSingleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means only that activity is accepted as a target; any other object throws
    // ClassCastException.
    UrineRoutineSingleListActivity substitute = (UrineRoutineSingleListActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.<RTCModuleConfig.UrineRoutineListParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.UrineRoutineListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'UrineRoutineSingleListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
