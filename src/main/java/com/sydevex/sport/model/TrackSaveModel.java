/*
 * Sends a whole TrackList record as the body of the "TrackSave" command. The constructor registers
 * the request wrapper and a response wrapper whose data type has no fields. The request reuses the
 * TrackList type that TrackListModel returns, so one record shape serves both saving and listing.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class TrackSaveModel extends BaseModel {

    public TrackSaveModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new TrackSaveResModel());
        setResponseWrapModel(new TrackSaveRspModel());
    }

    public static class TrackSaveResModel extends BaseRequestWrapModel {

        /**
         * Starts as an empty record with null strings and zero numbers; callers fill it in place
         * or swap in a complete record through setData.
         */
        public TrackList data = new TrackList();

        private TrackSaveResModel() {
            setCmd("TrackSave");
        }

        public TrackList getData() {
            return data;
        }

        public void setData(TrackList data) {
            this.data = data;
        }
    }

    public static class TrackSaveRspModel extends BaseResponseWrapModel {

        public TrackSaveRspData data;

        public TrackSaveRspData getData() {
            return data;
        }

        public void setData(TrackSaveRspData data) {
            this.data = data;
        }

        public static class TrackSaveRspData {

        }
    }
}
