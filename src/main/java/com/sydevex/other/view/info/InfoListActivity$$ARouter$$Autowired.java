/*
 * Fills InfoListActivity.mParameter by parsing the "mParameter" string extra into an
 * RTCModuleConfig.InfoList through ARouter's SerializationService. InfoListActivity.initViews
 * triggers this through ARouter.inject. When no SerializationService is registered, the field is
 * left unchanged and an error is logged.
 */
package com.sydevex.other.view.info;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class InfoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoListActivity substitute = (InfoListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // to build an RTCModuleConfig.InfoList.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.InfoList>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'InfoListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
