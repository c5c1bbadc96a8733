/*
 * When ARouter injects a MedicalServiceActivity, this copies the "mStringValue" string extra of
 * its launching intent into the activity's mStringValue field, which stays null when the extra is
 * absent.
 */
package com.sydevex.other.view.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MedicalServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedicalServiceActivity substitute = (MedicalServiceActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
