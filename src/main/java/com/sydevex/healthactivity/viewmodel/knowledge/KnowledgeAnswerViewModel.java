/*
 * Drives the question-answering page of a knowledge activity: fetching questions for an activity
 * and category, and submitting answers with timing details and the answered question list. Each
 * method fills its model's request data and then calls loadData. doResponseFromMode stores the
 * wrapper and sends onOperationSucc for codes 0 and 17, and onOperationFail for any other code.
 */
package com.sydevex.healthactivity.viewmodel.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.knowledge.ActHkGetQuestionsModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;

import java.util.List;

/**
 * @desc: 答题页签
 */
public class KnowledgeAnswerViewModel extends BaseViewModel {

    /**
     * Both models are final and created once in the constructor.
     */
    private final ActHkGetQuestionsModel getQuestionsModel;
    private final ActHkSubmitAnswersModel submitAnswersModel;

    public KnowledgeAnswerViewModel() {
        getQuestionsModel = new ActHkGetQuestionsModel(this);
        submitAnswersModel = new ActHkSubmitAnswersModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Example: retCode 6 sends onOperationFail; true is returned after either path.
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

    public void getQuestions(long actId, int categoryId) {
        ActHkGetQuestionsModel.ActHkGetQuestionsResModel.ActHkGetQuestionsReqData data = ((ActHkGetQuestionsModel.ActHkGetQuestionsResModel) getQuestionsModel.getRequestWrapModel()).getData();
        data.actId = actId;
        data.categoryId = categoryId;
        getQuestionsModel.loadData();
    }

    /**
     * The time values are passed through as strings without parsing. questionList is stored as the
     * same list reference rather than a copy, so the caller's list is the one the request data
     * points to.
     */
    public void submitAnswers(long actId, String startTime, String endTime, String spendTimes, int reportId, List<ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel.ActHkSubmitAnswersReqData.QuestionList> questionList) {
        ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel.ActHkSubmitAnswersReqData data = ((ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel) submitAnswersModel.getRequestWrapModel()).getData();
        data.actId = actId;
        data.startTime = startTime;
        data.endTime = endTime;
        data.spendTimes = spendTimes;
        data.reportId = reportId;
        data.questionList = questionList;
        submitAnswersModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
