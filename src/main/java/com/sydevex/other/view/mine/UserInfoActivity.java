/*
 * Lets the signed-in user view and edit their profile: avatar, sex, birth date, height, weight,
 * nickname, name and email. initialization binds the views, fills them from the cached User
 * through setData, then asks UserInfoViewModel for fresh data. onOperationSucc handles two
 * response types: a fetch response rebuilds a User, refreshes the views and replaces the cache; an
 * update response copies the form into the cached user and closes the screen. The pickers write
 * formatted text ("175cm", "65.5kg", "year-month-day") back into the TextViews, and saving and the
 * pickers parse that text again. A camera or gallery image is cropped with UCrop into
 * tempFileCrop, and that path goes out with the next save.
 */
package com.sydevex.other.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.DateScrollPicker;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WeightPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.model.mine.UserInfoUpdataModel;
import com.sydevex.other.viewmodel.mine.UserInfoViewModel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener, so one onClick sorts every registered view by its id.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Height range in centimetres for the height wheel: 50 to 250 gives 201 labels. When the
     * height text is empty the default 175 maps to index 175 - 50 = 125.
     */
    private final int height_start = 50;
    private final int height_end = 250;
    private final int height_default = 175;

    private EditText userName = null;
    private RadioButton mRadioGirl = null;
    private RadioButton mRadioBoy = null;
    private EditText userNick = null;
    private TextView birthDay = null;
    private TextView high = null;
    private TextView weight = null;
    private TextView mPhone = null;
    private TextView mEmpno = null;
    private EditText mEmail = null;


    private CircleImageView header = null;

    /**
     * Output file for the camera, named from a timestamp once in initialization. Every camera shot
     * reuses it.
     */
    private File tempFile;
    /**
     * Crop destination, null until startPhotoZoom runs. When it is set, saveUserInfo sends its
     * path as the new avatar and finish deletes the temp files.
     */
    private File tempFileCrop;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final int SELECT_PIC_BY_TACK_PHOTO = 1111;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2222;

    /**
     * User taken from the cache at start. An update success writes the form values into this same
     * object and stores it back in the cache.
     */
    private User userInfo;

    private String[] heightStrArr;

    /**
     * 1 checks the boy button and 2 checks the girl button, in both setData and onClick. It stays
     * 0 until one of them is set.
     */
    private int mSex = 0;
    private LinearLayout llBjBuxianshi = null;

    /**
     * Real year, month and day numbers, not wheel positions; selectBirth turns them into positions
     * through DateScrollPicker. They are 0 until a birth date is parsed or picked.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialization, since initialization calls findViewById
        // throughout.
        setContentView(R.layout.activity_user_info);
        initialization();
    }

    @Override
    protected BaseViewModel initViewModel() {

        // Scoped to this activity; the same instance serves getUserInfo and updataUserInfo.
        mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        return mUserInfoViewModel;
    }

    @Override
    public String getBaiduCountPageName() {
        return "用户信息页面";
    }

    /**
     * Order matters: views are bound first, setData then fills them from the cache, and only after
     * that is the fresh fetch started, so cached values show until the server answers.
     */
    public void initialization() {
        // App-name checks choose which optional rows this build shows or hides.
        if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            findViewById(R.id.nickname).setVisibility(View.GONE);
        }
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            findViewById(R.id.rl_info_empno).setVisibility(View.VISIBLE);
        }
        // May be null; setData then leaves every field blank.
        userInfo = ArchitectureApplication.mUserCache.getUser();
        TextView back = findViewById(R.id.btn_title_left);
        userName = findViewById(R.id.user_name);
        TextView title = findViewById(R.id.text_title_center);
        TextView commit = findViewById(R.id.btn_title_right);
        commit.setText("保存");
        RelativeLayout rl_man = findViewById(R.id.rl_man);
        RelativeLayout rl_woman = findViewById(R.id.rl_woman);
        mRadioGirl = (RadioButton) findViewById(R.id.girl);
        mRadioBoy = (RadioButton) findViewById(R.id.man);
        rl_man.setOnClickListener(this);
        rl_woman.setOnClickListener(this);
        mRadioGirl.setOnClickListener(this);
        mRadioBoy.setOnClickListener(this);
        userNick = findViewById(R.id.user_nick);
        birthDay = findViewById(R.id.brith_day);
        high = findViewById(R.id.heigh);
        weight = findViewById(R.id.weight);
        mPhone = findViewById(R.id.phone_num);
        mEmail = findViewById(R.id.e_mail);
        mEmpno = findViewById(R.id.empno);
        llBjBuxianshi = findViewById(R.id.ll_bj_buxianshi);
        if (ArchitectureApplication.getAppName().equals("歌健康")) {
            ((TextView) findViewById(R.id.tv_info_account)).setText("工号");
        }
        //这两个应用隐藏该区域
        if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            llBjBuxianshi.setVisibility(View.GONE);
        }

        // Phone is display only and is not part of the edited form.
        mPhone.setEnabled(false);
        header = findViewById(R.id.userinfo_header);
        View header_ll = findViewById(R.id.rl_info_head);
        String fileName1 = getPhotoFileName();
        tempFile = new File(LoveHealthConstant.FILE_PATH, fileName1); // 给新照的照片文件命名


        // Label i - 50 holds "icm", so index 0 is "50cm" and index 200 is "250cm".
        heightStrArr = new String[height_end + 1 - height_start];
        for (int i = height_start; i <= height_end; i++) {
            heightStrArr[i - height_start] = i + "cm";
        }


        high.setOnClickListener(this);
        weight.setOnClickListener(this);
        title.setText(getResources().getString(R.string.user_info));
        birthDay.setOnClickListener(this);
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            header.setOnClickListener(this);
            header_ll.setOnClickListener(this);
        } else {
            header.setOnClickListener(this);
            header_ll.setOnClickListener(this);
        }
        // Fills the form from the cache before the network result arrives.
        setData(userInfo);

        // Result arrives in onOperationSucc as a UserInfoRspModel.
        mUserInfoViewModel.getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setData(User userInfo) {
        if (userInfo != null) {
            String head = userInfo.getHead();
            // Loads the avatar only for a non-empty URL, so the default image stays otherwise.
            if (head != null && !head.equals("")) {
                ImageLoadUtil.loadHeadImage(this, head,
                        header);
            }
            // Any sex value other than 1 or 2 leaves mSex and both buttons unchanged.
            if (userInfo.getSex() == 1) {
                mSex = 1;
                mRadioBoy.setChecked(true);
                mRadioGirl.setChecked(false);
            } else if (userInfo.getSex() == 2) {
                mSex = 2;
                mRadioBoy.setChecked(false);
                mRadioGirl.setChecked(true);
            }
            String birth = userInfo.getBirth();
            // The date parts are parsed only for a non-empty birth; otherwise yearIndex and the
            // others keep their previous values.
            if (!TextUtils.isEmpty(birth)) {
                birthDay.setText(birth);
                setYearMonthDayIndex();
            }
            // Suffixes are appended here, for example 175 gives "175cm". selectUserHeight,
            // selectUserWeight and saveUserInfo strip them off again.
            high.setText(userInfo.getHeight() + "cm");
            weight.setText(userInfo.getWeight() + "kg");

            // Visibility follows the mobile field. For one app name, mPhone shows the employee
            // number and mEmpno shows the mobile.
            if (TextUtils.isEmpty(userInfo.getMobile())) { //添加电话号码
                mPhone.setVisibility(View.INVISIBLE);
            } else {
                mPhone.setVisibility(View.VISIBLE);
                if (ArchitectureApplication.getAppName().equals("歌健康")) {
                    mPhone.setText(userInfo.getEmpNo());
                    mEmpno.setText(userInfo.getMobile());
                } else {
                    mPhone.setText(userInfo.getMobile());
                }
            }

            mEmail.setText(userInfo.getEmail());
            userNick.setText(userInfo.getNickname());
            userName.setText(userInfo.getName());

            // Each requestFocus moves focus on, so userName ends up focused. Each field gets its
            // cursor at the end of its text.
            mEmail.requestFocus();
            if (!StringUtil.isEmpty(userInfo.getEmail())) {
                mEmail.setSelection(userInfo.getEmail().length());
            }

            userNick.requestFocus();
            if (!StringUtil.isEmpty(userInfo.getNickname())) {
                userNick.setSelection(userNick.getText().length());
            }
            userName.requestFocus();
            if (!StringUtil.isEmpty(userInfo.getName())) {
                userName.setSelection(userName.getText().length());
            }

        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // Messages are shown only when the server sends non-empty text.
        if (!TextUtils.isEmpty(model.getMessage()))
            ToastUtil.showToast(model.getMessage());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof UserInfoModel.UserInfoRspModel) {
            UserInfoModel.UserInfoRspModel rspModel = (UserInfoModel.UserInfoRspModel) model;
            // With no data the cached values on screen stay as they are.
            if (rspModel.data == null) {
                return;
            }

            // A new User is built and replaces the cached one entirely. Fields the response does
            // not carry are not kept.
            User user = new User();

            user.setHead(rspModel.data.head);
            user.setEmail(rspModel.data.email);
            user.setBirth(rspModel.data.birth);
            user.setSex(rspModel.data.sex);
            user.setHeight(rspModel.data.height);
            user.setWeight(rspModel.data.weight);
            user.setNickname(rspModel.data.nickname);
            user.setName(rspModel.data.name);
            user.setPersonId(rspModel.data.personId);
            user.setEntName(rspModel.data.entName);
            user.setPoints(rspModel.data.points);
            user.setMobile(rspModel.data.mobile);
            user.setEmpNo(rspModel.data.empNo);
            setData(user);

            ArchitectureApplication.mUserCache.setUser(user);
        } else if (model instanceof UserInfoUpdataModel.UserInfoUpdataRspModel) {
            UserInfoUpdataModel.UserInfoUpdataRspModel rspModel = (UserInfoUpdataModel.UserInfoUpdataRspModel) model;
            // Avatar URL is replaced only when the server returns one.
            if (rspModel.data != null && !TextUtils.isEmpty(rspModel.data.headurl)) {
                userInfo.setHead(rspModel.data.headurl);
            }

            // Reads the form again the same way saveUserInfo did, so the cache gets the exact
            // values that were sent.
            String heigh = high.getText().toString().replace("cm", "");
            String user_weight = weight.getText().toString().replace("kg", "");
            String user_name = userName.getText().toString().trim().replaceAll(" ", "");
            String user_birth = birthDay.getText().toString();
            String user_mail = mEmail.getText().toString();
            String nick_name = userNick.getText().toString().trim().replaceAll(" ", "");

            // The stripped text is parsed again, for example "175cm" becomes 175 and "65.5kg"
            // becomes 65.5.
            userInfo.setHeight(Integer.valueOf(heigh));
            userInfo.setWeight(Float.valueOf(user_weight));
            userInfo.setName(user_name);
            userInfo.setBirth(user_birth);
            userInfo.setEmail(user_mail);
            userInfo.setNickname(nick_name);
            userInfo.setSex(mSex);

            ArchitectureApplication.mUserCache.setUser(userInfo);

            ToastUtil.showToast("保存信息成功");
            // Goes through the overridden finish, which also removes the temp image files.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_title_right) {
            saveUserInfo();
        } else if (v.getId() == R.id.heigh) {
            hideSoft();
            selectUserHeight();
        } else if (v.getId() == R.id.weight) {
            hideSoft();
            selectUserWeight();
        } else if (v.getId() == R.id.rl_info_head || v.getId() == R.id.userinfo_header) {
            hideSoft();
            selectUserHead();
        } else if (v.getId() == R.id.brith_day) {
            hideSoft();
            selectBirth(birthDay);
        } else if (v.getId() == R.id.rl_man || v.getId() == R.id.man) {
            // Tapping the row or the radio button itself selects the same sex.
            mSex = 1;
            mRadioBoy.setChecked(true);
            mRadioGirl.setChecked(false);
            hideSoft();
        } else if (v.getId() == R.id.rl_woman || v.getId() == R.id.girl) {
            mSex = 2;
            mRadioBoy.setChecked(false);
            mRadioGirl.setChecked(true);
            hideSoft();
        }

    }

    /**
     * Expects the shown birth as "year-month-day" split on "-", e.g. "1990-05-20" gives 1990, 5
     * and 20. These numbers seed the date wheels in selectBirth. The value comes from the birth
     * TextView, which setData fills just before calling this.
     */
    private void setYearMonthDayIndex() {
        String bir = birthDay.getText().toString();
        yearIndex = Integer.valueOf(bir.split("-")[0]);
        monthIndex = Integer.valueOf(bir.split("-")[1]);
        dayIndex = Integer.valueOf(bir.split("-")[2]);
    }

    private void selectBirth(final TextView dateTxt) {

        // DateScrollPicker turns the stored numbers into wheel positions. With no birth yet, the
        // year passed is "0".
        DateScrollPicker dateScroller = new DateScrollPicker(this, DateScrollPicker.getIndexOfTheYear(String.valueOf(yearIndex)),
                DateScrollPicker.getIndexOfTheMonth(monthIndex),
                DateScrollPicker.getIndexOfTheDay(dayIndex),
                new DateScrollPicker.OnDatePickListener() {
                    @Override
                    public void onDone(String year, String month, String day) {
                        // Writes the same "year-month-day" shape that setYearMonthDayIndex splits.
                        dateTxt.setText(year + "-" + month + "-" + day);
                        // Keeps the picked date so that reopening the picker starts on it.
                        yearIndex = Integer.parseInt(year);
                        monthIndex = Integer.parseInt(month);
                        dayIndex = Integer.parseInt(day);
                    }

                    @Override
                    public void onCancle() {
                    }
                });

        dateScroller.setTitle(getString(R.string.select_birthday));
        WheelView wvYear = dateScroller.getWvYear();
        WheelView wvMonth = dateScroller.getWvMonth();
        WheelView wvDay = dateScroller.getWvDay();

        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));

        wvYear.setVisibleItems(5);
        // Month and day wheels wrap around; the year wheel does not.
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        dateScroller.show();
    }

    /**
     * 选择身高
     */
    private void selectUserHeight() {

        NumberPicker mNumberPicker = new NumberPicker(this, heightStrArr, new NumberPicker.OnPickListener() {

            @Override
            public void onDone(int index) {
                // Maps the wheel position back to a label, for example 125 gives "175cm".
                high.setText(heightStrArr[index]);
            }

            @Override
            public void onCancle() {
            }
        });
        WheelView wheelView = mNumberPicker.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        int default_index;
        // Starts the wheel on the current height, for example "180cm" gives 180 - 50 = 130.
        if (!high.getText().toString().equals("")) {
            int heightCM = Integer.parseInt(high.getText().toString().replace("cm", ""));
            default_index = heightCM - height_start;
        } else {
            default_index = height_default - height_start;
        }
        wheelView.setCurrentItem(default_index);
        mNumberPicker.show();
    }

    /**
     * 选择体重
     */
    private void selectUserWeight() {
        // With no weight text there is nothing to seed the wheels, so no picker opens.
        if (weight.getText().toString().equals("")) {
            return;
        }
        // Only one unit, so default_dose is always 0.
        String[] dose = {"kg"};
        int default_integer = 30;
        int default_decimal = 0;
        int default_dose = 0;

        // Splits the number on the dot. For example "65.5kg" becomes "65.5", then ["65", "5"], and
        // each part is looked up by its position in the WeightPicker arrays. indexOf returns -1
        // for a value the arrays don't contain.
        String un_decimal = weight.getText().toString().replace("kg", "");
        String[] str = un_decimal.split("\\.");
        List<String> listInteger = Arrays.asList(WeightPicker.getIntegerArr());
        List<String> listDecimal = Arrays.asList(WeightPicker.getDecimalArr());
        switch (str.length) {
            case 0:
                default_integer = listInteger.indexOf(un_decimal);
                break;
            case 1:
                default_integer = listInteger.indexOf(str[0]);
                break;
            case 2:
                default_integer = listInteger.indexOf(str[0]);
                default_decimal = listDecimal.indexOf(str[1]);
                break;
            default:
                break;
        }

        WeightPicker mWeightPicker = new WeightPicker(this, dose, default_integer, default_decimal, default_dose,
                new WeightPicker.OnDosePickListener() {

                    @Override
                    public void onDone(String integerPart, String decimalPart, String dosePart) {
                        // Builds text such as "65.5kg", which selectUserWeight and saveUserInfo
                        // parse again after removing "kg".
                        weight.setText(integerPart + "." + decimalPart + dosePart);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        WheelView wvInteger = mWeightPicker.getWvInteger();
        wvInteger.setVisibleItems(5);
        // The "." label sits beside the integer wheel, so the two wheels read as one decimal
        // number.
        wvInteger.setLabel(".");

        WheelView wvDecimal = mWeightPicker.getWvDecimal();
        wvDecimal.setVisibleItems(5);
        wvDecimal.setCyclic(true);

        mWeightPicker.show();
    }

    /**
     * Checks run in a fixed order. The first failure shows a toast and nothing is sent.
     */
    private void saveUserInfo() {
        String heigh = high.getText().toString();
        String cm = "cm";
        heigh = heigh.replace(cm, "");
        String user_weight = weight.getText().toString().replace("kg", "");

        // Only the height is checked for emptiness before the regex checks, because it is later
        // passed to Integer.valueOf.
        if (TextUtils.isEmpty(heigh)) {
            Toast.makeText(UserInfoActivity.this, "身高填写错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Name and nickname are trimmed and all inner spaces removed, for example " Li  Ming "
        // becomes "LiMing".
        String user_name = userName.getText().toString().trim().replaceAll(" ", "");
        String user_birth = birthDay.getText().toString();
        String user_mail = mEmail.getText().toString();
        String nick_name = userNick.getText().toString().trim().replaceAll(" ", "");

        // matches() requires the whole email to fit this pattern, not just a part of it.
        Pattern p_mail = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m_name = p_mail.matcher(user_mail);

        // Rejects emails that contain characters in the common CJK ideograph range.
        String regEx = "[\\u4e00-\\u9fa5]+";
        Pattern p_peal = Pattern.compile(regEx);
        Matcher m_peal = p_peal.matcher(user_mail);

        // find() fails the nickname or name if any one of these symbols appears anywhere.
        String regEx1 = "[`~!@#$%^&*<>/?]";
        Pattern p_nick = Pattern.compile(regEx1);
        Matcher m_nick = p_nick.matcher(nick_name);

        Pattern p_name = Pattern.compile(regEx1);
        Matcher m_name1 = p_name.matcher(user_name);
        if (m_nick.find()) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.nick_format_error), Toast.LENGTH_SHORT).show();
        } else if (m_name1.find()) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.name_format_error), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(user_mail) && (!m_name.matches() || m_peal.find())) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.email_format_err), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(nick_name)) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.nick_empty_err), Toast.LENGTH_SHORT).show();
        } else if (nick_name.length() < 2 || nick_name.length() > 20) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.nick_length_err), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(user_name)) {
            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.name_empty_err), Toast.LENGTH_SHORT).show();
        } else {

            // Sends an empty avatar path when no crop was made. The mobile number comes from the
            // cached user, not from the form.
            mUserInfoViewModel.updataUserInfo(nick_name, user_name, mSex, user_birth, Integer.valueOf(heigh),
                    Float.valueOf(user_weight), user_mail,
                    tempFileCrop != null ? tempFileCrop.getPath() : "", userInfo.getMobile());
        }
    }

    private void selectUserHead() {
        // Position 0 is the camera and position 1 is the gallery, as the click handler below
        // expects.
        final ListViewPicker picker = new ListViewPicker(new String[]{"拍一张", "从图库选取"}, this);
        picker.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });
        picker.setOnSelectListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The camera opens only once permission is granted; a denial does nothing.
                    PermissionUtils.getCameraPermission(UserInfoActivity.this, new PermissionListener() {
                        @Override
                        public void onGranted(List<String> permissionsName, boolean isAll) {
                            SystemFunctionsUtil.takePictures(UserInfoActivity.this, tempFile, SELECT_PIC_BY_TACK_PHOTO);
                        }

                        @Override
                        public void onDenied(List<String> permissionsName, boolean isAll) {

                        }
                    });

                } else {
                    pickPhoto();
                }
                // Closes the list straight away, without waiting for the permission result.
                picker.dismiss();
            }
        });

        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both lead to startPhotoZoom. The crop result then comes back
        // here as UCrop.REQUEST_CROP and is handled after the switch.
        super.onActivityResult(requestCode, resultCode, data);
        Uri filename;
        switch (requestCode) {
            case SELECT_PIC_BY_TACK_PHOTO:
                // A cancelled camera shot stops here, before the crop handling.
                if (resultCode != RESULT_OK) {
                    return;
                }
                filename = Uri.fromFile(tempFile);
                startPhotoZoom(filename);
                break;
            case SELECT_PIC_BY_PICK_PHOTO:
                // For a gallery pick, only a missing intent is checked.
                if (data == null) {
                    return;
                }
                startPhotoZoom(data.getData());
                break;
            default:
                break;
        }
        // Shows the cropped image on screen right away. The upload happens only on save, through
        // tempFileCrop's path.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(data);
            CLog.e("ok" + output);
            header.setImageURI(output);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            CLog.e("error" + UCrop.getError(data).toString());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    private void pickPhoto() {
        PermissionUtils.getReadMediaImages(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionsName, boolean isAll) {
                SystemFunctionsUtil.pickPicture(UserInfoActivity.this, SELECT_PIC_BY_PICK_PHOTO);
            }

            @Override
            public void onDenied(List<String> permissionsName, boolean isAll) {
                ToastUtil.showToast("授权失败");
            }
        });
    }

    private void startPhotoZoom(Uri uri) {
        try {
            // The leading "2" makes the crop file name differ from the camera file made from the
            // same timestamp pattern.
            tempFileCrop = new File(LoveHealthConstant.FILE_PATH, 2 + getPhotoFileName());
            Uri destinationUri = Uri.fromFile(tempFileCrop);
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(Color.GRAY);
            options.setCircleDimmedLayer(true);
            // Square crop, at most 300 by 300 pixels, with a circular dimmed overlay.
            UCrop.of(uri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(300, 300)
                    .withOptions(options).start(this);
        } catch (Exception err) {
            // tempFileCrop is assigned before anything here can throw, so it may point to a file
            // that was never written.
            err.printStackTrace();
        }
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text, giving names shaped like IMG_yyyyMMdd_HHmmss.jpg. Two
        // calls within the same second return the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void finish() {
        // Temp files are deleted only once a crop has been started, that is, when tempFileCrop is
        // set.
        if (tempFileCrop != null && tempFile.exists()) tempFile.delete();
        if (tempFileCrop != null && tempFileCrop.exists()) tempFileCrop.delete();
        super.finish();
    }
}
