/*
 * Fills DietSuggestActivity.mParameter from its launch intent by parsing the string extra named
 * mParameter into a DietSuggestParameter with the router's SerializationService. The service is
 * looked up again on each inject call, and when none is registered the field is left unset and an
 * error is logged.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DietSuggestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DietSuggestActivity substitute = (DietSuggestActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser can build the
      // nested parameter object.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<DietSuggestActivity.DietSuggestParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DietSuggestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
