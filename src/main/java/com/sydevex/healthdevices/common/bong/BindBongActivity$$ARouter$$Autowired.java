/*
 * Fills BindBongActivity.mParameter when ARouter injects that activity. It looks up the registered
 * SerializationService, reads the activity intent's "mParameter" string extra and parses it into a
 * BandBongParameter. If no service is registered, the field is not assigned and only an error is
 * logged.
 */
package com.sydevex.healthdevices.common.bong;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BindBongActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindBongActivity substitute = (BindBongActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so the parser
      // knows which class to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BandBongParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BindBongActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
