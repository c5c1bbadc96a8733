/*
 * Binds the "Checkin" command to a model whose request and response both carry empty data objects,
 * so the request sends no parameters of its own. The constructor installs both wrappers with the
 * base model, and the response data stays null until set.
 */
package com.sydevex.healthactivity.model.checkin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class CheckInModel extends BaseModel {

    public static class CheckInResModel extends BaseRequestWrapModel {

        public CheckInData data = new CheckInData();

        /**
         * Package-private, so only code in this package can build the wrapper.
         */
        CheckInResModel(){
            setCmd("Checkin");
        }

        public class CheckInData{
        }

    }

    public static class CheckInRspModel extends BaseResponseWrapModel {
        public CheckInData data;

        public class CheckInData{
        }

    }

    public CheckInModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new CheckInResModel());
        setResponseWrapModel(new CheckInRspModel());
    }
}
