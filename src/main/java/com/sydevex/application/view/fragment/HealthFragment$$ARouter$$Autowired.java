/*
 * Fills the HealthFragment's two @Autowired service fields by asking the ARouter singleton for the
 * IRecordLaunch and IDeviceBindCB implementations. HealthFragment.onCreateView calls ARouter's
 * inject, which reaches this class before either field is read.
 */
package com.sydevex.application.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.healthsign.IRecordLaunch;

public class HealthFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthFragment substitute = (HealthFragment)target;
    substitute.healthSign = ARouter.getInstance().navigation(IRecordLaunch.class);
    substitute.iDeviceBindCB = ARouter.getInstance().navigation(IDeviceBindCB.class);
  }
}
