/*
 * Shows the user's record list and a bottom popup for choosing a date range to analyse. onResume
 * reloads the list from the MyRecordLogic singleton into a RecyclerView adapter. The popup sets
 * the mode flag mSex (1 for a 30, 60 or 365 day preset, 2 for custom dates) and the preset length
 * recentType, and fills two date fields. Confirming the popup checks the range, then sends both
 * date strings to the ViewModel. Success and failure callbacks open a web page or show a toast,
 * and the popup's dismiss override undoes the window dimming applied when it opens.
 */
package com.sydevex.healthsign.healthTool.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.Radio.MyRadioGroup;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class MyRecordActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_start_clock_value;// 起始时间
    private TextView tv_end_clock_value;// 结束时间
    private ImageView iv_check;
    /**
     * Mode flag: 1 means a preset range is chosen, 2 means custom start and end dates;
     * sectionControl and toRecordAnalysis branch on it.
     */
    private int mSex;// 设置选项 1标识选中按天
    private TextView tv_30;
    private TextView tv_60;
    private TextView tv_365;
    private RadioButton mRadio1;
    private RadioButton mRadio2;
    private TextView tv_time_select;
    private TextView tv_time_setting;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private Context mContext;
    private DataAnalysisPopUpWindow pw;
    /**
     * Holds 30, 60 or 365 for a preset, or 0 once the custom mode or a date row is chosen; any
     * value other than those three makes setDaysFontColor show all presets unselected.
     */
    private int recentType = 0;// 最近类型，默认是为0，代表不是选择的最近

    //日期选择器的索引
    private int startYearIndex;
    /**
     * Month and day indices store the calendar number (1 to 12, 1 to 31); changeDate subtracts 1
     * to turn them into zero-based wheel positions, while the year fields already hold a
     * DatePicker index.
     */
    private int startMonthIndex;
    private int startDayIndex;
    private int endYearIndex;
    private int endMonthIndex;
    private int endDayIndex;
    private MyRecordAdapter actListAdapter;
    private MyRecordViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Keeps the instance in viewModel so toRecordAnalysis can send the analysis request; the
        // provider is keyed to this activity, so the same ViewModel comes back across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MyRecordViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record);
        initialize();
    }

    private void setData() {
        // The cast requires getSignRank to return an ArrayList at runtime, otherwise a
        // ClassCastException is thrown here on every resume.
        ArrayList<RecordEntity> itemDatas = (ArrayList<RecordEntity>) MyRecordLogic.getInstance().getSignRank();
        actListAdapter.refresh(itemDatas);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the user returns
        // from a launched screen, and the adapter already exists because initialize runs in
        // onCreate first.
        setData();
    }

    public void initialize() {
        // mContext is this activity itself; darkWindow and the popup later cast it back to
        // Activity to reach the window attributes.
        mContext = this;
        TextView btnTitleLeft = (TextView) findViewById(R.id.btn_title_left);
        TextView tvTitleCenter = (TextView) findViewById(R.id.text_title_center);
        tvTitleCenter.setText(R.string.my_record);
        btnTitleLeft.setOnClickListener(this);

        this.iv_check = (ImageView) findViewById(R.id.iv_check);
        ImageView bindIv = findViewById(R.id.iv_bind);
        this.iv_check.setOnClickListener(this);
        bindIv.setOnClickListener(this);

        //定制版本隐藏检查和绑定入口
        if ("华为健康管家".equals(ArchitectureApplication.getAppName())) {
            this.iv_check.setVisibility(View.GONE);
            bindIv.setVisibility(View.GONE);
        }

        RecyclerView recordList = findViewById(R.id.record_list);
        // The adapter starts empty and only receives data in setData during onResume.
        actListAdapter = new MyRecordAdapter(mContext, new ArrayList<>());
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(actListAdapter);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_check) {
            // Opening the popup is what binds the date and preset view fields used by the other
            // branches, so those branches only work after this one has run.
            this.showPopWindow(mContext, this.iv_check);

        } else if (i == R.id.iv_bind) {
            RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
            // The option values are passed as given to the device screen route; their meaning is
            // decided by that screen.
            parameter.optype = 0x01;
            parameter.deviceType = 0x00;
            parameter.fromNOdataSource = false;
            RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter);

        } else if (i == R.id.tv_cancel) {
            this.dismissPopWindow();

        } else if (i == R.id.tv_30) {
            // Each preset branch switches to preset mode, restyles the popup through
            // sectionControl, then fills both date fields for the chosen length.
            this.mSex = 1;
            this.recentType = 30;
            this.sectionControl();
            this.setDate(recentType);

        } else if (i == R.id.tv_60) {
            this.mSex = 1;
            this.recentType = 60;
            this.sectionControl();
            this.setDate(recentType);

        } else if (i == R.id.tv_365) {
            this.mSex = 1;
            this.recentType = 365;
            this.sectionControl();
            this.setDate(recentType);

        } else if (i == R.id.rl_start_time) {
            // Tapping a date row forces custom mode and clears recentType, so the preset buttons
            // turn unselected before the wheel picker opens.
            this.mSex = 2;
            this.recentType = 0;
            this.sectionControl();
            this.changeDate(this.tv_start_clock_value, true);

        } else if (i == R.id.rl_end_time) {
            this.mSex = 2;
            this.recentType = 0;
            this.sectionControl();
            this.changeDate(this.tv_end_clock_value, false);

        } else if (i == R.id.btn_ok) {
            this.toRecordAnalysis();

        } else if (i == R.id.btn_title_left) {
            this.finish();

        } else if (i == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_ranking");

        }
    }

    /*
     * 显示分析记录
     */
    private void toRecordAnalysis() {

        //比较日期的大小,开始日期必须小于或等于结束日期（DateUtils.compareStringDate开始日期>结束日期 结果等于1）
        if (mSex == 2) {
            // Only custom mode can produce a start later than the end, because setDate always
            // places the start on or before today.
            if (DateUtils.compareStringDate(this.tv_start_clock_value.getText().toString(), this.tv_end_clock_value.getText().toString(), "yyyy-MM-dd") == 1) {
                Toast.makeText(MyRecordActivity.this, R.string.date_check_tip, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (mSex == 1) {
            // Preset mode with recentType 0 happens when the user picks custom, then switches back
            // to the preset radio button without tapping a preset; the request is refused until a
            // preset is chosen.
            if (this.recentType == 0) {
                Toast.makeText(MyRecordActivity.this, R.string.date_check_tip2, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Dismissing through the popup's override also restores the window alpha to 1.0 before the
        // request is sent.
        dismissPopWindow();

        // 发送记录分析的请求
        viewModel.recordAnalysis(this.tv_start_clock_value.getText().toString(), this.tv_end_clock_value.getText().toString());
    }

    /*
     * 根据最近的天数设置开始和结束日期
     * recentType大于0时，开始日期为包括今天在内的最近recentType天的第一天
     * 否则开始日期和结束日期都是今天
     */
    private void setDate(int recentType) {
        // The end is always today; for 30 the start is nextDay(-29), giving 30 days that include
        // today, and for 365 it is nextDay(-364).
        String endDate = DateUtils.getCurrentTime(PrettyDateFormat.sdf);
        String startDate = endDate;
        if (recentType > 0) {
            startDate = DateUtils.nextDay(-(recentType - 1), PrettyDateFormat.sdf);
        }
        // 记录开始和结束日期对应的选择器索引
        this.startYearIndex = DatePicker.getIndexOfTheYear(startDate.split("-")[0]);
        this.startMonthIndex = Integer.valueOf(startDate.split("-")[1]);
        this.startDayIndex = Integer.valueOf(startDate.split("-")[2]);

        this.endYearIndex = DatePicker.getIndexOfTheYear(endDate.split("-")[0]);
        this.endMonthIndex = Integer.valueOf(endDate.split("-")[1]);
        this.endDayIndex = Integer.valueOf(endDate.split("-")[2]);

        this.tv_start_clock_value.setText(startDate);
        this.tv_end_clock_value.setText(endDate);
    }

    private void changeDate(final TextView dateTxt, final boolean isStartDate) {
        // The wheels open at the indices last written by setDate; a date picked here changes only
        // the text field, not those indices.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(), isStartDate ? this.startYearIndex : this.endYearIndex, (isStartDate ? this.startMonthIndex : this.endMonthIndex) - 1, (isStartDate ? this.startDayIndex : this.endDayIndex) - 1, new DatePicker.OnDatePickListener() {

            @Override
            public void onCancle() {
                // Both outcomes call darkWindow to keep the activity dimmed at 0.5 alpha while the
                // analysis popup stays open beneath the picker.
                darkWindow();
            }

            @Override
            public void onDone(String year, String month, String day) {
                // The text is rebuilt from the wheel strings, and toRecordAnalysis later compares
                // it with the pattern yyyy-MM-dd.
                dateTxt.setText(year + "-" + month + "-" + day);
                // Passing 0 shows all preset buttons as unselected, since a hand-picked date no
                // longer matches a preset.
                setDaysFontColor(0);
                darkWindow();
            }
        });
        picker.setTitle(this.getString(R.string.select_time));
        picker.setDoublePop();
        WheelView wvYear = picker.getWvYear();
        WheelView wvMonth = picker.getWvMonth();
        WheelView wvDay = picker.getWvDay();
        // 设置标签
        wvYear.setLabel(this.getString(R.string.label_year));
        wvMonth.setLabel(this.getString(R.string.label_month));
        wvDay.setLabel(this.getString(R.string.label_day));
        // Month and day wheels wrap around while the year wheel does not; each shows five rows.
        wvYear.setVisibleItems(5);
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        picker.show();
    }

    /**
     * showPopWindow:(弹出分析日期选择窗口). <br/>
     */
    private void showPopWindow(Context context, View view) {
        // 加载布局
        final View pwView = getLayoutInflater().inflate(R.layout.pop_data_analysis, null);

        // 初始化控件
        // 点击窗口以外退出popwindow
        final View emptyView = pwView.findViewById(R.id.view_empty);
        final TextView tv_cancel = (TextView) pwView.findViewById(R.id.tv_cancel);
        this.tv_30 = (TextView) pwView.findViewById(R.id.tv_30);
        this.tv_60 = (TextView) pwView.findViewById(R.id.tv_60);
        this.tv_365 = (TextView) pwView.findViewById(R.id.tv_365);
        final RelativeLayout rl_start_time = (RelativeLayout) pwView.findViewById(R.id.rl_start_time);
        final RelativeLayout rl_end_time = (RelativeLayout) pwView.findViewById(R.id.rl_end_time);
        this.tv_start_clock_value = (TextView) pwView.findViewById(R.id.tv_start_clock_value);
        this.tv_end_clock_value = (TextView) pwView.findViewById(R.id.tv_end_clock_value);
        final Button btn_ok = (Button) pwView.findViewById(R.id.btn_ok);
        final MyRadioGroup group = (MyRadioGroup) pwView.findViewById(R.id.date_select);
        this.mRadio1 = (RadioButton) pwView.findViewById(R.id.rb1);
        this.mRadio2 = (RadioButton) pwView.findViewById(R.id.rb2);
        this.tv_time_select = (TextView) pwView.findViewById(R.id.tv_time_select);
        this.tv_time_setting = (TextView) pwView.findViewById(R.id.tv_time_setting);
        this.tv_start_time = (TextView) pwView.findViewById(R.id.tv_start_time);
        this.tv_end_time = (TextView) pwView.findViewById(R.id.tv_end_time);

        // 添加事件
        tv_cancel.setOnClickListener(this);
        this.tv_30.setOnClickListener(this);
        this.tv_60.setOnClickListener(this);
        this.tv_365.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        this.mSex = 1;
        this.sectionControl();
        this.mRadio1.setChecked(true);
        group.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, int checkId) {
                // Both branches hide the soft keyboard first; choosing custom also clears
                // recentType so the preset buttons lose their selected look.
                if (checkId == MyRecordActivity.this.mRadio1.getId()) {// 正常选项
                    MyRecordActivity.this.hideSoft();
                    MyRecordActivity.this.mSex = 1;
                    MyRecordActivity.this.sectionControl();
                } else if (checkId == MyRecordActivity.this.mRadio2.getId()) {// 自定义设置
                    MyRecordActivity.this.hideSoft();
                    MyRecordActivity.this.mSex = 2;
                    MyRecordActivity.this.recentType = 0;
                    MyRecordActivity.this.sectionControl();
                }
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the empty area of the full-screen layout closes the popup, and the
                // overridden dismiss restores the window alpha.
                MyRecordActivity.this.pw.dismiss();
            }
        });

        this.recentType = 30;
        this.setDaysFontColor(30);
        // Fills both date fields with the last 30 days, so confirming at once requests that range.
        this.setDate(this.recentType);// 设置默认30天
        // 调整布局
        this.pw = new DataAnalysisPopUpWindow(context, pwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);// 设置窗口大小
        this.pw.setFocusable(true);// 获取焦点
        this.pw.setOutsideTouchable(true);
        // Giving the window a transparent background drawable lets the back key and outside
        // touches close it.
        this.pw.setBackgroundDrawable(new ColorDrawable(0));// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        this.pw.setAnimationStyle(R.style.picker_anim_style);// 为pw设置动画
        this.pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // 设置背景半透明
        this.darkWindow();
    }

    private void darkWindow() {
        // 背景半透明
        Window window = ((Activity) this.mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        ((Activity) this.mContext).getWindow().setAttributes(params);
    }

    /**
     * sectionControl:(单选组的操作控件). <br/>
     */
    private void sectionControl() {
        // Keeps the radio buttons, section labels and preset buttons in step with mSex; preset
        // mode highlights the select label, and custom mode highlights the setting label and the
        // start and end labels.
        if (this.mSex == 1) {// 选择项
            this.tv_time_select.setTextColor(getResources().getColor(R.color.report_detail_comment));
            this.tv_time_setting.setTextColor(getResources().getColor(R.color.tool_item_date_color));
            this.mRadio1.setChecked(true);
            this.mRadio2.setChecked(false);
            this.tv_start_time.setTextColor(getResources().getColor(R.color.tool_item_date_color));
            this.tv_end_time.setTextColor(getResources().getColor(R.color.tool_item_date_color));
            // Both branches end by restyling the presets from recentType, which is 0 in custom
            // mode, so no preset looks selected there.
            this.setDaysFontColor(this.recentType);
        } else { // 自定义项
            this.tv_time_select.setTextColor(getResources().getColor(R.color.tool_item_date_color));
            this.tv_time_setting.setTextColor(getResources().getColor(R.color.report_detail_comment));
            this.mRadio1.setChecked(false);
            this.mRadio2.setChecked(true);
            this.tv_start_time.setTextColor(getResources().getColor(R.color.plan_time));
            this.tv_end_time.setTextColor(getResources().getColor(R.color.plan_time));
            this.setDaysFontColor(this.recentType);
        }
    }

    private void setDaysFontColor(int recentType) {
        // Exactly one of the three buttons gets white text and the "on" background for 30, 60 or
        // 365; any other value, including 0, gives all three the neutral color and plain
        // background.
        switch (recentType) {
            case 30:// 最近的30天
                this.tv_30.setTextColor(getResources().getColor(R.color.white));
                this.tv_60.setTextColor(getResources().getColor(R.color.black));
                this.tv_365.setTextColor(getResources().getColor(R.color.black));
                this.tv_30.setBackground(getResources().getDrawable(R.drawable.bg_recent_on));
                this.tv_60.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_365.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                break;
            case 60:// 最近的60天
                this.tv_30.setTextColor(getResources().getColor(R.color.black));
                this.tv_60.setTextColor(getResources().getColor(R.color.white));
                this.tv_365.setTextColor(getResources().getColor(R.color.black));
                this.tv_30.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_60.setBackground(getResources().getDrawable(R.drawable.bg_recent_on));
                this.tv_365.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                break;
            case 365:// 最近一年
                this.tv_30.setTextColor(getResources().getColor(R.color.black));
                this.tv_60.setTextColor(getResources().getColor(R.color.black));
                this.tv_365.setTextColor(getResources().getColor(R.color.white));
                this.tv_30.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_60.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_365.setBackground(getResources().getDrawable(R.drawable.bg_recent_on));
                break;
            default:
                // 初始化颜色等状态
                this.tv_30.setTextColor(getResources().getColor(R.color.tool_item_date_color));
                this.tv_60.setTextColor(getResources().getColor(R.color.tool_item_date_color));
                this.tv_365.setTextColor(getResources().getColor(R.color.tool_item_date_color));
                this.tv_30.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_60.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                this.tv_365.setBackground(getResources().getDrawable(R.drawable.bg_recent));
                break;
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // The wrap model is cast without a check, so it must be a MyRecordRspModel.
        MyRecordModel.MyRecordRspModel rspModel = (MyRecordModel.MyRecordRspModel)wrapModel;
        // Return code 0x5F opens only the URL in a simple titled web view; any other code opens
        // the report web view with the report id, type and child type from the same data object.
        if(rspModel.getRetCode() == 0x5F){

            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = rspModel.getData().url;
            RTCModuleTool.launchNormal(this, "/web_view/simple_title_url", parameter);

        }else{

            RTCModuleConfig.ReportWebParameter parameter = new RTCModuleConfig.ReportWebParameter();
            parameter.url = rspModel.getData().url;
            parameter.reportId = rspModel.getData().rptid;
            parameter.type = rspModel.getData().type;
            parameter.childType = rspModel.getData().child_type;
            RTCModuleTool.launchNormal(this, "/web_view/report_web", parameter);

        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {

        // A toast appears only when the failure carries a non-empty message; otherwise the failure
        // passes silently.
        MyRecordModel.MyRecordRspModel rspModel = (MyRecordModel.MyRecordRspModel)wrapModel;
        if (!TextUtils.isEmpty(rspModel.getMessage())) {
            Toast.makeText(this, rspModel.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void dismissPopWindow() {
        // Uses pw from the last showPopWindow call, so it requires the popup to have been shown
        // first.
        this.pw.dismiss();
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns the fixed page name this activity reports to the statistics hook.
        return "体征首页";
    }

    /**
     * pw的弹出和消失的时候设置添加透明色
     */
    private static class DataAnalysisPopUpWindow extends PopupWindow {

        /**
         * The context must be an Activity, because dismiss casts it to reach the window
         * attributes.
         */
        private final Context myContext;

        @Override
        public void dismiss() {
            // Restoring alpha to 1.0 before super.dismiss undoes darkWindow on every path that
            // calls dismiss on this popup, including cancel, OK and a tap on the empty area.
            WindowManager.LayoutParams params = ((Activity) this.myContext).getWindow().getAttributes();
            params.alpha = 1.0f;
            ((Activity) this.myContext).getWindow().setAttributes(params);
            super.dismiss();
        }

        public DataAnalysisPopUpWindow(Context context, View pwView,
                                       int width, int height) {
            // Width and height are passed straight to PopupWindow; showPopWindow uses MATCH_PARENT
            // for both so the empty area covers the screen.
            super(pwView, width, height);
            this.myContext = context;
        }
    }
}
