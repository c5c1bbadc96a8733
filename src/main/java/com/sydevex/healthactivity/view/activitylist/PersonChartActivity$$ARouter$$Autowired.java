/*
 * Fills PersonChartActivity's mParameter from the launching Intent. The "mParameter" string extra
 * is parsed into a PersonChartParameter through the SerializationService that ARouter supplies.
 * When no such service is available, an error is logged and the field is left unchanged.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class PersonChartActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonChartActivity substitute = (PersonChartActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so parseObject knows
      // which class to build from the string.
      substitute.mParameter = serializationService.<RTCModuleConfig.PersonChartParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.PersonChartParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'PersonChartActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
