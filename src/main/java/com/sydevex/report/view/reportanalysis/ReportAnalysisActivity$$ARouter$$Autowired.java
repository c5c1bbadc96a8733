/*
 * Fills the mParameter field of ReportAnalysisActivity from the launching intent. It fetches
 * ARouter's SerializationService and uses it to turn the "mParameter" string extra into an
 * RTCModuleConfig.AnalysisParameter object.
 */
package com.sydevex.report.view.reportanalysis;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ReportAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When the lookup yields null, the else
    // branch only logs. mParameter then keeps its prior value, and ReportAnalysisActivity finishes
    // itself if that value is null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportAnalysisActivity substitute = (ReportAnalysisActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type available at runtime, so the
      // parser knows which class to build from the extra string.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.AnalysisParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ReportAnalysisActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
