/*
 * Pairs a "TrackList" request with its response and registers both with the base model. The
 * request asks for tracks by type, page size and query time. The response returns a total
 * distance, a total count, the tracks as TrackList records and a queryTime.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class TrackListModel extends BaseModel {

    public TrackListModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new TrackListResModel());
        setResponseWrapModel(new TrackListRspModel());
    }

    public static class TrackListResModel extends BaseRequestWrapModel {

        public TrackListReqData data = new TrackListReqData();

        /**
         * Private, so the wrapper is built only by TrackListModel, which sets the command name
         * once here.
         */
        private TrackListResModel() {
            setCmd("TrackList");
        }

        public TrackListReqData getData() {
            return data;
        }

        public void setData(TrackListReqData data) {
            this.data = data;
        }

        public static class TrackListReqData {
            public long queryTime;//：查询时间
            public int type;
            public int pageSize;
        }
    }

    public static class TrackListRspModel extends BaseResponseWrapModel {

        /**
         * Null until set, and the trackList inside it may also be null, so check both before
         * iterating.
         */
        public TrackListRspData data;

        public TrackListRspData getData() {
            return data;
        }

        public void setData(TrackListRspData data) {
            this.data = data;
        }

        public static class TrackListRspData {
            public float totalDistance;
            public int total;
            public List<TrackList> trackList;
            public long queryTime;
        }
    }
}
