/*
 * Copies the "mParameter" string extra of the launching Intent into
 * PictureReportModifyActivity.mParameter, parsed as PictureReportDetailRspData by the
 * SerializationService that ARouter resolves.
 */
package com.sydevex.report.view.report;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;

public class PictureReportModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When none is registered, the field
    // keeps its current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureReportModifyActivity substitute = (PictureReportModifyActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<PictureReportDetailRspData>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'mParameter' in class 'PictureReportModifyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
