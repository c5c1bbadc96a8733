/*
 * Fills BongBindSuccessActivity.mParameter when ARouter injects that activity. It looks up the
 * SerializationService, reads the intent's "mParameter" string extra and parses it into a
 * BandBongParameter. If no service is registered, the field is left unassigned and an error is
 * logged instead.
 */
package com.sydevex.healthdevices.common.bong;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BongBindSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BongBindSuccessActivity substitute = (BongBindSuccessActivity)target;
    if (null != serializationService) {
      // TypeWrapper keeps the generic BandBongParameter type available at runtime for the parser.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BandBongParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BongBindSuccessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
