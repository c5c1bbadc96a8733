/*
 * Fills LiveImPullActivity's two injected fields. mParameter is parsed from the intent's
 * "mParameter" string extra through ARouter's SerializationService, and iVideoPlay is looked up as
 * an ARouter provider by its interface.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.provider.livevideo.IVideoPlay;

public class LiveImPullActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveImPullActivity substitute = (LiveImPullActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<Video>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'LiveImPullActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    // The lookup may yield null, which updateProgress in the activity checks before each use.
    substitute.iVideoPlay = ARouter.getInstance().navigation(IVideoPlay.class);
  }
}
