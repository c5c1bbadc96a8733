/*
 * Fills ModifyClockActivity's mParameter from the launching Intent. It asks ARouter for a
 * SerializationService and, if one exists, parses the string extra "mParameter" into a
 * ModifyClockParameter, using the type captured by the TypeWrapper. Without that service the field
 * is left untouched, so it stays null and only an error is logged.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyClockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyClockActivity substitute = (ModifyClockActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<ModifyClockActivity.ModifyClockParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ModifyClockActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
