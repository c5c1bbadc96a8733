/*
 * Fills the mParameter field of ECGTrendAndStaticsActivity from its launch intent. It reads the
 * extra named "mParameter" as a string and turns it into an ECGDetailParameter through the
 * router's SerializationService. If no such service can be found, it logs an error and leaves the
 * field unchanged, which the activity treats as null.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ECGTrendAndStaticsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up again on every inject call, not cached between targets.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ECGTrendAndStaticsActivity substitute = (ECGTrendAndStaticsActivity)target;
        if (null != serializationService) {
            // The TypeWrapper subclass keeps the generic target type at runtime so the parser can
            // build the nested parameter class.
            substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ECGDetailParameter>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ECGTrendAndStaticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
