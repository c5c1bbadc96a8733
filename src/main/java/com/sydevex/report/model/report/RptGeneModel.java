/*
 * Builds the request for one PDF report's file details and holds the reply, for a BaseModel driven
 * by the given view model. The constructor installs a request wrapper with command
 * IReportCommand.COMMAND_REPORT_GENE and an empty response wrapper. The caller sets the report id,
 * type and child type on the request data. The filled response then gives the file address and
 * name, plus the video address and service id, which decide the optional actions.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.common.IReportCommand;

/**
 * PDF 报告（基因报告、渠道报告）：发送 "RptGeneDetails"，按报告 id、类型和子类型取文件地址。
 */
public class RptGeneModel extends BaseModel {
    public RptGeneModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new RptGeneResModel());
        setResponseWrapModel(new RptGeneRspModel());
    }

    public static class RptGeneResModel extends BaseRequestWrapModel {

        /**
         * Package-private; setting the command here means every request this model sends carries
         * it.
         */
        RptGeneResModel() {
            setCmd(IReportCommand.COMMAND_REPORT_GENE);
        }

        /**
         * Created with the wrapper, so getData returns a usable object until setData replaces it.
         */
        RptGeneReqData data = new RptGeneReqData();

        public RptGeneReqData getData() {
            return data;
        }

        public void setData(RptGeneReqData data) {
            this.data = data;
        }

        public static class RptGeneReqData {

            private String rptId;
            /**
             * Together with rptId, type and childType select the report, and both default to 0 if
             * they are never set.
             */
            private int type;
            private int childType;

            public String getRptId() {
                return rptId;
            }

            public void setRptId(String rptId) {
                this.rptId = rptId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getChildType() {
                return childType;
            }

            public void setChildType(int childType) {
                this.childType = childType;
            }
        }
    }

    public static class RptGeneRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a response is filled in, so check it before reading url or the other
         * fields.
         */
        private RptGeneRspData data;

        public RptGeneRspData getData() {
            return data;
        }

        public void setData(RptGeneRspData data) {
            this.data = data;
        }

        public static class RptGeneRspData {

            /**
             * PDF 文件下载地址
             */
            private String url;
            private String fileName;
            /**
             * 报告解读视频地址，空则不显示“查看解读”
             */
            private String videoUrl;
            /**
             * 咨询服务 id，空则不显示“立即咨询”
             */
            private String serviceId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }
        }
    }
}
