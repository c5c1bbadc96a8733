/*
 * Fills AllActionActivity's public mParameter field when the activity hands itself to ARouter's
 * inject. It looks up the SerializationService through ARouter, then parses the "mParameter"
 * intent extra, a serialized string, into an RTCModuleConfig.ActionParameter.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class AllActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllActionActivity substitute = (AllActionActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime so the parser
      // knows what to build. With no service registered, only an error is logged and the field is
      // left unchanged.
      substitute.mParameter = (RTCModuleConfig.ActionParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ActionParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'AllActionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
