/*
 * Fills VideoListActivity's mParameter from the intent that launched it. inject fetches the
 * router's SerializationService, reads the "mParameter" string extra and parses it into a
 * LiveListParameter. If no serialization service is registered, the field is left unchanged and
 * only an error is logged. VideoListActivity triggers this through
 * ARouter.getInstance().inject(this) in initViews.
 */
package com.sydevex.livevideo.view.live;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across activities.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListActivity substitute = (VideoListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic parameter type available at runtime,
      // so the parser knows the target class.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.LiveListParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'VideoListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
