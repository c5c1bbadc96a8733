/*
 * Fills TodayFoodActivity.mParameter from the intent's "mParameter" string extra, parsed by the
 * SerializationService that ARouter provides. When no such service is found, it only logs an error
 * and leaves the field unset.
 */
package com.sydevex.healthtask.view.food;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class TodayFoodActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        TodayFoodActivity substitute = (TodayFoodActivity) target;
        if (this.serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the generic parameter, so the parser knows
            // the target type.
            substitute.mParameter = (RTCModuleConfig.TodayFoodParameter) this.serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.TodayFoodParameter>() {
            }.getType());
            return;
        }
        Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'TodayFoodActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
}
