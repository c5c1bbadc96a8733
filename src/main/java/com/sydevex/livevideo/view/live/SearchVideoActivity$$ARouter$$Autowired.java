/*
 * Fills SearchVideoActivity.mParameter from the launching intent. The string extra "mParameter" is
 * parsed into an RTCModuleConfig.LiveListParameter by the SerializationService that ARouter
 * provides. SearchVideoActivity starts this injection with ARouter.getInstance().inject(this) in
 * initViews.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Injects the searched resource (LiveListParameter) into SearchVideoActivity.
 */
public class SearchVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject. If none is available, the else branch only
    // logs, and mParameter keeps whatever value it already had.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchVideoActivity substitute = (SearchVideoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type so the parser knows which
      // class to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.LiveListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SearchVideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
