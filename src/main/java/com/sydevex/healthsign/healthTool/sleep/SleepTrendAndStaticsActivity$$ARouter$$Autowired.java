/*
 * Fills the activity's mParameter field for ARouter by parsing the intent's "mParameter" string
 * extra into a SleepDetailParameter through whatever SerializationService ARouter can locate. When
 * no such service is available, the field is left untouched and only an error is logged.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SleepTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so re-injection from onNewIntent uses
    // the current service.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SleepTrendAndStaticsActivity substitute = (SleepTrendAndStaticsActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.<com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.SleepDetailParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.SleepDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SleepTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
