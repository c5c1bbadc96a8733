/*
 * Fills VideoWebActivity's two injected fields. mParameter is turned into a VideoWebParameter from
 * the Intent's "mParameter" string extra through the ARouter SerializationService, and iVideoPlay
 * is looked up as an ARouter service.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class VideoWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoWebActivity substitute = (VideoWebActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.VideoWebParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'VideoWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Runs whether or not a SerializationService was found, so iVideoPlay can be set even when
    // mParameter is not; upProgress checks it for null before use.
    substitute.iVideoPlay = ARouter.getInstance().navigation(IVideoPlay.class);
  }
}
