/*
 * Looks up ARouter's SerializationService, then casts the target to TrackListActivity and copies
 * the "mStringValue" string extra from its intent into the public field of the same name.
 */
package com.sydevex.sport.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackListActivity substitute = (TrackListActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
