/*
 * Fills SignInReserveHistoryActivity.mParameter when ARouter injects it. The "mParameter" intent
 * extra is a serialized string, and the registered SerializationService parses it into an
 * ActReserveHistoryParameter.
 */
package com.sydevex.healthactivity.view.signin;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SignInReserveHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInReserveHistoryActivity substitute = (SignInReserveHistoryActivity)target;
    // Without a SerializationService the field is not touched and only an error is logged, so
    // mParameter stays null on a fresh activity.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ActReserveHistoryParameter>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SignInReserveHistoryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
