/*
 * Fills RecheckSuggestActivity.mParameter from the activity's launching intent. The string extra
 * named mParameter is parsed as a RecheckSuggestParameter by the SerializationService that ARouter
 * provides. When no such service is registered, the code only logs an error and leaves the field
 * untouched, so the activity then sees null.
 */
package com.sydevex.report.view.reportanalysis;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class RecheckSuggestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecheckSuggestActivity substitute = (RecheckSuggestActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.RecheckSuggestParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'RecheckSuggestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
