/*
 * Builds a discovery screen whose content is rebuilt from network responses. Showing the page or
 * pulling to refresh requests the discovery advertisements, and 400 ms later the activity themes.
 * Each response reaches onOperationSucc, which tells the responses apart by runtime type. A
 * discovery response clears the content column and refills it with ad, optional sign-in and
 * activity-list sections. A theme response fills a horizontal theme strip inside that activity
 * list, and tapping a theme starts a search whose result replaces the list items; the list
 * binding, the adapter service and the last theme response are shared between these steps.
 */
package com.sydevex.application.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentDiscoveryBinding;
import com.sydevex.application.databinding.LayoutActListBinding;
import com.sydevex.application.model.DiscoveryModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.home.ModelManagerAct;
import com.sydevex.application.view.home.ModelManagerAd;
import com.sydevex.application.viewmodel.DiscoveryViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthactivity.adapter.ActionThemeAdapter;
import com.sydevex.healthactivity.model.search.ActivityThemeModel;
import com.sydevex.healthactivity.model.search.SearchActivityModel;
import com.sydevex.healthactivity.viewmodel.search.ActivityThemeViewModel;
import com.sydevex.healthactivity.viewmodel.search.SearchActivityViewModel;
import com.sydevex.provider.act.IActAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */

public class DiscoveryFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {
    private DiscoveryViewModel mViewModel;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout mContent;
    private LinearLayout mHint;
    private LayoutInflater mInflater;
    ActivityThemeViewModel mActivityThemeViewModel;
    SearchActivityViewModel mSearchActivityViewModel;
    /**
     * Single theme adapter reused by every theme response; its click listener and data are set
     * again each time one arrives.
     */
    ActionThemeAdapter mActionThemeAdapter = new ActionThemeAdapter(getActivity());
    /**
     * Activity list adapter service, looked up again on every initWuxiAct call; while it is null,
     * search results are dropped.
     */
    IActAdapter iActAdapter;
    /**
     * Built only from a discovery response in the app-name branch and null until then, which the
     * theme branch checks before using it.
     */
    LayoutActListBinding mLayoutActListBinding;
    ArrayList<ActivityThemeModel.ActivityThemeRspModel.ActivityThemeRspData> mThemeData;
    /**
     * Latest successful theme response, kept so it can be replayed once a later discovery response
     * has built the list binding.
     */
    private ActivityThemeModel.ActivityThemeRspModel mThemeRspModel;

    int themeId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        FragmentDiscoveryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        mSmartRefreshLayout = binding.refreshLayout;
        mHint = binding.hint;
        mContent = binding.content;

        // The search button is shown for one specific application name only; INVISIBLE keeps its
        // space in the layout for every other app.
        if ("爱警健康".equals(ArchitectureApplication.getAppName())) {
            binding.btnSearch.setVisibility(View.VISIBLE);
        } else {
            binding.btnSearch.setVisibility(View.INVISIBLE);
        }
        binding.btnSearch.setOnClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    protected void pageShow() {
        super.pageShow();

        refreshData();
    }

    private void refreshData() {
        // Nothing is requested or changed while the fragment is hidden.
        if (isHidden()) return;
        MainActivity activity = (MainActivity) getActivity();
        // hasEnt is treated as false when the fragment has no activity; the cast expects the host
        // to be MainActivity.
        boolean hasEnt = activity != null && activity.hasEnt();
        if (hasEnt) {
            mContent.setVisibility(View.VISIBLE);
            mHint.setVisibility(View.GONE);
            mSmartRefreshLayout.setEnableRefresh(true);
            // Only this branch sends requests; their spinner is stopped later in onOperationSucc
            // or onOperationFail.
            getDiscoveryAd();
        } else {
            mContent.setVisibility(View.GONE);
            mHint.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setEnableRefresh(false);
        }

        // Stops a refresh animation that is already running, since the hint branch sends no
        // request whose callback would stop it.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }


    private void getDiscoveryAd() {
        mViewModel.getDiscoveryAd(DiscoveryModel.AdvertType.DISCOVERY);
        // Themes are requested 400 ms after the ad request; if they still arrive first,
        // onOperationSucc stores them until the list exists.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivityThemeViewModel.getActivityTheme();
            }
        }, 400);
    }


    @Override
    protected BaseViewModel initViewModel() {
        mViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);

        mSearchActivityViewModel = new ViewModelProvider(this).get(SearchActivityViewModel.class);

        mActivityThemeViewModel = new ViewModelProvider(this).get(ActivityThemeViewModel.class);

        // Both extra view models feed onOperationSucc and onOperationFail: retCode 0 counts as
        // success, and values that are not BaseResponseWrapModel are ignored.
        mActivityThemeViewModel.mResultModel.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof BaseResponseWrapModel) {
                    BaseResponseWrapModel response = (BaseResponseWrapModel) o;
                    if (response.getRetCode() == 0) {
                        onOperationSucc((BaseResponseWrapModel) o);
                    } else {
                        onOperationFail((BaseResponseWrapModel) o);
                    }
                }
            }
        });

        mSearchActivityViewModel.mResultModel.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof BaseResponseWrapModel) {
                    BaseResponseWrapModel response = (BaseResponseWrapModel) o;
                    if (response.getRetCode() == 0) {
                        onOperationSucc((BaseResponseWrapModel) o);
                    } else {
                        onOperationFail((BaseResponseWrapModel) o);
                    }
                }
            }
        });
        // Returned as the fragment's main view model; the other two are only observed above.
        return mViewModel;
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel responseModel) {
        // Both the load-more and refresh states are ended so that a failed request leaves no
        // spinner running.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {

        mSmartRefreshLayout.finishRefresh();

        // Responses are told apart by runtime type; anything that is neither a theme nor a search
        // response goes to the discovery branch.
        if (model instanceof ActivityThemeModel.ActivityThemeRspModel) {
            ActivityThemeModel.ActivityThemeRspModel themeRspModel = (ActivityThemeModel.ActivityThemeRspModel) model;
            mThemeRspModel = themeRspModel;

            // Themes can arrive before the activity list binding exists, because that binding is
            // only built from a discovery response. When that happens, the themes are kept and
            // applied once the binding is built.
            if (mLayoutActListBinding == null) {
                return;
            }

            // Each theme response resets the adapter, shows the strip and gives it a new
            // horizontal layout manager before the data is set.
            mActionThemeAdapter.setDefault();
            mLayoutActListBinding.actionlist.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            mLayoutActListBinding.actionlist.setLayoutManager(layoutManager);
            mActionThemeAdapter.setOnItemClickListener(new ActionThemeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, ActivityThemeModel.ActivityThemeRspModel.ActivityThemeRspData activity) {
                    // The search result comes back through the search observer and is handled by
                    // the SearchActivityRspModel branch below.
                    mSearchActivityViewModel.searchActivityById(1, activity.id);

                    mActionThemeAdapter.notifyDataSetChanged();
                }
            });
            mLayoutActListBinding.actionlist.setAdapter(mActionThemeAdapter);

            mActionThemeAdapter.setData(themeRspModel.data);

        } else if (model instanceof SearchActivityModel.SearchActivityRspModel) {
            SearchActivityModel.SearchActivityRspModel rspModel = (SearchActivityModel.SearchActivityRspModel) model;
            // Without the adapter service there is no list to update, so show is skipped as well.
            if (iActAdapter != null) {
                iActAdapter.clear();
                iActAdapter.add(rspModel.data.items);
                // show gets the full result count, so more than 5 results reveal the
                // all-activities row.
                show(rspModel.data.items.size());
            }
        } else {

            DiscoveryModel.DiscoveryRspModel rspModel = (DiscoveryModel.DiscoveryRspModel) model;

            if (rspModel == null) return;

            // The column is rebuilt from scratch, so repeated refreshes do not stack sections;
            // order is white gap, ad, white gap, optional sign-in with white gap, gap, then the
            // activity list.
            mContent.removeAllViews();

            addWhiteGap();

            ArrayList<Adver> adverList = rspModel.data.adverItems;
            View adView = ModelManagerAd.initAdAct(mActivity,
                    getViewLifecycleOwner(),
                    mInflater, adverList);
            mContent.addView(adView);

            addWhiteGap();

            String activityShopFlag = BFWApiParameter30Util.getActivityShopFlag();
            // A null flag is treated the same as "1", so the sign-in section is shown unless the
            // flag holds some other value.
            if ("1".equals(activityShopFlag) || activityShopFlag == null) {
                //签到打卡
                View signView = ModelManagerAct.initSignCheckAct(mActivity, mInflater);
                mContent.addView(signView);
                addWhiteGap();
            }

            addGap();

            ArrayList<ActModel> actModelList = rspModel.data.activityItems;
            // Only a non-empty list is stored; a null or empty list leaves what was saved before
            // untouched.
            if (actModelList != null && !actModelList.isEmpty()) {
                RTCSearchDBUtil.saveActList(actModelList);
            }

            if ("爱警健康".equals(ArchitectureApplication.getAppName())) {
                // The new binding is stored before the replay below, so the theme branch finds it
                // non-null and fills its strip.
                mLayoutActListBinding = initWuxiAct(mActivity, mInflater, actModelList);
                mContent.addView(mLayoutActListBinding.getRoot());
                if (mThemeRspModel != null) {
                    // Replays the stored theme response through the theme branch, this time with
                    // the list binding in place.
                    onOperationSucc(mThemeRspModel);
                }
            } else {
                View actView = ModelManagerAct.initAct(mActivity, mInflater, actModelList);
                mContent.addView(actView);
            }
        }
    }

    private void addWhiteGap() {
        // Both gap views span the full width and are 15 dp tall, converted to pixels for the
        // current screen; the two methods differ only in the layout they inflate.
        mContent.addView(mInflater.inflate(R.layout.view_white_gap, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(getContext(), 15)));
    }

    private void addGap() {
        mContent.addView(mInflater.inflate(R.layout.view_gap, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(getContext(), 15)));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Sends the same requests as a page show, but without the hidden and hasEnt checks; the
        // spinner stops in the response callbacks.
        getDiscoveryAd();
    }

    @Override
    public void onClick(View view) {
        // btnSearch is the only view given this listener, so every click opens the activity search
        // route.
        RTCModuleTool.launchNormal(getActivity(), "/healthactivity/search/action_search_action");
    }

    /**
     * The local binding shadows the field; the caller stores the returned binding, and the
     * iActAdapter field is replaced on each call.
     */
    public LayoutActListBinding initWuxiAct(final Context context, LayoutInflater inflater, List<ActModel> actModels) {
        LayoutActListBinding mLayoutActListBinding = DataBindingUtil.inflate(inflater, R.layout.layout_act_list, null, false);
        RecyclerView recyclerView = mLayoutActListBinding.recyclerView;
        View rlAllAct = mLayoutActListBinding.rlAllAct;
        View llEmpty = mLayoutActListBinding.llEmpty;
        View tvAllAct = mLayoutActListBinding.tvAllAct;
        TextView textView = mLayoutActListBinding.name;

        textView.setText("活动主题");

        iActAdapter = (IActAdapter) RTCModuleTool.service("/healthactivity/provider_act_all_adapter");
        if (iActAdapter != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = iActAdapter.getAdapter(context);
            iActAdapter.setOnItemClickListener();
            // Vertical scrolling is turned off so the list is laid out in full inside the
            // surrounding content instead of scrolling on its own.
            recyclerView.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }

        tvAllAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RTCModuleConfig.ActionParameter actionParameter = new RTCModuleConfig.ActionParameter();
                actionParameter.type = 2;
                RTCModuleTool.launchNormal(context,
                        "/healthactivity/allActionAndMyAction", actionParameter);
            }
        });

        // At most 5 items are shown, and the all-activities row only appears when there are more:
        // for 8 items the first 5 are added and the row is visible; for exactly 5, all are added
        // and the row is gone.
        if (actModels != null && actModels.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            rlAllAct.setVisibility(actModels.size() > 5 ? View.VISIBLE : View.GONE);
            llEmpty.setVisibility(View.GONE);
            if (iActAdapter != null) {
                iActAdapter.clear();
            }

            List<ActModel> preData = actModels;
            if (preData.size() > 5) {
                // subList returns a view backed by actModels, not a copy.
                preData = preData.subList(0, 5);
            }

            if (iActAdapter != null) {
                iActAdapter.add(preData);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            rlAllAct.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

        return mLayoutActListBinding;
    }

    /**
     * Called only after a search result, so it relies on mLayoutActListBinding already being
     * built; it applies the same more-than-5 rule as initWuxiAct.
     */
    private void show(int size) {
        if (size > 0) {
            mLayoutActListBinding.recyclerView.setVisibility(View.VISIBLE);
            mLayoutActListBinding.rlAllAct.setVisibility(size > 5 ? View.VISIBLE : View.GONE);

            mLayoutActListBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mLayoutActListBinding.recyclerView.setVisibility(View.GONE);
            mLayoutActListBinding.rlAllAct.setVisibility(View.GONE);
            mLayoutActListBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getFragmentName() {
        return "发现页";
    }
}
