/*
 * Fills CourseWebActivity.mParameter from the launching intent. Each inject call looks up
 * ARouter's SerializationService and parses the "mParameter" string extra into a Consult object.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;

public class CourseWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseWebActivity substitute = (CourseWebActivity)target;
    if (null != serializationService) {
    // The anonymous TypeWrapper subclass carries the full generic Consult type, so parseObject
    // knows which class to build.
    substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<HealthConsultRspModel.HealthConsultRspData.Consult>(){}.getType());
    } else {
      // With no SerializationService registered, the field keeps whatever value it had and only an
      // error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'CourseWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
