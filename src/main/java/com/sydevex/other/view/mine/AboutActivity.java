package com.sydevex.other.view.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.MyProgressDialgo;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityAboutBinding;
import com.sydevex.other.viewmodel.mine.AboutViewModel;
import com.sydevex.util.AppTipsUtil;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class AboutActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private TextView appVersion;
    private TextView tvCopyRight;
    private RelativeLayout agreement;
    private RelativeLayout secret;
    private RelativeLayout checkup;
    private ActivityAboutBinding binding;
    private TextView titleLeft;
    private TextView titleCenter;
    /**
     * Download address from the last update response; used by the dialog callback and by the retry
     * after returning from the settings screen.
     */
    private String appUrl;
    private String appMsg;
    private String userTitle;
    /**
     * Set when an update request is sent and cleared only when a response of the update type
     * arrives, so repeated taps while a request is in flight send nothing more.
     */
    private boolean isChecking;
    private AboutViewModel viewModel;

    /**
     * Progress dialog created lazily on the first download progress callback and reused for later
     * downloads.
     */
    private MyProgressDialgo mDialog;
    /**
     * Last update payload; it stays null until a successful check returns data, and each method on
     * the install path returns early while it is null.
     */
    private UpdateModel.UpdateRspModel.UpdateRspData mUpdateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        initialization();
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        return viewModel;
    }

    public void initialization() {
        appVersion = binding.appVersion;
        tvCopyRight = binding.tvCopyRight;
        titleLeft = binding.includedTitleLayout.btnTitleLeft;
        titleCenter = binding.includedTitleLayout.textTitleCenter;
        agreement = binding.agreement;
        secret = binding.secret;
        checkup = binding.checkup;

        // Reads versionName of this app's own package; the catch only prints the trace, leaving
        // the version text as the layout sets it.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(this.getPackageName(), 0);
            String versionName = info.versionName;
            appVersion.setText("版本号 ：V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        titleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
        TitleLayoutViewModel viewModel;
        // The title text depends on the application name: one specific name gets the download
        // title and every other name gets the generic one.
        if ("爱警健康".equals(ArchitectureApplication.getAppName())){
            viewModel = new TitleLayoutViewModel(this, getResources().getString(R.string.str_more_app_download));
        }else {
            viewModel = new TitleLayoutViewModel(this, getResources().getString(R.string.str_more));
        }

        binding.includedTitleLayout.setViewModel(viewModel);

        tvCopyRight.setText(getString(R.string.copy_right, Calendar.getInstance().get(Calendar.YEAR)));


        agreement.setOnClickListener(this);
        secret.setOnClickListener(this);
        checkup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();

        } else if (id == R.id.agreement) {
            AppTipsUtil.toServiceInfo(this);

        } else if (id == R.id.secret) {
            AppTipsUtil.toSecretInfo(this);

        } else if (id == R.id.checkup) { //检查更新
            // No request is sent when the network is unavailable, and isChecking stays false so a
            // later tap can try again.
            if (!NetworkUtils.isAvailable(this)) 
                return;
            if(isChecking)
                return;

            isChecking = true;
            viewModel.checkUpdate();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // Only update responses are handled here; other response types leave isChecking untouched.
        if (response instanceof UpdateModel.UpdateRspModel) {
            isChecking = false;
            checkUpdateSuccess((UpdateModel.UpdateRspModel) response);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        if (response instanceof UpdateModel.UpdateRspModel) {
            isChecking = false;
            // A failure with an empty message clears the guard without showing a toast.
            if(TextUtils.isEmpty(response.getMessage()))
                return;
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * Chooses between the update dialog and an up-to-date toast. The dialog opens only when appUrl
     * is non-null and the normalized server version differs from the installed one. If both
     * versions come out as the same string, or appUrl is null, the toast is shown instead. A null
     * payload returns with no message at all.
     */
    private void checkUpdateSuccess(UpdateModel.UpdateRspModel rspModel) {

        mUpdateData = rspModel.getData();
        if (mUpdateData == null)
            return;
        appUrl = mUpdateData.appurl;
        appMsg = mUpdateData.message;
        userTitle = mUpdateData.userTitle;
        if (appUrl != null) {
            if (!AppUtil.getNewAppVersion(mUpdateData.vername).equals(AppUtil.getVersion(this))) {
                String version = AppUtil.getNewAppVersion(mUpdateData.vername);
                showUpdateDialog(version);
                return;
            }
        }
        ToastUtil.showToast(this, "当前已是最新版本");
    }

    /**
     * The dialog's message comes from appMsg and its version label from the argument. Of the two
     * callbacks, onDialogCancelListener starts updateApk with appUrl, while onDialogListener only
     * dismisses.
     */
    private void showUpdateDialog(String appversion) {
        if (mUpdateData == null)
            return;
        DialogueUtil.showUpdateCheck(this, getString(R.string.str_version_update), appMsg, getResources().getString(R.string.not_now), getResources().getString(R.string.now_update), appversion, new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
                updateApk(appUrl);
            }
        });
    }

    private void updateApk(String url) {

        if (mUpdateData == null)
            return;

        // The local file name is derived from the server version, so a file already downloaded for
        // the same version is found again and installed without a new download.
        final String apkName = AppUtil.getApkName(mUpdateData.vername);

        boolean hasDownLoadApk = BFWFileUtil.existSameFile(LoveHealthConstant.FILE_PATH, apkName);
        final File apkFile = new File(LoveHealthConstant.FILE_PATH, apkName);
        if (hasDownLoadApk) {
            openAPKFile(apkFile, getApplicationContext());
        } else {
            // The download is written under the fixed name temp and renamed to the versioned name
            // only on success, so a file with the final name exists only after a completed
            // download.
            BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.FILE_PATH, "temp", new BFWDownLoadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path1) {
                    BFWFileUtil.renameFile(LoveHealthConstant.FILE_PATH + "temp", LoveHealthConstant.FILE_PATH + apkName);
                    // If the rename left no file under the final name, nothing is installed.
                    if (apkFile.exists() == false)
                        return;
                    openAPKFile(apkFile, getApplicationContext());
                }

                @Override
                public void onDownloading(int progress) {
                    // Called on every progress update: it shows the dialog if needed, then a value
                    // below 100 moves the bar and 100 dismisses the dialog.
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
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ToastUtil.showToast(AboutActivity.this, getString(R.string.str_download_err));
                }

            });
        }
    }


    /**
     * 打开apk文件，进行安装
     *
     * @param apkFile
     * @param context
     */
    private void openAPKFile(File apkFile, Context context) {
        if (!apkFile.exists()) {
            return;
        }
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);

            // From Android 7.0 a file URI can't be handed to another app, so the APK is exposed
            // through a FileProvider content URI under the package name plus .fileprovider, with a
            // read grant for the installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(uriForFile, "application/vnd.android.package-archive");

                // 兼容8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0 installing needs the unknown-sources permission. Without it
                    // the user is sent to the settings screen and this attempt ends;
                    // onActivityResult retries it under request code 10086.
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        ToastUtil.showToastLong(context,
                                context.getString(R.string.install_unknow_apk_note, ArchitectureApplication.getAppName()));

                        startInstallPermissionSettingActivity();
                        return;
                    }
                }

            } else {
                i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }

            // Starting only when some activity resolves the intent avoids an
            // ActivityNotFoundException; request code 50 lets onActivityResult see whether the
            // install completed.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(i, 0);
            //如果可以被安装
            if (list.size() > 0) {
                //安装
                startActivityForResult(i, 50);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //8.0后 申请允许安装未知来源
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        final Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);

    }

    //安装未完成时重新弹出升级提示，授权返回后重新安装
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result from the installer shows the update dialog again, with the version taken
        // from mUpdateData.
        if(requestCode== 50){
            // 若resultCode为0 表示用户主动取消了安装， 要重新弹出升级提示
            if(resultCode != RESULT_OK){
                showUpdateDialog(AppUtil.getNewAppVersion(mUpdateData.vername));

            }
        }
        // Back from the settings screen, the install is retried through updateApk only if the
        // permission is now granted or the device is below Android 8.0; otherwise nothing happens.
        if (requestCode == 10086 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || getPackageManager().canRequestPackageInstalls())) {
            updateApk(appUrl);
        }
    }

    //APK更新进度
    private void popUpdatingDlg() {
        // Built once and kept in mDialog: it can't be cancelled, uses the horizontal style, and
        // has a range of 0 to 100 that matches the download progress values.
        if (mDialog == null) {
            mDialog = new MyProgressDialgo(this, R.style.CustomProgressDialog);
            mDialog.setMax(100);
            mDialog.setInverseBackgroundForced(true);
            mDialog.setCancelable(false);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
        // Shows again a dialog that an earlier download dismissed.
        if (!mDialog.isShowing())
            mDialog.show();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label handed to the base class.
        return "关于app界面";
    }
}
