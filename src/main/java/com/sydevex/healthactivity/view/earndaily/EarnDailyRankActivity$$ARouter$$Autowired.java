/*
 * Fills the activity's mParameter field from the launching intent. Each inject call looks up
 * ARouter's SerializationService, reads the string extra named mParameter and parses it into a
 * ChartPkParameter. When no serialization service is registered, it logs an error instead and
 * leaves the field untouched.
 */
package com.sydevex.healthactivity.view.earndaily;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class EarnDailyRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EarnDailyRankActivity substitute = (EarnDailyRankActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type, so the parser receives
      // ChartPkParameter rather than a raw type.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ChartPkParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'EarnDailyRankActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
