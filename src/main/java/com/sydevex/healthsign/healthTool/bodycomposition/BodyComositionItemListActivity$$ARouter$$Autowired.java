/*
 * Fills the mParameter field of a BodyComositionItemListActivity. It looks up the router's
 * SerializationService and parses the intent's "mParameter" string extra into a
 * RTCModuleConfig.BodyCompItemListParameter.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BodyComositionItemListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call. When none is registered, the field is
    // not assigned, so on a fresh activity it stays null and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyComositionItemListActivity substitute = (BodyComositionItemListActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.<RTCModuleConfig.BodyCompItemListParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BodyCompItemListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BodyComositionItemListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
