/*
 * Shows the introduction page for a service group. The id in mParameter is sent to
 * GroupIntroductionViewModel, and the result comes back through onOperationSucc or
 * onOperationFail. A good result fills the header and, through DoctorSupportAdapter, the support
 * list. A missing body or a failed request swaps the content for a tap-to-retry panel. The flag
 * showView links these states: it is true only after updateView has run, and only then does
 * scrolling fade the title bar and swap the back icon.
 */
package com.sydevex.instantmessage.view.consultation;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityServiceGroupIntroduceBinding;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorSupportAdapter;
import com.sydevex.instantmessage.viewmodel.consultation.GroupIntroductionViewModel;

@Route(path = "/instantmessage/ServiceGroupIntroduce")
public class ServiceGroupIntroduceActivity extends BaseActivity implements View.OnClickListener, ListenableScrollView.OnScrollListener {

    private ActivityServiceGroupIntroduceBinding binding;
    private CircleImageView ivGroupHeadBg;
    private CircleImageView ivGroupHead;
    private TextView tvGroupName;
    private TextView tvOrganName;
    private ListenableScrollView listenableScrollView;
    private GroupIntroductionViewModel mGroupIntroductionViewModel;
    private ImageView pageIv;
    private TextView pageBt;
    private LinearLayout llNoNetwork;
    private DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel entity;
    private TextView btnTitleLeft;
    private TextView btnTitleRight;
    private TextView btnTitleRight2;
    private TextView textTitleCenter;
    private RelativeLayout titleBar;

    private TextView tv_hello;

    private DoctorSupportAdapter supportAdapter;
    private NoSlideListView listSupport;
    private TextView btnTitleLeftTop;
    /**
     * Sets the content view and caches the views. initView ends by starting the first request, so
     * mParameter and the view model must already be set when this runs.
     */
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_group_introduce);
        if(Build.VERSION.SDK_INT > 19)
        {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#68C047"), true);
        }
        initView();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs before the view model is built, so mParameter is filled from the
        // launching intent before any request reads its id.
        super.initViewModel();
        ARouter.getInstance().inject(this);
        mGroupIntroductionViewModel = new GroupIntroductionViewModel(null, this);
        return mGroupIntroductionViewModel;
    }

    // Filled in by ServiceGroupIntroduceActivity$$ARouter$$Autowired
    public GroupIntroductionParameter mParameter;

    /**
     * True while loaded content is on screen; onScroll ignores scroll events while it is false.
     */
    private boolean showView = false;

    private void initView() {
        ivGroupHeadBg = binding.ivGroupHeadBg;
        ivGroupHead = binding.ivGroupHead;
        tvGroupName = binding.tvGroupName;
        tvOrganName = binding.tvOrganName;
        listenableScrollView = binding.listenableScrollView;
        listenableScrollView.setOnscrollListener(this);
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        btnTitleRight = binding.includeTitleLayout.btnTitleRight;
        btnTitleRight2 = binding.includeTitleLayout.btnTitleRight2;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        titleBar = binding.includeTitleLayout.vellatorActionbar;
        pageIv = binding.pageIv;
        pageBt = binding.pageBt;
        llNoNetwork = binding.llNoNetwork;
        btnTitleLeftTop = binding.btnTitleLeftTop;


        listSupport = binding.listSupport;

        tv_hello = binding.tvHello;

        // Starts with the white back icon, which suits the transparent bar over the header;
        // onScroll switches it once the bar is mostly opaque.
        btnTitleLeft.setBackgroundResource(R.drawable.btn_back_white);

        btnTitleLeft.setOnClickListener(this);

        llNoNetwork.setOnClickListener(this);

        btnTitleLeftTop.setOnClickListener(this);


        supportAdapter = new DoctorSupportAdapter(this);
        listSupport.setAdapter(supportAdapter);

        showLoading();
    }

    /**
     * Fills the page from a response whose data is non-null. The support list is read from entity
     * rather than from the argument, so entity must be assigned before this call, as
     * onOperationSucc does.
     */
    private void updateView(DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel data) {
        // Resets the title bar to fully transparent for the top of the page. mutate() gives this
        // view its own drawable state, so the alpha change does not reach other views that share
        // the same background.
        titleBar.getBackground().mutate().setAlpha(0);
        showView = true;
        // The leading spaces indent the first line of the greeting text.
        tv_hello.setText("      " + getString(R.string.group_team_hello));
        listenableScrollView.setVisibility(View.VISIBLE);
        llNoNetwork.setVisibility(View.GONE);
        tvGroupName.setText(data.data.serviceName);

        // An empty or null logo URL falls back to the bundled logo drawable.
        if (!TextUtils.isEmpty(data.data.hmoLogo)) {
            ImageLoadUtil.loadHmoImage(this, data.data.hmoLogo, ivGroupHead);
        } else {
            ivGroupHead.setBackgroundResource(R.drawable.hmo_logo);
        }

        // An absent or empty support list hides the list view rather than leaving an empty block.
        if (entity.data.support != null && entity.data.support.size() > 0) {
            supportAdapter.refesh(entity.data.support);
            listSupport.setVisibility(View.VISIBLE);
        } else {
            listSupport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ll_no_network) {
            showLoading();
        } else if (id == R.id.btn_title_left_top) {
            finish();
        }
    }

    /**
     * Hides the error panel and clears showView, so scrolling no longer touches the title bar. It
     * then asks the view model for the group with mParameter.id; the answer arrives in one of the
     * onOperation callbacks.
     */
    void showLoading() {
        llNoNetwork.setVisibility(View.GONE);
        showView = false;

        mGroupIntroductionViewModel.getDoctorGroupView(mParameter.id);
    }

    /**
     * Replaces the content with the error panel and puts the given text into its button label.
     */
    void showError(String error) {
        listenableScrollView.setVisibility(View.GONE);
        llNoNetwork.setVisibility(View.VISIBLE);
        pageBt.setText(error);
        showView = false;
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        // The result is read from the view model's mResultModel, not from the callback argument,
        // and is cast to the group introduction response type.
        DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel result = (DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel) mGroupIntroductionViewModel.mResultModel.getValue();
        if (result.data != null) {
            entity = result;
            updateView(result);

        } else {

            showError("网络有点状况 正在诊断中--\\n您可以点击页面 重新加载");
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel data) {
        showError("请求失败");
    }

    @Override
    public void onScroll(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (showView) {
            if (y < 0) {
                y = 0;
            }
            if (y > 255)
                y = 255;
            titleBar.getBackground().mutate().setAlpha(y);
            // 这里可以控制头部标题栏的显示与隐藏
            if (y >= 150) {
                btnTitleLeft.setBackgroundResource(R.drawable.back);
            } else {
                btnTitleLeft.setBackgroundResource(R.drawable.btn_back_white);
            }
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "客服和销售组介绍页面";
    }
}
