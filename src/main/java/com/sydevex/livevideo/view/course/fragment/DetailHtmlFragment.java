/*
 * Shows a course's plain description as text and its rich detail HTML in a web view, both passed
 * in as fragment arguments.
 */
package com.sydevex.livevideo.view.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentDetailHtmlBinding;

/**
 * 功    能：课程详情
 */
public class DetailHtmlFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "DETAIL_HTML";
    private static final String ARG_PARAM2 = "DETAIL";
    private String mDesc;
    private String mDetailHtml;

    private FragmentDetailHtmlBinding mBinding;

    /**
     * The description is stored under ARG_PARAM1 and the HTML under ARG_PARAM2, and onCreate reads
     * them back with the same keys.
     */
    public static DetailHtmlFragment newInstance(String desc, String detailHtml) {
        DetailHtmlFragment fragment = new DetailHtmlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, desc);
        args.putString(ARG_PARAM2, detailHtml);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            mDesc = getArguments().getString(ARG_PARAM1);
            mDetailHtml = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_html, null, false);
        mBinding.tvDetail.setText(mDesc);
        // The HTML string goes through WebHelper.loadRichWeb into the layout's web view each time
        // the view is created.
        WebHelper.loadRichWeb(mBinding.webView, mDetailHtml);
        return mBinding.getRoot();
    }
}
