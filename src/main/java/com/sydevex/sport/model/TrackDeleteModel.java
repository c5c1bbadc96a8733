/*
 * Wraps the "TrackDelete" command in a request and response pair, which the constructor registers
 * with the base model. The request names a track by type and id. The response carries a single
 * totalDistance figure.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class TrackDeleteModel extends BaseModel {

    public TrackDeleteModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new TrackDeleteResModel());
        setResponseWrapModel(new TrackDeleteRspModel());
    }

    public static class TrackDeleteResModel extends BaseRequestWrapModel {

        /**
         * Starts non-null, but setData can replace it with any value, including null.
         */
        public TrackDeleteReqData data = new TrackDeleteReqData();

        /**
         * Private, so only the enclosing model's constructor can build this wrapper and set its
         * command name.
         */
        private TrackDeleteResModel() {
            setCmd("TrackDelete");
        }

        public TrackDeleteReqData getData() {
            return data;
        }

        public void setData(TrackDeleteReqData data) {
            this.data = data;
        }

        public static class TrackDeleteReqData {
            public String type;
            public String id;
        }
    }

    public static class TrackDeleteRspModel extends BaseResponseWrapModel {

        /**
         * Unlike the request data, this starts null and stays null until something sets it, so
         * check it before reading totalDistance.
         */
        public TrackDeleteRspData data;

        public TrackDeleteRspData getData() {
            return data;
        }

        public void setData(TrackDeleteRspData data) {
            this.data = data;
        }

        public static class TrackDeleteRspData {
            public float totalDistance;
        }
    }
}
