/*
 * Pairs the request and response shapes of one server call with a BaseModel that the given view
 * model drives. The constructor installs a request wrapper whose command is
 * IReportCommand.COMMAND_RPT_FORM, together with an empty response wrapper. The caller fills the
 * request data's type and stdItemId before sending. After the call, the response data carries the
 * ordered results, a flag for the knowledge base entry, and the knowledge base content itself.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.common.IReportCommand;

import java.util.ArrayList;

/**
 * 单项体检项目的历史数据：发送 "PhyExamReportform"，按项目类型和标准项目 id 取历次结果及知识库。
 */
public class RptFormModel extends BaseModel {
    public RptFormModel(BaseViewModel viewModel) {
        super(viewModel);

        // Both wrappers are created once per model, so the request data must be filled in on the
        // instance that getData returns.
        setRequestWrapModel(new RptFormResModel());
        setResponseWrapModel(new RptFormRspModel());
    }

    public static class RptFormResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only this package creates it; the command is set before any data is
         * added.
         */
        RptFormResModel() {
            setCmd(IReportCommand.COMMAND_RPT_FORM);
        }

        /**
         * Created eagerly, so getData returns null only after setData(null).
         */
        RptFormReqData data = new RptFormReqData();

        public RptFormReqData getData() {
            return data;
        }

        public void setData(RptFormReqData data) {
            this.data = data;
        }

        public static class RptFormReqData {

            /**
             * 0 数值型（趋势图），1 定性型（列表），2 相对值型（趋势图）
             */
            private int type;
            /**
             * With type, this is the only value that identifies the item; it is null until set,
             * while type defaults to 0.
             */
            private String stdItemId;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStdItemId() {
                return stdItemId;
            }

            public void setStdItemId(String stdItemId) {
                this.stdItemId = stdItemId;
            }
        }
    }

    public static class RptFormRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a response is filled in, so callers must check it before they read
         * content or knowbase.
         */
        private RptFormRspData data;

        public RptFormRspData getData() {
            return data;
        }

        public void setData(RptFormRspData data) {
            this.data = data;
        }

        public static class RptFormRspData {

            /**
             * 历次检查结果，按时间排列
             */
            private ArrayList<ContentItem> content;
            /**
             * 1 显示知识库入口
             */
            private int knowbaseFlag;
            /**
             * How its content string is read depends on ctype, as listed on KnowBaseBean.
             */
            private KnowBaseBean knowbase;

            /**
             * Returns the list itself and not a copy, so a caller's edits change this response.
             */
            public ArrayList<ContentItem> getContent() {
                return content;
            }

            public void setContent(ArrayList<ContentItem> content) {
                this.content = content;
            }

            public int getKnowbaseFlag() {
                return knowbaseFlag;
            }

            public void setKnowbaseFlag(int knowbaseFlag) {
                this.knowbaseFlag = knowbaseFlag;
            }

            public KnowBaseBean getKnowbase() {
                return knowbase;
            }

            public void setKnowbase(KnowBaseBean knowbase) {
                this.knowbase = knowbase;
            }

            /**
             * 知识库内容：ctype 1 图片地址，2 HTML 文字，3 网页地址
             */
            public static class KnowBaseBean {
                private int ctype;
                private String name;
                private String content;

                public int getCtype() {
                    return ctype;
                }

                public void setCtype(int ctype) {
                    this.ctype = ctype;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
