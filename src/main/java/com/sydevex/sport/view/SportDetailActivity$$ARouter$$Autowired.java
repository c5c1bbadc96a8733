/*
 * Fills SportDetailActivity.mParameter from its intent. inject looks up a SerializationService
 * through ARouter and parses the string extra "mParameter" into a TrackList.
 */
package com.sydevex.sport.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.sport.model.TrackList;

public class SportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportDetailActivity substitute = (SportDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type to parseObject, and the
      // result is assigned straight into the activity's field.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<TrackList>(){}.getType());
    } else {
      // Without a service, the field stays unassigned, so the activity sees a null mParameter and
      // skips all track content.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SportDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
