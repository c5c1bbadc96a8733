/*
 * Fills the fields of an InformationDetailWithCommentActivity from its launch intent and the
 * router. inject parses the "mParameter" string extra into an InformationDetailParameter through
 * the router's SerializationService, then looks up the IVideoPlay provider. The activity calls
 * this through ARouter.inject before it reads either field.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class InformationDetailWithCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationDetailWithCommentActivity substitute = (InformationDetailWithCommentActivity)target;
    // Without a registered SerializationService nothing is parsed: an error is logged and
    // mParameter keeps its previous value.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.InformationDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'InformationDetailWithCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Looked up whether or not the parameter was parsed; the activity's upProgress skips reporting
    // when this lookup yields null.
    substitute.iVideoPlay = ARouter.getInstance().navigation(IVideoPlay.class);
  }
}
