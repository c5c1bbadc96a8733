/*
 * Fills SignInReserveResultActivity.mParameter during ARouter injection. It parses the
 * "mParameter" intent extra, a serialized string, into an ActEnterRspModel with the registered
 * SerializationService.
 */
package com.sydevex.healthactivity.view.signin;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.healthactivity.model.signin.ActEnterModel;

public class SignInReserveResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInReserveResultActivity substitute = (SignInReserveResultActivity)target;
    // If no SerializationService is available, an error is logged and mParameter keeps its current
    // value, which is null on a fresh activity.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<ActEnterModel.ActEnterRspModel>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SignInReserveResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
