/*
 * Fills BloodFatDetailActivity.mParameter from the launching Intent. ARouter's
 * SerializationService parses the "mParameter" string extra into a BloodFatDetailParameter.
 * ARouter runs this when inject is called on the activity.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BloodFatDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject. When no service is registered, the field keeps its old
    // value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BloodFatDetailActivity substitute = (BloodFatDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type available to the parser
      // at runtime.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodFatDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodFatDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
