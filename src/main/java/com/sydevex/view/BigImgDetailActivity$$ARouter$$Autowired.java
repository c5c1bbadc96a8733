/*
 * Fills the public mParameter field of a BigImgDetailActivity from the intent that started it.
 * inject fetches a SerializationService through ARouter and parses the "mParameter" string extra
 * into an ImgDetailParameter. If no such service is registered, it only logs an error and leaves
 * the field as it was. BigImgDetailActivity calls ARouter's inject in onCreate before reading the
 * field.
 */
package com.sydevex.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class BigImgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and stored in this field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigImgDetailActivity substitute = (BigImgDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic ImgDetailParameter type at runtime,
      // so parseObject knows what to build.
      substitute.mParameter = (com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ImgDetailParameter)serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ImgDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BigImgDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
