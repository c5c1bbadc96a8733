/*
 * Fills the activity's routed fields when the activity is launched. It gets ARouter's
 * SerializationService and uses it to turn the "mParameter" string extra of the current intent
 * into a Video. It then looks up the IVideoPlay service by its interface.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;

public class VideoPlayNewActivity$$ARouter$$Autowired implements ISyringe {
  
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayNewActivity substitute = (VideoPlayNewActivity)target;
    if (null != serializationService) {
      // If no serialization service is registered, mParameter keeps its previous value and only an
      // error is logged.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<Video>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'VideoPlayNewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This lookup runs whether or not the Video was deserialized.
    substitute.iVideoPlay = (com.sydevex.provider.livevideo.IVideoPlay) ARouter.getInstance().navigation(com.sydevex.provider.livevideo.IVideoPlay.class);
  }
}
