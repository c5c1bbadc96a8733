/*
 * Fills SpecialDetailActivity's mParameter from its launch intent. ARouter's inject call in the
 * activity's onCreate leads here, and this code looks up the SerializationService and parses the
 * "mParameter" string extra into a SpecialDetailParameter.
 */
package com.sydevex.other.view.special;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SpecialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialDetailActivity substitute = (SpecialDetailActivity)target;
    if (null != serializationService) {
    // The anonymous TypeWrapper subclass keeps the generic target type available at runtime for
    // parseObject.
    substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SpecialDetailParameter>(){}.getType());
    } else {
      // Without a service the field is not assigned, so on a fresh activity it stays null.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SpecialDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
