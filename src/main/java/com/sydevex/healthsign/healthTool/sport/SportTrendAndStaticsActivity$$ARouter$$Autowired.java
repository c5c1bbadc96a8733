/*
 * Fills SportTrendAndStaticsActivity.mParameter from the intent's "mParameter" string extra when
 * the activity calls ARouter's inject. It looks up ARouter's SerializationService on each inject
 * and has it parse the string into an RTCModuleConfig.SportDetailParameter. If no such service is
 * registered, the field is left unchanged and an error is logged instead.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SportTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportTrendAndStaticsActivity substitute = (SportTrendAndStaticsActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // which class to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SportDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SportTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
