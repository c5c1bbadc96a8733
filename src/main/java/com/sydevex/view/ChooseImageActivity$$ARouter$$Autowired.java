/*
 * Fills the public mParameter field of a ChooseImageActivity by parsing the launching intent's
 * "mParameter" string extra into a ChoosePicParameter. The parsing uses a SerializationService
 * fetched from ARouter. When no such service exists, it logs an error and leaves mParameter as it
 * was, so the activity keeps its default limit and mode.
 */
package com.sydevex.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ChooseImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseImageActivity substitute = (ChooseImageActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the ChoosePicParameter type to parseObject at runtime.
      substitute.mParameter = (com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ChoosePicParameter)serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ChoosePicParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ChooseImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
