/*
 * Wraps the "ListPersonConsent" call: the request sends an empty payload, and the response returns
 * a list of records, each with a year, consent date, creation time, picture references and a
 * person id. Its consentDate and pics fields match the ones UploadMaterialModel sends.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 *
 * 历史材料查询
 * */

public class MaterialHistoryModel extends BaseModel {


    public MaterialHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new MaterialHistoryResModel());
        setResponseWrapModel(new MaterialHistoryRspModel());
    }

    public static class MaterialHistoryRspModel extends BaseResponseWrapModel {
        /**
         * Unlike most wrappers here, data is a list directly rather than an object holding fields;
         * it is null until assigned.
         */
        public ArrayList<MaterialHistoryRspData> data;

        public static class MaterialHistoryRspData {
            public String year;
            public String consentDate;
            public String createTime;
            /**
             * Both picUrls and the single pics string are declared; nothing here derives one from
             * the other.
             */
            public ArrayList<String> picUrls;
            public String pics;
            public String personId;
        }
    }

    public static class MaterialHistoryResModel extends BaseRequestWrapModel {
        public MaterialHistoryReqData data = new MaterialHistoryReqData();

        MaterialHistoryResModel() {
            setCmd("ListPersonConsent");
        }
        public static class MaterialHistoryReqData {

        }
    }
}
