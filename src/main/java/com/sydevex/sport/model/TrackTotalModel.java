/*
 * Wires the "TrackTotal" command: the request carries an empty data object, and the response data
 * is a list of totals. Each entry holds a person id, a total distance and a type.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class TrackTotalModel extends BaseModel {

    public TrackTotalModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new TrackTotalResModel());
        setResponseWrapModel(new TrackTotalRspModel());
    }

    public static class TrackTotalResModel extends BaseRequestWrapModel {

        /**
         * The request data has no fields, so only the command name set below tells this request
         * apart from the others.
         */
        public TrackTotalReqData data = new TrackTotalReqData();

        private TrackTotalResModel() {
            setCmd("TrackTotal");
        }

        public TrackTotalReqData getData() {
            return data;
        }

        public void setData(TrackTotalReqData data) {
            this.data = data;
        }

        public static class TrackTotalReqData {
        }
    }

    public static class TrackTotalRspModel extends BaseResponseWrapModel {

        /**
         * Has a getter but no setter in this class, and it is null until something fills it.
         */
        public List<TrackTotalRspData> data;

        public List<TrackTotalRspData> getData() {
            return data;
        }

        public static class TrackTotalRspData {
            public String personId;
            public float totalDistance;
            public int type;
        }
    }
}
