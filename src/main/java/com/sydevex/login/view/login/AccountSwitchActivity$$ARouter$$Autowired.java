/*
 * Fills AccountSwitchActivity's mParameter from the intent that launched it. inject asks the
 * router for a SerializationService, reads the "mParameter" string extra and parses it into a
 * RegisterReqData, with the anonymous TypeWrapper subclass supplying the full generic type. If no
 * service is registered, it only logs an error and the field keeps its previous value.
 */
package com.sydevex.login.view.login;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.login.model.login.RegisterModel;

public class AccountSwitchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountSwitchActivity substitute = (AccountSwitchActivity)target;
    if (null != serializationService) {
    substitute.mParameter = serializationService.<RegisterModel.RegisterResModel.RegisterReqData>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RegisterModel.RegisterResModel.RegisterReqData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'AccountSwitchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
