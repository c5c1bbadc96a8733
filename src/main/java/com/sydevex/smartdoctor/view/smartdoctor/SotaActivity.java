/*
 * Runs a chat-style question flow: a RecyclerView lists messages and a Flexbox beneath it holds
 * one answer button per entry of the current answer list. On start it either asks the view model
 * for the first message or, when the cached session is judged still valid, restores messages and
 * answers from cached JSON. Tapping a button looks up mAns by the button's tag and branches on the
 * answer's dotype: send it on, open chat or login, or open the height/weight picker whose result
 * is sent as "height|weight". The clickable flag blocks further taps until a branch here or a
 * caller of setClickable re-enables it, and onStop stamps the cache time that the next start
 * checks.
 */
package com.sydevex.smartdoctor.view.smartdoctor;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.smartdoctor.R;
import com.sydevex.smartdoctor.databinding.ActivitySotaBinding;
import com.sydevex.smartdoctor.model.smartdoctor.SmartDoctorModel;
import com.sydevex.smartdoctor.view.common.SotaItemAnimation;
import com.sydevex.smartdoctor.view.common.SotaPicker;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaBindingAdapter;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaSmartDoctorViewModel;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class SotaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Current answer options; the integer tag on each answer button is an index into this list.
     */
    private ArrayList<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Ans> mAns;
    private TextView mTitleContent;
    private TextView mBack;
    private String[] heights;
    private String[] weights;
    /**
     * Created without a Looper argument on the thread that builds the activity, so every delayed
     * runnable below runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Guard against double taps: cleared at the start of onClick and set again by whichever path
     * finishes the action.
     */
    private boolean clickable = true;
    public ActivitySotaBinding binding;
    SotaBindingAdapter bindingAdapter;
    private LinearLayoutManager manager;
    private SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData mSmartDoctorRspModel;
    private SotaSmartDoctorViewModel mSotaSmartDoctorViewModel;
    /**
     * True once a fresh getMsg request has been issued, false while content is being restored from
     * cache; other classes read it through isMsgSource.
     */
    private boolean msgSource = true;

    public SotaBindingAdapter getBindingAdapter() {

        return bindingAdapter;
    }

    public boolean isMsgSource() {
        return msgSource;
    }

    public void setMsgSource(boolean msgSource) {
        this.msgSource = msgSource;
    }

    public SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData getSmartDoctorRspModel() {
        return mSmartDoctorRspModel;
    }

    public FlexboxLayout getSotaButton() {
        return binding.sotaView;
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerview;
    }

    public LinearLayoutManager getManager() {
        return manager;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public ArrayList<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Ans> getAns() {
        return mAns;
    }

    public void setSmartDoctorRspModel(SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData smartDoctorRspModel) {
        mSmartDoctorRspModel = smartDoctorRspModel;
    }

    public void setAns(ArrayList<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Ans> ans) {
        mAns = ans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sota);
        mSotaSmartDoctorViewModel = new SotaSmartDoctorViewModel(SotaActivity.this);
        init();
    }

    /**
     * Title bar model: only close() does anything, finishing the activity, and the other callbacks
     * are left empty.
     */
    TitleLayoutViewModel viewModel = new TitleLayoutViewModel(new ITitleViewModel() {
        @Override
        public void close() {
            finish();
        }

        @Override
        public void centerText() {

        }

        @Override
        public void rightText() {

        }

        @Override
        public void rightText2() {

        }
    }, "智能医生");

    private void init() {
        binding.setViewModel(viewModel);
        // Overrides smoothScrollToPosition so that every programmatic scroll below uses a scroller
        // with a capped duration.
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected int calculateTimeForScrolling(int dx) {
                                // 滚动距离最多按 4000 计算，避免长列表滚动过慢
                                if (dx > 4000) {
                                    dx = 4000;
                                }
                                // For example, a 12000 px jump is timed as if it were 4000 px, so
                                // long lists take no longer than a 4000 px scroll.
                                return super.calculateTimeForScrolling(dx);
                            }
                            @Override
                            public PointF computeScrollVectorForPosition(int targetPosition) {
                                // Delegates to the outer manager, which knows the vertical
                                // orientation and current layout, to get the scroll direction.
                                return manager.computeScrollVectorForPosition(targetPosition);
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        bindingAdapter = new SotaBindingAdapter();
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(bindingAdapter);
        // Starts over when compareTime rejects the stored stop time or the session flag is off;
        // otherwise the cached conversation is reused.
        if (!DateUtils.compareTime(ArchitectureApplication.mAPPCache.getSotaCacheTime()) || !ArchitectureApplication.mAPPCache.isSotaState()) {
            ArchitectureApplication.mAPPCache.setSotaState(true);
            // Both cached JSON strings are emptied so the restore path can never pick up a
            // previous session's data.
            ArchitectureApplication.mAPPCache.setSotaCacheData("");
            ArchitectureApplication.mAPPCache.setSotaAnswerCacheData("");
            // Zeros and empty text, in the argument order used later (answer id, action type,
            // story id, text), request the opening message.
            mSotaSmartDoctorViewModel.getMsg(0, 0, 0, "");
            msgSource = true;
        } else {
            msgSource = false;
            // Only the message list is parsed now; the answers are parsed inside the delayed
            // runnable.
            mSmartDoctorRspModel = JsonUtil.parse(ArchitectureApplication.mAPPCache.getSotaCacheData(), SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.class);
            // Runs 10 ms later on the UI thread, after onCreate has returned.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String answerCacheData = ArchitectureApplication.mAPPCache.getSotaAnswerCacheData();
                    SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData cacheAns = JsonUtil.parse(answerCacheData, SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.class);
                    // Both parses must succeed; if either yields null, both caches are cleared and
                    // a fresh opening request is made, as in the first branch.
                    if (mSmartDoctorRspModel != null && cacheAns != null) {
                        bindingAdapter.setItems(mSmartDoctorRspModel.getMsgs());
                        // getItemCount() is one past the last position, and the scroll goes to the
                        // end of the list.
                        manager.smoothScrollToPosition(binding.recyclerview, new RecyclerView.State(), bindingAdapter.getItemCount());
                        mAns = cacheAns.getAns();
                        // setButton waits a further 1600 ms before building the buttons.
                        setButton(mAns);
                    } else {
                        ArchitectureApplication.mAPPCache.setSotaCacheData("");
                        ArchitectureApplication.mAPPCache.setSotaAnswerCacheData("");
                        mSotaSmartDoctorViewModel.getMsg(0, 0, 0, "");
                        msgSource = true;
                    }
                }
            }, 10);
        }
        // Until this runs the RecyclerView keeps its default animator, so SotaItemAnimation
        // applies only to changes made after one second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerview.setItemAnimator(new SotaItemAnimation());
            }
        }, 1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records when the screen left view; init compares this time on the next launch to decide
        // whether to reuse the cache.
        ArchitectureApplication.mAPPCache.setSotaCacheTime(System.currentTimeMillis());
    }

    @Override
    public String getBaiduCountPageName() {
        return "智能医生";
    }

    @Override
    public void onClick(View v) {
        // Drops every tap while an earlier one is still being handled.
        if (!clickable) {
            return;
        }
        clickable = false;
        // The tag is an int set by setButton (the answer's position) or by setFailedButton (11).
        int who = (int) v.getTag();
        switch (who) {
            // Tags 0 through 7 select the mAns entry at the same index.
            case 0:
                requestNextStep(mAns.get(0));
                break;
            case 1:
                requestNextStep(mAns.get(1));
                break;
            case 2:
                requestNextStep(mAns.get(2));
                break;
            case 3:
                requestNextStep(mAns.get(3));
                break;
            case 4:
                requestNextStep(mAns.get(4));
                break;
            case 5:
                requestNextStep(mAns.get(5));
                break;
            case 6:
                requestNextStep(mAns.get(6));
                break;
            case 7:
                requestNextStep(mAns.get(7));
                break;
            // Tag 11 is the retry button: when offline it shows a toast and re-enables taps, and
            // when online it asks for a renewed message and leaves taps blocked.
            case 11:
                if (!UtilTool.isNetworkAvailable(this)) {
                    Toast.makeText(this, getResources().getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                    clickable = true;
                } else {
                    mSotaSmartDoctorViewModel.getRenewMsg();
                    Toast.makeText(this, getResources().getString(R.string.str_loading), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void addMsg(String content) {
        // Null or empty content adds no bubble.
        if (TextUtils.isEmpty(content))
            return;
        // Msgs is an inner class, so it needs an enclosing SmartDoctorRspData instance, and a
        // throwaway one is created here.
        SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs question = new SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData().new Msgs();
        question.setMsg(content);
        // 99：用户发出的消息
        question.setType(99);
        // Appends the user's bubble, then scrolls past the last item so it comes into view.
        bindingAdapter.loadMoreData(question);
        manager.smoothScrollToPosition(binding.recyclerview, new RecyclerView.State(), bindingAdapter.getItemCount());
    }

    private void changeMsg(final long ansid) {
        // Fresh arrays on each call; onDone indexes these same arrays to turn wheel positions back
        // into numbers.
        heights = SotaPicker.getHeight();
        weights = SotaPicker.getWeight();
        SotaPicker sotaPicker = new SotaPicker(this, heights, weights, new SotaPicker.OnSotaPickListener() {
            @Override
            public void onDone(int heightCurrentItem, int weightCurrentItem) {
                binding.sotaView.setVisibility(View.INVISIBLE);
                // For example, height index 125 and weight index 60 send "175|60" with action type
                // 11 under the current story id.
                mSotaSmartDoctorViewModel.getMsg(ansid, 11, mSmartDoctorRspModel.getStoryid(), heights[heightCurrentItem] + "|" + weights[weightCurrentItem]);
            }
        });
        WheelView heightWheelView = sotaPicker.getHeightWheelView();
        WheelView weightWheelView = sotaPicker.getWeightWheelView();
        heightWheelView.setLabel("CM");
        weightWheelView.setLabel("KG");
        heightWheelView.setVisibleItems(5);
        heightWheelView.setCyclic(true);
        weightWheelView.setVisibleItems(5);
        weightWheelView.setCyclic(true);
        // The defaults map to "175" cm (index 125 → 50 + 125) and "60" kg.
        heightWheelView.setCurrentItem(125);
        weightWheelView.setCurrentItem(60);
        sotaPicker.show();
        // Taps are re-enabled as soon as the picker shows; the answer buttons are hidden only if
        // the user confirms.
        clickable = true;
    }

    private void requestNextStep(SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Ans ans) {
        // dotype 1 forwards the answer and hides the buttons, leaving taps blocked. dotype 10
        // opens the chat or login, and dotype 11 opens the picker or login; these two re-enable
        // taps right away.
        switch (ans.getDotype()) {
            case 1:
                mSotaSmartDoctorViewModel.getMsg(ans.getAnsid(), 1, mSmartDoctorRspModel.getStoryid(), "");
                binding.sotaView.setVisibility(View.INVISIBLE);
                break;
            case 10:
                if (ArchitectureApplication.mUserCache.isLogined()) {
                    ImChatLaunchUtils.toFastChatPage();
                } else {
                    // Users who are not logged in are sent to the login route instead of the
                    // action.
                    RTCModuleTool.launchNormal(this, "/account/login");
                }
                clickable = true;
                break;
            case 11:
                if (ArchitectureApplication.mUserCache.isLogined()) {
                    changeMsg(ans.getAnsid());
                } else {
                    RTCModuleTool.launchNormal(this, "/account/login");
                }
                clickable = true;
                break;
        }
        // When show is 1, the answer text is echoed as a user message after any branch, including
        // a redirect to login.
        if (ans.getShow() == 1) {
            addMsg(ans.getContent());
        }
    }

    public void setButton(final ArrayList<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Ans> ans) {
        // Waits 1600 ms, then rebuilds the whole button row from scratch.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.sotaView.setVisibility(View.VISIBLE);
                binding.sotaView.removeAllViews();
                LayoutInflater from = LayoutInflater.from(SotaActivity.this);
                TextView textView;
                for (int i = 0; i < ans.size(); i++) {
                    textView = (TextView) from.inflate(R.layout.layout_sota_button, binding.sotaView, false);
                    textView.setText(ans.get(i).getContent());
                    // onClick indexes mAns with this tag, so the list passed here must be the one
                    // stored in mAns.
                    textView.setTag(i);
                    textView.setBackgroundResource(R.drawable.sota_user_bg);
                    // Opaque dark gray text (ARGB 0xff333333).
                    textView.setTextColor(0xff333333);
                    textView.setOnClickListener(SotaActivity.this);
                    binding.sotaView.addView(textView);
                }
            }
        }, 1600);
    }

    /**
     * Replaces the buttons at once with a single retry button; its text comes from the layout,
     * since none is set here.
     */
    public void setFailedButton() {
        binding.sotaView.removeAllViews();
        binding.sotaView.setVisibility(View.VISIBLE);
        TextView retry = (TextView) View.inflate(this, R.layout.layout_sota_button, null);
        // Tag 11 routes a tap on this button to the retry branch of onClick.
        retry.setTag(11);
        retry.setOnClickListener(this);
        binding.sotaView.addView(retry);
    }
}
