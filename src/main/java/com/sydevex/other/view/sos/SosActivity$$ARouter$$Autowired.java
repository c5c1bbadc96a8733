/*
 * When ARouter injects a SosActivity, this reads the "mParameter" string extra and has ARouter's
 * SerializationService parse it into an RTCModuleConfig.Sos for mParameter. The service is looked
 * up on every inject. If none is registered, the field is left as it was and only an error is
 * logged, so SosActivity has to cope with a null mParameter.
 */
package com.sydevex.other.view.sos;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SosActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SosActivity substitute = (SosActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type RTCModuleConfig.Sos to the
      // parser at runtime.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.Sos>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SosActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
