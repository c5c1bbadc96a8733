/*
 * Fills the activity's @Autowired mParameter field for ARouter. inject looks up a
 * SerializationService through ARouter, then parses the intent's "mParameter" string extra into a
 * HealthConsultParameter, using the generic type captured by an anonymous TypeWrapper. When no
 * serialization service is registered, the field is left as it was and only an error is logged.
 */
package com.sydevex.instantmessage.view.consultation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class HealthConsultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthConsultActivity substitute = (HealthConsultActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.HealthConsultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'HealthConsultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
