/*
 * Lets the user enter four blood-fat readings in a grid, stamp them with a date and time, and
 * upload them. initViews binds the layout, reads the ONLY_TODAY extra and wires the listeners;
 * initData then fills the grid adapter and writes the current date and time into the two text
 * views. Tapping a grid cell opens a two-wheel picker whose result is written back into the
 * adapter, and tapping the date or time opens a wheel picker that rewrites that text. On save, the
 * four adapter values and the shown date and time are checked and then passed to
 * BloodFatLogic.syncBf.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.TwoValuePicker;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityBloodfatRecordBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.Calendar;
import java.util.Date;

/**
 * Description : 记录血脂
 */
public class BloodFatRecordActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ITitleViewModel {

    /**
     * Intent extra key. When it is true, the date view gets no click listener, so readings can
     * only be stamped with today's date.
     */
    public static final String PARAM = "ONLY_TODAY";

    private ActivityBloodfatRecordBinding binding;

    private TextView titleLeft;
    private TextView titleCenter;
    private TextView tvRight;
    private UnScrollGridView gridView;
    private BodyFatRecordAdapter adapter;
    private TextView tvDate;
    private TextView tvTime;
    private View btnSubmit;
    private View tvBindDevice;
    /**
     * dayIndex and monthIndex are the 1-based day and month from setDate. changeDate subtracts 1
     * from each to get the picker's starting wheel index. Picking a new date does not update them.
     */
    private int dayIndex;
    private int monthIndex;
    private boolean mOnlyToday;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The binding must exist before initView runs, because initView reads every view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bloodfat_record);

        // This is read before initView, which uses it to decide whether the date view becomes
        // clickable.
        mOnlyToday  = getIntent().getBooleanExtra(PARAM, false);
        initView();
        initData();
    }

    private void initData() {
        // The adapter is created after initView has assigned gridView. The save, item-click and
        // refreshSaveBtnState code all read items 0 to 3 from it.
        adapter = new BodyFatRecordAdapter(this, mTypeFace);
        gridView.setAdapter(adapter);
        setDate();
        setTime();
    }

    private void initView() {
        titleLeft = binding.includeTitleLayout.btnTitleLeft;
        titleCenter = binding.includeTitleLayout.textTitleCenter;
        tvRight = binding.includeTitleLayout.btnTitleRight;
        gridView = binding.gridView;
        tvDate = binding.tvDate;
        tvTime = binding.tvTime;
        tvBindDevice = binding.tvBindDevice;
        btnSubmit = binding.btnSave;
        titleCenter.setText(R.string.bf_name);
        // The title bar is driven through a bound TitleLayoutViewModel, with this activity as its
        // ITitleViewModel, so close and rightText below handle the title buttons. The title texts
        // are also set directly on the views.
        ObservableField<TitleLayoutViewModel> viewModel = new ObservableField<>();
        ObservableTitle observableTitle  = new ObservableTitle(getString(R.string.bf_name), true, getString(R.string.history_record));
        viewModel.set(new TitleLayoutViewModel(this, observableTitle));
        binding.setViewModel(viewModel);
        tvRight.setText(R.string.history_record);
        gridView.setOnItemClickListener(this);
        gridView.setShowLine(true);
        // Without this listener the date stays at the value setDate wrote, which is how ONLY_TODAY
        // is enforced.
        if(!mOnlyToday) {
            tvDate.setOnClickListener(this);
        }
        tvTime.setOnClickListener(this);
        tvBindDevice.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        // Zero-padding keeps the "HH:mm" form that changeClock splits on ':' and that the save
        // step parses. For example, 9:05 becomes "09:05".
        String hourValue = String.format("%02d", h);
        String minValue = String.format("%02d", m);
        tvTime.setText(hourValue + ":" + minValue);
    }

    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added. For example, March comes back as 2, is
        // stored as 3 and is shown as "03".
        monthIndex = calendar.get(Calendar.MONTH) + 1;
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH);
        tvDate.setText(y + "-" + String.format("%02d", monthIndex) + "-" + String.format("%02d", dayIndex));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.btn_title_right) {// 跳转历史记录
            // The same history route is also reached through rightText from the bound title bar.
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_list");
        } else if (i == R.id.tv_time) {
            changeClock(tvTime);

        } else if (i == R.id.tv_date) {
            changeDate(tvDate);

        } else if (i == R.id.tv_bind_device) {// 绑定设备
            // 跳转我的设备页面
            RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
            // The my-devices screen receives the current user's person id and fixed optype and
            // deviceType codes.
            parameter.personId = ArchitectureApplication.mUserCache.getPersonId();
            parameter.optype = 1;
            parameter.deviceType = 9;
            parameter.fromNOdataSource = false;
            RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter);

        } else if (i == R.id.btn_save) {// 保存血脂数据
            // 1.获取gridview中的数据
            String[] data = new String[4];
            // Reads the first four adapter items in order. The first empty value stops the save
            // and names that item in a toast, so an upload only starts when all four are filled.
            for (int j = 0; j < 4; j ++) {
                BodyCompositionRealmModel realmModel = adapter.getItem(j);
                if (TextUtils.isEmpty(realmModel.getValues())) {
                    ToastUtil.showToast(getString(R.string.please_save_data, realmModel.getName()));
                    return;
                }
                data[j] = realmModel.getValues();
            }

            // The shown date and time are joined and parsed as "yyyy-MM-dd HH:mm". A moment later
            // than now is rejected, which matters because the pickers can set any year, day or
            // hour.
            Date stringtoDate = DateUtils.stringtoDate(tvDate.getText().toString() + " " + tvTime.getText().toString(), "yyyy-MM-dd HH:mm");
            Date now = new Date();
            if (stringtoDate.getTime() > now.getTime()) {
                ToastUtil.showToast(R.string.not_record_future);
                return;
            }
            // With a network, the save button is made unclickable before the upload so a second
            // tap cannot start another one. Nothing in this class makes it clickable again.
            if (UtilTool.isNetworkAvailable(this)) {
                // 2.上传数据
                btnSubmit.setClickable(false);
                String dateTime = tvDate.getText() + " " + tvTime.getText();
                // The values go in grid order: items 0 to 3, which refreshSaveBtnState names
                // cholesterol, TG, HDL and LDL.
                BloodFatLogic.getInstance().syncBf(this, dateTime, data[0], data[1], data[2], data[3]);
            } else {
                ToastUtil.showToast(R.string.str_network_msg);
            }
        }
    }

    private void changeDate(final TextView tvWParam) {
        // The wheels start at the current year and at monthIndex - 1 and dayIndex - 1, because
        // wheel positions are 0-based; for example, day 7 starts at index 6. The done callback
        // writes year-month-day straight into the view.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(), DatePicker.getIndexOfCurrentYear(),
                monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {

            @Override
            public void onDone(String year, String month, String day) {
                tvWParam.setText(year + "-" + month + "-" + day);
            }

            @Override
            public void onCancle() {

            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wvYear = picker.getWvYear();
        WheelView wvMonth = picker.getWvMonth();
        WheelView wvDay = picker.getWvDay();
        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));

        wvYear.setVisibleItems(5);

        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);

        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);

        picker.show();

    }

    private void changeClock(final TextView tvWParam) {
        final String[] hourArr = TimePicker.getHourArr();
        final String[] minArr = TimePicker.getMinuteArr();
        String time = tvWParam.getText().toString();
        // Splits the current "HH:mm" text. The hour and minute numbers are used directly as wheel
        // positions, so "09:05" selects hour index 9 and minute index 5.
        String[] split = time.split("\\:");
        int h = Integer.parseInt(split[0]);
        int m = Integer.parseInt(split[1]);
        TimePicker picker = new TimePicker(this, hourArr, minArr, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int p1, int p2) {
                // p1 and p2 are wheel positions, mapped back to their text through the same
                // arrays.
                tvWParam.setText(hourArr[p1] + ":" + minArr[p2]);
            }

            @Override
            public void onCancle() {

            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wvHour = picker.getWvHour();
        WheelView wvMin = picker.getWvMinute();
        wvHour.setLabel(getString(R.string.label_hour));
        wvMin.setLabel(getString(R.string.label_minute));

        wvHour.setVisibleItems(5);
        wvHour.setCyclic(true);

        wvMin.setVisibleItems(5);

        wvMin.setCyclic(true);
        wvHour.setCurrentItem(h);
        wvMin.setCurrentItem(m);
        picker.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        BodyCompositionRealmModel realmModel = adapter.getItem(position);
        int c;
        int f;// 默认值
        // An empty cell opens the picker at 1.0.
        c = 1;
        f = 0;
        if (realmModel != null && (!TextUtils.isEmpty(realmModel.getValues()))) {
            // A stored value such as "5.2" splits into 5 and 2. A value without a single dot, such
            // as "5", or one that fails to parse, keeps the 1.0 default.
            String[] valArr = realmModel.getValues().split("\\.");
            if (valArr.length == 2) {
                try {
                    c = Integer.parseInt(valArr[0]);
                    f = Integer.parseInt(valArr[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        TwoValuePicker datePicker = new TwoValuePicker(this, realmModel.getName(), c, f, new TwoValuePicker.OnDatePickListener() {
            @Override
            public void onDone(String p1, String p2) {
                try {
                    // Going through Float normalises the text; for example, wheels showing "5" and
                    // "20" give "5.20", which is stored as "5.2".
                    String val = String.valueOf(new Float(p1 + "." + p2));
                    CLog.e(val);
                    adapter.refresh(val, position);
                    // Recomputed after every change, so the button looks active only once all four
                    // cells hold a value.
                    refreshSaveBtnState();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancel() {

            }
        });
        // On this picker, the wheels returned by getWvYear and getWvMonth serve as the integer and
        // decimal wheels.
        WheelView wvInteger = datePicker.getWvYear();
        wvInteger.setVisibleItems(7);
        wvInteger.setCyclic(true);

        WheelView wvPoint = datePicker.getWvMonth();
        wvPoint.setVisibleItems(7);
        wvPoint.setCyclic(true);
        datePicker.show();
    }

    private void refreshSaveBtnState() {
        String cholesterolValue = adapter.getItem(0).getValues();
        String tgValue = adapter.getItem(1).getValues();
        String hdl = adapter.getItem(2).getValues();
        String ldl = adapter.getItem(3).getValues();
        boolean select = !TextUtils.isEmpty(cholesterolValue)
                && !TextUtils.isEmpty(tgValue)
                && !TextUtils.isEmpty(hdl)
                && !TextUtils.isEmpty(ldl);
        // Only the selected look changes here. onClick still validates all four values itself
        // before saving.
        btnSubmit.setSelected(select);
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void close() {
        // Handles the title bar's left button through the bound view model.
        finish();
    }

    @Override
    public void rightText() {
        // Opens the same history list as the btn_title_right branch of onClick.
        RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_list");
    }

    @Override
    public void centerText() {

    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name that this activity reports for page statistics.
        return "记录血脂";
    }
}
