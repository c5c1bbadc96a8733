/*
 * Shows one or two ECG images, with a description, time and data source, from a parameter object
 * stored in the fragment's arguments. newInstance puts the parameter into the argument bundle, and
 * fillData reads it back once the view exists. The image field may hold several comma-separated
 * addresses, and fillData stores them in mList. The click handler opens the first or second entry
 * of mList in a full-screen photo viewer, so fillData must run before any click can do anything.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PhotoImageViewActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.FragmentEcgPictureBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.MessageFormat;

public class ECGPictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Builds the fragment with the ECG image parameter saved in its arguments under PARAM_IMG_URL,
     * which is the only key fillData reads.
     */
    @SuppressWarnings("WeakerAccess")
    public static BaseFragment newInstance(RTCModuleConfig.ECGTrendParameter parameter) {
        ECGPictureFragment fragment = new ECGPictureFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_IMG_URL, parameter);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String PARAM_IMG_URL = "param_img_url";
    /**
     * Set in onAttach and used as the context for image loading and for opening the photo viewer.
     */
    private Context mContext;
    private FragmentEcgPictureBinding mBinding;
    /**
     * Addresses from splitting imgUrl on commas. It stays null when imgUrl is empty, and onClick
     * checks for that before opening an image.
     */
    private String[] mList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_picture, container, false);
        mBinding.photo.setOnClickListener(this);
        mBinding.photo2.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding views are inflated in onCreateView, so filling them here means every view
        // fillData touches already exists.
        fillData();
    }

    private void fillData() {
        // A fragment built without newInstance has no arguments and shows only the layout
        // defaults.
        if (getArguments() == null) {
            return;
        }
        RTCModuleConfig.ECGTrendParameter parameter = (RTCModuleConfig.ECGTrendParameter) getArguments().getSerializable(PARAM_IMG_URL);
        String url = parameter.imgUrl;
        if (!TextUtils.isEmpty(url)) {
            // For example, "a.jpg,b.jpg" gives two entries, so a.jpg goes to photo and b.jpg to
            // photo2 with the second panel shown. "a.jpg" gives one entry, and the whole string
            // loads into photo while the second panel is hidden.
            mList = url.split(",");
            if (mList.length >= 2) {
                ImageLoadUtil.loadCommonImage(mContext, mList[0], mBinding.photo);
                mBinding.rlPic2.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadCommonImage(mContext, mList[1], mBinding.photo2);
            } else {
                // With fewer than two parts, the unsplit url is the same as its single entry.
                ImageLoadUtil.loadCommonImage(mContext, url, mBinding.photo);
                mBinding.rlPic2.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(parameter.desc)) {
            mBinding.tvDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvDesc.setVisibility(View.VISIBLE);
            mBinding.tvDesc.setText(MessageFormat.format("{0}{1}", getString(R.string.ecg_str), parameter.desc));
        }
        // An empty date or device name leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(parameter.date)) {
            mBinding.tvTime.setText(parameter.date);
        }
        if (!TextUtils.isEmpty(parameter.deviceName)) {
            mBinding.tvSource.setText(MessageFormat.format("{0}{1}", getString(R.string.data_source), parameter.deviceName));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img || id == R.id.photo) {
            // The first image opens only if fillData found a non-empty address for it.
            if (mList == null || TextUtils.isEmpty(mList[0])) {
                return;
            }
            PhotoImageViewActivity.action2PhotoView(mContext, mList[0], true);
        } else if (id == R.id.img2 || id == R.id.photo2) {
            if (mList == null || TextUtils.isEmpty(mList[1])) {
                return;
            }
            PhotoImageViewActivity.action2PhotoView(mContext, mList[1], true);
        }
    }
}
