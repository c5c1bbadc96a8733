/*
 * Fills the activity's mParameter field from the launching intent by handing the string extra
 * "mParameter" to the router's SerializationService, which parses it into a
 * DnurseMeasureParameter. When no SerializationService is registered, the field is left untouched
 * and only an error is logged.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DnurseMeasureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DnurseMeasureActivity substitute = (DnurseMeasureActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the service knows
      // which class to build from the string.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DnurseMeasureParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DnurseMeasureActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
