/*
 * Fills SimpleWebViewTitleAndUrlActivity's mParameter from its launching Intent. The string extra
 * "mParameter" is turned into a SimpleWebParameter by the SerializationService that ARouter finds.
 * When no such service is registered, an error is logged and the field is left untouched.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SimpleWebViewTitleAndUrlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleWebViewTitleAndUrlActivity substitute = (SimpleWebViewTitleAndUrlActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so
      // parseObject knows which class to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SimpleWebParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SimpleWebViewTitleAndUrlActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
