/*
 * Fills LexinAuthorizeWebActivity's mParameter from its intent. When ARouter returns a
 * SerializationService, the "mParameter" string extra is parsed as an
 * RTCModuleConfig.AuthorizeParameter. When it does not, an error is logged and the field is left
 * untouched.
 */
package com.sydevex.healthdevices.common.bong;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class LexinAuthorizeWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every injection rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LexinAuthorizeWebActivity substitute = (LexinAuthorizeWebActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the nested generic type, so the service can
      // deserialize to it.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.AuthorizeParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'LexinAuthorizeWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
