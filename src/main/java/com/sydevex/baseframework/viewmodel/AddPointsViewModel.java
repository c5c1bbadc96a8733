/*
 * Sends a points-award request and applies the reply. addPoints fills the request held by
 * AddPointsModel and starts loading. doResponseFromMode takes the model's reply, writes the
 * returned points into the cached User and shows any server message as a toast. The Context is
 * used only for those toasts.
 */
package com.sydevex.baseframework.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.AddPointsModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AddPointsViewModel extends BaseViewModel {

    private Context mContext;
    private AddPointsModel mAddPointsModel = new AddPointsModel(this);

    public AddPointsViewModel(Context context) {
        mContext = context;
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        AddPointsModel.AddPointsRspModel data = (AddPointsModel.AddPointsRspModel) baseModel.getResponseWrapModel();
        int retCode = data.getRetCode();

        // Points change only for a return code of 0 with a data payload. The user is read from the
        // cache, changed and written back, so the cache holds the new total.
        if (retCode == 0 && data != null && data.data != null) {
            User user = ArchitectureApplication.mUserCache.getUser();
            user.setPoints(data.data.points);
            ArchitectureApplication.mUserCache.setUser(user);
        }

        // The toast appears on success and failure alike, whenever the message is non-empty.
        if (!TextUtils.isEmpty(data.getMessage())) {
            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * The fields are filled before loadData so that the request sent carries them. serviceId is
     * always "0"; only businType comes from the caller.
     */
    public void addPoints(int businType){
        AddPointsModel.AddPointsResModel model = (AddPointsModel.AddPointsResModel) mAddPointsModel.getRequestWrapModel();
        model.data.businType = businType;
        model.data.serviceId = "0";
        mAddPointsModel.loadData();
    }
}
