/*
 * Shows the detail screen for one sign-in activity and drives sign-in, enrolment and evaluation
 * from its bottom buttons. The actId from the injected navigation parameter is used to request the
 * detail on every resume. The view model reports back through onOperationSucc or onOperationFail;
 * a detail response is stored in mData and drawn by getDetailSuccess, which then calls
 * setActDetailMsg and updateBottomBtnStatus. updateBottomBtnStatus records mSignVisible and
 * mReserveVisible, which onClick later reads to route taps, and every click path returns while
 * mData is null. Successful enrolment opens a result page, and a successful evaluation reloads the
 * detail.
 */
package com.sydevex.healthactivity.view.signin;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySignInActDetailBinding;
import com.sydevex.healthactivity.model.signin.ActEnterModel;
import com.sydevex.healthactivity.model.signin.ActEvaluationModel;
import com.sydevex.healthactivity.model.signin.SignInDetailModel;
import com.sydevex.healthactivity.view.common.ActEvaluatePopWindow;
import com.sydevex.healthactivity.view.common.SignActCalendarDialog;
import com.sydevex.healthactivity.viewmodel.signin.SignInActDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 签到详情（附带活动跳转）
 */
public class SignInActDetailActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivitySignInActDetailBinding mBinding;
    private SignInActDetailViewModel viewModel;

    /**
     * Filled by ARouter injection in initViewModel from the launch intent; its actId drives the
     * detail requests and the reservation-history page.
     */
    @Autowired
    public RTCModuleConfig.SignInDetailParameter mParameter;//传递跳转参数

    /**
     * Copied from mParameter.actId once injection has run; reused for detail refreshes, the
     * error-view retry and enrolment requests.
     */
    private long mActId;//数据请求参数
    /**
     * Latest detail payload, null until a detail with data arrives; each click handler returns
     * early while it is null.
     */
    private RTCModuleConfig.SignInParameter mData;
    /**
     * Set by updateBottomBtnStatus for activities that have not ended: true only when recentState
     * is 4; onClick uses it to decide whether the main button signs in.
     */
    private boolean mSignVisible;
    /**
     * True when the detail lists at least one schedule in actScheduleList; onClick uses it to
     * decide whether the main button starts enrolment.
     */
    private boolean mReserveVisible;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection must run before mParameter is read below, because it is what fills the field
        // from the intent extra.
        ARouter.getInstance().inject(this);

        mActId = mParameter.actId;
        viewModel = new ViewModelProvider(this).get(SignInActDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_act_detail);
        mBinding.setViewModel(viewModel);
        // The activity itself supplies the title bar's texts and left and right click handling
        // through ITitleLayoutNew.
        mBinding.setTitleViewModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The detail is requested on every resume, so returning from the sign-in, result or
        // history pages started here redraws the screen with fresh state.
        viewModel.getActDetail(mActId);
    }

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.sign_in_act_detail);
    }


    @Override
    public void onOperationFail(BaseResponseWrapModel baseRsp) {
        if (baseRsp == null) return;
        String msg = baseRsp.getMessage();
        // A non-empty server message is toasted for any failed request.
        if(!TextUtils.isEmpty(msg)){
            ToastUtil.showToast(this, msg);
        }

        // Only a failed detail request replaces the scroll content with the network-error view,
        // whose tap retries the same actId.
        if (baseRsp instanceof SignInDetailModel.SignInDetailRspModel) {
            PromptViewUtil.getInstance().showErrorView(mBinding.scrollView, this,
                    getString(R.string.str_network_error_msg),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            viewModel.getActDetail(mActId);
                        }
                    });
        }

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        if (baseResponseWrapModel instanceof SignInDetailModel.SignInDetailRspModel) {
            mData = ((SignInDetailModel.SignInDetailRspModel) baseResponseWrapModel).data;
            // mData has already been overwritten at this point, so a success without data leaves
            // the old views on screen but disables the buttons until a later detail arrives.
            if (mData == null) return;
            // Swaps any earlier error view back to the content view before filling it.
            PromptViewUtil.getInstance().showContentView(mBinding.scrollView, mBinding.llContent);
            mBinding.llContent.setVisibility(View.VISIBLE);
            getDetailSuccess(mData);
        } else if (baseResponseWrapModel instanceof ActEnterModel.ActEnterRspModel) {//报名接口回调
            ActEnterModel.ActEnterRspModel response = (ActEnterModel.ActEnterRspModel) baseResponseWrapModel;
            // The result page takes the activity name as its title; this reads mData, so it relies
            // on a detail having loaded before enrolment.
            response.title = mData.actName;
            RTCModuleTool.launchNormal(this, "/healthactivity/action_sign_in_reserve_result", response);
        } else if (baseResponseWrapModel instanceof ActEvaluationModel.ActEvaluationRspModel) {//评价接口回调
            // The evaluation response itself is not read; the screen is redrawn from a fresh
            // detail request.
            viewModel.getActDetail(mActId);//刷新详情
        }
    }

    //详情返回成功
    private void getDetailSuccess(RTCModuleConfig.SignInParameter data) {

        ImageLoadUtil.loadImage(this, data.actPic, R.drawable.shape_default_bg, mBinding.ivAct);
        mBinding.tvActName.setText(data.actName);

        // Made visible first so getActStatus can hide it again for state 0; in the other order,
        // state 0 would show an empty tag.
        mBinding.tvTagActStatus.setVisibility(View.VISIBLE);
        mBinding.tvTagActStatus.setText(getActStatus(data.actState));

        mBinding.tvTagGetScore.setVisibility(data.checkinIntegral > 0 ? View.VISIBLE : View.GONE);//签到获得积分
        mBinding.tvTagPeopleNum.setVisibility(data.partNumber > 0 ? View.VISIBLE : View.GONE);//参与人数

        mBinding.tvTagPeopleNum.setText(getString(R.string.person_num, data.partNumber));

        mBinding.tvTagEnter.setVisibility(1 == data.joinFlag ? View.VISIBLE : View.GONE);//已报名
        mBinding.tvTagJoin.setVisibility(3 == data.joinFlag ? View.VISIBLE : View.GONE);//已参与

        // Reserved dates: each day in allActScheduleList adds its reserveDate once if any of its
        // items is reserved (the inner loop breaks on the first hit), followed by a 、 separator.
        // Example: days A and B with reserved items build "A、B、", and the last character is cut to
        // show "A、B". The row stays hidden when no item is reserved.
        mBinding.llMyReserve.setVisibility(View.GONE);
        if (mData.allActScheduleList != null && !mData.allActScheduleList.isEmpty()) {
            //本人所有日程
            StringBuilder time = new StringBuilder();
            for (int i = 0; i < mData.allActScheduleList.size(); i++) {
                RTCModuleConfig.SignInParameter.ActSchedule type = mData.allActScheduleList.get(i);
                List<RTCModuleConfig.SignInParameter.ActScheduleItems> schedule = type.items;
                for (int j = 0; j < schedule.size(); j++) {
                    RTCModuleConfig.SignInParameter.ActScheduleItems item = schedule.get(j);
                    if (item.reserved) {
                        time.append(type.reserveDate);
                        time.append("、");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(time)) {
                mBinding.llMyReserve.setVisibility(View.VISIBLE);
                mBinding.tvReserveTimeMsg.setText(time.subSequence(0, time.length() - 1));
                mBinding.tvReserveAddressMsg.setText(data.actAddress);
            }
        }

        String time = data.startDate + "～" + data.endDate;//活动时间
        String showTime = DateUtils.getGap(data.startDate, data.endDate) == 0 ? data.startDate : time;//开始和结束为同一天时，只展示一个
        mBinding.tvActTimeMsg.setText(showTime);
        mBinding.tvAddressMsg.setText(data.actAddress);
        // An empty enterEndTime hides the enrolment-deadline row; setActDetailMsg may hide it
        // again afterwards for web-only details.
        if (TextUtils.isEmpty(data.enterEndTime)) {
            mBinding.rlEnter.setVisibility(View.GONE);
        } else {//无报名截止时间表示不需要报名
            mBinding.rlEnter.setVisibility(View.VISIBLE);
            mBinding.tvEndEnterMsg.setText(data.enterEndTime);//报名截止时间
        }

        // Called after the deadline row is set so the web-only flag inside it can override that
        // row's visibility; the bottom buttons are set last.
        setActDetailMsg(data);

        updateBottomBtnStatus(data);
    }

    /**
     * descType "2" loads linkUrl into webView and shows the view-details link. Otherwise a
     * non-empty actDesc is rendered as rich text into webView1 while llWebView is hidden, and with
     * neither both are hidden. Afterwards actDetailFlag "2" hides the image, status block,
     * deadline row and detail link.
     */
    private void setActDetailMsg(RTCModuleConfig.SignInParameter data) {
        //详情
        if (data.descType != null && data.descType.equals("2")) {//url回调
            WebHelper.loadUrl(mBinding.webView, data.linkUrl);
            mBinding.tvDetail.setVisibility(View.VISIBLE);//点击查看详情
        } else if (!TextUtils.isEmpty(data.actDesc)) {
            WebHelper.loadRichWeb(mBinding.webView1, data.actDesc);
            mBinding.tvDetail.setVisibility(View.GONE);
            mBinding.llWebView.setVisibility(View.GONE);
        } else {
            mBinding.llWebView.setVisibility(View.GONE);
            mBinding.tvDetail.setVisibility(View.GONE);
        }

        /*详情只包含web*/
        if (data.actDetailFlag != null && data.actDetailFlag.equals("2")) {
            mBinding.ivAct.setVisibility(View.GONE);
            mBinding.llStateBg.setVisibility(View.GONE);
            mBinding.rlEnter.setVisibility(View.GONE);
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.ivAct.setVisibility(View.VISIBLE);
            mBinding.llStateBg.setVisibility(View.VISIBLE);
        }

        // The title bar's share button is shown only when the app name equals one fixed value; the
        // listener captures this detail's name, description and shareUrl.
        if(ArchitectureApplication.getAppName().equals("歌健康")){
            mBinding.title.btnTitleRight2.setVisibility(View.VISIBLE);
            mBinding.title.btnTitleRight2.setBackgroundResource(com.sydevex.baseframework.R.drawable.share_normal);
            mBinding.title.btnTitleRight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share2Guys(data.actName, data.actDesc, data.shareUrl);
                }
            });
        }
    }

    /**
     * 分享到微信
     */
    private void share2Guys(String title, String shareMsg, String url) {
        // Sends a web-page card to a WeChat chat: it returns with a toast when WeChat is not
        // installed, registers the app id from the app config, then builds the message with the
        // launcher icon as thumbnail.
        String WX_APP_ID = ArchitectureApplication.mAppConfig.WX_APP_ID;
        if (!UtilTool.isWeixinAvilible(this)) {
            ToastUtil.showToast(this, "您的手机没有安装微信！");
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage webMessage = new WXMediaMessage(webpageObject);
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cy_launcher);
        // bitmapBytes re-encodes the icon until its byte count is within the given limit or the
        // quality floor is reached.
        webMessage.thumbData = bitmapBytes(thumb, 30);
        webMessage.title = title;
        webMessage.description = shareMsg;
        SendMessageToWX.Req webReq = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction value.
        webReq.transaction = String.valueOf(System.currentTimeMillis());
        webReq.message = webMessage;
        // WXSceneSession sends to a chat session rather than to the timeline.
        webReq.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(webReq);
    }

    /**
     * Encodes to PNG first. While the byte array is longer than maxkb, it re-encodes as JPEG at
     * quality 100, 90 and so on; options reaches 10 right after the quality-20 pass, so at most
     * nine JPEG passes run and the last one is returned even if still over. Example: a PNG over
     * the limit that first fits at quality 70 returns that JPEG.
     */
    private static byte[] bitmapBytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while ((baos.toByteArray().length > maxkb) && (options != 10)) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * Maps actState to the tag text and styles the tag as a side effect: states 1 and 3 use the
     * offline_0 colour and shape, 2 uses offline_1 and 4 uses offline_2. State 0 hides the tag; it
     * and any unlisted value return an empty string with the offline_0 styling.
     */
    private String getActStatus(int state) {
        String str = "";
        int color = R.color.offline_0;
        int res = R.drawable.shape_offline_0;
        switch (state) {
            case 0:
                mBinding.tvTagActStatus.setVisibility(View.GONE);
                break;
            case 1:
                str = "报名中";
                color = R.color.offline_0;
                res = R.drawable.shape_offline_0;
                break;
            case 2:
                str = "活动未开始";
                color = R.color.offline_1;
                res = R.drawable.shape_offline_1;
                break;
            case 3:
                str = "活动中";
                color = R.color.offline_0;
                res = R.drawable.shape_offline_0;
                break;
            case 4:
                str = "已结束";
                color = R.color.offline_2;
                res = R.drawable.shape_offline_2;
                break;
        }
        mBinding.tvTagActStatus.setTextColor(getResources().getColor(color));
        mBinding.tvTagActStatus.setBackgroundResource(res);
        return str;
    }

    private void updateBottomBtnStatus(RTCModuleConfig.SignInParameter data) {

        // Ended activities go to onActEndState and leave both flags as they were; onClick checks
        // actState first, so those flags are not consulted for state 4.
        if (4 == data.actState) {
            onActEndState(data);
            return;
        }

        mSignVisible = false;//签到按钮（活动中展示）
        String signText = getString(R.string.sign_check_now);//签到按钮文字
        int signBgRes = R.drawable.shape_state_sign;//签到按钮背景
        if (data.recentState == 4) {
            mSignVisible = true;
        }

        mReserveVisible = false;
        String reserveText = getString(R.string.sign_reserve_now);
        int reserveBgRes;
        List<RTCModuleConfig.SignInParameter.ActSchedule> list = data.actScheduleList;
        // A non-empty actScheduleList allows enrolment with the normal background; a null or empty
        // list picks the full-style background.
        if (list != null && !list.isEmpty()) {
            mReserveVisible = true;//是否可以预约报名
            reserveBgRes = R.drawable.shape_state_enter;
        } else {
            reserveBgRes = R.drawable.shape_state_enter_full;
        }

        // Default layout: the single-button bar with tvState visible in white. The branches below
        // switch to the two-button bar, set tvState's text, or hide the bar.
        mBinding.llBottom.setVisibility(View.VISIBLE);
        mBinding.llBottomReserve.setVisibility(View.GONE);
        mBinding.tvStateSee.setVisibility(View.GONE);
        mBinding.tvState.setVisibility(View.VISIBLE);
        mBinding.tvState.setTextColor(getResources().getColor(R.color.white));
        // Both flags put sign-in and enrolment side by side in llBottomReserve; one flag fills
        // tvState; no flag hides the bar and its buttons.
        if (mSignVisible && mReserveVisible) {//两个都显示
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llBottomReserve.setVisibility(View.VISIBLE);

            mBinding.tvStateRecent.setText(signText);
            mBinding.tvStateRecent.setBackgroundResource(signBgRes);

            mBinding.tvStateReserve.setText(reserveText);
            mBinding.tvStateReserve.setBackgroundResource(reserveBgRes);
        } else if (mSignVisible) {//签到中（可签到时间内）
            mBinding.tvState.setText(signText);
            mBinding.tvState.setBackgroundResource(signBgRes);
        } else if (mReserveVisible) {
            mBinding.tvState.setText(reserveText);
            mBinding.tvState.setBackgroundResource(reserveBgRes);
        } else {
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.tvStateSee.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.GONE);
        }
    }

    /**
     * actFinishState 1 shows a plain ended label and 2 an evaluate-now button. State 3 replaces
     * tvState with the see-evaluation text, a trailing icon and a corner-shaped bar. Any other
     * value shows an evaluate label on whatever background tvState already has.
     */
    private void onActEndState(RTCModuleConfig.SignInParameter data) {
        mBinding.llBottom.setVisibility(View.VISIBLE);
        mBinding.llBottomReserve.setVisibility(View.GONE);
        mBinding.llBottom.setBackgroundResource(R.drawable.icon_sign_top_sha);
        mBinding.tvStateSee.setVisibility(View.GONE);
        mBinding.tvState.setVisibility(View.VISIBLE);
        mBinding.tvState.setTextColor(getResources().getColor(R.color.white));
        if (data.actFinishState == 1) {
            mBinding.tvState.setText("活动已结束");
            mBinding.tvState.setBackgroundResource(R.drawable.shape_state_end);
        } else if (data.actFinishState == 2) {
            mBinding.tvState.setText("立即评价");
            mBinding.tvState.setBackgroundResource(R.drawable.shape_state_enter);
        } else if (data.actFinishState == 3) {
            mBinding.llBottom.setBackgroundResource(R.drawable.icon_sign_top_sha_corner);
            mBinding.tvState.setVisibility(View.GONE);
            mBinding.tvStateSee.setVisibility(View.VISIBLE);
            mBinding.tvStateSee.setText("查看评价");
            mBinding.tvStateSee.setBackgroundColor(Color.TRANSPARENT);
            mBinding.tvStateSee.setTextColor(getResources().getColor(R.color.cybase_gray_6));
            Drawable leftDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_to_my_comit, null);
            if (leftDrawable == null) return;
            // The drawable goes in the third, right-hand slot of setCompoundDrawables, which needs
            // explicit bounds. If the resource yields null, the method returns before the padding
            // below is applied.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mBinding.tvStateSee.setCompoundDrawables(null, null, leftDrawable, null);
        } else {
            mBinding.tvState.setText("评价");
        }
        mBinding.tvStateSee.setCompoundDrawablePadding(DensityUtil.dip2px(this, 4));
    }

    public void onClick(View v) {
        // tv_state and tv_state_see share one path. For an ended activity, finish state 1 does
        // nothing and any other finish state opens the evaluation popup. Otherwise the flags from
        // updateBottomBtnStatus choose sign-in first, then enrolment.
        int id = v.getId();
        if (id == R.id.tv_state_reserve) {//报名
            if (mData == null) return;
            showAppointDialog();
        } else if (id == R.id.tv_state || id == R.id.tv_state_see) {//签到 或报名
            if (mData == null) return;
            if (4 == mData.actState) {//结束
                if (mData.actFinishState == 1) {
                    return;
                }
                //弹出评价窗口

                ActEvaluatePopWindow pop = new ActEvaluatePopWindow(this, mData, new ActEvaluatePopWindow.EvaluateOnClickListener() {
                    @Override
                    public void onSubmit(ActEvaluationModel.ActEvaluationResModel.ActEvaluationReqData content) {
                        // The activity id is set on the request here before it goes to the view
                        // model; success returns through onOperationSucc, which reloads the
                        // detail.
                        content.actId = String.valueOf(mData.actId);
                        viewModel.actEvaluation(content);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                pop.show();
            } else if (mSignVisible) {//签到
                toSign();
            } else if (mReserveVisible) {//不可签到
                // reserveMode 1 enrols into the first listed item after a confirmation; any other
                // mode lets the user pick a date in the calendar dialog.
                if (mData.reserveMode == 1) {
                    showSureDialog();
                } else {
                    showAppointDialog();
                }
            }
        } else if (id == R.id.tv_state_recent) {//签到（底部两个按钮同时展示时点击签到）
            // With both buttons shown, this one always signs in, subject only to toSign's own
            // checks.
            if (mData == null) return;
            toSign();
        }
    }

    /**
     * 确认提示框
     */
    private void showSureDialog() {
        // Needs at least one schedule that has at least one item; only the first item of the first
        // schedule is used.
        if (mData == null || mData.actScheduleList == null || mData.actScheduleList.isEmpty())
            return;
        List<RTCModuleConfig.SignInParameter.ActScheduleItems> items = mData.actScheduleList.get(0).items;
        if (items == null || items.isEmpty()) return;
        DialogueUtil.showNewDialog(this, getString(R.string.join_notice),
                getString(R.string.join_ready_check),
                getString(R.string.cancel),
                getString(R.string.join_sure),

                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        // This callback only closes the dialog. The enrolment request is sent from
                        // onDialogCancelListener, which passes the item id and actId to actEnter.
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();

                        viewModel.actEnter(String.valueOf(items.get(0).id), mActId);
                    }
                });
    }

    /**
     * The calendar dialog built by showAppointDialog; cleared after a submit so the next tap
     * builds a new one.
     */
    private SignActCalendarDialog dialog;

    /**
     * 选择报名日期
     */
    private void showAppointDialog() {

        // A visible dialog blocks a second one, so repeated taps do not stack dialogs.
        if (dialog != null && dialog.isVisible()) return;

        if (mData == null || mData.actScheduleList == null || mData.actScheduleList.isEmpty())
            return;
        dialog = new SignActCalendarDialog(new SignActCalendarDialog.SubmitCallBack() {//传回选择的日期
            @Override
            public void onSubmit(String reserveDate) {
                viewModel.actEnter(reserveDate, mActId);
                dialog.dismiss();
                dialog = null;
            }
        });
        Bundle data = new Bundle();
        // The whole detail object goes to the dialog as a serializable argument under
        // calendar_data.
        data.putSerializable("calendar_data", mData);
        dialog.setArguments(data);
        // Not cancelable, so it closes through the submit callback, which sends actEnter with the
        // chosen date string and actId and then drops the reference.
        dialog.setCancelable(false);
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    //签到
    private void toSign() {
        if (mData == null) return;
        // Sign-in is silently refused when unentryCheckinFlag and joinFlag both equal 2; every
        // other combination opens the sign-in page with the full detail.
        if (mData.unentryCheckinFlag == 2 && mData.joinFlag == 2) return;
        RTCModuleTool.launchNormal(this, "/healthactivity/action_sign_in", mData);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {//预约记录
        // Opens reservation history only after a detail with a non-empty name has loaded; the id
        // comes from the navigation parameter, the title and address from the detail.
        if (mData == null || TextUtils.isEmpty(mData.actName)) return;
        RTCModuleConfig.ActReserveHistoryParameter parameter = new RTCModuleConfig.ActReserveHistoryParameter();
        parameter.actId = mParameter.actId;
        parameter.title = mData.actName;
        parameter.address = mData.actAddress;
        RTCModuleTool.launchNormal(this, "/healthactivity/action_sign_in_reserve_history", parameter);
    }

    @Override
    public String centerText() {
        return getString(R.string.act_detail);
    }

    @Override
    public String rightText() {
        // Text of the title bar's right button, whose tap is handled by onRightClick.
        return "预约记录";
    }

    @Override
    public String rightText2() {
        return null;
    }

}
