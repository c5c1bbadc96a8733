/*
 * Shows the home page's app shortcuts as a four-column grid that always ends with a "more" tile.
 * Once the view exists, the view model is asked for the app list, and onOperationSucc fills the
 * shared list from the first mode whose id is "0" before appending the "more" entry. Tapping the
 * last tile notifies the optional callback and opens the my-apps page. Any other tile is launched
 * from its resource data and its opening is recorded for search.
 */
package com.sydevex.other.view.apps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.other.R;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.viewmodel.apps.PrivilegeListViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能应用
 */
public class MainPrivilegeFragment extends BaseFragment {

    private Context context;

    /**
     * Shared with the adapter and changed in place, so every change must be followed by a
     * notifyDataSetChanged call, as addMore does.
     */
    private final List<Privilege> mPrivilegeList = new ArrayList<>();

    private CommonAdapter mAdapter;

    private PrivilegeListViewModel viewModel;

    /**
     * Stays null when the fragment is built through the no-argument constructor, which is why the
     * click handler checks it before use.
     */
    private ClickCallBack callBack;

    /**
     * Android recreates fragments through a public no-argument constructor; an instance made this
     * way has no callback.
     */
    public MainPrivilegeFragment() {
    }

    public MainPrivilegeFragment(ClickCallBack callBack) {

        this.callBack = callBack;
    }

    public static MainPrivilegeFragment newInstance(ClickCallBack callBack) {
        return new MainPrivilegeFragment(callBack);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PrivilegeListViewModel.class);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the grid and for launching pages from the click handlers.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_privilege, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView rvPrivilege = view.findViewById(R.id.rv_privilege);
        // 分割线
        rvPrivilege.addItemDecoration(new DividerGridItemDecoration(context, DensityUtil.dp2px(11)));
        rvPrivilege.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new CommonAdapter<Privilege>(context, R.layout.item_privilege, mPrivilegeList) {
            @Override
            protected void convert(ViewHolder holder, Privilege privilege, int position) {
                holder.setText(R.id.tv_privilege, privilege.name);
                ImageView ivPrivilege = holder.getView(R.id.iv_privilege);
                // The last position always holds the "more" entry appended by addMore, so it gets
                // a fixed icon and the new-apps tag instead of a loaded logo.
                if (position == getItemCount() - 1) {
                    holder.setVisible(R.id.tv_tag, privilege.showPromoteFlag == 1);
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.ic_new_apps);
                    ivPrivilege.setBackgroundResource(R.drawable.more_privilege);
                } else {
                    holder.setVisible(R.id.tv_tag, privilege.showPromoteFlag == 1);
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.ic_promote);
                    ImageLoadUtil.loadImage(mContext, privilege.logo, R.drawable.shape_default_bg,
                            ivPrivilege);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same last-position test separates the "more" tile from real apps:
                        // with 3 apps, positions 0 to 2 launch apps and position 3 opens the
                        // my-apps page.
                        if (position == getItemCount() - 1) {
                            if (callBack != null) {
                                // Tells the host that its data may need reloading once the user
                                // returns from editing apps.
                                callBack.needRefresh(true);
                            }
                            RTCModuleTool.launchNormal(context, "/other/my_apps");
                        } else {
                            ResVOLaunchUtils.toAnyWhere(context, privilege.name,
                                    privilege.resVO);
                            // The log key joins the APP resource type name with the app id.
                            RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.APP.name() + privilege.id);
                        }
                    }
                });
            }

        };
        rvPrivilege.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested here rather than earlier because onCreateView has already built mAdapter,
        // which addMore needs when the response arrives.
        viewModel.getPrivilegeList();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel wrapModel) {
        super.onOperationSucc(wrapModel);
        if (wrapModel instanceof AppModeListModel.AppModeListRspModel) {
            AppModeListModel.AppModeListRspModel listRspModel = (AppModeListModel.AppModeListRspModel) wrapModel;
            // Clearing first makes each response replace the grid contents rather than add to
            // them.
            mPrivilegeList.clear();
            // With no data or no modes, the grid shows only the "more" tile.
            if (listRspModel.data == null
                    || listRspModel.data.modeList == null
                    || listRspModel.data.modeList.size() == 0) {
                addMore();
                return;
            }

            List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> modeList =
                    listRspModel.data.modeList;
            for (int i = 0; i < modeList.size(); i++) {
                AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode = modeList.get(i);
                // Only the first mode with id "0" and a non-null app list is used; matching modes
                // without a list are skipped and the search goes on.
                if (mode.modeId.equals("0")) {
                    if (mode.appList == null) {
                        continue;
                    }
                    mPrivilegeList.clear();
                    mPrivilegeList.addAll(mode.appList);
                    break;
                }
            }

            // Appended after the loop, so the "more" tile is last whether or not a matching mode
            // was found.
            addMore();
        }
    }

    private void addMore() {
        Privilege privilege = new Privilege();
        privilege.name = "更多";
        mPrivilegeList.add(privilege);
        // Refreshes the whole grid, covering both the clear and the new entries.
        mAdapter.notifyDataSetChanged();
    }
}
