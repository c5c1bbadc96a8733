/*
 * Fills the public mParameter field of an ExaminationDetailItemListActivity by parsing the
 * Intent's string extra "mParameter" into an ExaminationDetailListParameter with ARouter's
 * SerializationService. If the service is not registered, the field stays as it was and an error
 * is logged. initView dereferences mParameter right away, so the service has to be present.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExaminationDetailItemListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup happens on every inject call, and its result replaces the cached service field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExaminationDetailItemListActivity substitute = (ExaminationDetailItemListActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the exact generic target type to the parser, including
      // the parameter's list of history items.
      substitute.mParameter = (com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ExaminationDetailListParameter)serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.ExaminationDetailListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ExaminationDetailItemListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
