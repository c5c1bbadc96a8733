/*
 * Drives a consultation chat screen by reading and writing the activity's public fields directly.
 * History and newest pages are fetched through HealthConsultListModel (cmd ConsultList), messages
 * and recorded files are sent through HealthConsultModel (cmd ConsultChat), and messages are
 * withdrawn through WithDrawModel; doResponseFromMode routes each reply by response type and cmd
 * to the matching success or failure handler. The activity's requestCode (1 initial load, 2
 * history page, 3 newest pull) decides how a page is merged and which cursor is saved, with min
 * and max times kept in the app cache as query cursors. A Timer stored on the activity polls by
 * posting message 1 to its handler: sending and history pulls close it, and the result handlers
 * reopen it.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.model.consultation.HealthConsultListModel;
import com.sydevex.instantmessage.model.consultation.HealthConsultModel;
import com.sydevex.instantmessage.model.consultation.SolveAdvisoryModel;
import com.sydevex.instantmessage.model.consultation.WithDrawModel;
import com.sydevex.instantmessage.view.common.RecordButton;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class HealthConsultViewModel extends BaseViewModel implements RecordButton.AudioFinishListener, OnRefreshListener {

    /**
     * Screen whose public fields (adapter, list view, ids, flags, timer) this view model reads and
     * writes directly.
     */
    private HealthConsultActivity mHealthConsultActivity;
    private HealthConsultListModel mHealthConsultListModel;
    private HealthConsultModel mHealthConsultModel;
    private WithDrawModel withDrawModel;


    public HealthConsultViewModel(HealthConsultActivity activity) {
        mHealthConsultActivity = activity;
        mHealthConsultListModel = new HealthConsultListModel(this);
        mHealthConsultModel = new HealthConsultModel(this);
        withDrawModel = new WithDrawModel(this);

        new SolveAdvisoryModel(this);
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();

        // Chat and list replies share HealthConsultRspModel and are told apart by the request's
        // cmd; withdraw replies have their own type; any other response type is ignored and still
        // returns true.
        if (rspModel instanceof HealthConsultRspModel) {

            HealthConsultRspModel model = (HealthConsultRspModel) rspModel;
            String action = baseModel.getRequestWrapModel().getCmd();
            // ConsultChat is the reply to a message this client sent: success needs retCode 0 and
            // non-null data, and anything else goes to the failure handler, which marks the
            // pending message as failed.
            if (action.equals("ConsultChat")) {
                if (model == null) {
                    onGetPersonalConversationOnloadFailed(-1, ArchitectureApplication.getContext().getResources().getString(R.string.str_network_timeout_msg));
                    sendOperation("onOperationFail");
                } else if (model.getRetCode() == 0 && model.data != null) {
                    if (model != null && model.getRetCode() == 0) {
                        onGetPersonalConversationOnloadSucc(model);
                        setResultModel(rspModel);
                        sendOperation("onOperationSucc");
                    }
                } else {
                    onGetPersonalConversationOnloadFailed(model.getRetCode(), model.getMessage());
                    sendOperation("onOperationFail");
                }
            } else if (action.equals("ConsultList")) {
                if (model == null) {
                    onGetPersonalConversationFailed(-1, ArchitectureApplication.getContext().getResources().getString(R.string.str_network_timeout_msg));
                } else if (model.getRetCode() == 0 && model.data != null) {
                    if (model != null && model.getRetCode() == 0) {
                        onGetPersonalConversationSucc(model);
                    }
                } else {
                    onGetPersonalConversationFailed(model.getRetCode(), model.getMessage());
                }
            }
        } else if (rspModel instanceof WithDrawModel.WithDrawRspModel) {
            WithDrawModel.WithDrawRspModel rsp = (WithDrawModel.WithDrawRspModel) rspModel;
            // The withdraw result is stored whatever its code, so the receiver of either operation
            // can read it.
            setResultModel(rspModel);
            if (rsp.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }

        return true;
    }

    /**
     * 会话界面获取会话记录成功
     */
    public void onGetPersonalConversationSucc(HealthConsultRspModel entity) {

        mHealthConsultActivity.refreshLayout.finishRefresh();//停止刷新

        // Only states 1 and 2 show the input bar and start polling; any other state hides the bar
        // and toasts the server message when there is one.
        if (entity.data.state != 1 && entity.data.state != 2) {
            if (!TextUtils.isEmpty(entity.getMessage())) {
                Toast.makeText(mHealthConsultActivity, entity.getMessage(), Toast.LENGTH_SHORT).show();
            }
            mHealthConsultActivity.bar_bottom.setVisibility(View.GONE);
        } else {
            mHealthConsultActivity.bar_bottom.setVisibility(View.VISIBLE);
            openTimer();//定时拉取新数据
        }

        // While the activity's isRequest flag is set, one ConsultChat call with empty content,
        // fileType 0 and a null path is posted after 3000 ms, using the cached max time as query
        // time; the flag is cleared at once, so later loads do not schedule it again.
        if (mHealthConsultActivity.isRequest) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onloadHealthConsultChat(ArchitectureApplication.mAPPCache.getConsultChatMaxTime(), 0, mHealthConsultActivity.randomNum, mHealthConsultActivity.mServiceId,
                            mHealthConsultActivity.mRecordId, mHealthConsultActivity.mItemId, "", null);
                }
            }, 3000);
            mHealthConsultActivity.isRequest = false;
        }
        // Allows the next pull-down; onRefresh clears this flag, so overlapping history pulls are
        // skipped until a ConsultList handler runs.
        mHealthConsultActivity.requestData = true;//可以拉取下拉数据

        mHealthConsultActivity.noNetworkView.setVisibility(View.INVISIBLE);
        if (entity.data != null) {
            // A page for a different service than the screen now shows is discarded through the
            // failure handler with an empty message, so no toast appears; the check must run
            // before mServiceId is overwritten below.
            if (!mHealthConsultActivity.mServiceId.equals(String.valueOf(entity.data.serviceId))) {
                onGetPersonalConversationFailed(-1, "");
                return;
            }
            // The ids copied here are the ones onRefresh and onAudioFinish send with their next
            // requests.
            mHealthConsultActivity.entity = entity;
            mHealthConsultActivity.mItemId = String.valueOf(entity.data.itemId);
            mHealthConsultActivity.services = entity.data.services;
            mHealthConsultActivity.openMode = entity.data.openMode;
            mHealthConsultActivity.mServiceId = String.valueOf(entity.data.serviceId);
            mHealthConsultActivity.mRecordId = String.valueOf(entity.data.recordId);
            mHealthConsultActivity.mConsultId = entity.data.consultId;
            mHealthConsultActivity.openMode = entity.data.openMode;

            mHealthConsultActivity.setTitle(entity.data.groupName);
            mHealthConsultActivity.groupType = entity.data.groupType;
            // The cursor update depends on the request kind: an initial load (1) saves both
            // bounds, a history page (2) only the min time, and a newest pull (3) only the max
            // time. A zero bound never overwrites the cache; e.g. requestCode 2 with minTime 0
            // leaves the cached min time unchanged.
            if (mHealthConsultActivity.requestCode == 1) {
                if (entity.data.minTime != 0) {
                    ArchitectureApplication.mAPPCache.saveConsultChatMinTime(entity.data.minTime);
                }

                if (entity.data.maxTime != 0) {
                    ArchitectureApplication.mAPPCache.saveConsultChatMaxTime(entity.data.maxTime);
                }
            }

            if (mHealthConsultActivity.requestCode == 2 && entity.data.minTime != 0) {
                ArchitectureApplication.mAPPCache.saveConsultChatMinTime(entity.data.minTime);
            }

            if (mHealthConsultActivity.requestCode == 3 && entity.data.maxTime != 0) {
                ArchitectureApplication.mAPPCache.saveConsultChatMaxTime(entity.data.maxTime);
            }

            mHealthConsultActivity.changeRating();
        }

        // An empty or missing consult list clears the adapter only on an initial load; for
        // requestCode 2 or 3 the current items stay.
        if (entity.data == null || entity.data.consult == null || entity.data.consult.size() <= 0) {
            if (mHealthConsultActivity.requestCode == 1) {
                mHealthConsultActivity.recoderAdapter.clear();
            }
        } else {
            if (mHealthConsultActivity.requestCode == 1) {//初始化数据
                mHealthConsultActivity.recoderAdapter.refresh(entity.data.consult);
                // After refreshing the adapter, the jump to the last row is posted 60 ms later on
                // the list view.
                mHealthConsultActivity.lvRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHealthConsultActivity.lvRecord.requestFocus();
                        mHealthConsultActivity.lvRecord.setSelection(mHealthConsultActivity.recoderAdapter.getItems().size());
                    }
                }, 60);

            } else if (mHealthConsultActivity.requestCode == 2) {//获取下一页数据
                mHealthConsultActivity.recoderAdapter.addAll(entity.data.consult, mHealthConsultActivity.lvRecord);
                mHealthConsultActivity.lvRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 60);
            } else if (mHealthConsultActivity.requestCode == 3) {//获取最新数据
                // Messages that arrive because of a push are added without scrolling, while other
                // newest pulls pass the list view to add; in both cases the list then jumps to the
                // last row after 60 ms.
                if (mHealthConsultActivity.isPush) {
                    mHealthConsultActivity.recoderAdapter.addWithoutScroll(entity.data.consult);
                } else {
                    mHealthConsultActivity.recoderAdapter.add(entity.data.consult, mHealthConsultActivity.lvRecord);
                }

                mHealthConsultActivity.lvRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHealthConsultActivity.lvRecord.requestFocus();
                        mHealthConsultActivity.lvRecord.setSelection(mHealthConsultActivity.recoderAdapter.getCount());
                    }
                }, 60);
            }
        }

        // Every exit from this method leaves isPush false, because the early return goes through
        // the failure handler, which also clears it.
        mHealthConsultActivity.isPush = false;

    }


    /**
     * 主页获取会话记录失败
     */
    public void onGetPersonalConversationFailed(int retCode, String retMsg) {

        mHealthConsultActivity.refreshLayout.finishRefresh();//停止刷新

        if (!TextUtils.isEmpty(retMsg)) {//提示错误信息
            Toast.makeText(mHealthConsultActivity, retMsg, Toast.LENGTH_SHORT).show();
        }

        // Resetting the cached min time to 0 makes the next onRefresh send queryTime 0.
        ArchitectureApplication.mAPPCache.saveConsultChatMinTime(0);

        mHealthConsultActivity.isPush = false;
        mHealthConsultActivity.requestData = true;// 可以拉取下拉数据

        // onRefresh closes the timer before pulling, so the failure path always restarts polling;
        // the success path restarts it only for states 1 and 2.
        openTimer();//定时拉取新数据

        mHealthConsultActivity.promptView.setVisibility(View.GONE);

        // Each failure replaces the click listener on the retry image; a tap starts the refresh
        // layout's refresh and hides the no-network view.
        mHealthConsultActivity.noNetworkView.findViewById(R.id.page_iv).setOnClickListener(new View.OnClickListener() {//重新连接
            @Override
            public void onClick(View view) {
                mHealthConsultActivity.refreshLayout.autoRefresh();
                mHealthConsultActivity.noNetworkView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 会话界面获取会话记录成功
     */
    public void onGetPersonalConversationOnloadSucc(final HealthConsultRspModel result) {

        // onAudioFinish closes the timer before sending, so polling restarts here and in the
        // failure handler whatever the outcome.
        openTimer();

        mHealthConsultActivity.isSending = false;
        // Only the first returned item replaces the pending entry sent by this client; a null
        // consult list is skipped.
        if (result.data != null && result.data.consult != null && result.data.consult.size() > 0) {
            mHealthConsultActivity.recoderAdapter.replaceItem(result.data.consult.get(0));
            mHealthConsultActivity.entity = result;

            // Only a positive max time advances the cursor; the next ConsultChat call and delayed
            // chat call read it as their query time.
            if (result.data.maxTime > 0) {
                ArchitectureApplication.mAPPCache.saveConsultChatMaxTime(result.data.maxTime);
            }

            // With exactly two items, the second is appended only when its classType is 5.
            if (result.data.consult.size() == 2) {//评论
                if (result.data.consult.get(1).classType == 5)
                    mHealthConsultActivity.recoderAdapter.addItem(result.data.consult.get(1));
            }
            // Class types 2 and 3, and type 1 text with no '[' that does not start with the 咨询：
            // prefix, need nothing more. Everything else, e.g. type 1 text starting with 咨询：,
            // appends the whole consult list again without scrolling.
            if (result.data.consult.get(0).classType == 2 || result.data.consult.get(0).classType == 3 ||
                    (result.data.consult.get(0).classType == 1
                            && !result.data.consult.get(0).content.contains("[")
                            && !result.data.consult.get(0).content.startsWith("咨询："))) {//语音or图片or文字(排除固定评论)

            } else {
                // With fewer than 5 items in the adapter, the append waits 500 ms; otherwise it
                // happens at once and is followed by a series of scrolls.
                if (mHealthConsultActivity.recoderAdapter.getItems().size() < 5) {//ListView中未显示固定评论，延时追加数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHealthConsultActivity.recoderAdapter.addWithoutScroll(result.data.consult);
                        }
                    }, 500);

                } else {
                    mHealthConsultActivity.recoderAdapter.addWithoutScroll(result.data.consult);
                    // One delayed scroll is posted per item, the first at 0 ms and the rest at
                    // 1000 ms; e.g. a 3-item list posts one scroll at 0 ms and two at 1000 ms.
                    for (int i = result.data.consult.size(); i > 0; i--) {
                        mHealthConsultActivity.lvRecord.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHealthConsultActivity.lvRecord.smoothScrollToPosition(mHealthConsultActivity.lvRecord.getBottom() - (result.data.consult.size() - 1));
                            }
                        }, i == result.data.consult.size() ? 0 : 1000);
                    }
                    // Next a scroll to the last adapter position is queued right away, and one
                    // more is queued to run after 1500 ms.
                    mHealthConsultActivity.lvRecord.post(new Runnable() {
                        @Override
                        public void run() {
                            mHealthConsultActivity.lvRecord.smoothScrollToPosition(mHealthConsultActivity.recoderAdapter.getItems().size() - 1);
                        }
                    });
                    mHealthConsultActivity.lvRecord.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHealthConsultActivity.lvRecord.smoothScrollToPosition(mHealthConsultActivity.lvRecord.getBottom());
                        }
                    }, 1500);
                }
            }
        }
    }

    /**
     * 会话界面获取会话记录失败
     */
    public void onGetPersonalConversationOnloadFailed(int retCode, String retMsg) {
        // Restarts polling and clears isSending, just as the success path does.
        openTimer();

        mHealthConsultActivity.isSending = false;

        if (mHealthConsultActivity.sendFail != null)
            mHealthConsultActivity.sendFail.setVisibility(View.VISIBLE);

        // The server message is shown when present; otherwise a fixed network-failure text is
        // shown.
        if (!TextUtils.isEmpty(retMsg)) {
            Toast.makeText(mHealthConsultActivity, retMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mHealthConsultActivity, "网络请求失败", Toast.LENGTH_SHORT).show();
        }

        // The pending message kept on the activity is flagged isSendFail and then replaced in the
        // adapter.
        if (mHealthConsultActivity.mConsult != null) {
            mHealthConsultActivity.mConsult.isSendFail = true;
            mHealthConsultActivity.recoderAdapter.replace(mHealthConsultActivity.mConsult);
        }
    }

    /**
     * Polling starts 15000 ms after scheduling and repeats every 15000 ms, or every 5000 ms when
     * AppUtil.isHuawei() is true. The null check is repeated under a class-wide lock, so repeated
     * calls in the shown code keep a single timer; the timer is stored on the activity, so
     * closeTimer and the activity share it.
     */
    public void openTimer() {
        int initialDelay = 15000;
        int period = 15000;
        if (AppUtil.isHuawei()) {
            period = 5000;
        }
        if (mHealthConsultActivity.timer == null) {
            synchronized (HealthConsultViewModel.class) {
                if (mHealthConsultActivity.timer == null) {
                    mHealthConsultActivity.timer = new Timer();
                    mHealthConsultActivity.timer.schedule(new MyTimerTask(), initialDelay, period);
                }
            }
        }
    }

    /**
     * Runs on the Timer's background thread and only sends message 1 to the activity's handler,
     * leaving any screen work to that handler.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            mHealthConsultActivity.getHandler().sendEmptyMessage(1);
        }
    }

    /**
     * Cancels and clears the timer so that a later openTimer builds a new one; a cancelled
     * java.util.Timer cannot be scheduled again.
     */
    public void closeTimer() {
        if (mHealthConsultActivity.timer != null) {
            mHealthConsultActivity.timer.cancel();
            mHealthConsultActivity.timer = null;
        }
    }

    /**
     * Overload that never reads the cache.
     */
    public void getHealthConsultList(long queryTime, int pagesize, int type, String serviceId, int consultId, String recordId) {
        getHealthConsultList(false, queryTime, pagesize, type, serviceId, consultId, recordId);
    }

    /**
     * The request data is rebuilt on every call, so no field from an earlier request carries over.
     * The cache is used only when queryTime is 0 and isUsedCache is true: e.g. (true, 0, …) calls
     * loadCache, while (true, 5, …) or (false, 0, …) call loadData.
     */
    public void getHealthConsultList(boolean isUsedCache, long queryTime, int pagesize, int type, String serviceId, int consultId, String recordId) {
        HealthConsultListModel.HealthConsultResModel model = (HealthConsultListModel.HealthConsultResModel) mHealthConsultListModel.getRequestWrapModel();
        model.data = new HealthConsultListModel.HealthConsultResModel.HealthConsultReqData();
        model.data.queryTime = queryTime;
        model.data.pagesize = pagesize;
        model.data.type = type;
        model.data.serviceId = serviceId;
        model.data.consultId = consultId;
        model.data.recordId = recordId;
        mHealthConsultListModel.setBlock(false);
        if (queryTime == 0 && isUsedCache) {
            mHealthConsultListModel.loadCache();
        } else {
            mHealthConsultListModel.loadData();
        }
    }

    /**
     * The request data is rebuilt on each call. An empty or null path sends the request with
     * loadData, and any other path uploads that file instead. onAudioFinish passes fileType 2 with
     * the recording path, while the delayed call in onGetPersonalConversationSucc passes fileType
     * 0 and a null path.
     */
    public void onloadHealthConsultChat(long queryTime, int fileType, String clientKey, String serviceId, String recordId, String itemId, String content, String path) {
        HealthConsultModel.HealthConsultResModel model = (HealthConsultModel.HealthConsultResModel) mHealthConsultModel.getRequestWrapModel();
        model.data = new HealthConsultModel.HealthConsultResModel.HealthConsultReqData();
        model.data.queryTime = queryTime;
        model.data.fileType = fileType;
        model.data.clientKey = clientKey;
        model.data.serviceId = serviceId;
        model.data.recordId = recordId;
        model.data.itemId = itemId;
        model.data.content = content;
        model.data.content = content;
        model.data.path = path;
        if (TextUtils.isEmpty(path)) {
            mHealthConsultModel.loadData();
        } else {
            mHealthConsultModel.uploadFile(new File(path));
        }
    }

    /**
     * 录音回调
     */
    @Override
    public void onAudioFinish(float seconds, String filePath) {
        // A new client key from getValues is stored on the activity before the send, the recording
        // is shown via setData, and polling stops until a ConsultChat handler restarts it.
        mHealthConsultActivity.randomNum = mHealthConsultActivity.getValues();
        mHealthConsultActivity.setData(null, filePath, null, 3);
        closeTimer();
        onloadHealthConsultChat(ArchitectureApplication.mAPPCache.getConsultChatMaxTime(), 2, mHealthConsultActivity.randomNum, mHealthConsultActivity.mServiceId,
                mHealthConsultActivity.mRecordId, mHealthConsultActivity.mItemId, "", filePath);
        mHealthConsultActivity.filePath = filePath;
        mHealthConsultActivity.flag = 3;
    }

    //用户想看看历史消息
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Polling stops while history loads; the ConsultList failure handler always restarts it,
        // and the success handler restarts it only for states 1 and 2.
        closeTimer();
        try {
            // A history page asks for 20 items of type 1 with the cached min time as query time;
            // it is skipped while an earlier pull has not yet reset requestData.
            if (mHealthConsultActivity.requestData) {//可以拉取数据
                getHealthConsultList(ArchitectureApplication.mAPPCache.getConsultChatMinTime(), 20, 1, mHealthConsultActivity.mServiceId, mHealthConsultActivity.mConsultId, mHealthConsultActivity.mRecordId);
                mHealthConsultActivity.requestData = false;
            }

            // requestCode is set to 2 even when the pull was skipped;
            // onGetPersonalConversationSucc reads it to merge the page and save only the min time.
            mHealthConsultActivity.requestCode = 2;//拉取历史数据
        } catch (Exception e) {
            // On any exception, the refresh indicator is ended after 1000 ms.
            refreshLayout.finishRefresh(1000);
        }
    }

    /**
     * Writes the consult and reply ids into the withdraw request and loads it; a WithDrawRspModel
     * reply is handled in the withdraw branch of doResponseFromMode.
     */
    public void revertMsg(int consultId, int replyId) {
        WithDrawModel.WithDrawResModel model = (WithDrawModel.WithDrawResModel) withDrawModel.getRequestWrapModel();
        model.data.consultId = consultId;
        model.data.replyId = replyId;
        withDrawModel.loadData();
    }
}
