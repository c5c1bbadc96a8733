/*
 * Fills the injectable field of an EvaluationWebActivity from its launch Intent. It looks up
 * ARouter's SerializationService on every call. If one is registered, it parses the string extra
 * "mParameter" into an RTCModuleConfig.MyEvaParameter. Otherwise it only logs an error and leaves
 * the field as it was.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class EvaluationWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationWebActivity substitute = (EvaluationWebActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type, so the parser gets the
      // exact target class rather than an erased one.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.MyEvaParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'EvaluationWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
