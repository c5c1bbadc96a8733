/*
 * Fills BodyWeightResultActivity.mParameter when ARouter's inject runs on that activity. It looks
 * up the SerializationService, then parses the "mParameter" string extra into a
 * WeightResultParameter.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BodyWeightResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyWeightResultActivity substitute = (BodyWeightResultActivity)target;
    // Without a registered service the field stays unset and only an error is logged.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.WeightResultParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BodyWeightResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
