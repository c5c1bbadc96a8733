/*
 * Fills DictDetailActivity.mParameter from the launching intent. inject looks up the router's
 * SerializationService, reads the "mParameter" string extra and parses it into a
 * DictDetailParameter. Without such a service it only logs an error and leaves the field
 * unchanged.
 */
package com.sydevex.healthdict.view.healthdict;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DictDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DictDetailActivity substitute = (DictDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at run time, so the service
      // knows what class to build.
      substitute.mParameter = ((RTCModuleConfig.DictDetailParameter)serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DictDetailParameter>(){}.getType()));
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DictDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
