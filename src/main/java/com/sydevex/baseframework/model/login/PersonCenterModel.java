/*
 * Despite the class name, the request wrapper sets the command "SignOut". The response wrapper
 * adds no fields to its base class. The constructor installs one fresh instance of each wrapper on
 * the base model.
 */
package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PersonCenterModel extends BaseModel {

    public PersonCenterModel(BaseViewModel associatedViewModel) {
        super(associatedViewModel);
        setRequestWrapModel(new PersonCenterResModel());
        setResponseWrapModel(new PersonCenterRspModel());
    }

    public static class PersonCenterResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only code in this package, such as the outer constructor, can create
         * the request wrapper.
         */
        PersonCenterResModel() {
            setCmd("SignOut");
        }
    }

    public static class PersonCenterRspModel extends BaseResponseWrapModel {
    }
}
