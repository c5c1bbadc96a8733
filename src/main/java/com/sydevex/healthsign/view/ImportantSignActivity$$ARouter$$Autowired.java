/*
 * Injects the activity's mParameter from its launch intent. inject casts the target, looks up the
 * SerializationService through ARouter, and passes the "mParameter" string extra with the full
 * generic type of HealthHomeRspData. It has to run before anything reads mParameter, which is why
 * ImportantSignActivity calls ARouter inject straight after super.onCreate.
 */
package com.sydevex.healthsign.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.health.HealthHomeModel;

/**
 * Fills mParameter from the "mParameter" intent extra, which is JSON parsed as HealthHomeRspData.
 * Without a SerializationService the field stays null, and the page shows no signs.
 */
public class ImportantSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is resolved again for each inject call. A missing service only logs and leaves
    // the field untouched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ImportantSignActivity, otherwise this cast throws ClassCastException.
    ImportantSignActivity substitute = (ImportantSignActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the service can build the
      // nested HealthHomeRspData type.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<HealthHomeModel.HealthHomeRspModel.HealthHomeRspData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ImportantSignActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
