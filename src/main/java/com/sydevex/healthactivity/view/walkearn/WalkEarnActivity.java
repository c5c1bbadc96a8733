/*
 * Runs a screen where the user claims points for walking: it loads a detail response through
 * WalkEarnCenterViewModel, then fills a curved row of claimable step-tier bubbles, a row of daily
 * check-in days, and a numbered rule list, and animates the step count and progress ring. Every
 * detail response arrives in onOperationSucc, which calls getDetailSuccess and then
 * refreshIntegral while mData still holds the previous response, so old and new values can be
 * compared. Claiming a bubble plays a fly-to-points animation, sends walkEarn, and a successful
 * claim triggers a fresh detail load. Each onResume syncs step data from a device service, if one
 * is registered, through an EventBus round trip, and reloads the detail once the sync result
 * arrives.
 */
package com.sydevex.healthactivity.view.walkearn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.StepDataSourceTool;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.TurnLayoutManager;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityWalkEarnBinding;
import com.sydevex.healthactivity.model.walkearn.WalkEarnCenterModel;
import com.sydevex.healthactivity.model.walkearn.WalkEarnModel;
import com.sydevex.healthactivity.viewmodel.checkin.WalkEarnCenterViewModel;
import com.sydevex.healthsign.TodayStepNotifyUtils;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.WXUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des: 步数赚积分
 */
public class WalkEarnActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    /**
     * Adapter for the step-tier bubbles; the list below is cleared and refilled in place on every
     * detail refresh, so the adapter keeps the same list object.
     */
    private CommonAdapter<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems> mAdapterIntegral;
    private List<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems> mDataIntegral;
    private RecyclerView.Adapter mAdapterDays;
    private List<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.WalkEarnDetail.DayList> mDataDays;
    private ActivityWalkEarnBinding mBinding;
    private Context mContext;
    /**
     * Set once the last bubble position has been bound, so the floating animators are created only
     * during the first binding pass and rebinds after a refresh add none.
     */
    private boolean mHasAnim;
    /**
     * Clamped toolbar scroll offset in pixels, from 0 to the 100dp fade height, that drives the
     * toolbar background alpha.
     */
    private int mScrollY;
    //下一个领取的步数
    private int mNextRewardStep = 0;

    private CommonAdapter<String> mAdapterRule;
    private List<String> mDataRules;
    /**
     * Last detail response; it is assigned only after getDetailSuccess has run, so during a
     * refresh it still holds the previous data for comparisons.
     */
    private WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData mData;
    private StepDataSourceTool.DataSourceType mSourceType;

    private static final int ANIM_TOTAL_TIME = 1000;

    private CountDownTimer countDownTimer;

    /**
     * Screen position of the points label, measured on the first claim and reused, with x at index
     * 0 and y at index 1.
     */
    private int[] locationCenter;
    private WalkEarnCenterViewModel viewModel;
    /**
     * Maps adapter position to its last bound holder, so the claim button can find the on-screen
     * view of the first claimable bubble.
     */
    private final Map<Integer, ViewHolder> viewHolderMap = new HashMap<>();
    /**
     * Every floating animator started in the bubble adapter, kept so onDestroy can cancel the
     * infinite animations.
     */
    private final List<ObjectAnimator> mFloatAnimators = new ArrayList<>();

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(WalkEarnCenterViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mContext = WalkEarnActivity.this;
        // The binding must exist before initStatusBar, which pads and recolors the toolbar through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_walk_earn);
        mBinding.setTitleViewModel(this);

        initStatusBar();
        mBinding.tvCurrentStepNum.setTypeface(mTypeFace);
        mBinding.rlResource.setOnClickListener(this);
        mBinding.tvPoint.setOnClickListener(this);
        mBinding.tvGetScore.setOnClickListener(this);
        // The three adapter setups below create the lists and adapters that getDetailSuccess and
        // refreshIntegral clear and refill when a detail response is handled.
        getDetail();
        integralAdapter();
        daysAdapter();
        ruleAdapter();
    }

    private void initStatusBar() {
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            //内容延伸到状态栏下，状态栏文字保持浅色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // From API 21 the content is laid out under the status bar, so the toolbar is padded by
        // the status bar height to keep the title below it; older versions get no padding.
        if (Build.VERSION.SDK_INT < 21) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            int top = DensityUtil.getStatusBarHeight();
            mBinding.toolbar.setPadding(0, top, 0, 0);
        }

        mBinding.title.btnTitleRight.setTextColor(Color.parseColor("#ccffffff"));

        // Fades the toolbar in over the top 100dp of scrolling, then switches to the opaque title
        // style; the branch is chosen from the previous scroll position, not the current one.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private final int h = DensityUtil.dip2px(mContext, 100);//顶部100dp内开始渐变
            // White with its alpha byte cleared, so only the computed alpha has to be ORed into
            // the top byte.
            private final int whiteColor = ContextCompat.getColor(mContext, R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While the last position was in the upper half of the fade zone, the toolbar
                // stays transparent-to-white with light text; once it passes h/2 the else branch
                // uses the solid background and dark title colors.
                if (lastScrollY < h / 2) {
                    scrollY = Math.min(h, scrollY);
                    if (Build.VERSION.SDK_INT >= 23) {
                        //内容延伸到状态栏下，状态栏文字保持浅色
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha scales linearly with scroll: with h = 300px and scrollY = 150, alpha
                    // is 255 * 150 / 300 = 127, giving a color of 0x7Fffffff.
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | whiteColor);
                    mBinding.title.textTitleCenter.setTextColor(getResources().getColor(R.color.white));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back_white);
                    mBinding.title.btnTitleRight.setTextColor(Color.parseColor("#ccffffff"));
                } else {
                    // The light-status-bar flag makes the status bar icons dark so they stay
                    // visible over the solid toolbar background.
                    if (Build.VERSION.SDK_INT >= 23) {
                        //更改状态栏图标、文字颜色
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    mBinding.toolbar.setBackgroundResource(R.drawable.group_bottom_line_bg);
                    mBinding.title.textTitleCenter.setTextColor(getResources().getColor(R.color.title_center_color));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back);
                    mBinding.title.btnTitleRight.setTextColor(getResources().getColor(R.color.title_right_color));
                }
                lastScrollY = scrollY;
            }
        });
    }

    private void integralAdapter() {
        // Lays out the bubbles horizontally along a turning path; its arguments set a 170dp radius
        // and a 360 value.
        TurnLayoutManager layoutManager = new TurnLayoutManager(mContext, Gravity.END, RecyclerView.HORIZONTAL, 360, DensityUtil.dip2px(mContext, 170), false);
        mBinding.rvWater.setLayoutManager(layoutManager);
        mDataIntegral = new ArrayList<>();
        mAdapterIntegral = new CommonAdapter<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems>(mContext, R.layout.adapter_walk_integral, mDataIntegral) {
            @Override
            protected void convert(ViewHolder holder, WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems integralItems, int position) {

                // Remembers the holder for this position for the claim button lookup; a rebind
                // overwrites the earlier holder for the same position.
                viewHolderMap.put(position, holder);
                holder.itemView.clearAnimation();
                // State "1" hides the bubble, "2" shows a bright claimable bubble, and "3" shows a
                // dimmed bubble that has not been reached yet; any other state only updates the
                // texts and click listener.
                switch (integralItems.state) {
                    case "1"://已领取
                        holder.itemView.setVisibility(View.GONE);
                        break;
                    case "2"://可领取
                        // A bubble hidden by a claim animation is restored when rebound
                        // in state "2".
                        holder.itemView.setTranslationX(0);
                        holder.itemView.setTranslationY(0);
                        holder.itemView.setAlpha(1f);
                        holder.itemView.setScaleX(1f);
                        holder.itemView.setScaleY(1f);
                        holder.itemView.setVisibility(View.VISIBLE);
                        //尚未启动过浮动动画时才启动
                        if (!mHasAnim) {
                            ObjectAnimator objectAnimator;
                            // Even and odd positions start at opposite ends of the 30px float, so
                            // neighboring bubbles bob out of phase.
                            if (position % 2 == 0) {
                                objectAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationY", 30, 0, 30);
                            } else {
                                objectAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationY", 0, 30, 0);
                            }
                            objectAnimator.setDuration(3000);
                            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());//插值器
                            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            objectAnimator.start();
                            // The infinite repeat never ends by itself, so the animator is kept
                            // here for onDestroy to cancel.
                            mFloatAnimators.add(objectAnimator);
                        }
                        holder.setBackgroundRes(R.id.tv_integral, R.drawable.ic_integral_ok);
                        holder.setTextColorRes(R.id.tv_step, R.color.white);
                        holder.setTextColorRes(R.id.tv_integral, R.color.white);
                        break;
                    case "3"://领取预热（不可以领取）
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.setBackgroundRes(R.id.tv_integral, R.drawable.ic_integral_cannot);
                        holder.setTextColorRes(R.id.tv_step, R.color.half_white);
                        holder.setTextColorRes(R.id.tv_integral, R.color.half_white);
                        break;
                }

                holder.setText(R.id.tv_step, integralItems.walkCount + "步");
                holder.setText(R.id.tv_integral, "+" + integralItems.integral);
                // Each bind installs a new click listener bound to this position's current item,
                // so a click always acts on the latest data.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClick(integralItems, holder.itemView);
                    }
                });
                // Reaching the last position ends the first full binding pass; later binds skip
                // creating floating animators.
                if (position == mDataIntegral.size() - 1) {
                    mHasAnim = true;
                }
            }
        };
        mBinding.rvWater.setAdapter(mAdapterIntegral);
    }

    private void ruleAdapter() {
        // The rule list is never scrolled by itself; it relies on the outer NestedScrollView.
        mBinding.rvRules.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        mDataRules = new ArrayList<>();
        mAdapterRule = new CommonAdapter<String>(mContext, R.layout.item_earn_rule, mDataRules) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Rules are numbered from 1 in the form "1、text".
                SpannableString spannableString = new SpannableString((position + 1) + "、" + s);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_3));
                // Indices 0 to 2 cover a one-digit number and its separator, shown in the darker
                // gray, and the rest of the rule uses the lighter gray.
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_6));
                spannableString.setSpan(span, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView = holder.getView(R.id.tv_rule);
                textView.setText(spannableString);
            }
        };
        mBinding.rvRules.setAdapter(mAdapterRule);
    }


    /**
     * Handles a tap on a bubble or on the claim button; it requires a network connection and does
     * nothing with the item when offline.
     */
    private void itemClick(WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems integralItems, View view) {
        if (!UtilTool.isNetworkAvailable(mContext)) {
            ToastUtil.showToast(mContext, getString(R.string.str_network_msg));
            return;
        }
        switch (integralItems.state) {
            case "1"://已领取

                ToastUtil.showToast(mContext, "已领取");
                break;
            case "2"://可领取
                // The claim request is sent only after the fly-to-points animation ends and the
                // bubble is hidden; if the request fails, onOperationFail rebinds, and a bubble
                // still in state "2" is restored.
                playGetPointAnim(view, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                        walkEarn(integralItems);
                    }
                });
                break;
            case "3"://领取预热（不可以领取）
                // Remaining steps is the tier minus the current count, with a negative count
                // treated as 0: tier 5000 and count 3200 gives 1800.
                ToastUtil.showToast(mContext, getString(R.string.next_reward_step, integralItems.walkCount - Math.max(mData.stepCount, 0)));
                break;
        }
    }

    private void playGetPointAnim(View view, Animator.AnimatorListener listener) {

        // The points label position is measured once, on the first claim, and then reused.
        if (locationCenter == null) {
            locationCenter = new int[2];
            mBinding.tvPoint.getLocationOnScreen(locationCenter);
        }

        // vY takes the x coordinate at index 0 and vX the y coordinate at index 1; the animators
        // below use them so that each axis matches.
        int vY = locationCenter[0];
        int vX = locationCenter[1];

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        int x = location[0];

        // The translation ends with the bubble's top-left corner on the points label: a bubble at
        // (300, 900) and a label at (100, 200) move by -200 on x and -700 on y.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -y + vX);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, -x + vY);

        // The bubble shrinks and fades to half while it flies; the caller's end listener then sets
        // it to GONE.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f);

        AnimatorSet set = new AnimatorSet();

        set.playTogether(translationY, translationX, alpha, scaleX, scaleY);
        // All five animators run together for 400ms, and the listener's onAnimationEnd fires when
        // the whole set ends.
        set.setDuration(400);
        set.addListener(listener);
        set.start();
    }

    private void daysAdapter() {
        mBinding.rvDays.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataDays = new ArrayList<>();
        mAdapterDays = new CommonAdapter<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.WalkEarnDetail.DayList>(mContext, R.layout.adapter_walk_earn, mDataDays) {
            @Override
            protected void convert(ViewHolder holder, WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.WalkEarnDetail.DayList day, int position) {
                holder.setText(R.id.tv_day, day.day + "天");
                // State 1 marks a lit day: the text turns white on a blue background, and any
                // other state is gray.
                if (day.state == 1) {//点亮
                    holder.setTextColorRes(R.id.tv_day, R.color.white);
                    holder.setTextColorRes(R.id.tv_point, R.color.white);
                    holder.setBackgroundRes(R.id.tv_point, R.drawable.shape_blue);
                } else {
                    holder.setTextColorRes(R.id.tv_day, R.color.cybase_gray_9);
                    holder.setTextColorRes(R.id.tv_point, R.color.cybase_gray_6);
                    holder.setBackgroundRes(R.id.tv_point, R.drawable.shape_gray_ddd);
                }

                // A day with no positive reward shows "-" instead of "+0".
                String realScore = day.integral > 0 ? "+" + day.integral : "-";
                //判断是否是7天打卡
                if (day.day % 7 == 0) {
                    // Every seventh day shows a gift icon whose image follows the lit state.
                    holder.setVisible(R.id.iv_gif, true);
                    holder.setBackgroundRes(R.id.iv_gif, day.state == 1 ? R.drawable.ic_earn_gift_ok : R.drawable.ic_earn_gift);
                } else {
                    holder.setVisible(R.id.iv_gif, false);
                }

                holder.setText(R.id.tv_point, realScore);
                holder.itemView.setBackgroundResource(day.state == 1 ? R.drawable.shape_walk_earn_blue : R.drawable.shape_walk_earn_gray);

            }
        };
        mBinding.rvDays.setAdapter(mAdapterDays);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first, so the step notification is refreshed and the
        // data is synced each time the screen returns.
        super.onResume();
        TodayStepNotifyUtils.notifyStep();
        syncSportData();
    }

    private void syncSportData() {

        // The device sync service is looked up by route; without it the detail is simply reloaded.
        IDeviceBindCB deviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        if (deviceBindCB != null) {
            // Registration is guarded because this runs on every resume and on the data-source
            // tap, and a second register call would be rejected; the result handler unregisters
            // once the event arrives.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            deviceBindCB.syncSportData();
        }else {
            getDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent result) {

        // Unregisters on the first result, so each sync request gets exactly one reload from this
        // handler.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        CLog.e("walklogicdeviceDataSyncResult---status: " + result);

        ToastUtil.showToast(getString(R.string.step_sync_success));

        // Reloads the detail so the bubbles and step count reflect the synced steps.
        getDetail();

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(mContext, model.getMessage());
        }
        // Rebinds the bubbles so that one hidden by a claim animation shows again, since its data
        // is still in state "2".
        mAdapterIntegral.notifyDataSetChanged();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof WalkEarnCenterModel.WalkEarnCenterRspModel) {
            WalkEarnCenterModel.WalkEarnCenterRspModel rspModel = (WalkEarnCenterModel.WalkEarnCenterRspModel) model;
            // getDetailSuccess must run before mData is replaced, because it and refreshIntegral
            // compare the new data with the previous response held in mData.
            getDetailSuccess(rspModel.data);
            mData = rspModel.data;
        } else if (model instanceof WalkEarnModel.WalkEarnRspModel) {
            // A successful claim triggers a full detail reload, which refreshes the bubble states
            // and the points total.
            getDetail();
        }
    }

    private void getDetailSuccess(WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData data) {
        if (data == null) {
            return;
        }

        WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.WalkEarnDetail walkEarnDetail = data.walkEarnDetail;

        if (walkEarnDetail != null) {
            if (!TextUtils.isEmpty(walkEarnDetail.extraReward)) {
                int len = walkEarnDetail.extraReward.length();
                SpannableString spannableString = new SpannableString(getString(R.string.days_rule, walkEarnDetail.extraReward));
                // Coloring depends on where days_rule places the reward: index 5 is one green
                // character, and the reward text ends three characters before the end. With a
                // 2-character reward in a 20-character string, cEnd is 17 and cAfter is 15, so
                // characters 15 and 16 are green.
                int cBefore = 5;
                int cStart = cBefore + 1;
                int cEnd = spannableString.length() - 3;
                int cAfter = cEnd - len;
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_6)), 0, cBefore, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_common_green)), cBefore, cStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_6)), cStart, cAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_common_green)), cAfter, cEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_6)), cEnd, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvDaysRule.setText(spannableString);
            }
        }
        // Shows the points total; tapping it opens the points page through onClick.
        mBinding.tvPoint.setText(String.valueOf(data.integral));

        refreshIntegral(data);

        List<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.WalkEarnDetail.DayList> dayLine = new ArrayList<>();
        if (walkEarnDetail != null) {
            dayLine = walkEarnDetail.dayLine;
        }

        // A missing detail leaves dayLine as an empty list, so no days are shown and no item
        // spacing is added.
        int size = dayLine.size();
        //间距只在首次计算
        if (mBinding.rvDays.getItemDecorationCount() == 0 && size > 0) {
            // The day row spacing is computed once: at density 3 with 7 days, 60 + 39 * 7 = 333dp
            // = 999px, so on a 1080px screen each gap is (1080 - 999) / 7 = 11px.
            int space = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(mContext, 60 + 39 * size);
            mBinding.rvDays.addItemDecoration(new DividerGridItemDecoration(mContext, space / size));
        }

        // Clearing and notifying before refilling makes the adapter drop all old rows before the
        // new list is bound.
        mDataDays.clear();
        mAdapterDays.notifyDataSetChanged();
        mDataDays.addAll(dayLine);
        mAdapterDays.notifyDataSetChanged();

        // mData still holds the previous response here. A continuous-day count going from 6 to 0
        // mod 7 (for example 13 to 14) means a week was just completed, so the extra-reward dialog
        // is shown.
        if (mData != null && mData.walkEarnDetail != null && walkEarnDetail != null) {
            //这里表示完成了一周的7天领取任务
            if (mData.walkEarnDetail.continuousDay % 7 == 6 && data.walkEarnDetail.continuousDay % 7 == 0) {
                //弹窗签写送积分
                signSucc(data.walkEarnDetail.extraReward);
            }
        }

        // Replaces the rule list in place; data.rule is added with addAll, so it has to be
        // non-null.
        mDataRules.clear();
        mAdapterRule.notifyDataSetChanged();
        mDataRules.addAll(data.rule);
        mAdapterRule.notifyDataSetChanged();

    }


    /**
     * Rebuilds the bubbles, the next reward threshold, the step count and progress animation, and
     * the claim button and header layout from one detail response.
     */
    private void refreshIntegral(WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData data) {
        mNextRewardStep = 0;
        List<WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems> integralItems = data.integralItems;

        boolean canEarn = false;

        // Computes mNextRewardStep as the smallest tier still in state "3", and sets canEarn if
        // any tier is in state "2": tiers 8000 and 5000 in state "3" give 5000, and with no state
        // "3" tier it stays 0.
        for (int i = 0; i < integralItems.size(); i++) {
            WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems walkEarn = integralItems.get(i);
            int walkCount = walkEarn.walkCount;
            if ("3".equals(walkEarn.state)) {
                //取最小的一个下一领取步数
                if (mNextRewardStep == 0) {
                    mNextRewardStep = walkCount;
                } else {
                    mNextRewardStep = Math.min(walkCount, mNextRewardStep);
                }
            } else if ("2".equals(walkEarn.state)) {
                //可领取
                canEarn = true;
            }
        }

        if (mBinding.rvWater.getItemDecorationCount() == 0) {
            int size = integralItems.size();
            // The bubble spacing is added once: with 5 items at density 2, 71 * 5 = 355dp = 710px,
            // so on a 1080px screen each gap is 370 / 5 = 74px.
            int space = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(mContext, 71 * size);
            mBinding.rvWater.addItemDecoration(new DividerGridItemDecoration(mContext, space / size));
        }

        // The bubbles are cleared and refilled so that every position is bound again with its new
        // state.
        mDataIntegral.clear();
        mAdapterIntegral.notifyDataSetChanged();
        mDataIntegral.addAll(integralItems);
        mAdapterIntegral.notifyDataSetChanged();

        String tvStep = getString(R.string.empty_step);

        // A negative step count leaves the empty-step placeholder and skips the progress
        // animation.
        if (data.stepCount >= 0) {
            tvStep = String.valueOf(data.stepCount);
            //进度条总步数：最后一档步数占进度的80%
            int progressTotalSize = (int) (integralItems.get(integralItems.size() - 1).walkCount / 0.8f);
            // The last tier is treated as 80% of the ring: with a last tier of 10000 the total is
            // 12500. The count-up replays only on the first load or when the step count changed
            // since mData.
            if (mData == null || mData.stepCount != data.stepCount) {
                startCircleAnimation(data.stepCount, progressTotalSize, mBinding.tvCurrentStepNum, mBinding.pbDetailProgress);
            }
        }

        // The final count is written at once; a running count-up timer then overwrites it with
        // rising values until its onFinish writes the final value again.
        mBinding.tvCurrentStepNum.setText(tvStep);
        mBinding.tvDeviceName.setText(TextUtils.isEmpty(data.sources) ? "手机计步" : data.sources);

        // Defaults are for the tall header with a 101dp step offset and a 270dp button offset; the
        // fully-claimed case switches to the small header.
        int rlHeadRes = R.drawable.bg_walk_earn_head;
        int stepMargin = DensityUtil.dip2px(mContext, 101);
        int scoreMargin = DensityUtil.dip2px(mContext, 270);

        if (canEarn) {
            //显示能领取的布局
            mBinding.tvGetScore.setBackgroundResource(R.drawable.ic_earn_btn_ok);
            mBinding.tvGetScore.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvGetScore.setText(getString(R.string.earn_walk));
            mBinding.tvGetScore.setClickable(true);

        } else {
            String tvBtn;

            //全部领取完
            if (mNextRewardStep == 0) {
                //背景换成小高度的
                rlHeadRes = R.drawable.bg_walk_earn_head_small;
                // With nothing claimable and no tier left in state "3", the header shrinks and
                // both views move up by 55dp.
                stepMargin = DensityUtil.dip2px(mContext, 46);
                scoreMargin = DensityUtil.dip2px(mContext, 215);
                tvBtn = getString(R.string.earn_tomorrow);
            } else {
                // The button text shows the steps left to the nearest tier, with a negative count
                // treated as 0.
                tvBtn = getString(R.string.next_reward_step, mNextRewardStep - Math.max(data.stepCount, 0));
            }

            mBinding.tvGetScore.setBackgroundResource(R.drawable.ic_earn_btn_no);
            mBinding.tvGetScore.setTextColor(Color.parseColor("#660784FF"));
            mBinding.tvGetScore.setText(tvBtn);
            // The claim button turns non-clickable while nothing can be claimed.
            mBinding.tvGetScore.setClickable(false);
        }

        mBinding.rlHead.setBackgroundResource(rlHeadRes);

        // The step block's top margin follows the header size chosen above.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlStep.getLayoutParams();
        layoutParams.topMargin = stepMargin;
        mBinding.rlStep.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.tvGetScore.getLayoutParams();
        layoutParams.topMargin = scoreMargin;

        mBinding.tvGetScore.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the step text and ring progress up over ANIM_TOTAL_TIME, in equal steps.
     */
    public void startCircleAnimation(int stepCurrent, int maxStep, TextView tvStepTarget, CircleProgressBar progressBar) {

        // Progress is a percentage of maxStep: 6000 of 12500 gives 48.
        int progress = (int) (stepCurrent / (float) maxStep * 100);

        // Zero or negative steps start no timer, so the text stays as set by the caller.
        if (stepCurrent <= 0) {
            return;
        }
        // Below 30 steps there is one tick per step; from 30 there are 30 ticks, or 50 above 5000.
        // For example, 6000 steps tick 50 times, every 20ms.
        int times = stepCurrent;
        if (stepCurrent >= 30) {
            times = stepCurrent > 5000 ? 50 : 30;
        }

        final int finalTimes = times;

        //在1秒动画时间内分times次刷新
        countDownTimer = new CountDownTimer(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME / times) {
            int count = 0;

            @Override
            public void onTick(long millisUntilFinished) {

                count++;

                // Uses integer division, so with 6000 steps and 50 ticks the text rises 120 per
                // tick; remainders are made up by onFinish, which writes the exact count.
                int i = stepCurrent / finalTimes * count;

                float progressAnim = ((float) progress / finalTimes) * count;

                // The timer is cancelled only when both targets are null; otherwise both are
                // written.
                if (tvStepTarget == null && progressBar == null) {
                    cancel();
                } else {
                    tvStepTarget.setText(String.valueOf(i));
                    progressBar.setProgress(progressAnim);
                }
            }

            @Override
            public void onFinish() {
                if (tvStepTarget == null && progressBar == null) {
                    cancel();
                } else {
                    // Sets the exact final values, since the tick count within the interval is not
                    // guaranteed to reach finalTimes.
                    progressBar.setProgress(progress);
                    tvStepTarget.setText(String.valueOf(stepCurrent));
                }

            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the count-up so it does not keep writing to the views after the screen leaves the
        // foreground; the next refresh sets the step text again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The floating animators repeat forever, so each one is cancelled here before the list is
        // cleared.
        for (ObjectAnimator animator : mFloatAnimators) {
            animator.cancel();
        }
        mFloatAnimators.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public String centerText() {
        return "走路赚积分";
    }

    @Override
    public String rightText() {
        return getString(R.string.change_data_source);
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        // The right title button opens the step data source settings.
        RTCModuleTool.launchNormal(mContext, "/application/StepDataSource");
    }

    @Override
    public String getBaiduCountPageName() {
        return "走路赚积分";
    }

    /**
     * Shows the weekly check-in success dialog with the extra reward; confirming opens the mall
     * web page and cancelling only closes the dialog.
     */
    public void signSucc(String extraReward) {
        String dialogMsg = mContext.getResources().getString(R.string.dialog_msg, extraReward);
        DialogueUtil.showCheckInSuccess(mContext, extraReward, dialogMsg, R.drawable.icon_sign_success, new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
                RTCModuleTool.launchNormal(getApplicationContext(), "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests the detail; its result returns through onOperationSucc or onOperationFail.
     */
    private void getDetail() {
        viewModel.detail();
    }

    /**
     * Sends the claim with the tier's business id and step threshold; success returns a
     * WalkEarnRspModel, which triggers a reload.
     */
    private void walkEarn(WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems integralItems) {
        viewModel.walkEarn(integralItems.businessId, integralItems.walkCount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_point) {
            RTCModuleTool.launchNormal(mContext, "/other/my_points");
        } else if (id == R.id.tv_get_score) {
            // Claims the first state "2" bubble in list order, using the view of the holder last
            // bound at that index.
            for (int i = 0; i < mDataIntegral.size(); i++) {
                WalkEarnCenterModel.WalkEarnCenterRspModel.WalkEarnCenterData.IntegralItems walkEarn = mDataIntegral.get(i);
                if (walkEarn.state.equals("2")) {
                    itemClick(walkEarn, viewHolderMap.get(i).itemView);
                    return;
                }
            }
            // Shows the remaining steps to the nearest tier when no bubble is claimable.
            ToastUtil.showToast(mContext, getString(R.string.next_reward_step, mNextRewardStep - Math.max(mData.stepCount, 0)));
        } else if (id == R.id.rl_resource) {
            //非内部应用，并且已绑定微信
            if (!ArchitectureApplication.mAppConfig.innerApp && ArchitectureApplication.mUserCache.getOtherUserInfo().isBindWeiXin()) {
                //微信同步步数
                WXUtils.wxStep();
            } else {
                //运动设备步数同步
                syncSportData();
            }
        }
    }
}
