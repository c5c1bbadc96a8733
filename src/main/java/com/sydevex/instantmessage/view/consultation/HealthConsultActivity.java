/*
 * Runs a chat screen for one consultation. It reads the service, consult, record and item ids from
 * intent extras or from the injected mParameter, loads the message list through
 * HealthConsultViewModel and shows it in a PersonalConversationAdapter. Each text or image send
 * first appends a local row through setData, tagged with a fresh randomNum client key, then sets
 * isSending and hands the content to onloadHealthConsultChat. Reloads go through the handler's
 * message codes 0, 1 and 2, posted from onCreate, onResume and the MsgRemind receiver, which is
 * registered in onResume and unregistered in onPause. Picked images wait in items and are uploaded
 * one per upload9Picture call; onOperationSucc (for a HealthConsultRspModel) and onOperationFail
 * call it again to drain the queue.
 */
package com.sydevex.instantmessage.view.consultation;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.MediaManager;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ConsultPopWindow;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityNewHealthConsultBinding;
import com.sydevex.instantmessage.model.consultation.WithDrawModel;
import com.sydevex.instantmessage.view.consultation.adapter.PersonalConversationAdapter;
import com.sydevex.instantmessage.view.consultation.fragment.PersonalConversationMoreItemFragment;
import com.sydevex.instantmessage.viewmodel.consultation.HealthConsultViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 跟医生沟通详情页面
 */
public class HealthConsultActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    /**
     * Written to requestCode at the start of every handler message; case 2, and case 1 when a
     * delayed consult was clicked, then overwrite it with SELECT_PIC_BY_TACK_PHOTO.
     */
    public static final int TO_SELECT_PHOTO = 3;
    public PersonalConversationAdapter recoderAdapter;
    public ListView lvRecord;
    public View noNetworkView;
    public LinearLayout promptView;
    /**
     * Gate for the incremental reloads in handler cases 0 and 1, each of which sets it back to
     * false; initView already sets it to false, so those cases load only after something sets it
     * true again.
     */
    public boolean requestData = true;
    ActivityNewHealthConsultBinding mBinding;
    TitleLayoutViewModel titleLayoutViewModel;
    public boolean isRequest;
    /**
     * Kind of the last send: 1 after a text send, SELECT_PIC_BY_PICK_PHOTO (2) once an image
     * upload has started.
     */
    public int flag = 1;
    public int openMode;
    /**
     * Set to 1 in initView and rewritten by the handler; the onActivityResult parameter of the
     * same name shadows it, so that method never reads this field.
     */
    public int requestCode = 0;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout bar_bottom;
    public Timer timer;
    /**
     * The last local row built by setData.
     */
    public HealthConsultRspModel.HealthConsultRspData.Consult mConsult;
    /**
     * Local file path of the image being uploaded, taken from the camera file or from the head of
     * the items queue.
     */
    public String path = null;
    public boolean isPush = false;
    /**
     * Set to true just before each onloadHealthConsultChat call; while it is true, handler case 0
     * skips its reload.
     */
    public boolean isSending = false;
    /**
     * Keeps the first onResume from sending handler message 1; see the toggle in onResume for how
     * it changes afterwards.
     */
    public boolean first = true;
    /**
     * Latest consultation response. Its data.state, createrType, openMode, groupType and ids drive
     * the footers and the evaluation launches. onResume treats null the same as state 1.
     */
    public HealthConsultRspModel entity;
    public String mItemId;
    public int mConsultId;
    public String mServiceId;
    public String mRecordId;
    public boolean mIsFromPush;
    /**
     * Services passed to the more-items panel; their count also sets the panel height in
     * showFragment.
     */
    public ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> services;
    public int groupType;
    public View sendFail;
    /**
     * Together with sendFail, filled only through setSendFail.
     */
    public HealthConsultRspModel.HealthConsultRspData.Consult sendFailConsult;
    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
    public static final int SELECT_PIC_BY_PICK_PHOTO = 2;
    public String filePath;
    public String cmd;
    /**
     * Client key of the message being sent. setData copies it into the local row and the same
     * value is passed to onloadHealthConsultChat, so it has to be generated before setData runs.
     */
    public String randomNum;
    /**
     * Static copy of mServiceId, refreshed in onCreate and in the push branch of onResume. Being
     * static, it is shared by every instance and outlives this one.
     */
    public static String mServiceIdForPush;
    private final static int SELECT_PHOTO = 1;
    private final static int CAMERA_PHOTO = 2;         //上传照片
    /**
     * Camera output file under LoveHealthConstant.FILE_PATH, named by getPhotoFileName;
     * onActivityResult decodes it for the SELECT_PIC_BY_TACK_PHOTO result.
     */
    private File tempFile;
    private Uri photoUri;
    /**
     * Path taken from the head of items by upload9Picture, or resolved by doPhoto.
     */
    private String picPath = null;
    private HealthConsultViewModel mHealthConsultViewModel;
    private Context context;
    private boolean isShow;
    /**
     * A new receiver is created in each onResume and unregistered in onPause, so those two calls
     * have to stay paired.
     */
    private MsgRemind msgBroadCast;
    /**
     * Filled by ARouter's inject from the "mParameter" extra. When it is non-null, its ids
     * override the plain intent extras.
     */
    @Autowired
    public RTCModuleConfig.HealthConsultParameter mParameter;
    /**
     * 1 after an upload from the picked queue starts, 2 after a camera result arrives.
     */
    private int state = 0;
    /**
     * Picked images still waiting to upload; upload9Picture removes one entry per call.
     */
    private ArrayList<PictureReportImageItem> items = new ArrayList<PictureReportImageItem>();
    //评价位置
    private int position;
    /**
     * Row index of the message being withdrawn. It is saved before revertMsg so that
     * onOperationSucc can update that row when a WithDrawRspModel arrives; it is -1 until the
     * first withdraw.
     */
    private int mPosition = -1;
    /**
     * Set only from mParameter in onCreate and passed to the full load in handler case 2.
     */
    private boolean isFromFastIM;

    public HealthConsultActivity() {
    }

    /**
     * Swaps in the new intent and clears mParameter before injecting again, so values from the
     * previous intent don't survive if the new one fills nothing. The ids are read again only in
     * the push branch of onResume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mParameter = null;
        ARouter.getInstance().inject(this);
    }

    /**
     * Writes straight to the bound title view, so it works only after onCreate has set mBinding.
     */
    public void setTitle(String title) {
        mBinding.title.textTitleCenter.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_health_consult);
        mBinding.setViewMode(this);

        //键盘是否信息点击
        APPCache.getInstance().setImClickImgState(false);
        Intent intent = getIntent();
        if (intent != null) {
            mItemId = intent.getStringExtra("itemId");
            mConsultId = intent.getIntExtra("consultId", 0);
            mServiceId = intent.getStringExtra("serviceId");
            mRecordId = intent.getStringExtra("recordId");
            mIsFromPush = intent.getBooleanExtra("isFromPush", false);
            // Absent string extras become "0", so the adapter and requests get "0" rather than
            // null. consultId already defaults to 0 through getIntExtra.
            if (mItemId == null) {
                mItemId = "0";
            }
            if (mServiceId == null) {
                mServiceId = "0";
            }
            if (mRecordId == null) {
                mRecordId = "0";
            }
        }

        // The injected parameter wins over the extras: extras with serviceId "5" and
        // mParameter.serviceId "7" leave mServiceId as "7". Its fields are copied without the "0"
        // default, and only this path sets isFromFastIM.
        if (mParameter != null) {
            mServiceId = mParameter.serviceId;
            mItemId = mParameter.itemId;
            mConsultId = mParameter.consultId;
            mRecordId = mParameter.recordId;
            mIsFromPush = mParameter.isFromPush;
            isFromFastIM = mParameter.isFromFastIM;
        }

        // Published after the override, so the static copy holds the id this screen actually
        // loads.
        mServiceIdForPush = mServiceId;

        // Runs after the ids above are read, so the adapter is built with them.
        initView();

        // Posted rather than run inline, so the first full load (time 0, 20, 1) runs on the main
        // looper after onCreate returns.
        handler.sendEmptyMessage(2);

        ObservableTitle observableTitle = new ObservableTitle("", true, "", R.drawable.icon_group_introduce);
        // The title view model receives this activity as its ITitleViewModel, so close, rightText
        // and the other title actions land in this class.
        titleLayoutViewModel = new TitleLayoutViewModel(this, observableTitle);
        mBinding.setTitleViewMode(titleLayoutViewModel);
    }

    /**
     * initView passes mHealthConsultViewModel as the audio-finish and refresh listener, so the
     * view model has to be created here before initView runs. ARouter injection also happens here,
     * ahead of the view model.
     */
    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        ARouter.getInstance().inject(this);
        mHealthConsultViewModel = new HealthConsultViewModel(this);
        return mHealthConsultViewModel;
    }

    public HealthConsultViewModel getHealthConsultViewModel(){
        return this.mHealthConsultViewModel;
    }

    private void initView() {
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.fragment_not_network, null);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // context is used later for registering the receiver and for route launches, so it must be
        // set before onResume.
        context = this;
        requestCode = 1;
        requestData = false;
        bar_bottom = mBinding.rlBottom;
        refreshLayout = mBinding.refreshLayout;

        mBinding.recordButton.setAudioFinishListener(mHealthConsultViewModel);
        recoderAdapter = new PersonalConversationAdapter(this, this, mRecordId, mItemId);
        lvRecord = mBinding.lvRecord;
        mBinding.lvRecord.setAdapter(recoderAdapter);
        mBinding.lvRecord.setBackgroundColor(0);
        mBinding.refreshLayout.setOnRefreshListener(mHealthConsultViewModel);
        promptView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.consult_no_content, null);

        //聊天输入框
        mBinding.etSendmessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fragmentHide();
            }
        });

        //监听输入框，来控制按钮
        mBinding.etSendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.btnMore.setVisibility(View.GONE);
                    mBinding.btnSend.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnMore.setVisibility(View.VISIBLE);
                    mBinding.btnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.mBinding.lvRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                recoderAdapter.onItemClick(position);
            }
        });

        // Withdraw flow: a one-entry picker asks for confirmation, then the row's consultId and
        // replyId go to revertMsg, and pos is kept in mPosition for onOperationSucc.
        recoderAdapter.setPopCallBack(new ConsultPopWindow.PopMsgCallBack() {
            @Override
            public void actionRevert(final int pos) {
                hideSoft();
                final String[] data = new String[]{"确定"};
                final int[] gravity = new int[]{0};
                final int[] color = new int[]{Color.parseColor("#FF0000")};
                final ListViewPicker picker = new ListViewPicker(data, gravity, color, HealthConsultActivity.this);
                picker.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.dismiss();
                    }
                });
                picker.setOnSelectListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapter, View view, int select, long id) {
                        // Only index 0, the single confirm entry, triggers the withdraw; any
                        // choice dismisses the picker.
                        if (select == 0) {
                            HealthConsultRspModel.HealthConsultRspData.Consult consult = recoderAdapter.getItem(pos);
                            mPosition = pos;
                            mHealthConsultViewModel.revertMsg(consult.consultId, consult.replyId);
                        }
                        picker.dismiss();
                    }
                });
                picker.setTitleVisible(true);

                picker.setTitleText(getString(R.string.revert_msg));
                picker.show();
            }
        });
        // Switches to keyboard mode, appends content to whatever is already typed and moves the
        // cursor to the end.
        recoderAdapter.setOnReEditListener(new PersonalConversationAdapter.OnReEditListener() {
            @Override
            public void reEdit(String content) {
                showKeyboardMode();
                mBinding.etSendmessage.setText(TextUtils.concat(mBinding.etSendmessage.getText(), content));
                mBinding.etSendmessage.setSelection(mBinding.etSendmessage.getText().length());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentHide();
        // The timer starts only while no response is loaded or the loaded consult's state is 1.
        if (entity == null || (entity != null && entity.data.state == 1)) {
            mHealthConsultViewModel.openTimer();
        }
        isShow = true;

        ArchitectureApplication.mUserCache.setIsChatVisible(true);
        isPush = true;
        msgBroadCast = new MsgRemind();
        IntentFilter filter = new IntentFilter();
        filter.addAction("entciyunMsgRemind");
        // The receiver flag argument exists from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(msgBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(msgBroadCast, filter);
        }
        boolean isClearCache = false;
        // On the first resume isClearCache stays false; on later ones it follows the same
        // condition as the timer above.
        if (!first) {
            isClearCache = entity == null || (entity != null && entity.data.state == 1) ? true : false;
        }

        if (isClearCache) {
            handler.sendEmptyMessage(1);
        } else {
            // A resume that sends no message 1 toggles first. The resume after onCreate turns true
            // into false; a later resume with a loaded consult in a state other than 1 turns it
            // back to true, which suppresses the check on the next resume.
            first = !first;
        }

        // Push branch: when the app cache marks a pushed consult, the ids are read again from the
        // current intent (swapped in by onNewIntent). A full reload is posted 100 ms later, and
        // the flag is cleared so this runs once per push.
        if (ArchitectureApplication.mAPPCache.getPushConsult()) {
            Intent intent = getIntent();
            if (intent != null) {
                mItemId = intent.getStringExtra("itemId");
                mConsultId = intent.getIntExtra("consultId", 0);
                mServiceId = intent.getStringExtra("serviceId");
                mRecordId = intent.getStringExtra("recordId");
                mIsFromPush = intent.getBooleanExtra("isFromPush", false);

                if (mItemId == null) {
                    mItemId = "0";
                }
                if (mServiceId == null) {
                    mServiceId = "0";
                }

                if (mRecordId == null) {
                    mRecordId = "0";
                }
            }

            // Same override as in onCreate, except that isFromFastIM keeps its earlier value.
            if (mParameter != null) {
                mServiceId = mParameter.serviceId;
                mItemId = mParameter.itemId;
                mConsultId = mParameter.consultId;
                mRecordId = mParameter.recordId;
                mIsFromPush = mParameter.isFromPush;
            }

            mServiceIdForPush = mServiceId;

            handler.sendEmptyMessageDelayed(2, 100);
            ArchitectureApplication.mAPPCache.setPushConsult(false);
        }

    }

    /**
     * Message codes: 0 is an incremental reload from the cached max chat time; 1 refreshes the
     * adapter, then does either a full reload after a delayed-consult click or an incremental one;
     * 2 is an unconditional full reload from time 0 that also passes isFromFastIM. The incremental
     * reloads and case 2 clear requestData.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reset on every message before the switch, so a value set by an earlier message never
            // carries over.
            requestCode = TO_SELECT_PHOTO;
            switch (msg.what) {
                case 0:
                    isPush = true;
                    // Skipped while a locally sent message is pending (isSending) or when no refresh
                    // has been requested.
                    if (!isSending && requestData) {
                        CLog.e("handleMessage: 00000000");
                        // Starts from the cached max chat time with 20 and 2, where the full loads
                        // pass 0, 20 and 1.
                        mHealthConsultViewModel.getHealthConsultList(ArchitectureApplication.mAPPCache.getConsultChatMaxTime()
                                , 20, 2, mServiceId, mConsultId, mRecordId);

                        requestData = false;
                    }
                    break;

                case 1:
                    recoderAdapter.notifyDataSetChanged();
                    // A pending delayed-consult flag in the app cache forces a full reload, and
                    // the flag is cleared so it fires only once.
                    boolean isClicked = ArchitectureApplication.mAPPCache.isDelayConsult();
                    if (isClicked) {
                        CLog.e("handleMessage: 1111");
                        mHealthConsultViewModel.getHealthConsultList(0, 20, 1, mServiceId, mConsultId, mRecordId);
                        ArchitectureApplication.mAPPCache.setIsDelayConsult(false);
                        requestCode = SELECT_PIC_BY_TACK_PHOTO;
                    } else if (requestData) {
                        CLog.e("handleMessage: 111122222");
                        mHealthConsultViewModel.getHealthConsultList(ArchitectureApplication.mAPPCache.getConsultChatMaxTime()
                                , 20, 2, mServiceId, mConsultId, mRecordId);
                        requestData = false;
                    }
                    break;

                case 2:
                    requestCode = SELECT_PIC_BY_TACK_PHOTO;
                    CLog.e("handleMessage: 2222222");
                    mHealthConsultViewModel.getHealthConsultList(isFromFastIM,
                            0, 20, 1, mServiceId, mConsultId, mRecordId);
                    requestData = false;
                    break;
            }
        }
    };

    /**
     * Cancels any recording in progress and stops the timer while the screen is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        isShow = false;
        mBinding.recordButton.cancel();
        mHealthConsultViewModel.closeTimer();
    }

    /**
     * Toggles the more-items panel. When the panel is hidden, it is shown, the keyboard is hidden
     * and voice mode is left; when it is visible, it is hidden and the keyboard reopens on the
     * input. Sizing and initData run on every call, before the toggle, and the fragment at
     * R.id.fragment_more must already have its view.
     */
    public void showFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        PersonalConversationMoreItemFragment fragemtn = (PersonalConversationMoreItemFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_more);
        ViewGroup.LayoutParams layoutParams = fragemtn.getView().getLayoutParams();
        // For example, 2 services give 220dp, while 1 service or a null list gives 110dp, both
        // converted to pixels.
        if (services != null && services.size() >= 2) {
            layoutParams.height = DensityUtil.dip2px(this, 220);
        } else {
            layoutParams.height = DensityUtil.dip2px(this, 110);
        }
        fragemtn.getView().setLayoutParams(layoutParams);
        fragemtn.initData(services);
        if (fragemtn.isHidden()) {
            hideSoft();
            fragmentTransaction.show(fragemtn);
            // When voice mode is on, the input bar switches back to the text field and voice
            // toggle as the panel opens.
            if (mBinding.recordButton.getVisibility() == View.VISIBLE) {
                mBinding.recordButton.setVisibility(View.GONE);
                mBinding.btnSetModeKeyboard.setVisibility(View.GONE);
                mBinding.etSendmessage.setVisibility(View.VISIBLE);
                mBinding.btnSetModeVoice.setVisibility(View.VISIBLE);
            }
        } else {
            fragmentTransaction.hide(fragemtn);
            showSoftInputFromWindow(mBinding.etSendmessage);
        }
        fragmentTransaction.commit();
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column, taking the first
     * row; returns null when the query gives no cursor.
     */
    private String getImageUriPath(Uri uri) {
        String path = null;
        Cursor cursor = managedQuery(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            // Below API 14 the cursor is closed here; on later versions a managedQuery cursor is
            // left to the activity to manage.
            if (Build.VERSION.SDK_INT < 14) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Opens the image picker route with size 9. The result returns to onActivityResult under
     * SELECT_PIC_BY_PICK_PHOTO; the navigation callbacks do nothing.
     */
    public void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();
        parameter.size = 9;

        RTCModuleTool.launchNormal(HealthConsultActivity.this, "/runtimeconfig/base_img_select", parameter, SELECT_PIC_BY_PICK_PHOTO, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
            }

            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onInterrupt(Postcard postcard) {
            }
        });
    }

    /**
     * The file is fixed before the permission prompt, so the file handed to the camera is the same
     * one onActivityResult later decodes. A denial does nothing.
     */
    public void takePhoto() {
        String fileName = getPhotoFileName();
        tempFile = new File(LoveHealthConstant.FILE_PATH, fileName);

        PermissionUtils.getCameraPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                SystemFunctionsUtil.takePictures(HealthConsultActivity.this, tempFile, HealthConsultActivity.SELECT_PIC_BY_TACK_PHOTO);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean never) {
            }
        });
    }

    /**
     * Evaluation results (request 10 or 100 with result 20) carry the rating in "num". The photo
     * codes then go through a switch on the request code alone, and super runs last in every path
     * except an early return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of openEvaluation: updates the rating of the row saved in position.
        if (requestCode == 10 && resultCode == 20) {
            int num = data.getIntExtra("num", 0);
            recoderAdapter.changeRating(position, num);
        }
        // Result of the btn_evaluate launch: marks the whole consult as evaluated (state 6) with
        // the returned rank and redraws the footers.
        if (requestCode == 100 && resultCode == 20) {
            int num = data.getIntExtra("num", 0);
            entity.data.evaluateRank = num;
            entity.data.state = 6;
            changeRating();
        }

        switch (requestCode) {
            // The decode acts as the success check: when no image was written to tempFile,
            // decodeFile returns null and nothing is sent.
            case SELECT_PIC_BY_TACK_PHOTO:
                state = 2;
                Bitmap pickBitmap = BitmapFactory.decodeFile(tempFile.getPath());
                if (pickBitmap != null) {
                    path = tempFile.getPath();
                    // Shows the image locally before the upload starts, with the key sent below.
                    randomNum = getValues();
                    setData(null, null, "file://" + path, 2);
                    isSending = true;
                    // Image sends pass 1 with empty content and the file path, where text sends
                    // pass 0, the content and null. The timer is closed after the request starts.
                    mHealthConsultViewModel.onloadHealthConsultChat(ArchitectureApplication.mAPPCache.getConsultChatMaxTime()
                            , 1, randomNum, mServiceId, mRecordId, mItemId, "", path);
                    flag = SELECT_PIC_BY_PICK_PHOTO;
                    mHealthConsultViewModel.closeTimer();
                }
                break;
            case SELECT_PIC_BY_PICK_PHOTO:
                // The picker reports success with result code 100 and puts the chosen images under
                // "items".
                if (resultCode == 100) {
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    ArrayList<PictureReportImageItem> selectItems = (ArrayList<PictureReportImageItem>) bundle.getSerializable("items");
                    if (selectItems == null || selectItems.size() == 0)
                        return;
                    for (int i = 0; i < selectItems.size(); i++) {
                        CLog.e(selectItems.get(i).getPath());
                    }
                    // New picks join any that are still queued, and one upload starts now; the
                    // rest follow from the completion callbacks.
                    items.addAll(selectItems);
                    upload9Picture();
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the head of items, removes it and uploads it the same way as a camera photo. With 3
     * picks, the first call uploads the first image, each completion uploads the next, and the
     * fourth call finds the queue empty and returns. Any HealthConsultRspModel success also calls
     * this, so a text send's completion can pull the next image. An entry with an empty path is
     * removed without a request, so no callback follows it.
     */
    private void upload9Picture() {
        if (items == null || items.size() == 0)
            return;
        picPath = items.get(0).getPath();
        if (items != null && items.size() > 0)
            items.remove(0);
        state = 1;
        if (!TextUtils.isEmpty(picPath)) {
            path = picPath;
            randomNum = getValues();
            setData(null, null, "file://" + path, 2);
            isSending = true;
            mHealthConsultViewModel.onloadHealthConsultChat(ArchitectureApplication.mAPPCache.getConsultChatMaxTime()
                    , 1, randomNum, mServiceId, mRecordId, mItemId, "", path);
            flag = SELECT_PIC_BY_PICK_PHOTO;
            mHealthConsultViewModel.closeTimer();
        }
    }

    /**
     * Hides the four footers, then shows at most one based on entity.data. State 4 with
     * createrType 1 shows llEvaluate; state 4 with createrType 2 shows llClosed, and also hides
     * the more-service button when openMode is 2. State 6 shows the star rating, in llEvaluated
     * when openMode is 2 and in llEvaluatedService otherwise.
     */
    public void changeRating() {
        mBinding.llEvaluate.setVisibility(View.GONE);
        mBinding.llEvaluatedService.setVisibility(View.GONE);
        mBinding.llClosed.setVisibility(View.GONE);
        mBinding.llEvaluated.setVisibility(View.GONE);
        if (entity.data.state == 4) {
            if (entity.data.createrType == 1) {
                mBinding.llEvaluate.setVisibility(View.VISIBLE);
            }
            if (entity.data.createrType == 2 && entity.data.openMode == 1) {
                mBinding.llClosed.setVisibility(View.VISIBLE);
            }
            if (entity.data.createrType == 2 && entity.data.openMode == 2) {
                mBinding.llClosed.setVisibility(View.VISIBLE);
                mBinding.btnClosedMoreService.setVisibility(View.GONE);
            }
        }
        if (entity.data.state == 6) {
            if (entity.data.openMode == 2) {
                mBinding.llEvaluatedService.setVisibility(View.GONE);
                mBinding.llEvaluated.setVisibility(View.VISIBLE);
                mBinding.ratingEvaluate.setRating(entity.data.evaluateRank);
            } else {
                mBinding.llEvaluatedService.setVisibility(View.VISIBLE);
                mBinding.llEvaluated.setVisibility(View.GONE);
                mBinding.ratingEvaluateService.setRating(entity.data.evaluateRank);
            }
        }
    }

    // 取得所选图片的路径，并检查是否为 png/jpg/jpeg
    private boolean doPhoto(int requestCode, Intent data) {
        // For CAMERA_PHOTO the URI comes from the result intent; for other codes the photoUri from
        // an earlier call is reused. A URI with an authority is resolved through MediaStore and
        // lowercased, so "A.JPG" passes; one without an authority is used as a raw path with its
        // case kept, so "a.JPG" is rejected.
        if (requestCode == CAMERA_PHOTO) // 用相机获取图片
        {
            if (data == null) {
                return false;
            }
            photoUri = data.getData();
            if (photoUri == null) {
                return false;
            }
        }
        if (!TextUtils.isEmpty(photoUri.getAuthority())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(photoUri, proj, null, null, null);
            if (null != cursor) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                picPath = cursor.getString(column_index);
                picPath = picPath.toLowerCase();
                if (Build.VERSION.SDK_INT < 14) {
                    cursor.close();
                }
            }
        } else {
            picPath = photoUri.getPath();
        }

        if (picPath == null
                || (!picPath.endsWith(".png") && !picPath.endsWith(".jpg") && !picPath
                .endsWith(".jpeg"))) {
            Toast.makeText(this, R.string.select_image_not_right,
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * The quoted 'IMG' is literal text, which gives names of the form IMG_yyyyMMdd_HHmmss.jpg.
     */
    @SuppressLint("SimpleDateFormat")
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Hides the more-items panel only when it exists and is visible. A commit after the activity
     * state is saved throws, and here that exception is only printed.
     */
    public void fragmentHide() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        Fragment fragemtn = getSupportFragmentManager().findFragmentById(R.id.fragment_more);
        if (null != fragemtn && !fragemtn.isHidden()) {
            fragmentTransaction.hide(fragemtn);
            try {
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Stops the timer, shows the row locally, clears the input and sends; flag 1 marks this as
        // a text send.
        if (viewId == R.id.btn_send) {
            mHealthConsultViewModel.closeTimer();
            String content = mBinding.etSendmessage.getText().toString();
            flag = 1;
            // The local echo is added before the field is cleared, so the typed content is
            // captured first.
            // A new client key is generated for each send and passed with the request.
            randomNum = getValues();
            setData(content, null, null, 1);
            // Clearing the field fires the text watcher, which swaps the send button back to the
            // more button.
            mBinding.etSendmessage.setText("");
            hideSoft();
            fragmentHide();
            isSending = true;
            mHealthConsultViewModel.onloadHealthConsultChat(ArchitectureApplication.mAPPCache.getConsultChatMaxTime()
                    , 0, randomNum, mServiceId, mRecordId, mItemId, content, null);
        } else if (viewId == R.id.et_sendmessage) {
            fragmentHide();
        } else if (viewId == R.id.btn_more) {
            showFragment();
        } else if (viewId == R.id.btn_set_mode_keyboard) {
            showKeyboardMode();
        } else if (viewId == R.id.btn_set_mode_voice) {
            // Voice mode is entered only after audio permission is granted; it hides the text
            // field and the tapped voice button, and shows the record button and the keyboard
            // toggle.
            PermissionUtils.getRecordAudioPermission(this, new PermissionListener() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    hideSoft();
                    fragmentHide();
                    mBinding.etSendmessage.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    mBinding.btnSetModeKeyboard
                            .setVisibility(View.VISIBLE);
                    mBinding.btnSend.setVisibility(View.GONE);
                    mBinding.btnMore.setVisibility(View.VISIBLE);
                    mBinding.recordButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied(List<String> deniedPermissions, boolean never) {
                }
            });
        } else if (viewId == R.id.btn_emojicon) {
            hideSoft();
        } else if (viewId == R.id.btn_evaluate) {
            // Evaluates the whole consult with request code 100, whose result onActivityResult
            // handles; this needs entity to be loaded.
            RTCModuleConfig.EvaluationParameter parameter = new RTCModuleConfig.EvaluationParameter();
            parameter.groupId = entity.data.serviceId;
            parameter.id = entity.data.consultId;
            parameter.recordId = entity.data.recordId;

            RTCModuleTool.launchNormal(HealthConsultActivity.this, "/instantmessage/Evaluation", parameter, 100, null);
        } else if (viewId == R.id.btn_evaluated_more_service) {
            // groupType 2 opens the doctor-group page with openMode; any other type opens the
            // service-group page with the id only.
            if (entity.data.groupType == 2) {
                GroupIntroductionParameter parameter = new GroupIntroductionParameter();
                parameter.id = mServiceId;
                parameter.openMode = openMode;
                RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", parameter);
            } else {
                GroupIntroductionParameter parameter = new GroupIntroductionParameter();
                parameter.id = mServiceId;
                RTCModuleTool.launchNormal(context, "/instantmessage/ServiceGroupIntroduce", parameter);
            }
        } else if (viewId == R.id.btn_closed_more_service) {
            // Same routing as the evaluated-footer button above.
            if (entity.data.groupType == 2) {
                GroupIntroductionParameter parameter = new GroupIntroductionParameter();
                parameter.id = mServiceId;
                parameter.openMode = openMode;
                RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", parameter);
            } else {
                GroupIntroductionParameter parameter = new GroupIntroductionParameter();
                parameter.id = mServiceId;
                RTCModuleTool.launchNormal(context, "/instantmessage/ServiceGroupIntroduce", parameter);
            }
        } else if (viewId == R.id.btn_title_right) {
            // The title button always opens the doctor-group page, whatever the groupType.
            GroupIntroductionParameter parameter = new GroupIntroductionParameter();
            parameter.id = mServiceId;
            parameter.openMode = openMode;
            RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", parameter);
        } else if (viewId == R.id.btn_title_left) {
            back();
        }
    }

    /**
     * Leaves voice mode and sets the more and send buttons by the text watcher's rule, because no
     * text change happens here to trigger the watcher.
     */
    private void showKeyboardMode() {
        mBinding.etSendmessage.setVisibility(View.VISIBLE);
        mBinding.btnSetModeKeyboard.setVisibility(View.GONE);
        mBinding.btnSetModeVoice.setVisibility(View.VISIBLE);
        mBinding.etSendmessage.requestFocus();
        mBinding.recordButton.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mBinding.etSendmessage
                .getText())) {
            mBinding.btnMore.setVisibility(View.VISIBLE);
            mBinding.btnSend.setVisibility(View.GONE);
        } else {
            mBinding.btnMore.setVisibility(View.GONE);
            mBinding.btnSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes onResume: stops the timer, pauses MediaManager, clears the chat-visible flag and
     * unregisters the receiver created there.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHealthConsultViewModel.closeTimer();
        MediaManager.pause();
        ArchitectureApplication.mUserCache.setIsChatVisible(false);
        context.unregisterReceiver(msgBroadCast);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases MediaManager when the screen is destroyed.
        MediaManager.release();
    }

    /**
     * Stores the view and row of a failed send as given.
     */
    public void setSendFail(View sendFail, HealthConsultRspModel.HealthConsultRspData.Consult consult) {
        this.sendFail = sendFail;
        this.sendFailConsult = consult;
    }

    /**
     * Returns true when it had to hide a visible panel and false when the panel was already
     * hidden; onBackPressed uses this so the first press only closes the panel.
     */
    public boolean isHideMoreFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragemtn = getSupportFragmentManager().findFragmentById(R.id.fragment_more);
        if (!fragemtn.isHidden()) {
            fragmentTransaction.hide(fragemtn);
            try {
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a local message row for the user (createUserType 1) with placeholder ids and a
     * clientKey of randomNum, and appends it through addAndScrollToEnd. content, voiceUrl and imgUrl are set
     * only when non-empty.
     */
    public void setData(String content, String voiceUrl, String imgUrl, int classType) {
        CopyOnWriteArrayList<HealthConsultRspModel.HealthConsultRspData.Consult> consults = new CopyOnWriteArrayList<>();
        HealthConsultRspModel entity = new HealthConsultRspModel();
        // Consult is an inner class of HealthConsultRspData, which is itself inner to
        // HealthConsultRspModel, so a throwaway model and data instance are needed to create it.
        HealthConsultRspModel.HealthConsultRspData.Consult c = entity.new HealthConsultRspData().new Consult();
        c.classType = classType;                //消息类型
        c.createUserType = 1; //用户发送的
        c.replyId = 1;
        c.clientKey = randomNum;
        c.consultId = 1111;
        if (!TextUtils.isEmpty(content)) {
            c.content = content;
        }

        Date date = new Date();   //获取当前时间
        // The row shows only hours and minutes, while createTimeLong keeps the full millisecond
        // timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        c.createTime = sdf.format(date);
        c.createTimeLong = date.getTime();
        c.createUserPic = ArchitectureApplication.mUserCache.getUser().getHead();
        if (!TextUtils.isEmpty(voiceUrl)) {
            c.voiceUrl = voiceUrl;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            c.imgUrl = imgUrl;
        }
        consults.add(c);
        mConsult = c;
        // addAndScrollToEnd takes a list, so the single row is wrapped in a one-element list.
        recoderAdapter.addAndScrollToEnd(consults, mBinding.lvRecord);
    }

    /**
     * Exposes the handler so other classes can post message codes 0, 1 and 2.
     */
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof HealthConsultRspModel) {
            upload9Picture();
        } else if (model instanceof WithDrawModel.WithDrawRspModel) {
            recoderAdapter.setDataAt(mPosition);
        }
    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void rightText() {
        {
            GroupIntroductionParameter parameter = new GroupIntroductionParameter();
            parameter.id = mServiceId;
            parameter.openMode = openMode;
            RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", parameter);
        }
    }

    /**
     * On the message-remind broadcast, stops the timer and posts handler message 0, which reloads
     * only when requestData is true and no send is pending.
     */
    class MsgRemind extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //计时器关闭，处理一些事情
            mHealthConsultViewModel.closeTimer();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        upload9Picture();
    }

    @Override
    public void onBackPressed() {
        boolean isHide = isHideMoreFragment();
        if (isHide) {
            //隐藏的话，直接让更多布局消失
        } else {
            //没有隐藏的话，是点击返回键回退
            super.onBackPressed();
            back();
        }
    }

    /**
     * If the main activity is already in the task, this screen only finishes; otherwise the main
     * route is launched first so the user lands on it.
     */
    private void back() {
        if (AppUtil.isInTask(this, "com.sydevex.application.view.MainActivity")) {
            finish();
        } else {
            RTCModuleTool.launchNormal(context, "/application/main");

            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "IM咨询界面";
    }

    /**
     * Evaluates a single row. position is kept so that onActivityResult can apply the rating under
     * request code 10; entity must be loaded.
     */
    public void openEvaluation(ArrayList<HealthConsultRspModel.HealthConsultRspData.Consult> consults, int position) {
        this.position = position;
        RTCModuleConfig.EvaluationParameter parameter = new RTCModuleConfig.EvaluationParameter();
        parameter.groupId = entity.data.serviceId;
        parameter.id = consults.get(position).consultId;
        parameter.recordId = entity.data.recordId;

        RTCModuleTool.launchNormal(HealthConsultActivity.this, "/instantmessage/Evaluation", parameter, 10, null);
    }

    /**
     * 获取不重复的随机数
     */
    public String getValues() {
        UUID uuid = UUID.randomUUID();
        Random rand = new Random();
        return uuid.toString() + rand.nextInt(1000);
    }

    /**
     * 1 shows the input bar and its divider line; any other value hides both.
     */
    public void setRenewal(int visible) {
        if (visible == 1) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlBottom.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
        }
    }
}
