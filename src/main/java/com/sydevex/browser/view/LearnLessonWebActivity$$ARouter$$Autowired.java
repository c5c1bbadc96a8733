/*
 * Fills LearnLessonWebActivity's fields from the router and its launch intent. inject looks up the
 * ILessonDetail provider into detail, then parses the "mParameter" string extra into a
 * LearnLessonWebParameter with the router's SerializationService. The activity calls this from
 * onCreate through ARouter.inject.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.livevideo.ILessonDetail;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class LearnLessonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnLessonWebActivity substitute = (LearnLessonWebActivity)target;
    substitute.detail = ARouter.getInstance().navigation(ILessonDetail.class);
    // With no SerializationService, mParameter is left unset and only an error is logged.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.LearnLessonWebParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'LearnLessonWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
