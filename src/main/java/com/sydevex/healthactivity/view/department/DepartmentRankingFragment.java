/*
 * Loads and shows a department step ranking for a parent department id, with an optional header.
 * The view is created with an adapter over mRankDepartmentList, onViewCreated then calls refresh,
 * and the response arrives in onOperationSucc. That handler branches on the response state: state
 * 0 rebuilds the header and list and picks out the viewer's department, while states 1 and 2 show
 * an empty view with different texts. If the host implements OnGetListListener, it is told whether
 * the ranking had rows; DepartmentGradeActivity uses this to show or hide its tabs.
 */
package com.sydevex.healthactivity.view.department;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.FragmentDepartmentRankingBinding;
import com.sydevex.healthactivity.model.department.DepartRankModel;
import com.sydevex.healthactivity.viewmodel.department.DepartmentRankingViewModel;

import java.util.ArrayList;

/**
 * 排行榜
 */

public class DepartmentRankingFragment extends BaseFragment {
    private static final String PARENT_ID = "parentId";
    private static final String PARAM_ADD_HEAD = "add_head";

    RecyclerView recyclerView;
    private DepartmentRankingViewModel viewModel;
    private DepartRankAdapter mAdapter;
    private ArrayList<DepartRankModel.DepartRankRspModel.Item> mRankDepartmentList;

    private OnGetListListener mListener;

    private String mParentId;
    private boolean mAddHead;

    /**
     * The shorter overloads default the parent id to an empty string and the header flag to false.
     */
    public static DepartmentRankingFragment newInstance() {
        return newInstance("", false);
    }

    public static DepartmentRankingFragment newInstance(String depId) {
        return newInstance(depId, false);
    }

    public static DepartmentRankingFragment newInstance(boolean addHead) {
        return newInstance("", addHead);
    }

    public static DepartmentRankingFragment newInstance(String depId, boolean addHead) {
        final DepartmentRankingFragment fragment = new DepartmentRankingFragment();
        final Bundle args = new Bundle();
        args.putString(PARENT_ID, depId);
        args.putBoolean(PARAM_ADD_HEAD, addHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new DepartmentRankingViewModel();
        return viewModel;
    }

    /**
     * Keeps the host as listener only if it implements OnGetListListener; otherwise mListener
     * stays null and the callbacks in onOperationSucc are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnGetListListener) {
            mListener = (OnGetListListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        FragmentDepartmentRankingBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_department_ranking, container, false);
        view = mBinding.getRoot();
        recyclerView = mBinding.recyclerView;
        // init uses recyclerView, so it runs after the binding is inflated.
        init();
        return view;
    }

    /**
     * Reads the arguments and creates the adapter over an empty list; onOperationSucc later edits
     * that same list in place and calls notifyDataSetChanged instead of handing the adapter a new
     * list.
     */
    private void init() {
        final Bundle args = getArguments();
        if (args != null) {
            mParentId = args.getString(PARENT_ID);
            mAddHead = args.getBoolean(PARAM_ADD_HEAD);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        mRankDepartmentList = new ArrayList<>();
        mAdapter = new DepartRankAdapter(getActivity(), R.layout.item_ranking_depart, mRankDepartmentList, mTypeFace);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /**
     * Creates the view model if it is still null, then requests the ranking under mParentId.
     */
    public void refresh() {
        if (null == viewModel) {
            viewModel = new DepartmentRankingViewModel();
        }

        viewModel.getDepartList(mParentId);
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel response) {
        // The cast assumes every success here is a department-rank response. A response without
        // info is ignored.
        DepartRankModel.DepartRankRspModel data = (DepartRankModel.DepartRankRspModel) response;
        DepartRankModel.DepartRankRspModel.DepartRankRspData info = data.getData();
        if (info == null) return;
        int showType = info.state;
        switch (showType) {
            case 0:
                // A new header is inflated on every state-0 response, before setHeaderData, which
                // returns early if no header exists.
                mAdapter.setHeaderView(mAddHead);
                mRankDepartmentList.clear();
                // 如果我的部门在其中，也把我部门的信息拿出来展示在header里
                DepartRankModel.DepartRankRspModel.Item myDepItem = null;
                if(!TextUtils.isEmpty(info.myDepartId)){
                    // Picks the item whose departId is a prefix of myDepartId; with several
                    // matches the last one in list order wins, e.g. for myDepartId 001002003 and
                    // items 001 then 001002, 001002 is chosen.
                    for (final DepartRankModel.DepartRankRspModel.Item item : info.items) {
                      if(info.myDepartId.length() >= item.departId.length() &&
                              info.myDepartId.substring(0, item.departId.length()).equals(item.departId)){
                          myDepItem = item;
                      }
                    }
                }
                // Items are added before setHeaderData so the adapter can find the viewer's
                // department by its index in the list.
                mRankDepartmentList.addAll(info.items);
                mAdapter.setHeaderData(mRankDepartmentList.isEmpty() ? null : mRankDepartmentList.get(0), myDepItem);
                mAdapter.notifyDataSetChanged();
                if (mListener == null) return;
                if(info.items.size() > 0){
                    // Even when rows are present, a parent id longer than three characters reports
                    // empty(), which makes the host hide its tabs; otherwise success() is
                    // reported.
                    if(!TextUtils.isEmpty(mParentId) && mParentId.length() > 3){
                        mListener.empty();
                    } else {
                        mListener.success();
                    }
                } else {
                    mListener.empty();
                }
                break;
            // State 2 shows the no-data text and state 1 the no-department text, and both report
            // empty(); any other state changes nothing.
            case 2:
                setEmptyWrapper(R.string.empty_no_data);
                if (mListener == null) return;
                mListener.empty();
                break;

            case 1:
                setEmptyWrapper(R.string.empty_no_depart);
                if (mListener == null) return;
                mListener.empty();
                break;

        }

    }

    /**
     * The view is inflated without a parent, so layout params are set to fill the list area before
     * it becomes the adapter's empty view.
     */
    private void setEmptyWrapper(int resId) {
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((TextView) empty.findViewById(R.id.tv_hint)).setText(resId);
        mAdapter.setEmptyView(empty);
    }

    /**
     * Implemented by the host activity to learn whether the ranking has rows; the calls are made
     * from onOperationSucc.
     */
    public interface OnGetListListener {
        void success();

        void empty();
    }
}
