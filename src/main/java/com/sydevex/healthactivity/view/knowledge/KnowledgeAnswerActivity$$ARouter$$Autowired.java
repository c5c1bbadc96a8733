/*
 * Fills the activity's mParameter field from its launch intent: the string extra "mParameter" is
 * parsed into a KnowAnswerParameter through ARouter's SerializationService; if no such service is
 * registered, the field is left as it was and an error is logged.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class KnowledgeAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgeAnswerActivity substitute = (KnowledgeAnswerActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type at runtime, and parseObject
      // uses it as the target type.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.KnowAnswerParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'KnowledgeAnswerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
