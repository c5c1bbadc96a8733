/*
 * Fills the given RankingFragment's iPedStop field with the IPedStop service that ARouter finds by
 * type, after first fetching ARouter's SerializationService.
 */
package com.sydevex.application.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.provider.other.IPedStop;

public class RankingFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
      // The target must be a RankingFragment, or this cast throws ClassCastException.
      RankingFragment substitute = (RankingFragment)target;
        substitute.iPedStop = ARouter.getInstance().navigation(IPedStop.class);
    }
}
