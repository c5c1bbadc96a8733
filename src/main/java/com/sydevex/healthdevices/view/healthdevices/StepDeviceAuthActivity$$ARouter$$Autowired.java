/*
 * ARouter's inject call on the activity locates this class by name and calls inject. Each call
 * fetches a SerializationService from ARouter and uses it to deserialize the extra into a
 * StepDataSourceItem.
 */
package com.sydevex.healthdevices.view.healthdevices;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;

/**
 * Fills StepDeviceAuthActivity.mParameter from the JSON string in the "mParameter" extra. Without a
 * SerializationService it only logs and the field stays null.
 */
public class StepDeviceAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched anew on every call; the field keeps only the last result.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepDeviceAuthActivity substitute = (StepDeviceAuthActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the item's full generic type at runtime for the parser.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem>(){}.getType());
    } else {
      // Only logs here; the activity falls back to an empty item.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'StepDeviceAuthActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
