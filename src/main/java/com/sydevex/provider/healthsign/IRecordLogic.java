/*
 * Service contract that returns the latest sign records as a list of RecordEntity.
 */
package com.sydevex.provider.healthsign;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.baseframework.model.healthsign.RecordEntity;

import java.util.ArrayList;

public interface IRecordLogic extends IProvider {
    /**
     * 获取最新记录
     */
    ArrayList<RecordEntity> getLastSignRecord();
}
