/*
 * Shows a WebView with either a shopping page or an archive page, whose address comes from stored
 * API parameters. newInstance records which page to show in the arguments. initWeb loads the page
 * when the network is up; with no address yet it requests the parameters, and onOperationSucc
 * calls it again once an address exists; offline, it shows a retry layout. Each page show and
 * resume fetches alarms and asks the injected device callback to sync sport data, and a custom
 * WebChromeClient drives the progress bar and answers geolocation prompts.
 */
package com.sydevex.application.view.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentMainHealthH5PageBinding;
import com.sydevex.application.viewmodel.HealthHomeViewModel;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.browser.IWebSetting;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

public class H5PageFragment extends BaseFragment {

    // injected by H5PageFragment$$ARouter$$Autowired
    IDeviceBindCB iDeviceBindCB;

    private FragmentMainHealthH5PageBinding mBinding;
    private ApiParameter30ViewModel viewModel;
    private boolean init = false;
    private HealthHomeViewModel homeViewModel;
    /**
     * Picks the shopping address over the archive address and makes the title bar visible.
     */
    private boolean isShopping = false;
    /**
     * Statistics name returned by getFragmentName; onCreate switches it to the shopping label
     * whenever arguments exist, whatever the flag's value.
     */
    private String statisticsStr = "H5档案页";

    @Override
    protected String getFragmentName() {
        return statisticsStr;
    }

    public static H5PageFragment newInstance(boolean isShopping) {
        H5PageFragment fragment = new H5PageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShopping", isShopping);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills iDeviceBindCB through the ARouter injector before any view is built.
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            isShopping = getArguments().getBoolean("isShopping");
            statisticsStr = "惠警团购";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_main_health_h5_page,
                null, false);
        initView(mBinding);
        // Only the shopping page makes the title bar visible; otherwise it keeps the visibility
        // set in the layout.
        if (isShopping) {
            mBinding.titlebar.setVisibility(View.VISIBLE);
        }
        return mBinding.getRoot();
    }

    /**
     * 初始化视图
     */
    private void initView(FragmentMainHealthH5PageBinding mBinding) {
        // The offline layout doubles as a retry button: a tap reloads the page and repeats the
        // alarm and sync requests that pageShow makes.
        mBinding.afterLodingHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initWeb();

                homeViewModel.getMyAlarm();

                syncData();
            }
        });

        initWeb();
    }

    @Override
    protected BaseViewModel initViewModel() {
        homeViewModel = new ViewModelProvider(this).get(HealthHomeViewModel.class);
        viewModel = new ViewModelProvider(this).get(ApiParameter30ViewModel.class);
        return viewModel;
    }

    private void initWeb() {
        // Without a network connection the retry layout takes the WebView's place and no request
        // is sent.
        if (UtilTool.isNetworkAvailable(mActivity)) {
            mBinding.afterLodingHintLayout.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);

            String url = pageUrl();
            // With no URL yet, parameters are requested. The parameter success callback,
            // onOperationSucc, calls initWeb again only once a URL is available. The
            // init flag is set but not read in this class.
            if (TextUtils.isEmpty(url)) {
                init = false;
                viewModel.getApiParameter30Data();
            } else {
                WebHelper.loadUrl(mBinding.webView, url);
                // The chrome client is set on every load, and each call replaces the previous one.
                setWebChromeClient();

                IWebSetting webService = (IWebSetting)
                        RTCModuleTool.service("/web_view/provider_web_view");
                if (webService != null) {
                    // The script bridge is attached only when the web-view service is registered.
                    webService.addJsVellator(mActivity, mBinding.webView);
                }
                init = true;
            }
        } else {
            mBinding.afterLodingHintLayout.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void pageShow() {
        super.pageShow();

        homeViewModel.getMyAlarm();

        syncData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same alarm and sync requests as pageShow.
        homeViewModel.getMyAlarm();

        syncData();
    }

    private void syncData() {
        // Without an injected provider the sync is skipped.
        if (iDeviceBindCB == null) {
            return;
        }

        iDeviceBindCB.syncSportData();
    }

    /** The shopping or archive page's address, empty until the parameters have arrived. */
    private String pageUrl() {
        return isShopping ? BFWApiParameter30Util.getShoppingUrl() :
                BFWApiParameter30Util.getArchiveUrl();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel responseModel) {
        // A success response only triggers a reload once an address is stored; otherwise initWeb
        // would just request the parameters again.
        if (!TextUtils.isEmpty(pageUrl())) {
            initWeb();
        }
    }

    protected void setWebChromeClient() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);

                // origin is the page asking for location; every answer passes retain as false, so
                // WebView does not remember the decision and prompts again on the next request.
                DialogueUtil.showNewDialog(mActivity, getString(R.string.str_hint), origin + "申请获取你的位置权限。",
                        "拒绝", "允许", new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                                // This listener refuses the page's location access without asking
                                // the system.
                                callback.invoke(origin, false, false);
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                                // This listener asks for the system location permission and lets
                                // the page have location only if it is granted.
                                PermissionUtils.getLocationPermission(mActivity, new PermissionListener() {
                                    @Override
                                    public void onGranted(List<String> grantedPermissions, boolean all) {
                                        callback.invoke(origin, true, false);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions, boolean never) {
                                        callback.invoke(origin, false, false);
                                    }
                                });
                            }
                        });
            }
        });
    }

    private void updateProgress(final int value) {

        // Progress is applied on the UI thread; any value below 100 keeps the bar visible (40
        // shows it at 40 percent), and 100 hides it.
        mActivity.runOnUiThread(new Runnable() {

            @Override

            public void run() {

                mBinding.pbLoading.setProgress(value);

                if (value != 100) {

                    mBinding.pbLoading.setVisibility(View.VISIBLE);

                } else {

                    mBinding.pbLoading.setVisibility(View.GONE);

                }

            }

        });

    }

}
