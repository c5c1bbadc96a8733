/*
 * Shows a list of medical service shops, with a head picture URL handed to the adapter and a title
 * bar that turns opaque as the list scrolls. onCreate injects the optional title extra, binds the
 * layout with this activity as the title model, wires the adapter to mShopList and asks the view
 * model for the service list. The view model's result comes back through onOperationSucc, which
 * rebuilds mShopList from the response and refreshes the adapter. The scroll listener keeps the
 * running offset mDy, which alone decides the toolbar's colour and whether the title is shown.
 */
package com.sydevex.other.view.other;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityMedicalServiceBinding;
import com.sydevex.other.model.other.MedicalServiceModel;
import com.sydevex.other.view.adapter.MedicalServiceAdapter;
import com.sydevex.other.viewmodel.other.MedicalServiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class MedicalServiceActivity extends BaseActivity implements ITitleLayoutNew {

    private MedicalServiceViewModel viewModel;
    private ActivityMedicalServiceBinding mBinding;
    private MedicalServiceAdapter mServiceAdapter;
    /**
     * Backing list handed to the adapter in onCreate; onSuccess clears and refills this same
     * object instead of replacing it, then notifies the adapter.
     */
    private List<MedicalServiceModel.MedicalServiceRspModel.ShopList> mShopList = new ArrayList<>();
    private Context mContext;
    /**
     * Running vertical scroll offset of rvShop in pixels, summed from every onScrolled dy; it
     * drives the toolbar tint and title visibility.
     */
    private int mDy;

    /**
     * Optional title from the launching intent, filled by ARouter injection; centerText falls back
     * to the medical_service string when it is null or empty.
     */
    protected String mStringValue;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.medical_service);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this).get(MedicalServiceViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the binding receives this activity as title model, so centerText
        // can already return the injected title.
        ARouter.getInstance().inject(this);
        mContext = MedicalServiceActivity.this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_medical_service);
        mBinding.setTitleViewModel(this);
        int width = DensityUtil.getScreenWidth(this);
        mServiceAdapter = new MedicalServiceAdapter(this, mShopList, width);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvShop.setLayoutManager(layoutManager);
        mBinding.rvShop.setAdapter(mServiceAdapter);
        initStatusBar();
        // Starts the list request; the response is delivered to onOperationSucc.
        viewModel.getServiceList();
    }

    /**
     * Lets content draw under a transparent status bar with dark icons on API 23 and up, styles
     * the title, pads the toolbar and hooks the scroll-driven toolbar tint.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mBinding.title.textTitleCenter.setTextColor(getResources().getColor(R.color.title_center_color));
        mBinding.title.btnTitleLeft.setBackgroundResource(R.drawable.back);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            BarUtils.setStatusBarAlpha(this, 0);
            // 状态栏颜色设为透明
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        // From Lollipop on, the toolbar's top padding equals the status bar height, so the title
        // stays clear of the bar that content now draws under; older versions get no padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            mBinding.toolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        mBinding.rvShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fade distance of 100 dp converted to pixels, e.g. 200 px at density 2.
            private int scrollHeight = DensityUtil.dip2px(mContext, 100);
            // Masking with 0x00FFFFFF keeps only the RGB part of the white colour, so a computed
            // alpha can be ORed into the top byte.
            private int colorWhite = ContextCompat.getColor(mContext, R.color.white) & 0x00FFFFFF;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports dy as positive when scrolling down and negative when
                // scrolling back, so the sum tracks the offset from the top.
                mDy += dy;
                // Below half the fade distance the toolbar gets a growing alpha and the title is
                // hidden; from half on, the toolbar uses the group_bottom_line_bg drawable and the
                // title shows. Example with scrollHeight 200: mDy 60 gives alpha 60 * 255 / 200 =
                // 76 and colour (76 << 24) | colorWhite, while mDy 100 takes the else branch.
                if (mDy < scrollHeight / 2) {
                    int y = Math.min(mDy, scrollHeight);
                    int alpha = y * 255 / scrollHeight;
                    mBinding.toolbar.setBackgroundColor((alpha << 24) | colorWhite);
                    mBinding.title.textTitleCenter.setVisibility(View.GONE);
                } else {
                    mBinding.toolbar.setBackgroundResource(R.drawable.group_bottom_line_bg);
                    mBinding.title.textTitleCenter.setVisibility(View.VISIBLE);
                }
                CLog.e(mDy + "");
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel rspModel) {
        // Response types other than the service list are ignored here.
        if (rspModel instanceof MedicalServiceModel.MedicalServiceRspModel) {
            onSuccess(((MedicalServiceModel.MedicalServiceRspModel) rspModel));
        }
    }

    /**
     * A null data block returns before any toast or list change, so the list keeps its previous
     * contents.
     */
    private void onSuccess(MedicalServiceModel.MedicalServiceRspModel rspModel) {
        MedicalServiceModel.MedicalServiceRspModel.MedicalServiceRspData data = rspModel.data;
        if (null == data) {
            return;
        }
        if (!TextUtils.isEmpty(rspModel.getMessage())) {
            ToastUtil.showToast(rspModel.getMessage());
        }

        mServiceAdapter.setHeadUrl(data.picUrl);
        mShopList.clear();
        // Only the first top entry is used; its orderNum is set to -1 and it goes ahead of the
        // regular shops. Example: topList [A, B] and shopList [C, D] give mShopList [A, C, D].
        if (data.topList != null && data.topList.size() > 0) {
            MedicalServiceModel.MedicalServiceRspModel.ShopList top = data.topList.get(0);
            top.orderNum = -1;
            mShopList.add(top);
        }
        if (data.shopList != null && data.shopList.size() > 0) {
            mShopList.addAll(data.shopList);
        }

        // A full refresh fits here because the whole list was rebuilt.
        mServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return TextUtils.isEmpty(mStringValue) ? getString(R.string.medical_service) : mStringValue;
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }
}
