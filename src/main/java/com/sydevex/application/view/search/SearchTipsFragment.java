/*
 * Panel shown before the user types. Shortcut labels open other modules through RTCModuleTool
 * routes, four content-type labels ask the host to switch the search type, and a list shows hot
 * searches. A host implementing SearchKeyCallback receives inputType with a ResType for those four
 * labels, and searchResult with a hot entry's title. refresh reloads the hot list, and needs
 * onCreateView to have run because hotAdapter is created there.
 */
package com.sydevex.application.view.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentSearchTipsBinding;
import com.sydevex.application.view.search.adapter.SearchHotAdapter;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SearchTipsFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Context mContext;
    private String mParam1;
    private String mParam2;
    private FragmentSearchTipsBinding mBinding;
    private SearchHotAdapter hotAdapter;
    /**
     * Assigned only in onAttach, and only when the host implements SearchKeyCallback.
     */
    private SearchKeyCallback listener;

    public SearchTipsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchTipsFragment.
     */
    public static SearchTipsFragment newInstance(String param1, String param2) {
        SearchTipsFragment fragment = new SearchTipsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof SearchKeyCallback) {
            listener = (SearchKeyCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tips, null, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * All nine labels share this fragment as their click listener, and onClick tells them apart by
     * view id.
     */
    private void initView() {
        mBinding.tvSign.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
        mBinding.tvChat.setOnClickListener(this);
        mBinding.tvDevice.setOnClickListener(this);
        mBinding.tvAct.setOnClickListener(this);
        mBinding.tvKnowledge.setOnClickListener(this);
        mBinding.tvInfo.setOnClickListener(this);
        mBinding.tvCourse.setOnClickListener(this);
        mBinding.tvVideo.setOnClickListener(this);
        initViewHot();
    }

    private void initViewHot() {
        // The adapter's constructor already loads the hot entries, so the list has data without a
        // separate refresh call.
        hotAdapter = new SearchHotAdapter(mContext);
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchDataRealmModel model = hotAdapter.getDatas().get(position);
                // The hot entry's title becomes the search text, the same way a suggestion tap
                // works.
                listener.searchResult(model.getResTitle());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvHot.setAdapter(hotAdapter);
    }

    @Override
    public void onClick(View v) {
        // Each handled id maps to exactly one action; a click from any other view does nothing.
        int id = v.getId();
        if (id == R.id.tv_sign) {
            // This route also receives a URL from BFWApiParameter30Util as its launch argument.
            RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
        } else if (id == R.id.tv_report) {
            RTCModuleTool.launchNormal(mContext, "/report/home");
        } else if (id == R.id.tv_chat) {
            RTCModuleTool.launchNormal(mContext, "/instantmessage/MyConsultation");
        } else if (id == R.id.tv_device) {
            // The devices route takes a parameter object rather than just a path, and its fields
            // are set before launching.
            RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
            parameter.optype = 1;
            parameter.deviceType = 0;
            RTCModuleTool.launchNormal(mContext, "/healthdevices/my_devices", parameter);
        } else if (id == R.id.tv_act) {
            RTCModuleTool.launchNormal(mContext, "/healthactivity/allActionAndMyAction");
        } else if (id == R.id.tv_knowledge) {
            // These four labels do not navigate. They hand a ResType to the host, which decides
            // how the search continues.
            listener.inputType(SearchDataRealmModel.ResType.KNOWLEDGE);
        } else if (id == R.id.tv_info) {
            listener.inputType(SearchDataRealmModel.ResType.INFO);
        } else if (id == R.id.tv_course) {
            listener.inputType(SearchDataRealmModel.ResType.COURSE);
        } else if (id == R.id.tv_video) {
            listener.inputType(SearchDataRealmModel.ResType.VIDEO);
        }
    }

    public void refresh(){
        // Re-queries the hot entries and replaces the whole list.
        hotAdapter.refresh();
    }
}
