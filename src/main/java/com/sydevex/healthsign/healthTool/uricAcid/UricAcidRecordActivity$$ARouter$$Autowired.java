/*
 * Fills the record screen's mParameter field from the launching intent when ARouter injection
 * runs. The string extra named mParameter is handed to the SerializationService that ARouter
 * resolves, which turns it into a UricAcidRecordParameter.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class UricAcidRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UricAcidRecordActivity substitute = (UricAcidRecordActivity)target;
    // Without a serialization service the field is left unassigned and only an error is logged, so
    // the activity keeps examid 0 and empty notes.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.UricAcidRecordParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'UricAcidRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
