/*
 * Collects a user's registration profile (real name, optional ID card number, gender, birthday,
 * height, weight and department) and hands it to `RegisterViewModel` for submission. `mParameter`,
 * injected from the Intent, supplies session data and any existing user, which `initData` uses to
 * prefill fields; a valid 18-character ID number overrides gender and birthday. Text watchers,
 * taps and picker dialogs keep the view model's observable fields current and toggle the submit
 * button's selected state. `checkEmpty` must pass before `submit` runs. A chosen department comes
 * back through `onNewIntent` via the cache, and a state-6 response makes the page wait for a
 * `RegisterFinishEvent` before closing.
 */
package com.sydevex.login.view.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.ACache;
import com.sydevex.baseframework.model.login.RegisterParameter;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.IdCardUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DateScrollPicker;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WeightPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityRegisterBinding;
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.login.viewmodel.login.RegisterViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册信息
 */
public class RegisterActivity extends BaseActivity implements ITitleLayoutNew {

    /**
     * Filled by the inject call in `initViewModel`. `initData`, `submit` and `selectPart`
     * dereference it and its `rspData` directly, so both must be non-null when the page is shown.
     */
    public RegisterParameter mParameter;
    private ActivityRegisterBinding mBinding;
    private RegisterViewModel viewModel;
    /**
     * Height wheel range in centimetres: 50 to 250 inclusive gives 250 - 50 + 1 = 201 entries, and
     * the default 175 sits at index 125.
     */
    private final int height_start = 50;
    private final int height_end = 250;
    private final int height_default = 175;
    /**
     * Start positions for the birthday wheels. The year starts at 1980, while month and day start
     * at 0 until a birthday is parsed from the user, an ID card or a previous pick.
     */
    private int yearIndex = 1980;
    private int monthIndex;
    private int dayIndex;

    @Override
    protected BaseViewModel initViewModel() {
        // Fills `mParameter` from the Intent extra and keeps the new view model in `viewModel`,
        // which the rest of the class uses directly instead of calling `getViewModel()`.
        ARouter.getInstance().inject(this);
        return viewModel = new RegisterViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // Both this activity and the view model are bound into the layout, so it can read the
        // observable fields and reach this activity's public methods such as `onViewClicked`.
        mBinding.setActivityVM(this);
        mBinding.setViewModel((RegisterViewModel) getViewModel());

        // Prefilling comes first so the name `setText` calls fire before any watcher is attached,
        // and the first `changeBtnState` in `initListener` already sees the prefilled values.
        initData();
        initListener();
    }

    private void initData() {
        mBinding.etReallyName.requestFocus();
        mBinding.etReallyName.setSelection(mBinding.etReallyName.getText().toString().length());
        // The department row is hidden when there is no selection URL or the state is 2. `submit`
        // sends a department id only while this row is visible.
        mBinding.rlApart.setVisibility(mParameter.rspData.selectDepartUrl == null || mParameter.state == 2 ? View.GONE : View.VISIBLE);
        // All four flags are cleared first, so with no user nothing is preselected.
        viewModel.man.set(false);
        viewModel.woman.set(false);
        viewModel.examined.set(false);
        viewModel.noExamined.set(false);
        // For this app name the whole ID card block is hidden.
        if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            mBinding.idCard.setVisibility(View.GONE);
        }
        User user = mParameter.rspData.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getName())) {
                viewModel.realName.set(user.getName());
                mBinding.etReallyName.setText(user.getName());
                mBinding.etReallyName.setSelection(mBinding.etReallyName.getText().length());
            }

            String birth = user.getBirth();

            viewModel.birthday.set(birth);

            // Birth is expected as "yyyy-MM-dd", e.g. "1985-07-03" gives year 1985, month 7, day
            // 3; an empty birth is skipped, and fewer than three parts throws here.
            if (!TextUtils.isEmpty(birth)) {
                String[] split = birth.split("-");
                yearIndex = Integer.parseInt(split[0]);
                monthIndex = Integer.parseInt(split[1]);
                dayIndex = Integer.parseInt(split[2]);
                yearIndex = Integer.valueOf(birth.split("-")[0]);
                monthIndex = Integer.valueOf(birth.split("-")[1]);
                dayIndex = Integer.valueOf(birth.split("-")[2]);
            }
            // Both strings become non-empty whenever a user exists, even if the numbers are 0, so
            // the height and weight checks in `changeBtnState` and `checkEmpty` then pass.
            viewModel.height.set(getString(R.string.height_unit, user.getHeight() + ""));
            viewModel.weight.set(user.getWeight() + "kg");
            // Sex code 1 means man and 2 means woman; any other value leaves both unselected.
            int gender = user.getSex();
            if (gender == 2) {
                viewModel.man.set(false);
                viewModel.woman.set(true);
            } else if (gender == 1) {
                viewModel.man.set(true);
                viewModel.woman.set(false);
            } else {
                viewModel.man.set(false);
                viewModel.woman.set(false);
            }
            // Physical-examination flag 1 means examined and 2 means not examined; any other value
            // clears both.
            int physicalExaminationState = user.getPhyFlag();
            if (physicalExaminationState == 1) {
                //已经体检
                viewModel.examined.set(true);
                viewModel.noExamined.set(false);
            } else if (physicalExaminationState == 2) {
                //没有体检
                viewModel.examined.set(false);
                viewModel.noExamined.set(true);
            } else {
                viewModel.examined.set(false);
                viewModel.noExamined.set(false);
            }

            // Without a stored ID number the editable field is shown. With one, the read-only text
            // is shown and `idno` is set, which `checkEmpty` later compares against the chosen
            // gender. If the number is valid, it also replaces the gender and birthday set above.
            if (TextUtils.isEmpty(user.getIdNo())) {
                mBinding.tvIdCard.setVisibility(View.GONE);
                mBinding.etIdCard.setVisibility(View.VISIBLE);
            } else {
                viewModel.idno.set(user.getIdNo());
                mBinding.tvIdCard.setVisibility(View.VISIBLE);
                mBinding.etIdCard.setVisibility(View.GONE);
                setSexAndBirthByIdCard(user.getIdNo());
            }

        } else {
            mBinding.tvIdCard.setVisibility(View.GONE);
            mBinding.etIdCard.setVisibility(View.VISIBLE);
        }

        // For these two app names the profile is view-only: the name, gender, birth, height,
        // weight and department controls are disabled, the ID card block is hidden and the button
        // reads "确定".
        if (ArchitectureApplication.getAppName().equals("卫士康") ||
                ArchitectureApplication.getAppName().equals("丰警e站")) {
            mBinding.etReallyName.setEnabled(false);
            mBinding.idCard.setVisibility(View.GONE);
            mBinding.llGender.setEnabled(false);
            mBinding.rlBirth.setEnabled(false);
            mBinding.rlHeight.setEnabled(false);
            mBinding.rlWeight.setEnabled(false);
            mBinding.rlApart.setEnabled(false);
            mBinding.btnSubmit.setText("确定");
        }
    }

    private void initListener() {
        // Computes the initial button state before any text changes.
        changeBtnState();
        mBinding.etReallyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a complete 18-character entry is evaluated, so typing a shorter or longer
                // value neither shows an error nor changes gender or birthday.
                if (s.length() != 18) {
                    return;
                }
                // An invalid complete number shows an error toast. A valid one fills gender and
                // birthday, and `setSexAndBirthByIdCard` re-checks validity itself.
                if (mBinding.etIdCard.getVisibility() == View.VISIBLE && !IdCardUtil.isValidate18Idcard(mBinding.etIdCard.getText().toString())) {
                    ToastUtil.showToast(RegisterActivity.this, R.string.id_card_error);
                } else {
                    setSexAndBirthByIdCard(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Changes to the birth, height and weight text views re-run the button-state check, just
        // as name edits do.
        mBinding.tvBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.tvHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.tvWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Only sets the button's selected look; the button stays clickable and `checkEmpty` does the
     * real validation. The ID card is never required here. Gender has no watcher, so its click
     * handlers call this method themselves.
     */
    private void changeBtnState() {
        boolean isValable = true;
        // The name is read from the EditText itself rather than from `viewModel.realName`.
        isValable = !TextUtils.isEmpty(mBinding.etReallyName.getText().toString());
        isValable = isValable && !TextUtils.isEmpty(viewModel.birthday.get());
        isValable = isValable && !TextUtils.isEmpty(viewModel.height.get());
        isValable = isValable && !TextUtils.isEmpty(viewModel.weight.get());
        isValable = isValable && (viewModel.man.get() || viewModel.woman.get());

        mBinding.btnSubmit.setSelected(isValable);
    }

    private void setSexAndBirthByIdCard(String idCard) {
        // An invalid number changes nothing.
        if (!IdCardUtil.isValidate18Idcard(idCard)) {
            return;
        }
        //根据身份证号自动设置生日和性别
        boolean female = IdCardUtil.isFemale(idCard);
        // The check boxes and the view-model flags are updated together so the view and
        // `checkEmpty` agree.
        mBinding.man.setChecked(!female);
        mBinding.girl.setChecked(female);
        viewModel.man.set(!female);
        viewModel.woman.set(female);

        String birth = IdCardUtil.getBirthday(idCard);
        viewModel.birthday.set(birth);

        // Assumes `IdCardUtil.getBirthday` returns three dash-separated numbers; fewer parts would
        // throw here. The parsed values become the picker's next start position.
        String[] split = birth.split("-");
        yearIndex = Integer.parseInt(split[0]);
        monthIndex = Integer.parseInt(split[1]);
        dayIndex = Integer.parseInt(split[2]);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The department page's choice arrives through the cache under "department". When nothing
        // is cached, the current department is kept.
        RegisterParameter parameter = (RegisterParameter) ACache.get(this).getAsObject("department");
        if (parameter != null) {
            mParameter.departmentId = parameter.departmentId;
            mParameter.departmentName = parameter.departmentName;
            mBinding.tvPart.setText(mParameter.departmentName);
        }
    }

    public void onViewClicked(View view) {
        // The keyboard is hidden before any picker or dialog opens.
        hideSoft();

        int id = view.getId();
        if (id == R.id.rl_birth) {
            selectBirth();
        } else if (id == R.id.rl_height) {
            selectHeight();
        } else if (id == R.id.rl_weight) {
            selectWeight();
        } else if (id == R.id.rl_apart) {
            selectPart();
        } else if (id == R.id.rl_man || id == R.id.man) {
            mBinding.man.setChecked(true);
            mBinding.girl.setChecked(false);
            viewModel.man.set(true);
            viewModel.woman.set(false);
            changeBtnState();
        } else if (id == R.id.rl_woman || id == R.id.girl) {
            mBinding.man.setChecked(false);
            mBinding.girl.setChecked(true);
            viewModel.man.set(false);
            viewModel.woman.set(true);
            changeBtnState();
        } else if (id == R.id.btn_submit) {
            // `true` means a problem was already reported to the user, so nothing is sent.
            if (checkEmpty()) {
                return;
            }

            //提交注册
            submit();
        }
    }

    private void submit() {
        // The department id stays `null` unless the row is visible and an id was chosen.
        String departmentId = null;
        if (mBinding.rlApart.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mParameter.departmentId)) {
            departmentId = mParameter.departmentId;
        }
        viewModel.registerSubmit(mParameter.rspData.sessionId, mParameter.rspData.entId, departmentId,
                mParameter.mobile, mParameter.token, mParameter.pwd);
    }

    /**
     * Returns `true` when submission must stop. The checks run in order and only the first failure
     * shows a toast; the ID-tips dialog is tried only after all of them pass.
     */
    public boolean checkEmpty() {
        boolean result = false;
        // Surrounding and inner spaces are removed before the length check. For example, "张 三"
        // becomes "张三", length 2, which passes; a single character fails.
        String name = mBinding.etReallyName.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, R.string.notice_really_name);
            result = true;
        } else if (name.length() < 2 || name.length() > 20) {
            ToastUtil.showToast(this, R.string.really_name_length_error);
            result = true;
        } else if (UtilTool.hasSpecialWord(name)) {
            ToastUtil.showToast(this, R.string.really_name_format_error);
            result = true;
        } else if (mBinding.etIdCard.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mBinding.etIdCard.getText().toString()) && !IdCardUtil.isValidate18Idcard(mBinding.etIdCard.getText().toString())) {
            ToastUtil.showToast(this, R.string.id_card_error);
            result = true;
        } else if (!viewModel.man.get() && !viewModel.woman.get()) {
            ToastUtil.showToast(this, R.string.input_sex);
            result = true;
        } else if (!TextUtils.isEmpty(viewModel.idno.get()) && IdCardUtil.isValidate18Idcard(viewModel.idno.get()) && viewModel.man.get() == IdCardUtil.isFemale(viewModel.idno.get())) {
            ToastUtil.showToast(this, R.string.sex_not_id_card);
            result = true;
        } else if (TextUtils.isEmpty(viewModel.birthday.get())) {
            ToastUtil.showToast(this, R.string.input_birth);
            result = true;
        } else if (TextUtils.isEmpty(viewModel.height.get())) {
            ToastUtil.showToast(this, R.string.input_height);
            result = true;
        } else if (TextUtils.isEmpty(viewModel.weight.get())) {
            ToastUtil.showToast(this, R.string.input_weight);
            result = true;
        }

        // When every check passes but the visible ID field is empty and `mParameter` provides a
        // tip, the dialog is shown and this still returns `true`. Submission then depends on the
        // dialog.
        if (!result && mBinding.etIdCard.getVisibility() == View.VISIBLE && mParameter != null && !TextUtils.isEmpty(mParameter.idNoNullTips) && TextUtils.isEmpty(mBinding.etIdCard.getText().toString())) {
            showIdDialog(mParameter.idNoNullTips);
            result = true;
        }

        return result;
    }

    private void showIdDialog(String msg) {
        // `onDialogListener` dismisses the dialog and submits without an ID number;
        // `onDialogCancelListener` dismisses it and opens the keyboard on the ID field.
        DialogueUtil.showNewDialog(this, "温馨提示", msg, "忽略", "填写", new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog msgDialog) {
                msgDialog.dismiss();

                submit();
            }

            @Override
            public void onDialogCancelListener(AlertDialog msgDialog) {
                msgDialog.dismiss();
                showSoftInputFromWindow(mBinding.etIdCard);
            }
        });

    }

    private void selectBirth() {
        // The wheels open at the positions derived from the stored year, month and day, so a
        // birthday from the user, an ID card or an earlier pick is preselected.
        final DateScrollPicker picker = new DateScrollPicker(this,
                DateScrollPicker.getIndexOfTheYear(String.valueOf(yearIndex)),
                DateScrollPicker.getIndexOfTheMonth(monthIndex),
                DateScrollPicker.getIndexOfTheDay(dayIndex),
                new DateScrollPicker.OnDatePickListener() {
                    @Override
                    public void onDone(String year, String month, String day) {
                        // The picked strings are joined with dashes exactly as the picker returns
                        // them. The indices are then updated so the next opening starts at this
                        // date.
                        viewModel.birthday.set(year + "-" + month + "-" + day);
                        yearIndex = Integer.parseInt(year);
                        monthIndex = Integer.parseInt(month);
                        dayIndex = Integer.parseInt(day);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
        picker.setTitle(getString(R.string.select_birthday));
        WheelView wvYear = picker.getWvYear();
        WheelView wvMonth = picker.getWvMonth();
        WheelView wvDay = picker.getWvDay();
        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));
        wvYear.setVisibleItems(5);
        // Month and day wheels wrap around; the year wheel does not.
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        picker.show();
    }

    private void selectHeight() {
        String[] heightStrArr = new String[201];
        // Fills the 201 labels, for example index 0 is "50cm" and index 125 is "175cm".
        for (int i = height_start; i <= height_end; i++) {
            heightStrArr[i - height_start] = i + "cm";
        }
        NumberPicker numberPicker = new NumberPicker(this, heightStrArr, new NumberPicker.OnPickListener() {

            @Override
            public void onDone(int curIndex) {
                // The unit is stripped and the number is re-formatted through the `height_unit`
                // string resource.
                String height = heightStrArr[curIndex].replace("cm", "");
                viewModel.height.set(getString(R.string.height_unit, height));
            }

            @Override
            public void onCancle() {

            }
        });

        WheelView wheelView = numberPicker.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);

        String str = mBinding.tvHeight.getText().toString().replace("cm", "");
        // Assumes the shown text is digits plus "cm". For example, "170cm" gives 170 - 50 = item
        // 120, while an empty text opens at the 175 default, item 125.
        wheelView.setCurrentItem((!TextUtils.isEmpty(str) ? Integer.parseInt(str) : height_default) - height_start);

        numberPicker.show();
    }

    private void selectWeight() {
        // Integer index 30 is the fallback start, also used when the shown weight is not found in
        // the picker's integer list.
        int integerIndex = 30;
        int decimalIndex = 0;
        String text = mBinding.tvWeight.getText().toString();
        if (!text.equals("")) {
            String weight = mBinding.tvWeight.getText().toString().replace("kg", "");
            // For example, "65.5kg" becomes "65.5" and splits into "65" and "5". Each part is
            // looked up in the picker's own arrays, and a value without a decimal part sets only
            // the integer index.
            String[] split = weight.split("\\.");

            List<String> integerArr = Arrays.asList(WeightPicker.getIntegerArr());
            List<String> decimalArr = Arrays.asList(WeightPicker.getDecimalArr());
            if (split.length == 0) {
                integerIndex = integerArr.indexOf(weight);
            } else if (split.length == 1) {
                integerIndex = integerArr.indexOf(split[0]);
            } else if (split.length == 2) {
                integerIndex = integerArr.indexOf(split[0]);
                decimalIndex = decimalArr.indexOf(split[1]);
            }
        }

        if (integerIndex < 0) {
            integerIndex = 30;
        }

        String[] doseUnitArr = new String[1];
        doseUnitArr[0] = "kg";
        WeightPicker weightPicker = new WeightPicker(this, doseUnitArr, integerIndex, decimalIndex, 0, new WeightPicker.OnDosePickListener() {
            @Override
            public void onDone(String dose, String dose2, String unit) {
                // Written as integer, dot, decimal and unit, such as "65", "5", "kg" giving
                // "65.5kg", which is the form `selectWeight` parses next time.
                viewModel.weight.set(dose + "." + dose2 + unit);
            }

            @Override
            public void onCancel() {
            }
        });
        WheelView wvInteger = weightPicker.getWvInteger();
        wvInteger.setVisibleItems(5);
        wvInteger.setLabel(".");

        WheelView wvDecimal = weightPicker.getWvDecimal();
        wvDecimal.setVisibleItems(5);
        wvDecimal.setCyclic(true);

        weightPicker.show();
    }

    private void selectPart() {
        // Opens the department selection page at `selectDepartUrl`; its result returns through
        // `onNewIntent` and the cache.
        RTCModuleTool.launchNormal(this, "/web_view/department_select", mParameter.rspData.selectDepartUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLeftClick(View leftView) {
        finish();
    }

    @Override
    public void onRightClick(View rightView) {

    }

    @Override
    public String centerText() {
        return getString(R.string.title_register);
    }

    @Override
    public String rightText() {
        return "";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Closing runs with no transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        // Only a state-6 register response subscribes this page to EventBus, so it closes on a
        // later `RegisterFinishEvent`. The `isRegistered` guard avoids a second registration,
        // which EventBus rejects with an exception; other states change nothing here.
        if (data instanceof RegisterModel.RegisterRspModel) {
            int state = ((RegisterModel.RegisterRspModel) data).getData().getState();
            if (state == 6) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerFinishResult(RegisterFinishEvent finishEvent) {
        // Unsubscribes before closing so the finished page receives no further events; the handler
        // runs on the main thread.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "注册页面";
    }
}
