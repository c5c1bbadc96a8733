/*
 * Injects the routed parameter into SleepItemDetailActivity. It looks up the serialization service
 * through the router; when one is registered, it parses the intent's "mParameter" string extra
 * into a SleepItemParameter and assigns it to the activity's public field, otherwise it logs an
 * error and leaves the field untouched.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SleepItemDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SleepItemDetailActivity substitute = (SleepItemDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime so the service can
      // deserialize into RTCModuleConfig.SleepItemParameter.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SleepItemParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SleepItemDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
