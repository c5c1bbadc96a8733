/*
 * Shows a course as a web page and lets the user stop it from the title bar. getExtras takes the
 * URL, title, status and relation id from mParameter, which is filled only by the ARouter
 * injection in initViewModel. initTitle splits the title over two lines and sets the right button
 * by status. In status 2 the button opens a confirm dialog whose callback calls
 * CourseViewModel.stopCourse with mCourseId. onOperationSucc then shows the stopped state on the
 * button, and on the static mItem if one is set.
 */
package com.sydevex.browser.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.browser.viewmodel.CourseViewModel;

public class CourseWebActivity extends BFWBaseWebActivity {
    /**
     * Relation id from mParameter, sent to stopCourse when the user confirms stopping.
     */
    private String mCourseId;
    /**
     * Filled from the "mParameter" intent extra by ARouter injection in initViewModel. getExtras
     * dereferences it and its relationObject, so both must be non-null.
     */
    @Autowired
    public HealthConsultRspModel.HealthConsultRspData.Consult mParameter;
    private static HealthConsultRspModel.HealthConsultRspData.Consult mItem;

    /**
     * Course status from mParameter.score. initTitle shows a stop action for 2, completed for 3,
     * stopped for 4 and not started for any other value.
     */
    private int mEnding;
    private CourseViewModel mCourseViewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Must run before getExtras reads mParameter. The view model created next is also the one
        // returned to the base class.
        ARouter.getInstance().inject(this);
        mCourseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        return mCourseViewModel;
    }

    @Override
    protected void loadScript() {

    }

    @Override
    protected void getExtras() {
        super.getExtras();
        mUrl = mParameter.relationObject.clickUrl;
        mTitle = mParameter.title;
        mEnding = mParameter.score;
        mCourseId = mParameter.relationObject.relationId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TextView tvTitle1 = findViewById(R.id.text_title_center_bottom);
        // The title is split on '-'. "Diet-Week 1" puts "Diet" in the main title and "Week 1"
        // in the lower line. A title with no '-' leaves the lower line empty, and a null title
        // leaves both empty.
        String[] ctitle = mTitle == null ? new String[]{""} : mTitle.split("-");
        tvTitle.setText(ctitle[0]);
        tvTitle1.setText(ctitle.length > 1 ? ctitle[1] : "");
        if (mEnding == 2) {
            btnRight.setText(getString(R.string.stop_course));
            // Only status 2 registers this activity as the button's click listener, so only then
            // can the stop dialog open from here.
            btnRight.setOnClickListener(this);
        } else if (mEnding == 3) {
            btnRight.setText(getString(R.string.completed));
            btnRight.setTextColor(Color.GRAY);
        } else if (mEnding == 4) {
            btnRight.setText(getString(R.string.task_stoped));
            btnRight.setTextColor(Color.GRAY);
        } else {
            btnRight.setText(getString(R.string.no_start));
            btnRight.setTextColor(Color.GRAY);
        }
    }

    @Override
    public void rightBtnControl() {
    }

    @Override
    public String getTheTitle() {
        return null;
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return false;
    }

    @Override
    public String getTheImgUrl() {
        return mImgUrl;
    }

    @Override
    public String getTheUrl() {
        return mUrl;
    }

    @Override
    public String getShareTitle() {
        return mTitle;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_course;
    }

    @Override
    public void onClick(View view) {
        // The right title button opens the stop confirmation. Every other view keeps the base
        // class click handling.
        if (view.getId() == R.id.btn_title_right) {
            DialogueUtil.showExitDialog(this, getString(R.string.stop_course), getString(R.string.are_you_sure_to_stop_course), getString(R.string.str_cancel), getString(R.string.sure_str), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog exitDialog) {
                    exitDialog.dismiss();
                }

                // stopCourse runs from this cancel callback. onDialogListener only dismisses the
                // dialog.
                @Override
                public void onDialogCancelListener(AlertDialog exitDialog) {
                    exitDialog.dismiss();
                    mCourseViewModel.stopCourse(mCourseId);
                }
            });
        } else {
            super.onClick(view);
        }
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "课程详情H5页面";
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public boolean showBottomButton() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    /**
     * Shows the stopped label, then greys and disables the button so it can't be tapped again. It
     * also sets the static mItem's score to 4, the value initTitle shows as stopped.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        btnRight.setText(getString(R.string.task_stoped));
        btnRight.setTextColor(Color.GRAY);
        btnRight.setEnabled(false);
        if (mItem != null) {
            mItem.score = 4;
        }
        Toast.makeText(CourseWebActivity.this, getString(R.string.this_course_is_finished), Toast.LENGTH_SHORT).show();
    }
}
