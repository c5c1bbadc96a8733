/*
 * Fills HealthSportActivity's iPedStop field by looking up the IPedStop service through ARouter
 * when the activity calls ARouter.getInstance().inject(this). The serialization service is also
 * fetched, into its own field.
 */
package com.sydevex.sport.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.other.IPedStop;

public class HealthSportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthSportActivity substitute = (HealthSportActivity)target;
    substitute.iPedStop = ARouter.getInstance().navigation(IPedStop.class);
  }
}
