/*
 * Fills BloodFatTrendAndStaticsActivity's public mParameter field from its launching intent.
 * inject gets ARouter's SerializationService and parses the "mParameter" string extra into an
 * RTCModuleConfig.BloodFatTrendParameter. When no such service is registered, it only logs an
 * error and leaves mParameter unset. The activity's onCreate triggers this through ARouter.inject
 * before reading mParameter.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodFatTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodFatTrendAndStaticsActivity substitute = (BloodFatTrendAndStaticsActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodFatTrendParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodFatTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
