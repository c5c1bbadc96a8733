/*
 * Shows the details of one recorded walk, run or ride. The TrackList arrives as a serialized
 * intent extra that the ARouter injector fills in. init then fills the header text, the six stat
 * cells, the per-kilometer pace list and the map. The track strings become LatLng points plus a
 * bounding box. Once the map reports it has loaded, the camera is fit to that box, a start marker
 * is placed and RecordPathView animates the segments; animEndCallback then swaps the animation for
 * a drawn polyline and an end marker. Map lifecycle calls are forwarded to iMap, which init
 * creates.
 */
package com.sydevex.sport.view;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.common.map.listener.IMapLoadedCallback;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.databinding.ActivitySportDetailBinding;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.view.common.RecordPathAnimUtil;
import com.sydevex.sport.view.common.RecordPathView;
import com.sydevex.sport.view.common.TopEmptyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: SportDetailActivity
 * 健走运动详情
 */
public class SportDetailActivity extends BaseActivity implements RecordPathView.OnAnimEnd, View.OnClickListener {

    private ActivitySportDetailBinding binding;

    private View mMapView;
    private IMap iMap;
    private RecordPathView pathView;
    /**
     * Track points in recorded order, filled once by convertToLatLng. Index 0 gets the start
     * marker and the last index gets the end marker.
     */
    private final List<LatLng> latLngs = new ArrayList<>();
    private TextView tvDistance;
    private TextView tvType;
    private TextView tvTotalTime;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvData1;
    private TextView tvMsgData1;
    private TextView tvData2;
    private TextView tvMsgData2;
    private TextView tvData3;
    private TextView tvMsgData3;
    private TextView tvData4;
    private TextView tvMsgData4;
    private TextView tvData5;
    private TextView tvMsgData5;
    private TextView tvData6;
    private TextView tvMsgData6;
    private View rlRunPerKm;
    private TextView tvDataMin;
    private TextView tvDataSecond;
    private RecyclerView recyclerView;
    private TopEmptyScrollView scrollView;
    private View empty;
    private LinearLayout llPace;
    private View ivLocation;
    /**
     * Bounding box of latLngs, seeded from the first point and widened by each later one. It stays
     * all zero when there is no track, and it is passed to locateCenter on every recenter.
     */
    private double smallLat = 0;
    private double largeLat = 0;
    private double smallLng = 0;
    private double largeLng = 0;

    /**
     * Assigned by the ARouter injector from the "mParameter" extra during onCreate. When it is
     * null, init skips every track-dependent view.
     */
    public TrackList mParameter;


    @Override
    public String getBaiduCountPageName() {
        return "健走运动";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarAlpha(this, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.setLightStatusBar(getWindow(), true);//设置状态栏字体深色
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_detail);
        // Injection must run before init, because init reads mParameter to fill the data views.
        ARouter.getInstance().inject(this);
        init();
        // iMap is only created inside init (via initMap), so this call has to come after it.
        iMap.onCreate(mMapView, savedInstanceState);
    }

    private void init() {
        mMapView = binding.mapView;
        pathView = binding.pathView;
        tvDistance = binding.tvDistance;
        tvType = binding.tvType;
        tvTotalTime = binding.tvTotalTime;
        ivIcon = binding.ivIcon;
        tvName = binding.tvName;
        tvData1 = binding.tvData1;
        tvMsgData1 = binding.tvMsgData1;
        tvData2 = binding.tvData2;
        tvMsgData2 = binding.tvMsgData2;
        tvData3 = binding.tvData3;
        tvMsgData3 = binding.tvMsgData3;
        tvData4 = binding.tvData4;
        tvMsgData4 = binding.tvMsgData4;
        tvData5 = binding.tvData5;
        tvMsgData5 = binding.tvMsgData5;
        tvData6 = binding.tvData6;
        tvMsgData6 = binding.tvMsgData6;
        rlRunPerKm = binding.rlRunPerKm;
        tvDataMin = binding.tvMin;
        tvDataSecond = binding.tvSecond;
        scrollView = binding.scrollView;
        empty = binding.empty;
        ivLocation = binding.ivLocation;
        recyclerView = binding.recyclerView;
        llPace = binding.llPace;
        ivLocation.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Height of the transparent spacer at the top of the scroll content, which leaves the map
        // uncovered. For example, a 2000 px screen at 3x density gives 2000 - 540 = 1460 px.
        int scrollHeight = DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(this, 180);//上面留白大小
        // The scroll view, the spacer and the recenter button are all positioned from this one
        // height.
        scrollView.setNoScrollHeight(scrollHeight);
        ViewGroup.LayoutParams para = empty.getLayoutParams();
        para.height = scrollHeight;
        empty.setLayoutParams(para);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) ivLocation.getLayoutParams();
        // Puts the recenter button 60 dp above the bottom of the spacer, where the scroll content
        // begins.
        params.topMargin = scrollHeight - DensityUtil.dip2px(this, 60);
        ivLocation.setLayoutParams(params);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the scroll view's no-scroll height equal to the part of the spacer still
                // on screen. The recenter button is hidden as soon as the content is scrolled at
                // all.
                scrollView.setNoScrollHeight(empty.getHeight() - scrollY);
                locationVisible(scrollY > 0);
            }
        });


        tvDistance.setTypeface(mTypeFace);
        tvData2.setTypeface(mTypeFace);
        tvData3.setTypeface(mTypeFace);
        tvData4.setTypeface(mTypeFace);
        tvData5.setTypeface(mTypeFace);
        tvData6.setTypeface(mTypeFace);

        ImageLoadUtil.loadHeadImage(this, ArchitectureApplication.mUserCache.getUser().getHead(), ivIcon);
        if (mParameter != null) {
            // The number and the two-character unit "公里" are styled separately. For example,
            // distance 3.456 gives "3.46公里", length 6, so characters 0 to 4 get the 60 dp number
            // style and the last two get 15 dp.
            SpannableString ss = new SpannableString(String.format("%.2f", mParameter.distance) + "公里");
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A623")), 0, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), ss.length() - 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 60)), 0, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 15)), ss.length() - 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistance.setText(ss);
            tvName.setText(ArchitectureApplication.mUserCache.getUser().getName());
            tvTotalTime.setText(mParameter.startTime);

            // Also computes the bounding box that locateAndZoom uses later.
            convertToLatLng(mParameter.trackData);

            // Walking and cycling show a numeric average speed in tvData1, while running replaces
            // it with the minute/second block, so both visibilities are reset first. A type
            // outside 1 to 3 leaves the type label and the stat cells with their layout defaults.
            tvData1.setVisibility(View.VISIBLE);
            rlRunPerKm.setVisibility(View.GONE);
            String appName = ArchitectureApplication.getAppNameSimple();
            switch (mParameter.type) {
                case 1://步行
                    tvType.setText(getString(R.string.sport_type_walk, appName));
                    tvMsgData1.setText("平均时速(km/h)");
                    tvData1.setTypeface(mTypeFace);
                    tvData1.setText(String.format("%.2f", mParameter.avgSpeed));
                    tvMsgData2.setText("用时");
                    tvData2.setText(ClockTimeUtil.formatTime(mParameter.elapsedTime * 1000L));
                    tvMsgData3.setText(R.string.kcal);
                    tvData3.setText(String.format("%.2f", mParameter.calorie));
                    tvMsgData4.setText(R.string.step);
                    tvData4.setText(String.valueOf(mParameter.step));
                    tvMsgData5.setText("平均步频(步/min)");
                    tvData5.setText(String.valueOf(mParameter.frequency));
                    tvMsgData6.setText("平均步幅(cm)");
                    tvData6.setText(String.valueOf(mParameter.stride));
                    break;
                case 2://跑步
                    tvType.setText(getString(R.string.sport_type_run, appName));
                    tvMsgData1.setText("平均配速");
                    tvData1.setVisibility(View.GONE);
                    rlRunPerKm.setVisibility(View.VISIBLE);
                    // Average time per kilometer in milliseconds. elapsedTime is treated as
                    // seconds (it is multiplied by 1000 for formatTime), so 1800 s over 5.0 km
                    // gives 360 s, that is 360000 ms.
                    long paceAvg = ((long) (mParameter.elapsedTime / mParameter.distance * 1000));
                    String paceAvgString = ClockTimeUtil.formatTimeMin(paceAvg, true);
                    tvDataMin.setTypeface(mTypeFace);
                    tvDataSecond.setTypeface(mTypeFace);
                    // The slicing relies on the formatted string's fixed tail. Minutes are all but
                    // its last four characters, and seconds are the two characters ending one
                    // before the end.
                    tvDataMin.setText(paceAvgString.substring(0, paceAvgString.length() - 4));
                    tvDataSecond.setText(paceAvgString.substring(paceAvgString.length() - 3, paceAvgString.length() - 1));

                    tvMsgData2.setText("用时");
                    tvData2.setText(ClockTimeUtil.formatTime(mParameter.elapsedTime * 1000L));
                    tvMsgData3.setText(R.string.kcal);
                    tvData3.setText(String.format("%.2f", mParameter.calorie));
                    tvMsgData4.setText(R.string.step);
                    tvData4.setText(String.valueOf(mParameter.step));
                    tvMsgData5.setText("平均步频(步/min)");
                    tvData5.setText(String.valueOf(mParameter.frequency));
                    tvMsgData6.setText("平均步幅(cm)");
                    tvData6.setText(String.valueOf(mParameter.stride));
                    break;
                case 3://自行车
                    tvType.setText(getString(R.string.sport_type_bike, appName));
                    tvMsgData1.setText("平均时速(km/h)");
                    tvData1.setTypeface(mTypeFace);
                    tvData1.setText(String.format("%.2f", mParameter.avgSpeed));
                    tvMsgData2.setText("用时");
                    tvData2.setText(ClockTimeUtil.formatTime(mParameter.elapsedTime * 1000L));
                    tvMsgData3.setText(R.string.kcal);
                    tvData3.setText(String.format("%.2f", mParameter.calorie));
                    tvMsgData4.setText("最大速度(km/h)");
                    tvData4.setText(String.format("%.2f", mParameter.maxSpeed));
                    tvMsgData5.setText("累计爬升(m)");
                    tvData5.setText(String.valueOf(mParameter.altitudeHeight));
                    tvMsgData6.setText("节约碳排放(克)");
                    tvData6.setText(String.format("%.2f", mParameter.cuttingCarbonEmissions));
                    break;
            }
            // Runs only when mParameter is set, because it reads paceObj and distance directly.
            initPace();

        }
        // The map is set up even without a track, so the lifecycle forwarding below always has an
        // iMap.
        initMap();
        iMap.showPathMap(mMapView);

        iMap.setOnMapLoadedCallback(new IMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // With no points there is nothing to frame or draw, so the map keeps its default
                // view and no markers are added.
                if (latLngs.size() > 0) {
                    locateAndZoom();
                    // Screen positions for the animated path come from the map's current camera.
                    // They are therefore read 400 ms after locateAndZoom rather than in the same
                    // call.
                    mMapView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iMap.addStartMarker(latLngs.get(0));
                            drawPath();
                        }
                    }, 400);
                }
            }
        });

    }

    private void initMap() {
        iMap = MapFactory.getMap();
        iMap.init(mMapView, null);
        iMap.initShadow();
    }

    private void initPace() {
        // The pace list appears only for a non-empty list and more than 1 km. For example, a 0.8
        // km track hides llPace entirely.
        if (mParameter.paceObj != null && mParameter.paceObj.paceList != null && mParameter.paceObj.paceList.size() > 0 && mParameter.distance > 1) {
            llPace.setVisibility(View.VISIBLE);
            // Vertical scrolling is disabled so that the surrounding NestedScrollView scrolls all
            // the rows together with the rest of the page.
            recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });


            recyclerView.setAdapter(new CommonAdapter<TrackList.PaceObj.PaceList>(this, R.layout.adapter_detail_pace, mParameter.paceObj.paceList) {

                // Set the first time a row matching fastPace is bound, and never reset. Rows bound
                // afterwards therefore get the green drawable even if they match.
                private boolean mHasFast = false;

                @Override
                protected void convert(ViewHolder holder, TrackList.PaceObj.PaceList data, int position) {
                    // A last row whose kmNum differs from its 1-based position is a partial
                    // kilometer. For example, with six entries whose last kmNum is not 6, the row
                    // hides its bar and shows only the leftover time.
                    if (position == (mParameter.paceObj.paceList.size() - 1) && ((position + 1) != data.kmNum)) { //最后一个特殊处理
                        holder.setVisible(R.id.rl_pb, false);
                        holder.setVisible(R.id.view_gap, false);
                        holder.setVisible(R.id.tv_total_msg, true);
                        String paceAvgString = ClockTimeUtil.formatTime(data.pace * 1000L);
                        holder.setText(R.id.tv_total_msg, "最后不足1公里用时" + paceAvgString);
                    } else {
                        holder.setVisible(R.id.rl_pb, true);
                        int index = (int) data.kmNum;
                        holder.setText(R.id.tv_index, String.valueOf(index));
                        String paceAvgString = ClockTimeUtil.formatTimeMin(data.pace * 1000L, false);
                        holder.setText(R.id.tv_pace, paceAvgString);
                        // Every fifth full kilometer (positions 4, 9, 14, …) also shows the
                        // cumulative time, which sums pace over rows 0 through position. For
                        // example, five rows at 300 s each give 1500 s.
                        if (position % 5 == 4) {
                            long totalTime = 0;
                            for (int i = 0; i <= position; i++) {
                                totalTime += mParameter.paceObj.paceList.get(i).pace;
                            }
                            holder.setVisible(R.id.view_gap, true);
                            holder.setVisible(R.id.tv_total_msg, true);
                            String paceAvgTotal = ClockTimeUtil.formatTime(totalTime * 1000);
                            holder.setText(R.id.tv_total_msg, index + "公里 " + "累计用时" + paceAvgTotal);
                        } else {
                            holder.setVisible(R.id.view_gap, false);
                            holder.setVisible(R.id.tv_total_msg, false);
                        }
                        ProgressBar progressBar = holder.getView(R.id.pb_pace);
                        // Bars are scaled so that slowPace fills 100. For example, pace 300 with
                        // slowPace 400 gives 75. A zero slowPace leaves the bar's progress as it
                        // was.
                        if (mParameter.paceObj.slowPace > 0) {
                            progressBar.setProgress((int) (data.pace * 100L / mParameter.paceObj.slowPace));
                        }
                        // Red is used only for the first matching row, and only on tracks of at
                        // least 2 km. The else branch always sets green, so a reused ViewHolder
                        // never keeps an earlier red bar.
                        if (data.pace == mParameter.paceObj.fastPace && mParameter.distance >= 2 && !mHasFast) {
                            mHasFast = true;
                            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_progress_draw_red));
                        } else {
                            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_progress_draw_green));
                        }

                    }
                }
            });
        } else {
            llPace.setVisibility(View.GONE);
        }
    }

    private void locationVisible(boolean b) {
        // The button shows only while the content sits at scroll position 0.
        ivLocation.setVisibility(b ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds one animated segment for each pair of neighbouring points, so n points give n - 1
     * segments and a single point gives none. The start and end colors are equal.
     */
    private void drawPath() {
        RecordPathAnimUtil pathAnimUtil = new RecordPathAnimUtil(this);
        int startColor = Color.parseColor("#00FFA8");
        int endColor = Color.parseColor("#00FFA8");
        for (int i = 0; i + 1 < latLngs.size(); i++) {
            pathAnimUtil.addPath(transPoint(latLngs.get(i)), transPoint(latLngs.get(i + 1)), startColor, endColor);
        }
        pathView.setPath(pathAnimUtil);
        // pathView calls animEndCallback on this activity when its animation finishes.
        pathView.setOnAnimEnd(this);
    }

    private Point transPoint(LatLng latLng) {
        // The result depends on the map's current camera, so it matches the on-screen map only for
        // the view reached before drawPath runs.
        return iMap.toScreenLocation(latLng);
    }

    @Override
    protected void onPause() {
        // Map lifecycle calls are forwarded with the same view that was passed to iMap.onCreate.
        iMap.onPause(mMapView);
        super.onPause();
    }

    @Override
    protected void onResume() {
        iMap.onResume(mMapView);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        iMap.onDestroy(mMapView);
        VellatorWaitingDialog.Builder().dismiss();
        super.onDestroy();
    }

    @Override
    public void animEndCallback() {
        // Fewer than two points form no line, so the end marker is skipped as well.
        if (latLngs.size() < 2) return;
        // The static polyline takes over from the animated overlay, which is then hidden.
        iMap.drawLines(latLngs);
        iMap.addEndMarker(latLngs.get(latLngs.size() - 1));
        pathView.setVisibility(View.GONE);
    }

    private void locateAndZoom() {
        iMap.locateCenter(latLngs, smallLat, smallLng, largeLat, largeLng);
    }

    private void convertToLatLng(List<String> trackData) {
        for (int i = 0; i < trackData.size(); i++) {
            String locString = trackData.get(i);
            // Each entry is split as "latitude,longitude". The local array shadows the field,
            // which is why the field is qualified with the class name below.
            String[] latLngs = locString.split(",");
            LatLng latLng = new LatLng(Double.valueOf(latLngs[0]), Double.valueOf(latLngs[1]));
            SportDetailActivity.this.latLngs.add(latLng);
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            // The first point seeds all four bounds. For example, (30.1, 120.2) followed by (30.3,
            // 120.0) gives latitudes 30.1 to 30.3 and longitudes 120.0 to 120.2.
            if (i == 0) {
                smallLat = lat;
                largeLat = lat;
                smallLng = lng;
                largeLng = lng;
            } else {
                smallLat = lat < smallLat ? lat : smallLat;
                largeLat = lat > largeLat ? lat : largeLat;
                smallLng = lng < smallLng ? lng : smallLng;
                largeLng = lng > largeLng ? lng : largeLng;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_location) {
            locateAndZoom();
        } else if (id == R.id.iv_back) {
            back();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    private void back() {
        if (!isFinishing()) {
            finish();
        }
        // When the track list is not in front, it is launched by route for the same sport type,
        // passed as a string.
        if (mParameter != null && !isForeground(this, TrackListActivity.class.getName())) {
            RTCModuleTool.launchNormal(this, "/sport/track_list", String.valueOf(mParameter.type));
        }

    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context   Context
     * @param className 某个界面名称
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty name counts as not in front.
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top activity of the most recent task is checked, by substring match on its
        // short class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is written into the same bundle after the base class has saved its own.
        iMap.onSaveInstanceState(mMapView, outState);
    }
}
