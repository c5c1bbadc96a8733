/*
 * Fills ScanActivity.mParameter from the launching intent. inject looks up ARouter's
 * SerializationService on every call; when one is registered it parses the "mParameter" string
 * extra into an RTCModuleConfig.ScanParameter, and otherwise it logs an error and leaves the field
 * as it was.
 */
package com.vellator.scanner;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // which class to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ScanParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ScanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
