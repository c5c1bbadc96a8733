/*
 * Fills VideoPlayActivity's routed fields when ARouter injects it. The 'mParameter' intent extra,
 * a JSON string, is parsed into a Video through the serialization service, and iVideoPlay is
 * looked up by its interface.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.provider.livevideo.IVideoPlay;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps Video as a runtime generic type for the parser.
      // With no service, mParameter keeps its previous value.
      substitute.mParameter = (Video) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<Video>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'VideoPlayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.iVideoPlay = ARouter.getInstance().navigation(IVideoPlay.class);
  }
}
