/*
 * Hosts the app's bottom-navigation shell: each tab is a lazily created fragment added once to one
 * shared container and then only shown or hidden, with the selected tab code saved and restored
 * when the activity is recreated. Startup wires three view models, requests config, update info,
 * alarms and notes, starts the pedometer service after a permission check, and replays any push
 * payload after a delay. An update response flows from onOperationSucc through a dialog, a
 * download-and-rename step and the system installer, and comes back through onActivityResult when
 * the install is refused or unknown-source permission is granted. When AppUtil.isHuawei() is true,
 * holding the health tab drives a speech recognizer, and a non-null iSpeechReg marks a recognition
 * as running.
 */
package com.sydevex.application.view;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.common.push.PushEntity;
import com.sydevex.application.common.push.PushLaunchUtils;
import com.sydevex.application.common.push.PushLogic;
import com.sydevex.application.common.push.huawei.HwPushLogic;
import com.sydevex.application.databinding.ActivityMainBinding;
import com.sydevex.application.util.SpeechSignRecordHelper;
import com.sydevex.application.view.common.SpeechHelpDialog;
import com.sydevex.application.view.common.SpeechRegDialog;
import com.sydevex.application.view.fragment.DiscoveryFragment;
import com.sydevex.application.view.fragment.H5PageFragment;
import com.sydevex.application.view.fragment.HealthFragment;
import com.sydevex.application.view.fragment.HealthHomeFragment;
import com.sydevex.application.view.fragment.MainFragment;
import com.sydevex.application.view.fragment.PersonCenterFragment;
import com.sydevex.application.view.fragment.RankingFragment;
import com.sydevex.application.viewmodel.DynamicAllocationViewModel;
import com.sydevex.application.viewmodel.MainActivityViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.common.speech.ISpeechReg;
import com.sydevex.baseframework.common.speech.SpeechRegCallBack;
import com.sydevex.baseframework.common.speech.SpeechRegFactory;
import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.service.pedometer.BFWPedometerService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.BDCollectionUtil;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MyProgressDialgo;
import com.sydevex.baseframework.view.common.PermissionPopupWindow;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthsign.TodayStepNotifyUtils;
import com.sydevex.model.ETab;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.sport.ITrack;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Keys under which onSaveInstanceState stores each added fragment with
     * FragmentManager.putFragment; the restore branch in initViews reads back the matching keys,
     * so renaming one breaks restoring that tab after the activity is recreated.
     */
    private static final String KEY_HEALTH = "key_health";  //健康
    private static final String KEY_RANK = "key_rank";  //排行榜
    private static final String KEY_MAIN = "key_main"; //首页
    private static final String KEY_DISCOVERY = "key_discovery";  //发现
    private static final String KEY_MY = "key_my";   //我的
    private static final String KEY_HEALTH_DEVICE = "key_health_device";  //健康
    private static final String KEY_HEALTH_H5 = "key_health_h5";  //健康
    private static final String KEY_HEALTH_SHOPPING_H5 = "key_shopping_h5";  //健康
    /**
     * Each tab fragment is created lazily by its getter, added on first display, and afterwards
     * only hidden or shown, so any non-null field may be in the container and hideFragments must
     * cover it.
     */
    private HealthFragment healthFragment;
    private H5PageFragment h5PageFragment;
    private MainFragment mainFragment;
    private RankingFragment mRankingFragment;
    private PersonCenterFragment mNewPersonCenterFragment;
    private DiscoveryFragment mDiscoveryFragment;
    //39号驿站商城fragment
    private H5PageFragment h5ShoppingPageFragment;

    private Button btnJoin, btnCreate;
    private PermissionPopupWindow popupWindow;
    private PermissionPopupWindow popupWindowNotInstall;

    private MainActivityViewModel viewModel;
    private ApiParameter30ViewModel apiParameter30ViewModel;
    /**
     * Time of the latest ACTION_DOWN on the health tab, read on each ACTION_MOVE to decide whether
     * the press has lasted long enough to start speech recognition.
     */
    private long mDownTime;

    private boolean isAddHeight = true;
    /**
     * Tab code of the page now shown; starting at -1 means the first onNavClick, whatever its
     * code, passes the same-tab check and really switches the page.
     */
    private int currentFragmentIndex = -1;
    private DynamicAllocationViewModel mDynamicAllocationViewModel;

    /**
     * Starts this activity with a PushEntity under PUSH_PARAM; NEW_TASK allows starting it from a
     * non-activity context, and CLEAR_TOP removes activities above an existing instance. The
     * payload is read by pushLaunch, from initViews on a fresh launch or from onNewIntent when a
     * running instance receives the intent.
     */
    public static void action2MainActivity(Context context, PushEntity entity) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(PUSH_PARAM, entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        apiParameter30ViewModel = new ViewModelProvider(this).get(ApiParameter30ViewModel.class);
        mDynamicAllocationViewModel = new ViewModelProvider(this).get(DynamicAllocationViewModel.class);
        return viewModel;
    }

    private View fabSport;
    private ViewGroup rlGuide;
    private BottomNavigationView bottomNavigationView;

    private HealthHomeFragment healthyHomeFragment;

    /**
     * Codes passed to onNavClick and saved under KEY_INDEX; onNavigationItemSelected maps menu
     * item ids to them, and TAB_HEALTH is 9, so the values are identifiers, not positions in the
     * bar.
     */
    private static final int TAB_RANK = 1;
    private static final int TAB_MAIN = 2;
    private static final int TAB_DISC = 3;
    private static final int TAB_MY = 4;
    private static final int TAB_HEALTH = 9;
    private ActivityMainBinding binding;
    private FragmentManager fManager;
    private int mIndex;
    // indicate to add fragment page
    int mFrameId = R.id.main_fragment_container;
    private View mLogoRoot;
    private ImageView ivLogo;

    //push param
    private static final String PUSH_PARAM = "PUSH_PARAM";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Kept in a field because the restore branch, the fragment helpers and onSaveInstanceState
        // all work through this same manager.
        fManager = getSupportFragmentManager();
        // 设置全透明的状态栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }

        ARouter.getInstance().inject(this);

        // The layout must be set before any findViewById below; the join and create buttons are
        // reached only through the binding of the included layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        btnJoin = binding.rlJoinOrCreatEnt.btnJoin;
        btnCreate = binding.rlJoinOrCreatEnt.btnCreate;
        rlGuide = findViewById(R.id.rl_guide);
        bottomNavigationView = findViewById(R.id.bnv);
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavigationView.setItemIconTintList(null);//禁止着色器
        // With this activity as listener, every setSelectedItemId call, such as toMainTab, runs
        // onNavigationItemSelected and therefore onNavClick, not only taps by the user.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Only the health tab may get the speech long press; the other four get a long-click
        // handler that consumes the event and does nothing.
        setBottomNavLongClick(R.id.tab_healthy);
        setBottomNavLongNone(R.id.tab_rank);
        setBottomNavLongNone(R.id.tab_home);
        setBottomNavLongNone(R.id.tab_disc);
        setBottomNavLongNone(R.id.tab_mine);

        fabSport = findViewById(R.id.fab_sport);
        fabSport.setOnClickListener(this);

        btnJoin.setOnClickListener(this);
        btnCreate.setOnClickListener(this);

        // After recreation the FragmentManager already holds the old fragments, so the fields are
        // pointed at those instances instead of creating new ones that would stack in the same
        // container.
        if (savedInstanceState != null) {
            mainFragment = (MainFragment) fManager.getFragment(savedInstanceState, KEY_MAIN);
            // Which fragment fills the rank slot depends on the configured app name, matching
            // onNavClick, which shows the shopping H5 page instead of the ranking page for that
            // name.
            if (ArchitectureApplication.getAppName().equals("39号驿站")) {
                h5ShoppingPageFragment = (H5PageFragment) fManager.getFragment(savedInstanceState, KEY_HEALTH_SHOPPING_H5);
            }else {
                mRankingFragment = (RankingFragment) fManager.getFragment(savedInstanceState, KEY_RANK);
            }
            mDiscoveryFragment =  (DiscoveryFragment) fManager.getFragment(savedInstanceState, KEY_DISCOVERY);
            mNewPersonCenterFragment = (PersonCenterFragment) fManager.getFragment(savedInstanceState, KEY_MY);
            h5PageFragment = (H5PageFragment)  fManager.getFragment(savedInstanceState, KEY_HEALTH_H5);
            // KEY_INDEX holds mIndex from onSaveInstanceState; with currentFragmentIndex still -1,
            // onNavClick switches to that tab, e.g. a saved 4 shows the person center. A stored 0
            // skips the call.
            int index = savedInstanceState.getInt(KEY_INDEX);
            if (index != 0){
                onNavClick(index);
            }
            // setLogo runs after onNavClick so it reads the restored mIndex and picks the lit or
            // gray logo.
            setLogo();
        } else {
            // On a fresh start the H5 health page is added to the container first; toMainTab then
            // triggers onNavClick(TAB_MAIN), whose hideFragments call hides this page again,
            // leaving it loaded behind the main page.
            h5PageFragment = getH5PageFragment();
            if (!h5PageFragment.isAdded()) {
                addFragment(h5PageFragment, mFrameId);
            }
            mIndex = TAB_MAIN;
            toMainTab();
        }

        // 检查未完成的运动轨迹
        if (RTCModuleTool.canLaunch("/sport/provider_track_unfinished")) {
            // The provider is resolved by path and may be absent, hence the canLaunch check above
            // and this null check.
            ITrack provider = (ITrack) RTCModuleTool.service("/sport/provider_track_unfinished");
            if (provider != null) {
                provider.checkUnFinishedTrack(this);
            }
        }

        init();

        //清空用药助手数据
        List<SearchDataRealmModel> searchDataRealmModels = RTCSearchDBUtil.getPageByIdOrText(0, "用药助手");
        // Removes, one object at a time, every search record that getPageByIdOrText returns for
        // page 0 and this text; it runs on every creation of this activity.
        for (SearchDataRealmModel r : searchDataRealmModels) {
            DatabaseSDKProvider.getInstance().start().removeObjectFromDB(SearchDataRealmModel.class, r);
        }

        checkStepCounterPermission();

        //推送启动动作
        pushLaunch(getIntent());
    }

    /**
     * From Android Q on, the pedometer service starts only when both ACTIVITY_RECOGNITION and
     * POST_NOTIFICATIONS are held; otherwise an explanation dialog appears, where one callback
     * only dismisses and the other requests both permissions and starts the service once granted.
     * A denial leaves the service stopped until this check runs again on the next creation. Below
     * Q the service starts with no check.
     */
    private void checkStepCounterPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS};
            boolean hasPermission = PermissionUtils.checkMorePermissions(this, permissions);
            if (hasPermission) {
                BFWServiceUtil.startService(BFWPedometerService.class);
            } else {
                DialogueUtil.showNewDialog(MainActivity.this,
                        getString(R.string.permission_recognition_title),
                        getString(R.string.permission_recognition),
                        getString(R.string.permission_recognition_no),
                        getString(R.string.permission_recognition_yes),
                        new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                PermissionUtils.getPostNotificationAndActivityRecognitionPermission(MainActivity.this, new PermissionListener() {
                                    @Override
                                    public void onGranted(List<String> grantedList, boolean all) {
                                        BFWServiceUtil.startService(BFWPedometerService.class);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedList, boolean all) {

                                    }
                                });
                            }
                        });
            }
        } else {
            BFWServiceUtil.startService(BFWPedometerService.class);
        }
    }

    /**
     * Fires the startup requests: the app-parameter call is skipped when an archive URL is already
     * cached, while dynamic config, the update check, alarms and health notes are requested every
     * time. The update reply comes back through onOperationSucc.
     */
    private void init() {
        if (TextUtils.isEmpty(BFWApiParameter30Util.getArchiveUrl())) {
            apiParameter30ViewModel.getApiParameter30Data(); //app配置
        }
        mDynamicAllocationViewModel.getDynamicAllocationModel(); //动态配置

        viewModel.checkUpdate(AppUtil.getApiVersion()); //版本更新
        viewModel.getMyAlarm();
        viewModel.getHealthDataNotes(); //健康管家提示语
    }

    @Override
    protected void initOther() {
        // Push registration happens only when AppUtil.isHuawei() is true and the configured app
        // name is none of the five listed; the report upload is attempted for every app.
        super.initOther();
        if (AppUtil.isHuawei() && !ArchitectureApplication.getAppName().equals("民警健康管家")
                && !ArchitectureApplication.getAppName().equals("康警在线")
                && !ArchitectureApplication.getAppName().equals("卫士康")
                && !ArchitectureApplication.getAppName().equals("丰警e站")
        && !ArchitectureApplication.getAppName().equals("健康金盾")) {
            //注册华为推送服务
            HwPushLogic.getInstance().registerPush(MainActivity.this);
        }
        //上报我的报告
        uploadMyReport();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A scrollTop extra switches to the main tab and scrolls the main fragment 100 ms later,
        // giving the tab switch time to show that fragment first. Otherwise an ETab extra, when
        // present, selects the matching tab through changeTab.
        boolean scrollTop = intent.getBooleanExtra("scrollTop", false);
        if (scrollTop) {
            toMainTab();
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMainFragment().scrollTop();
                }
            }, 100);
        } else {
            ETab eTab = (ETab) intent.getSerializableExtra("eTab");
            String location = intent.getStringExtra("location");

            if (eTab != null) {
                changeTab(eTab, location);
            }
        }

        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity; pushLaunch then handles any push payload it carries.
        setIntent(intent);
        pushLaunch(intent);
    }

    /**
     * 推送启动动作
     */
    private void pushLaunch(Intent intent) {
        if (intent == null) {
            return;
        }

        // The push action waits 2000 ms, so the main screen is up before PushLogic turns the
        // entity into an ARouter target that PushLaunchUtils opens. setPopDialogue(true) is set on
        // the shared PushLogic instance before each run.
        PushEntity param = (PushEntity) intent.getSerializableExtra(PUSH_PARAM);
        if (param != null) {
            // 延迟2秒执行推送动作
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PushLogic pushLogic = PushLogic.getInstance();
                    pushLogic.setPopDialogue(true);

                    PushLogic.ArouterParameterStruct startIntent = pushLogic.sendNotificationOrRunActivty(MainActivity.this, param, false);
                    PushLaunchUtils.toAnyWhere(startIntent);

                }
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a resume with no stored pedometer sync date, today's date is stored, so the date is
        // never empty from here on.
        if (StringUtil.isEmpty(ArchitectureApplication.mUserCache.getLastPedometerSyncDate())) {
            ArchitectureApplication.mUserCache.setLastPedometerSyncDate(DateUtils.getCurrentDate());
        }
        // The device module is resolved by path and may be absent or throw; any exception is
        // printed and ignored so resuming never fails because of it.
        try {
            IDeviceBindCB iDeviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
            if (iDeviceBindCB != null) {
                iDeviceBindCB.completedSportData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TodayStepNotifyUtils.notifyStep();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String userTitle, appMsg, appUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK from the installer, such as the user backing out of it,
        // shows the update dialog again, so a pending update is offered once more instead of being
        // dropped.
        if (requestCode == LoveHealthConstant.ACTION_INSTALL && resultCode != RESULT_OK) {
            showUpdateDialog();
        } else if (requestCode == LoveHealthConstant.ACTION_PERMISSION_OK) {
            //从未知应用安装页面回来
            // Still without the install permission, the update prompt shows again rather than the
            // permission settings, so the user is not sent back there in a loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                showUpdateDialog();
            } else {
                // Permission is now available: updateApk finds the file already renamed by the
                // earlier download and goes straight to openAPKFile, or downloads it when it is
                // missing.
                updateApk(appUrl);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the home screen is launched instead of finishing, so this activity
        // stays in its task with its tab state; every other key goes to the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 返回键回到桌面
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Latest update data; null until a check response arrives, and showUpdateDialog and updateApk
     * return early while it is null.
     */
    private UpdateModel.UpdateRspModel.UpdateRspData mUpdateData;

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // Only update-check responses are handled here; any other successful response is ignored
        // by this override.
        if (baseResponseWrapModel instanceof UpdateModel.UpdateRspModel) {
            checkUpdateSuccess((UpdateModel.UpdateRspModel) baseResponseWrapModel);
        }
    }

    /**
     * Keeps the response in fields because the dialog, the download and onActivityResult all read
     * them later; no dialog is shown when the data or its appurl is null.
     */
    private void checkUpdateSuccess(UpdateModel.UpdateRspModel model) {
        mUpdateData = model.getData();
        if (mUpdateData == null) {
            return;
        }

        appUrl = mUpdateData.appurl;
        appMsg = mUpdateData.message;
        userTitle = mUpdateData.userTitle;

        if (appUrl == null) {
            return;
        }

        showUpdateDialog();
    }

    /**
     * isup == 1 selects the forced dialog, whose only active callback starts the download; any
     * other value shows the optional dialog, where one callback just dismisses and the other
     * dismisses and downloads.
     */
    private void showUpdateDialog() {
        if (mUpdateData == null) {
            return;
        }

        if (mUpdateData.isup == 1) {
            //强制更新
            DialogueUtil.showUpdateForceDialog(MainActivity.this, userTitle, appMsg, new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                    updateApk(appUrl);
                }

                @Override
                public void onDialogCancelListener(AlertDialog aDialog) {
                }
            }, false);
        } else {
            DialogueUtil.showUpdate(MainActivity.this, userTitle, appMsg, getResources().getString(R.string.late_to_say),
                    getResources().getString(R.string.now_update), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            updateApk(appUrl);
                        }
                    });
        }
    }

    /**
     * 下载并安装新版本
     */
    private void updateApk(String url) {
        if (mUpdateData == null) {
            return;
        }

        // The APK file name is derived from the version name, so a file already downloaded for
        // this version is reused. A new download goes to a file named temp and is renamed only on
        // success, so a file under the final name comes only from a completed download.
        String apkName = AppUtil.getApkName(mUpdateData.vername);
        boolean isFileExist = BFWFileUtil.existSameFile(LoveHealthConstant.FILE_PATH, apkName);
        final File apkFile = new File(LoveHealthConstant.FILE_PATH, apkName);
        if (isFileExist) {
            openAPKFile(apkFile, getApplicationContext());
        } else {
            // The url argument is the download source; both callers pass appUrl from the last
            // update response.
            BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.FILE_PATH, "temp", new BFWDownLoadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    //重命名防止安装包不全
                    BFWFileUtil.renameFile(LoveHealthConstant.FILE_PATH + "temp", LoveHealthConstant.FILE_PATH + apkName);
                    // When the rename did not produce the final file, nothing is installed and no
                    // message is shown.
                    if (!apkFile.exists()) {
                        return;
                    }
                    openAPKFile(apkFile, getApplicationContext());
                }

                @Override
                public void onDownloading(int progress) {
                    // popUpdatingDlg runs on every progress callback, creating the dialog once and
                    // reshowing it if hidden. Progress below 100 moves the bar against its max of
                    // 100, e.g. 42 shows 42 percent; a value of 100 dismisses it.
                    popUpdatingDlg();
                    if (mDialog != null && mDialog.isShowing()) {
                        if (progress < 100) {
                            mDialog.setProgress(progress);
                        } else {
                            mDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onDownloadFailed() {
                    // A failed download closes the progress dialog if shown and reports the error
                    // by toast; no retry is started here.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ToastUtil.showToast(MainActivity.this, getString(R.string.str_download_err));
                }
            });
        }
    }

    /**
     * Builds a VIEW intent for the APK. From Android N on the file is exposed through the
     * FileProvider authority packageName + ".fileprovider" with a read grant, since passing a
     * plain file URI to another app fails there; below N a file URI is used. From Android O on,
     * without permission to request installs, a toast is shown, the settings page opens and the
     * method returns; the flow resumes in onActivityResult with ACTION_PERMISSION_OK.
     */
    private void openAPKFile(File file, Context ctx) {
        if (!file.exists()) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            //兼容7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0直接安装应用需要权限
                    if (!ctx.getPackageManager().canRequestPackageInstalls()) {
                        ToastUtil.showToastLong(ctx, ctx.getString(R.string.install_unknow_apk_note, ArchitectureApplication.getAppName()));
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException; the installer's result returns with ACTION_INSTALL.
            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                startActivityForResult(intent, LoveHealthConstant.ACTION_INSTALL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装应用的权限
     */
    private void startInstallPermissionSettingActivity() {
        // The package URI opens the unknown-sources setting for this app alone, and the request
        // code ACTION_PERMISSION_OK routes the return to onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, LoveHealthConstant.ACTION_PERMISSION_OK);
    }

    private MyProgressDialgo mDialog;
    private void popUpdatingDlg() {
        if (mDialog == null) {
            mDialog = new MyProgressDialgo(this, R.style.CustomProgressDialog);
            mDialog.setMax(100);
            mDialog.setInverseBackgroundForced(true);
            // Neither back nor an outside touch can cancel it, so the bar stays up until progress
            // reaches 100 or the download fails.
            mDialog.setCancelable(false);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Users in state 3 or 4 need an enterprise, and for them an empty entId means none, which
     * shows the join button. Example: state 3 with an empty entId returns false and shows Join;
     * state 1 returns true whatever the entId. The create button is always hidden.
     */
    public boolean hasEnt() {
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        int state = otherUserInfo.getState();
        boolean needEnt = state == 3 || state == 4;
        boolean hasEntId = !TextUtils.isEmpty(otherUserInfo.getEntId());
        boolean hasEnt = !needEnt || hasEntId;
        btnJoin.setVisibility(hasEnt ? View.GONE : View.VISIBLE);
        btnCreate.setVisibility(View.GONE);
        return hasEnt;
    }

    /**
     * Lazy getter: creates the fragment on first use and returns the same instance afterwards; it
     * does not add it to the container, changePage does that.
     */
    public BaseFragment getRankingFragment() {
        if (mRankingFragment == null) {
            mRankingFragment = RankingFragment.newInstance();
        }
        return mRankingFragment;
    }

    public HealthHomeFragment geHealthHomeFragment() {
        if (healthyHomeFragment == null) {
            healthyHomeFragment = HealthHomeFragment.newInstance();
        }
        return healthyHomeFragment;
    }

    public MainFragment getMainFragment() {
        if (mainFragment == null) {
            mainFragment = new MainFragment();
        }
        return mainFragment;
    }

    private BaseFragment getDiscoveryFragment() {
        if (mDiscoveryFragment == null){
            mDiscoveryFragment = new DiscoveryFragment();
        }
        return mDiscoveryFragment;
    }

    private BaseFragment getPersonCenterFragment() {
        if (mNewPersonCenterFragment == null){
            mNewPersonCenterFragment = new PersonCenterFragment();
        }
        return mNewPersonCenterFragment;
    }

    public HealthFragment getHealthFragment() {
        if (healthFragment == null) {
            healthFragment = HealthFragment.newInstance();
        }
        return healthFragment;
    }

    public H5PageFragment getH5PageFragment() {
        if (h5PageFragment == null) {
            h5PageFragment = H5PageFragment.newInstance(false);
        }
        return h5PageFragment;
    }

    public H5PageFragment getH5ShoppingPageFragment() {
        if (h5ShoppingPageFragment == null) {
            h5ShoppingPageFragment = H5PageFragment.newInstance(true);
        }
        return h5ShoppingPageFragment;
    }

    /**
     * These helpers only change the selected item; the listener set in initViews performs the
     * actual page switch.
     */
    private void toHealthyTab() {
        bottomNavigationView.setSelectedItemId(R.id.tab_healthy);//改变状态
    }

    private void toRankTab() {
        bottomNavigationView.setSelectedItemId(R.id.tab_rank);//改变状态
    }

    /**
     * Shows the step guide overlay over the ranking page until the user taps through it; that tap,
     * handled in onClick, sets the step-guide flag that makes this return at once. Existing
     * children of rlGuide are removed first so repeated visits never stack overlays.
     */
    private void guideRank() {
        if (ArchitectureApplication.mAPPCache.isStepGuide()) {
            return;
        }
        rlGuide.removeAllViews();
        View v = getLayoutInflater().inflate(R.layout.layout_guide_step, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View tvGo = v.findViewById(R.id.tv_go);
        tvGo.setOnClickListener(this);
        View tvStep = v.findViewById(R.id.tv_step);
        tvStep.setOnClickListener(this);
        View root = v.findViewById(R.id.root);
        root.setOnClickListener(this);
        rlGuide.addView(v);
    }

    private void toMainTab() { //首页
        bottomNavigationView.setSelectedItemId(R.id.tab_home);//改变状态
    }

    private void toDiscTab() {
        bottomNavigationView.setSelectedItemId(R.id.tab_disc);//改变状态
    }

    private void toMineTab() {
        bottomNavigationView.setSelectedItemId(R.id.tab_mine);//改变状态
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);//禁用默认动画
    }

    //---------------------------------------  以下 fragment 相关  ----------------------------------------------------

    // 从其他activity传递过来的 用来跳转切换fragment
    private void changeTab(ETab eTab, String location) {
        // Maps an ETab sent from another screen onto a bottom-bar selection; any other value
        // leaves the current tab as it is.
        switch (eTab) {
            case TAB_ARCHIVES: //健康状况
                toHealthyTab();
                break;
            case TAB_RANK: //排行榜
                toRankTab();
                break;
            case TAB_MAIN: //首页
                toMainTab();
                break;
            case TAB_DISCOVER: //发现模块
                toDiscTab();
                break;
            case TAB_MINE: //我的
                toMineTab();
                break;
            default:
                break;
        }
    }

    // 底部导航点击
    private void onNavClick(int type) {
        // mIndex is updated even when the tab does not change, so onSaveInstanceState and setLogo
        // always see the latest selection. The logo is grayed for every tab and lit again only for
        // TAB_MAIN.
        mIndex = type;

        if (mLogoRoot != null) {
            gray();
        }

        // The main fragment is the default target, so a code outside the switch, such as 0, shows
        // the main page.
        BaseFragment targetFm = getMainFragment();

        switch (type) {
            case TAB_RANK: //排行榜
                if (ArchitectureApplication.getAppName().equals("39号驿站")) {
                    targetFm = getH5ShoppingPageFragment();
                } else {
                    targetFm = getRankingFragment();
                    guideRank();
                }
                break;
            case TAB_MAIN: //首页
                if (mLogoRoot != null) {
                    light();
                }
                targetFm = getMainFragment();
                logoAnim(ivLogo);
                break;
            case TAB_DISC: //发现
                targetFm = getDiscoveryFragment();
                break;
            case TAB_MY:
                isAddHeight = true;
                targetFm = getPersonCenterFragment();
                break;

            case TAB_HEALTH: //健康 健康是个特殊的模块
                // The health tab shows HealthFragment only for one configured app name; for all
                // others it shows the H5 page added at startup.
                targetFm = ArchitectureApplication.getAppName().equals("民警健康管家") ? getHealthFragment() : getH5PageFragment();
                break;
            default:
                break;
        }

        // For every app name but the shopping variant, the sport button is visible only on the
        // ranking tab with the sport module enabled; the three app names below then hide it on
        // every tab.
        if (!ArchitectureApplication.getAppName().equals("39号驿站")) {
            /*
             * fab悬浮按钮，只在排行榜、功能定制开启状态下显示
             */
            if ((type == TAB_RANK) && ArchitectureApplication.mAppModuleConfig.sport) {
                fabSport.setVisibility(View.VISIBLE);
            } else {
                fabSport.setVisibility(View.GONE);
            }
        }

        if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("歌健康")
                || ArchitectureApplication.getAppName().equals("丰警e站")) {
            fabSport.setVisibility(View.GONE);
        }

        // Device sync runs before the same-tab check, so selecting home twice in a row syncs twice
        // while the page changes only once.
        if (type == TAB_MAIN) { //如果是首页执行手环数据同步
            IDeviceBindCB iDeviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
            if (iDeviceBindCB != null) {
                iDeviceBindCB.syncSportData();
            }
        }

        if (type == currentFragmentIndex) {
            return;
        }
        currentFragmentIndex = type;

        changePage(targetFm);
    }

    /**
     * Adds the fragment on first display, then hides every known fragment and shows the target;
     * hiding first keeps exactly one page visible, since all pages share mFrameId.
     */
    private void changePage(BaseFragment targetFragment) {
        if (targetFragment == null) {
            return;
        }

        if (!targetFragment.isAdded()) {
            addFragment(targetFragment, mFrameId);
        }

        hideFragments();  //先隐藏其他页面的fragment
        showFragment(targetFragment);
    }

    // 隐藏所有fragment
    private void hideFragments(){
        // Every fragment field is checked, including those for other app variants; a null field
        // was never created and so never added.
        if (healthyHomeFragment != null) {
            hideFragment(healthyHomeFragment);
        }

        if (mRankingFragment != null){
            hideFragment(mRankingFragment);
        }

        if (mainFragment != null){
            hideFragment(mainFragment);
        }

        if (mDiscoveryFragment != null){
            hideFragment(mDiscoveryFragment);
        }
        if (mNewPersonCenterFragment != null){
            hideFragment(mNewPersonCenterFragment);
        }

        if(healthFragment != null){
            hideFragment(healthFragment);
        }
        if (h5PageFragment != null){
            hideFragment(h5PageFragment);
        }

        if (h5ShoppingPageFragment != null) {
            hideFragment(h5ShoppingPageFragment);
        }
    }
    /**
     *  --------------------------------- fragment 相关结束-----------------------------------------------------
     */

    //-----------------------  Click Event-----
    @Override
    public void onClick(View view) {
        // Shared handler for the join and create buttons, the sport button and the guide overlay;
        // the guide's root view is registered too and falls to default, so its click is consumed
        // and does nothing.
        switch (view.getId()) {

            case R.id.btn_join:
                RTCModuleConfig.JoinEntParameter joinEntParameter
                        = new RTCModuleConfig.JoinEntParameter();
                joinEntParameter.sessionId = APPCache.getInstance().getSessionId();
                RTCModuleTool.launchNormal(this, "/account/join_ent", joinEntParameter);
                break;
            case R.id.btn_create:
                RTCModuleTool.launchNormal(this, "/application/apply_ent");
                break;
            case R.id.fab_sport:
                RTCModuleTool.launchNormal(this, "/sport/module_health_sport");
                break;
            case R.id.tv_go:
            case R.id.tv_step:
                // Both guide buttons mark the guide as seen, remove the overlay and open the step
                // data source screen.
                ArchitectureApplication.mAPPCache.setStepGuide(true);
                rlGuide.removeAllViews();
                RTCModuleTool.launchNormal(this, "/application/StepDataSource");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to tab codes; an id not listed leaves index 0, which onNavClick shows as
        // the main page. Returning true lets the item display as selected.
        int index = 0;
        switch (item.getItemId()) {
            case R.id.tab_healthy:
                index = TAB_HEALTH;
                break;
            case R.id.tab_rank:
                index = TAB_RANK;
                break;
            case R.id.tab_home:
                index = TAB_MAIN;
                break;
            case R.id.tab_disc:
                index = TAB_DISC;
                break;
            case R.id.tab_mine:
                index = TAB_MY;
                break;
        }
        onNavClick(index);
        return true;
    }

    //各个fragment存取
    private static final String KEY_INDEX = "key_index";
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // putFragment accepts only fragments currently in the manager, hence each isAdded check;
        // the tab code is stored last and super runs after these entries.
        if (healthyHomeFragment != null && healthyHomeFragment.isAdded()) {
            fManager.putFragment(outState, KEY_HEALTH, healthyHomeFragment);
        }

        if (mRankingFragment != null && mRankingFragment.isAdded()) {
            fManager.putFragment(outState, KEY_RANK, mRankingFragment);
        }

        if (mainFragment != null && mainFragment.isAdded()) {
            fManager.putFragment(outState, KEY_MAIN, mainFragment);
        }

        if (mDiscoveryFragment != null && mDiscoveryFragment.isAdded()) {
            fManager.putFragment(outState, KEY_DISCOVERY, mDiscoveryFragment);
        }

        if (mNewPersonCenterFragment != null && mNewPersonCenterFragment.isAdded()) {
            fManager.putFragment(outState, KEY_MY, mNewPersonCenterFragment);
        }

        if (healthFragment != null && healthFragment.isAdded()) {
            fManager.putFragment(outState, KEY_HEALTH_DEVICE, healthFragment);
        }

        if (h5PageFragment != null && h5PageFragment.isAdded()) {
            fManager.putFragment(outState, KEY_HEALTH_H5, h5PageFragment);
        }

        if (h5ShoppingPageFragment != null && h5ShoppingPageFragment.isAdded()) {
            fManager.putFragment(outState, KEY_HEALTH_SHOPPING_H5, h5ShoppingPageFragment);
        }
        outState.putInt(KEY_INDEX, mIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the user's logo into the home tab, falling back to the launcher icon resource when the
     * URL is null, which one app name forces; the logo is lit when the main tab is selected and
     * gray otherwise.
     */
    public void setLogo() {
        String logo = ArchitectureApplication.mUserCache.getOtherUserInfo().getLogo();
        if (ArchitectureApplication.getAppName().equals("丰警e站")) {
            logo = null;
        }
        showLogoView(R.id.tab_home, logo, R.mipmap.ic_cy_launcher);
        if (mIndex == TAB_MAIN) {
            light();
        } else {
            gray();
        }
    }

    /**
     * 设置提示角标
     *
     * @param count
     */
    public void setRedDot(int count) {
    }

    /**
     * Inflates a new badge into the item on every call; the count text is hidden for zero or
     * negative counts, e.g. 0 hides it and 3 shows "3".
     */
    private void showBadgeView(int item, int count) {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.findViewById(item);
        int index = bottomNavigationMenuView.indexOfChild(v);

        if (index >= bottomNavigationMenuView.getChildCount()) {
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.layout_menu_badge, bottomNavigationMenuView, false);
        itemView.addView(badge);

        TextView tvMsgCount = badge.findViewById(R.id.tv_msg_count);
        tvMsgCount.setText(String.valueOf(count));
        tvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The logo layout is inflated into the item view only once; later calls just reload the image
     * into the same ImageView, and tapping the logo selects the main tab.
     */
    private void showLogoView(int item, String url, int res) {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.findViewById(item);
        int index = bottomNavigationMenuView.indexOfChild(v);
        if (index >= bottomNavigationMenuView.getChildCount()) {
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        if (mLogoRoot == null) {
            mLogoRoot = LayoutInflater.from(this)
                    .inflate(R.layout.layout_menu_logo, bottomNavigationMenuView, false);
            itemView.addView(mLogoRoot);

            ivLogo = mLogoRoot.findViewById(R.id.iv_logo);
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMainTab();
                }
            });
        }

        ImageLoadUtil.loadImage(this, url, res, res, ivLogo);
    }

    /**
     * Saturation 1 and a scale of 1 on all four channels multiply to the identity matrix, so the
     * logo draws in its own colors; the filter is still set so it replaces the gray one.
     */
    private void light() {
        if (ivLogo == null) {
            return;
        }

        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度
        cm.setSaturation(1f);

        ColorMatrix cm1 = new ColorMatrix();
        cm1.setScale(1F, 1F, 1F, 1F);

        ColorMatrix cm2 = new ColorMatrix();
        // 俩个颜色矩阵的乘积
        cm2.postConcat(cm);
        cm2.postConcat(cm1);
        ColorMatrixColorFilter mElevatorFilter = new ColorMatrixColorFilter(
                cm2);
        ivLogo.setColorFilter(mElevatorFilter);
    }

    /**
     * Saturation 0 turns every pixel into its luminance gray, then the scale halves alpha only: a
     * fully opaque pixel with alpha 255 ends at 127.5 before rounding, so the logo looks faded
     * while another tab is selected.
     */
    private void gray() {
        if (ivLogo == null) {
            return;
        }

        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度
        cm.setSaturation(0f);

        ColorMatrix cm1 = new ColorMatrix();
        cm1.setScale(1F, 1F, 1F, 0.5F);

        ColorMatrix cm2 = new ColorMatrix();
        // 俩个颜色矩阵的乘积
        cm2.postConcat(cm);
        cm2.postConcat(cm1);
        ColorMatrixColorFilter mElevatorFilter = new ColorMatrixColorFilter(
                cm2);
        ivLogo.setColorFilter(mElevatorFilter);
    }

    /**
     * 设置底部长按监听
     *
     * @param item
     */
    public void setBottomNavLongClick(int item) {
        // For one configured app name, or when AppUtil.isHuawei() is false, the item gets the
        // do-nothing long click. Otherwise a long press starts recognition when RECORD_AUDIO is
        // already held and none is running, or asks for that permission; setCyTouchListener adds
        // the hold-and-slide gesture.
        if ("e鹭健康".equals(ArchitectureApplication.getAppName())) {
            setBottomNavLongNone(item);
            return;
        }
        if (!AppUtil.isHuawei()) {
            setBottomNavLongNone(item);
            return;
        }
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.findViewById(item);
        int index = bottomNavigationMenuView.indexOfChild(v);

        if (index >= bottomNavigationMenuView.getChildCount()) {
            return;
        }

        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (PermissionUtils.checkPermission(itemView.getContext(), Manifest.permission.RECORD_AUDIO)) {
                    if (iSpeechReg == null) {
                        granted();
                    }
                } else {
                    initAndStartReg();
                }

                return true;
            }
        });

        setCyTouchListener(itemView);
    }

    /**
     * 设置底部长按监听
     *
     * @param item
     */
    public void setBottomNavLongNone(int item) {
        // Replaces any long-click handling of the item with a handler that consumes the event and
        // does nothing.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.findViewById(item);
        int index = bottomNavigationMenuView.indexOfChild(v);
        if (index >= bottomNavigationMenuView.getChildCount()) {
            return;
        }

        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private void setCyTouchListener(View view) {
        if (!AppUtil.isHuawei()) {
            return;
        }

        // mInit and mCancel belong to one gesture and are reset on ACTION_DOWN: mInit stops a
        // second start within the gesture and mCancel stops a restart after a slide-out. Returning
        // false lets the item still receive its clicks and long click.
        view.setOnTouchListener(new View.OnTouchListener() {
            boolean mInit;
            boolean mCancel;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // Sliding out of the item stops and clears the recognizer, closes its
                        // dialog and opens the help dialog, at most once per gesture because
                        // mCancel is then set.
                        if (wantToCancel(x, y, v) && !mCancel) {
                            //上滑操作
                            CLog.i("上滑操作");
                            mCancel = true;
                            if (iSpeechReg != null) {
                                    iSpeechReg.stopReg();
                                    iSpeechReg = null;
                            }
                            if (speechRegDialog != null) {
                                speechRegDialog.dismiss();
                                speechRegDialog = null;
                            }

                            //求助百度事件
                            BDCollectionUtil.voiceHelp(ArchitectureApplication.getContext(), "档案长按上滑");
                            showHelpDialog();

                            return false;
                        }

                        // 按住超过一定时长才开始识别，首次使用时间更短
                        boolean firstSpeech = ArchitectureApplication.mAPPCache.getIsFirstSpeech();
                        APPCache.getInstance().setIsFirstSpeech(false);
                        if (System.currentTimeMillis() - mDownTime > (firstSpeech ? 200 : 500) //防抖动，一点击就弹框
                                && iSpeechReg == null && !mInit && !mCancel) {
                            //开始录音
                            CLog.i("开始录音");
                            // Recording starts here only when the permission is already held;
                            // without it nothing happens, and the long-click handler asks for it.
                            if (PermissionUtils.checkPermission(view.getContext(), Manifest.permission.RECORD_AUDIO)) {
                                granted();
                                mInit = true;
                            }
                        }
                        break;

                    case MotionEvent.ACTION_DOWN:
                        CLog.i("触摸事件");
                        mInit = false;
                        mCancel = false;
                        mDownTime = System.currentTimeMillis();

                        break;

                    case MotionEvent.ACTION_UP:
                        // Lifting the finger stops a running recognition and clears the field, so
                        // the next press can start a new one.
                        if (iSpeechReg != null) {
                            CLog.i("手指离开");
                            if (iSpeechReg != null) {
                                iSpeechReg.stopReg();
                                iSpeechReg = null;
                            }
                        }
                        break;
                }


                return false;
            }
        });
    }

    private SpeechHelpDialog speechHelpDialog;

    /**
     * Returns when the help dialog is already visible; otherwise shows a new non-cancelable
     * instance with an empty param1 argument.
     */
    private void showHelpDialog() {
        if (speechHelpDialog != null && speechHelpDialog.isVisible()) {
            return;
        }
        speechHelpDialog = new SpeechHelpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        speechHelpDialog.setArguments(bundle);

        speechHelpDialog.setCancelable(false);//禁止返回
        if (speechHelpDialog.isAdded()) {
            speechHelpDialog.dismiss();
        } else {
            speechHelpDialog.show(getSupportFragmentManager(), "");
        }
    }

    private SpeechRegDialog speechRegDialog;
    /**
     * Non-null from granted() until cleared by finger up, slide-out, the help action or onPause;
     * both the touch listener and the long-click handler read it to avoid starting a second
     * recognizer.
     */
    private ISpeechReg iSpeechReg;

    @Override
    protected void onPause() {
        super.onPause();

        if (iSpeechReg != null) {
            //强行退出页面,释放销毁识别
            iSpeechReg.destroyReg();
            iSpeechReg = null;
        }
    }

    /**
     * Shows a dialog explaining the microphone need; the callback that requests RECORD_AUDIO
     * reports the outcome only by toast, so recognition starts on a later press.
     */
    public void initAndStartReg() {
        if (!AppUtil.isHuawei()) {
            return;
        }

        DialogueUtil.showYesOrNoDialog(this, "提示", getString(R.string.speech_permission_str),
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog aDialog) {
                        aDialog.dismiss();
                        //获取相应权限

                        PermissionUtils.getRecordAudioPermission(MainActivity.this, new PermissionListener() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                ToastUtil.showToast("授权成功");
                            }

                            @Override
                            public void onDenied(List<String> deniedList, boolean all) {
                                ToastUtil.showToast("授权失败");
                            }
                        });
                    }
                });
    }

    /**
     * Shows the recognition dialog, then creates a recognizer from the factory for the my_health
     * label and starts it. Callbacks stream partial text into the dialog; a non-empty final text
     * goes to SpeechSignRecordHelper, whose success or failure is shown in the dialog and reported
     * through BDCollectionUtil before the dialog closes after a delay.
     */
    private void granted() {
        if (!AppUtil.isHuawei()) {
            return;
        }

        showSpeechRegDialog();
        iSpeechReg = SpeechRegFactory.getISpeechReg(getString(R.string.my_health));

        iSpeechReg.init(bottomNavigationView.getContext(), new SpeechRegCallBack() {
            @Override
            public void onSpeechStart(String msg) {
                //开始
                if (speechRegDialog != null) {
                    speechRegDialog.setMsg(msg);
                }
            }

            // An empty final text means nothing was recognized, so the dialog just closes after
            // its delay; otherwise the text is shown and handed on.
            @Override
            public void onSpeechSuccess(String msg) {// 识别成功
                //结束
                if (TextUtils.isEmpty(msg)) {
                    //识别不到内容
                    if (speechRegDialog != null) {
                        speechRegDialog.delayMiss();
                    }
                } else {
                    //执行操作
                    if (speechRegDialog != null) {
                        speechRegDialog.setMsg(msg);
                    }
                    SpeechSignRecordHelper.handle(MainActivity.this, msg, new SpeechSignRecordHelper.CallBack() {
                        @Override
                        public void onSuccess(String tips) {
                            BDCollectionUtil.voiceSuccess(MainActivity.this, getString(R.string.my_health));

                            if (speechRegDialog != null) {
                                speechRegDialog.setResult(0, tips);
                                speechRegDialog.delayMiss();
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            BDCollectionUtil.voiceError(MainActivity.this, getString(R.string.my_health));

                            if (speechRegDialog != null) {
                                speechRegDialog.setResult(errorCode, errorMsg);
                                speechRegDialog.delayMiss();
                            }
                        }
                    });
                }
            }

            @Override
            public void onSpeechResult(String msg) {
                if (speechRegDialog != null) {
                    speechRegDialog.setMsg(msg);
                }
            }

            @Override
            public void onSpeechFail(String errorMsg) {
                //识别失败
                if (speechRegDialog != null) {
                    speechRegDialog.setResult(0, "请重试");
                    speechRegDialog.delayMiss();
                }
            }
        });

        iSpeechReg.startReg();
    }

    private void showSpeechRegDialog() {
        // Without network a toast is shown and no dialog is created, which is why every recognizer
        // callback checks speechRegDialog for null. The dialog's help action destroys the
        // recognizer and replaces this dialog with the help dialog.
        if (!NetworkUtils.isAvailable(this)) {
            ToastUtil.showToast(R.string.str_network_error_msg);
            return;
        }

        if (speechRegDialog != null && speechRegDialog.isVisible()) {
            return;
        }
        speechRegDialog = new SpeechRegDialog(new SpeechRegDialog.SpeechRegCallBack() {
            @Override
            public void toHelp() {
                //求助百度事件
                BDCollectionUtil.voiceHelp(ArchitectureApplication.getContext(), "点击帮助图标");
                showHelpDialog();
                if (iSpeechReg != null) {
                    iSpeechReg.destroyReg();
                    iSpeechReg = null;
                }
                speechRegDialog.dismiss();
                speechRegDialog = null;
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        speechRegDialog.setArguments(bundle);
        speechRegDialog.setCancelable(false);
        if (speechRegDialog.isAdded()) {
            speechRegDialog.dismiss();
        } else {
            speechRegDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * x must stay within the width, while y may stray 50 px above or below. For a 200 x 120 item,
     * x = -1 or 201 cancels, y = -50 and 170 do not, y = -51 or 171 do.
     */
    private boolean wantToCancel(int x, int y, View view) {
        if (x < 0 || x > view.getWidth()) {
            return true;
        } else if (y < -50 || y > view.getHeight() + 50) {
            return true;
        }

        return false;
    }

    @Override
    public String getBaiduCountPageName() {
        return "APP首页";
    }


    /**
     * Shrinks the view to half size on both axes and back within 400 ms, each time the main tab is
     * selected; a null view, before the logo exists, is skipped.
     */
    private void logoAnim(View view) {
        if (view == null) {
            return;
        }

        AnimatorSet animSet= new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f,0.5f,1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f,0.5f,1f);
        animSet.playTogether(animatorX,animatorY);
        animSet.setDuration(400);
        animSet.start();
    }

    /**
     * Only for a logged-in user: every report id from RTCImageReportTable is queued on the
     * ReportTaskManager, then UploadService is started.
     */
    public void uploadMyReport() {
        if (ArchitectureApplication.mUserCache.isLogined()) {
            //开启上传任务，有标记才开启
            ArrayList<Integer> list = RTCImageReportTable.getAllReportId();
            for (int i = 0; i < list.size(); i++) {
                ReportTaskManager.getInstance().addReport(list.get(i));
            }
            //后台启动上传任务
            BFWServiceUtil.startService(UploadService.class);
        }
    }
}
