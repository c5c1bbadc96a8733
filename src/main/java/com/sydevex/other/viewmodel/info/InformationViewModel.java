/*
 * Serves two requests: one page of information entries filtered by type, update time and category,
 * and a category list keyed by a resource key and value. Both models report to the shared response
 * handler, which stores the wrapper and emits a success or failure operation. The information
 * request gets a newly built data object on each call. The category request instead writes into
 * the data object its model already holds.
 */
package com.sydevex.other.viewmodel.info;

import android.text.TextUtils;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.ERes;
import com.sydevex.other.model.info.InformationModel;
import com.sydevex.other.model.info.OrationListModel;

public class InformationViewModel extends BaseViewModel {

    private InformationModel model;

    private OrationListModel orationListModel;

    public InformationViewModel() {
        this.model = new InformationModel(this);
        this.orationListModel = new OrationListModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        setResultModel(responseWrapModel);

        // Codes 0 and 17 emit onOperationSucc and any other code emits onOperationFail; the result
        // is stored in both cases.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }

        return true;
    }

    /**
     * 加载资讯信息列表，每次请求 10 条
     *
     * @param type         分类
     * @param updateTime   更新时间
     * @param categoryid   分类 id
     * @param categoryType 分类类型，为空时使用 ERes.ORATION_CATEGORY
     */
    public void loadModeInformation(String type, String updateTime, String categoryid, String categoryType) {
        // A fresh data object is built on every call, so no field carries over from an earlier
        // load.
        InformationModel.InformationResModel.InformationReqData requestData = new InformationModel.InformationResModel.InformationReqData();
		requestData.categoryid = categoryid;
        requestData.type = type;
        requestData.updateTime = updateTime;
        // count is sent as the string "10", which fixes each page at ten entries.
        requestData.count = "10";
        // Both a null and an empty categoryType fall back to the key of ERes.ORATION_CATEGORY,
        // converted to a string.
        if (TextUtils.isEmpty(categoryType))
            requestData.categoryType = String.valueOf(ERes.ORATION_CATEGORY.key);
        else
            requestData.categoryType = categoryType;

        ((InformationModel.InformationResModel) model.getRequestWrapModel()).setData(requestData);
        model.loadData();
    }

    /**
     * Copies resKey and resValue from resVO into the model's existing request data and then loads;
     * resVO must not be null.
     */
    public void getListCategory(ResVO resVO) {

        OrationListModel.OrationListResModel.OrationListReqData requestData
                = ((OrationListModel.OrationListResModel)orationListModel.getRequestWrapModel()).data;
        requestData.resKey = resVO.resKey;
        requestData.resValue = resVO.resValue;

        orationListModel.loadData();
    }
    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
