/*
 * Fills EnrollTeamActivity.mParameter when ARouter's inject is called on the activity. Each call
 * looks up ARouter's SerializationService. If the service exists, the "mParameter" string extra
 * from the activity's intent is parsed into an RTCModuleConfig.EnrollTeamParameter. If no service
 * is registered, the field is left unchanged and an error is logged, which lets the activity fall
 * back to its plain intent extras.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills EnrollTeamActivity.mParameter from the "mParameter" string extra when inject is called on the activity.
 */
public class EnrollTeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject and may be null when none is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnrollTeamActivity substitute = (EnrollTeamActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so parseObject knows
      // which class to build from the string.
      substitute.mParameter = serializationService.<RTCModuleConfig.EnrollTeamParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.EnrollTeamParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'EnrollTeamActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
