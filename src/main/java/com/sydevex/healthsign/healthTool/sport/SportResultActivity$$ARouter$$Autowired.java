/*
 * Fills SportResultActivity.mParameter from its launching intent through ARouter's injection hook.
 * inject looks up a SerializationService, reads the "mParameter" string extra and parses it into
 * an RTCModuleConfig.SportResultParameter.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SportResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportResultActivity substitute = (SportResultActivity)target;
    // Without a SerializationService, mParameter keeps its prior value and only an error is
    // logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type so the service can parse into
      // the right class.
      substitute.mParameter = (RTCModuleConfig.SportResultParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SportResultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SportResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
