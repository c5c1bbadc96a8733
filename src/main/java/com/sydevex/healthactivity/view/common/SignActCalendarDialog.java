/*
 * A full-screen booking dialog that lets the user pick a date from the schedules passed in its
 * arguments, select one or more time slots for that date, and hand the chosen slot ids to a
 * callback. onCreateDialog finds the views and then runs the setup steps in a fixed order: click
 * handlers, the slot grid, the confirmation text views, and finally the data. Picking a date swaps
 * the grid's items. Tapping a slot toggles its id in the shared mIds map, which the submit button
 * joins into a comma-separated string. With a single schedule the calendar is hidden and that
 * schedule's slots are shown straight away.
 */
package com.sydevex.healthactivity.view.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.healthactivity.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.haibin.calendarview.CalendarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SignActCalendarDialog extends DialogFragment {
    private static final int MODE_CALENDAR = 1;
    private static final int MODE_AM_PM = 2;
    private static final int MODE_SURE = 3;
    private int mCurrentMode = MODE_CALENDAR;
    public static final String PARAM = "calendar_data";
    /**
     * The dialog built and returned by onCreateDialog; every view lookup and dismiss goes through
     * it.
     */
    private Dialog mDetailDialog;

    private RTCModuleConfig.SignInParameter mData;
    /**
     * Copied from the arguments; its index is the position passed to updateAmPmData.
     */
    private final List<RTCModuleConfig.SignInParameter.ActSchedule> actScheduleList = new ArrayList<>();
    /**
     * Backing list of the slot grid's adapter, replaced in place so the adapter keeps the same
     * reference.
     */
    private final List<RTCModuleConfig.SignInParameter.ActScheduleItems> mScheduleItems = new ArrayList<>();
    /**
     * The schedules' reserveDate strings in actScheduleList order, so an index found here selects
     * the matching schedule.
     */
    private final List<String> reserveDates = new ArrayList<>();
    /**
     * Ids of the selected slots, each stored as both key and value; the map's key set keeps an id
     * at most once.
     */
    private final HashMap<Integer, Integer> mIds = new HashMap<>();

    private View mLlAmPm;
    private View mLlSure;
    private View mLlBottom;
    private View mLlBottom2;
    private Button mBtnSubmit;
    private Button mBtnSubmit2;
    private RecyclerView mRvAm;
    private CalendarView mCalendarView;
    private View mIvBack;
    private View mTvTitle;
    private TextView mTvDate;
    private TextView mTvSession;
    /**
     * Header text for the chosen date, reused as the prefix of the confirmation line.
     */
    private String mReserveDate;

    private final SubmitCallBack mSubmitCallBack;

    /**
     * With this constructor mSubmitCallBack is null, so submit() sends nothing.
     */
    public SignActCalendarDialog() {
        this(null);
    }

    public SignActCalendarDialog(SubmitCallBack submitCallBack) {
        this.mSubmitCallBack = submitCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires a SignInParameter under PARAM in the arguments.
        mData = (RTCModuleConfig.SignInParameter) getArguments().getSerializable(PARAM);
        actScheduleList.clear();
        actScheduleList.addAll(mData.actScheduleList);
        mDetailDialog = new Dialog(getActivity(), R.style.FullDialogFragment);
        mDetailDialog.setContentView(R.layout.layout_sign_act_calendar_dialog);
        mDetailDialog.setCancelable(false);
        mDetailDialog.setCanceledOnTouchOutside(true);

        mTvDate = mDetailDialog.findViewById(R.id.tv_date);
        mCalendarView = mDetailDialog.findViewById(R.id.calendar_view);
        mLlAmPm = mDetailDialog.findViewById(R.id.ll_am_pm);
        mLlSure = mDetailDialog.findViewById(R.id.ll_sure);
        mLlBottom = mDetailDialog.findViewById(R.id.ll_bottom);
        mBtnSubmit = mDetailDialog.findViewById(R.id.btn_submit);
        mLlBottom2 = mDetailDialog.findViewById(R.id.ll_bottom_2);
        mBtnSubmit2 = mDetailDialog.findViewById(R.id.btn_submit_2);
        mIvBack = mDetailDialog.findViewById(R.id.iv_back);
        mTvTitle = mDetailDialog.findViewById(R.id.tv_title);

        // Order matters: init() uses mCalendarView and mBtnSubmit found above, and initStateAmPm
        // must create the adapter before initData calls updateAmPmData, which calls
        // mRvAm.getAdapter().
        init();
        initStateAmPm();
        initStateSure();
        initData();

        setWindowStyle(mDetailDialog.getWindow());
        return mDetailDialog;
    }

    private void initData() {
        // initData expects at least one schedule; the start and end calendars default to today and
        // the parameter's end date, and are replaced when several schedules exist.
        Date currentTime = DateUtils.stringForDate(DateUtils.getCurrentDate());
        Date endTime = DateUtils.stringForDate(mData.endDate);
        Calendar startCalendar = getCalendarDay(currentTime);
        Calendar endCalendar = getCalendarDay(endTime);

        mCalendarView.setFixMode();
        if (actScheduleList.size() == 1) {
            // Removes the select listener that init() installed, so with one schedule there is no
            // date choice and its slots are shown directly.
            mCalendarView.setOnCalendarSelectListener(null);
            String reserveDate = actScheduleList.get(0).reserveDate;
            reserveDates.add(reserveDate);
            if(!TextUtils.isEmpty(reserveDate)) {
                mReserveDate = getTimeFormat(DateUtils.stringForDate(reserveDate));
                mTvDate.setText(mReserveDate);
            }
            updateAmPmData(0);
            changeMode(MODE_AM_PM);
            mIvBack.setVisibility(View.GONE);
            mCalendarView.setVisibility(View.INVISIBLE);
        }
        else {
            for (int i = 0; i < actScheduleList.size(); i++) {
                reserveDates.add(actScheduleList.get(i).reserveDate);
            }
            // With several schedules the header starts at the first schedule's date, whose slots
            // are shown, until the user selects a day.
            mReserveDate = getTimeFormat(DateUtils.stringForDate(reserveDates.get(0)));
            mTvDate.setText(mReserveDate);
            changeMode(MODE_CALENDAR);
            updateAmPmData(0);
            // The range then runs from the first to the last reserveDate, which assumes the list
            // is in date order.
            startCalendar = getCalendarDay(DateUtils.stringForDate(reserveDates.get(0)));
            endCalendar = getCalendarDay(DateUtils.stringForDate(reserveDates.get(reserveDates.size() - 1)));
        }
        // Marks every bookable date on the calendar. java.util.Calendar months count from 0 and
        // the library's from 1, hence the +1.
        for (int i = 0; i < reserveDates.size(); i++) {
            Calendar today = getCalendarDay(DateUtils.stringForDate(reserveDates.get(i)));
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            calendar.setYear(today.get(Calendar.YEAR));
            calendar.setMonth(today.get(Calendar.MONTH) + 1);
            calendar.setDay(today.get(Calendar.DATE));
            mCalendarView.addSchemeDate(calendar);
        }
        // Restrict the calendar range only when start and end fall in the same month
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)
                && startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)) {
            // Months are again shifted by one. For a start on day 3 and an end on day 20 of the
            // same month, the calendar limits selection to days 3 to 20 of that month.
            mCalendarView.setRange(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DATE)
                    , endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DATE));
        }
    }

    /**
     * Wraps a Date in a Calendar in the default time zone and logs its year-month-day.
     */
    private Calendar getCalendarDay(Date currentTime) {
        Calendar now = Calendar.getInstance();
        now.setTime(currentTime);
        CLog.e(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE));
        return now;
    }

    /**
     * Loads the slots of schedule `position` into the grid and clears mIds. If that schedule's
     * items are null, the grid and mIds stay as they were.
     */
    private void updateAmPmData(int position) {
        if (actScheduleList != null) {
            if (actScheduleList.get(position) != null) {
                if (actScheduleList.get(position).items != null) {
                    mIds.clear();
                    mScheduleItems.clear();
                    mScheduleItems.addAll(actScheduleList.get(position).items);
                    // The rebind runs amPmConvert for each slot, which resets isSelect on it.
                    mRvAm.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    private void init() {
        View emptyView = mDetailDialog.findViewById(R.id.empty);
        // Both the close icon and the empty area outside the content dismiss the dialog.
        mDetailDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected slots' time ranges. Selecting ranges A and B gives "A,B," and
                // the trailing comma is cut below, giving "A,B".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mScheduleItems.size(); i++) {
                    if (mScheduleItems.get(i).isSelect) {
                        sb.append(mScheduleItems.get(i).reserveTimeRange).append(",");
                    }
                }
                // No slot selected: show a toast and stay on the current state.
                if (TextUtils.isEmpty(sb)) {
                    ToastUtil.showToast(getString(R.string.please_select_schedule_time));
                    return;
                }
                String text = sb.substring(0, sb.length() - 1);
                // The confirmation line is the header date, a space, then the joined ranges.
                mTvSession.setText(String.format("%s %s", mReserveDate, text));
                changeMode(MODE_SURE);
                submit();
            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                ToastUtil.showToast("日期不可选");
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Calendar c = Calendar.getInstance();
                c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                mReserveDate = getTimeFormat(c.getTime());
                mTvDate.setText(mReserveDate);
                if (!isClick) {
                    return;
                }
                int month = calendar.getMonth();
                // Pads month and day to two digits, so month 3 and day 5 become "03" and "05". The
                // resulting yyyy-MM-dd string must equal a reserveDate exactly for indexOf to find
                // it.
                String stringMonth = String.valueOf(month < 10 ? "0" + month : month);
                int day = calendar.getDay();
                String stringDay = String.valueOf(day < 10 ? "0" + day : day);
                String requiredDay = calendar.getYear() + "-"
                        + stringMonth + "-" + stringDay;
                CLog.e(requiredDay);
                int index = reserveDates.indexOf(requiredDay);
                // A date with no schedule shows a toast and leaves the previous slots in place.
                if (index < 0) {
                    ToastUtil.showToast("当前日期不可预约！！！");
                    return;
                }
                updateAmPmData(index);
                changeMode(MODE_AM_PM);
            }
        });
    }

    /**
     * Formats a date as yyyy.MM.dd, followed by the weekday from DateUtils.getWeekOfDate in
     * brackets.
     */
    private String getTimeFormat(Date currentTime) {
        return DateUtils.dateToString(currentTime, "yyyy.MM.dd") + "（" + DateUtils.getWeekOfDate(currentTime) + ")";
    }

    /**
     * Joins the values in mIds with commas and passes them to the callback. It does nothing when
     * there is no callback or no id. HashMap gives no order, so ids 7 and 12 may arrive as "7,12"
     * or "12,7".
     */
    private void submit() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mSubmitCallBack != null && !mIds.isEmpty()) {
            for (Integer integer : mIds.keySet()) {
                Integer id = mIds.get(integer);
                stringBuilder.append(id);
                stringBuilder.append(",");
            }
            String str = String.valueOf(stringBuilder);
            String ids = str.substring(0, str.length() - 1);
            mSubmitCallBack.onSubmit(ids);
        }
    }

    private void initStateSure() {
        // The address is set once from the arguments; mTvSession is filled later by the submit
        // button.
        TextView mTvAddress = mDetailDialog.findViewById(R.id.tv_address);
        mTvSession = mDetailDialog.findViewById(R.id.tv_time);
        mTvAddress.setText(mData.actAddress);
    }

    private void initStateAmPm() {
        mRvAm = mDetailDialog.findViewById(R.id.rv_am);
        // Three slots per row, with a 7dp divider converted to pixels.
        mRvAm.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvAm.addItemDecoration(new DividerGridItemDecoration(getContext(), DensityUtil.dip2px(requireContext(), 7.0F)));
        // The adapter holds mScheduleItems itself, so updateAmPmData only refreshes it and never
        // sets a new adapter.
        mRvAm.setAdapter(new CommonAdapter<RTCModuleConfig.SignInParameter.ActScheduleItems>(getContext(), R.layout.adapter_sign_schem, mScheduleItems) {
            @Override
            protected void convert(ViewHolder holder, RTCModuleConfig.SignInParameter.ActScheduleItems actScheduleItems, int position) {
                amPmConvert(holder, actScheduleItems);
            }
        });
    }

    /**
     * Binds one slot row and its tap handling. A slot can be booked when maxPersonCount is 0 (no
     * limit) or when places remain: with a maximum of 10 and 10 already reserved, 10 − 10 = 0 and
     * the slot is full.
     */
    private void amPmConvert(ViewHolder holder, final RTCModuleConfig.SignInParameter.ActScheduleItems items) {
        final View viewSelect = holder.getView(R.id.view_select);
        // hasPersonCount is captured when the row binds, so the click handler uses the counts from
        // that bind.
        boolean hasPersonCount = (items.maxPersonCount == 0 || (items.maxPersonCount - items.reservePersonCount) > 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slots the user already reserved and full slots only show a toast and never enter
                // mIds.
                if (items.reserved) {
                    ToastUtil.showToast("您已经预约过该场次！");
                    return;
                }
                if (!hasPersonCount) {
                    ToastUtil.showToast("该场次名额不足！");
                    return;
                }
                // Toggling updates the item's flag, the row's selected state, the marker and the
                // count colour together, and adds or removes the id in mIds.
                items.isSelect = !items.isSelect;
                holder.itemView.setSelected(items.isSelect);
                viewSelect.setVisibility(items.isSelect ? View.VISIBLE : View.GONE);
                int id = items.id;
                if (items.isSelect) {
                    mIds.put(id, id);
                    holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_3);
                } else {
                    mIds.remove(id);
                    holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_9);
                }
            }
        });
        // Every bind starts the slot unselected. Rebinding through notifyDataSetChanged therefore
        // clears the visual selection and isSelect, and drops the slot's id from mIds.
        items.isSelect = false;
        mIds.remove(items.id);
        holder.itemView.setSelected(false);
        holder.setText(R.id.tv_plan, items.reserveTimeRange);
        // A maximum of 0 shows an unlimited label; otherwise the string resource formats the
        // remaining places, maxPersonCount minus reservePersonCount.
        String countStr = items.maxPersonCount == 0 ? "不限制" : getString(R.string.act_reserve_num, items.maxPersonCount - items.reservePersonCount);
        holder.setText(R.id.tv_num, countStr);
        holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_9);
        // Reserved slots show the marker with the unselect drawable and grey text. Full slots hide
        // the marker. Bookable slots hide it but preset the select drawable, so a later tap only
        // has to make it visible.
        if (items.reserved) {
            holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_9);
            viewSelect.setVisibility(View.VISIBLE);
            viewSelect.setBackgroundResource(R.drawable.ic_reserve_unselect);
        } else {
            if (!hasPersonCount) {
                holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_9);
                viewSelect.setVisibility(View.GONE);
            } else {
                holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_3);
                viewSelect.setVisibility(View.GONE);
                viewSelect.setBackgroundResource(R.drawable.ic_reserve_select);
            }
        }
    }

    /**
     * All three modes set the same visibility: the calendar, slot list and first bottom bar are
     * shown, and the confirmation panel, second bottom bar, back arrow and title are hidden.
     */
    private void changeMode(int mode) {
        switch (mode) {
            case MODE_CALENDAR:
                mCalendarView.setVisibility(View.VISIBLE);
                mLlAmPm.setVisibility(View.VISIBLE);
                mLlSure.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                break;
            case MODE_AM_PM:
                mCalendarView.setVisibility(View.VISIBLE);
                mLlAmPm.setVisibility(View.VISIBLE);
                mLlSure.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                break;
            case MODE_SURE:
                mCalendarView.setVisibility(View.VISIBLE);
                mLlAmPm.setVisibility(View.VISIBLE);
                mLlSure.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the window a transparent background and no decor padding, then applies full-screen,
     * top-aligned layout params. Nothing happens without a window or context.
     */
    protected void setWindowStyle(Window window) {
        if (window == null || getContext() == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getLayoutParams(window.getAttributes());
        window.setAttributes(params);
    }

    /**
     * Stretches the given params to fill the screen, anchored at the top. Null input gets fresh
     * default params, not full-screen ones.
     */
    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams params) {
        if (params == null) {
            return new WindowManager.LayoutParams();
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        return params;
    }

    /**
     * Receives the selected slot ids as one comma-separated string.
     */
    public interface SubmitCallBack {
        void onSubmit(String ids);
    }
}
