/*
 * Fills SetStepCountTargetActivity's mParameter from the launching intent by parsing the string
 * extra named mParameter into a StepTargetParameter. The parsing uses the SerializationService
 * found through ARouter. If no such service is registered, the field is left untouched and an
 * error is logged. The activity triggers this by calling ARouter's inject from initViews.
 */
package com.sydevex.application.view.ranking;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SetStepCountTargetActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetStepCountTargetActivity substitute = (SetStepCountTargetActivity)target;
        if (null != serializationService) {
            substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.StepTargetParameter>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field \'mParameter\' in class \'SetStepCountTargetActivity\' , then you should implement \'SerializationService\' to support object auto inject!");
        }
    }
}
