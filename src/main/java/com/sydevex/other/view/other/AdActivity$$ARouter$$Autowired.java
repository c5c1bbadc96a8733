/*
 * Fills AdActivity.mParameter by parsing the intent's "mParameter" string extra into a List of
 * Adver with the registered SerializationService. If no such service is registered, the field is
 * not set and only an error is logged.
 */
package com.sydevex.other.view.other;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Adver;

import java.util.List;

public class AdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdActivity substitute = (AdActivity)object;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the List of Adver element type available at
      // runtime for the parser.
      substitute.mParameter =serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<List<Adver>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'AdActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
