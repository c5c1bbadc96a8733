/*
 * Fills the `mParameter` field of `RegisterActivity` from the launching Intent. The string extra
 * "mParameter" is parsed into a `RegisterParameter` by the `SerializationService` that ARouter
 * finds; without that service the field stays unchanged and only an error is logged.
 */
package com.sydevex.login.view.login;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.login.RegisterParameter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in this field, replacing any
    // earlier value.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    if (null != serializationService) {
      // The anonymous `TypeWrapper` subclass carries the full `RegisterParameter` type to the
      // parser instead of a raw class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RegisterParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'RegisterActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
