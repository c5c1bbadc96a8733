/*
 * Hosts a web page in a WebView and connects it to native title-bar, bottom-button, sharing and
 * file-upload UI. onCreate reads intent extras, binds the views, registers the JavaScript bridges
 * and a broadcast receiver, and then loads the URL. The page reports back-navigation mode, share
 * data and its current URL through the bridge objects, which write into shared fields. loadScript
 * pulls those values from DOM elements after each title or load-finished callback. The
 * WebChromeClient is set again on every onResume and handles progress, titles, upload choosers,
 * fullscreen video and permission prompts. back() then acts on whichever back mode the page last
 * set.
 */
package com.sydevex.browser.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.common.webview.BrowserStateLogic;
import com.sydevex.baseframework.common.webview.NavRightBtnEntity;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.common.webview.WebViewObserver;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.browser.common.FullVideoListener;
import com.sydevex.browser.common.WebImgClick;
import com.sydevex.browser.common.WebviewReceiver;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the URL, title, share settings and button policy through the abstract methods.
 * WebViewObserver callbacks (onGoHome, onH5loadFinish, onShare) arrive alongside view clicks
 * routed through onClick.
 */
public abstract class BFWBaseWebActivity extends BaseActivity implements View.OnClickListener, WebViewObserver {
    /**
     * When true, initView returns before showing any native bottom button, and loadScript asks the
     * page which toolbar to show. It must already be true when initView runs inside onCreate to
     * affect the initial layout.
     */
    public boolean enableBottomBtnByH5;
    protected WebView mWebView;
    private LinearLayout mAfterLoadingLayout;
    public ProgressBar pbLoading;
    public RelativeLayout rl_title;
    public TextView btnRight;
    public ImageView ivBtnRight;
    public NavRightBtnEntity navRightBtnEntity;
    protected Context context;
    protected Intent intent;
    protected String mUrl;
    public String mTitle;
    protected String mServiceId;
    protected Button btnAnalysis; // 分析
    protected Button btnConsult; // 咨询
    protected Button btnConsultTop;
    private View llConsult;  // 咨询/分析按钮容器
    protected boolean isVellatorMallHome; // 是否是壹云之家首页
    /**
     * Counts onResume calls. From the second resume on, the page's refreshPage() is called, so the
     * first resume right after onCreate does not refresh a page that is still loading.
     */
    protected int count = 0;
    protected boolean loadingFinished = true;
    protected boolean redirect = false;
    protected String mShareFlag; // 发送请求标识 0=不显示,1=显示分享
    public String mShareUrl; // 分享连接
    public String mShareName; // 分享名称
    public String mShareDesc; // 分享说明
    public String mImgUrl; // 分享图片地址
    public String mCurrentUrl; // 则返回当前的页面 url，可不获取
    public String mContent; // 分享内容文字
    public String mContentCircle; // 分享内容文字(圈子)
    private TextView btnBack; // 返回
    private TextView btnClose; // 关闭
    protected boolean isFromPushFlag;
    /**
     * Written by the page through common.setBackTo and reset to "0" by loadScript before each
     * read. Any value outside the listed ones falls through to finish in back().
     */
    private String backToFlag = "0";  // 0=默认退出,1=跳转到某个指定的url,2=显示对话框后重新加载,3=直接finish,4=显示对话框退出,5=显示对话框后退
    private String backTipsStr = ""; // 如果跳转到对话框，则弹对话框提示文字内容
    public TextView tvTitle;
    protected boolean mIsShowBottomButton = false;
    protected String mShowBottomButtonText; //底部按钮文字
    protected int mConsultType;
    protected boolean mIsShowPersonalAnalysis = false;

    /**
     * Acts both as the "vellator" JavaScript interface and as the broadcast receiver. onResume and
     * onPause dereference it without a check, so setUpWebView must have run first.
     */
    public WebviewReceiver mWebViewReceiver;
    /**
     * The two request codes are passed when the camera or the picker is launched and are matched
     * again in onActivityResult to tell the results apart.
     */
    private final int SELECT_PIC_BY_TACK_PHOTO = 1111;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2222;
    /**
     * Pending upload callbacks from the WebView. The single-URI form comes from openFileChooser,
     * the array form from onShowFileChooser. setCallBack answers and clears whichever is pending,
     * preferring the array form.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Camera output file. It is created in takePhoto and read back in onActivityResult to check
     * that a photo was actually written.
     */
    private File tempFile;
    /**
     * Set only when a picker item is chosen, so the picker's dismiss listener can tell a selection
     * apart from the user backing out.
     */
    private boolean mIsSelecting;
    /**
     * When set, fullscreen video is handed to this listener instead of being placed in mFrame.
     */
    private FullVideoListener fullVideoListener;
    private FrameLayout mFrame;
    private WebChromeClient.CustomViewCallback mCallback;
    /**
     * Non-null while fullscreen video is showing; onHideCustomView uses it to ignore a hide when
     * nothing is shown.
     */
    private View mVideoView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects routed fields before the extras and views are read.
        ARouter.getInstance().inject(this);
        // The window feature must be requested before setContentView adds any content, so it comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        int layoutResID = getActivityLayout();
        setContentView(layoutResID);
        this.context = this;
        this.intent = getIntent();
        // Order matters here: extras feed the URL and flags, the views must exist before the title
        // and buttons are configured, and the JavaScript bridges must be registered before loadUrl
        // so the first page can already call them.
        getExtras();
        initView();
        initTitle();
        afterInitView();
        setUpWebView();
        loadUrl();
    }

    /**
     * Caps the centre title at 275dp. showCloseBtn later narrows it to 180dp to make room for the
     * back and close buttons.
     */
    protected void afterInitView() {
        if (tvTitle != null) {
            tvTitle.setMaxWidth(DensityUtil.dip2px(this, 275));
        }
    }

    /**
     * Called with a JSON description of the right title button and switched to the UI thread
     * because views are touched. An image URL takes priority over a label, so a non-empty
     * navImageUrl shows ivBtnRight even when navLabel is also set. Unparseable JSON or an entity
     * with neither field hides both controls.
     */
    public void setNavRightBtn(String action, final String data) {
        runOnUiThread(() -> {
            navRightBtnEntity = JsonUtil.parse(data, NavRightBtnEntity.class);
            if (navRightBtnEntity != null) {
                if (!TextUtils.isEmpty(navRightBtnEntity.getNavImageUrl())) {
                    btnRight.setVisibility(View.GONE);
                    ivBtnRight.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadCommonImage(this,navRightBtnEntity.getNavImageUrl(),ivBtnRight);
                } else if (!TextUtils.isEmpty(navRightBtnEntity.getNavLabel())) {
                    btnRight.setVisibility(View.VISIBLE);
                    ivBtnRight.setVisibility(View.GONE);
                    btnRight.setText(navRightBtnEntity.getNavLabel());
                } else {
                    btnRight.setVisibility(View.GONE);
                    ivBtnRight.setVisibility(View.GONE);
                }
            } else {
                btnRight.setVisibility(View.GONE);
                ivBtnRight.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Missing extras leave strings null, booleans false and consultType 0. Subclasses overriding
     * this should call super or set these fields themselves.
     */
    protected void getExtras() {
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        isFromPushFlag = intent.getBooleanExtra("isFromPush", false);
        mIsShowBottomButton = intent.getBooleanExtra("showBottomBtn", false);
        mConsultType = intent.getIntExtra("consultType", 0);
        mShowBottomButtonText = intent.getStringExtra("consultText");
        mIsShowPersonalAnalysis = intent.getBooleanExtra("showAnalysis", false);
        mShareName = intent.getStringExtra("shareName");
        mImgUrl = intent.getStringExtra("imgUrl");
        mShareDesc = intent.getStringExtra("shareDesc");
        mCurrentUrl = intent.getStringExtra("currentUrl");
        mContent = intent.getStringExtra("content");
        mContentCircle = intent.getStringExtra("contentCircle");
        mShareFlag = intent.getStringExtra("shareFlag");
        mServiceId = intent.getStringExtra("serviceId");
    }

    /**
     * Overridable layout. It must contain webview, pb_loading and after_loding_hint_layout,
     * because those are used without null checks.
     */
    protected int getActivityLayout() {
        return R.layout.bfw_activity_base_webview;
    }

    /**
     * mFrame, rl_title, mWebView and pbLoading are looked up first so they exist even when the
     * bottom buttons are missing.
     */
    protected void initView() {
        mFrame = findViewById(R.id.fl_video);
        rl_title = findViewById(R.id.rl_title);
        mWebView = findViewById(R.id.webview);
        pbLoading = findViewById(R.id.pb_loading);

        mAfterLoadingLayout = findViewById(R.id.after_loding_hint_layout);
        mAfterLoadingLayout.setOnClickListener(this);

        llConsult = findViewById(R.id.ll);
        btnAnalysis = findViewById(R.id.btn_analysis);
        btnConsult = findViewById(R.id.btn_consult);
        btnConsultTop = findViewById(R.id.btn_consult_top);

        // If any of the three buttons is missing from the layout, none of them gets a click
        // listener and the bottom area is left as inflated.
        if (btnAnalysis == null || btnConsult == null || btnConsultTop == null) {
            return;
        }
        btnConsult.setOnClickListener(this);
        btnAnalysis.setOnClickListener(this);
        btnConsultTop.setOnClickListener(this);

        btnConsultTop.setVisibility(View.GONE);
        btnConsult.setVisibility(View.GONE);
        btnAnalysis.setVisibility(View.GONE);

        // The three checks combine like this. With consult on and analysis off, the first block
        // shows the bottom consult button and the third block hides it again in favour of
        // btnConsultTop. With both on, the two bottom buttons show. With only analysis on, only
        // btnAnalysis shows. When enableBottomBtnByH5 is set, all of them stay hidden and
        // setBottomToolbar decides later.
        if (showBottomButton() && showPersonalityConsult()) {
            if (enableBottomBtnByH5)
                return;
            llConsult.setVisibility(View.VISIBLE);
            btnConsult.setText(getCustomButtonTitle());
            btnConsult.setVisibility(View.VISIBLE);
        }

        if (showBottomButton() && showPersonalityAnalysis()) {
            if (enableBottomBtnByH5)
                return;
            llConsult.setVisibility(View.VISIBLE);
            btnAnalysis.setVisibility(View.VISIBLE);
        }

        if (showBottomButton() && showPersonalityConsult() && !showPersonalityAnalysis()) {
            if (enableBottomBtnByH5)
                return;
            llConsult.setVisibility(View.VISIBLE);
            btnConsult.setVisibility(View.GONE);
            btnAnalysis.setVisibility(View.GONE);
            btnConsultTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every title view is null-checked because layouts returned by getActivityLayout may omit any
     * of them.
     */
    protected void initTitle() {
        TextView btnLeft = findViewById(R.id.btn_title_left);
        btnRight = findViewById(R.id.btn_title_right);
        btnBack = findViewById(R.id.btn_title_back);
        btnClose = findViewById(R.id.btn_title_close);
        tvTitle = findViewById(R.id.text_title_center);
        ivBtnRight = findViewById(R.id.iv_btn_right);

        if (btnRight != null) {
            btnRight.setOnClickListener(this);
        }
        if (ivBtnRight != null) {
            ivBtnRight.setOnClickListener(this);
        }
        if(btnLeft!=null){
            btnLeft.setOnClickListener(this);
        }
        if (null != btnBack) {
            btnBack.setOnClickListener(this);
        }
        if (null != btnClose) {
            btnClose.setOnClickListener(this);
        }
        // A fixed title from getTheTitle is used only when the page's own title is not wanted;
        // otherwise onReceivedTitle or common.setTitle fill it in.
        if (!getTheTitleFromHtml()) {
            if (tvTitle != null)
                tvTitle.setText(getTheTitle());
        }
        // 是否显示分享
        if (showShareBtn()) {
            // The share button reuses btnRight with a share background. setNavRightBtn can later
            // repurpose the same view.
            if (btnRight != null) {
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setBackgroundResource(R.drawable.share_normal);
            }
        }
    }

    @JavascriptInterface
    protected void setUpWebView() {
        // Registers four JavaScript objects under the names "vellator", "common", "share" and
        // "imagelistener"; page scripts reach them as window.<name>. The receiver also gets
        // broadcasts for the registered action until onDestroy unregisters it.
        WebHelper.initWebSettings(mWebView);
        mWebViewReceiver = new WebviewReceiver(this, mWebView);
        mWebView.addJavascriptInterface(mWebViewReceiver, "vellator");
        mWebView.addJavascriptInterface(new WebViewCommon(), "common");
        mWebView.addJavascriptInterface(new WebViewShare(), "share");
        mWebView.addJavascriptInterface(new WebImgClick(this, getTheUrl()), "imagelistener");
        IntentFilter mIntentFilter = new IntentFilter();//自定义广播，接收h5支付的结果
        mIntentFilter.addAction("com.vellator.enthealth.WXPAY");
        registerReceiver(mWebViewReceiver, mIntentFilter);
    }

    /**
     * Waits 1000 ms before injecting the image script, giving the page time to build its img
     * elements.
     */
    protected void delayImageListener(final WebView view) {
        view.postDelayed(new Runnable() {
            public void run() {
                addImageClickListener(view);
            }
        }, 1000);
    }

    private void addImageClickListener(WebView view) {
        // Injected script reports each img src together with the page URL to
        // imagelistener.readImageUrl, then makes a click on any image call openImage with that
        // image's src.
        view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++) " + "{"
                + "window.imagelistener.readImageUrl(objs[i].src,window.location.href);  " + "objs[i].onclick=function()  " + "{  "
                + "window.imagelistener.openImage(this.src);  " + "}" + " }"
                + "})()");
    }

    /**
     * Runs on every onResume and replaces the previous client. It hides the progress bar first;
     * onProgressChanged shows it again while loading.
     */
    protected void setWebChromeClient() {
        pbLoading.setVisibility(View.GONE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // onDialogListener denies the camera/microphone request. onDialogCancelListener
                // asks for camera and record-audio runtime permissions, then grants every resource
                // the page requested only if onGranted fires.
                DialogueUtil.showNewDialog(BFWBaseWebActivity.this, getString(R.string.str_hint), request.getOrigin() + "申请使用你的摄像头或麦克风。", "拒绝", "允许", new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        request.deny();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        PermissionUtils.getCameraAndRecordAudioPermission(context, new PermissionListener() {
                            @Override
                            public void onGranted(List<String> permissionName, boolean isAllGranted) {
                                request.grant(request.getResources());
                            }

                            @Override
                            public void onDenied(List<String> permissionName, boolean isAllDenied) {
                                request.deny();
                            }
                        });
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // updateProgress posts to the main thread, so this callback's thread does not
                // matter.
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Shows either the subclass title (only if non-empty) or the page's title. It then
                // refreshes bridge values through loadScript and lets the subclass adjust the
                // right button.
                if (!getTheTitleFromHtml()) {
                    if (tvTitle != null && !TextUtils.isEmpty(getTheTitle())) {
                        tvTitle.setText(getTheTitle());
                    }
                } else {
                    if (tvTitle != null) {
                        tvTitle.setText(title);
                    }
                }
                loadScript();
                rightBtnControl();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Older upload entry point with a single-URI callback; the same chooser serves
                // both entry points.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the callback will be answered, which
                // setCallBack does on choice, cancel or permission denial.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The callback is kept so onHideCustomView and onBackPressed can end fullscreen.
                mCallback = callback;
                mVideoView = view;
                if (fullVideoListener != null) {
                    fullVideoListener.showFullVideo(mVideoView);
                } else {
                    // Without a listener, the web view and title bar are hidden and the video view
                    // is placed in mFrame on a black background.
                    mWebView.setVisibility(View.GONE);
                    rl_title.setVisibility(View.GONE);
                    mFrame.setVisibility(View.VISIBLE);
                    mFrame.setBackgroundColor(Color.BLACK);
                    mFrame.addView(mVideoView);
                    mFrame.bringToFront();
                }
                // Forcing landscape also triggers the fullscreen window flags in
                // onConfigurationChanged. onBackPressed treats landscape as "video is fullscreen".
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Ignores a hide when no custom view is showing, so the restore steps below do not
                // run twice.
                if (mVideoView == null) return;
                if (mCallback != null) {
                    mCallback.onCustomViewHidden();
                }
                if (fullVideoListener != null) {
                    fullVideoListener.hideFullVideo();
                } else {
                    mVideoView = null;
                    mWebView.setVisibility(View.VISIBLE);
                    rl_title.setVisibility(View.VISIBLE);
                    mFrame.removeAllViews();
                    mFrame.setVisibility(View.GONE);
                }
                // Returning to portrait clears the fullscreen window flag through
                // onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The second argument of invoke grants or refuses location and the third, always
                // false here, means the answer is not remembered. The page is asked again next
                // time.
                DialogueUtil.showNewDialog(BFWBaseWebActivity.this, getString(R.string.str_hint), origin + "申请获取你的位置权限。", "拒绝", "允许", new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        callback.invoke(origin, false, false);
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        PermissionUtils.getLocationPermission(BFWBaseWebActivity.this, new PermissionListener() {
                            @Override
                            public void onGranted(List<String> permissionName, boolean isAllGranted) {
                                callback.invoke(origin, true, false);
                            }

                            @Override
                            public void onDenied(List<String> permissionName, boolean isAllDenied) {
                                callback.invoke(origin, false, false);
                            }
                        });
                    }
                });
            }
        });
    }

    public void setFullVideoListener(FullVideoListener fullVideoListener) {
        this.fullVideoListener = fullVideoListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN; portrait does the reverse. Other
        // orientations leave the flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted literal keeps IMG as plain text in the pattern. The name is "IMG_" followed
        // by date and time digits to the second, plus ".jpg".
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    private void openImageChooserActivity() {
        // Resets the flag so a selection from an earlier picker does not suppress cancellation for
        // this one.
        mIsSelecting = false;
        final ListViewPicker picker = new ListViewPicker(new String[]{"拍照", "从图库选取"}, this);
        // Dismissing by touching outside, or any dismiss without a selection, answers the page
        // with null so its pending upload callback is released.
        picker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //如果不是点的选择则取消操作
                if (!mIsSelecting) {
                    picker.dismiss();
                    setCallBack(null);
                }
            }
        });
        picker.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
                setCallBack(null);
            }
        });
        // Position 0 launches the camera and every other position the gallery. mIsSelecting is set
        // before dismiss so the dismiss listener leaves the callback pending for onActivityResult.
        picker.setOnSelectListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIsSelecting = true;
                if (position == 0) {
                    takePhoto();
                } else {
                    pickPhoto();
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    private void takePhoto() {
        // The file is named before permission is asked, so onActivityResult can check the same
        // path after the camera returns.
        tempFile = new File(LoveHealthConstant.FILE_PATH, getPhotoFileName());
        //跳转到调用系统相机
        PermissionUtils.getCameraPermission(BFWBaseWebActivity.this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionName, boolean isAllGranted) {
                SystemFunctionsUtil.takePictures(BFWBaseWebActivity.this, tempFile, SELECT_PIC_BY_TACK_PHOTO);
            }

            @Override
            public void onDenied(List<String> permissionName, boolean isAllDenied) {
                // A refused camera permission cancels the upload instead of leaving the page
                // waiting.
                setCallBack(null);
            }
        });
    }

    private void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();
        // Asks the picker route for a single image, matching getUploadMessage, which returns only
        // the first item.
        parameter.size = 1;
        RTCModuleTool.launchNormal(BFWBaseWebActivity.this, "/runtimeconfig/base_img_select", parameter, SELECT_PIC_BY_PICK_PHOTO, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving with no pending upload callback are ignored.
        if (uploadMessage == null && uploadMessageAboveL == null) return;
        Uri readpath = null;
        //系统相册
        if (requestCode == SELECT_PIC_BY_PICK_PHOTO && data != null) {
            readpath = getUploadMessage(data);
        }
        //拍照
        if (requestCode == SELECT_PIC_BY_TACK_PHOTO && BitmapFactory.decodeFile(tempFile.getPath()) != null) {
            if (Build.VERSION.SDK_INT < 24) {
                readpath = Uri.fromFile(tempFile);
            } else {
                readpath = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
            }
        }
        setCallBack(readpath);
    }

    /**
     * Reads the "items" list from the picker result and converts each path to a file URI. Only the
     * first is returned; an absent or empty list gives null.
     */
    private Uri getUploadMessage(Intent data) {
        String filePath = null;
        Uri[] uri = null;
        ArrayList<PictureReportImageItem> imageUris = (ArrayList<PictureReportImageItem>) data.getExtras().getSerializable("items");
        if (imageUris != null && imageUris.size() > 0) {
            uri = new Uri[imageUris.size()];
            for (int i = 0; i < imageUris.size(); i++) {
                filePath = imageUris.get(i).getPath();
                uri[i] = Uri.fromFile(new File(filePath));
            }
        }
        return uri != null ? uri[0] : null;
    }

    /**
     * The WebView expects each chooser callback to be answered once, so the callback is nulled
     * after use. A null uri reaches the array callback as null, meaning nothing was chosen.
     */
    private void setCallBack(Uri uri) {
        mIsSelecting = false;
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }
    }

    /**
     * Used by loadUrl for the main request and by the image click bridge.
     */
    public abstract String getTheUrl();

    public abstract String getTheTitle();

    public abstract String getTheImgUrl();

    public abstract String getShareTitle();

    public abstract ShareVellaTor.ShareType getShareType();

    public abstract boolean showShareBtn();

    /**
     * Called after every received title, once loadScript has been queued.
     */
    public abstract void rightBtnControl();

    /**
     * Each javascript: URL copies one DOM value into a native field through the bridges, using the
     * element ids the page is expected to provide.
     */
    protected void loadScript() {
        if (mWebView == null)
            return;
        // Posted to the web view's queue, so the scripts run after the current callback returns;
        // onDestroy removes it if still pending.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:window.common.setCurrentUrl(document.location.href)");
                mWebView.loadUrl("javascript:window.common.setTitle(document.title)");

                // If the page has no backTo element, reading .value throws in the page's
                // JavaScript and setBackTo is never called. The reset here makes such pages fall
                // back to the default back behaviour instead of keeping the previous page's mode.
                backToFlag = "0"; // 每一次加载这的时候都重置为初始值
                mWebView.loadUrl("javascript:window.common.setBackTo(document.getElementById('backTo').value)");
                mWebView.loadUrl("javascript:window.common.setBackTips(document.getElementById('backTips').value)");

                mWebView.loadUrl("javascript:window.share.setShareName(document.getElementById('sharename').value)");
                mWebView.loadUrl("javascript:window.share.setShareDesc(document.getElementById('sharedesc').value)");
                mWebView.loadUrl("javascript:window.share.setContentCircle(document.getElementById('shareremark').value)");// 分享的内容

                mWebView.loadUrl("javascript:window.share.setContentCircle(document.getElementById('shareremark').value)");  // 分享 位置

                mWebView.loadUrl("javascript:window.share.setImgUrl(document.getElementById('shareimage').value)");
                mWebView.loadUrl("javascript:window.share.setShare(document.getElementById('share').value)");
                mWebView.loadUrl("javascript:window.share.setShareUrl(document.getElementById('shareurl').value)");
                mWebView.loadUrl("javascript:window.share.setCurrentUrl(document.location.href)");
            }
        });

        if (!enableBottomBtnByH5)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // evaluateJavascript returns the result JSON-encoded, so a string arrives wrapped
                // in quotes and a missing value as "null"; setBottomToolbar strips and checks for
                // both.
                mWebView.evaluateJavascript("javascript:document.getElementById('native_toolbarSetting').value", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String nativeToolbarSetting) {
                        CLog.e(nativeToolbarSetting + "");
                        setBottomToolbar(nativeToolbarSetting);
                    }
                });
            }
        });

    }
    /**
     * Reachable from the page as a bridge method and from loadScript, so it hops to the UI thread.
     * Example: "\"X,Y\"" becomes X,Y, splits into X and Y, and shows X on btnAnalysis and Y on
     * btnConsult. With limit -1, "X," keeps an empty second label. A single label matching neither
     * resource leaves the container visible and the buttons as they were.
     */
    @JavascriptInterface
    public void setBottomToolbar(final String nativeToolbarSetting){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CLog.e(nativeToolbarSetting + "");
                String toolbar = nativeToolbarSetting.replace("\"", "");

                if (TextUtils.isEmpty(toolbar)||toolbar.equals("null")) {
                    llConsult.setVisibility(View.GONE);
                    return;
                }
                llConsult.setVisibility(View.VISIBLE);
                if (toolbar.contains(",")) {
                    String[] split = toolbar.split(",", -1);
                    btnAnalysis.setVisibility(View.VISIBLE);
                    btnConsult.setVisibility(View.VISIBLE);
                    btnAnalysis.setText(split[0]);
                    btnConsult.setText(split[1]);
                } else {
                    if (toolbar.trim().equals(getString(R.string.personality_customination))) {
                        btnAnalysis.setVisibility(View.VISIBLE);
                        btnConsult.setVisibility(View.GONE);
                        btnAnalysis.setText(toolbar);
                    } else if (toolbar.trim().equals(getString(R.string.ask_now))) {
                        btnAnalysis.setVisibility(View.GONE);
                        btnConsult.setVisibility(View.VISIBLE);
                        btnConsult.setText(toolbar);
                    }
                }

            }
        });

    }


    //添加头部
    Map<String, String> addHeaders() {
        // These headers go only with the main request made by loadUrl; DeviceFingerprint carries
        // the cached user token.
        Map<String, String> headers = new HashMap<>();
        headers.put("DeviceType", "1");
        headers.put("DeviceFingerprint", ArchitectureApplication.mUserCache.getToken());
        return headers;
    }

    /**
     * Posts the value to the main thread so progress can be reported from any thread. At 100 the
     * bar is hidden, any other value shows it.
     */
    protected void updateProgress(final int progress) {
        Flowable.just(progress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Exception {
                        pbLoading.setProgress(value);
                        if (value != 100) {
                            pbLoading.setVisibility(View.VISIBLE);
                        } else {
                            pbLoading.setVisibility(View.GONE);
                        }
                    }
                });
    }

    protected void loadUrl() {
        // When offline, the hint layout is shown instead of the page. Clicking it calls loadUrl
        // again through onClick.
        if (UtilTool.isNetworkAvailable(this)) {
            mAfterLoadingLayout.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(getTheUrl(), addHeaders());
        } else {
            mAfterLoadingLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 监听H5当前的状态
        BrowserStateLogic logic = mWebViewReceiver.getBrowserStateLogicInstace();
        // Reports state 2 to the page on entry and state 3 in onPause, under the method identifier
        // the receiver's logic keeps.
        logic.onFireBrowserState(logic.getMethodIdentify(), 2, "进入浏览器");
        // Example: the first onResume sees count 0 and only increments it. Returning from another
        // screen sees 1 and calls the page's refreshPage().
        if (count > 0) {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:refreshPage()");
            }
        }
        count++;
        setWebChromeClient();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 监听H5当前的状态
        BrowserStateLogic logic = mWebViewReceiver.getBrowserStateLogicInstace();
        logic.onFireBrowserState(logic.getMethodIdentify(), 3, "离开浏览器");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call made in setUpWebView.
        if (mWebViewReceiver != null) {
            unregisterReceiver(mWebViewReceiver);
        }
        if (mWebView != null) {
            // Drops pending posts such as a queued loadScript or the delayed image listener before
            // destroying the view. Nulling mWebView makes later loadScript calls return early.
            if (mWebView.getHandler() != null) {
                mWebView.getHandler().removeCallbacksAndMessages(null);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.after_loding_hint_layout) {
            loadUrl();
        } else if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.btn_title_back) {
            back();
        } else if (id == R.id.btn_analysis) {
            analysisLeftClick();
        } else if (id == R.id.btn_consult) {
            consultRightClick();
        } else if (id == R.id.btn_consult_top) {
            consultRightClick();
        } else if (id == R.id.btn_title_close) {
            finish();
        } else if (id == R.id.iv_btn_right || id == R.id.btn_title_right) {
            // The right button acts only for an entity whose action is "openBrowser". "newBrowser"
            // opens the URL in a separate route, and any other type loads it in place.
            if (navRightBtnEntity != null && "openBrowser".equals(navRightBtnEntity.getAction())) {
                if ("newBrowser".equals(navRightBtnEntity.getType())) {//在新的页面打开
                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                    parameter.url = navRightBtnEntity.getWebUrl();
                    RTCModuleTool.launchNormal(this, "/web_view/simple_title_url", parameter);
                } else {//本页面打开
                    // A disposable entry hides the right controls and the bottom bar once used;
                    // otherwise the bottom bar is shown again.
                    if (navRightBtnEntity.isDisposable()) {
                        btnRight.setVisibility(View.INVISIBLE);
                        ivBtnRight.setVisibility(View.INVISIBLE);
                        llConsult.setVisibility(View.GONE);
                    } else {
                        llConsult.setVisibility(View.VISIBLE);
                    }
                    mWebView.loadUrl(navRightBtnEntity.getWebUrl());
                }
            }
        }
    }


    /**
     * Shown after navigating back within the page history. The title narrows to 180dp so it does
     * not overlap the extra buttons.
     */
    public void showCloseBtn() {
        btnClose.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        if (tvTitle != null) {
            int maxWidth = DensityUtil.dip2px(this, 180);
            tvTitle.setMaxWidth(maxWidth);
        }
    }

    public void hideCloseBtn() {
        btnClose.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
    }

    /**
     * 点击按钮要执行的动作
     */
    protected void analysisLeftClick() {
    }

    protected void consultRightClick() {
    }

    /**
     * Acts on backToFlag. "0" steps back in history or finishes when there is none. "1" reloads
     * the start URL and sets "3" so a further back finishes, unless a later loadScript replaces
     * the flag. "2", "4" and "5" confirm first, then reload, finish or go back respectively. "3"
     * and any unknown value finish.
     */
    private void back() {
        if ("0".equals(backToFlag)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }
        } else if ("1".equals(backToFlag)) {
            loadUrl();
            backToFlag = "3";
        } else if ("2".equals(backToFlag)) {
            DialogueUtil.showExitDialog(context, mTitle, backTipsStr, getString(R.string.str_cancel), getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            loadUrl();
                            backToFlag = "3";
                        }
                    });
        } else if ("3".equals(backToFlag)) {
            finish();
        } else if ("4".equals(backToFlag)) {
            DialogueUtil.showExitDialog(context, mTitle, backTipsStr, getString(R.string.str_cancel), getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
        } else if ("5".equals(backToFlag)) {
            DialogueUtil.showExitDialog(context, mTitle, backTipsStr, getString(R.string.str_cancel), getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            mWebView.goBack();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Landscape is only requested while video is fullscreen, so back ends the video instead of
        // navigating.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mCallback.onCustomViewHidden();
            return;
        }
        back();
    }

    @Override
    public void onGoHome(boolean isVellatorMallHome) {
        this.isVellatorMallHome = isVellatorMallHome;
    }

    /**
     * Called once the page reports it has loaded; this repeats the DOM reads done on title
     * arrival.
     */
    @Override
    public void onH5loadFinish() {
        loadScript();
    }

    @Override
    public void onGoHomeActivity(boolean isVellatorMallHome) {
        this.isVellatorMallHome = isVellatorMallHome;
    }

    public abstract boolean showPersonalityAnalysis();

    public abstract boolean showPersonalityConsult();

    public abstract boolean showBottomButton();

    public abstract String getCustomButtonTitle();

    /**
     * When true, the page's document title replaces getTheTitle in the title bar.
     */
    public abstract boolean getTheTitleFromHtml();

    // 获取当前页面的serviceID
    public abstract String getServiceID();

    @Override
    public void onShare(String shareFlag) {
    }

    /**
     * Bridge exposed as "common". Its methods are called on a WebView thread rather than the UI
     * thread, so anything touching views is posted to the main thread.
     */
    private class WebViewCommon {
        @JavascriptInterface
        public void setCurrentUrl(String url) {
            mCurrentUrl = url;
        }

        @JavascriptInterface
        public void scanner() {
            // Starts a scanner using the sign-in ability and the given title text.
            new ScannerVellatorViewModel.Builder().setContext(BFWBaseWebActivity.this).setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT)
                    .setTitle("扫描").build().scanner();
        }

        @JavascriptInterface
        public void setBackTo(String backTo) {
            backToFlag = backTo;
        }

        @JavascriptInterface
        public void setBackTips(String backTips) {
            backTipsStr = backTips;
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // Ignored unless the subclass takes its title from the page, so a fixed title is never
            // overwritten.
            if (getTheTitleFromHtml()) {
                mTitle = title;
                setUpTitle(mTitle);
            }
        }

        void setUpTitle(final String title) {
            // Wraps the title in an Observable observed on the main thread, because this call
            // comes from the bridge thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    e.onNext(title);
                    e.onComplete();
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())// 表示下面的回调发生在主线程
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String value) {
                            tvTitle.setText(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Bridge exposed as "share". Each setter stores one page-provided value used for sharing.
     */
    private class WebViewShare {
        @JavascriptInterface
        public void setShareName(String shareName) {
            mShareName = shareName;
        }

        @JavascriptInterface
        public void setShareDesc(String shareDesc) {
            mShareDesc = shareDesc;
        }

        @JavascriptInterface
        public void setContent(String content) {  // 需要分享的内容
            mContent = content;
        }

        @JavascriptInterface
        public void setContentCircle(String location) {  // 分享位置
            mContentCircle = location;
        }

        @JavascriptInterface
        public void setShare(String shareFlag) {
            mShareFlag = shareFlag;
            // When the subclass always shows the share button, the flag is only stored and the
            // button is left alone.
            if (showShareBtn()){
                return;
            }
            showShareButton();
        }

        //设置是否显示分享按钮
        void showShareButton() {
            // Runs on the main thread. An empty flag or "0" makes btnRight INVISIBLE, which keeps
            // its layout space; any other value shows it with its text cleared.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    e.onNext(mShareFlag);
                    e.onComplete();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    if (TextUtils.isEmpty(s) || "0".equals(s)) {
                        btnRight.setVisibility(View.INVISIBLE);
                    } else {
                        btnRight.setVisibility(View.VISIBLE);
                        btnRight.setText("");
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }

        @JavascriptInterface
        public void setCurrentUrl(String currentUrl) {
            // The same field is also written by common.setCurrentUrl; whichever call runs last
            // wins.
            mCurrentUrl = currentUrl;
        }

        @JavascriptInterface
        public void setShareUrl(String shareUrl) {
            mShareUrl = shareUrl;
        }

        /**
         * Stores the flag only; the button state is not updated here, unlike setShare.
         */
        @JavascriptInterface
        public void onShare(String shareFlag) {
            mShareFlag = shareFlag;
        }
    }
}
