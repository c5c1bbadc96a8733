/*
 * Runs the daily check-in screen: it fetches the user's points, a seven-day check-in streak, the
 * list of point tasks and the daily reminder setting, and lets the user check in, open tasks and
 * switch reminders. Every server call goes through the view model, and each reply comes back to
 * onOperationSucc or onOperationFail, where the response type decides which part of the screen to
 * update. A successful check-in or reminder change triggers a fresh detail request, and onResume
 * also refetches, so the screen always redraws from the latest server state. The shared field
 * mDetailData is null until the first detail reply, and the click handlers guard on it.
 */
package com.sydevex.healthactivity.view.checkin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.SystemNoticeUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityCheckInCenterBinding;
import com.sydevex.healthactivity.model.checkin.CheckInCenterModel;
import com.sydevex.healthactivity.model.checkin.CheckInModel;
import com.sydevex.healthactivity.model.checkin.CheckInNotifyModel;
import com.sydevex.healthactivity.viewmodel.checkin.CheckInCenterViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.suke.widget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own title-bar callback (left, right and center text) and as the click listener for
 * the header, the points text, the mall icon and the check-in button.
 */
public class CheckInCenterActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    private ActivityCheckInCenterBinding mBinding;
    private Context mContext;
    private CheckInCenterViewModel viewModel;
    /**
     * Backing list for the seven-cell streak grid; the list is cleared and refilled in place on
     * each detail reply, so the adapter keeps pointing at the same list.
     */
    private List<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.CheckInDayLine> mDayLine;
    private CommonAdapter<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.CheckInDayLine> mAdapterCheckIn;
    /**
     * Backing list for the task rows, refilled in place the same way as mDayLine.
     */
    private List<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.Task> mTaskPoints;
    private CommonAdapter<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.Task> mAdapterTask;
    /**
     * Last clamped scroll offset, stored by the scroll listener while the toolbar is fading in.
     */
    private int mScrollY;
    /**
     * Point reward of the cell marked as today, captured while the streak grid binds. The success
     * dialog shows this value after a check-in.
     */
    private int mAddPoint;
    /**
     * Latest detail payload; null until the first detail reply arrives, which is why the click,
     * switch and rule handlers return early while it is null.
     */
    private CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData mDetailData;
    /**
     * Four dp converted to pixels once, then used for the connector line widths and margins in the
     * streak grid.
     */
    private int mDp4;

    @Override
    public String getBaiduCountPageName() {
        // Page name reported for analytics; it is the same string as the title.
        return this.getString(R.string.check_in_center);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this activity, so the view model survives configuration changes; BaseActivity
        // receives it through the return value.
        viewModel = new ViewModelProvider(this).get(CheckInCenterViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContext = this;
        mDp4 = DensityUtil.dip2px(this, 4);
        // The layout must be bound before initStatusBar and the listener setup, because both read
        // views from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_center);
        mBinding.setTitleViewModel(this);
        initStatusBar();
        String appName = ArchitectureApplication.getAppName();
        // The mall icon and its label are hidden for one fixed set of app names and shown for
        // another. For any name in neither list the views keep their layout default.
        switch (appName) {
            case "华为健康管家":
            case "e警康":
            case "卫士康":
            case "e鹭健康":
            case "39号驿站":
            case "丰警e站":
            case "幸福e警":
            case "幸福昌警":
            case "情怀驿站":
            case "航天呦呦健康":
            case "民警健康管家":
                mBinding.ivMall.setVisibility(View.GONE);
                mBinding.tvMall.setVisibility(View.GONE);
                break;
            case "东胜公安健康管家":
            case "歌健康":
            case "水城卫士康":
            case "健康金盾":
            case "咚咚健康管家":
            case "康卫e检":
            case "康警在线":
            case "爱警健康":
                mBinding.ivMall.setVisibility(View.VISIBLE);
                mBinding.tvMall.setVisibility(View.VISIBLE);
                break;
        }

        mBinding.llHead.setOnClickListener(this);
        mBinding.tvMsgPoint.setOnClickListener(this);
        mBinding.ivMall.setOnClickListener(this);
        mBinding.tvCheckIn.setOnClickListener(this);

        // Reminder switch. State 1 means reminders are on and state 2 means they are off.
        mBinding.btnPrivacy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mDetailData == null) {
                    return;
                }

                // These two guards let setChecked calls that only mirror the server state pass
                // without prompting. Such calls come from resetCheckState and getDetailSuccess,
                // and without the guards they would reopen the dialogs.
                if (isChecked && mDetailData.checkinDetail.nofityState == 1) {
                    return;
                }

                if (!isChecked && mDetailData.checkinDetail.nofityState == 2) {
                    return;
                }

                if (isChecked) {
                    // Turning reminders on needs system notification permission first. Without it
                    // a dialog appears instead of the time picker.
                    if (!SystemNoticeUtil.checkNotifySetting(mContext)) {

                        DialogueUtil.showNewDialog(mContext, getString(R.string.str_hint),
                                getString(R.string.open_notice_msg), getString(R.string.cancel),
                                getString(R.string.open_right_now), new DialogueUtil.DialogOKInterface() {
                                    @Override
                                    public void onDialogListener(AlertDialog dialog) {
                                        dialog.dismiss();

                                        // The declining path puts the switch back to the server
                                        // state.
                                        resetCheckState();
                                    }

                                    @Override
                                    public void onDialogCancelListener(AlertDialog dialog) {
                                        dialog.dismiss();
                                        // This path opens the system notification settings and
                                        // leaves the switch as it is. When the user returns,
                                        // onResume refetches the detail and redraws the switch
                                        // from the server state.
                                        SystemNoticeUtil.openNotifySetting(mContext);

                                    }
                                }).setCancelable(false);

                        return;
                    }
                    // With permission granted, the time picker collects the reminder time. The
                    // picker's own callbacks send the request or revert the switch.
                    getTimePicker().show();
                } else {

                    String title = getString(R.string.close_notify);
                    String content = getString(R.string.close_daily_notify);
                    String learTab = getString(R.string.i_think);
                    String rightTab = getString(R.string.close_right_now);

                    DialogueUtil.showNewDialog(mContext, title,
                            content, learTab, rightTab, new DialogueUtil.DialogOKInterface() {
                                @Override
                                public void onDialogListener(AlertDialog dialog) {
                                    dialog.dismiss();
                                    resetCheckState();
                                }

                                @Override
                                public void onDialogCancelListener(AlertDialog dialog) {
                                    dialog.dismiss();
                                    // Turning reminders off still sends a time: the current time
                                    // as HH:mm, with state 2.
                                    viewModel.notifyState(DateUtils.getCurrentTime("HH:mm"), 2);

                                }
                            }).setCancelable(false);
                }
            }
        });

        mDayLine = new ArrayList<>();
        // Seven columns, so a seven-entry day line fills one row, and positions 0 and 6 are the
        // row's outer ends.
        mBinding.rvDays.setLayoutManager(new GridLayoutManager(this, 7));

        mAdapterCheckIn = new CommonAdapter<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.CheckInDayLine>(this,
                R.layout.adapter_check_in, mDayLine) {
            @Override
            protected void convert(ViewHolder holder, CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.CheckInDayLine dayLine, int position) {
                View lineLeft = holder.getView(R.id.line_left);
                View lineRight = holder.getView(R.id.line_right);

                RelativeLayout.LayoutParams layoutParamsLeft = (RelativeLayout.LayoutParams) lineLeft.getLayoutParams();
                RelativeLayout.LayoutParams layoutParamsRight = (RelativeLayout.LayoutParams) lineRight.getLayoutParams();

                // Each cell has connector lines on both sides. The first cell has only a short
                // left stub and a right line pushed in by 4dp, the last cell gets a short right
                // line with a right margin, and middle cells get 8dp lines on both sides so
                // neighbouring cells join up.
                if (position == 0) {
                    layoutParamsRight.leftMargin = mDp4;
                    layoutParamsLeft.width = mDp4;
                } else if (position == 6) {
                    layoutParamsRight.rightMargin = mDp4;
                    layoutParamsRight.width = mDp4;
                } else {
                    layoutParamsRight.leftMargin = 0;
                    layoutParamsRight.rightMargin = 0;
                    layoutParamsRight.width = mDp4 * 2;

                    layoutParamsLeft.width = layoutParamsRight.width;
                }

                lineLeft.setLayoutParams(layoutParamsLeft);
                lineRight.setLayoutParams(layoutParamsRight);

                ImageView ivIcon = holder.getView(R.id.iv_icon);
                // The gift icon shows on every seventh day, for example day 7 or 14, and is only
                // hidden on other days. INVISIBLE is used so the cell keeps its layout.
                if (dayLine.day % 7 == 0) {
                    ivIcon.setVisibility(View.VISIBLE);
                } else {
                    ivIcon.setVisibility(View.INVISIBLE);
                }

                holder.setText(R.id.tv_day, dayLine.day + "天");

                // Picks which cell is labeled as today. If the user has already checked in, today
                // is the last completed day: with continuousDay 3 that is index 2, and with 10 it
                // is capped at index 6. If not, today is the next day: with continuousDay 3 that
                // is index 3, with 0 it is index 0, and with 9 it is capped at 6.
                if (mDetailData.checkinDetail.checkinState == 1) {//今天已签到

                    if (position == Math.min(mDetailData.checkinDetail.continuousDay, 7) - 1) {
                        holder.setText(R.id.tv_day, "今天");
                        mAddPoint = dayLine.integral;
                    }
                } else {
                    //今天未签到
                    if (position == Math.min(mDetailData.checkinDetail.continuousDay, 6)) {
                        holder.setText(R.id.tv_day, "今天");
                        mAddPoint = dayLine.integral;
                    }
                }

                // Checked-in cells draw the left connector in the highlight color. The right
                // connector is highlighted too, except on the cell that ends the current streak,
                // where it stays gray toward the unchecked days.
                if (dayLine.checkinState == 1) {
                    lineLeft.setBackgroundColor(Color.parseColor("#FFD600"));

                    // For example, with continuousDay 2 the cell at position 1 ends the streak, so
                    // its right connector is gray.
                    if (mDetailData.checkinDetail.continuousDay == (position + 1)) {
                        lineRight.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    } else {
                        lineRight.setBackgroundColor(Color.parseColor("#FFD600"));
                    }

                    holder.setBackgroundRes(R.id.iv_coin, R.drawable.ic_day_ok);
                    holder.setText(R.id.tv_coin, "");
                    holder.setTextColorRes(R.id.tv_day, R.color.check_in_ok);
                    ivIcon.setBackgroundResource(R.drawable.ic_gift_ok);
                } else {
                    lineLeft.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    lineRight.setBackgroundColor(Color.parseColor("#E5E5E5"));

                    holder.setBackgroundRes(R.id.iv_coin, R.drawable.ic_day_gray);
                    // Unchecked days show the reward they would give as "+N" on the gray coin.
                    // Checked days clear that text and show the done coin instead.
                    holder.setText(R.id.tv_coin, "+" + dayLine.integral);
                    holder.setTextColorRes(R.id.tv_day, R.color.cybase_gray_6);
                    ivIcon.setBackgroundResource(R.drawable.ic_gift);
                }
            }
        };

        mBinding.rvDays.setAdapter(mAdapterCheckIn);


        mTaskPoints = new ArrayList<>();
        // The task list sits inside the NestedScrollView, so its own vertical scrolling is turned
        // off and the outer view does all the scrolling.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterTask = new CommonAdapter<CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.Task>(this,
                R.layout.adapter_check_in_task, mTaskPoints) {
            @Override
            protected void convert(ViewHolder holder, CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.Task task, int position) {
                ImageView ivIcon = holder.getView(R.id.iv_icon);

                // Icons exist only for task types 1, 4, 5 and 6. A row of any other type keeps
                // whatever icon its view already had.
                switch (task.type) {
                    case 1:
                        ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_task_1));
                        break;
                    case 4:
                        ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_task_2));
                        break;
                    case 5:
                        ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_task_3));
                        break;
                    case 6:
                        ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_task_4));
                        break;
                }

                holder.setText(R.id.tv_name, task.name);
                // Progress is shown as finished over limit, for example 2/5.
                holder.setText(R.id.tv_num, task.finish + "/" + task.limit);

                TextView btStatus = holder.getView(R.id.tv_task_status);

                String status = "做任务";
                // State 2 means the task is done. The status view is then selected, which lets its
                // selector drawable style it as done, and clicks on it are ignored.
                if (task.state == 2) {
                    status = "已完成";
                    btStatus.setSelected(true);
                } else {
                    btStatus.setSelected(false);
                }

                btStatus.setText(status);

                btStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (task.state == 2) {
                            return;
                        }

                        // Types 1 and 4 go back to the main screen, loaded by class name through
                        // reflection, with a flag asking it to scroll to the top. If the class
                        // cannot be loaded, the stack trace is printed and nothing opens.
                        switch (task.type) {
                            case 1:
                            case 4:
                                try {
                                    Class<?> classMainActivity = Class.forName("com.sydevex.application.view.MainActivity");
                                    Intent i2Main = new Intent(mContext, classMainActivity);
                                    i2Main.putExtra("scrollTop", true);
                                    mContext.startActivity(i2Main);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 5:
                                // Type 5 opens the web view route with the user's record URL, and
                                // type 6 opens the evaluation web page in its own mode with a
                                // fixed title.
                                RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
                                break;
                            case 6:
                                RTCModuleConfig.MyEvaParameter parameter = new RTCModuleConfig.MyEvaParameter();
                                parameter.isMyEva = true;
                                parameter.title = "我的评测";
                                RTCModuleTool.launchNormal(mContext, "/web_view/my_eva", parameter);
                                break;
                        }
                    }
                });
            }
        };

        mBinding.recyclerView.setAdapter(mAdapterTask);
    }

    private void initStatusBar() {
        // Makes the status bar transparent and lays content out behind it. The toolbar then gets
        // top padding equal to the status bar height, so its contents sit below the bar.
        if (Build.VERSION.SDK_INT > 19) {
            //透明状态栏
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            mBinding.toolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }


        // The toolbar fades from transparent to white over the first 100dp of scrolling, and then
        // switches to a solid style with dark title and icons and a light status bar.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // 用于记录滚动停留时的y
            private int lastScrollY = 0;
            // 用于控制最高滚动距离
            private final int scrollHeight = DensityUtil.dip2px(mContext, 100);
            // 用于提取白色的RGB值，不要透明度
            private final int whiteColor = ContextCompat.getColor(mContext, R.color.white) & 0xffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The branch is chosen from the previous event's offset, not the current one, so
                // the style switch happens one scroll event after crossing half of scrollHeight.
                if (lastScrollY < (scrollHeight / 2)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                    scrollY = Math.min(scrollHeight, scrollY); // 如果小于滑动的最高长度，则使用最新的y
                    scrollY = (scrollY <= scrollHeight ? scrollY : scrollHeight); // 如果大于滑动的最高长度，则使用scrollHeight
                    mScrollY = scrollY;
                    // 获取到0~255的透明度值
                    int alpha = scrollY * 255 / scrollHeight;
                    // 将透明度与颜色融合
                    mBinding.toolbar.setBackgroundColor((alpha << 24) | whiteColor);

                    mBinding.title.textTitleCenter.setTextColor(getResources().getColor(R.color.white));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back_white);
                    mBinding.title.btnTitleRight.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }

                    mBinding.toolbar.setBackgroundResource(R.drawable.group_bottom_line_bg);
                    mBinding.title.textTitleCenter.setTextColor(getResources().getColor(R.color.title_center_color));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back);
                    mBinding.title.btnTitleRight.setTextColor(getResources().getColor(R.color.title_right_color));
                }

                // Stored after both branches, so the next event compares against this event's
                // offset. In the fading branch the stored value is already clamped to
                // scrollHeight.
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * This flag tells onDismiss whether the picker closed through onDone or onCancle, or some
     * other way such as tapping outside. It is cleared by those callbacks and set back to true
     * each time a new picker is built.
     */
    private boolean refresh = true;

    /**
     * Builds a new picker on each call, so refresh is reset here for every picker shown.
     */
    private TimePicker getTimePicker() {
        refresh = true;
        final String[] hours = TimePicker.getHourArr();
        final String[] mins = TimePicker.getMinuteArr();
        TimePicker timePicker = new TimePicker(mContext, hours, mins, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int index1, int index2) {
                refresh = false;
                // The picked indices index the same hour and minute arrays shown in the wheels.
                // The pair is joined with a colon and sent as the reminder time with state 1,
                // which turns reminders on.
                String value = hours[index1] + ":" + mins[index2];
                viewModel.notifyState(value, 1);
            }

            @Override
            public void onCancle() {
                refresh = false;
                resetCheckState();
            }
        }, false);

        PopupWindow popupWindow = timePicker.getmPopupWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes, whatever the way it was
                // closed.
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);

                // If onDone or onCancle has already handled the close, nothing more is done. Any
                // other way of closing, such as tapping outside, leaves the switch on without a
                // request, so the switch is reverted here.
                if (!refresh) {
                    return;
                }

                refresh = true;
                resetCheckState();
            }
        });

        timePicker.setTitle(getString(R.string.choose_notify_time));

        WheelView wvHour = timePicker.getWvHour();
        WheelView wvMinute = timePicker.getWvMinute();

        wvHour.setLabel(getString(R.string.label_hour));
        wvMinute.setLabel(getString(R.string.label_minute));

        wvHour.setVisibleItems(5);
        wvHour.setCyclic(true);

        wvMinute.setVisibleItems(5);
        wvMinute.setCyclic(true);

        //正数第一个数据
        wvHour.setCurrentItem(0);
        wvMinute.setCurrentItem(0);

        return timePicker;
    }

    private void getDetail() {
        // Asks for the full check-in detail. The reply arrives in onOperationSucc as a
        // CheckInCenterRspModel.
        viewModel.detail();
    }

    private void resetCheckState() {
        // Redraws the switch from the server's reminder state, turning any local change back. It
        // reads mDetailData, so it must only run after a detail reply has arrived.
        mBinding.btnPrivacy.setChecked(mDetailData.checkinDetail.nofityState == 1);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            ToastUtil.showToast(this, response.getMessage());
        }

        // A failed check-in makes the button tappable again, since onClick disabled it before
        // sending. A failed reminder change reverts the switch.
        if (response instanceof CheckInModel.CheckInRspModel) {
            mBinding.tvCheckIn.setClickable(true);
        } else if (response instanceof CheckInNotifyModel.CheckInNotifyRspModel) {
            resetCheckState();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        if (response instanceof CheckInCenterModel.CheckInCenterRspModel) {
            mDetailData = ((CheckInCenterModel.CheckInCenterRspModel) response).data;
            getDetailSuccess(mDetailData);
        } else if (response instanceof CheckInModel.CheckInRspModel) {
            // The success dialog is shown before the detail is refetched, so it uses the
            // pre-check-in streak plus one and the reward captured for today's cell.
            mBinding.tvCheckIn.setClickable(false);
            showSuccessDialog();
            getDetail();
        } else if (response instanceof CheckInNotifyModel.CheckInNotifyRspModel) {

            if (!TextUtils.isEmpty(response.getMessage())) {
                ToastUtil.showToast(this, response.getMessage());
            }
            // A reminder change shows the server's message, and the refetch then brings the switch
            // to the saved state.
            getDetail();
        }
    }

    private void getDetailSuccess(CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData data) {

        mBinding.tvPoint.setText(String.valueOf(data.integral));


        CheckInCenterModel.CheckInCenterRspModel.CheckInCenterData.CheckInDetail detail = data.checkinDetail;

        SpannableString spannableString = new SpannableString(this.getString(R.string.continue_days, String.valueOf(detail.continuousDay)));

        // The styling expects the formatted text to have a five-character prefix and a
        // two-character suffix. The prefix and suffix are gray and the day count between them is
        // orange.
        int index = spannableString.length() - 2;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_3)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_orange)), 5, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cybase_gray_3)), index, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvDays.setText(spannableString);

        // Called while mDetailData is already set, so the switch listener's guards see the
        // matching state and do not prompt.
        mBinding.btnPrivacy.setChecked(data.checkinDetail.nofityState == 1);

        // checkinState 1 means the user has already checked in today. The button then shows the
        // done label, is selected and cannot be tapped.
        if (detail.checkinState == 1) {
            mBinding.tvCheckIn.setText("已签到");
            mBinding.tvCheckIn.setSelected(true);
            mBinding.tvCheckIn.setClickable(false);
        } else {
            mBinding.tvCheckIn.setText("签到");
            mBinding.tvCheckIn.setSelected(false);
            mBinding.tvCheckIn.setClickable(true);
        }
        mBinding.tvCheckIn.setVisibility(View.VISIBLE);

        // Both lists are cleared and refilled in place, so the adapters, which hold these same
        // lists, see the new data after each notify.
        mDayLine.clear();
        mAdapterCheckIn.notifyDataSetChanged();
        mDayLine.addAll(data.checkinDetail.checkinDayLine);
        mAdapterCheckIn.notifyDataSetChanged();


        mTaskPoints.clear();
        mAdapterTask.notifyDataSetChanged();
        mTaskPoints.addAll(data.task);
        mAdapterTask.notifyDataSetChanged();
    }

    private void showSuccessDialog() {
        // The streak shown is continuousDay plus one, because mDetailData still holds the
        // pre-check-in values here. The point value is the reward captured for today's cell.
        String desStr = mContext.getString(R.string.str_check_in_dialog, String.valueOf(mDetailData.checkinDetail.continuousDay + 1));

        DialogueUtil.showCheckInSuccess(mContext, String.valueOf(mAddPoint),
                desStr, R.drawable.icon_sign_success, new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        // The positive action of the success dialog opens the mall web page.
                        RTCModuleTool.launchNormal(getApplicationContext(), "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which covers the first show and the return from the
        // notification settings or a task screen.
        getDetail();
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The rule dialog needs the rule text from the detail, so taps before the first reply are
        // ignored.
        if (mDetailData == null) {
            return;
        }
        DialogueUtil.showActDetail(this, getString(R.string.str_act_detail), mDetailData.checkinRule);
    }

    @Override
    public String centerText() {
        return getString(R.string.check_in_center);
    }

    @Override
    public String rightText() {
        return "活动细则";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_mall) {
            RTCModuleTool.launchNormal(getApplicationContext(), "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
        } else if (id == R.id.tv_check_in) {
            if (mDetailData == null) {
                return;
            }
            viewModel.checkIn();
            // The button is disabled straight after sending, so repeated taps cannot send a second
            // check-in. onOperationFail enables it again if the request fails.
            mBinding.tvCheckIn.setClickable(false);
        } else if (id == R.id.tv_msg_point || id == R.id.ll_head) {//积分详情
            // The header and the points text both open the points detail page.
            RTCModuleTool.launchNormal(mContext, "/other/my_points");
        }
    }
}
