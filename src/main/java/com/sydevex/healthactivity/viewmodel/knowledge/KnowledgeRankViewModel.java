/*
 * Serves a knowledge activity's ranking page: a paged ranking list, the current user's own rank,
 * and a thumbs-up for another person. All three models are created in field initializers. Each
 * request method writes its parameters into the model's request data before loadData.
 * doResponseFromMode stores the reply wrapper and maps codes 0 and 17 to onOperationSucc and any
 * other code to onOperationFail.
 */
package com.sydevex.healthactivity.viewmodel.knowledge;

import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeMyRankModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeRankModel;

/**
 * @desc: 排行页签
 */
public class KnowledgeRankViewModel extends BaseViewModel {

    private ActKnowledgeRankModel model = new ActKnowledgeRankModel(this);
    private ActKnowledgeMyRankModel myRank = new ActKnowledgeMyRankModel(this);
    private ThumbsUpModel thumbsUpModel = new ThumbsUpModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Example: retCode 1 leads to onOperationFail; the method returns true in every case.
        setResultModel(wrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if (retCode != 0
                && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    public void getActRank(long actId, int pageNo) {
        ActKnowledgeRankModel.ActKnowledgeRankResModel.ActKnowledgeRankReqData reqData = ((ActKnowledgeRankModel.ActKnowledgeRankResModel) model.getRequestWrapModel()).getData();
        reqData.actId = actId;
        reqData.pageNo = pageNo;
        // The page size is fixed at 100 entries, so callers choose only actId and pageNo.
        reqData.pageSize = 100;
        model.loadData();
    }

    /**
     * Sets only actId on the my-rank request, in one expression, before the load.
     */
    public void getMyRank(long actId) {
        ((ActKnowledgeMyRankModel.ActKnowledgeMyRankMResModel) myRank.getRequestWrapModel()).getData().actId = actId;
        myRank.loadData();
    }


    public void thumbsUp(long actId, String targetPersonId, String thumbsFlag) {
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData requestBody = ((ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel()).getData();
        requestBody.thumbsFlag = thumbsFlag;
        requestBody.targetPersonId = targetPersonId;
        // Unlike the other thumbs-up callers in this package, this one also writes the activity id
        // into the request.
        requestBody.actId = actId;
        thumbsUpModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
