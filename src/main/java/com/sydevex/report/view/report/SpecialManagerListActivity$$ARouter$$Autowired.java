/*
 * Fills SpecialManagerListActivity's mStringValue from its launch intent whenever ARouter injects
 * the activity; the activity triggers this in initViewModel, so the id is in place for the list
 * requests.
 */
package com.sydevex.report.view.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "mStringValue" string extra (the special report id) into the field; a missing extra
 * gives null.
 */
public class SpecialManagerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialManagerListActivity substitute = (SpecialManagerListActivity)target;
    // The extra key is the field's own name, so the route that opens this screen must put the id
    // under that same key.
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
