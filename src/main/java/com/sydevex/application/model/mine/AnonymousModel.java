/*
 * Describes the "Anonymous" command. The constructor pairs a request wrapper carrying a single int
 * flag with a response wrapper that adds no fields to its base, and hands both to BaseModel
 * together with the view model.
 */
package com.sydevex.application.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AnonymousModel extends BaseModel {

    public AnonymousModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AnonymousResModel());
        setResponseWrapModel(new AnonymousRspModel());
    }

    public static class AnonymousRspModel extends BaseResponseWrapModel{
    }

    public static class AnonymousResModel extends BaseRequestWrapModel{
        /**
         * Created eagerly, so getData returns null only if setData has been passed null. Callers
         * set the flag on this object rather than building a new one.
         */
        AnonymousReqData data = new AnonymousReqData();

        AnonymousResModel() {
            setCmd("Anonymous");
        }

        public AnonymousReqData getData() {
            return data;
        }

        public void setData(AnonymousReqData data) {
            this.data = data;
        }

        public static class AnonymousReqData {
            private int flag;

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }
    }
}
