/*
 * Shows one user's sport trend: onCreate reads the routed UserParameter, builds the views, then
 * asks UserViewModel for the trend of the given personId. The result comes back through
 * onOperationSucc or onOperationFail, which cast it to UserTrendRspModel and pass it on to
 * onUserTrendSuccess or onUserTrendFail. Success fills the title, name, avatar and a step chart; a
 * 403 failure closes the page and opens the activity error route.
 */
package com.sydevex.healthactivity.view.rank;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.rank.UserTrendModel;
import com.sydevex.healthactivity.viewmodel.rank.UserViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class UserActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BaseViewModel initViewModel() {
        // The trend request in onCreate goes through the field assigned here.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        return viewModel;
    }

    private UserViewModel viewModel;

    public RTCModuleConfig.UserParameter mParameter;
    private String personId;
    private String entId;
    private String name;
    private boolean isMy = false;

    private TextView mTitleName;
    private LinearLayout trend_chart;
    private CircleImageView mHeadImg;
    private TextView mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on API 20 and above is the status bar made fully transparent.
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        // Lets the layout draw behind the status bar, so the title area sits under the transparent
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_user);
        // Injection must come before the reads below; if mParameter is still null, personId and
        // name stay null and isMy stays false, so the request is made with a null id.
        ARouter.getInstance().inject(this);
        if (mParameter != null) {
            personId = mParameter.personId;
            entId = mParameter.entId;
            name = mParameter.name;
            isMy = mParameter.isMy;
        }
        init();
        // Sends 3 when viewing the user's own trend and 1 otherwise.
        viewModel.getUserTrendDetail(personId, isMy ? 3 : 1);
    }

    private void init() {
        trend_chart = this.findViewById(R.id.trend_chart);
        mTitleName = (TextView) this.findViewById(R.id.text_title_center);
        mTitleName.setTextColor(getResources().getColor(R.color.white));
        TextView mTitleLeft = this.findViewById(R.id.btn_title_left);
        mHeadImg = this.findViewById(R.id.head_img);
        mName = this.findViewById(R.id.name);
        mTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "活动用户信息页面";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResp) {
        // Both callbacks cast without checking, so a response of another type would throw
        // ClassCastException.
        onUserTrendSuccess((UserTrendModel.UserTrendRspModel) baseResp);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResp) {
        onUserTrendFail(((UserTrendModel.UserTrendRspModel) baseResp).getRetCode());
    }

    /**
     * For the user's own page the title and name are fixed text even when response is null;
     * otherwise they are set from data.userName only when data exists.
     */
    public void onUserTrendSuccess(UserTrendModel.UserTrendRspModel response) {
        if (isMy) {
            mTitleName.setText("我的运动趋势");
            mName.setText("我");
        } else if (response != null && response.data != null) {
            mName.setText(response.data.userName);
            mTitleName.setText(response.data.userName + "的运动趋势");
        }
        if (response != null && response.data != null) {
            ImageLoadUtil.loadHeadImage(this, response.data.userLogo, mHeadImg);
        }
        if (response != null && response.data != null && response.data.sportTrend != null
                && response.data.sportTrend.size() > 0) {
            float[] dataArray = new float[response.data.sportTrend.size()];
            String[] horString = new String[response.data.sportTrend.size()];
            String[] data_b = new String[response.data.sportTrend.size()];
            // For three entries with steps 100, 200 and 300, dataArray is {100, 200, 300} and
            // data_b is {"100步", "200步", "300步"}, while the last x label is replaced by "今天" and
            // the first two keep their rankDate.
            for (int i = 0; i < response.data.sportTrend.size(); i++) {
                horString[i] = response.data.sportTrend.get(i).rankDate;
                if (i == response.data.sportTrend.size() - 1) {
                    horString[i] = "今天";
                }
                dataArray[i] = response.data.sportTrend.get(i).stepCount;
                data_b[i] = response.data.sportTrend.get(i).stepCount + "步";
            }
            ChartUtil.getSportTrendChart(this, dataArray, horString, data_b, trend_chart);
        } else {
            // A null, dataless or empty trend still draws the chart, passing null arrays.
            ChartUtil.getSportTrendChart(this, null, null, null, trend_chart);
        }
    }

    public void onUserTrendFail(int retCode) {
        // Only code 403 is handled; it closes this page before launching the error route with the
        // user's name, and any other code leaves the page as it is.
        if (retCode == 403) {
            finish();
            RTCModuleTool.launchNormal(this, "/healthactivity/action_error", name);
        }
    }
}
