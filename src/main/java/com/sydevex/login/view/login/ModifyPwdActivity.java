/*
 * Change-password screen with old and new password fields, each with an eye icon that toggles
 * masking, and a confirm button. Text watchers keep the confirm button's clickable and selected
 * state in step with both fields being non-empty, and strip spaces from the new password as it is
 * typed. Pressing confirm runs checkInput, which validates both values and passes them to
 * ModifyPwdViewModel.modifyPwd. The title bar is driven through ITitleLayoutNew, and its left
 * action closes the screen.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityModifyPwdBinding;
import com.sydevex.login.viewmodel.login.ModifyPwdViewModel;

public class ModifyPwdActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivityModifyPwdBinding mBinding;
    private ModifyPwdViewModel viewModel;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.change_pwd);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Built directly with this activity rather than through ViewModelProvider, so it is
        // recreated together with the activity.
        viewModel = new ModifyPwdViewModel(this);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
        // The activity itself supplies the title bar's texts and click handling.
        mBinding.setTitleViewModel(this);
        initView();
    }

    private void initView() {

        // Confirm starts unclickable and unselected until both fields contain text.
        mBinding.btnSure.setClickable(false);
        mBinding.btnSure.setSelected(false);
        mBinding.etPwdOld.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon shows only while its field has text.
                mBinding.ivPwdOld.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.etPwdNew.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果字符串中包含空格就去掉。
                if (s.toString().contains(" ")) {
                    String contentTemp = s.toString();
                    contentTemp = contentTemp.replace(" ", "");
                    // Replacing the text re-enters this watcher once with the cleaned string,
                    // which has no spaces, so it stops there. For example, typing "ab c" becomes
                    // "abc" with the cursor moved to the end.
                    mBinding.etPwdNew.setText(contentTemp);
                    mBinding.etPwdNew.setSelection(mBinding.etPwdNew.getText().length());
                }

                changeBtnState();

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivPwdNew.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Both eye icons start unselected, matching masked fields, and stay hidden until text is
        // entered.
        mBinding.ivPwdOld.setSelected(false);
        mBinding.ivPwdNew.setSelected(false);
        mBinding.ivPwdOld.setVisibility(View.GONE);
        mBinding.ivPwdNew.setVisibility(View.GONE);

    }

    private void changeBtnState() {
        // Uses untrimmed text, so an old-password field holding only spaces still enables the
        // button; checkInput trims the value and reports that case as empty.
        boolean enable = !TextUtils.isEmpty(mBinding.etPwdOld.getText().toString()) && !TextUtils.isEmpty(mBinding.etPwdNew.getText().toString());
        mBinding.btnSure.setClickable(enable);
        mBinding.btnSure.setSelected(enable);
    }

    @Override
    public void onLeftClick(View view) {
        // The left title action closes the screen; the right actions return no text and do
        // nothing.
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String centerText() {
        return getString(R.string.change_pwd);
    }

    @Override
    public String rightText2() {
        return null;
    }

    /**
     * Click handler dispatched by view id. The keyboard is hidden after every click, including
     * after checkInput.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_pwd_old) {
            hideOrShowPwd(mBinding.ivPwdOld, mBinding.etPwdOld);
        } else if (id == R.id.iv_pwd_new) {
            hideOrShowPwd(mBinding.ivPwdNew, mBinding.etPwdNew);
        } else if (id == R.id.btn_sure) {
            checkInput();
        }
        hideSoft();
    }

    /**
     * Selected icon means plain text, unselected means masked. The cursor is put back at the end
     * after the transformation method changes.
     */
    private void hideOrShowPwd(ImageView ivShow, EditText editText) {
        ivShow.setSelected(!ivShow.isSelected());
        if (ivShow.isSelected()) {
            //显示为普通类型
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //显示为密码类型
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: old
     * password empty, old under 6 characters, new empty, new under 6, then old equal to new.
     * Example: an old password of "12345" fails the length check before the new one is examined,
     * while "abcdef" for both passes the length checks but is rejected as the same.
     */
    private void checkInput() {
        String pwdOld = mBinding.etPwdOld.getText().toString().trim();
        String pwdNew = mBinding.etPwdNew.getText().toString().trim();
        if (TextUtils.isEmpty(pwdOld)) {
            ToastUtil.showToast(this, R.string.password_old_notnull);
            return;
        }
        if (pwdOld.length() < 6) {
            ToastUtil.showToast(this, R.string.password_old_too_short);
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            ToastUtil.showToast(this, R.string.password_new_notnull);
            return;
        }
        if (pwdNew.length() < 6) {
            ToastUtil.showToast(this, R.string.password_new_too_short);
            return;
        }
        if (pwdOld.equals(pwdNew)) {
            ToastUtil.showToast(this, R.string.password_is_same);
            return;
        }
        // Only trimmed values that passed every check reach the view model.
        viewModel.modifyPwd(pwdOld, pwdNew);
    }

}
