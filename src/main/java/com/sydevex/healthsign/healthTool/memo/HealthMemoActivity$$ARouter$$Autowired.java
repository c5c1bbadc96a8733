/*
 * Runs when ARouter.inject is called on the activity, so HealthMemoActivity must call inject
 * before it reads mParameter; each call overwrites the field with a fresh parse.
 */
package com.sydevex.healthsign.healthTool.memo;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills mParameter from the "mParameter" intent extra, which is JSON parsed as MemoParameter.
 * Without a SerializationService the field stays null, and the page starts with no preselected notes.
 */
public class HealthMemoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is resolved again for each inject call. A missing service only logs and leaves
    // the field untouched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object other than a
    // HealthMemoActivity.
    HealthMemoActivity substitute = (HealthMemoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type for the parser; when the extra
      // is absent, getStringExtra returns null and that null is handed to parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.MemoParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'HealthMemoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
