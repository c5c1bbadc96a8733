/*
 * Injects a HealthHomeFragment's dependencies: inject looks up a SerializationService and an
 * IDeviceBindCB through the ARouter instance, keeps the first in its own field, and assigns the
 * second to the fragment's iDeviceBindCB field.
 */
package com.sydevex.application.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.devices.IDeviceBindCB;

public class HealthHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthHomeFragment substitute = (HealthHomeFragment)target;
    substitute.iDeviceBindCB = ARouter.getInstance().navigation(IDeviceBindCB.class);
  }
}
