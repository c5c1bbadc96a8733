/*
 * Fills DoctorGroupIntroduceActivity's mParameter from its launch Intent when ARouter's inject is
 * called on that activity. The string extra named "mParameter" holds a serialized
 * GroupIntroductionParameter. The SerializationService that ARouter finds by navigation turns it
 * back into an object.
 */
package com.sydevex.instantmessage.view.consultation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;

public class DoctorGroupIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoctorGroupIntroduceActivity substitute = (DoctorGroupIntroduceActivity)target;
    // Without a registered SerializationService, the field is left as it was and only an error is
    // logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the GroupIntroductionParameter type for
      // parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<GroupIntroductionParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DoctorGroupIntroduceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
