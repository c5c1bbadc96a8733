/*
 * Pairs a request wrapper fixed to the "StepCountInfo" command with a response wrapper, and
 * attaches both to the base model in the constructor. The request carries an empty payload. The
 * response exposes a Data holder with target and today step counts plus a sources string.
 */
package com.sydevex.healthsign.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SportTrendModel extends BaseModel {
    public SportTrendModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new SportTrendResModel());
        setResponseWrapModel(new SportTrendRspModel());
    }

    public static class SportTrendResModel extends BaseRequestWrapModel {
        public ReqData data = new ReqData();

        SportTrendResModel() {
            setCmd("StepCountInfo");
        }

        /**
         * Has no fields, so the request data holds no values of its own.
         */
        public static class ReqData {

        }
    }

    public static class SportTrendRspModel extends BaseResponseWrapModel {

        /**
         * Not initialised here; stays null until assigned.
         */
        public Data data;

    }


    public static class Data {
        public int targetStepCount;
        public String sources;
        public int todayStepNum;
    }
}
