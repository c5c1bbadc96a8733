/*
 * Fills CourseLearnActivity's public mParameter field from the launching Intent. ARouter's inject
 * call reaches inject here, which looks up a SerializationService and has it parse the
 * "mParameter" string extra into a CourseDetailRspData. When no such service is found, the field
 * is left as it was and only an error is logged.
 */
package com.sydevex.livevideo.view.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.livevideo.model.course.CourseDetailModel;

public class CourseLearnActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseLearnActivity substitute = (CourseLearnActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full nested generic type, so the service can
      // parse into CourseDetailRspData rather than into a raw type.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'CourseLearnActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
