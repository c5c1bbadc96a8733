/*
 * Shows a rich-text detail string in a web view. newInstance stores the string in the argument
 * bundle, and onCreate reads it back into mDetail. onCreateView inflates the bound layout, and
 * onActivityCreated passes the web view and the string to WebHelper.loadRichWeb, so the binding
 * and the text must both be set before that last step.
 */
package com.sydevex.livevideo.view.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentLiveDetailBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LiveDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LiveDetailFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read by onCreate; if the two keys differ, mDetail
     * stays null.
     */
    private static final String ARG_PARAM1 = "detail";
    private String mDetail;
    private FragmentLiveDetailBinding mBinding;

    public LiveDetailFragment() {
        // Required empty public constructor
    }

    public static LiveDetailFragment newInstance(String detail) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made with the bare constructor instead of
        // newInstance; mDetail then stays null, and that null is what reaches loadRichWeb.
        if (getArguments() != null) {
            mDetail = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_live_detail,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebHelper.loadRichWeb(mBinding.webView, mDetail); // 富文本显示
    }
}
