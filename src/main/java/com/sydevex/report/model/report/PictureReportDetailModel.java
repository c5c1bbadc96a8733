/*
 * Describes the EnclosurePhyExamDetails call. The request carries one Long id, and the response
 * data is PictureReportDetailRspData from the base framework. The constructor gives BaseModel both
 * wrappers.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

// 图片化报告详情	EnclosurePhyExamDetails
public class PictureReportDetailModel extends BaseModel {
    public PictureReportDetailModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new PictureReportDetailResModel());
        setResponseWrapModel(new PictureReportDetailRspModel());
    }

    public static class PictureReportDetailResModel extends BaseRequestWrapModel {

        PictureReportDetailResModel() {
            setCmd("EnclosurePhyExamDetails");
        }

        PictureReportDetailReqData data = new PictureReportDetailReqData();

        public PictureReportDetailReqData getData() {
            return data;
        }

        public void setData(PictureReportDetailReqData data) {
            this.data = data;
        }

        public static class PictureReportDetailReqData {

            /**
             * A boxed Long, so it stays null until setId runs, unlike the int ids in the other
             * request types here.
             */
            private Long id;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }
        }
    }

    public static class PictureReportDetailRspModel extends BaseResponseWrapModel {

        /**
         * Null until set; its type comes from the base framework's report model package.
         */
        private PictureReportDetailRspData data;

        public PictureReportDetailRspData getData() {
            return data;
        }

        public void setData(PictureReportDetailRspData data) {
            this.data = data;
        }

    }
}
