/*
 * Shows a full-screen popup with the prize the user won and their delivery address, in either a
 * read-only DETAIL state or an editable SUBMIT state. The constructor builds the view through
 * initView, which fills the prize name and calls refresh with the response's address in DETAIL
 * state; callers may call refresh again later with new data and a new state. Clicks go through
 * onClick: add or edit taps open the address web page, and the bottom button either closes the
 * popup or passes the current address to the SubmitAddressListener. The Context must be an
 * Activity, because dismiss and onClick cast it, and after dismiss the instance cannot be shown
 * again because mPopupWindow is set to null.
 */
package com.sydevex.healthactivity.view.knowledge.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.LayoutPopAddressBinding;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ActAddressPopWindow implements View.OnClickListener {

    private final Context mContext;
    private final View mRootView;
    private PopupWindow mPopupWindow;
    private LayoutPopAddressBinding binding;
    private final ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData rspData;
    private SubmitAddressListener submitAddressListener;

    private ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo mInfo;
    private PopState mCurrentPopState;
    /**
     * Passed as the request code when the address web page is launched, so the launching Activity
     * can recognise the result.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * DETAIL shows the address read-only, and its button closes the popup; SUBMIT adds the edit
     * icon, and its button sends the address to the listener.
     */
    public enum PopState {
        DETAIL, SUBMIT
    }

    public ActAddressPopWindow(Context context, ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData data) {
        this.mContext = context;
        this.rspData = data;
        mRootView = initView(context);
        // Covers the whole screen, and is focusable so that it receives touches and key events.
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * Assigns binding before calling refresh, which depends on it; rspData.prizeVo.myPrize must
     * not be null.
     */
    private View initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_pop_address, null, false);
        binding.ivClose.setOnClickListener(this);
        ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList prize = rspData.prizeVo.myPrize;
        binding.tvPrize.setText(prize.prizeName);
        refresh(rspData.addressInfo, PopState.DETAIL);

        return binding.getRoot();
    }

    /**
     * A null address hides the address card and shows the add-address prompt instead; otherwise it
     * fills in the name, phone and address and sets the button for the chosen state.
     */
    public void refresh(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo addressInfo, PopState currentState) {
        mInfo = addressInfo;
        mCurrentPopState = currentState;
        if (addressInfo != null) {
            binding.rlShowAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setVisibility(View.GONE);
            // Name and phone are joined by two spaces.
            String namePhone = addressInfo.consignee + "  " + addressInfo.phone;
            binding.tvNamePhone.setText(namePhone);
            // The area name and the street address are joined with no separator.
            String address = addressInfo.areaName + addressInfo.address;
            binding.tvAddressMsg.setText(address);
            binding.tvSubmitAddress.setOnClickListener(this);

            if (currentState == PopState.SUBMIT) {
                binding.ivEditAddress.setVisibility(View.VISIBLE);
                binding.ivEditAddress.setOnClickListener(this);
                binding.tvSubmitAddress.setText(R.string.str_submit);
            } else {
                binding.ivEditAddress.setVisibility(View.GONE);
                binding.tvSubmitAddress.setText(R.string.i_see);
            }

        } else {
            binding.rlShowAddress.setVisibility(View.GONE);
            binding.tvAddAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setOnClickListener(this);
            binding.tvAddress.setOnClickListener(this);

        }

    }

    /**
     * The key listener consumes every key, returning true, and closes the popup on back.
     */
    public void show(View view) {
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null) {
                    dismiss();
                }
                return true;
            }
        });
        mPopupWindow.update();
        // Anchored below the given view with no offset.
        mPopupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Restores the host window's alpha to fully opaque and drops the PopupWindow, so isShowing
     * returns false afterwards.
     */
    public void dismiss() {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow()
                .getAttributes();
        params.alpha = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(params);
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each add or edit entry point opens the same receivingAddressUrl page for result.
        if (id == R.id.tv_add_address || id == R.id.tv_address || id == R.id.iv_edit_address) {
            RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
            simpleWebParameter.url = rspData.receivingAddressUrl;
            RTCModuleTool.launchNormal((Activity) mContext, "/web_view/common_simple", simpleWebParameter, REQUEST_CODE, null);
        } else if (id == R.id.tv_submit_address) {
            // In SUBMIT state the listener must already be set, because it is called without a
            // null check.
            if (mCurrentPopState == PopState.DETAIL) {
                dismiss();
            } else {
                //提交
                submitAddressListener.submit(mInfo);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Returns false once dismiss has run, even before any other check.
     */
    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public interface SubmitAddressListener {
        public void submit(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo addressInfo);
    }

    public void setSubmitAddressListener(SubmitAddressListener listener) {
        submitAddressListener = listener;
    }

}
