/*
 * Loads home content from cache, the first page of discovery ads of a given type, and a badge
 * count through three models. Each response's return code maps to a success or failure operation,
 * with 0 and 17 both counted as success.
 */
package com.sydevex.application.viewmodel.home;

import com.sydevex.application.model.BadgeNumModel;
import com.sydevex.application.model.DiscoveryModel;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    private final HomeModel homeModel = new HomeModel(this);

    private final DiscoveryModel mDiscoveryModel = new DiscoveryModel(this);

    private final BadgeNumModel badgeNumModel = new BadgeNumModel(this);

    /**
     * Calls loadCache rather than loadData, unlike the other two loaders here.
     */
    public void getHomeInfo() {
        this.homeModel.loadCache();
    }

    @Override
    public boolean doResponseFromMode(final BaseModel model) {
        BaseResponseWrapModel wrapModel = model.getResponseWrapModel();
        int errorCode = wrapModel.getRetCode();

        setResultModel(wrapModel);

        if (0 == errorCode || 17 == errorCode) {
            sendOperation("onOperationSucc");
            return true;
        } else {
            sendOperation("onOperationFail");
            return false;
        }
    }

    @Override
    public void doSomethingLast(final BaseModel model) {

    }

    /**
     * Always asks for page 1 with 10 items, so only the ad type varies. A null type throws on
     * getValue before any request is made.
     */
    public void getDiscoveryAd(DiscoveryModel.AdvertType type) {
        DiscoveryModel.DiscoveryResModel requestWrapModel = (DiscoveryModel.DiscoveryResModel) mDiscoveryModel.getRequestWrapModel();
        requestWrapModel.data.type = type.getValue();
        requestWrapModel.data.act.pageSize = 10;
        requestWrapModel.data.act.pageNo = 1;
       mDiscoveryModel.loadData();
    }

    public void getBadgeNum() {
        badgeNumModel.loadData();
    }


}
