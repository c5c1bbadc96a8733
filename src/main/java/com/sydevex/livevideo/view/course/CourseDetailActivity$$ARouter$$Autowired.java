/*
 * Runs when CourseDetailActivity calls ARouter inject. It copies the launching intent's
 * mStringValue string extra into the activity's public mStringValue field.
 */
package com.sydevex.livevideo.view.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    // If the extra is missing, mStringValue stays null and is passed on as null to the detail and
    // enrol requests.
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
