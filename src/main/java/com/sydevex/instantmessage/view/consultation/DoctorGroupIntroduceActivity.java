/*
 * Screen that introduces a doctor working group. It loads the group by the id in mParameter and
 * fills a grid and lists with specialities, doctors, services, evaluations and support entries.
 * initViewModel injects mParameter through ARouter and builds the view model. onCreate binds the
 * layout and initView wires the adapters, then showLoading requests the data. onOperationSucc
 * stores the response in entity and calls updateView, while failures and empty data switch to the
 * retry layout. A scroll listener fades in the transparent toolbar and moves the title bar to dark
 * colors once the page scrolls far enough.
 */
package com.sydevex.instantmessage.view.consultation;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityDoctorGroupIntroduceBinding;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorSupportAdapter;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorTeamEvulateAdapter;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorTeamIntroductionAdapter;
import com.sydevex.instantmessage.view.consultation.adapter.DoctorTeamServiceAdapter;
import com.sydevex.instantmessage.view.consultation.adapter.SpecialityAdapter;
import com.sydevex.instantmessage.viewmodel.consultation.GroupIntroductionViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class DoctorGroupIntroduceActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    private ActivityDoctorGroupIntroduceBinding mBinding;
    private GroupIntroductionViewModel mGroupIntroductionViewModel;
    private SpecialityAdapter specialityAdapter;
    private DoctorTeamIntroductionAdapter doctorAdapter;
    private DoctorTeamServiceAdapter serviceAdapter;
    private DoctorTeamEvulateAdapter evulateAdapter;
    private DoctorSupportAdapter supportAdapter;
    /**
     * The last response that had data. Item click handlers index its lists by row position, which
     * line up with the adapters because updateView fills both from this object.
     */
    private DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel entity;
    /**
     * Latest raw vertical scroll offset, used to place the procedure dialog against on-screen
     * positions.
     */
    private int mScrollY;


    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Must have run before initView, which reads mParameter.openMode and, through showLoading,
        // mParameter.id.
        ARouter.getInstance().inject(this);
        mGroupIntroductionViewModel = new GroupIntroductionViewModel(this, null);
        return mGroupIntroductionViewModel;
    }

    /**
     * Set by ARouter injection from the launch Intent, and left unset when no SerializationService
     * is available.
     */
    public GroupIntroductionParameter mParameter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_group_introduce);
        mBinding.setTitleViewModel(this);

        initView();
    }

    private void initView() {
        initStatusBar();

        specialityAdapter = new SpecialityAdapter(this);
        mBinding.gridGroupFunction.setAdapter(specialityAdapter);
        mBinding.tvProjectProcedure.setOnClickListener(this);

        doctorAdapter = new DoctorTeamIntroductionAdapter(this);
        mBinding.lvDoctors.setAdapter(doctorAdapter);
        mBinding.lvDoctors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                // Row position indexes entity.data.healthMd, the same list updateView gives to
                // doctorAdapter. The doctor's detail URL opens through the simple web page route.
                parameter.url = entity.data.healthMd.get(position).userDetailUrl;
                RTCModuleTool.launchNormal(DoctorGroupIntroduceActivity.this, "/web_view/common_simple", parameter);
            }
        });

        serviceAdapter = new DoctorTeamServiceAdapter(this, mParameter.openMode);
        mBinding.lvServices.setAdapter(serviceAdapter);
        mBinding.lvServices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click only reacts in openMode 1, and only for a service whose state is 2,
                // which gets a toast saying the service has stopped. Every other click does
                // nothing.
                if (mParameter.openMode == 1) {
                    if (entity.data.services.get(position).state == 2) {
                        Toast.makeText(DoctorGroupIntroduceActivity.this, "该服务已停止~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Clickability follows the same openMode rule as the click handler above.
        if (mParameter.openMode == 1) {
            mBinding.lvServices.setClickable(true);
        } else {
            mBinding.lvServices.setClickable(false);
        }


        evulateAdapter = new DoctorTeamEvulateAdapter(this);
        mBinding.lvEvulate.setAdapter(evulateAdapter);

        supportAdapter = new DoctorSupportAdapter(this);
        mBinding.listSupport.setAdapter(supportAdapter);
        mBinding.llNoNetwork.setOnClickListener(this);

        // First data request. The layout stays as inflated until onOperationSucc or
        // onOperationFail runs.
        showLoading();
    }


    /**
     * Expects entity and entity.data to be non-null, which onOperationSucc checks before calling.
     * For group state 3, the service count and praise rate show "--" and the content section gives
     * way to the empty layout.
     */
    private void updateView() {
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.llNoNetwork.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(entity.data.hmoLogo)) {
            ImageLoadUtil.loadHmoImage(this, entity.data.hmoLogo, mBinding.ivGroupHead);
        } else {
            mBinding.ivGroupHead.setBackgroundResource(R.drawable.hmo_logo);
        }
        mBinding.tvGroupName.setText(entity.data.serviceName);
        if (entity.data.state != 3) {
            mBinding.tvServiceTimes.setText(String.valueOf(entity.data.serviceTimes));
        } else {
            mBinding.tvServiceTimes.setText("--");
        }

        if (entity.data.state != 3) {
            // An empty praise rate also shows "--".
            if (TextUtils.isEmpty(entity.data.praiseRate)) {
                mBinding.tvRates.setText("--");
            } else {
                mBinding.tvRates.setText(entity.data.praiseRate);
            }
        } else {
            mBinding.tvRates.setText("--");
        }

        if (entity.data.state != 3) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);

            if (entity.data.speciality != null) {
                specialityAdapter.refresh(entity.data.speciality);
            }

            // group_team_nums is formatted with the doctor count. With fewer than two doctors, the
            // container gets left padding as for a single item.
            if (entity.data.healthMd != null) {
                mBinding.llGroupDoctors.setVisibility(View.VISIBLE);
                mBinding.tvGroupNums.setText(getString(R.string.group_team_nums, entity.data.healthMd.size()));
                if (entity.data.healthMd.size() < 2) {
                    setMiddleView(mBinding.ll, 1);
                }
                doctorAdapter.refesh(entity.data.healthMd);
            } else {
                mBinding.llGroupDoctors.setVisibility(View.GONE);
            }

            if (entity.data.services != null) {
                serviceAdapter.refesh(entity.data.services);
            }

            // A missing or empty evaluation list shows the no-evaluation hint without calling the
            // adapter.
            if (entity.data.evaluationList != null && entity.data.evaluationList.size() > 0) {
                evulateAdapter.refesh(entity.data.evaluationList);
                mBinding.llNoEvaluate.setVisibility(View.GONE);
            } else {
                mBinding.llNoEvaluate.setVisibility(View.VISIBLE);
            }

            if (entity.data.support != null && entity.data.support.size() > 0) {
                supportAdapter.refesh(entity.data.support);
                mBinding.listSupport.setVisibility(View.VISIBLE);
            } else {
                mBinding.listSupport.setVisibility(View.GONE);
            }

            // Mode 2 hides the purchase procedure entry and the project section and shows the mode
            // text. INVISIBLE on the link and image keeps their space in the layout. The other
            // branch sets only the two text views.
            if (mParameter.openMode == 2) {
                mBinding.tvModeIntroduce.setVisibility(View.VISIBLE);
                mBinding.tvProjectProcedure.setVisibility(View.INVISIBLE);
                mBinding.shoppingBusImg.setVisibility(View.INVISIBLE);
                mBinding.llGroupProject.setVisibility(View.GONE);
            } else {
                mBinding.tvProjectProcedure.setVisibility(View.VISIBLE);
                mBinding.tvModeIntroduce.setVisibility(View.GONE);
            }
        } else {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }

        // The centered title text is set here but stays hidden until the scroll listener shows it.
        mBinding.title.textTitleCenter.setText(entity.data.serviceName);
    }


    /**
     * Left padding centers num items of 215 dp each across the screen width. Example: on a 1080 px
     * screen where 215 dp comes to 645 px, integer division gives (1080 - 645) / 2 = 217. The
     * other three sides are set to zero.
     */
    private void setMiddleView(View v, int num) {
        int margin = (DensityUtil.getScreenWidth(this) -
                DensityUtil.dip2px(this, 215 * num)) / 2;
        v.setPadding(
                margin,
                0,
                0,
                0
        );
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Tapping the error layout retries the load.
        if (id == R.id.ll_no_network) {
            showLoading();
        } else if (id == R.id.tv_project_procedure) {
            // The dialog position comes from the link's left edge and the project section's top,
            // minus mScrollY so that it follows the content after scrolling.
            DialogueUtil.showBuyProcedureDialog(this,
                    mBinding.tvProjectProcedure.getLeft() - 330,
                    mBinding.llGroupProject.getTop() - mScrollY + 90);
        }

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return null;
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
        return "医生工作组介绍页面";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        // The cast expects the response to be a DoctorGroupIntroductionRspModel. A response
        // without data is handled like a network problem and shows the retry layout.
        DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel model = (DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel) data;
        if (model.data != null) {
            entity = model;
            updateView();
        } else {
            showError("网络有点状况 正在诊断中--\\n您可以点击页面 重新加载");
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel data) {
        // Any failed request shows the retry layout with a short failure message.
        showError("请求失败");
    }

    void showLoading() {
        // Hides the retry layout while the new request runs. Only updateView shows the scroll view
        // again.
        mBinding.llNoNetwork.setVisibility(View.GONE);
        mGroupIntroductionViewModel.getDoctorGroupView(mParameter.id);
    }

    void showError(String msg) {
        // Hides the content so the retry layout, whose button text is msg, fills the page. Tapping
        // it calls showLoading again.
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.llNoNetwork.setVisibility(View.VISIBLE);
        mBinding.pageBt.setText(msg);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // The center title starts hidden while the toolbar is transparent over the header.
        mBinding.title.textTitleCenter.setVisibility(View.INVISIBLE);
        //让布局向上移动
        if (Build.VERSION.SDK_INT > 19) {
            // Above API 19 the status bar is made fully transparent. From M onward, the layout
            // flags let the content draw underneath it.
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // From API 21 the toolbar is padded by the status bar height, so its buttons sit below the
        // bar while its background extends behind it.
        if (Build.VERSION.SDK_INT < 21) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            mBinding.toolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        mBinding.title.btnTitleRight.setTextColor(Color.parseColor("#ccffffff"));
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // h is the fade distance of 50 dp in pixels. whiteRgb keeps only the RGB bits of
            // R.color.white so that an alpha byte can be ORed in.
            private int h = DensityUtil.dip2px(mContext, 50.0F);
            private int whiteRgb = ContextCompat.getColor(mContext, R.color.white)
                    & 0x00ffffff;

            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Stored before clamping so that onClick sees the true offset.
                mScrollY = scrollY;
                // The branch is chosen by the previous event's offset, so the style switch lands
                // on the first event after crossing h / 2.
                if (lastScrollY < h / 2) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                    // Alpha grows linearly with scroll up to h. Example: with h = 150 px and
                    // scrollY = 60, the alpha is 60 * 255 / 150 = 102 (0x66), set over the white
                    // RGB.
                    scrollY = Math.min(h, scrollY);
                    mBinding.toolbar.setBackgroundColor((scrollY * 255 / h) << 24 | whiteRgb);


                    mBinding.title.textTitleCenter.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back_white);
                    mBinding.title.btnTitleRight.setTextColor(Color.parseColor("#ccffffff"));

                    mBinding.title.textTitleCenter.setVisibility(View.INVISIBLE);

                } else {

                    // Past the threshold, the light status bar flag gives dark status icons, and
                    // the title bar switches to a drawable background, dark colors and a visible
                    // title.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    mBinding.toolbar.setBackgroundResource(R.drawable.group_bottom_line_bg);

                    mBinding.title.textTitleCenter.setTextColor(mContext.getResources().getColor(R.color.title_center_color));
                    mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back);
                    mBinding.title.btnTitleRight.setTextColor(mContext.getResources().getColor(R.color.title_right_color));
                    mBinding.title.textTitleCenter.setVisibility(View.VISIBLE);
                }
                // In the fading branch this holds the clamped value, which is at most h.
                lastScrollY = scrollY;
            }
        });
    }
}
