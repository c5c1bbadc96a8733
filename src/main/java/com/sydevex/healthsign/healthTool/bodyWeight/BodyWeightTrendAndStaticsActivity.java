/*
 * Shows one body-weight record and its history: a ring header with weight, height and BMI, a paged
 * trend chart with a normal-weight band, statistics for the last 30, 90 or 365 days, and an
 * expandable list of measured body values. The record comes either from the route parameter,
 * looked up by id and optionally read-only, or from the latest stored one. onCreate binds the
 * views and builds the pager, dots, header and statistics before filling them. onResume and a
 * successful pull-to-refresh sync run the same fill steps again. The shared field recentType picks
 * the day window for both the chart and the statistics.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityComplexBodyweightTrendBinding;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.TrendPagerAdapter;
import com.sydevex.healthsign.healthTool.bodycomposition.BwDetailAdapter;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.healthsign.healthTool.main.SpecificValueEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class BodyWeightTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        ExpandableListView.OnGroupClickListener, OnRefreshListener, IHealthDataSyncCB, ITitleViewModel {

    /**
     * Set by the router's generated injector from the "mParameter" intent extra. It stays null
     * when the extra is missing or no serialization service exists, and initViewModel then falls
     * back to the latest record.
     */
    public RTCModuleConfig.BodyWeightParameter mParameter;

    public LinearLayout ll_viewpager;
    View[] dots;
    public LinearLayout llToolTrend;

    public SmartRefreshLayout refreshLayout;
    public ScrollView sv_trend_static;
    TextView titleLeft, titleCenter;
    public TextView btnRight2;
    TextView shareBtn;
    public LinearLayout ll_date_selecter;
    TextView tv_30, tv_90, tv_365;
    RelativeLayout rl_30days, rl_90days, rl_365days;
    public ViewPager vp_trend;

    public LinearLayout ll_trend;
    public LinearLayout ll_bottom_btn;

    ExpandableListView listView_detail;

    public StaticsListAdapter staticsListAdapter;
    public NoSlideListView statisticsList;
    LinearLayout indicatorLayout;
    public TextView tv_statistics_title;
    public TextView tv_statistics_unit;
    public List<View> viewList;

    /**
     * Day window shared by the chart, the statistics list and the statistics title. onClick only
     * sets 30, 90 or 365, and initStaticsSection maps these to title index 0, 1 or 2.
     */
    public int recentType = 30;
    Button ask_btn, record_btn;
    public LinearLayout ll_record;
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_summary;
    public TextView tv_normal_range;
    public View view_normal_range;
    CircleProgressBar circle;
    public RelativeLayout rlCircle;

    private TextView tvValue;
    private TextView tvUnit;
    private TextView tvType;
    private TextView tvValueUnit;

    /**
     * Record shown in the header and detail list. When it is null, refreshCircleSection shows
     * placeholders and setDeviceMeasureData returns at once.
     */
    private HealthDataRealmModel mItem;
    /**
     * Uses US symbols so the formatted BMI always has a '.' decimal point, which the later
     * Float.valueOf(bmi) calls need. With a comma separator those calls would throw
     * NumberFormatException.
     */
    private DecimalFormat dfBMI = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * weight_value and height_value are fields. When the current record has no weight item, the
     * weight from the previous refresh is kept.
     */
    private float weight_value;
    private int height_value;
    public TrendPagerAdapter vpAdapter;
    public ImageView iv_message;
    public LinearLayout iv_no_body_data;
    private ActivityComplexBodyweightTrendBinding binding;
    /**
     * Number of trend pages, taken from getLabels().length in initialization(). initViewPager and
     * initDots read it, so initialization must run before them.
     */
    private int viewCNT = 0;
    /**
     * Index of the highlighted dot. setCurrentDot uses it to switch the old dot off before moving
     * it.
     */
    private int currentIndex = 0;

    /**
     * Two weights bounding the normal band, upper bound first: height² × 24 and height² × 18.5,
     * filled by setYAxis.
     */
    private float[] limitLines;

    private double userHeight;

    private boolean flag = true;
    /**
     * True when the parameter asks for read-only display. The chosen record is then not replaced
     * in onResume, and the trend, bottom buttons, title buttons and pull-to-refresh are hidden.
     */
    private boolean mOnlyRead = false;

    public String getBaiduCountPageName() {
        return "体重趋势图统计页面";
    }

    public String getType() {
        return "BMI";
    }

    /**
     * A single label makes viewCNT 1. That gives one chart page, no dot indicator, and one entry
     * needed in setData's limit list.
     */
    public String[] getLabels() {
        return new String[]{"体重"};
    }

    public String getTitles() {
        return "体重";
    }

    public String getRecentTitle() {
        return "体重";
    }

    public String getUnit() {
        return "kg";
    }

    /**
     * Injects mParameter first, then picks the record. With a non-zero realmModelId it scans all
     * weight or body-composition records for a matching id and takes the read-only flag; mItem
     * stays null if no id matches. Otherwise it takes the record that getByHWorBC returns.
     * initialization() reads mOnlyRead, so this has to run before it.
     */
    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);

        if (mParameter != null && mParameter.realmModelId != 0) {
            ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByHWorBC();
            for (int i = 0; i < list.size(); i++) {
                HealthDataRealmModel item = list.get(i);
                if (item.getId() == mParameter.realmModelId) {
                    mItem = item;
                    break;
                }
            }
            mOnlyRead = mParameter.onlyRead;
        } else {
            mItem = RTCHealthDataTable.getByHWorBC();
        }
        return super.initViewModel();
    }

    /**
     * Inflates the ring header into rlCircle and keeps its text views. refreshCircleSection writes
     * into these views, so this must run first.
     */
    private void initCircleSection() {
        RelativeLayout vHeader = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
        tvValue = (TextView) vHeader.findViewById(R.id.tv_value);
        tvUnit = (TextView) vHeader.findViewById(R.id.tv_unit);
        tvType = (TextView) vHeader.findViewById(R.id.tv_bmi);
        tvType.setVisibility(View.VISIBLE);

        tvValueUnit = (TextView) vHeader.findViewById(R.id.tv_value_unit);
        tvValueUnit.setVisibility(View.VISIBLE);
        tvValueUnit.setText(getUnit());
    }

    /**
     * The order matters. initialization binds views and sets viewCNT; initViewPager creates
     * viewList and vpAdapter, which setData uses; initDots needs viewCNT; initStaticsSection
     * creates the staticsListAdapter that setData refreshes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complex_bodyweight_trend);
        initialization();
        initViewPager();
        initDots();
        initCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
        setDeviceMeasureData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unless the screen is read-only, reloads the newest weight record each time the screen
     * returns, so a record added on another page shows up here. The header, statistics, chart and
     * detail list are then rebuilt in the same order as after a sync.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mOnlyRead) {
            mItem = TrendAndStaticLogic.getInstance().getLastByHWorBC();
        }

        refreshCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
        setDeviceMeasureData();
    }

    /**
     * Builds the detail list from the record's grouped values, along with the record's source and
     * time. It expands every group so the values show without a tap. The no-data image is toggled
     * only in read-only mode, where it appears when the list is null or empty.
     */
    private void setDeviceMeasureData() {
        if (mItem == null)
            return;
        List<SpecificValueEntity> listGroup = MyRecordLogic.getInstance().getLastRecordBW3(this, mItem);
        BwDetailAdapter buyListAdapter = new BwDetailAdapter(this, listGroup, mItem.getSource(), mItem.getTime());
        listView_detail.setAdapter(buyListAdapter);
        int groupCount = buyListAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            listView_detail.expandGroup(i);
        }
        if (mOnlyRead) {
            if (listGroup == null || listGroup.isEmpty()) {
                iv_no_body_data.setVisibility(View.VISIBLE);
            } else {
                iv_no_body_data.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the header from the record's item map. It uses the weight item, the height item or
     * else the profile height, and the stored BMI or else one computed from height and weight. It
     * then sets the texts, the suggestion line, the ring color and the note icon.
     */
    private void refreshCircleSection() {
        // No record, or a record without a value: dashes for value, BMI and height, a hidden time,
        // and a gray ring.
        if (mItem == null || mItem.getValue() == null) {
            tvValue.setText("- ");
            tv_title.setText(getString(R.string.last_record, getTitles()));
            tv_time.setVisibility(View.INVISIBLE);
            tvType.setText("BMI --");
            tvUnit.setText("--cm");

            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            return;
        }

        SignEntity signEntity = HealthToolUtil.getValueEntity(mItem);
        // A missing entity or map returns without updating, so the header keeps what the previous
        // fill wrote.
        if (signEntity == null) {
            return;
        }
        TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(signEntity);

        if (map == null)
            return;

        SignItemEntity trendLast = map.get("BC_WEIGHT");
        if (trendLast != null) {
            weight_value = Float.valueOf(trendLast.getItemValue());
        }

        trendLast = map.get("BC_HEIGHT");
        // The height item is parsed as a float and truncated, e.g. "172.6" gives 172.
        if (trendLast != null) {
            height_value = Float.valueOf(trendLast.getItemValue()).intValue();
        } else {
            height_value = ArchitectureApplication.mUserCache.getUser().getHeight();
        }

        // The weight counts up from getFromNumber(weight). For example, 65.3 kg starts at 32.65
        // and reaches 65.3 in one second, shown with one decimal.
        if (weight_value > 0) {
            runFloat(weight_value, tvValue, "");
        } else {
            tvValue.setText("--");
        }
        String bmi = "";

        trendLast = map.get("BC_BMI");
        if (trendLast != null) {
            bmi = trendLast.getItemValue();
        }

        // With no stored BMI, the value is computed from height (cm) and weight by HealthRankUtil.
        // It is formatted with two decimals in US symbols so it can be parsed again below.
        if (TextUtils.isEmpty(bmi)) {
            double bmiF = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMI(height_value, weight_value);
            bmi = dfBMI.format(bmiF);
        }

        if (Float.valueOf(bmi) > 0) {
            tvType.setText("BMI " + bmi);
        } else {
            tvType.setText("--");
        }
        tvUnit.setText(height_value + "cm");
        tv_time.setVisibility(View.VISIBLE);
        // In read-only mode, or when the time is empty, the title line shows the record time and
        // the source line shows only the device. Otherwise the title says last record and the time
        // follows the device name in brackets.
        if (mOnlyRead || TextUtils.isEmpty(mItem.getTime())) {
            tv_title.setText(mItem.getTime());
            tv_time.setText("来源： " + mItem.getDeviceName());
        } else {
            tv_title.setText(getString(R.string.last_record, getTitles()));
            tv_time.setText("来源： " + mItem.getDeviceName() + "(" + mItem.getTime() + ")");
        }

        // A positive BMI colors the ring by its rank, and the ring is not restarted when no rank
        // is found. A non-positive BMI gives a gray ring and a hidden suggestion.
        setTips(Float.valueOf(bmi));
        if (Float.valueOf(bmi) > 0) {
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(bmi));
            if (rank != null) {
                startCircleAnimation(getResources().getColor(rank.colorID));
            }
        } else {
            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
        }
        // The note icon appears only when the record has a label or a note. onClick builds the
        // memo from the same two fields.
        if (TextUtils.isEmpty(signEntity.label) && TextUtils.isEmpty(signEntity.note)) {
            iv_message.setVisibility(View.GONE);
        } else {
            iv_message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Each
     * message's what is a progress step, and steps of 75 and above pin the ring at 75.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            circle.setProgress(msg.what);
            if (msg.what >= 75) {
                circle.setProgress(75);
            }
        }
    };

    /**
     * Queues 101 messages, what 0 to 100, 10 ms apart. Over about one second the ring climbs from
     * 0 to 75, and the last 26 messages hold it at 75. The immediate setProgress(75) is
     * overwritten when the step-0 message arrives.
     */
    public void startCircleAnimation(int color) {
        for (int i = 0; i <= 100; i++) {
            handler.sendEmptyMessageDelayed(i, i * 10);
        }
        circle.setCpbForegroundColor(color);
        circle.setProgress(75);
    }

    /**
     * Age-aware variant with the same visibility rule for the suggestion, but the BMI is ranked
     * with the given age.
     */
    private void setTips(int age, float bmi) {
        if (bmi > 0) {
            tv_summary.setVisibility(View.VISIBLE);
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(bmi, age);
            if (rank != null) {
                tv_summary.setText(rank.suggest);
                tv_summary.setTextColor(getResources().getColor(rank.colorID));
            }
        } else {
            tv_summary.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A positive BMI shows the rank's suggestion in the rank color, plus the normal-range text and
     * divider. Otherwise only the suggestion is hidden, and the range views keep their last state.
     */
    private void setTips(float bmi) {
        if (bmi > 0) {
            tv_summary.setVisibility(View.VISIBLE);
            view_normal_range.setVisibility(View.VISIBLE);
            tv_normal_range.setVisibility(View.VISIBLE);
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(bmi);
            if (rank != null) {
                tv_summary.setText(rank.suggest);
                tv_summary.setTextColor(getResources().getColor(rank.colorID));
            }
            tv_normal_range.setText(R.string.bmi_normal_range);
        } else {
            tv_summary.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the statistics adapter for the current window. It derives the title index from
     * recentType: 365 gives 2, 90 gives 1, anything else gives 0.
     */
    private void initStaticsSection() {
        ArrayList<StaticEntity> staticData = BodyWeightLogic.getInstance().getRecentBMI(this, recentType);
        staticsListAdapter = new BodyWeightStaticsListAdapter(this, staticData);
        statisticsList.setAdapter(staticsListAdapter);
        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    /**
     * Turns the BMI band from 18.5 to 24 into weights. A 170 cm profile gives 1.70² = 2.89, so
     * 69.36 kg upper and 53.465 kg lower. Without a login the default 1.72 m gives about 71.00 and
     * 54.73 kg.
     */
    private void setYAxis(){
        userHeight = 1.72;
        if(ArchitectureApplication.mUserCache.isLogined()){
            userHeight = ArchitectureApplication.mUserCache.getUser().getHeight() * 0.01;
        }
        limitLines = new float[]{(float) (userHeight * userHeight *24), (float) (userHeight * userHeight *18.5f)};

    }

    /**
     * Each page takes the limit array at its own index in listLimit, which holds one entry, so the
     * page count from getLabels must not exceed it. It also highlights the chosen window, redraws
     * the pages and refreshes the statistics adapter, which must already exist.
     */
    private void setData(List<View> viewList, int recentType) {

        setYAxis();

        List<float[]> listLimit = new ArrayList<>();
        listLimit.add(limitLines);
        setDaysFontColor(recentType);
        for (int i = 0; i < viewList.size(); i++) {
            createTrend(viewList.get(i).findViewById(R.id.trend_layout), viewList.get(i).findViewById(R.id.no_dara_layout), recentType, listLimit.get(i));
        }
        vpAdapter.refresh(viewList);
        ArrayList<StaticEntity> staticData = BodyWeightLogic.getInstance().getRecentBMI(this, recentType);
        staticsListAdapter.refresh(staticData);
    }

    /**
     * view2 is the empty hint, shown when the trend data is null or empty. Times are rewritten in
     * place from minute to day precision before drawing, and ChartUtil spreads the flat limit pair
     * along the time axis. Null data draws an empty chart instead.
     */
    private void createTrend(View view1, View view2, int recentType, float[] lineData) {

        float[] trendData = BodyWeightLogic.getInstance().getTrendData(recentType);
        view2.setVisibility((trendData == null || trendData.length <= 0) ? View.VISIBLE : View.GONE);
        if (null != trendData) {
            String[] times = BodyWeightLogic.getInstance().getTimeArray();
            for (int i = 0; i < times.length; i++) {
                String time = times[i];
                Date date = DateUtils.stringtoDate(time, "yyyy-MM-dd HH:mm");
                String date_str = DateUtils.dateToString(date, "yyyy-MM-dd");
                times[i] = date_str;
            }

            float[][] newlimitLines = ChartUtil.getNewlimitLines(lineData, times);
            ChartUtil.getTimeChartForSign(BodyWeightTrendAndStaticsActivity.this, trendData, 0, new String[]{getString(R.string.blood_weight), "", "", getString(R.string.normal_area, getTitles())},
                    getString(R.string.blood_weight), getString(R.string.unit_kg), times, newlimitLines, (LinearLayout) view1, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) view1);
        }
    }

    /**
     * The window buttons set recentType, rebuild the chart and statistics, and set the matching
     * title index. The record button opens a device page when the user's weight data source
     * matches the named source and is enabled; otherwise it opens manual entry.
     */
    @Override
    public void onClick(View view) {
        int i1 = view.getId();
        if (i1 == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (i1 == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (i1 == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        } else if (i1 == R.id.btn_title_left) {
            back();
        } else if (i1 == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/weight_list");
        } else if (i1 == R.id.record_btn) {
            if ("LEXIN".equalsIgnoreCase(ArchitectureApplication.mUserCache.getOtherUserInfo().getWeightDataSourceName()) &&
                    ArchitectureApplication.mUserCache.getOtherUserInfo().isWeightDatasourceEnable()) {
                RTCModuleTool.launchNormal(this, "/healthsign/lexin_device");
            } else {
                RTCModuleTool.launchNormal(this, "/healthsign/weight_record");
            }
        } else if (i1 == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (i1 == R.id.iv_message) {
            // The memo is the display text for the label followed by the note, joined with a comma
            // when both exist; label text A and note B give "A,B". An empty memo shows no dialog.
            SignEntity signEntity = HealthToolUtil.getValueEntity(mItem);
            if (signEntity != null) {
                String memo = "";
                if (!TextUtils.isEmpty(signEntity.label)) {
                    memo = HealthNotesLogic.getInstance().getDispayMemoNew("BMI", signEntity.label);
                }
                if (!TextUtils.isEmpty(signEntity.note)) {
                    if (!TextUtils.isEmpty(memo)) {
                        memo += "," + signEntity.note;
                    } else {
                        memo = signEntity.note;
                    }
                }
                if (!TextUtils.isEmpty(memo)) {
                    DialogueUtil.showIOSDialog(this, "健康数据备注", memo);
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    private void back() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Keeps the dot indicator in step with swipes. customerPageSelected is an empty public hook
     * that subclasses can override.
     */
    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);

        customerPageSelected(position);
    }

    public void customerPageSelected(int position){

    }

    /**
     * Acts only for an in-range page that differs from the current one. With a single page it
     * therefore never touches dots, which initDots leaves null in that case.
     */
    private void setCurrentDot(int i) {
        if (i >= 0 && i <= viewList.size() - 1 && currentIndex != i) {
            dots[i].findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_on);
            dots[currentIndex].findViewById(R.id.dot)
                    .setBackgroundResource(R.drawable.health_tool_dot_off);
            ((TextView) dots[i].findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.indicator_font_color));
            ((TextView) dots[currentIndex].findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.main_comm_unselect_text));

            currentIndex = i;
        }
    }

    /**
     * Index 0 picks the 30 label, 1 picks the 90 label, and any other value picks the 365 label.
     * getRecntTitle wraps the label in colored HTML, which Html.fromHtml renders.
     */
    public void setCurrentStaticTitle(int a) {
        String title = "";
        if (a == 0) {
            title = tv_30.getText().toString();
            title = getRecntTitle(title);
        } else if (a == 1) {
            title = tv_90.getText().toString();
            title = getRecntTitle(title);
        } else {
            title = tv_365.getText().toString();
            title = getRecntTitle(title);
        }
        tv_statistics_title.setText(Html.fromHtml(title));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * With one page or none, the indicator is hidden and dots stays null. Otherwise each dot
     * carries its index as a tag so a tap moves the pager to that page, and the dot at
     * currentIndex starts on.
     */
    private void initDots() {
        if (viewCNT <= 1) {
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        dots = new View[viewCNT];
        for (int i = 0; i < viewCNT; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_indicator, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(40, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            view.findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_off);
            ((TextView) view.findViewById(R.id.current_label)).setText(getLabels()[i]);
            ((TextView) view.findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.tool_ttrend_text_off));
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vp_trend.setCurrentItem((int) view.getTag());
                }
            });
            dots[i] = view;
            indicatorLayout.addView(view);
        }
        dots[currentIndex].findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_on);
        ((TextView) dots[currentIndex].findViewById(R.id.current_label)).setTextColor(getResources()
                .getColor(R.color.tool_ttrend_text_on));
    }

    /**
     * Inflates one chart page for each of the viewCNT pages. It then clears ll_viewpager and adds
     * vp_trend to it at the chart height from ChartUtil.
     */
    private void initViewPager() {
        LayoutInflater inflater = LayoutInflater.from(BodyWeightTrendAndStaticsActivity.this);
        viewList = new ArrayList<>();
        for (int i = 0; i < viewCNT; i++) {
            View view = inflater.inflate(R.layout.view_trend_base, null);
            viewList.add(view);
        }
        vpAdapter = new TrendPagerAdapter(viewList);
        vp_trend.setAdapter(vpAdapter);
        vp_trend.setOnPageChangeListener(this);
        ll_viewpager.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChartUtil.getGraphHight(this));
        ll_viewpager.addView(vp_trend, layoutParams);
    }

    /**
     * Highlights only the chosen window's label. A value other than 30, 90 or 365 leaves all three
     * colors unchanged.
     */
    public void setDaysFontColor(int recentType) {
        switch (recentType) {
            case 30:
                tv_30.setTextColor(getResources().getColor(R.color.health_days_color_on));
                tv_90.setTextColor(getResources().getColor(R.color.health_days_color));
                tv_365.setTextColor(getResources().getColor(R.color.health_days_color));
                break;
            case 90:
                tv_30.setTextColor(getResources().getColor(R.color.health_days_color));
                tv_90.setTextColor(getResources().getColor(R.color.health_days_color_on));
                tv_365.setTextColor(getResources().getColor(R.color.health_days_color));
                break;
            case 365:
                tv_30.setTextColor(getResources().getColor(R.color.health_days_color));
                tv_90.setTextColor(getResources().getColor(R.color.health_days_color));
                tv_365.setTextColor(getResources().getColor(R.color.health_days_color_on));
                break;
        }
    }

    /**
     * Largest value with 1 to 10 digits. sizeOfInt returns one more than the first index whose
     * bound is not below x; 75 stops at 99 and gives 2.
     */
    final int sizeTable[] = {
            9,
            99,
            999,
            9999,
            99999,
            999999,
            9999999,
            99999999,
            999999999,
            Integer.MAX_VALUE
    };

    // Number of decimal digits of a non-negative int
    int sizeOfInt(int x) {
        for (int i = 0; ; i++)
            if (x <= sizeTable[i])
                return i + 1;
    }

    // Start value for the count-up animation towards the given value
    public float getFromNumber(float value) {
        float from;
        // Above 1000, the start is the value minus one power of ten below its digit count. For
        // 1234.5 the int part has 4 digits, so it starts at 1234.5 − 1000 = 234.5. Otherwise it
        // starts at half the value, e.g. 65.3 starts at 32.65.
        if (value > 1000) {
            from = value - (float) Math.pow(10, sizeOfInt((int) value) - 1);
        } else {
            from = value / 2;
        }
        return from;
    }

    public void runFloat(float to, TextView tvView, String label) {
        runFloat(getFromNumber(to), to, tvView, label, null);
    }

    public void runFloat(float to, TextView tvView, String label, DecimalFormat format) {
        runFloat(getFromNumber(to), to, tvView, label, format);
    }

    /**
     * The start is truncated by the int cast in the private overload; to 150 starts at 75.
     */
    public void runInt(int to, String label, TextView tvView) {
        runInt(getFromNumber(to), to, label, tvView);
    }

    private void runInt(float from, int to, final String label, final TextView tvView) {
        final ValueAnimator animator = ValueAnimator.ofInt((int) from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvView.setText(label + (animation.getAnimatedValue()).toString());
            }
        });
        animator.start();
    }

    /**
     * Default one-decimal format, used when runFloat gets no format. Unlike dfBMI it uses the
     * device locale, since its output is only displayed and never parsed.
     */
    private DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * Animates for one second. Each frame turns the animated value into text, parses it back to a
     * float, and formats it with the given or default pattern after the label.
     */
    private void runFloat(float from, float to, final TextView tvView, final String label, final DecimalFormat format) {
        final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (format != null) {
                    tvView.setText(label + format.format(Float.parseFloat((animation.getAnimatedValue()).toString())));
                } else {
                    tvView.setText(label + fnum.format(Float.parseFloat((animation.getAnimatedValue()).toString())));
                }
            }
        });
        animator.start();
    }

    /**
     * Builds HTML with the recent string in #333, the window label in #6fba2c with a space on each
     * side, and then the title and data_static string in #333.
     */
    private String getRecntTitle(String recentT) {

        String text = "<font color='#333'>" + getString(R.string.recent) + "</font>" + "<font color='#6fba2c'>" + " " + recentT + " " +
                "</font>" + "<font color='#333'>" + getRecentTitle() + getString(R.string.data_static) + "</font>";
        return text;
    }

    /**
     * Binds every view from the data-binding object and sets up the title bar. In read-only mode
     * it hides the trend, the bottom buttons, the title buttons and refresh. It also sets viewCNT,
     * which initViewPager and initDots need. The record button keeps its layout text only when the
     * same data-source check that onClick uses is true.
     */
    private void initialization() {
        llToolTrend = binding.baseToolTrend;
        iv_message = binding.includeLayoutBodyweightHeader2.ivMessage;
        refreshLayout = binding.refreshLayout;
        sv_trend_static = binding.svTrendStatic;
        titleLeft = binding.includeTitleLayout.btnTitleLeft;
        titleCenter = binding.includeTitleLayout.textTitleCenter;
        btnRight2 = binding.includeTitleLayout.btnTitleRight2;
        shareBtn = binding.includeTitleLayout.btnTitleRight;
        ll_date_selecter = binding.includeLayoutHealthThreeDate.llDateSelecter;
        tv_30 = binding.includeLayoutHealthThreeDate.tv30;
        tv_90 = binding.includeLayoutHealthThreeDate.tv90;
        tv_365 = binding.includeLayoutHealthThreeDate.tv365;
        rl_30days = binding.includeLayoutHealthThreeDate.rl30days;
        rl_90days = binding.includeLayoutHealthThreeDate.rl90days;
        rl_365days = binding.includeLayoutHealthThreeDate.rl365days;
        vp_trend = binding.vpTrend;
        ll_viewpager = binding.llViewpager;
        ll_trend = binding.llTrend;
        ll_bottom_btn = binding.llBottomBtn;
        listView_detail = binding.listViewDetail;
        indicatorLayout = binding.indicatorLayout;
        tv_statistics_title = binding.tvStatisticsTitle;
        tv_statistics_unit = binding.tvStatisticsUnit;
        statisticsList = binding.statisticsList;
        ask_btn = binding.askBtn;
        record_btn = binding.recordBtn;
        ll_record = binding.llRecord;
        rlCircle = binding.includeLayoutBodyweightHeader2.rlCircle;
        circle = binding.includeLayoutBodyweightHeader2.pbDetailProgress;
        tv_summary = binding.includeLayoutBodyweightHeader2.tvSummary;
        tv_normal_range = binding.includeLayoutBodyweightHeader2.tvNormalRange;
        view_normal_range = binding.includeLayoutBodyweightHeader2.viewNormalRange;
        tv_title = binding.includeLayoutBodyweightHeader2.tvTitle;
        tv_time = binding.includeLayoutBodyweightHeader2.tvTime;
        iv_no_body_data = binding.ivNoBodyData;
        if ("LEXIN".equalsIgnoreCase(ArchitectureApplication.mUserCache.getOtherUserInfo().getWeightDataSourceName()) &&
                ArchitectureApplication.mUserCache.getOtherUserInfo().isWeightDatasourceEnable()) {
        } else {
            record_btn.setText("记录数据");
        }
        TitleLayoutViewModel viewModel = new TitleLayoutViewModel(this, getTitles());
        // the title's binding sets the right button's text and visibility from these
        viewModel.observableTitle.msg = getString(R.string.history_record);
        viewModel.observableTitle.visible = !mOnlyRead;
        binding.includeTitleLayout.setViewModel(viewModel);
        titleCenter.setText(getTitles());
        shareBtn.setOnClickListener(this);
        shareBtn.setText(R.string.history_record);

        if (mOnlyRead) {
            ll_trend.setVisibility(View.GONE);
            ll_bottom_btn.setVisibility(View.GONE);
            btnRight2.setVisibility(View.INVISIBLE);
            shareBtn.setVisibility(View.INVISIBLE);
            refreshLayout.setEnableRefresh(false);
        }

        rl_30days.setOnClickListener(this);
        rl_90days.setOnClickListener(this);
        rl_365days.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        viewCNT = getLabels().length;
        iv_message.setOnClickListener(this);
        listView_detail.setOnGroupClickListener(this);
        refreshLayout.setOnRefreshListener(this);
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

    /**
     * The title bar's close action finishes the activity.
     */
    @Override
    public void close() {
        finish();
    }

    // 点击列表事件
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long id) {
        List<SpecificValueEntity> listGroup = MyRecordLogic.getInstance().getLastRecordBW3(this, mItem);
        if (getString(R.string.bw_group1).equals(listGroup.get(i).getGroupName())) {

            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", BFWApiParameter30Util.getBwUrl());
        } else if (getString(R.string.bw_group2).equals(listGroup.get(i).getGroupName())) {

            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", BFWApiParameter30Util.getMuscleFatUrl());
        }
        return true;
    }

    /**
     * Ends the refresh spinner, reloads the newest record, and rebuilds every section in the same
     * order as onResume.
     */
    public void onSyncSuccess() {
        refreshLayout.finishRefresh();
        mItem = TrendAndStaticLogic.getInstance().getLastByHWorBC();
        refreshCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
        setDeviceMeasureData();
    }

    public void onSyncFailed() {
        refreshLayout.finishRefresh();
    }

    /**
     * Registers this activity as an observer before starting the sync so that syncFinish receives
     * the result.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        final HealthDataViewModel healthDataViewModel = HealthDataViewModel.getInstance();
        healthDataViewModel.addObserver(this);
        healthDataViewModel.healthDataSync();
    }

    /**
     * Unregisters first, so a later sync started elsewhere does not call back here, then goes to
     * the success or failure path; both stop the refresh spinner.
     */
    @Override
    public void syncFinish(boolean success) {
        HealthDataViewModel.getInstance().removeObserver(this);
        if (success) {
            onSyncSuccess();
        } else {
            onSyncFailed();
        }
    }
}
