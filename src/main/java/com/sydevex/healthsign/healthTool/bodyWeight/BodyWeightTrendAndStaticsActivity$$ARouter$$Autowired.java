/*
 * Injects the screen's launch parameter into BodyWeightTrendAndStaticsActivity. It reads the
 * string extra "mParameter" from the activity's intent and turns it into an
 * RTCModuleConfig.BodyWeightParameter through the router's SerializationService.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BodyWeightTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyWeightTrendAndStaticsActivity substitute = (BodyWeightTrendAndStaticsActivity)target;
    // Without a registered SerializationService the field is not written, which leaves it null on
    // a fresh activity, and only an error is logged. The anonymous TypeWrapper subclass passes the
    // generic target type to parseObject.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BodyWeightParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BodyWeightTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
