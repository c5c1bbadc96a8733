/*
 * Fills ChartPKActivity's public mParameter field when the activity passes itself to ARouter's
 * inject. It parses the "mParameter" intent extra string into an RTCModuleConfig.ChartPkParameter
 * through the SerializationService found via ARouter.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ChartPKActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartPKActivity substitute = (ChartPKActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the target type for parsing. If no service is registered,
      // only an error is logged and the field is left unchanged.
      substitute.mParameter = (RTCModuleConfig.ChartPkParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ChartPkParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ChartPKActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
