/*
 * Shows the photo passed in the intent, then runs a chain of asynchronous steps through three
 * singleton logic classes, which report back to this activity as their observer. First it binds
 * the user to the urine-analysis service. It then uploads the image with the returned token and
 * polls for the analysis every 2.5 seconds. Finally it saves the first result and opens the detail
 * page. Any bind, upload or save failure shows a dialog that either closes the page or retakes the
 * photo, which restarts the whole chain through init(). Observers are registered in onCreate and
 * removed in onDestroy, together with the polling subscription.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineUploadBinding;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestDetailActivity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class UrineRoutineUploadActivity extends BaseActivity implements UrineRoutineBindObserver,UrineRoutineUploadObserver, UrineRoutineDetailObserver, View.OnClickListener,UrineSaveObserver,ITitleViewModel {
    private ImageView ivNiaodaifuUpload;
    private GifImageView gif;
    private TextView text;
    /**
     * Path of the image being uploaded: starts as the "imagePath" intent extra and is replaced by
     * the retaken photo's path in onActivityResult.
     */
    private String imagePath;
    /**
     * Service URL, key and secret are read in init and reused for the bind, the upload and every
     * detail poll.
     */
    private String ndfServerUrl;
    private String ndfAppKey;
    private String ndfAppSecret;
    /**
     * Holds the first detail result that was accepted, so later poll results are ignored; it is
     * cleared when saving fails.
     */
    private UrineRoutineDetailEntity detailEntity;
    /**
     * Interval subscription that drives the detail polling; it is disposed when a detail arrives,
     * before a new poll starts, and in onDestroy.
     */
    Disposable disposable;
    /**
     * Set on upload success and read by each poll tick.
     */
    private int recordId;
    private ActivityUrineRoutineUploadBinding binding;


    private TextView textTitleCenter;
    private TextView btnTitleLeft;
    @Override
    protected BaseViewModel initViewModel() {
        // Stores the instance in the private viewModel field, which onUploadSuccess uses to send
        // the record id.
        viewModel =new ViewModelProvider(this).get(UrineSetRecordIdViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DataBindingUtil.setContentView(this,R.layout.activity_urine_routine_upload);
        imagePath = getIntent().getStringExtra("imagePath");
        // Restores the retake target so onActivityResult can still find the photo if the activity
        // was recreated while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("tempFilePath") != null) {
            tempFile = new File(savedInstanceState.getString("tempFilePath"));
        }
        // Observers are added before init() because init starts the bind request whose callbacks
        // must reach this activity.
        UrineRoutineBindLogic.getInstance().addObserver(this);
        UrineRoutineUploadLogic.getInstance().addObserver(this);
        UrineRoutineDetailLogic.getInstance().addObserver(this);
        init();
    }

    /**
     * Runs from onCreate and again after a retake; each call reloads the preview, rereads the
     * service settings and restarts the bind, upload and poll chain.
     */
    void init() {
        btnTitleLeft = binding.includedTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includedTitleLayout.textTitleCenter;
        ivNiaodaifuUpload = binding.ivNiaodaifuUpload;
        gif = binding.gif;
        text = binding.text;
        textTitleCenter.setText(R.string.urine_routine_upload_title);
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this
        ,getString(R.string.urine_routine_upload_title));
        binding.includedTitleLayout.setViewModel(titleLayoutViewModel);

        // The image is built with new File(imagePath), so imagePath must not be null here.
        ImageLoadUtil.loadImage(this, new File(imagePath), R.drawable.default_bg, ivNiaodaifuUpload);
        gif.setImageResource(R.drawable.urine_upload_upload);
        ndfServerUrl = BFWApiParameter30Util.getNdfServerUrl();
        ndfAppKey = BFWApiParameter30Util.getNdfAppkey();
        ndfAppSecret = BFWApiParameter30Util.getNdfAppsecret();
        // Result arrives in onBindNiaoDaifuSuccess or onBindNiaoDaifuFail.
        UrineRoutineBindLogic.getInstance().onBindNiaoDaiFu(ArchitectureApplication.mUserCache.getPersonId(),
                ndfServerUrl, ndfAppKey, ndfAppSecret);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton logics so their later callbacks no longer reach this
        // finished page, then stops the poll timer so it issues no more detail requests.
        UrineRoutineBindLogic.getInstance().removeObserver(this);
        UrineRoutineUploadLogic.getInstance().removeObserver(this);
        UrineRoutineDetailLogic.getInstance().removeObserver(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; the File is rebuilt from it in onCreate.
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getPath());
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫上传页面";
    }

    @Override
    public void onBindNiaoDaifuSuccess(String userToken) {
        // The token is cached because each poll tick reads it from APPCache rather than from a
        // field.
        APPCache.getInstance().setNDFUserToken(userToken);
        UrineRoutineUploadLogic.getInstance().onUploadImage(imagePath, userToken, ndfServerUrl, ndfAppKey);
    }

    @Override
    public void onBindNiaoDaifuFail(int errorCode, String errorMsg) {
        CLog.e("onBindNiaoDaifuFail");
        // A null or empty errorMsg falls back to the default hint inside showDialog.
        showDialog(errorMsg);
    }

    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private final int SELECT_PIC_BY_TACK_PHOTO = 1111;

    /**
     * Entry point used by callers; imagePath must be a readable file path, since init loads the
     * preview from it.
     */
    public static void action2UrineUploadActivity(Context context,String imagePath){
        Intent intent = new Intent(context,UrineRoutineUploadActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    @Override
    public void onUploadSuccess(int recordId, long created) {
        // The id is stored before polling starts because every tick reads this field; the id is
        // also sent to the backend through the view model.
        this.recordId = recordId;
        gif.setImageResource(R.drawable.urine_upload_analysis);
        viewModel.sendRecordId(String.valueOf(recordId));
        getUrineDetail();
    }

    @Override
    public void onUploadFail(int errorCode, String errorMsg) {
        showDialog(errorMsg);
    }

    @Override
    public void onGetDetailSuccess(UrineRoutineDetailEntity detailEntity) {
        // Stops polling first so no further requests go out. A tick that is already in flight can
        // still deliver a second result, which the following check ignores.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (this.detailEntity != null) {
            return;
        }
        this.detailEntity = detailEntity;
        // Passes this activity as the UrineSaveObserver, so the outcome comes back through
        // onSaveResult.
        UrineRoutineDetailLogic.getInstance().saveUpData(detailEntity,this);
    }

    @Override
    public void onGetDetailFail(int errorCode, String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    /**
     * Stops a second dialog from stacking when several failures arrive; either dialog button
     * clears it.
     */
    boolean isShowDialog = false;
    private UrineSetRecordIdViewModel viewModel;

    /**
     * Posts to the UI thread so any callback may call it; an empty message is replaced by the
     * default hint.
     */
    private void showDialog(String message) {

        if (isShowDialog)
            return;
        if (TextUtils.isEmpty(message))
            message = getString(R.string.urine_dialog_hint);

        isShowDialog = true;
        final String finalMessage = message;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogueUtil.showNewDialog(UrineRoutineUploadActivity.this, getResources().getString(R.string.urine_dialog_tiltle), finalMessage, getResources().getString(R.string.urine_dialog_cancel),
                        getResources().getString(R.string.urine_dialog_ok), new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                // This callback closes the page.
                                dialog.dismiss();
                                isShowDialog = false;
                                UrineRoutineUploadActivity.this.finish();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                // This callback retakes the photo; the new image restarts the
                                // chain via onActivityResult.
                                takePhoto();
                                isShowDialog = false;
                                dialog.dismiss();
                            }
                        });
            }
        });


    }

    // Polls for the analysis result every 2.5 seconds until it arrives
    void getUrineDetail() {
        // Cancels any earlier poller so a retake never leaves two timers running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The first request goes out 2.5 s after upload and then every 2.5 s. Ticks do not wait
        // for the previous request, so responses can overlap.
        disposable = Flowable.interval(2500, 2500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                UrineRoutineDetailLogic.getInstance().getDetails(APPCache.getInstance().getNDFUserToken(), recordId, ndfServerUrl, ndfAppKey);
            }
        });

    }

    private File tempFile;

    private void takePhoto() {
        // The target file is fixed before the permission request so its path exists when the
        // camera returns. If permission is denied, nothing happens and the page stays open.
        tempFile = new File(LoveHealthConstant.FILE_PATH, getPhotoFileName());
        PermissionUtils.getCameraPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                SystemFunctionsUtil.takePictures(UrineRoutineUploadActivity.this, tempFile, SELECT_PIC_BY_TACK_PHOTO);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });

    }
    /**
     * 使用当前系统时间作为上传图片的名称
     *
     * @return 图片文件名
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is a literal prefix, followed by the date and time to the second and
        // ".jpg".
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void onSaveResult(int result) {
        // Result 1 means saved. The detail page is opened for the most recent "URINE" record from
        // the local store, then this page closes.
        if (result==1){
            HealthDataRealmModel lastByType = TrendAndStaticLogic.getInstance().getLastByType("URINE");
            CLog.d(lastByType.toString());
            RoutineUrineTestDetailActivity.actionToRoutineUrineTestDetailActivity(this,lastByType);
            finish();
        } else {
            // Clearing the entity lets the detail from a retaken photo be accepted later; the
            // empty message shows the default hint.
            this.detailEntity = null;
            showDialog("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, or any other cancelled result, closes the page instead of returning
        // to the old image.
        if (resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
        switch (requestCode) {
            case SELECT_PIC_BY_TACK_PHOTO:
                // The retaken photo becomes the upload image, and init reruns bind, upload and
                // polling.
                imagePath = tempFile.getPath();
                init();
                break;
            default:
                break;
        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page but still passes the key to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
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
}
