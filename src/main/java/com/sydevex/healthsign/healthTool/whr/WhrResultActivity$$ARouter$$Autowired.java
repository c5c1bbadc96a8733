/*
 * Fills WhrResultActivity.mParameter from its launching intent: it fetches a SerializationService
 * through ARouter and parses the "mParameter" string extra into a WhrResultParameter. With no such
 * service registered, it only logs an error and the field is left as it was.
 */
package com.sydevex.healthsign.healthTool.whr;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class WhrResultActivity$$ARouter$$Autowired implements ISyringe {
 private SerializationService serializationService;

 @Override
 public void inject(Object target) {
 serializationService = ARouter.getInstance().navigation(SerializationService.class);
 WhrResultActivity substitute = (WhrResultActivity)target;
 if (null != serializationService) {
  // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows the target
  // class.
  substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.WhrResultParameter>(){}.getType());
 } else {
  Log.e("ARouter::","You want automatic inject the field 'mParameter' in class 'WhrResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
 }
 }
}
