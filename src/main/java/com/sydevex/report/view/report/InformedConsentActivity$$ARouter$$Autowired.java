/*
 * Fills the activity's mParameter field from its launch intent. It looks up a SerializationService
 * through ARouter, reads the "mParameter" string extra and parses it into a SpecialManagerDetail.
 * Without that service it only logs an error and the field keeps its current value.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;

public class InformedConsentActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InformedConsentActivity, or this cast throws a ClassCastException.
    InformedConsentActivity substitute = (InformedConsentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // to build a SpecialManagerDetail.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<SpecialManagerDetail>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'InformedConsentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
