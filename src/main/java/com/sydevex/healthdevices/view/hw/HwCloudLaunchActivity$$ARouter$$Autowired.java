/*
 * ARouter's inject call on the activity locates this class by name and invokes inject. It gets a
 * SerializationService from ARouter on each call and uses it to turn the extra into an
 * RTCModuleConfig.HwCloudErrorModel.
 */
package com.sydevex.healthdevices.view.hw;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills HwCloudLaunchActivity.mParameter from the JSON string in the "mParameter" extra. Without a
 * SerializationService it only logs and the field stays null.
 */
public class HwCloudLaunchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HwCloudLaunchActivity substitute = (HwCloudLaunchActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type to the parser at runtime.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.HwCloudErrorModel>(){}.getType());
    } else {
      // In this branch the activity keeps whatever mParameter held before.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'HwCloudLaunchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
