/*
 * Wraps the WithdrawConsult call, which identifies its target by consultId and replyId. The
 * reply's element type declares no fields, so only the list's size and the base wrapper carry
 * information.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class WithDrawModel extends BaseModel {

    public WithDrawModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new WithDrawResModel());
        setResponseWrapModel(new WithDrawRspModel());
    }

    public static class WithDrawResModel extends BaseRequestWrapModel {
        /**
         * This constructor is package-private, so only code in this package, such as the
         * constructor above, can create the wrapper.
         */
        WithDrawResModel() {
            setCmd("WithdrawConsult");
        }

        public WithDrawResData data = new WithDrawResData();

        public static class WithDrawResData {
            public int consultId;
            public int replyId;
        }
    }

    public static class WithDrawRspModel extends BaseResponseWrapModel {

        public ArrayList<WithDrawRspData> data;

        /**
         * This class is empty, so no per-item reply field has a place to be stored here.
         */
        public class WithDrawRspData {

        }
    }
}
