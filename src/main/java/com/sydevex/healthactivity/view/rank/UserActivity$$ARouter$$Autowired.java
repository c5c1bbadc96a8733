/*
 * Fills UserActivity's mParameter from its launch intent by fetching ARouter's
 * SerializationService and parsing the "mParameter" string extra into an
 * RTCModuleConfig.UserParameter; when no such service is registered it only logs an error and
 * leaves the field unchanged.
 */
package com.sydevex.healthactivity.view.rank;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class UserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched anew on every inject call; a null result selects the logging branch.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserActivity substitute = (UserActivity)target;
    if (null != serializationService) {
      substitute.mParameter = (RTCModuleConfig.UserParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.UserParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'UserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
