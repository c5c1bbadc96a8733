/*
 * Reports playback progress, records when a user enters a video or live session, and saves
 * comments. Each of these goes through its own request model, with this view model as the callback
 * target. All three responses share one handler, which stores the response and signals success for
 * codes 0 and 17 and failure otherwise. An observer therefore cannot tell from the signal alone
 * which request finished.
 */
package com.sydevex.livevideo.viewmodel.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.live.UserEnterLiveLogModel;
import com.sydevex.livevideo.model.live.ViewVideoModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;

import java.io.File;

public class VideoPlayViewModel extends BaseViewModel {

    //视频播放进度
    private ViewVideoModel viewVideoModel;
    //评论保存
    private BusCommentSaveModel busCommentSaveModel;
    //视频或者直播用户进入
    private UserEnterLiveLogModel userEnterLiveLogModel;

    public VideoPlayViewModel() {
        viewVideoModel = new ViewVideoModel(this);
        busCommentSaveModel = new BusCommentSaveModel(this);
        userEnterLiveLogModel = new UserEnterLiveLogModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();
        int retCode = responseModel.getRetCode();
        setResultModel(responseModel);
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * 更新视频播放进度
     */
    public void updateProgress(String id, String blockType, String startTime, String endTime, int progress) {
        ViewVideoModel.ViewVideoResModel reqModel = (ViewVideoModel.ViewVideoResModel) viewVideoModel.getRequestWrapModel();
        reqModel.data.blockId = id;
        reqModel.data.blockType = blockType;
        reqModel.data.startTime = startTime;
        reqModel.data.endTime = endTime;
        reqModel.data.progress = progress;
        viewVideoModel.loadData();
    }

    /**
     * 记录用户的观看
     */
    public void recordUserEnter(String id, String blockType) {
        // Only the block id and type are sent here; no time or progress is recorded.
        UserEnterLiveLogModel.UserEnterLiveLogResModel reqModel = (UserEnterLiveLogModel.UserEnterLiveLogResModel) userEnterLiveLogModel.getRequestWrapModel();
        reqModel.data.blockId = id;
        reqModel.data.blockType = blockType;
        userEnterLiveLogModel.loadData();
    }

    /**
     * 保存评论
     */
    public void busCommentSave(int parentId, String comment, String nickName, String id, int blockType, int anonymityFlag, String picPath) {
        BusCommentSaveModel.BusCommentSaveResModel reqModel = (BusCommentSaveModel.BusCommentSaveResModel) busCommentSaveModel.getRequestWrapModel();
        // parentId, blockType and anonymityFlag arrive as ints while id stays a string, and each
        // is copied as is into the reused request object.
        reqModel.data.parentId = parentId;
        reqModel.data.content = comment;
        reqModel.data.userName = nickName;
        reqModel.data.blockId = id;
        reqModel.data.blockType = blockType;
        reqModel.data.anonymityFlag = anonymityFlag;
        // A comment with an empty or missing picture path goes out as a plain request. Otherwise
        // the file at picPath is passed to uploadFile on the same model after the same fields have
        // been set. The File is built from the path without checking that it exists.
        if (StringUtil.isEmpty(picPath)) {
            busCommentSaveModel.loadData();
        } else {
            busCommentSaveModel.uploadFile(new File(picPath));
        }
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
