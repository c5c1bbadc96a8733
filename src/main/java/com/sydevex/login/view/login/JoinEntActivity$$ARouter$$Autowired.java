/*
 * Fills JoinEntActivity's mParameter by parsing the "mParameter" string extra into a
 * JoinEntParameter through the router's SerializationService. If no service is registered, it only
 * logs an error. JoinEntActivity calls inject from initViewModel, so this runs before the view
 * model is built.
 */
package com.sydevex.login.view.login;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class JoinEntActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JoinEntActivity substitute = (JoinEntActivity)target;
    if (null != serializationService) {
    substitute.mParameter = serializationService.<RTCModuleConfig.JoinEntParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.JoinEntParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'JoinEntActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
