/*
 * Drives the personal-center tab: it binds a layout of clickable rows, shows the cached user's
 * avatar, name and company, and sends each row tap to a module path through RTCModuleTool, or to
 * the login path when the row needs a logged-in user. Row visibility is recomputed by initData on
 * pageShow and on each visible onResume, first from cache and config flags and then overridden per
 * app name. PersonCenterViewModel handles user info, the anonymity toggle and a logout request,
 * and its results return through onOperationSucc and onOperationFail, which update the cached User
 * and refresh the privacy switch. A shared flag in the user cache links the WeChat invite share to
 * a points award on the next visible resume. A bottom popup offers a phone call to customer
 * service.
 */
package com.sydevex.application.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityPersoncenterBinding;
import com.sydevex.application.model.mine.AnonymousModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.viewmodel.mine.PersonCenterViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.PersonCenterModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Acts as its own click listener for every row and popup button and as the privacy switch
 * listener, so all interactions are dispatched by view id in onClick or handled in
 * onCheckedChanged.
 */
public class PersonCenterFragment extends BaseFragment implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Holds the contact popup while it is open; every close path in onClick dismisses it and
     * resets it to null, so contactUs can build a fresh one.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout myAddress, contact, feedback, rlSetting,shareFriend;
    private RelativeLayout rlPersonCode, rlScore, rlMyDevice, rlMyOrder, rlMyCourse, rlHelp, rlPersonEdit, rlAbout, rlChangeDataSource;
    private RelativeLayout rlAnchor, rlActive;
    private CircleImageView ivHead;
    private TextView tvName, tv_department, tvQualificationLevel;
    /**
     * Snapshot of the cached user, assigned only by initData in its logged-in branch; the share
     * row and the success handlers read and modify it and write it back to the cache.
     */
    private User user;
    private TextView tvPersonAbout, tvPrivacyHint;
    private SwitchButton btnPrivacy;
    private View llPrivacy;

    private PersonCenterViewModel mPersonCenterViewModel;
    /**
     * Data-binding object for the layout, created in onCreateView; initView copies its views into
     * the fields above.
     */
    private ActivityPersoncenterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_personcenter, container, false);
        // Clears the shared flag at creation so a share left pending from an earlier instance does
        // not award points on this fragment's first resume.
        ArchitectureApplication.mUserCache.setShared(false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this fragment and returned to the base class as its BaseViewModel; the same
        // instance serves the user-info, anonymity and logout calls below.
        mPersonCenterViewModel = new ViewModelProvider(this).get(PersonCenterViewModel.class);
        return mPersonCenterViewModel;
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        // Refreshes rows from cache first, then asks for fresh user info; the reply lands in
        // onOperationSucc or onOperationFail.
        initData();
        mPersonCenterViewModel.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // While hidden, skips the request, the points award and the row refresh, so these happen
        // only for the visible page.
        if (isHidden()) return;

        mPersonCenterViewModel.getUserInfo();

        // The flag is set true just before the WeChat invite is sent; on return with it still
        // true, 3 points are awarded once and the flag is cleared, so a later resume does not
        // award again. The award depends only on this flag, since no WeChat result reaches this
        // class.
        if (ArchitectureApplication.mUserCache.isShared()) {
            AddPointsViewModel addPointsViewModel = new AddPointsViewModel(getActivity());
            addPointsViewModel.addPoints(3);
            ArchitectureApplication.mUserCache.setShared(false);
        }

        initData();
    }

    /**
     * Must run after binding is inflated; it caches the row views and registers this fragment as
     * listener, so a row left out here never reaches onClick.
     */
    void initView() {
        rlPersonCode = binding.rlPersonCode;
        rlAnchor = binding.rlAnchor;
        rlActive = binding.rlPersonActive;
        myAddress = binding.rlPersonAddress;
        ivHead = binding.ivPersonHead;
        tvName = binding.tvPersonName;
        tv_department = binding.tvDepartment;
        rlScore = binding.llPersonScore;
        rlMyDevice = binding.rlPersonDevice;
        rlMyOrder = binding.rlPersonOrder;
        rlMyCourse = binding.rlMyCourse;
        rlPersonEdit = binding.rlPersonEdit;
        rlChangeDataSource = binding.rlChangeStepdata;
        shareFriend = binding.rlPersonShare;
        rlHelp = binding.rlHelp;
        contact = binding.contact;
        feedback = binding.feedBack;
        rlSetting = binding.rlPersonSetting;
        tvQualificationLevel = binding.tvQualificationLevel;
        rlAbout = binding.rlPersonAbout;
        btnPrivacy = binding.btnPrivacy;
        tvPrivacyHint = binding.tvPrivacyHint;
        llPrivacy = binding.llPrivacy;
        tvPersonAbout = binding.tvPersonAbout;

        rlAnchor.setOnClickListener(this);
        rlPersonCode.setOnClickListener(this);
        myAddress.setOnClickListener(this);
        rlPersonEdit.setOnClickListener(this);
        rlScore.setOnClickListener(this);
        rlMyDevice.setOnClickListener(this);
        rlActive.setOnClickListener(this);
        rlMyOrder.setOnClickListener(this);
        rlMyCourse.setOnClickListener(this);
        rlChangeDataSource.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        rlHelp.setOnClickListener(this);
        contact.setOnClickListener(this);
        feedback.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        btnPrivacy.setOnCheckedChangeListener(this);
    }

    /**
     * Visibility is decided in two layers: cache and config flags first, then the app-name switch,
     * whose settings win because they run last. Rows a branch does not mention keep the state set
     * above or by the layout. An app name matching no case leaves the first layer's result
     * untouched.
     */
    public void initData() {
        // The anchor row shows only for users the cache marks as anchors.
        if (ArchitectureApplication.mUserCache.getOtherUserInfo().isIaAnchor()) {
            rlAnchor.setVisibility(View.VISIBLE);
        } else {
            rlAnchor.setVisibility(View.GONE);
        }

        // Only the exact flag value "1" shows the code row; null or any other value hides it.
        if ("1".equals(BFWApiParameter30Util.getShowQrcodeFlag())) {
            rlPersonCode.setVisibility(View.VISIBLE);
        } else {
            rlPersonCode.setVisibility(View.GONE);
        }

        // The logged-in branch also stores the user field that later share clicks and view-model
        // replies depend on; when logged out, user keeps its previous value, which is null if no
        // login happened during this fragment's life.
        if (isLogin()) {
            user = ArchitectureApplication.mUserCache.getUser();
            ImageLoadUtil.loadHeadImage(getActivity(), user.getHead(), ivHead);
            tvName.setText(user.getNickname());
            tv_department.setText(ArchitectureApplication.mUserCache.getCompanyAction());
            tv_department.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);

            // Requires the host to be MainActivity. Without a company the share row is hidden and
            // the department line shows a not-joined notice, replacing the company text set just
            // above.
            if (!((MainActivity) mActivity).hasEnt()) {
                shareFriend.setVisibility(View.GONE);
                tv_department.setVisibility(View.VISIBLE);
                tv_department.setText("您暂未加入企业");
            } else {
                shareFriend.setVisibility(View.VISIBLE);
            }

        } else {
            // Logged out, the name slot becomes a login/register prompt and the department line is
            // hidden; the avatar is left unchanged.
            tvName.setText("登录/注册");
            tv_department.setVisibility(View.GONE);
        }

        // Each case lists the rows to hide or show for one app build. Several names share one body
        // through fall-through case labels, and each body ends with break, so branches never
        // combine.
        switch (ArchitectureApplication.getAppName()){
            case "华为健康管家":{
                rlMyCourse.setVisibility(View.GONE);
                rlMyOrder.setVisibility(View.GONE);
                rlMyDevice.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlChangeDataSource.setVisibility(View.GONE);
                // Hides the anchor row even if the cache check above showed it.
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            }
            case "歌健康":
            case "东胜公安健康管家":
            case "健康金盾":
            case "康警在线": {
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            }
            // Forces order and help visible and leaves the privacy row as it was.
            case "e警康":{
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.VISIBLE);
                break;
            }
            case "丰警e站":
            case "卫士康":{
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            }
            case "e鹭健康":{
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            }
            case "39号驿站":
            case "幸福昌警":
            case "情怀驿站":{
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                break;
            }
            case "水城卫士康":
            case "咚咚健康管家": {
                // Forces the share row visible even for a user without a company, because this
                // runs after the hasEnt check; the anchor row keeps its cache-based state here.
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.VISIBLE);
                break;
            }
            case "康卫e检": {
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            }
            case "幸福e警": {
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            }
            case "航天呦呦健康": {
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            }
            // This branch has no braces and does not set feedback, so that row keeps its earlier
            // state.
            case "民警健康管家":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.VISIBLE);
                rlMyCourse.setVisibility(View.VISIBLE);
                llPrivacy.setVisibility(View.GONE);
                break;
            case "爱警健康":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                // Besides hiding rows, retitles the about row with a more-apps-download string.
                tvPersonAbout.setText(R.string.str_more_app_download);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Rows that need an account check isLogin first and route to the login path with return
        // rather than break, so nothing else runs for that click.
        switch (v.getId()) {
            case R.id.rl_person_device:
                // 我的设备
                RTCModuleConfig.MyDevicesParameter devicesParameter = new RTCModuleConfig.MyDevicesParameter();
                devicesParameter.optype = 1;
                devicesParameter.deviceType = 0;
                RTCModuleTool.launchNormal(getActivity(), "/healthdevices/my_devices", devicesParameter);
                break;
            case R.id.rl_help:
                // 帮助
                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                // The help URL is read from config at click time, so a config change applies on
                // the next tap.
                parameter.url = BFWApiParameter30Util.getHelpUrl();
                RTCModuleTool.launchNormal(getActivity(), "/web_view/common_simple", parameter);
                break;
            case R.id.rl_person_order:
                // 我的订单

                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                // The order and address rows both open the mall web view, passing a config URL as
                // a plain string rather than a parameter object.
                String url = BFWApiParameter30Util.getOrderUrl();
                RTCModuleTool.launchNormal(getActivity(), "/web_view/vellator_mall", url);

                break;
            case R.id.rl_person_active:

                RTCModuleConfig.ActionParameter actionParameter = new RTCModuleConfig.ActionParameter();
                actionParameter.type = 1;
                RTCModuleTool.launchNormal(getActivity(), "/healthactivity/allActionAndMyAction", actionParameter);

                break;
            case R.id.rl_person_address:
                // 地址管理
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                String massUrl = BFWApiParameter30Util.getAddressUrl();
                RTCModuleTool.launchNormal(getActivity(), "/web_view/vellator_mall", massUrl);

                break;
            case R.id.rl_person_edit:

                // 编辑个人信息
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                RTCModuleTool.launchNormal(getActivity(), "/other/userInfo");
                break;
            case R.id.rl_change_stepdata:

                // 计步器
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                RTCModuleTool.launchNormal(getActivity(), "/application/StepDataSource");
                break;
            case R.id.rl_person_about:
                // 关于
                RTCModuleTool.launchNormal(getActivity(), "/other/about");
                break;
            case R.id.rl_person_setting:
                // 设置
                RTCModuleTool.launchNormal(getActivity(), "/other/settings");
                break;
            case R.id.ll_person_score:
                // 我的积分
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                RTCModuleTool.launchNormal(getActivity(), "/other/my_points");
                break;
            // 联系我们
            case R.id.contact:
                // Any open popup is closed first so mPopupWindow never refers to more than one;
                // dismissing also restores window alpha through the dismiss listener.
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                contactUs();
                break;
            case R.id.feed_back:
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                RTCModuleTool.launchNormal(getActivity(), "/other/user_feedback");
                break;

            // R.id.layout and picker_cancel_btn belong to the popup layout, not the fragment;
            // contactUs attaches them to this listener.
            case R.id.layout:
                // 拨打电话
                callPhone();
                // The popup is dismissed right after the permission request starts; the call
                // itself happens in the permission callback.
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                break;
            case R.id.picker_cancel_btn:
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                break;
            case R.id.rl_anchor:
                RTCModuleTool.launchNormal(getActivity(), "/livevideo/live_history");
                break;

            case R.id.rl_person_share:

                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                // Set before show so the next visible onResume awards points; show resets it when
                // WeChat is missing. The message uses the user field, so it relies on initData
                // having run while logged in.
                ArchitectureApplication.mUserCache.setShared(true);
                show(user.getName() + "邀请您加入企业，领取积分！", user.getName() + "邀请您加入" + ArchitectureApplication.mUserCache
                        .getCompanyAction() + "，加入后即可获得积分，快来吧！");
                break;
            case R.id.rl_person_code:
                RTCModuleTool.launchNormal(getActivity(), "/other/code");
                break;
            case R.id.rl_my_course:
                RTCModuleTool.launchNormal(getActivity(), "/livevideo/my_course");
                break;
        }
    }

    @SuppressLint("all")
    private void contactUs() {
        ViewGroup contentView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        View decorView = contentView.getChildAt(0);//拿到contentView的根View，作为弹窗的父View
        backgroundAlpha(0.5f);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_callphone_popupwindow, null);
        TextView tvPhone = (TextView) inflate.findViewById(R.id.tv_phone);
        // One app name uses the configured customer phone when it is non-empty; every other app,
        // or an empty config value, shows the built-in company number. callPhone makes the same
        // choice so the dialed number matches the shown one.
        if ("e鹭健康".equals(ArchitectureApplication.getAppName()) && !TextUtils.isEmpty(BFWApiParameter30Util
                .getCustomerPhone()) && !BFWApiParameter30Util.getCustomerPhone().isEmpty()) {
            tvPhone.setText(BFWApiParameter30Util.getCustomerPhone());
        } else {
            tvPhone.setText(getString(R.string.company_tel));
        }
        View layout = inflate.findViewById(R.id.layout);
        layout.setOnClickListener(this);
        View pickerCancelBtn = inflate.findViewById(R.id.picker_cancel_btn);
        pickerCancelBtn.setOnClickListener(this);
        // Focusable with outside touch enabled, so tapping outside closes the popup and fires the
        // dismiss listener.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopupWindow.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Alpha 0.5 dims the activity window while the popup shows and 1 restores it; the dim flag is
     * added on each call and not cleared here.
     */
    public void backgroundAlpha(float p) {
        WindowManager.LayoutParams attr = getActivity().getWindow().getAttributes();
        attr.alpha = p;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(attr);
    }


    private void callPhone() {
        // The number is chosen only inside the granted callback; on denial a failure toast appears
        // and no call is made.
        PermissionUtils.getCallPhonePermission(getActivity(), new PermissionListener() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                String phone = getString(R.string.company_tel);
                if ("e鹭健康".equals(ArchitectureApplication.getAppName())
                        && !TextUtils.isEmpty(BFWApiParameter30Util.getCustomerPhone())) {
                    phone = BFWApiParameter30Util.getCustomerPhone();
                }
                SystemFunctionsUtil.toCall(getActivity(), phone);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                ToastUtil.showToast("授权失败");
            }
        });
    }

    boolean isLogin() {
        // Reads login state from the shared user cache on each call, so it reflects logins made on
        // other screens.
        return ArchitectureApplication.mUserCache.isLogined();
    }

    /**
     * Sends a WeChat webpage message to a chat session; the invite URL comes from config and the
     * launcher icon is compressed into the thumbnail. Without WeChat installed it shows a toast
     * and clears the shared flag so no points are awarded.
     */
    public void show(String title, String description) {
        if (!UtilTool.isWeixinAvilible(mActivity)) {
            ToastUtil.showToast(mActivity, "您的手机没有安装微信！");
            ArchitectureApplication.mUserCache.setShared(false);
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(),
                "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = BFWApiParameter30Util.getInviteAddEntUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        Bitmap b = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_cy_launcher);
        msg.thumbData = bitmapBytes(b, 30);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession targets a single chat rather than moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);

    }

    /**
     * Tries lossless PNG first; while the output is longer than size bytes, it re-encodes as JPEG
     * at quality 100, 90 and so on. The loop stops when the length fits or after the quality-20
     * pass, when options reaches 10, so at most nine JPEG passes run and the result can still
     * exceed size. With size 30 and a 2,000-byte PNG, it writes JPEG at 100, then 90, down to 20
     * unless one fits first.
     */
    public static byte[] bitmapBytes(Bitmap bt, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > size && options != 10) {
            baos.reset();
            bt.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // A failed user-info or anonymity request resets the switch from the cached flag, undoing
        // the toggle the user just made.
        if (wrapModel instanceof UserInfoModel.UserInfoRspModel) {
            setSafeFlagUI();
        } else if (wrapModel instanceof AnonymousModel.AnonymousRspModel) {
            setSafeFlagUI();
        }

        // A failed logout shows the server message when there is one, and the session is kept.
        if (wrapModel instanceof PersonCenterModel.PersonCenterRspModel) {
            if (!StringUtil.isEmpty(wrapModel.getMessage())) {
                ToastUtil.showToast(getHoldingActivity(), wrapModel.getMessage());
            }
        }


    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // Copies safeFlag and qualificationLevel into user and saves it to the cache, then shows
        // the level only when it is non-empty; requires user to have been set by initData.
        if (wrapModel instanceof UserInfoModel.UserInfoRspModel) {
            user.setSafeFlag(((UserInfoModel.UserInfoRspModel) wrapModel).data.safeFlag);
            user.setQualificationLevel(((UserInfoModel.UserInfoRspModel) wrapModel).data.qualificationLevel);
            ArchitectureApplication.mUserCache.setUser(user);
            if (TextUtils.isEmpty(user.getQualificationLevel())) {
                tvQualificationLevel.setVisibility(View.GONE);
            } else {
                tvQualificationLevel.setVisibility(View.VISIBLE);
                tvQualificationLevel.setText(user.getQualificationLevel());
            }

            setSafeFlagUI();
        } else if (wrapModel instanceof AnonymousModel.AnonymousRspModel) {
            // Flag 1 means the switch is on and 2 means off, the same mapping onCheckedChanged
            // sends and setSafeFlagUI reads.
            user.setSafeFlag(btnPrivacy.isChecked() ? 1 : 2);
            ArchitectureApplication.mUserCache.setUser(user);
            setSafeFlagUI();
        } else if (wrapModel instanceof PersonCenterModel.PersonCenterRspModel) {
            // A logout reply clears login state, token and company cache, opens login, finishes
            // the host activity, and removes all WebView cookies so web pages also lose the
            // session.
            UserCache cache = ArchitectureApplication.mUserCache;
            cache.setLogined(false);
            cache.setToken("");
            cache.clearEntCache();
            RTCModuleTool.launchNormal(getHoldingActivity(), "/account/login");
            Activity activity = getHoldingActivity();
            if (activity != null) {
                activity.finish();
            }
            CookieManager.getInstance().removeAllCookie();
        }
    }

    private void setSafeFlagUI() {
        // Reads the cached user rather than the field, so it reflects the setUser calls above.
        // Flag 1 hides the hint and turns the switch on; any other value shows the hint and turns
        // it off.
        if (ArchitectureApplication.mUserCache.getUser().getSafeFlag() == 1) {
            tvPrivacyHint.setVisibility(View.GONE);
            btnPrivacy.setChecked(true);
        } else {
            tvPrivacyHint.setVisibility(View.VISIBLE);
            btnPrivacy.setChecked(false);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Only sends the request; the cached flag changes in onOperationSucc, and onOperationFail
        // restores the switch to the cached value.
        mPersonCenterViewModel.setAnonymous(isChecked ? 1 : 2);
    }

    @Override
    protected String getFragmentName() {
        // Returns this page's display name to the base fragment.
        return "个人中心页";
    }
}
