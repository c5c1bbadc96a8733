/*
 * Copies the "mStringValue" string extra from the launching Intent into the matching field of an
 * EvalListActivity. EvalListActivity.onCreate triggers this through ARouter.inject before it binds
 * its layout.
 */
package com.sydevex.other.view.eval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvalListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvalListActivity substitute = (EvalListActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
