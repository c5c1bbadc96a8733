/*
 * Manages notification settings for the wearable: a master switch and a per-app whitelist. Startup
 * is a chain. loadWhiteList asks HwWearableImpl for the current list and falls back to the cached
 * JSON on failure; setWhiteList copies the package names into mWhiteList; loadApps scans launcher
 * apps on a worker thread; refreshList fills mShowApps for the adapter on the UI thread. Ticking a
 * row calls changeWhiteList, which rebuilds the JSON, caches it and sends it to both device paths.
 * mShowAll and the master switch change only what is listed and the summary text.
 */
package com.sydevex.healthdevices.view.hw;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.SwitchButtonUtil;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityHwWearWhiteListBinding;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.healthdevices.viewmodel.hw.HwWhiteListModel;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息通知：总开关决定是否把消息推送到手表，下面的应用列表是通知白名单
 * （勾选的应用的通知会推送到手表）。默认只列出已在白名单里的应用，“更多应用”列出全部。
 * 白名单以 [{"package_name":...}] 的形式下发给手表并存在 APPCache 里。
 */
public class HwWearWhiteListActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    private ActivityHwWearWhiteListBinding mBinding;

    /**
     * 白名单里的包名，保持加入顺序
     */
    private final Set<String> mWhiteList = new LinkedHashSet<>();
    /**
     * 手机上可启动的应用
     */
    private final List<AppItem> mAllApps = new ArrayList<>();
    /**
     * Holds what the adapter shows: all of mAllApps when mShowAll is set, otherwise only the
     * whitelisted ones. It is rebuilt only in refreshList.
     */
    private final List<AppItem> mShowApps = new ArrayList<>();
    /**
     * Toggled by tv_more. It starts false, so the first view lists only whitelisted apps.
     */
    private boolean mShowAll;
    private WhiteListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hw_wear_white_list);
        mBinding.setTitleViewModel(this);
        initViews();
        // loadWhiteList ends in refreshList, which needs mAdapter and the views, so initViews must
        // run first.
        loadWhiteList();
    }

    private void initViews() {
        boolean send = ArchitectureApplication.mAPPCache.getSendMsg2Device();
        // The switch is seeded before its listener is attached, so opening the page does not
        // resend the setting.
        mBinding.switchButton.setCheckedImmediately(send);
        SwitchButtonUtil.setBackColor(mBinding.switchButton, send);
        mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwitchButtonUtil.setBackColor(mBinding.switchButton, isChecked);
                // This switch writes the cache here and notifies only HwIndustryDevice.
                // refreshList then rereads the cache to choose the summary text.
                ArchitectureApplication.mAPPCache.setSendMsg2Device(isChecked);
                HwIndustryDevice.setNotificationPushSwitch(isChecked);
                refreshList();
            }
        });

        mBinding.tvMore.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WhiteListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void loadWhiteList() {
        // Stays visible until the app scan started by loadApps has finished.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        HwWearableImpl.getInstance().queryNotificationWhiteList(new HwWearableImpl.IWhiteListener() {
            @Override
            public void onSuccess(List<HwWhiteListModel> data) {
                final List<HwWhiteListModel> list = data;
                // mWhiteList is also read by refreshList and the adapter on the UI thread, so it
                // is replaced on that thread too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setWhiteList(list);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // 手表没有回复时用上次保存的白名单
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setWhiteList(cachedWhiteList());
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Returns an empty list, never null, in three cases: nothing is cached, Gson yields null (for
     * instance for the JSON text null), or parsing throws. A bad cache therefore just shows an
     * empty whitelist.
     */
    private List<HwWhiteListModel> cachedWhiteList() {
        String json = ArchitectureApplication.mAPPCache.getWhiteList();
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            Type type = new TypeToken<List<HwWhiteListModel>>() {
            }.getType();
            List<HwWhiteListModel> list = new Gson().fromJson(json, type);
            return list == null ? new ArrayList<HwWhiteListModel>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private void setWhiteList(List<HwWhiteListModel> list) {
        // Cleared first, so a second call replaces the set rather than merging into it. A null
        // list and entries with an empty package_name are skipped, and repeated names collapse in
        // the set.
        mWhiteList.clear();
        if (list != null) {
            for (HwWhiteListModel model : list) {
                if (!TextUtils.isEmpty(model.package_name)) {
                    mWhiteList.add(model.package_name);
                }
            }
        }
        // Apps are rescanned every time the whitelist is set.
        loadApps();
    }

    /**
     * 查询手机上可启动的应用，按名称排序
     */
    private void loadApps() {
        // queryIntentActivities and loading labels and icons can be slow, so they run off the UI
        // thread. The results come back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PackageManager pm = getPackageManager();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
                final List<AppItem> apps = new ArrayList<>();
                Set<String> added = new LinkedHashSet<>();
                for (ResolveInfo info : infos) {
                    String packageName = info.activityInfo.packageName;
                    // Skips this app itself and any package already seen. A package with several
                    // launcher activities appears once per activity in infos, and added.add
                    // returns false for the repeats.
                    if (getPackageName().equals(packageName) || !added.add(packageName)) {
                        continue;
                    }
                    AppItem item = new AppItem();
                    item.packageName = packageName;
                    item.name = String.valueOf(info.loadLabel(pm));
                    item.icon = info.loadIcon(pm);
                    apps.add(item);
                }
                Collections.sort(apps, new Comparator<AppItem>() {
                    @Override
                    public int compare(AppItem o1, AppItem o2) {
                        // Plain String order, which is case-sensitive, so "Zoo" sorts before
                        // "apple".
                        return o1.name.compareTo(o2.name);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have closed during the scan; in that case the views are
                        // left alone.
                        if (isFinishing()) {
                            return;
                        }
                        mAllApps.clear();
                        mAllApps.addAll(apps);
                        mBinding.progressBar.setVisibility(View.GONE);
                        refreshList();
                    }
                });
            }
        }).start();
    }

    private void refreshList() {
        // Keeps the order of mAllApps, so the shown rows stay sorted by name. A whitelisted
        // package that is not installed is never listed but still counts in mWhiteList.size(). For
        // example, 2 installed apps plus 1 uninstalled one give a count of 3.
        mShowApps.clear();
        for (AppItem item : mAllApps) {
            if (mShowAll || mWhiteList.contains(item.packageName)) {
                mShowApps.add(item);
            }
        }
        boolean send = ArchitectureApplication.mAPPCache.getSendMsg2Device();
        // With the switch on, hw_white_list_msg_on is formatted with the whitelist size; with it
        // off, a fixed text is shown.
        mBinding.tvMsg.setText(send ? getString(R.string.hw_white_list_msg_on, mWhiteList.size())
                : getString(R.string.hw_white_list_msg_off));
        mBinding.tvMore.setText(mShowAll ? R.string.hw_white_list_less : R.string.hw_white_list_more);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 勾选变化：下发新的白名单并保存
     */
    private void changeWhiteList(String packageName, boolean add) {
        // Adding a name already present, or removing one that is absent, leaves the set unchanged,
        // but the list is still rebuilt, cached and sent.
        if (add) {
            mWhiteList.add(packageName);
        } else {
            mWhiteList.remove(packageName);
        }
        List<HwWhiteListModel> list = new ArrayList<>();
        for (String name : mWhiteList) {
            HwWhiteListModel model = new HwWhiteListModel();
            model.package_name = name;
            list.add(model);
        }
        // The list is serialized in mWhiteList insertion order. The same string goes to the cache
        // and to HwWearableImpl, while HwIndustryDevice gets a plain copy of the names.
        String json = new Gson().toJson(list);
        ArchitectureApplication.mAPPCache.setWhiteList(json);
        HwWearableImpl.getInstance().setNotificationWhiteList(json);
        HwIndustryDevice.setNotificationTrustList(new ArrayList<>(mWhiteList));
        // mShowApps is not rebuilt here. So while only whitelisted apps are shown, an unticked row
        // stays visible until the next refreshList.
        boolean send = ArchitectureApplication.mAPPCache.getSendMsg2Device();
        mBinding.tvMsg.setText(send ? getString(R.string.hw_white_list_msg_on, mWhiteList.size())
                : getString(R.string.hw_white_list_msg_off));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            // Flips between the whitelisted subset and all apps; refreshList also updates the
            // link's label.
            mShowAll = !mShowAll;
            refreshList();
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.hw_white_list);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "华为穿戴设备通知白名单";
    }

    /**
     * One launcher entry. name is never null because it comes from String.valueOf.
     */
    private static class AppItem {
        String packageName;
        String name;
        Drawable icon;
    }

    /**
     * Reads the outer mShowApps and mWhiteList directly, so refreshList must rebuild mShowApps
     * before calling notifyDataSetChanged.
     */
    private class WhiteListAdapter extends RecyclerView.Adapter<WhiteListAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hw_wear_white_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final AppItem item = mShowApps.get(position);
            holder.ivIcon.setImageDrawable(item.icon);
            holder.tvName.setText(item.name);
            // The old listener is removed before setChecked because a recycled holder still
            // carries the listener of its previous app. Otherwise, binding would call
            // changeWhiteList for that app.
            holder.cbSelect.setOnCheckedChangeListener(null);
            holder.cbSelect.setChecked(mWhiteList.contains(item.packageName));
            // item is final and captured on each bind, so the listener always edits the app
            // currently shown in this row.
            holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeWhiteList(item.packageName, isChecked);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShowApps.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView ivIcon;
            final TextView tvName;
            final CheckBox cbSelect;

            Holder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvName = itemView.findViewById(R.id.tv_name);
                cbSelect = itemView.findViewById(R.id.cb_select);
            }
        }
    }
}
