/*
 * Fills MyWristbandActivity.mParameter from the launching intent: inject looks up the router's
 * SerializationService, then parses the "mParameter" string extra into a MyWristbandParameter. It
 * runs through ARouter's inject before the activity reads mParameter; if no service exists, the
 * field is left untouched and only an error is logged.
 */
package com.sydevex.healthdevices.common.bong;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class MyWristbandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWristbandActivity substitute = (MyWristbandActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type available at runtime for
      // parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.MyWristbandParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'MyWristbandActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
