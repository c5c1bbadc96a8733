/*
 * Fills the mParameter field of a RemindTaskActivity from its launch intent. It asks ARouter for
 * the registered SerializationService and parses the "mParameter" string extra into a Task. If no
 * such service exists, it leaves the field unchanged and only logs an error.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.health.HealthHomeModel;

public class RemindTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemindTaskActivity substitute = (RemindTaskActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the generic Task type at runtime so the parser knows the
      // target class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<HealthHomeModel.HealthHomeRspModel.Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'RemindTaskActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
