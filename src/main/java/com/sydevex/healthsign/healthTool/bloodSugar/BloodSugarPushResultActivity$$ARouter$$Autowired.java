/*
 * Fills BloodSugarPushResultActivity's mParameter field from its launching intent, using ARouter's
 * SerializationService to turn the "mParameter" string extra into a BloodSugarPushResultParameter.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * ARouter参数注入
 */

public class BloodSugarPushResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on every inject call rather than cached across calls.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BloodSugarPushResultActivity substitute = (BloodSugarPushResultActivity) target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type, which is what
            // parseObject needs to build the right class.
            substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.BloodSugarPushResultParameter>() {
            }.getType());
        } else {
            // With no serialization service the field stays unset, and the activity then falls
            // back to its "pushEntity" Serializable extra.
            Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'BloodSugarPushResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
