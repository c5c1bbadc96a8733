/*
 * Copies the string extra "mStringValue" from the intent into the same-named public field of the
 * MsgWebActivity being injected.
 */
package com.sydevex.other.view.msgcenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgWebActivity substitute = (MsgWebActivity)object;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
