/*
 * Screen with an ID field and a name field whose submit button passes an ARouter-injected value to
 * VerifyIdViewModel.submit. initViews first injects that value, then binds the layout to the view
 * model and to this activity as the title provider, and then wires the listeners. Two text
 * watchers show each field's clear icon and update the submit button's selected state. A
 * successful VerifyIdRspModel opens the "/account/verify_id_hint" route and closes this screen. A
 * failure shows the response message in a dialog.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityVerifyIdBinding;
import com.sydevex.login.model.login.VerifyIdModel;
import com.sydevex.login.viewmodel.login.VerifyIdViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class VerifyIdActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivityVerifyIdBinding mBinding;

    private VerifyIdViewModel viewModel;

    /**
     * The generated injector assigns this directly, so it must stay non-private.
     */
    public String mStringValue;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(VerifyIdViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Fills mStringValue from the Intent extra; without this call, submit would pass null.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_id);
        mBinding.setViewModel(viewModel);
        mBinding.setTitleViewModel(this);

        initialization();
    }

    private void initialization(){

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the injected value is passed here; the field contents are not read in this
                // listener.
                viewModel.submit(mStringValue);
            }
        });

        mBinding.ivIdDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the ID watcher, which hides this icon and deselects
                // submit.
                mBinding.id_2.setText("");
            }
        });

        mBinding.ivNameDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.name.setText("");
            }
        });

        mBinding.id_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible while the field has any text and GONE, taking no
                // space, when it is empty.
                mBinding.ivIdDel.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled and selected only when both fields have text. The else branch
                // only deselects, because setEnabled is called with true alone. Example: ID "1"
                // with an empty name gives selected false.
                if(editable.length() > 0 && mBinding.name.getText().length() > 0) {
                    mBinding.submit.setEnabled(true);
                    mBinding.submit.setSelected(true);
                } else {
                    mBinding.submit.setSelected(false);
                }
            }
        });

        mBinding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBinding.ivNameDel.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the ID watcher with the fields swapped, so typing in either field
                // re-checks both.
                if(editable.length() > 0 && mBinding.id_2.getText().length() > 0) {
                    mBinding.submit.setEnabled(true);
                    mBinding.submit.setSelected(true);
                } else {
                    mBinding.submit.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseModel) {

        // Only the verify-ID response leads to navigation; other response types reaching this
        // callback are ignored.
        if(responseModel instanceof VerifyIdModel.VerifyIdRspModel){
            VerifyIdModel.VerifyIdRspModel model = (VerifyIdModel.VerifyIdRspModel)responseModel;

            // The application context is used for the launch, and finish then removes this screen
            // from the back stack.
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/account/verify_id_hint");
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseModel) {
        DialogueUtil.showIOSDialog(this, "提示", responseModel.getMessage());
    }

    @Override
    public void onLeftClick(View v) {
        // The left title button closes the screen without submitting.
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        // Title text for ITitleLayoutNew; both right-side texts below return null.
        return "身份证绑定";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "验证身份证";
    }
}
