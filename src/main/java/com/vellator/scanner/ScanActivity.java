/*
 * Runs a barcode/QR scanning screen on the device camera, and also decodes a code from an image
 * picked from the gallery. onCreate takes title, hint and type name from intent extras, then lets
 * an injected ScanParameter override them; that parameter also yields the ScannerVellatorViewModel
 * that receives decoded text. Each onResume builds a new CameraManager and opens the camera once
 * the preview surface exists, either at once or later from surfaceCreated. onPause stops the
 * decode handler and closes the camera, so hasSurface and handler carry state between these
 * callbacks. Camera results from CaptureActivityHandler and image results from QrCodeAsyncTask
 * both end in handleDecode.
 */
package com.vellator.scanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.camera.BeepManager;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.camera.InactivityTimer;
import com.google.zxing.decode.CaptureActivityHandler;
import com.google.zxing.view.ITouchCallBack;
import com.google.zxing.view.ViewfinderView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 扫描条形码的类。
 * 启动扫描界面
 *
 */
public class ScanActivity extends BaseActivity implements
        SurfaceHolder.Callback, View.OnClickListener,ITouchCallBack{
    /**
     * Passed as is to CaptureActivityHandler; nothing in this class assigns it, so it is null
     * there.
     */
    private Map<DecodeHintType, ?> decodeHints;
    /**
     * Drives the decode loop. It is null while paused, is created by initCamera or the permission
     * grant only when null, and is cleared by onPause after quitSynchronously.
     */
    private CaptureActivityHandler handler;
    private CameraManager cameraManager;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. initScanner uses it to choose between
     * opening the camera now and waiting for the callback, and it keeps surfaceCreated from
     * opening the camera twice.
     */
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private Context mContext;

    /**
     * Set on the first camera-open failure, so the permission request runs at most once; any later
     * failure shows the closing dialog instead.
     */
    private boolean hasRequest;

    private TextView btnLeft;
    private TextView titleCenter;

    private String drugCode;
    private String mTitle;
    private String mHint;

    /**
     * Request code for the gallery picker, matched again in onActivityResult.
     */
    private static final int SELECT_PIC_BY_PICK_PHOTO = 2222;

    private SurfaceView surfaceView;

    /**
     * Overlay shown in place of the camera preview while a picked image is decoded;
     * onActivityResult and QrCodeAsyncTask always toggle it opposite to surfaceView.
     */
    private View view;

    private String mTypeName;

    /**
     * Receives decoded text through analyzeQRcode. It is set only when mParameter is non-null, so
     * every use checks it for null.
     */
    private ScannerVellatorViewModel mScannerVellator;

    /**
     * Public so the ARouter injector can assign it; it stays null when the injector finds no
     * SerializationService.
     */
    public RTCModuleConfig.ScanParameter mParameter;

    /**
     * Set only from mParameter, so the manual input entry stays hidden when no parameter was
     * injected.
     */
    private boolean mShowInput;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// Must run before mParameter is read below, because injection is what assigns it.
		ARouter.getInstance().inject(this);
        // 保持Activity处于唤醒状态
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_scann);
        mContext = this;

        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mHint = intent.getStringExtra("hint");
        mTypeName = intent.getStringExtra("typeName");

		if (mParameter != null) {
			mTitle = mParameter.title;
			mHint = mParameter.hint;
			mTypeName = mParameter.typeName;
			mShowInput = mParameter.showInput;

			// A view model stored under this route path is used in preference to building a new
			// one from the parameter's fields.
			if(RTCModuleTool.isContainExtraParameter("/scanner/scan")){
				mScannerVellator = (ScannerVellatorViewModel) RTCModuleTool.popExtraParameter("/scanner/scan");
			}else{
				mScannerVellator = new ScannerVellatorViewModel.Builder()
						.setContext(this)
						.setAbility(mParameter.ability)
						.setCompanyCode(mParameter.companyCode)
						.setDeviceType(mParameter.deviceType)
						.setFrom(mParameter.from)
						.setPersonId(mParameter.personId)
						.build();
			}
		}

        // Starts false; surfaceCreated sets it once the preview surface exists.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        btnLeft = ((TextView) findViewById(R.id.btn_title_left));

        Button cancel = (Button) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        View code = findViewById(R.id.rl_input_code);
        code.setOnClickListener(this);
		code.setVisibility(mShowInput ? View.VISIBLE : View.GONE);


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width_pixels = dm.widthPixels;
        int height_pixels = dm.heightPixels;

        btnLeft.setOnClickListener(this);

        titleCenter = ((TextView) findViewById(R.id.text_title_center));
        titleCenter.setText(mTitle);
    }

    @Override
    protected void onResume() {
    	super.onResume();

        // Camera setup repeats on every resume because onPause closes the driver and drops the
        // handler.
        initScanner();
    }

	public void initScanner(){

		// mScannerVellator stays null when no "mParameter" was injected, so observer registration is
		// skipped.
		if(mScannerVellator != null){
			mScannerVellator.addObserver(this);
		}

		// A new CameraManager replaces the one closed in onPause, and the viewfinder is pointed at
		// the new instance.
		cameraManager = new CameraManager(this);
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		viewfinderView.setCameraManager(cameraManager);
		if(!TextUtils.isEmpty(mHint)){
			viewfinderView.setTitle(mHint);
		}

		viewfinderView.setTouchCallBack(this);
		// Cleared so that initCamera builds a handler bound to the new CameraManager.
		handler = null;
		resetStatusView();

		surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		view = findViewById(R.id.view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        }

        beepManager.updatePrefs();

        inactivityTimer.onResume();

        // Both stay null; nothing in this class gives them other values before they reach
        // CaptureActivityHandler.
        decodeFormats = null;
        characterSet = null;

        // 判断是否有网
        if(!UtilTool.isNetworkAvailable(this)){
            // With no network, confirming the dialog closes the whole screen.
            DialogueUtil.showInfoDialog(this, mTypeName + "扫描失败", getString(R.string.str_network_msg), "确定", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {

                }
            }, false);
        }
	}

    @Override
    protected void onPause() {
        // The handler is stopped before the driver is closed, so decoding no longer uses the
        // camera when it shuts.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // With no surface, the callback installed in initScanner is still registered; removing it
        // keeps a later surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

    	super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();

        super.onDestroy();
    }

    /**
     * Opens the camera on the surface and starts decoding. It returns early when the camera is
     * already open, so the resume path and surfaceCreated cannot open it twice.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);

            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats,
                        decodeHints, characterSet, cameraManager);
            }
        } catch (Exception e) {
            // 打开相机失败时按缺少相机权限处理
            requestCameraPermission(mContext, surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Only the first creation after surfaceDestroyed opens the camera.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

    /**
     * On the first call it asks for the camera permission and, if granted, repeats initCamera's
     * open-and-handler steps. On any later call, with hasRequest already set, it shows a dialog
     * whose confirm and cancel both finish the activity.
     */
    private void requestCameraPermission(final Context context,final SurfaceHolder surfaceHolder) {

        if (hasRequest) {
            DialogueUtil.showUpdateForceDialog(ScanActivity.this, getString(R.string.str_hint), getString(R.string.camera_hint, ArchitectureApplication.getAppName()), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    finish();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    finish();
                }
            }, false);
            return;
        }

        hasRequest = true;

        PermissionUtils.getCameraPermission(ScanActivity.this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionsList, boolean isDeniedNever) {

                try {
                    // After grant the driver is opened and the decode handler is created.
                    cameraManager.openDriver(surfaceHolder);
                    if (handler == null) {
                        handler = new CaptureActivityHandler(ScanActivity.this, decodeFormats,
                                decodeHints, characterSet, cameraManager);
                    }
                } catch (IOException e) {
                    // A failed open after the grant is only logged, so the screen stays without a
                    // preview.
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean isDeniedNever) {
                // On denial only a toast appears; the activity stays open with no camera.
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next resume wait for surfaceCreated again.
        hasSurface = false;
    }

    /**
     * Called for camera results, which come with a bitmap, and for gallery results from
     * QrCodeAsyncTask, where barcode is null and scaleFactor is 0. The inactivity timer and the
     * beep run before the network check, whatever its outcome.
     */
    public void handleDecode(final Result rawResult, Bitmap barcode,
                             float scaleFactor) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();

        //判断是否有网
        if(UtilTool.isNetworkAvailable(this)){
            viewfinderView.drawResultBitmap(barcode);
            // mScannerVellator stays null when no "mParameter" was injected, as in initScanner, so
            // there is then no one to hand the code to.
            if(rawResult != null && mScannerVellator != null){
                mScannerVellator.analyzeQRcode(rawResult.getText());
            }
        }else{
            // Offline, this dialog only dismisses itself; unlike the one in initScanner, it keeps
            // the screen open.
            DialogueUtil.showInfoDialog(this, mTypeName + "扫描失败", getString(R.string.str_network_msg), "确定", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {

                }
            }, false);
        }
    }

    /**
     * Makes the viewfinder overlay visible; called on each resume and on each delayed preview
     * restart.
     */
    private void resetStatusView() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public CaptureActivityHandler getHandler() {
        return handler;
    }

    public void setHandler(CaptureActivityHandler handler) {
        this.handler = handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void setViewfinderView(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    public boolean isHasSurface() {
        return hasSurface;
    }

    public void setHasSurface(boolean hasSurface) {
        this.hasSurface = hasSurface;
    }

    /**
     * 延时再开启扫描线程
     * @param delayMS
     */
    public void restartPreviewAfterDelay(long delayMS) {
        // Without a handler, meaning the camera is not open, only the viewfinder is reset;
        // otherwise the handler receives restart_preview after delayMS milliseconds.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        resetStatusView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up turns the torch on and volume down turns it off; both return true, so the keys
        // no longer change the volume here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            	finish();
                break;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // Handle these events so they don't launch the Camera app
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
            	cameraManager.setTorch(true);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            	cameraManager.setTorch(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
    	int id = view.getId();
    	if (id == R.id.btn_title_left) {//返回
    		finish();
    	} else if (id == R.id.cancel) {//相册
			pickPhoto();
		}else if(id == R.id.rl_input_code){
			// Hands the same parameter on to the manual code entry route.
			RTCModuleTool.launchNormal(this, "/scanner/input_code", mParameter);
		}
    }

    /**
     * The picker opens only after the media-read permission is granted; its result comes back to
     * onActivityResult under SELECT_PIC_BY_PICK_PHOTO.
     */
    private void pickPhoto(){
        PermissionUtils.getReadMediaImages(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionsList, boolean isDeniedNever) {
                SystemFunctionsUtil.pickPicture(ScanActivity.this, SELECT_PIC_BY_PICK_PHOTO);
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean isDeniedNever) {
                ToastUtil.showToast("授权失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == SELECT_PIC_BY_PICK_PHOTO){
            // The preview is hidden before any check and is restored when the picker returns no
            // data.
            surfaceView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

            if(data == null){
                surfaceView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                return;
            }
            // The wait dialog is dismissed by QrCodeAsyncTask when no code is found, and also by
            // ScanErrorActivity when it opens.
            DialogueUtil.showDownWaitDialog(ScanActivity.this, "图片识别中");
            // The picked content URI is turned into a file path, which the background task
            // decodes.
            String path = getRealFilePath(ScanActivity.this, data.getData());
            new QrCodeAsyncTask(ScanActivity.this, path).execute(path);
        }
    }

    /**
     * Reads the DATA column for the URI. When the resolver returns no cursor, the URI's own path
     * is used instead.
     */
    private String getRealFilePath( final Context context, final Uri uri ) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if ( null == cursor ) {
            path = uri.getPath();
        }else {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    /**
     * 识别图片中的二维码
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, Result> {

        /**
         * Held weakly so a task that outlives the activity does not keep it alive; onPostExecute
         * skips all work once it has been collected.
         */
        private WeakReference<Activity> mWeakReference;

        private String path;

        public QrCodeAsyncTask(Activity activity, String path){
            mWeakReference = new WeakReference<Activity>(activity);
            this.path = path;
        }

        @Override
        protected Result doInBackground(String... strings) {
            // Decodes from the path given to the constructor; the strings passed to execute are
            // not read.
            return QRCodeDecoder.syncDecodeQRCode(path);
        }

        @Override
        protected void onPostExecute(final Result result) {
            super.onPostExecute(result);

            // The cast relies on the constructor being given a ScanActivity, as in the only
            // construction shown.
            final ScanActivity activity = (ScanActivity) mWeakReference.get();
            if(activity != null){
                if(result != null){

                    // A found code follows the same path as a camera result.
                    activity.handleDecode(result, null, 0);
                } else{
                    DialogueUtil.dismissWaitDialog();
                    // Only the dialog's cancel callback brings the camera preview back; confirm
                    // just closes the dialog.
                    DialogueUtil.showOKDialog(mWeakReference.get(), "提示", "未发现二维码，点击继续扫码", "确定", new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            activity.surfaceView.setVisibility(View.VISIBLE);
                            activity.view.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

	@Override
	public String getBaiduCountPageName() {
		return "扫描页面";
	}

	/**
	 * Gestures on the viewfinder arrive here through ITouchCallBack, registered in initScanner,
	 * and are passed to the camera as a zoom value.
	 */
	@Override
	public void zoom(double zoomValue) {
		cameraManager.setZoom(zoomValue);
	}

	@Override
	public void focus() {
		
	}
}
