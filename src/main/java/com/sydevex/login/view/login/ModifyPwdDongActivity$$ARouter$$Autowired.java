/*
 * Fills the mParameter field of a ModifyPwdDongActivity when ARouter's inject is called on it. It
 * looks up the SerializationService through ARouter, reads the "mParameter" string extra from the
 * activity's intent, and parses it into RTCModuleConfig.ModifyPwdParameter. If no service is
 * registered, it only logs an error and leaves the field untouched.
 */
package com.sydevex.login.view.login;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills mParameter from the "mParameter" string extra through the registered SerializationService
 * when ARouter.inject(this) is called.
 */
public class ModifyPwdDongActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * target must be a ModifyPwdDongActivity; any other object fails the cast below.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPwdDongActivity substitute = (ModifyPwdDongActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime for the
      // service. A missing extra passes null to parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ModifyPwdParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ModifyPwdDongActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
