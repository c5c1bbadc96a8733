/*
 * Records a walking, running or cycling session. A one-second handler tick adds elapsed time and
 * pedometer steps, then refreshes the display. Location callbacks filter fixes into mPoints, add
 * distance and climb, and redraw the route on iMap. A new session shows a 3-2-1 countdown before
 * the tick starts. A TrackList found in the cache while the running flag is set is restored in the
 * paused state, and refreshData caches the track again as time passes. Stopping either drops a
 * short track or frames the route, snapshots it and uploads it through PathViewModel, whose result
 * callbacks end the session or allow a retry.
 */
package com.sydevex.sport.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.common.locate.GPSInterface;
import com.sydevex.baseframework.common.locate.GPSPresenter;
import com.sydevex.baseframework.common.locate.LocationFactory;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.common.map.listener.IMapStatusChangeListener;
import com.sydevex.baseframework.common.map.listener.ISnapShotListener;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.service.pedometer.BFWPedometerService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.PhonePedometerTable;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.databinding.ActivityPathBinding;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackSaveModel;
import com.sydevex.sport.service.JobHandlerService;
import com.sydevex.sport.service.PlayerMusicService;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.utils.Douglas;
import com.sydevex.sport.utils.MediaPlayerManager;
import com.sydevex.sport.utils.NumbleFormatUtil;
import com.sydevex.sport.view.common.CircularAnim;
import com.sydevex.sport.view.common.LongPressImageView;
import com.sydevex.sport.viewmodel.PathViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Sensor azimuth arrives through SensorEventListener, fixes through LocationListener, and every
 * button tap through one onClick. The ViewModel's save results arrive in the overridden
 * onOperationSucc and onOperationFail.
 */
public class PathActivity extends BaseActivity implements SensorEventListener, LocationListener, View.OnClickListener {

    private View mapView;
    private TextView tvReady;
    private View rlCountDown;
    private View hideCountDown;
    private RelativeLayout rlMap;
    private TextView tvLeft;
    private TextView tvLeftMsg;
    private TextView tvRight;
    private TextView tvRightMsg;
    private ImageView ivMyLocation;
    private ImageView ivChange;
    private ImageView ivMapHide;
    private RelativeLayout rlData;
    private TextView tvTime;
    private TextView tvDistance;
    private TextView tvDistanceMsg;
    private TextView tvDataLeftMsg;
    private TextView tvDataLeft;
    private TextView tvDataRightMsg;
    private TextView tvDataRight;
    private LinearLayout llStartStop;
    private RelativeLayout rlPause;
    private ImageView ivStop;
    private LongPressImageView ivLongStop;
    private ImageView ivChangeMap;
    private ImageView ivSoundSwitch;
    private View rlRunPerKm;
    private TextView tvMin;
    private TextView tvSecond;
    private Dialog mDialog;

    /**
     * Session start in millis; it names the per-session log files and forms part of mClientId.
     */
    private long startId;
    // 轨迹范围
    private double smallLat = 0;//最小纬度
    private double largeLat = 0;//最大纬度
    private double smallLng = 0;//最小经度
    private double largeLng = 0;//最大经度
    /**
     * While true, fixes go through getMostAccuracyLocation instead of adding distance.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    /**
     * Recorded route in order. During the first-fix phase getMostAccuracyLocation also uses it as
     * a scratch buffer and clears it before the start point is added.
     */
    private final List<LatLng> mPoints = new ArrayList<>();
    private static final float ZOOM_VALUE = 18f;
    /**
     * Zoom used on every re-centre; map gestures update it and showMapPage resets it to
     * ZOOM_VALUE.
     */
    private float mCurrentZoom = ZOOM_VALUE;//当前缩放比例
    /**
     * Number of whole kilometres already split and announced; refreshData records a new split when
     * floor(mDistance / 1000) exceeds it.
     */
    private int mKmInt;
    private final int mCurrentDirection = 0;
    private LatLng mLastLatLng;
    private boolean mPause = false;
    /**
     * Wall-clock start of the current tick interval in ms; each tick adds now minus this to
     * mElapsedTime and then moves it to now.
     */
    private long timeStart;
    /**
     * Value of mElapsedTime at the last kilometre split, so the next split's time is mElapsedTime
     * - mBeforeTime.
     */
    private long mBeforeTime;
    /**
     * Time of the last accepted track point; it turns point spacing into a speed for the jump and
     * climb filters.
     */
    private long mLastPointTime;
    /**
     * Steps counted during active time. mStartStep holds the pedometer's daily total at the start
     * of the current interval.
     */
    private int mStep = 0;
    private long mStartStep;
    /**
     * Track length in metres; mElapsedTime is active time in ms and leaves out pauses.
     */
    private float mDistance = 0;
    private long mElapsedTime;
    /**
     * Average speed in km/h. mMaxSpeed keeps the highest GPS speed or average seen, and
     * mAltitudeHeight keeps total climb in whole metres.
     */
    private float mSpeed;
    private float mMaxSpeed;
    private int mAltitudeHeight;
    private double mLastAltitude;
    private double mLastSpeed;
    /**
     * Session id sent with the track; init sets it, and a restore replaces it with the cached id.
     */
    private String mClientId;
    /**
     * Session start in ms, set when the countdown ends or read back from the cached start time.
     */
    private long mStartTime;

    private static final float CAL_VALUE = 0.0167f;


    private ActivityPathBinding binding;

    private PathViewModel viewModel;
    private TrackList mTrackList;
    private String mBitmapPath;
    private ILocation iLocation;
    /**
     * Newest fix that passed the coordinate checks; refreshData reads its speed and altitude.
     */
    private LocationModel mLastLocation;

    private Context mContext;
    //SensorEventListener传感器监听
    private SensorManager mSensorManager;

    private JobScheduler mJobScheduler;
    private GPSPresenter mGPSPresenter;
    private MediaPlayerManager mPlayerManager;

    /**
     * Activity type "1", "2" or "3", taken from the Intent by ARouter injection. Several places
     * pass it to Integer.parseInt, so it must be numeric.
     */
    @Autowired
    public String mStringValue;//type
    private Intent musicIntent;

    private IMap iMap;

    /**
     * Creates the activity-scoped PathViewModel that saveTrack uploads through and hands it to
     * BaseActivity.
     */
    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PathViewModel.class);
        return viewModel;
    }

    /**
     * 开启定时器,保存数据
     */
    private final Handler timeCounterHandler = new Handler() {
        // Runs for every message, including the posted timeCounterRunnable. super executes the
        // runnable, which re-posts itself one second later. This body then adds the pedometer
        // delta to mStep and the wall-clock delta to mElapsedTime, and refreshes the display.
        @Override
        public void dispatchMessage(Message message) {
            super.dispatchMessage(message);
            // Subtracting the stored baseline from the daily total gives the steps since the last
            // tick. Example: totals of 5020 then 5032 add 12 steps.
            long currentStep = PhonePedometerTable.getTodayStepPhonePedometer();
            mStep += currentStep - mStartStep;
            mStartStep = currentStep;
            long currentTime = System.currentTimeMillis();
            mElapsedTime += currentTime - timeStart;
            timeStart = currentTime;
            refreshData();
        }
    };

    /**
     * Keeps the one-second loop alive by re-posting itself. The counting happens in the handler's
     * dispatchMessage, and removing this callback stops the loop.
     */
    private final Runnable timeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            timeCounterHandler.postDelayed(this, 1000);
        }
    };


    /**
     * Order matters: inject() must fill mStringValue before init(), and init() creates iMap
     * through initMap before iMap.onCreate uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarAlpha(this, 0);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_path);
        ARouter.getInstance().inject(this);
        init();
        iMap.onCreate(mapView, savedInstanceState);


        // The cache holds a TrackList only if refreshData saved one. Together with the running
        // flag, it means the last session never reached trackEnd.
        TrackList lastTrack = CacheUtils.getInstance().read(TrackList.class);
        if (APPCache.getInstance().isSportRunning() && lastTrack != null) {//继续运动
            mTrackList = lastTrack;
            // A cached track may lack pace data, so empty containers are created to keep savePace
            // and deleteLastPace working.
            if (mTrackList.paceObj == null) {
                mTrackList.paceObj = new TrackList.PaceObj();
            }
            if (mTrackList.paceObj.paceList == null) {
                mTrackList.paceObj.paceList = new ArrayList<>();
            }
            // Rebuilds the split state. mKmInt ends at the last split's kilometre, and mBeforeTime
            // adds up the split seconds as ms. Example: splits of 300 and 320 s give mBeforeTime
            // 620000.
            for (TrackList.PaceObj.PaceList pace : mTrackList.paceObj.paceList) {
                mKmInt = (int) pace.kmNum;
                mBeforeTime += pace.pace * 1000;
            }
            // An empty cached track restarts the first-fix search; otherwise recording continues
            // from the restored points.
            isFirstLoc = lastTrack.trackData.size() == 0;
            mPoints.addAll(reTrans(lastTrack.trackData));
            mClientId = lastTrack.clientId;
            // The cache stores distance in km and elapsed time in seconds, so both are scaled back
            // to metres and ms.
            mDistance = lastTrack.distance * 1000;
            mStartTime = DateUtils.stringToLong(lastTrack.startTime);
            mStep = lastTrack.step;
            mElapsedTime = lastTrack.elapsedTime * 1000;
            mSpeed = lastTrack.avgSpeed;
            mMaxSpeed = lastTrack.maxSpeed;
            mAltitudeHeight = lastTrack.altitudeHeight;

            // The cache entry is removed, and the restored session starts paused so the user
            // resumes it by hand.
            CacheUtils.getInstance().remove(TrackList.class);
            rlCountDown.setVisibility(View.GONE);
            rlData.setVisibility(View.VISIBLE);
            rlMap.setVisibility(View.INVISIBLE);
            pauseSport();
            refreshData();
        } else {
            // A new session: init has already built mClientId, so the fresh TrackList receives it.
            initTrackList();
            countDown();
        }
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        ivSoundSwitch.setSelected(otherUserInfo.isEnableSound());

        // trackEnd clears this flag, and refreshData caches only while it is true.
        APPCache.getInstance().setSportRunning(true);

        musicIntent = BFWServiceUtil.startService(PlayerMusicService.class);//开启音乐服务

        // 开启Job调度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleJob();
        }
    }

    // 开启Job 调度方法
    private void scheduleJob() {
        // Periodic job for JobHandlerService at the platform's minimum period and flex, not kept
        // across reboot, needing any network. onDestroy cancels it with cancelAll.
        mJobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(1009, new ComponentName(this, JobHandlerService.class));
        builder.setPeriodic(JobInfo.getMinPeriodMillis(), JobInfo.getMinFlexMillis());
        builder.setPersisted(false);// 不支持系统重启后执行
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // schedule() returns a positive result on success; zero or less is logged as a failure.
        int ret = mJobScheduler.schedule(builder.build());
        if (ret <= 0) {
            CLog.e("工作失败");
        } else {
            CLog.e("工作成功");
        }
    }


    /**
     * Fresh TrackList with empty pace containers; clearAllData also calls it when the first points
     * are rejected.
     */
    private void initTrackList() {
        mTrackList = new TrackList();
        mTrackList.clientId = mClientId;
        mTrackList.paceObj = new TrackList.PaceObj();
        mTrackList.paceObj.paceList = new ArrayList<>();
    }

    /**
     * Binds the views and listeners and creates the helpers. Only when mStringValue is set does it
     * go on to label the data page by type, create the map and location client, start the
     * pedometer and fix the step baseline and client id.
     */
    private void init() {
        mapView = binding.mapView;

        tvReady = binding.tvReady;
        rlCountDown = binding.rlCountDown;
        hideCountDown = binding.viewHideCountDown;
        rlMap = binding.rlMap;
        tvLeft = binding.tvMapLeft;
        tvLeftMsg = binding.tvMapLeftMsg;
        tvRight = binding.tvMapRight;
        tvRightMsg = binding.tvMapRightMsg;
        ivMyLocation = binding.ivMyLocation;
        ivChange = binding.ivChangeToData;
        ivMapHide = binding.ivMapHide;
        rlData = binding.rlData;
        tvTime = binding.tvTime;
        tvDistance = binding.tvDistance;
        tvDistanceMsg = binding.tvDistanceMsg;
        tvDataLeftMsg = binding.tvDataLeftMsg;
        tvDataLeft = binding.tvDataLeft;
        tvDataRightMsg = binding.tvDataRightMsg;
        tvDataRight = binding.tvDataRight;
        llStartStop = binding.llStartStop;
        rlPause = binding.rlPause;
        ivStop = binding.ivStop;
        ivLongStop = binding.ivLongStop;
        ivChangeMap = binding.ivChangeMap;
        ivSoundSwitch = binding.ivSoundSwitch;
        rlRunPerKm = binding.rlRunPerKm;
        tvMin = binding.tvMin;
        tvSecond = binding.tvSecond;

        ivChangeMap.setOnClickListener(this);
        ivChange.setOnClickListener(this);
        ivMyLocation.setOnClickListener(this);
        binding.ivPauseBg.setOnClickListener(this);
        binding.ivStart.setOnClickListener(this);
        ivSoundSwitch.setOnClickListener(this);
        mPlayerManager = MediaPlayerManager.getInstance(this);

        // Turning GPS off shows a prompt and pauses the session. Turning it on restarts location
        // and resumes a paused session.
        mGPSPresenter = new GPSPresenter(mContext, new GPSInterface() {
            @Override
            public void gpsSwitchState(boolean gpsSwitch) {
                CLog.e("是否开启了GPS :" + gpsSwitch);
                if (!gpsSwitch) {//GPS未开启
                    DialogueUtil.showYesOrNoDialog(mContext, "提示", getString(R.string.need_location, ArchitectureApplication.getAppNameSimple()), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        // The cancel-side button opens the location settings; the other button
                        // only dismisses.
                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 100); //此为设置完成后返回到获取界面
                            dialog.dismiss();
                        }
                    });
                    //停止记录
                    pauseSport();
                } else {
                    if (iLocation != null) {
                        iLocation.restart();
                    }
                    // Any pause resumes here, including one the user made with the pause button.
                    if (mPause) {
                        ToastUtil.showToast(mContext, "运动恢复");
                        restartSport();
                    }
                }
            }


            @Override
            public void networkChanged() {
                if (iLocation != null) {
                    iLocation.restart();
                }
            }
        });

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);


        // Holding the stop button until its long press completes calls stopSport.
        ivLongStop.setCircleColorB(Color.parseColor("#FFB02F2F"));
        ivLongStop.setCircleColorF(Color.parseColor("#FFFFBDBD"));
        ivLongStop.setOnLongPressFinishListener(new LongPressImageView.OnLongPressFinishListener() {
            @Override
            public void onLongPressFinish() {
                stopSport();
            }
        });

        tvReady.setTypeface(mTypeFace);
        tvLeft.setTypeface(mTypeFace);
        tvRight.setTypeface(mTypeFace);
        tvTime.setTypeface(mTypeFace);
        tvDistance.setTypeface(mTypeFace);
        tvDataLeft.setTypeface(mTypeFace);
        tvDataRight.setTypeface(mTypeFace);

        // Without a type, all the setup below is skipped: map, location, pedometer, step baseline
        // and client id.
        if (mStringValue == null) {
            return;
        }

        switch (mStringValue) {//1:走路，2:跑步，3:骑行
            case "1":
                tvDistanceMsg.setText("距离");
                tvDataLeftMsg.setText("已行走");
                tvDataRightMsg.setText("平均时速");
                break;
            case "2":
                tvDistanceMsg.setText("距离");
                tvDataLeftMsg.setText("已行走");
                tvDataRightMsg.setText("平均配速");
                break;
            case "3":
                tvDistanceMsg.setText("当前速度");
                tvDataLeftMsg.setText("已骑行");
                tvDataRightMsg.setText("海拔");
                break;
            default:
                break;
        }
        initMap();
        initLocationOption();
        //启动计步服务
        if (!BFWServiceUtil.isServiceRunning("com.sydevex.baseframework.service.pedometer.BFWPedometerService")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS};
                boolean all = PermissionUtils.checkMorePermissions(this, permissions);
                if (all) {
                    BFWServiceUtil.startService(BFWPedometerService.class);
                } else {
                    PermissionUtils.getPostNotificationAndActivityRecognitionPermission(this, new PermissionListener() {
                        @Override
                        public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                            BFWServiceUtil.startService(BFWPedometerService.class);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean neverAsked) {
                            ToastUtil.showToast(mContext, "授权失败，该功能无法正常使用");
                        }
                    });
                }
            } else BFWServiceUtil.startService(BFWPedometerService.class);
        }
        // Baseline for the step count; restartSport resets it after a pause.
        mStartStep = PhonePedometerTable.getTodayStepPhonePedometer();
        // Random four-digit number from 1000 to 9999: (random * 9 + 1) * 1000 lies in [1000,
        // 10000) and is truncated. Example id: "android" + start millis + "4821".
        int machineCode = (int) ((Math.random() * 9 + 1) * 1000);
        startId = System.currentTimeMillis();
        mClientId = "android" + startId + machineCode;
    }

    private void initMap() {
        iMap = MapFactory.getMap();
        // A gesture-caused change (reason 1) sets mGestureTime, so onReceiveLocation stops
        // re-centring for 10 s. Zoom changes are kept in mCurrentZoom.
        iMap.init(mapView, new IMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(int reason) {
                if (reason == 1) {//手势导致
                    mGestureTime = timeStart = System.currentTimeMillis();
                }
            }

            @Override
            public void onMapStatusChange(float zoomValue) {
                mCurrentZoom = zoomValue;
            }

            @Override
            public void onMapStatusChangeFinish(float zoomValue) {
                mCurrentZoom = zoomValue;
            }
        });
    }

    /**
     * Stops the tick loop. Time and steps while paused are not counted, because restartSport
     * rebases timeStart and mStartStep. Fixes still arrive but only move the marker and camera.
     */
    private void pauseSport() {
        mPlayerManager.playState(MediaPlayerManager.SportState.PAUSE);
        rlPause.setVisibility(View.GONE);
        llStartStop.setVisibility(View.VISIBLE);
        mPause = true;
        timeCounterHandler.removeCallbacks(timeCounterRunnable);
    }

    /**
     * Ticks about every second starting just under 4000 ms: 3998 shows 3, 2998 shows 2, 1998 shows
     * 1 and 998 shows GO!, then onFinish starts the session.
     */
    private void countDown() {
        CountDownTimer timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millis) {
                if (millis > 1000) {
                    int second = (int) (millis / 1000);
                    tvReady.setText(String.valueOf(second));
                    mPlayerManager.play321(second, Integer.parseInt(mStringValue));
                } else {
                    tvReady.setText("GO!");
                }
            }

            @Override
            public void onFinish() {
                stopCountDown();
                // post only queues the runnable, so timeStart below is set before the first tick
                // reads it.
                timeCounterHandler.post(timeCounterRunnable); // 每秒计时任务
                mStartTime = timeStart = System.currentTimeMillis();
                showDataPage();
                mPlayerManager.play321(0, Integer.parseInt(mStringValue));
            }
        };
        timer.start();
    }

    /**
     * Reveals the data page by shrinking the countdown overlay with a circular animation. The two
     * toggle buttons stay unclickable until the animation ends.
     */
    private void stopCountDown() {
        ivChangeMap.setClickable(false);
        ivChange.setClickable(false);
        rlData.setVisibility(View.VISIBLE);
        CircularAnim.init(318, 318, R.color.transparent);
        CircularAnim.hide(rlCountDown).triggerView(hideCountDown).go(new CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                rlMap.setVisibility(View.INVISIBLE);
                StatusBarCompat.setLightStatusBar(getWindow(), false);
                ivChange.setClickable(true);
                ivChangeMap.setClickable(true);
                rlCountDown.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the map with a circular animation from ivMapHide and turns the light status bar off.
     * It uses the same click lock as stopCountDown.
     */
    private void showDataPage() {
        ivChangeMap.setClickable(false);
        ivChange.setClickable(false);
        rlData.setVisibility(View.VISIBLE);
        CircularAnim.init(318, 318, R.color.transparent);
        CircularAnim.hide(rlMap).triggerView(ivMapHide).go(new CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                rlMap.setVisibility(View.INVISIBLE);
                StatusBarCompat.setLightStatusBar(getWindow(), false);
                ivChange.setClickable(true);
                ivChangeMap.setClickable(true);
            }
        });
    }

    /**
     * Builds the notification text from the type, falling back to the walk label, then starts
     * location with 10 * 1000 ms and this activity as the listener.
     */
    private void updateNotice() {
        String type = getString(R.string.walk_sport);
        switch (mStringValue) {
            case "1":
                type = getString(R.string.walk_sport);
                break;
            case "2":
                type = getString(R.string.run_sport);
                break;
            case "3":
                type = getString(R.string.bike_sport);
                break;
        }
        String sportContent = type + "运动中";
        String title = getString(R.string.app_name_cy);
        iLocation.start(this, 10 * 1000, title, sportContent, this);
    }

    private void initLocationOption() {
        iLocation = LocationFactory.getILocation();
        updateNotice();
    }

    /**
     * The orientation sensor is registered here and removed in onStop, so readings arrive only
     * while the activity is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        if (iMap != null) iMap.onResume(mapView);
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        if (iMap != null) iMap.onPause(mapView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * values[DATA_X] of the orientation sensor is the azimuth in degrees. It is passed with
     * mLastLatLng, which can be null before the first point.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        if (iMap != null)
            iMap.onSensorChanged(x, mLastLatLng);
    }

    /**
     * A value of 0 means the camera follows each fix. Otherwise it holds the time of the last map
     * gesture or locate tap, and following resumes 10 s later.
     */
    private long mGestureTime;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Shows the map and, once a point exists, centres on it at the reset zoom.
        if (id == R.id.iv_change_map) {
            //切换地图
            showMapPage();
            if (mLastLatLng == null) {
                return;
            }
            locateAndZoom(mLastLatLng);
            iMap.locateAndZoom(mLastLatLng, mCurrentZoom);
        } else if (id == R.id.iv_change_to_data) {
            showDataPage();
        } else if (id == R.id.iv_my_location) {
            if (mLastLatLng == null) {
                return;
            }
            // Re-centres now and also sets mGestureTime, so automatic following pauses for 10 s.
            mGestureTime = timeStart = System.currentTimeMillis();
            locateAndZoom(mLastLatLng);
        } else if (id == R.id.iv_pause_bg) {
            pauseSport();
        } else if (id == R.id.iv_start) {
            restartSport();
        } else if (id == R.id.iv_sound_switch) {
            // Flips the stored sound preference and mirrors it in the button's selected state.
            UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
            otherUserInfo.setEnableSound(!otherUserInfo.isEnableSound());
            ivSoundSwitch.setSelected(otherUserInfo.isEnableSound());
        }
    }


    /**
     * Called only from the long-press stop; a dialog already showing blocks repeated calls.
     */
    private void stopSport() {

        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // For a track under 50 m or with no points, the confirm button resumes the session. The
        // cancel button ends it and closes without uploading.
        if (mPoints.size() <= 0 || mDistance < 50) {
            mDialog = DialogueUtil.showYesOrNoDialog(this, "提示", getString(R.string.too_short_stop), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                    restartSport();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    trackEnd();
                    finish();
                }

            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mDialog.dismiss();
                }
            });
        } else {
            // Uploading needs a network; without one nothing is stopped and the session keeps
            // running.
            if (!NetworkUtils.isAvailable(this)) {
                ToastUtil.showToast(this, "网络有点状况,请稍后重试");
                return;
            }
            // Waiting dialog with a 10000 ms overtime; onOperationSucc, onOperationFail or a
            // snapshot save error dismisses it.
            VellatorWaitingDialog.Builder().setOvertime(10000).show("");
            // Location and the tick stop here, so the track and the time stay fixed while the map
            // is framed and captured.
            iLocation.stop();
            timeCounterHandler.removeCallbacks(timeCounterRunnable);


            // 轨迹完成
            pathFinish();
            // The delayed snapShot leads to BitmapUtils.saveBitmap, then to saveTrack and the
            // upload.
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    snapShot();
                }
            }, 400);  // 等覆盖物布局
        }
    }

    /**
     * Resets the zoom, turns on the light status bar and grows the map from the toggle button; the
     * data page is hidden when the animation ends.
     */
    private void showMapPage() {
        mCurrentZoom = ZOOM_VALUE;
        ivChange.setClickable(false);
        ivChangeMap.setClickable(false);
        rlMap.setVisibility(View.VISIBLE);
        StatusBarCompat.setLightStatusBar(getWindow(), true);
        CircularAnim.init(318, 318, R.color.transparent);
        CircularAnim.show(rlMap).triggerView(ivChangeMap).go(new CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                rlData.setVisibility(View.GONE);
                ivChangeMap.setClickable(true);
                ivChange.setClickable(true);
            }
        });
    }

    /**
     * Rebases timeStart and mStartStep so paused time and steps are skipped, then resumes the tick
     * after one second.
     */
    private void restartSport() {
        mPlayerManager.playState(MediaPlayerManager.SportState.RESTART);
        timeStart = System.currentTimeMillis();
        mStartStep = PhonePedometerTable.getTodayStepPhonePedometer();

        rlPause.setVisibility(View.VISIBLE);
        llStartStop.setVisibility(View.GONE);
        timeCounterHandler.postDelayed(timeCounterRunnable, 1000 * 1);
        mPause = false;
    }

    /**
     * Every valid fix moves the marker and may re-centre the map. Only while running, and only for
     * location type 61 with radius at most 100, is a fix used for the first fix or added to the
     * track with its distance and climb.
     */
    @Override
    public void onReceiveLocation(LocationModel location) {
        if (location == null || mapView == null) {
            return;
        }
        // Only positive latitude and longitude pass. Double.MIN_VALUE, the smallest positive
        // double, passes this test and is rejected next.
        if (location.getLongitude() <= 0
                || location.getLatitude() <= 0) {
            return;
        }

        if (location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
            return;
        }

        positionUp(location.getLongitude(), location.getLatitude(), location.getAddrStr());
        mLastLocation = location;

        String log = DateUtils.getCurrentTime()
                + "--type:" + location.getLocType() + " radius:" + location.getRadius() + " location:" + location.getLongitude() + "," + location.getLatitude()
                + " speed:" + location.getSpeed();
        CLog.e(log);
        // Logs every valid fix to a file named from the session start; _track_save.log below gets
        // only points added to the track.
        BFWFileUtil.writeLog(DateUtils.getTimeByMillis(startId) + "_track.log", log, true);
        // Max speed takes the raw GPS speed, even while paused or before filtering.
        mMaxSpeed = Math.max(mMaxSpeed, location.getSpeed());

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        showCurrent(latLng);
        // The camera follows the fix unless a gesture happened in the last 10 s; once that time
        // has passed, the gesture time is cleared.
        if (mGestureTime == 0) {//地图没有手势移动或十秒无操作
            locateAndZoom(latLng);
        } else if (System.currentTimeMillis() - mGestureTime > 1000 * 10) {//手势移动超过10s
            mGestureTime = 0;
            locateAndZoom(latLng);
        }

        // While paused, the last point still moves here, so after resuming the next distance is
        // measured from here and not from before the pause.
        if (mPause) {
            mLastLatLng = latLng;
            return;
        }
        // Only type 61 fixes with a radius of at most 100 are recorded.
        if (location.getLocType() != 61) {
            return;
        }
        if (location.getRadius() > 100) {
            return;
        }

        // The first fix seeds the bounding box. Recording starts only when getMostAccuracyLocation
        // returns a point, which becomes the start marker and the first track point.
        if (isFirstLoc) {
            smallLat = latLng.latitude;
            smallLng = latLng.longitude;
            largeLat = latLng.latitude;
            largeLng = latLng.longitude;
            LatLng front = getMostAccuracyLocation(location);
            if (front == null)
                return;
            isFirstLoc = false;
            mPoints.add(front);
            mLastLatLng = front;
            BFWFileUtil.writeLog(DateUtils.getTimeByMillis(startId) + "_track_save.log", log, true);
            // A non-positive altitude is stored as 0.
            mLastAltitude = location.getAltitude() > 0 ? location.getAltitude() : 0;
            iMap.addStartMarker(front);
            mLastPointTime = System.currentTimeMillis();
            return;
        }

        // A negative speed on a type 61 fix is treated as no movement.
        if (location.getLocType() == 61 && location.getSpeed() < 0) {//没有移动
            return;
        }

        // While the track has at most 6 points, any neighbouring pair more than 500 m apart
        // discards everything and restarts the first-fix phase.
        if (mPoints.size() <= 6) {//判断首5个点中间一点 距离大于500米时重新计算
            for (int i = 0; i < mPoints.size() - 1; i++) {
                if (iMap != null && iMap.getDistance(mPoints.get(i), mPoints.get(i + 1)) > 500) {
                    isFirstLoc = true;
                    clearAllData();
                    return;
                }
            }
        }

        if (iMap == null) return;
        double distance = iMap.getDistance(mLastLatLng, latLng);
        // Points closer than 5 m to the last one are skipped, so jitter while standing adds no
        // distance.
        if (distance < 5)//距离上次移动小于5米
            return;
        long current = System.currentTimeMillis();
        // Whole seconds since the last point. Long division truncates, so under one second gives
        // 0; distance / 0 is infinity, and the 100 m/s check drops the point. Example: 30 m in
        // 4500 ms gives 30 / 4 = 7.5 m/s, which is accepted.
        double timeSpeed = (current - mLastPointTime) / 1000;
        if (distance / timeSpeed > 100) {//一次运动的距离/当前时间区间  平均速度大于100 米/秒
            return;
        }
        mDistance += distance;
        mPoints.add(latLng);

        BFWFileUtil.writeLog(DateUtils.getTimeByMillis(startId) + "_track_save.log", log, true);

        // Widens the bounding box to include the new point.
        smallLat = latLng.latitude < smallLat ? latLng.latitude : smallLat;
        largeLat = latLng.latitude > largeLat ? latLng.latitude : largeLat;
        smallLng = latLng.longitude < smallLng ? latLng.longitude : smallLng;
        largeLng = latLng.longitude > largeLng ? latLng.longitude : largeLng;

        double altitude = location.getAltitude();
        double intervalAltitude = altitude - mLastAltitude;
        // Climb counts only rises with altitude in (0, 8845) and under 2 m per second of spacing,
        // and int += double drops the fraction. Example: 100 to 103.7 m over 5 s is 0.74 m/s and
        // adds 3.
        if (altitude > 0 && altitude < 8845 && intervalAltitude > 0 && intervalAltitude / timeSpeed < 2.0f) {
            mAltitudeHeight += intervalAltitude;
        }
        // The reference altitude updates on any valid reading, so a descent lowers it without
        // subtracting climb.
        if (altitude > 0 && altitude < 8845) {
            mLastAltitude = altitude;
        }
        mLastLatLng = latLng;
        mLastPointTime = current;
        mLastSpeed = location.getSpeed();
        drawLines();
    }

    /**
     * Resets the track, distance, bounds and altitude state for a new first-fix search; the step
     * count and elapsed time are kept.
     */
    private void clearAllData() {
        initTrackList();
        mPoints.clear();
        mDistance = 0;
        mLastLatLng = null;
        mLastLocation = null;
        smallLat = 0;
        largeLat = 0;
        smallLng = 0;
        largeLng = 0;
        mAltitudeHeight = 0;
        mLastAltitude = 0;
        mLastPointTime = 0;
        mLastSpeed = 0;
    }

    /**
     * Clears the map overlays and redraws the full route on every accepted point.
     */
    private void drawLines() {
        iMap.clear();
        iMap.drawLines(mPoints);
    }


    /**
     * Picks a reliable start point. With no previous fix it centres the camera. With one, a type
     * 61 fix with radius up to 20 wins at once, and a jump over 10 m empties the buffer. Type 61
     * fixes with radius up to 50 are buffered in mPoints, and the fifth one is returned. mPoints
     * is cleared before any point is returned, so the caller adds it as the first track point.
     */
    private LatLng getMostAccuracyLocation(LocationModel location) {
        LatLng scope = new LatLng(location.getLatitude(), location.getLongitude());
        if (scope.longitude == 0d && scope.latitude == 0d) {
            return null;
        }

        if (mLastLatLng == null) {
            locateAndZoom(scope);
        } else {
            if ((location.getLocType() == 61 && location.getRadius() <= 20)) {//GPS定位时
                mPoints.clear();
                return scope;
            }
            if (iMap != null && iMap.getDistance(mLastLatLng, scope) > 10) {
                mPoints.clear();
                return null;
            }
        }

        if ((location.getLocType() == 61 && location.getRadius() <= 50))//GPS定位时
            mPoints.add(scope);

        mLastLatLng = scope;
        if (mPoints.size() >= 5) {
            mPoints.clear();
            return scope;
        }

        return null;
    }

    /**
     * Frames the final route: redraws it over the shadow layer, fits the camera to the bounding
     * box and marks the last point. It does nothing when there are no points.
     */
    private void pathFinish() {
        if (mPoints.size() <= 0) return;
        iMap.drawLines(mPoints);
        iMap.clear();
        iMap.initShadow();
        iMap.drawLines(mPoints);
        iMap.locateCenter(mPoints, smallLat, smallLng, largeLat, largeLng);
        iMap.addEndMarker(mPoints.get(mPoints.size() - 1));
    }

    private void locateAndZoom(LatLng latLng) {
        iMap.locateAndZoom(latLng, mCurrentZoom);
    }

    private void showCurrent(LatLng latLng) {
        iMap.showCurrent(latLng);
    }

    /**
     * Releases, in order, the music service, every job this app scheduled (cancelAll), location,
     * the GPS receiver, the map view and the media player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(musicIntent);//停止音乐服务
        mJobScheduler.cancelAll();
        if (iLocation != null)
            iLocation.onDestroy();
        if (mGPSPresenter != null) {//销毁GPS 广播
            mGPSPresenter.onDestroy();
        }
        if (iMap != null) {
            iMap.onDestroy(mapView);
            mapView = null;
        }
        if (mPlayerManager != null) {
            mPlayerManager.release();
            mPlayerManager = null;
        }
    }

    /**
     * On a successful upload: deletes the local snapshot, shows the server message, clears the
     * session state and opens the result page with mTrackList.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        VellatorWaitingDialog.Builder().dismiss();
        File file = new File(mBitmapPath);
        if (file.exists())
            file.delete();

        TrackSaveModel.TrackSaveRspModel model = (TrackSaveModel.TrackSaveRspModel) responseWrapModel;
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }

        trackEnd();
        RTCModuleTool.launchNormal(this, "/sport/sport_walk", mTrackList);
        finish();
    }

    /**
     * Restores the plain route drawing and deletes the snapshot. Return code -1 ends the session.
     * Other failures drop the partial split that setLastPace added, so a later stop adds it again
     * rather than twice.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        VellatorWaitingDialog.Builder().dismiss();
        drawLines();
        File file = new File(mBitmapPath);
        if (file.exists())
            file.delete();
        TrackSaveModel.TrackSaveRspModel model = (TrackSaveModel.TrackSaveRspModel) responseWrapModel;
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
        if (model.getRetCode() == -1) {
            trackEnd();
            finish();
        } else {
            deleteLastPace();
        }
    }

    /**
     * Ends the session for good: the sound stops, the running flag goes off and the cached track
     * is removed, so the next launch starts fresh.
     */
    private void trackEnd() {
        mPlayerManager.playState(MediaPlayerManager.SportState.STOP);
        APPCache.getInstance().setSportRunning(false);
        CacheUtils.getInstance().remove(TrackList.class);
    }

    /**
     * Called on each tick and after a restore. It caches the track, updates the step, time and
     * distance text, records kilometre splits and fills the type-specific fields.
     */
    private void refreshData() {
        // Caches when the whole elapsed seconds modulo 20 equal 1, for example at 21 s and at 41
        // s.
        if ((mElapsedTime / 1000) % 20 == 1 && APPCache.getInstance().isSportRunning()) {//添加运动状态判断防止出现停止界面还保存数据
            getTrackList();
            CacheUtils.getInstance().save(TrackList.class, mTrackList);
        }

        SpannableString stepSpan = getSpannableString(mStep + " 步", 2, 30, 13);
        tvDataLeft.setText(stepSpan);


        String timeStr = ClockTimeUtil.formatTime(mElapsedTime);
        tvRight.setText(timeStr);
        tvTime.setText(timeStr);


        // Distance in km, truncated rather than rounded to two decimals: 1237.9 m gives 1.23.
        float currentDistance = new BigDecimal(mDistance / 1000).setScale(2, RoundingMode.DOWN).floatValue();
        String km = String.format("%.2f", currentDistance);
        tvLeft.setText("" + km);
        SpannableString distanceKm = getSpannableString(km + "km", 2, 110, 15);
        String recentTime = "00′00″";
        if (mDistance != 0) {
            // Average pace in ms per km: 600000 ms over 2000 m gives 300000 ms, which is 5
            // minutes.
            long averagePerKm = (long) (mElapsedTime / mDistance * 1000);//平均每公里多少毫秒
            recentTime = ClockTimeUtil.formatTimeMin(averagePerKm, false);
        }
        // Whole kilometres covered. Example: at 2050 m okm is 2. If mKmInt is 1, the split time in
        // seconds is (mElapsedTime - mBeforeTime) / 1000; it is saved and announced, and
        // mBeforeTime moves to now.
        int okm = (int) (mDistance / 1000);

        if (mKmInt < okm) {
            long recentTimes = mElapsedTime - mBeforeTime;
            long time = recentTimes / 1000;
            savePace(okm, time);
            mPlayerManager.startAudio(Integer.parseInt(mStringValue), okm, time);
            String log = DateUtils.getCurrentTime() + " currentKM:" + okm + "mElapsedTime:" + mElapsedTime + " mBeforeTime:" +
                    mBeforeTime + " recentTime:" + recentTimes + " okm:" + okm;
            BFWFileUtil.writeLog(DateUtils.getTimeByMillis(startId) + "_track.log", log, true);
            mKmInt = okm;
            mBeforeTime = mElapsedTime;

        }
        // Average km/h is km over hours. Example: 3000 m in 1800000 ms is 3 / 0.5 = 6.
        mSpeed = (mDistance / 1000) / ((float) mElapsedTime / 1000 / 60 / 60);
        String mSpeedStr = String.format("%.2f", mSpeed);


        // Current GPS speed from the newest fix; negative values show as 0.
        float speed = mLastLocation != null ? mLastLocation.getSpeed() : 0;
        String mSpeedGps = String.format("%.2f", speed < 0 ? 0 : speed);
        tvDataRight.setVisibility(View.VISIBLE);
        rlRunPerKm.setVisibility(View.GONE);
        switch (mStringValue) {
            case "1":
                tvDistance.setText(distanceKm);
                SpannableString speedKmph = getSpannableString(mSpeedStr + " km/h", 5, 30, 13);
                tvDataRight.setText(speedKmph);
                break;
            case "2":
                tvDistance.setText(distanceKm);
                tvDataRight.setVisibility(View.GONE);
                rlRunPerKm.setVisibility(View.VISIBLE);

                tvMin.setTypeface(mTypeFace);
                tvSecond.setTypeface(mTypeFace);

                // Splits the pace string into minutes and seconds by position. For "00′00″",
                // dropping the last four characters gives "00", and characters 3 and 4 give "00".
                tvMin.setText(recentTime.substring(0, recentTime.length() - 4));
                tvSecond.setText(recentTime.substring(recentTime.length() - 3, recentTime.length() - 1));
                break;
            case "3":
                SpannableString bikeSpeedKm = getSpannableString(mSpeedGps + "km/h", 4, 110, 15);
                tvDistance.setText(bikeSpeedKm);
                SpannableString kmSpannable = getSpannableString(km + " km", 3, 30, 13);
                tvDataLeft.setText(kmSpannable);
                // Cycling shows the newest altitude in (0, 8845) and keeps the previous value when
                // the fix has none.
                double altitude = mLastLocation != null ? mLastLocation.getAltitude() : 0;
                mLastAltitude = altitude > 0 && altitude < 8845 ? altitude : mLastAltitude;
                SpannableString altitudeSpan = getSpannableString((int) mLastAltitude + " m", 2, 30, 13);
                tvDataRight.setText(altitudeSpan);
                break;
        }
    }

    /**
     * Styles the text as value plus unit: the last unitLength characters get the dimmer colour and
     * unitTextSize sp, the rest white at valueTextSize sp. Example: "120 步" with unitLength 2
     * splits into "120" and " 步".
     */
    private SpannableString getSpannableString(String text, int unitLength, int valueTextSize, int unitTextSize) {
        SpannableString stringSpan = new SpannableString(text);
        stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, stringSpan.length() - unitLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white_sport_88)), stringSpan.length() - unitLength,
                stringSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(PathActivity.this, valueTextSize)),
                0, stringSpan.length() - unitLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(PathActivity.this, unitTextSize)),
                stringSpan.length() - unitLength, stringSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }

    /**
     * Fills mTrackList, appends the final partial split and uploads it with the snapshot path;
     * results arrive in onOperationSucc or onOperationFail.
     */
    private void saveTrack(String path) {
        getTrackList();//运动结束后将轨迹数据传入
        setLastPace();
        viewModel.saveTrack(mTrackList, path);
    }

    /**
     * Copies the live counters into mTrackList in its stored units (km, seconds, stride in cm,
     * steps per minute); used both for caching and for the upload.
     */
    private void getTrackList() {
        mTrackList.type = Integer.parseInt(mStringValue);
        mTrackList.endTime = DateUtils.getTimeByMillis(System.currentTimeMillis());
        mTrackList.distance = NumbleFormatUtil.formFloat(mDistance / 1000);
        mTrackList.startTime = DateUtils.getTimeByMillis(mStartTime);
        mTrackList.calorie = getCalorieByType();
        mTrackList.step = mStep;

        mTrackList.elapsedTime = mElapsedTime / 1000;

        float stride = mDistance * 100;//米转厘米
        // Stride in cm per step: 1500 m and 2000 steps give 150000 / 2000 = 75. Zero steps give 0.
        mTrackList.stride = mStep == 0 ? 0 : (int) (stride / mStep);

        mTrackList.avgSpeed = NumbleFormatUtil.formFloat(mSpeed);
        // Steps per minute: 3000 steps over 1800000 ms is 3000 / 30 = 100.
        mTrackList.frequency = mElapsedTime == 0 ? 0 : (int) (mStep / ((float) mElapsedTime / 60000f));
        mMaxSpeed = Math.max(mMaxSpeed, mSpeed);
        mTrackList.maxSpeed = NumbleFormatUtil.formFloat(mMaxSpeed);
        mTrackList.altitudeHeight = mAltitudeHeight;
        // The carbon figure is distance in km times 128.
        mTrackList.cuttingCarbonEmissions = NumbleFormatUtil.formFloat(mTrackList.distance * 128f);

        // Points are compressed before storage, so a restored session resumes from the simplified
        // route.
        mTrackList.trackData = trans(mPoints);
    }

    /**
     * cHour holds elapsed minutes (ms / 1000 / 60). Running and cycling pick a factor by
     * average-speed band and scale it by body weight. Example: 30 min of running at 7 km/h and 70
     * kg gives 0.1169 * 30 * 70 = 245.49 before formFloat.
     */
    private float getCalorieByType() {
        float cHour = mElapsedTime / 1000f / 60f;
        float weight = ArchitectureApplication.mUserCache.getUser().getWeight();
        float calValue = 0f;
        switch (mStringValue) {
            case "1":
                // Walking uses a fixed per-minute factor, independent of weight: 30 min gives 30 *
                // 172 / 60 = 86.
                calValue = cHour * (172f / 60f);
                break;
            case "2":
                if (mSpeed < 8f) {
                    calValue = 0.1169f * cHour * weight;
                } else if (mSpeed < 9.6f) {
                    calValue = 0.1336f * cHour * weight;
                } else {
                    calValue = 0.1670f * cHour * weight;
                }
                break;
            case "3":
                if (mSpeed < 12f) {
                    calValue = 0.0501f * cHour * weight;
                } else if (mSpeed < 16f) {
                    calValue = 0.0668f * cHour * weight;
                } else if (mSpeed < 19f) {
                    calValue = 0.1002f * cHour * weight;
                } else {
                    calValue = 0.1336f * cHour * weight;
                }
                break;
        }
        return NumbleFormatUtil.formFloat(calValue);
    }

    /**
     * Simplifies a non-empty route with Douglas using parameter 5, then writes each point as
     * "lat,lng"; reTrans reads that format back.
     */
    private List<String> trans(List<LatLng> points) {
        if (points.size() > 0) {
            Douglas douglas = new Douglas(points, 5);
            points = douglas.compress();
        }
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            datas.add(point.latitude + "," + point.longitude);
        }
        return datas;
    }

    /**
     * Each entry must hold two comma-separated numbers, as written by trans.
     */
    private List<LatLng> reTrans(List<String> pointData) {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < pointData.size(); i++) {
            String p = pointData.get(i);
            String[] latlng = p.split(",");
            points.add(new LatLng(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1])));
        }
        return points;
    }

    /**
     * Adds a split and updates the fastest and slowest pace. The first kilometre seeds both, so
     * min and max start from real values. Example: splits of 300 then 280 s give fast 280 and slow
     * 300.
     */
    private void savePace(final float kmNum, final long pace) {
        TrackList.PaceObj paceObj = mTrackList.paceObj;
        if (kmNum == 1f) {
            paceObj.fastPace = pace;
            paceObj.slowPace = pace;
        }
        TrackList.PaceObj.PaceList paceList = new TrackList.PaceObj.PaceList();
        paceList.kmNum = kmNum;
        paceList.pace = pace;
        paceObj.paceList.add(paceList);
        paceObj.fastPace = Math.min(mTrackList.paceObj.fastPace, pace);
        paceObj.slowPace = Math.max(mTrackList.paceObj.slowPace, pace);
    }

    /**
     * Appends the unfinished last stretch, with kmNum set to the total distance and its seconds
     * since the last full split. deleteLastPace removes it if the upload fails.
     */
    private void setLastPace() {
        TrackList.PaceObj paceObj = mTrackList.paceObj;
        TrackList.PaceObj.PaceList paceList = new TrackList.PaceObj.PaceList();
        paceList.kmNum = mTrackList.distance;
        paceList.pace = (mElapsedTime - mBeforeTime) / 1000;
        paceObj.paceList.add(paceList);
    }

    /**
     * Removes the newest split; after a failed upload, that is the one setLastPace appended.
     */
    private void deleteLastPace() {
        TrackList.PaceObj paceObj = mTrackList.paceObj;
        paceObj.paceList.remove(paceObj.paceList.size() - 1);
    }

    /**
     * Captures a square as wide as the screen, centred in the screen height less 100 dp. Example:
     * 1080 x 2340 px at 3x density leaves 2040, so the rect runs from y 480 to 1560.
     */
    private void snapShot() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        int statusHeight = DensityUtil.dip2px(this, 100);

        screenHeight -= statusHeight;
        Rect scopeRect = new Rect(0, (screenHeight / 2 - screenWidth / 2), screenWidth, (screenHeight / 2 + screenWidth / 2));
        iMap.snapshotScope(scopeRect, new ISnapShotListener() {

            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                // The saved path is kept so the snapshot can be deleted after the upload; a save
                // error only closes the waiting dialog.
                BitmapUtils.saveBitmap(snapshot, "轨迹", new BitmapUtils.OnSaveImageListener() {
                    @Override
                    public void onComplete(String imagePath) {
                        CLog.e("保存成功" + imagePath);
                        mBitmapPath = imagePath;
                        saveTrack(mBitmapPath);
                    }

                    @Override
                    public void onError() {
                        VellatorWaitingDialog.Builder().dismiss();
                        CLog.e("保存失败");
                    }
                });
            }
        });
    }


    /**
     * Back does not leave; the session ends through the long-press stop or the short-track dialog.
     */
    @Override
    public void onBackPressed() {
        ToastUtil.showToast(this, "请先停止运动!");
    }

    /**
     * Forwards state saving to the map view.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        iMap.onSaveInstanceState(mapView, outState);
    }

    private void positionUp(double longitude, double latitude, String addrStr) {
    }

    @Override
    public String getBaiduCountPageName() {
        return "轨迹";
    }
}
