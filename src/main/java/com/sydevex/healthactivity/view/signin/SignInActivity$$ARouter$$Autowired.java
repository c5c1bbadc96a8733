/*
 * Fills the target activity's mParameter from its launching intent: the string extra "mParameter"
 * is parsed by the router's SerializationService into a SignInParameter. When no such service is
 * registered, only an error is logged and the field is left unset.
 */
package com.sydevex.healthactivity.view.signin;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActivity substitute = (SignInActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass hands parseObject the full SignInParameter type.
      substitute.mParameter = (RTCModuleConfig.SignInParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SignInParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SignInActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
