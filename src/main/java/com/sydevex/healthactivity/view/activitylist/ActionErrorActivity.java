/*
 * Shows a notice that an organisation's service has been closed, titled with a name supplied at
 * launch. Callers use action2ActionErrorActivity, which gives RTCModuleTool this screen's route
 * path together with the name. onCreate runs ARouter injection to receive the name into
 * mStringValue and falls back to a fixed title when it is empty. It then inflates the layout,
 * fills the title and message, and asks the view model for the user's service info. The single
 * on-screen button routes to the main application path.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityActionErrorBinding;
import com.sydevex.healthactivity.viewmodel.activitylist.ActionErrorViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

@Route(path = "/healthactivity/action_error")
public class ActionErrorActivity extends BaseActivity implements View.OnClickListener {
    public static void action2ActionErrorActivity(Context context, String name) {
        RTCModuleTool.launchNormal(context, "/healthactivity/action_error", name);
    }

    private ActionErrorViewModel viewModel;

    private String mName;
    /**
     * Set only by ARouter.inject in onCreate; null until then, and stays null when the launch
     * carried no such extra.
     */
    @Autowired
    protected String mStringValue;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field because onCreate later calls getUserServiceInfo on this same instance.
        viewModel = new ViewModelProvider(this).get(ActionErrorViewModel.class);

        return viewModel;
    }

    @Override
    public String getBaiduCountPageName() {
        return "活动错误界面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before mStringValue is read just below, otherwise the passed name is never seen
        // and the fallback title is used.
        ARouter.getInstance().inject(this);
        if (mStringValue != null){
            mName = mStringValue;
        }

        // A null or empty name, e.g. a launch with "", gets the fixed prompt title, so the title
        // bar is never blank.
        if (TextUtils.isEmpty(mName)){
            mName="活动提示";
        }
        ActivityActionErrorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_action_error);
        // The left title button is hidden, so the on-screen way out is the back_main button
        // handled in onClick.
        findViewById(R.id.btn_title_left).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.text_title_center)).setText(mName);
        binding.backMain.setOnClickListener(this);
        if (TextUtils.isEmpty(mName)){
            binding.text.setText("非常抱歉！\n您当前所享受的员工健康管理服务已被停止！");
        }else {
            binding.text.setText("非常抱歉！\n[" + mName + "]已经关闭了服务！去加入其它企业/团体吧");
        }
        viewModel.getUserServiceInfo(2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // back_main is the only view registered with this listener, so any other id does nothing.
        if (id == R.id.back_main) {
            RTCModuleTool.launchNormal(this, "/application/main");
        }
    }
}
