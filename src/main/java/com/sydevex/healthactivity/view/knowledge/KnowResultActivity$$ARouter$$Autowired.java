/*
 * Fills KnowResultActivity's mParameter field from the launching intent. It looks up ARouter's
 * SerializationService and parses the string extra "mParameter" into the nested result data type,
 * or logs an error when no such service is available.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;

/**
 * ARouter for KnowResultActivity
 */
public class KnowResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched again on every inject call; when it is null the field is left
    // untouched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowResultActivity substitute = (KnowResultActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData>(){}.getType());
    } else {
    Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'KnowResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
