/*
 * Fills ApplyEntResultActivity.mParameter when ARouter injects the activity. It passes the
 * activity's "mParameter" string intent extra to ARouter's SerializationService, which converts it
 * to ApplyEntRspData. The service is looked up again on every inject call. If no service is
 * registered, the field is left as it was and an error is logged instead.
 */
package com.sydevex.application.view.applyent;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.model.applyent.ApplyEntModel;

public class ApplyEntResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyEntResultActivity substitute = (ApplyEntResultActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the nested generic type available at runtime, so
      // parseObject knows which class to build.
      substitute.mParameter = 
              serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<ApplyEntModel.ApplyEntRspModel.ApplyEntRspData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ApplyEntResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    
  }
}
