/*
 * Holds the request and response shapes sent under the command EditEnclosurePhyExam. The
 * constructor gives BaseModel fresh request and response wrappers. The caller fills the request's
 * data object in place, and the response data carries back a single int id.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class CreateReportModel extends BaseModel {
    public CreateReportModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new CreateReportResModel());
        setResponseWrapModel(new CreateReportRspModel());
    }

    public static class CreateReportRspModel extends BaseResponseWrapModel{

        /**
         * Starts non-null, so getData().getId() yields 0 until setData replaces the object.
         */
        private CreateReportRspData data = new CreateReportRspData();

        public CreateReportRspData getData() {
            return data;
        }

        public void setData(CreateReportRspData data) {
            this.data = data;
        }

        public static class CreateReportRspData {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

    public static class CreateReportResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only classes in this package can build the wrapper that fixes the
         * command string.
         */
        CreateReportResModel() {
            setCmd("EditEnclosurePhyExam");
        }

        /**
         * Package-private and non-null from the start; callers fill it through getData() rather
         * than building a new object.
         */
        CreateReportReqData data = new CreateReportReqData();

        public CreateReportReqData getData() {
            return data;
        }

        public void setData(CreateReportReqData data) {
            this.data = data;
        }

        public static class CreateReportReqData {

            /**
             * Defaults to 0 when not set, as does fileType.
             */
            private int id ;
            private String medCorpName;
            /**
             * The date travels as a plain string, and no format is checked here.
             */
            private String medDateString;
            private String comments;
            private String reportType;
            /**
             * An integer code whose values are not defined in this class.
             */
            private int fileType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMedCorpName() {
                return medCorpName;
            }

            public void setMedCorpName(String medCorpName) {
                this.medCorpName = medCorpName;
            }

            public String getMedDateString() {
                return medDateString;
            }

            public void setMedDateString(String medDateString) {
                this.medDateString = medDateString;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }
        }
    }
}
