/*
 * Lists the evaluations of one class id in a RecyclerView and opens an item's evalUrl when its row
 * is tapped. newInstance stores the class id in the arguments, onAttach reads it back,
 * onCreateView builds the adapter over evalList, and onViewCreated asks EvalListViewModel for the
 * list. The base fragment routes the result to onOperationSucc, which refills evalList in place.
 * On failure it goes to onOperationFail, which shows an error view whose click asks for the list
 * again.
 */
package com.sydevex.other.view.eval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.FragmentEvalListBinding;
import com.sydevex.other.model.eval.EvalListModel;
import com.sydevex.other.viewmodel.eval.EvalListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvalListFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the class id and onAttach reads it.
     */
    private static final String ARG_PARAM1 = "mClassId";
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    private List<EvalListModel.EvalListRspModel.EvalListRspData> evalList;
    private Context mContext;
    private FragmentEvalListBinding mBinding;
    private EvalListViewModel viewModel;
    /**
     * Stays 0, the "all" tab's id, when no arguments were set.
     */
    private int mClassId;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new EvalListViewModel();
        return viewModel;
    }

    public static EvalListFragment newInstance(int classId) {
        EvalListFragment fragment = new EvalListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            mClassId = getArguments().getInt(ARG_PARAM1, 0);
        }
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root becomes the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eval_list, null, false);
        // The adapter is built over this list object, so onOperationSucc refills it with clear and
        // addAll rather than assigning a new list.
        evalList = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommonAdapter<EvalListModel.EvalListRspModel.EvalListRspData>(mContext, R.layout.item_eval, evalList) {

            @Override
            protected void convert(ViewHolder holder, final EvalListModel.EvalListRspModel.EvalListRspData data, int position) {
                ImageView icon = holder.getView(R.id.iv_icon);
                ImageLoadUtil.loadImage(mContext, data.evalLogo, R.drawable.shape_default_bg, icon);
                holder.setText(R.id.tv_type, data.className);
                holder.setText(R.id.tv_msg, data.name);
                // Fills the person_has_evaled format string with the row's evalPeopleNumer.
                holder.setText(R.id.tv_count, getString(R.string.person_has_evaled, data.evalPeopleNumer));
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the item's evalUrl through the "/web_view/vellator_mall" route.
                        RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", data.evalUrl);
                    }
                });
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the request only after the view exists, because both result callbacks use mBinding.
        getList();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        // The content view is shown on every success, even when the response holds no rows.
        PromptViewUtil.getInstance().showContentView(mBinding.llRoot, mBinding.refreshLayout);
        EvalListModel.EvalListRspModel model = (EvalListModel.EvalListRspModel) data;
        List<EvalListModel.EvalListRspModel.EvalListRspData> rsp = model.getData();
        // A null or empty response keeps the rows already shown; only a non-empty one replaces
        // them all.
        if (rsp != null && rsp.size() > 0) {
            evalList.clear();
            evalList.addAll(rsp);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel raw) {
        PromptViewUtil.getInstance().showErrorView(mBinding.llRoot, mContext, getResources().getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                // Tapping the error view runs the same request again with the same class id.
                getList();
            }
        });
    }

    private void getList() {
        viewModel.getEvalList(mClassId);
    }
}
