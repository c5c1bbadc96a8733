/*
 * Copies the long intent extra "mLongValue" into ECGTrendFullActivity.mLongValue when ARouter
 * injection runs from onCreate. If the extra is missing, the field keeps its current value, which
 * is zero by default.
 */
package com.sydevex.healthsign.healthTool.ecg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ECGTrendFullActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ECGTrendFullActivity substitute = (ECGTrendFullActivity)target;
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
