/*
 * Fills PhyItemActivity's mParameter from the activity's launching intent by parsing the
 * "mParameter" string extra into a PhyItemParameter. The parsing uses whatever
 * SerializationService the router provides.
 */
package com.sydevex.healthdict.view.healthdict;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhyItemActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on every inject call. If none is registered, the field is left
        // unset and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhyItemActivity substitute = (PhyItemActivity)target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows to
            // build a PhyItemParameter.
            substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<PhyItemActivity.PhyItemParameter>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'PhyItemActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
