/*
 * Fills LiveDetailActivity's mParameter from its launching intent by looking up ARouter's
 * SerializationService and using it to parse the string extra "mParameter" into a Video.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;

public class LiveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailActivity substitute = (LiveDetailActivity)target;
    // Without a serialization service the field is left unchanged and only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic Video type to the parser; a missing
      // extra is passed on as null.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<Video>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'LiveDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
