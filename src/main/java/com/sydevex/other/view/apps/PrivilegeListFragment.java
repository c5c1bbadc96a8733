/*
 * Shows a grid of apps grouped into modes, loaded through PrivilegeListViewModel, with server
 * responses arriving in onOperationSucc and onOperationFail. When the IS_DETAIL argument is true,
 * a title bar and a "my apps" strip appear; tapping the strip switches to an edit mode where apps
 * are added to or removed from a draggable list, capped at mMaxValue, and then saved. Four lists
 * hold the state: mOriginList is the last confirmed mode list, mModeList is a deep copy that edits
 * toggle, mDragApps is the edit buffer, and mApps is the committed "my apps" list. Every change to
 * these lists is followed by addAppLists, which rebuilds all grids from mModeList.
 */
package com.sydevex.other.view.apps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.model.privilege.PrivilegeModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.other.R;
import com.sydevex.other.databinding.FragmentMyAppsBinding;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.model.apps.PrivilegeListModel;
import com.sydevex.other.model.apps.PrivilegeSortModel;
import com.sydevex.other.viewmodel.apps.PrivilegeListViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the title bar's callback target (close, rightText) and as the click listener for
 * the "my apps" strip and the title buttons.
 */
public class PrivilegeListFragment extends BaseFragment implements View.OnClickListener , ITitleViewModel {

    /**
     * Argument key whose boolean ends up in mSort and decides whether the title bar and the
     * separate mode sections are shown.
     */
    private static final String PARAM = "IS_DETAIL";

    @NonNull
    public static PrivilegeListFragment newInstance() {
        // With no argument the fragment opens in its plain form, with the title bar and "my apps"
        // strip hidden.
        return newInstance(false);
    }

    @NonNull
    public static PrivilegeListFragment newInstance(boolean isDetail) {
        PrivilegeListFragment fragment = new PrivilegeListFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM, isDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments mSort keeps its default of false.
        Bundle args = getArguments();
        if (null != args) {
            mSort = args.getBoolean(PARAM);
        }
    }

    private FragmentMyAppsBinding binding;
    private PrivilegeListViewModel viewModel;
    private MultiStateView multiStateView;
    private View svContent;
    private TextView btnTitleLeft;
    private TextView btnTitleRight;
    private TextView textTitleCenter;
    private View title;
    /**
     * Set only in onAttach from the IS_DETAIL argument. When true, each mode gets its own titled
     * grid; when false, all modes are merged into one grid.
     */
    private boolean mSort;

    private View tvMyApps;
    private RecyclerView rvMyApps;
    private LinearLayout llMyApps;
    private LinearLayout llApps;
    private LinearLayout mContent;
    /**
     * Read by setConvert whenever a grid item is bound, so the grids must be rebuilt through
     * addAppLists after it flips.
     */
    public boolean mEdit = false;

    private ItemDragAdapter mAdapter;
    private List<Privilege> mApps;//初始化的数据
    private List<Privilege> mDragApps;//编辑中的数据
    private List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> mOriginList;//原始数据
    private List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> mModeList;//新数据
    /**
     * Default cap on the edit list, used until an AppModeList response supplies maxAppSize.
     */
    private int mMaxValue = 7;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PrivilegeListViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_apps, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = binding.title.getRoot();
        multiStateView = binding.multiStateView;
        svContent = binding.svContent;
        btnTitleLeft = binding.title.btnTitleLeft;
        btnTitleRight = binding.title.btnTitleRight;
        textTitleCenter = binding.title.textTitleCenter;

        llMyApps = binding.llMyApps;
        llApps = binding.llApps;
        tvMyApps = binding.myApps;
        rvMyApps = binding.rvMyApps;
        mContent = binding.llContent;

        llMyApps.setOnClickListener(this);

        if (mSort) {
            title.setVisibility(View.VISIBLE);
            llMyApps.setVisibility(View.VISIBLE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.GONE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
            llMyApps.setVisibility(View.GONE);
        }

        TitleLayoutViewModel titleViewModel = new TitleLayoutViewModel(this, "应用");
        binding.title.setViewModel(titleViewModel);

        textTitleCenter.setText("应用");
        // These lists must exist before initDragRV, because the drag adapter is built around the
        // same mDragApps instance that later code clears and refills in place.
        mApps = new ArrayList<>();
        mDragApps = new ArrayList<>();
        mOriginList = new ArrayList<>();
        mModeList = new ArrayList<>();

        initDragRV();

        // The retry action on the state view simply repeats the initial list request.
        multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                viewModel.getPrivilegeList();
            }
        });
        viewModel.getPrivilegeList();
    }

    /**
     * Sets up the 4-column edit grid, which is only made visible while edit mode is on.
     */
    private void initDragRV() {
        mAdapter = new ItemDragAdapter(mDragApps);
        mAdapter.setDrag(rvMyApps);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CLog.i("删除点击了" + position);
                Privilege item = mDragApps.get(position);
                checkAddOrRemoveApp(item);
            }
        });
        rvMyApps.addItemDecoration(new DividerGridItemDecoration(mActivity, DensityUtil.dp2px(11)));
        rvMyApps.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyApps.setAdapter(mAdapter);
    }

    /**
     * Binds one app cell in any mode grid. The promote tag shows only outside edit mode, and the
     * edit badge shows a remove icon when selectFlag is 1 and an add icon for any other value.
     */
    private void setConvert(ViewHolder holder, Privilege apps) {
        holder.setVisible(R.id.tv_tag, 1 == apps.showPromoteFlag && !mEdit);
        holder.setBackgroundRes(R.id.tv_tag, R.drawable.ic_promote);
        holder.setText(R.id.tv_privilege, apps.name);
        ImageView imageView = holder.getView(R.id.iv_privilege);
        ImageLoadUtil.loadCommonImage(imageView.getContext(), apps.logo, imageView);
        holder.setVisible(R.id.iv_edit, mEdit);
        int resId = 1 == apps.selectFlag ? R.drawable.del_privilege : R.drawable.add_privilege;
        ((ImageView) holder.getView(R.id.iv_edit)).setImageResource(resId);
        holder.itemView.setBackgroundResource(mEdit ? R.drawable.shape_privilege_edit : 0);
        // The same cell toggles membership while editing and otherwise asks the server to check
        // the app; that answer comes back as a PrivilegeRspModel in onOperationSucc.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEdit) {
                    checkAddOrRemoveApp(apps);
                } else {
                    openByType(apps.id);
                }
            }
        });
    }


    @Override
    protected void onOperationFail(BaseResponseWrapModel bmodel) {
        // For a failed list request, the state view switches to state 1 unless it is already in
        // state 0, so content that loaded earlier stays on screen; other failures only show the
        // message.
        if (bmodel instanceof PrivilegeListModel.PrivilegeListRspModel) {
            if (multiStateView.getViewState() != 0) {
                multiStateView.setViewState(1);
            }
        }
        if (!TextUtils.isEmpty(bmodel.getMessage())) {
            ToastUtil.showToast(getContext(), bmodel.getMessage());
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel bmodel) {
        if (bmodel instanceof AppModeListModel.AppModeListRspModel) {
            AppModeListModel.AppModeListRspModel model = (AppModeListModel.AppModeListRspModel) bmodel;
            // A missing or empty mode list puts the view in state 2 and leaves all four lists
            // untouched.
            if (null == model.data || null == model.data.modeList || 0 == model.data.modeList.size()) {
                multiStateView.setViewState(2);
                return;
            }
            mMaxValue = model.data.maxAppSize;
            multiStateView.setViewState(0);
            List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> list = model.data.modeList;
            // mOriginList is cleared first, so each successful load replaces the modes it held.
            mOriginList.clear();
            mOriginList.addAll(list);

            model.data.saveModelToSearchDB();

            // mModeList is rebuilt as a deep copy so that toggling selectFlag during editing
            // leaves mOriginList unchanged until a save succeeds.
            mModeList.clear();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);
        } else if (bmodel instanceof PrivilegeSortModel.PrivilegeSortRspModel) {
            // A successful save commits the edit buffer to mApps and promotes the edited mModeList
            // to the new baseline by copying it into mOriginList.
            mApps.clear();
            mApps.addAll(mDragApps);
            updateMyApps(mApps);
            mOriginList.clear();
            deepCopyModeList(mOriginList, mModeList);
            addAppLists(mModeList);
        } else if (bmodel instanceof PrivilegeModel.PrivilegeRspModel) {
            onPrivilegeCheckSuccess((PrivilegeModel.PrivilegeRspModel) bmodel);
        }
    }

    /**
     * Clears the content area and rebuilds every mode grid. The mode whose modeId is "0" is never
     * drawn as a grid; its appList replaces mApps, when not null, and refreshes the icon strip.
     */
    private void addAppLists(List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> modeList) {
        mContent.removeAllViews();
        if (mSort) {
            for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : modeList) {
                if ("0".equals(mode.modeId)) {
                    if (null != mode.appList) {
                        // mApps now refers to the appList object inside this mode, so rebuilding
                        // mModeList gives mApps a fresh list as well.
                        mApps = mode.appList;
                    }
                    updateMyApps(mApps);
                } else {
                    addAppMode(mode);
                }
            }
        } else {
            // Outside the detail form, the apps of every mode except "0" are gathered into this
            // one list.
            List<Privilege> list = new ArrayList<>();
            for (int i = 0; i < modeList.size(); i++) {
                AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode = modeList.get(i);
                if ("0".equals(mode.modeId)) {
                    if (null != mode.appList) {
                        mApps = mode.appList;
                    }
                    updateMyApps(mApps);
                    continue;
                } else {
                    list.addAll(mode.appList);
                    // The merged grid is added only while handling the last entry, and it reuses
                    // that entry's object with its appList replaced; if the last entry is mode
                    // "0", no grid is added.
                    if (i == modeList.size() - 1) {
                        mode.appList = list;
                        addAppMode(mode);
                    }
                }
            }
            // Stores the pixel height of the merged grid in a shared static. For example, 9 apps
            // give ceil(9/4) = 3 rows, so the height is 4 gaps of 11dp plus 3 rows of 62dp, which
            // is 230dp converted to pixels.
            int dimen24 = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(11);
            int dimen55 = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(62);
            int lineCount = (int) Math.ceil(list.size() / 4f);
            ArchitectureApplication.heightList = (lineCount + 1) * dimen24 + lineCount * dimen55;
        }
    }

    private void addAppMode(AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode) {
        // Each mode gets a newly inflated section. In the detail form the title and gap are
        // visible; otherwise they are hidden because only a single merged grid exists.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_apps, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        View gap = view.findViewById(R.id.gap);
        tvTitle.setText(mode.modeName);
        if (mSort) {
            gap.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            gap.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(mActivity, DensityUtil.dp2px(11)));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter holds the mode's appList directly, so bindings reflect selectFlag values
        // that refreshList changed before the rebuild.
        recyclerView.setAdapter(new CommonAdapter<Privilege>(getContext(), R.layout.item_privilege, mode.appList) {
            @Override
            protected void convert(ViewHolder holder, Privilege apps, int position) {
                setConvert(holder, apps);
            }
        });
        mContent.addView(view);
    }

    private void onPrivilegeCheckSuccess(PrivilegeModel.PrivilegeRspModel bmodel) {
        PrivilegeModel.PrivilegeRspModel.PrivilegeRspData data = bmodel.getData();
        // Any state other than 1 shows a closed-app toast and reloads the whole list instead of
        // opening the app.
        if (1 != data.state) {
            ToastUtil.showToast(mActivity, getString(R.string.privilege_closed));
            viewModel.getPrivilegeList();
            return;
        }
        Privilege item = data.privilege;
        //根据返回的跳转数据进行跳转
        ResVOLaunchUtils.toAnyWhere(getContext(), item.name, item.resVO);
        // The statistics key is the enum constant's name followed by the app id, so id 42 gives
        // "APP42".
        String id = SearchDataRealmModel.ResType.APP.name() + item.id;
        RTCSearchDBUtil.logOpen(id);//应用点击统计
    }

    /**
     * 更新我的APP栏
     */
    private void updateMyApps(List<Privilege> apps) {
        int width = DensityUtil.dp2px(18);
        int margin = DensityUtil.dp2px(10);
        int size = apps.size();
        int screenWidth = com.sydevex.baseframework.util.DensityUtil.getScreenWidth(mActivity);
        // Example: on a 1080px-wide screen at 3px per dp, (1080 - 537) / (54 + 30) = 6 icons fit
        // in the row.
        int maxSize = (screenWidth - DensityUtil.dp2px(179)) / (width + margin);//一行最多能放下的图标数
        llApps.removeAllViews();
        // When there are more apps than fit, the last visible slot shows the "more" image instead
        // of an app logo; with 8 apps and room for 6, five logos and the more image are shown.
        int count = Math.min(maxSize, size);
        for (int i = 0; i < count; i++) {
            RoundAngleImageView iv = new RoundAngleImageView(getContext());
            iv.setRoundHeight(DensityUtil.dp2px(3));
            iv.setRoundWidth(DensityUtil.dp2px(3));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams ivPrams = new LinearLayout.LayoutParams(width, width);
            // Only icons after the first get a start margin, so the row begins flush.
            if (i > 0) {
                ivPrams.setMarginStart(margin);
            }
            if (size > maxSize && i == count - 1) {
                iv.setImageResource(R.drawable.more_apps);
            } else {
                ImageLoadUtil.loadCommonImage(getContext(), apps.get(i).logo, iv);
            }
            iv.setLayoutParams(ivPrams);
            llApps.addView(iv);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title buttons arrive here, and so do the matching title view-model callbacks close
        // and rightText.
        if (id == R.id.btn_title_left) {
            checkSave();
        } else if (id == R.id.btn_title_right) {
            saveSort(mDragApps);
        } else if (id == R.id.ll_my_apps) {
            changeMode();
        }
    }

    /**
     * While editing, this discards changes by rebuilding mModeList from mOriginList and leaving
     * edit mode. mDragApps is reloaded from mApps the next time edit mode is entered. Outside edit
     * mode it closes the hosting activity.
     */
    public void checkSave() {
        if (mEdit) {
            mModeList.clear();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);
            changeMode();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Exceeding mMaxValue only shows a toast; the method then continues with the save request.
     */
    private void saveSort(List<Privilege> apps) {
        if (null == apps) {
            return;
        }
        if (apps.size() > mMaxValue) {
            ToastUtil.showToast(getContext(), getString(R.string.max_app_size, mMaxValue));
        }
        mAdapter.clearEmpty(mDragApps);
        // orderNum is assigned 1-based in list order after clearEmpty runs, so the third remaining
        // item gets 3.
        for (int i = 0; i < apps.size(); i++) {
            apps.get(i).orderNum = i + 1;
        }
        // Edit mode is left before the request is sent; mApps and mOriginList are updated only
        // when the PrivilegeSortRspModel success arrives.
        changeMode();
        viewModel.savePrivilegeList(apps);
    }

    /**
     * Toggles an app in the edit buffer. A match is made on id, so a Privilege object from a mode
     * grid can remove the copy held in mDragApps.
     */
    public void checkAddOrRemoveApp(Privilege item) {
        // Cells carrying the adapter's mNotFull id are ignored.
        if (item.id == ItemDragAdapter.mNotFull) {
            return;
        }
        boolean contains = false;
        for (Privilege privilege : mDragApps) {
            if (privilege.id == item.id) {
                contains = true;
                // Removing during the for-each is followed at once by break, so the iterator is
                // not advanced after the list changes.
                mDragApps.remove(privilege);
                notifyDragAdapter();
                break;
            }
        }
        if (contains) {
            refreshList(item);
        } else {
            // Adding is refused at the cap unless the adapter reports its empty-view state.
            // Example: with a cap of 7 and 7 apps in the buffer, an eighth app only triggers the
            // toast.
            if (!mAdapter.ismEmptyView() && mDragApps.size() >= mMaxValue) {
                ToastUtil.showToast(getContext(), getString(R.string.max_app_size, mMaxValue));
            } else {
                mDragApps.add(item);
                notifyDragAdapter();
                refreshList(item);
            }
        }
    }

    public void notifyDragAdapter() {
        mAdapter.notifyDragAdapter(mMaxValue);
    }

    /**
     * Sets selectFlag on every matching app in the non-"0" modes of mModeList, then rebuilds the
     * grids so their edit icons update. The new flag comes from item's own flag, which must still
     * hold the value from before the toggle.
     */
    private void refreshList(Privilege item) {
        for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : mModeList) {
            if (!"0".equals(mode.modeId)) {
                for (Privilege privilege : mode.appList) {
                    if (privilege.id == item.id) {
                        // When item is itself an object inside mModeList, this assignment changes
                        // it too, so a second match of the same id in a later mode reads the
                        // already-flipped value.
                        privilege.selectFlag = revertSelectFlag(item.selectFlag);
                        break;
                    }
                }
            }
        }
        addAppLists(mModeList);
    }

    private void openByType(int privilegeId) {
        viewModel.privilegeClickOnline(privilegeId);
    }

    /**
     * Flips mEdit first, so the addAppLists calls below bind cells with the new mode.
     */
    private void changeMode() {
        mEdit = !mEdit;
        if (mEdit) {
            textTitleCenter.setText("我的应用编辑");
            // Entering edit mode always starts the buffer from the committed mApps and the grids
            // from the confirmed mOriginList, so earlier unsaved changes are dropped.
            mDragApps.clear();
            mDragApps.addAll(mApps);
            notifyDragAdapter();

            mModeList.clear();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);

            btnTitleLeft.setText("取消");
            // The cast assumes the left title button sits inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnTitleLeft.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            btnTitleLeft.setLayoutParams(params);
            btnTitleLeft.setPadding(DensityUtil.dp2px(10), 0, 0, 0);
            btnTitleLeft.setBackgroundResource(0);
            btnTitleLeft.setTextColor(Color.parseColor("#6FBA2C"));
            btnTitleRight.setVisibility(View.VISIBLE);
            btnTitleRight.setTextColor(Color.parseColor("#6FBA2C"));
            btnTitleRight.setText("完成");
            llMyApps.setVisibility(View.GONE);
            tvMyApps.setVisibility(View.VISIBLE);
            rvMyApps.setVisibility(View.VISIBLE);
        } else {
            textTitleCenter.setText("应用");
            btnTitleLeft.setText("");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnTitleLeft.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            btnTitleLeft.setLayoutParams(params);
            btnTitleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
            btnTitleLeft.setPadding(0, 0, 0, 0);
            btnTitleRight.setVisibility(View.GONE);
            llMyApps.setVisibility(View.VISIBLE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
        }
        // Rebuilds the grids in both branches so cell badges, backgrounds and click behaviour
        // match the new mEdit value.
        addAppLists(mModeList);
    }

    /**
     * 深拷贝
     */
    private void deepCopyModeList(List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> modeList,
                                  List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> copyList) {
        // Appends to modeList without clearing it, so callers clear the target first; each mode
        // gets a fresh appList from deepCopyAppList.
        for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList oriModel : copyList) {
            AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList copyModel = new AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList();
            copyModel.orderNum = oriModel.orderNum;
            copyModel.modeId = oriModel.modeId;
            copyModel.modeName = oriModel.modeName;
            copyModel.appList = deepCopyAppList(oriModel.appList);
            modeList.add(copyModel);
        }
    }

    /**
     * Builds new Privilege objects field by field for the seven fields listed below. A null input
     * returns null rather than an empty list.
     */
    private List<Privilege> deepCopyAppList(List<Privilege> appList) {
        List<Privilege> result = new ArrayList<>();
        if (null == appList) {
            return null;
        }
        for (Privilege privilege : appList) {
            Privilege apps = new Privilege();
            apps.orderNum = privilege.orderNum;
            apps.name = privilege.name;
            apps.logo = privilege.logo;
            apps.id = privilege.id;
            apps.type = privilege.type;
            apps.selectFlag = privilege.selectFlag;
            apps.showPromoteFlag = privilege.showPromoteFlag;
            result.add(apps);
        }
        return result;
    }

    @Override
    public void close() {
        checkSave();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {
        saveSort(mDragApps);
    }

    @Override
    public void rightText2() {

    }

    /**
     * Maps 1 to 2 and any other value to 1; for example 2 gives 1 and 0 gives 1.
     */
    private int revertSelectFlag(int toggleFlag) {
        return 1 == toggleFlag ? 2 : 1;
    }
}
