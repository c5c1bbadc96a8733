/*
 * ARouter injector for H5PageFragment: inject looks up the SerializationService and the
 * IDeviceBindCB provider through ARouter and assigns the provider to the fragment's iDeviceBindCB
 * field.
 */
package com.sydevex.application.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.devices.IDeviceBindCB;

public class H5PageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5PageFragment substitute = (H5PageFragment)target;
    substitute.iDeviceBindCB = ARouter.getInstance().navigation(IDeviceBindCB.class);
  }
}
