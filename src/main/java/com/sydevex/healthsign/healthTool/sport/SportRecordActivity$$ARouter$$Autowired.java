/*
 * Fills SportRecordActivity.mParameter from the launching intent when ARouter.inject is called on
 * the activity. It looks up ARouter's SerializationService, reads the "mParameter" string extra
 * and parses it into a SportRecordParameter, using an anonymous TypeWrapper subclass to keep the
 * generic type. If no serialization service is registered, it only logs an error and leaves the
 * field as it was.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SportRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportRecordActivity substitute = (SportRecordActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SportRecordParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SportRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
