/*
 * Fills the activity's mParameter field when the screen is opened through the router. It looks up
 * the router's serialization service and parses the string extra named "mParameter" into a
 * GroupIntroductionParameter. Without that service the field is left untouched and only an error
 * is logged.
 */
package com.sydevex.instantmessage.view.consultation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;

public class ServiceGroupIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceGroupIntroduceActivity substitute = (ServiceGroupIntroduceActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows which class
      // to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<GroupIntroductionParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ServiceGroupIntroduceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
