/*
 * Runs a feedback screen. On start it asks the view model for the list of question types, and the
 * success callback copies them into typeStr. Tapping the type field opens a wheel picker over
 * typeStr, and the chosen item fills the type label and sets type. Tapping submit checks that a
 * type label is shown and that the trimmed text is 5 to 500 characters, then hands both to the
 * view model. Both replies come back through onOperationSucc and onOperationFail, which tell the
 * type-list reply apart from the submit reply by its class.
 */
package com.sydevex.other.view.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.model.mine.UserFeekbackTypeModel;
import com.sydevex.other.viewmodel.mine.UserFeedbackViewModel;

import java.util.ArrayList;

/**
 * 意见反馈
 *
 */
public class UserFeedbackActivity extends BaseActivity implements View.OnClickListener {
    private UserFeedbackViewModel mUserFeedbackViewModel;
    private TextView titleLeft = null;
    private TextView titleCenter = null;
    private EditText mContent = null;
    private Button mCommit = null;
    /**
     * Question type names from the server; stays null until a type-list reply brings a non-empty
     * list, and the picker is refused while it is null or empty.
     */
    private String[] typeStr;
    /**
     * Index into typeStr of the last picked type, or -1 before any pick; only the picker reads it.
     */
    private int type = -1;
    TextView tvReportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feekback);
        initialization();
    }

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Kept in a field because initialization and commit call it directly, besides being
        // returned.
        mUserFeedbackViewModel = new ViewModelProvider(this).get(UserFeedbackViewModel.class);
        return mUserFeedbackViewModel;
    }

    public void initialization() {
        titleLeft = findViewById(R.id.btn_title_left);
        mCommit = findViewById(R.id.btn);
        titleCenter = findViewById(R.id.text_title_center);
        tvReportType = findViewById(R.id.tv_question_type_value);
        mContent = findViewById(R.id.feedback_content);
        titleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
        titleCenter.setText(R.string.str_user_backinfo);
        titleLeft.setOnClickListener(this);
        mCommit.setOnClickListener(this);
        tvReportType.setOnClickListener(this);
        // Dereferences mUserFeedbackViewModel, so initViewModel must have run before
        // initialization; the type list is handled in onOperationSucc's first branch.
        mUserFeedbackViewModel.getType();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();
        } else if (i == R.id.btn) {
            commit();
        }else if(i == R.id.tv_question_type_value){
            // Guards the picker, which indexes typeStr; if the type request failed or returned
            // nothing, the user only gets a toast.
            if(typeStr != null && typeStr.length > 0){
                selectQuestionType();
            } else {
                Toast.makeText(this, "类型获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void selectQuestionType() {
        // Hides the keyboard of the focused view before the picker opens; with no focused view
        // there is nothing to hide.
        InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        NumberPicker picker = new NumberPicker(this, typeStr, new NumberPicker.OnPickListener() {

            @Override
            public void onDone(int selectedPosition) {
                // selectedPosition indexes the same array the picker shows; commit later sends
                // this label text, not the index.
                tvReportType.setText(typeStr[selectedPosition]);
                type = selectedPosition;
            }

            @Override
            public void onCancle() {

            }
        });
        WheelView wheelView = picker.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        // type holds the 0-based index last picked, so the wheel reopens on that item:
        // picking index 3 reopens at 3, and with no pick yet (-1) it opens at 0.
        wheelView.setCurrentItem(type > 0 ? type : 0);
        picker.show();
    }


    private void commit() {
        // Relies on the label being empty until a type is picked, so a type is required before the
        // content is checked.
        if (TextUtils.isEmpty(tvReportType.getText().toString())) {
            DialogueUtil.showInfoDialog(this, getResources().getString(
                            R.string.str_login_fail), "问题类型不能为空", getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                        }
                    }, true);
            return;
        }

        String inputContent = mContent.getText().toString();//用户反馈的内容
        // Whitespace-only input counts as empty.
        if (TextUtils.isEmpty(inputContent.trim())) {
            DialogueUtil.showInfoDialog(this, getResources().getString(
                            R.string.str_login_fail), getResources().getString(
                            R.string.str_empty_feekcontent),
                    getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                        }
                    }, true);
            return;
        } else if (inputContent.trim().length() < 5 || inputContent.trim().length() > 500) {
            DialogueUtil.showInfoDialog(this, getResources().getString(R.string.str_login_fail),
                    getResources().getString(R.string.input_content_length_error),
                    getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                        }
                    }, true);
            return;
        }
        // Sends the type name from the label and the content as typed, untrimmed.
        mUserFeedbackViewModel.commitFeedback(tvReportType.getText().toString(), mContent.getText().toString());
    }


    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        // Shows the submit-failure message for every failed operation, including a failed
        // type-list request, since the response is not inspected.
        Toast.makeText(UserFeedbackActivity.this, "反馈信息提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // The type-list reply is recognised by its class; every other success is treated as the
        // feedback submit.
        if(responseWrapModel instanceof UserFeekbackTypeModel.UserFeekbackTypeRspModel){
            ArrayList<String> types = ((UserFeekbackTypeModel.UserFeekbackTypeRspModel)responseWrapModel).data.categoryArr;
            // A null or empty list leaves typeStr as it was, so the picker stays blocked.
            if(types != null && !types.isEmpty()){
                typeStr = new String[types.size()];
                for(int i = 0; i< types.size(); i++){
                    typeStr[i] = types.get(i);
                }
            }
        }else {
            // Closes the screen and confirms the submit with a toast.
            finish();
            Toast.makeText(UserFeedbackActivity.this, "反馈信息已提交，我们会尽快完善", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "用户反馈界面";
    }
}
