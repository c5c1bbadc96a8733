/*
 * Fills ReportWebActivity.mParameter by parsing the intent's "mParameter" string extra into a
 * ReportWebParameter. The parsing uses the router's SerializationService, which is looked up again
 * on each inject call.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ReportWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportWebActivity substitute = (ReportWebActivity)target;
    // Without that service the field stays unset and an error is logged;
    // ReportWebActivity.initViewModel reads mParameter right after injecting.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ReportWebParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ReportWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
