/*
 * Fills UploadMaterialActivity's mParameter from its launch Intent. The string extra "mParameter"
 * is parsed into a MaterialParameter by the SerializationService that ARouter looks up on each
 * inject call.
 */
package com.sydevex.application.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class UploadMaterialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadMaterialActivity substitute = (UploadMaterialActivity)target;
  // Without a registered SerializationService, mParameter keeps its current value and only an
  // error is logged.
  if (null != serializationService) {
    // The anonymous TypeWrapper subclass supplies the target type that parseObject converts the
    // extra into.
    substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.MaterialParameter>(){}.getType());
  } else {
		Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'UploadMaterialActivity' , then you should implement 'SerializationService' to support object auto inject!");
  }
  }
}
