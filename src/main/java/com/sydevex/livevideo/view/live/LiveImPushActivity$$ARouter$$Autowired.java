/*
 * Fills LiveImPushActivity.mParameter from the launching intent by parsing the string extra
 * "mParameter" into a Video, using whichever SerializationService the router provides.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;

/**
 * Injects the Video to broadcast into LiveImPushActivity.
 */
public class LiveImPushActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject. With no registered service the field is left untouched and only
    // an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveImPushActivity substitute = (LiveImPushActivity)target;
    if (null != serializationService) {
      // TypeWrapper keeps the full Video type for the parser.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<Video>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'LiveImPushActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
