/*
 * Fills the activity's mParameter field from the launching intent. Each inject call looks up
 * ARouter's SerializationService and parses the string extra named mParameter into a
 * KnowChooseTypeParameter. Without a registered serialization service, it only logs an error and
 * leaves the field unset.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class KnowChooseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup runs on every inject call, so a service registered later is picked up on the next
    // injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowChooseTypeActivity substitute = (KnowChooseTypeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic type, so the parser targets
      // KnowChooseTypeParameter.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.KnowChooseTypeParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'KnowChooseTypeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
