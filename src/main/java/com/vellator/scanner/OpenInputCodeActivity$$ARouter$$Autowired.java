/*
 * Fills OpenInputCodeActivity's mParameter field from its launching intent. The string extra
 * "mParameter" is parsed into a ScanParameter by the router's SerializationService, which is
 * looked up fresh on every inject call. When no such service is registered, the field is left
 * unchanged and only an error is logged. The activity triggers this through ARouter's inject in
 * its onCreate.
 */
package com.vellator.scanner;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class OpenInputCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenInputCodeActivity substitute = (OpenInputCodeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so the parser
      // knows to build a ScanParameter.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ScanParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'OpenInputCodeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
