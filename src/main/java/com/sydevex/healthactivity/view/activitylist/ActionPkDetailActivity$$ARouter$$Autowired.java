/*
 * Fills ActionPkDetailActivity's mParameter when ARouter.inject is called on it. It looks up
 * ARouter's SerializationService and uses it to parse the intent's "mParameter" string extra into
 * an RTCModuleConfig.ActionDetailParameter. The anonymous TypeWrapper subclass passes the full
 * target type to the parser.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ActionPkDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActionPkDetailActivity substitute = (ActionPkDetailActivity)target;
    // Without a registered serialization service the field is left untouched and only an error is
    // logged, so the activity must cope with a null mParameter.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ActionDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ActionPkDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
