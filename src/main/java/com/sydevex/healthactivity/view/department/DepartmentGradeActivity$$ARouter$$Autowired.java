/*
 * Fills DepartmentGradeActivity's mParameter from the intent that launched it: the router's
 * SerializationService parses the "mParameter" string extra into a ranking item. It runs when the
 * activity calls ARouter inject.
 */
package com.sydevex.healthactivity.view.department;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.healthactivity.model.department.DepartRankModel;

public class DepartmentGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentGradeActivity substitute = (DepartmentGradeActivity)target;
    // If no SerializationService is registered, the field is left unset and an error is logged.
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<DepartRankModel.DepartRankRspModel.Item>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DepartmentGradeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
