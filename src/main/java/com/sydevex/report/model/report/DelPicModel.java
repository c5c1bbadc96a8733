/*
 * Describes the DelPhyExamEnclosure call. The constructor hands BaseModel a request wrapper that
 * carries a list of ids, and a response wrapper whose data type is empty.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class DelPicModel extends BaseModel {
    public DelPicModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new DelPicResModel());
        setResponseWrapModel(new DelPicRspModel());
    }

    public static class DelPicRspModel extends BaseResponseWrapModel {

        /**
         * Null until set, and its type has no fields, so nothing can be read from it.
         */
        private DelPicRspData data;

        public DelPicRspData getData() {
            return data;
        }

        public void setData(DelPicRspData data) {
            this.data = data;
        }

        public static class DelPicRspData {

        }
    }

    public static class DelPicResModel extends BaseRequestWrapModel {

        DelPicResModel() {
            setCmd("DelPhyExamEnclosure");
        }

        DelPicReqData data = new DelPicReqData();

        public DelPicReqData getData() {
            return data;
        }

        public void setData(DelPicReqData data) {
            this.data = data;
        }

        public static class DelPicReqData {

            /**
             * Null until setIds is called, unlike the enclosing data object. Each element wraps
             * one int id, so the ids go out as objects rather than bare numbers.
             */
            private List<DelPicData> ids;

            public List<DelPicData> getIds() {
                return ids;
            }

            public void setIds(List<DelPicData> ids) {
                this.ids = ids;
            }
        }

        public static class DelPicData {
            private int id;
            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
