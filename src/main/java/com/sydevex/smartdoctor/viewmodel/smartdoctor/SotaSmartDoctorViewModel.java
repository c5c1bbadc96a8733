/*
 * Fetches doctor messages and applies each reply to the activity. getMsg stores its four
 * parameters, writes them into the model's request data and calls loadData; getRenewMsg resends
 * the stored values. doResponseFromMode re-enables clicks and toasts on error codes. On success it
 * either sets all messages at once or reveals them one by one from a background thread, then
 * updates the answer state and caches the reply.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.smartdoctor.model.smartdoctor.SmartDoctorModel;
import com.sydevex.smartdoctor.view.smartdoctor.SotaActivity;

public class SotaSmartDoctorViewModel extends BaseViewModel implements BaseRecyclerViewAdapter.OnItemClickListener {

    private SmartDoctorModel mSmartDoctorModel;
    private SotaActivity mSotaActivity;

    /**
     * Parameters of the last request, kept for getRenewMsg; before the first getMsg they are 0 and
     * null.
     */
    private long mAnsid;
    private int mDoType;
    private long mStoryId;
    private String mValue;

    public SotaSmartDoctorViewModel(SotaActivity sotaActivity) {

        mSmartDoctorModel = new SmartDoctorModel(this);
        this.mSotaActivity = sotaActivity;

    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        mSotaActivity.setClickable(true);
        int messageCode = model.getResponseWrapModel().getRetCode();
        // Code 17 hides the button instead of showing the failed state, which every other nonzero
        // code shows. Both paths toast the server message and stop.
        if (messageCode == 17) {
            mSotaActivity.getSotaButton().setVisibility(View.INVISIBLE);
            Toast.makeText(mSotaActivity, model.getResponseWrapModel().getMessage(), Toast.LENGTH_SHORT).show();
            return true;
        } else if (messageCode != 0) {
            mSotaActivity.setFailedButton();
            Toast.makeText(mSotaActivity, model.getResponseWrapModel().getMessage(), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (model instanceof SmartDoctorModel) {
            final SmartDoctorModel.SmartDoctorRspModel result = (SmartDoctorModel.SmartDoctorRspModel) model.getResponseWrapModel();
            mSotaActivity.setClickable(true);
            mSotaActivity.getSotaButton().setVisibility(View.INVISIBLE);

            // A null data object only toasts and stops here.
            if (result.getData() == null) {
                Toast.makeText(mSotaActivity, "没有消息哦", Toast.LENGTH_SHORT).show();
                return true;
            }

            mSotaActivity.setSmartDoctorRspModel(result.getData());
            // When isMsgSource is true, setItems replaces the list at once, with no insert
            // animation and no cache write from the adapter.
            if (mSotaActivity.isMsgSource()) {
                mSotaActivity.getBindingAdapter().setItems(result.getData().getMsgs());
            } else {
                // Reveal the messages one at a time, scrolling to the newest
                new Thread(new Runnable() {
                    // The loop runs off the UI thread so the 1.5 s sleeps don't block it; adapter
                    // changes and scrolls are posted back with runOnUiThread.
                    public void run() {
                        for (final SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs msg : result.getData().getMsgs()) {

                            mSotaActivity.runOnUiThread(new Runnable() {


                                @Override
                                public void run() {
                                    mSotaActivity.getBindingAdapter().loadMoreData(msg);
                                    mSotaActivity.getManager().smoothScrollToPosition(mSotaActivity.getRecyclerView() , new RecyclerView.State() ,  mSotaActivity.getBindingAdapter().getItemCount());
                                }
                            });

                            // Row models fill in their text one second after creation, so a row
                            // can grow after the first scroll; this pause outlasts that delay.
                            SystemClock.sleep(1500);

                            try {
                                // Image rows and texts over 30 characters get a second scroll to
                                // the end after the pause. A null text makes length() throw, which
                                // the catch logs before the loop continues.
                                if (msg.getType() == 2 || msg.getMsg().length() > 30) {
                                    mSotaActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSotaActivity.getManager().smoothScrollToPosition(mSotaActivity.getRecyclerView() , new RecyclerView.State() ,  mSotaActivity.getBindingAdapter().getItemCount());
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }).start();
            }

            // These run as soon as the thread starts, not after the reveal ends. Resetting the
            // flag sends later replies down the animated path unless the activity sets it again.
            mSotaActivity.setMsgSource(false);
            mSotaActivity.setAns(result.getData().getAns());
            // The reply's data is cached as JSON, separately from the message list that the
            // adapter caches.
            ArchitectureApplication.mAPPCache.setSotaAnswerCacheData(JsonUtil.toJson(result.getData()));
            mSotaActivity.setButton(result.getData().getAns());
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    public void getMsg(long ansid, int doType, long storyId, String value) {
        mAnsid = ansid;
        mDoType = doType;
        mStoryId = storyId;
        mValue = value;
        SmartDoctorModel.SmartDoctorResModel request = (SmartDoctorModel.SmartDoctorResModel) mSmartDoctorModel.getRequestWrapModel();
        SmartDoctorModel.SmartDoctorResModel.SmartDoctorReqData reqData = request.getData();
        reqData.setAnsid(ansid);
        reqData.setDotype(doType);
        reqData.setStoryid(storyId);
        reqData.setValue(value);
        mSmartDoctorModel.loadData();
    }

    @Override
    public void onItemClick(View view, int position) {
        mSotaActivity.getBindingAdapter().getData().get(position);
        if (mSotaActivity.getBindingAdapter().getData().get(position).getType() == 2) {
            TextUtils.isEmpty(mSotaActivity.getBindingAdapter().getData().get(position).getUrl());
        }
    }

    /**
     * Repeats the last request with the stored parameters.
     */
    public void getRenewMsg() {
        getMsg(mAnsid, mDoType, mStoryId, mValue);
    }
}
