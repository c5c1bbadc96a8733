/*
 * Sends four kinds of comment requests, each through its own model: a call fills that model's
 * request wrapper and starts loadData, and the response comes back through doResponseFromMode. All
 * four share one result slot and one pair of operation names, so the result held is always the
 * last response to arrive.
 */
package com.sydevex.runtimeconfig.comments.viewModel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentActionModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentDelModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;

/**
 * 评论区的 ViewModel：评论列表、点赞/取消点赞、发表评论、删除评论。
 * 每个请求的结果都放进 mResultModel，再发出 onOperationSucc / onOperationFail，
 * 界面按结果的类型区分是哪个请求。
 */
public class CommentsViewModel extends BaseViewModel {

    // 评论列表
    private final CommentsModel commentsModel;
    // 点赞操作
    private final BusCommentActionModel busCommentActionModel;
    // 发表评论
    private final BusCommentSaveModel busCommentSaveModel;
    // 删除评论
    private final BusCommentDelModel busCommentDelModel;

    /**
     * Each model is given this ViewModel, which is how its responses reach doResponseFromMode.
     */
    public CommentsViewModel() {
        commentsModel = new CommentsModel(this);
        busCommentActionModel = new BusCommentActionModel(this);
        busCommentSaveModel = new BusCommentSaveModel(this);
        busCommentDelModel = new BusCommentDelModel(this);
    }

    /**
     * 获取一页评论，parentId 为 0 时取主评论
     */
    public void getComments(int parentId, int blockType, String blockId, int pageNo, int pageSize) {
        // The request wrapper belongs to the model and is reused, so each call overwrites the
        // fields left by the previous one before loading.
        CommentsModel.CommentsResModel resModel = (CommentsModel.CommentsResModel) commentsModel.getRequestWrapModel();
        resModel.data.parentId = parentId;
        resModel.data.blockType = blockType;
        resModel.data.blockId = blockId;
        resModel.data.pageNo = pageNo;
        resModel.data.pageSize = pageSize;
        commentsModel.loadData();
    }

    /**
     * 点赞（opType 1）或取消点赞（opType 0）
     */
    public void busCommentAction(int opType, String blockId, int blockType) {
        BusCommentActionModel.BusCommentActionResModel resModel = (BusCommentActionModel.BusCommentActionResModel) busCommentActionModel.getRequestWrapModel();
        resModel.data.opType = opType;
        resModel.data.blockId = blockId;
        resModel.data.blockType = blockType;
        // opType is passed through as given; values other than 1 and 0 are not checked here.
        busCommentActionModel.loadData();
    }

    /**
     * 发表评论；parentId 为 0 时是主评论，否则是回复该评论。
     * imgUrl 是评论图片，请求里没有图片字段，所以不发送。
     */
    public void busCommentSave(int parentId, String content, String userName, String blockId, int blockType, int anonymityFlag, String imgUrl) {
        BusCommentSaveModel.BusCommentSaveResModel resModel = (BusCommentSaveModel.BusCommentSaveResModel) busCommentSaveModel.getRequestWrapModel();
        resModel.data.parentId = parentId;
        resModel.data.content = content;
        resModel.data.userName = userName;
        resModel.data.blockId = blockId;
        resModel.data.blockType = blockType;
        resModel.data.anonymityFlag = anonymityFlag;
        busCommentSaveModel.loadData();
    }

    /**
     * 删除评论
     */
    public void delCommit(String id) {
        BusCommentDelModel.BusCommentDelResModel resModel = (BusCommentDelModel.BusCommentDelResModel) busCommentDelModel.getRequestWrapModel();
        resModel.data.id = id;
        busCommentDelModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // The response wrapper is stored before the operation is sent, so a listener reacting to
        // either operation can already read it.
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        // Only a return code of exactly 0 is success; any other code, negative ones included, goes
        // to onOperationFail.
        if (rspModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        // Returns true for every response, whatever its code.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}
