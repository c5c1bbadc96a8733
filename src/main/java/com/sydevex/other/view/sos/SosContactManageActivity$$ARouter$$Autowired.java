/*
 * Fills SosContactManageActivity.mParameter from the Intent that started it. inject asks the
 * router for a SerializationService. When one is registered, it parses the string extra
 * "mParameter" into a SosContactListModel.Contacts. Otherwise it only logs an error and leaves the
 * field as it was.
 */
package com.sydevex.other.view.sos;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SosContactManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The field is assigned directly on the activity instance, so mParameter has to stay
    // non-private for this to compile.
    SosContactManageActivity substitute = (SosContactManageActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic Contacts type at runtime, so the
      // service knows which class to build from the JSON-like string extra.
      substitute.mParameter = serializationService.<com.sydevex.baseframework.model.sos.SosContactListModel.Contacts>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<com.sydevex.baseframework.model.sos.SosContactListModel.Contacts>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SosContactManageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
