/*
 * Sport overview screen with three pager pages titled by the walk, run and bike sport strings.
 * Each time the screen resumes, it asks the view model for track totals. A success carrying at
 * least three entries rebuilds the pages with each entry's total distance, and a failure rebuilds
 * them with empty distances. The three text tabs and the pager stay in step: tapping a tab selects
 * its page, and selecting a page bolds its tab. A settings menu hands off to the IPedStop service
 * when one was injected.
 */
package com.sydevex.sport.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.pop.MenuListPopWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.other.IPedStop;
import com.sydevex.sport.R;
import com.sydevex.sport.databinding.ActivityHealthSportBinding;
import com.sydevex.sport.model.TrackTotalModel;
import com.sydevex.sport.view.common.ViewPagerSportAdapter;
import com.sydevex.sport.viewmodel.HealthSportViewModel;

import java.util.ArrayList;
import java.util.List;

public class HealthSportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by ARouter injection in initViews. It may be null, which the settings menu checks before
     * use.
     */
    public IPedStop iPedStop;

    public HealthSportViewModel viewModel;
    private ActivityHealthSportBinding mBinding;
    private ViewPagerSportAdapter mAdapter;

    private MenuListPopWindow popWindow;

    @Override
    protected BaseViewModel initViewModel() {
        // The same instance is handed to the base class and kept here so that onResume can request
        // totals.
        viewModel = new ViewModelProvider(this).get(HealthSportViewModel.class);
        return viewModel;
    }

    /**
     * setContentView must come before init, which uses the binding. inject must come before any
     * menu tap reads iPedStop.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_sport);
        ARouter.getInstance().inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.setStatusBarColor(getWindow(), getColor(R.color.bg_color_top), isStatusBarDarkTheme());
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the totals refresh whenever the user comes back to this screen.
        viewModel.getTrackTotal();
    }

    /**
     * Wires the click handlers and the pager. tv1 is bolded directly because the pager opens on
     * page 0.
     */
    private void init() {
        mBinding.tv1.setOnClickListener(this);
        mBinding.tv2.setOnClickListener(this);
        mBinding.tv3.setOnClickListener(this);
        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.tvSettings.setOnClickListener(this);
        // Replaces the settings label with a three-dot glyph at 30dp.
        mBinding.tvSettings.setText("···");
        mBinding.tvSettings.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30.f);
        initTab();
        // Pages are added later, in onOperationSucc or onOperationFail.
        mAdapter = new ViewPagerSportAdapter(getSupportFragmentManager());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are reset to normal first so that only the selected one stays bold.
                // Positions 0 to 2 map to tv1 to tv3.
                initTab();
                switch (position) {
                    case 0:
                        mBinding.tv1.setTextAppearance(getApplicationContext(), R.style.boldText);
                        break;
                    case 1:
                        mBinding.tv2.setTextAppearance(getApplicationContext(), R.style.boldText);
                        break;
                    case 2:
                        mBinding.tv3.setTextAppearance(getApplicationContext(), R.style.boldText);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.tv1.setTextAppearance(getApplicationContext(), R.style.boldText);
        mBinding.viewpager.setAdapter(mAdapter);
    }

    /**
     * On API 23 and above, if the app is not exempt from battery optimisation, this opens the
     * system prompt asking to exempt this package. Below API 23 it does nothing.
     */
    private void checkPower() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean hasIgnored = pm.isIgnoringBatteryOptimizations(getPackageName());
        if (!hasIgnored) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Shared reset that runs before a single tab is bolded.
     */
    private void initTab() {
        mBinding.tv1.setTextAppearance(getApplicationContext(), R.style.normalText);
        mBinding.tv2.setTextAppearance(getApplicationContext(), R.style.normalText);
        mBinding.tv3.setTextAppearance(getApplicationContext(), R.style.normalText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button closes the screen, and the tabs tv_1 to tv_3 select pages 0 to 2.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.tv_1) {
            mBinding.viewpager.setCurrentItem(0);
        } else if (id == R.id.tv_2) {
            mBinding.viewpager.setCurrentItem(1);
        } else if (id == R.id.tv_3) {
            mBinding.viewpager.setCurrentItem(2);
        } else if (id == R.id.tv_settings) {
            // Taps are ignored while the menu is showing, so a second popup is not stacked on top
            // of it.
            if (popWindow != null && popWindow.isShowing()) {
                return;
            }
            // The menu has a single entry, so position 0 is the only position that does anything.
            final List<String> mListData = new ArrayList<>();
            mListData.add("运动设置");
            popWindow = new MenuListPopWindow(this, new MenuListPopWindow.OnClickListener() {
                @Override
                public void onClick(int pos, PopupWindow popupWindow, Context context) {
                    // The popup is dismissed before the hand-off, and the hand-off is skipped if
                    // injection left iPedStop null.
                    popupWindow.dismiss();
                    if (pos == 0) {
                        if (iPedStop == null) {
                            return;
                        }
                        iPedStop.jumpBySystem(HealthSportActivity.this);
                    }
                }

                @Override
                public void onCancel(PopupWindow popupWindow) {

                }
            }, mListData);
            popWindow.show(v);
        }
    }

    /**
     * Rebuilds the three pages from the response's total distances.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel bean) {
        super.onOperationSucc(bean);
        // The cast assumes that every success reaching this screen is a track-total response.
        TrackTotalModel.TrackTotalRspModel rspModel = (TrackTotalModel.TrackTotalRspModel) bean;
        // Three entries are needed, read by position as walk, run and bike. With fewer entries or
        // no data, the current pages are left as they are.
        if (rspModel.data == null || rspModel.data.size() < 3) {
            return;
        }
        List<TrackTotalModel.TrackTotalRspModel.TrackTotalRspData> list = rspModel.data;
        // Pages are cleared before the three are added again on each successful refresh.
        mAdapter.clearFrag();
        mAdapter.notifyDataSetChanged();
        // The distance is formatted to two decimals, so 3.456 becomes "3.46". The first argument,
        // "1", "2" or "3", is passed as the page's type string.
        HealthSportFragment fragment1 = HealthSportFragment.newInstance("1", String.format("%.2f", list.get(0).totalDistance));
        mAdapter.addFrag(fragment1, getString(R.string.walk_sport));
        HealthSportFragment fragment2 = HealthSportFragment.newInstance("2", String.format("%.2f", list.get(1).totalDistance));
        mAdapter.addFrag(fragment2, getString(R.string.run_sport));
        HealthSportFragment fragment3 = HealthSportFragment.newInstance("3", String.format("%.2f", list.get(2).totalDistance));
        mAdapter.addFrag(fragment3, getString(R.string.bike_sport));
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the server message when there is one, then builds the same three pages with empty
     * distances so the tabs still appear after a failed request.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel bean) {
        super.onOperationFail(bean);
        if (!TextUtils.isEmpty(bean.getMessage())) {
            ToastUtil.showToast(bean.getMessage());
        }
        mAdapter.clearFrag();
        HealthSportFragment fragment1 = HealthSportFragment.newInstance("1", "");
        mAdapter.addFrag(fragment1, getString(R.string.walk_sport));
        HealthSportFragment fragment2 = HealthSportFragment.newInstance("2", "");
        mAdapter.addFrag(fragment2, getString(R.string.run_sport));
        HealthSportFragment fragment3 = HealthSportFragment.newInstance("3", "");
        mAdapter.addFrag(fragment3, getString(R.string.bike_sport));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a fixed page label to the base class.
     */
    @Override
    public String getBaiduCountPageName() {
        return "运动";
    }
}
