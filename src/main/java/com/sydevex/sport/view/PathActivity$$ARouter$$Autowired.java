/*
 * ARouter injector for PathActivity: inject() looks up the SerializationService, then copies the
 * launching Intent's string extra into the activity's autowired field.
 */
package com.sydevex.sport.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PathActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PathActivity substitute = (PathActivity)target;
        // A missing extra leaves mStringValue null, and init() then returns early.
        substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
    }
}
