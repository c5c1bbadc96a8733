/*
 * Copies the Intent's long extra "mLongValue" into the same field of the given
 * KnowledgeActDetailActivity; if the extra is missing, the field keeps its current value.
 */
package com.sydevex.healthactivity.view.knowledge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowledgeActDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgeActDetailActivity substitute = (KnowledgeActDetailActivity)target;
    substitute.mLongValue = substitute.getIntent().getLongExtra("mLongValue", substitute.mLongValue);
  }
}
