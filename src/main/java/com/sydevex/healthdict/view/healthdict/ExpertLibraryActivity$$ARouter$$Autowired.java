/*
 * Fills ExpertLibraryActivity's mParameter field from the "mParameter" string extra of its
 * launching Intent. Each inject call looks up ARouter's SerializationService and uses it to parse
 * that extra into a DictSearchParameter. When no such service is registered, the field is left
 * unchanged and an error is logged.
 */
package com.sydevex.healthdict.view.healthdict;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ExpertLibraryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertLibraryActivity substitute = (ExpertLibraryActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the parser
      // knows the target class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DictSearchParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ExpertLibraryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
