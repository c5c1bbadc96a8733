/*
 * Reads the "mParameter" string extra from the target activity's intent and turns it into a
 * DnurseResultParameter through the SerializationService that ARouter supplies. If no such service
 * is found, it logs an error and leaves the field as it was.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DnurseResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DnurseResultActivity substitute = (DnurseResultActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so parseObject gets the full
      // target Type rather than a raw class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DnurseResultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DnurseResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
