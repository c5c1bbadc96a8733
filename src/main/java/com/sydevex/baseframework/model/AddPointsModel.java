/*
 * Request and response wrappers for the "PointsNotice" command, installed on the BaseModel in the
 * constructor. The request payload carries a serviceId and a businType, and the response payload
 * carries a points count.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AddPointsModel extends BaseModel {



    public AddPointsModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AddPointsResModel());

        setResponseWrapModel(new AddPointsRspModel());
    }


    public static class AddPointsResModel extends BaseRequestWrapModel {

        public AddPointsData data = new AddPointsData();


        AddPointsResModel() {
            super();
            setCmd("PointsNotice");
        }


        /**
         * Non-static inner class, so each instance is tied to an enclosing request wrapper. The
         * field initializer above creates it that way.
         */
        public class AddPointsData {
            public String serviceId;
            public int businType;
        }
    }

    public static class AddPointsRspModel extends BaseResponseWrapModel {
        public AddPointsData data;


        /**
         * The response payload is left null until it is filled in. Its points field defaults to 0.
         */
        public class AddPointsData {
            public int points;
        }
    }
}
