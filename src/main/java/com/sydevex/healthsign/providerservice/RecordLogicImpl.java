package com.sydevex.healthsign.providerservice;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.provider.healthsign.IRecordLogic;

import java.util.ArrayList;

/**
 * Implements the IRecordLogic provider by delegating latest-record lookup to the MyRecordLogic
 * singleton.
 */
public class RecordLogicImpl implements IRecordLogic {
    @Override
    public void init(Context context) {

    }

    @Override
    public ArrayList<RecordEntity> getLastSignRecord() {
        // Uses the application context, so the empty init need not be called first.
        return MyRecordLogic.getInstance().getLatestRecord(ArchitectureApplication.getContext());
    }
}
