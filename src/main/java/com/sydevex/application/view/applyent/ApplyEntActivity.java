/*
 * Runs the form for applying for an enterprise account: enterprise name, enterprise code, admin
 * name, and a password entered twice. Submit stays disabled until the checkbox is ticked. The
 * enterprise code is checked with the view model as soon as its field loses focus. On submit,
 * checkInput validates every field in order and stops at the first failure with a toast; if all
 * pass it sends the request through regirstEnt. Replies are handled in onOperationSucc and
 * onOperationFail, which tell the code check and the registration apart by response type. A
 * successful registration updates the cached user info and moves to the success screen.
 */
package com.sydevex.application.view.applyent;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityApplyEntBinding;
import com.sydevex.application.model.applyent.ApplyEntModel;
import com.sydevex.application.model.applyent.CheckEntCodeModel;
import com.sydevex.application.viewmodel.applyent.ApplyEntViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.AppTipsUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyEntActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    private ActivityApplyEntBinding binding;
    private TextView btnTitleLeft, textTitleCenter ,tvTips;
    private EditText etEntName, etEntCode, etPersonName, etPersonPassword, etPersonPassword2;
    private TextInputLayout tiEntName, tiEntCode, tiPersonName, tiPersonPassword, tiPersonPassword2;
    private ApplyEntViewModel viewModel;
    private Button btnSubmit;
    private CheckBox checkbox;
    private ImageView ivPassword, ivPassword2;

    @Override
    public String getBaiduCountPageName() {
        return "申请企业";
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The same instance is returned to the base class and kept in viewModel for the checkCode
        // and regirstEnt calls.
        viewModel = new ViewModelProvider(this).get(ApplyEntViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The data-binding layout must be set before initView reads the bound views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_ent);
        initView();
    }

    private void initView() {
        btnTitleLeft = binding.includedTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includedTitleLayout.textTitleCenter;
        etEntName = binding.etEntName;
        etEntCode = binding.etEntCode;
        etPersonName = binding.etPersonName;
        etPersonPassword = binding.etPersonPassword;
        etPersonPassword2 = binding.etPersonPassword2;
        btnSubmit = binding.btnSubmit;
        tvTips = binding.tvTips;
        checkbox = binding.checkbox;
        tiEntName = binding.tiEntName;
        tiEntCode = binding.tiEntCode;
        tiPersonName = binding.tiPersonName;
        tiPersonPassword = binding.tiPersonPassword;
        tiPersonPassword2 = binding.tiPersonPassword2;
        ivPassword = binding.ivPassword;
        ivPassword2 = binding.ivPassword2;
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, getString(R.string.apply_ent));
        binding.includedTitleLayout.setViewModel(titleLayoutViewModel);

        checkbox.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        ivPassword.setOnClickListener(this);
        ivPassword2.setOnClickListener(this);
        initTips();
        // This comes after setOnClickListener, which makes an Android view clickable again; in the
        // reverse order, submit would be tappable before the checkbox is ticked.
        btnSubmit.setClickable(false);
        btnSubmit.setAlpha(0.5F);
        textTitleCenter.setText(R.string.apply_ent);

        // Ticking the checkbox is the only thing that makes submit clickable and fully opaque;
        // unticking greys it out again.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnSubmit.setAlpha(isChecked ? 1.0F : 0.5F);
                btnSubmit.setClickable(isChecked);
            }
        });

        etEntCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, this runs the same empty and letter-digit checks as
                // checkInput. The view model is asked to check the code only when both pass, and
                // onOperationSucc shows its reply message.
                if (!hasFocus) {
                    String entCode = etEntCode.getText().toString().trim();
                    if (TextUtils.isEmpty(entCode)) {
                        ToastUtil.showToast(ApplyEntActivity.this, R.string.ent_code_notnull);
                        return;
                    }
                    if (!isWords(entCode)) {
                        ToastUtil.showToast(ApplyEntActivity.this, R.string.ent_code_check);
                        return;
                    }
                    viewModel.checkCode(entCode);
                }
            }
        });

        etPersonPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show-password icon appears only while the field has text, so it hides again
                // when the field is cleared.
                final int pwLength = s.length();
                ivPassword.setVisibility(pwLength > 0 ? View.VISIBLE : View.GONE);
            }
        });

        etPersonPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final int pwLength = s.length();
                ivPassword2.setVisibility(pwLength > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Both fields start masked, with their icons unselected and hidden; the watchers reveal an
        // icon once text is typed.
        ivPassword.setSelected(false);
        ivPassword2.setSelected(false);
        ivPassword.setVisibility(View.GONE);
        ivPassword2.setVisibility(View.GONE);
    }

    private void initTips() {
        SpannableString tips = AppTipsUtil.getTipsString();
        tvTips.setText(tips);
        // LinkMovementMethod lets clickable spans in the tips text respond to taps, and the
        // transparent highlight removes the tap colour.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Checks run in field order and return at the first failure with its toast, so only one
     * problem is reported per tap. Example: the admin name abc12 is non-empty but has 5
     * characters, so the manager_name_check toast shows and no request is sent.
     */
    private void checkInput() {
        final String entName = etEntName.getText().toString().trim();
        if (TextUtils.isEmpty(entName)) {
            ToastUtil.showToast(this, R.string.ent_name_notnull);
            return;
        }

        if (!isWordsAndHan(entName)) {
            ToastUtil.showToast(this, R.string.ent_name_check);
            return;
        }

        final String entCode = etEntCode.getText().toString().trim();
        if (TextUtils.isEmpty(entCode)) {
            ToastUtil.showToast(this, R.string.ent_code_notnull);
            return;
        }

        if (!isWords(entCode)) {
            ToastUtil.showToast(this, R.string.ent_code_check);
            return;
        }

        final String adminName = etPersonName.getText().toString().trim();
        if (TextUtils.isEmpty(adminName)) {
            ToastUtil.showToast(this, R.string.manager_name_notnull);
            return;
        }

        if (adminName.length() < 6 || !isWords(adminName)) {
            ToastUtil.showToast(this, R.string.manager_name_check);
            return;
        }

        // Both passwords are trimmed, so surrounding spaces neither count toward the minimum of 6
        // nor get sent.
        final String password = etPersonPassword.getText().toString().trim();
        final String password2 = etPersonPassword2.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.password_notnull);
            return;
        }
        if (password.length() < 6) {
            ToastUtil.showToast(this, R.string.password_too_short);
            return;
        }
        // A composition failure shows the same password_too_short message as a length failure.
        if (!checkPassword(password)) {
            ToastUtil.showToast(this, R.string.password_too_short);
            return;
        }

        if (TextUtils.isEmpty(password2)) {
            ToastUtil.showToast(this, R.string.password2_notnull);
            return;
        }
        if (!password.equals(password2)) {
            ToastUtil.showToast(this, R.string.password_not_same);
            return;
        }

        ApplyEntModel.ApplyEntResModel.ApplyEntReqData applyEntReq = new ApplyEntModel.ApplyEntResModel.ApplyEntReqData();
        applyEntReq.name = entName;
        applyEntReq.code = entCode;
        applyEntReq.adminName = adminName;
        applyEntReq.pwd = password;

        // The admin user name and mobile come from the logged-in user in the cache, not from the
        // form; getUser() must return a user here, since its fields are read directly.
        User user = ArchitectureApplication.mUserCache.getUser();
        applyEntReq.adminUserName = user.getName();
        applyEntReq.adminMobile = user.getMobile();

        viewModel.regirstEnt(applyEntReq);
    }

    /**
     * Returns true only when the password is not made of letters and digits alone and still
     * contains at least one digit and one ASCII letter. Example: abc123 fails the first check
     * because it is all letters and digits. abc12! passes, since it has a character outside
     * [a-zA-Z0-9], the digit 1 and the letter a.
     */
    private boolean checkPassword(String password) {
        if (isWords(password)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]+");
        boolean hasNum = false, hasLetter = false;
        // Tests one character at a time against the pattern and stops at the first match.
        for (int i = 0; i < password.length(); i++) {
            Matcher matcher = pattern.matcher(password.substring(i, i + 1));
            if (matcher.matches()) {
                hasNum = true;
                break;
            }
        }

        pattern = Pattern.compile("[a-zA-Z]+");
        for (int i = 0; i < password.length(); i++) {
            Matcher matcher = pattern.matcher(password.substring(i, i + 1));
            if (matcher.matches()) {
                hasLetter = true;
                break;
            }
        }

        return hasNum && hasLetter;
    }

    /**
     * 字母数字和汉字
     */
    public static boolean isWordsAndHan(String str) {
        // matches() requires the whole string to fit, and + rejects the empty string; the range
        // covers the basic CJK ideograph block. Example: 企业A1 passes, while A 1 fails on the
        // space.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9\u4E00-\u9FA5]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 字母数字
     */
    public static boolean isWords(String str) {
        // Whole-string match of ASCII letters and digits only, so an empty string, a space or an
        // underscore makes it false; the pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]+"); // 正则表达式
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // The code-check reply only shows its message; it neither enables nor blocks submit.
        if (response instanceof CheckEntCodeModel.CheckEntCodeRspModel) {
            final String message = response.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(this, message);
            }
        } else if (response instanceof ApplyEntModel.ApplyEntRspModel) {
            final ApplyEntModel.ApplyEntRspModel applyEntRspModel = (ApplyEntModel.ApplyEntRspModel) response;
            // A registration reply without data stops here, with nothing shown and the screen left
            // open.
            if (applyEntRspModel.data == null) {
                return;
            }

            // The cached other-user info takes the reply token and state 0 and is written back.
            // The entId from the reply is then set on the cached info. The success route gets the
            // reply data, and this screen finishes so that back does not return to the form.
            final UserCache.OtherUserInfo info = ArchitectureApplication.mUserCache.getOtherUserInfo();
            info.setToken(response.getToken());
            info.setState(0);

            ArchitectureApplication.mUserCache.setOtherUserInfo(info);
            ArchitectureApplication.mUserCache.getOtherUserInfo().setEntId(applyEntRspModel.data.entId);
            RTCModuleTool.launchNormal(this, "/application/apply_success", applyEntRspModel.data);
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        final String message = response.getMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this, message);
        }
    }

    @Override
    public void onClick(View v) {
        // The checkbox also sends its clicks here, but there is no case for its id; its state
        // change is handled by the checked-change listener.
        switch (v.getId()) {
            case R.id.btn_submit:
                checkInput();
                break;
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.iv_password:
                // Selected means the password is shown as plain text; setSelection puts the cursor
                // at the end of the text after the switch.
                ivPassword.setSelected(!ivPassword.isSelected());
                if (ivPassword.isSelected()) {
                    etPersonPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPersonPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPersonPassword.setSelection(etPersonPassword.getText().toString().length());
                break;
            case R.id.iv_password2:
                ivPassword2.setSelected(!ivPassword2.isSelected());
                if (ivPassword2.isSelected()) {
                    etPersonPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPersonPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPersonPassword2.setSelection(etPersonPassword2.getText().toString().length());
                break;
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * The centre and right title actions do nothing on this screen.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }
}
