/*
 * Fills ScanErrorActivity.mParameter by parsing the launching intent's "mParameter" string extra,
 * through ARouter's SerializationService, into an RTCModuleConfig.ScanErrorParameter. The service
 * is looked up on every inject call; when none is registered, the field is left as it was and an
 * error is logged.
 */
package com.vellator.scanner;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ScanErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanErrorActivity substitute = (ScanErrorActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic type at runtime, so the parser knows the
      // target class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ScanErrorParameter>(){}.getType());
    } else {
      Log.e("ARouter::",
          "You want automatic inject the field 'mParameter' in class 'ScanErrorActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
