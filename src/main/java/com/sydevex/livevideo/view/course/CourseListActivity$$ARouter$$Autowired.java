/*
 * Fills CourseListActivity's public mParameter field from the launching Intent. ARouter's inject
 * call reaches inject here, which looks up a SerializationService and has it parse the
 * "mParameter" string extra into a CourseListParameter. When no service is found, the field keeps
 * its old value and only an error is logged.
 */
package com.sydevex.livevideo.view.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class CourseListActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseListActivity substitute = (CourseListActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the nested parameter type to the parser.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.CourseListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'CourseListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
