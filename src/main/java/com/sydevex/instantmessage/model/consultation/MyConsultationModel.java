/*
 * Wraps the MyConsult call. The request carries only its command and has no data object of its
 * own. The reply's list element type, MyConsultationRspData, comes from the framework's im
 * package.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.MyConsultationRspData;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class MyConsultationModel extends BaseModel {

    public MyConsultationModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new MyConsultationResModel());
        setResponseWrapModel(new MyConsultationRspModel());
    }

    public static class MyConsultationResModel extends BaseRequestWrapModel {
        public MyConsultationResModel() {
            setCmd("MyConsult");
        }
    }

    public static class MyConsultationRspModel extends BaseResponseWrapModel {

        /**
         * There is no initializer, so this is null until assigned.
         */
        public ArrayList<MyConsultationRspData> data;
    }
}
