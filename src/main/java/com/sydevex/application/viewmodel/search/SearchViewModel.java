/*
 * Sends no requests. responseFromModel only defers to the base class, and doResponseFromMode
 * returns true without storing a result or sending any operation.
 */
package com.sydevex.application.viewmodel.search;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel {

    @Override
    public boolean responseFromModel(BaseModel model) {
        return super.responseFromModel(model);
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

}
