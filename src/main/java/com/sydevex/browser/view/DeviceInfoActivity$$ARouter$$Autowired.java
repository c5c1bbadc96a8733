/*
 * Fills DeviceInfoActivity.mParameter by parsing the intent's "mParameter" string extra into an
 * RTCModuleConfig.DeviceInfoParameter through ARouter's SerializationService.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DeviceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceInfoActivity substitute = (DeviceInfoActivity)target;
    if (null != serializationService) {
    // The TypeWrapper subclass carries the exact target type for parseObject.
    substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DeviceInfoParameter>(){}.getType());
    } else {
      // Without a registered service, mParameter is left untouched. On a fresh activity it stays
      // null, and DeviceInfoActivity.getExtras then finishes the activity.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DeviceInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
