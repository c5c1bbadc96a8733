/*
 * Fills the activity's mParameter field when ARouter injects it. inject looks up the
 * SerializationService, reads the string extra named mParameter from the target's launch intent
 * and parses it into a SignInDetailParameter; without that service the field stays unset and an
 * error is logged.
 */
package com.sydevex.healthactivity.view.signin;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SignInActDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActDetailActivity substitute = (SignInActDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows which class
      // to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SignInDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SignInActDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
