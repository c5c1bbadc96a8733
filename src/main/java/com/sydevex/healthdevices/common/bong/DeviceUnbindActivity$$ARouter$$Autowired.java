/*
 * Fills DeviceUnbindActivity's mParameter from the intent that opened it. It asks ARouter for a
 * SerializationService and, if one is registered, parses the "mParameter" string extra as an
 * RTCModuleConfig.DeviceUnbindParameter. Otherwise it only logs an error and leaves the field as
 * it was.
 */
package com.sydevex.healthdevices.common.bong;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DeviceUnbindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so the field holds whatever ARouter
    // returns at that moment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceUnbindActivity substitute = (DeviceUnbindActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the service can deserialize
      // into the nested parameter class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DeviceUnbindParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DeviceUnbindActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
