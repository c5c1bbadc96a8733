/*
 * Shows the result of one blood sugar reading whose value, meal-slot index, time and notes come in
 * through ARouter injection. onCreate either shows a LOW or HIGH error state or calls init(),
 * which maps the slot index to a type code, ranks the value with HealthRankUtil in setupData, and
 * places the level bubble in initLeveL, animating only on first display. Picking another slot from
 * the wheel reruns init without animation. The OK button saves through BloodSugarLogic and starts
 * a sync on its first press, then relaunches measuring on the next. Notes arrive through the
 * HealthNotesSaveLogic observer, registered in onCreate and removed in onDestroy.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.LevelPanel;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.HealthDataNotesSaveObserver;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityDnurseResultBinding;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.dnurse.DnurseDevTestDef.DnurseConstant;

import java.text.DecimalFormat;
import java.util.List;

public class DnurseResultActivity extends BaseActivity implements View.OnClickListener, HealthDataNotesSaveObserver {

    /**
     * Written by ARouter.inject in onCreate from the "mParameter" extra; it is package-private so
     * the generated injector in this package can assign it, and it must be set before onCreate
     * copies value, index, time and notes out of it.
     */
    RTCModuleConfig.DnurseResultParameter mParameter;

    private TextView tvChooseTime;
    private float value;
    /**
     * Index into the glu_type string array; it picks the type code in initType and
     * selectRecordTime and the label shown in tvChooseTime.
     */
    private int currIndex = 0;
    private Context context;
    private LinearLayout llColor;
    /**
     * One decimal place with at least one integer digit, e.g. 5 becomes "5.0" and 12.34 becomes
     * "12.3"; it is also passed to BloodSugarLogic when saving.
     */
    private DecimalFormat fnum = new DecimalFormat("##0.0");
    /**
     * isSaved flips on the first OK press; isChangeTime, once the user picks a slot, stops init
     * from replaying the animations; isError marks LOW or HIGH readings, and with isSaved it lets
     * back() finish without a dialog.
     */
    boolean isSaved = false;
    boolean isChangeTime = false;
    boolean isError = false;

    private TextView tvTime;
    private TextView tvValue;
    private String mNotes = "";
    private TextView tvUnit;
    /**
     * type is a code string derived from currIndex; setupData compares it to choose which rank
     * table applies.
     */
    private String time, type;
    private TextView tvBuble, tvAdvice, tvStrength, tvAchieve, tvProject, tvCal;
    private LinearLayout llOther, llSport;
    /**
     * Filled by setupData; level indexes both arrays, and initLeveL sizes the bars from
     * stringIDs.length.
     */
    public int[] stringIDs, colorsIDs;
    public int level;
    private ImageView imageView;
    private Button btnOk;
    private TextView btnTitleLeft;
    private TextView titleClose;
    private TextView titleCenter;
    private TextView btnTitleRight;
    private RelativeLayout baseToolResult;
    private RelativeLayout rlChooseTime, rlCircle;
    private LevelPanel levelPanel;
    private String eatStr;
    private String[] typeStrArr;
    private ActivityDnurseResultBinding binding;
    /**
     * Kept so initLeveL can remove the previous listener before adding a new one, leaving one
     * listener per bubble however often init runs.
     */
    private ViewTreeObserver.OnGlobalLayoutListener bubbleLayoutListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dnurse_result);
        context = this;

        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color
                    .health_sugar_color), true);

        }
        // Must run before mParameter is read below.
        ARouter.getInstance().inject(this);
        value = mParameter.value;
        currIndex = mParameter.index;
        time = mParameter.time;

        //原始备注
        mNotes = mParameter.notes;

        CLog.e(value + "");
        tvChooseTime = binding.tvChooseTime;
        imageView = binding.imageView;
        rlChooseTime = binding.rlChooseTime;
        pbDetailProgress = binding.pbDetailProgress;
        tvValue = binding.tvValue;
        tvUnit = binding.tvUnit;
        rlCircle = binding.rlCircle;
        tvTime = binding.tvTime;
        llColor = binding.llColor;
        levelPanel = binding.levelPanel;
        tvBuble = binding.tvBubble;
        tvAdvice = binding.tvAdvice;
        llOther = binding.llOther;
        tvAchieve = binding.tvAchieve;
        tvProject = binding.tvProject;
        tvStrength = binding.tvStrength;
        tvCal = binding.tvCal;
        llSport = binding.llSport;
        btnOk = binding.btnOk;
        btnTitleLeft = binding.btnTitleLeft;
        titleClose = binding.titleClose;
        titleCenter = binding.titleCenter;
        btnTitleRight = binding.btnTitleRight;
        baseToolResult = binding.baseToolResult;


        rlChooseTime.setOnClickListener(this);
        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);

        // Called here as well because the LOW and HIGH branches skip init, and only init reaches
        // setupData's own setTime call.
        setTime(tvTime, time);

        // LOW is checked before HIGH. Both error states skip init, so setupData never runs,
        // stringIDs stays null, the level panel is hidden, the ring is set full without animation
        // and the slot picker is not clickable.
        if(DnurseConstant.isLowValue(value)) {
            tvUnit.setVisibility(View.GONE);
            tvValue.setText("LOW");
            tvBuble.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            levelPanel.setVisibility(View.GONE);
            pbDetailProgress.setProgress(100);
            rlChooseTime.setClickable(false);
            isError = true;
            btnTitleRight.setVisibility(View.GONE);
            tvAdvice.setText("数据异常，请确认正确消毒，试纸有效，血量足够并进行复测");

            // typeStrArr is loaded here because init is skipped; currIndex must be a valid index
            // into glu_type.
            typeStrArr = getResources().getStringArray(R.array.glu_type);
            tvChooseTime.setText(typeStrArr[currIndex]);

        } else if(DnurseConstant.isHighValue(value)) {
            btnTitleRight.setVisibility(View.GONE);
            tvUnit.setVisibility(View.GONE);
            tvValue.setText("HIGH");
            tvBuble.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            levelPanel.setVisibility(View.GONE);
            pbDetailProgress.setProgress(100);
            isError = true;
            rlChooseTime.setClickable(false);
            tvAdvice.setText("数据异常，请确认正确消毒，试纸有效，血量足够并进行复测");

            typeStrArr = getResources().getStringArray(R.array.glu_type);
            tvChooseTime.setText(typeStrArr[currIndex]);

        } else {
            init();
        }

        // Registered so onBtnSaveClick can replace mNotes while this screen is alive.
        HealthNotesSaveLogic.getInstance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }


    /**
     * Order matters: initType sets type, which setupData reads, and setupData fills stringIDs,
     * colorsIDs and level, which initLeveL reads.
     */
    void init() {
        typeStrArr = getResources().getStringArray(R.array.glu_type);
        tvChooseTime.setText(typeStrArr[currIndex]);
        initType();
        setupData();
        initLeveL();
        if (!isChangeTime) {
            startCircleAnimation();
            runFloat(value, tvValue, "");
        }
    }

    /**
     * Indexes 0 to 6 map to fixed codes, e.g. index 1 gives "3", and any other index falls to the
     * last code.
     */
    void initType(){
        if(currIndex == 0) {
            type = "1";
        } else if(currIndex == 1) {
            type = "3";
        } else if(currIndex == 2) {
            type = "000061616500";
        } else if(currIndex == 3) {
            type = "000061616700";
        } else if(currIndex == 4) {
            type = "000061616800";
        } else if(currIndex == 5) {
            type = "000061617000";
        } else if(currIndex == 6) {
            type = "000061617100";
        } else {
            type = "000061617200";
        }

    }

    public void initLeveL() {
        levelPanel.setRankStringsID(stringIDs);
        levelPanel.setRankColorsID(colorsIDs);
        levelPanel.setRankIndex(level);
        /**********动态修改三角形位置**************/
        // 获取屏幕宽度
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm1);
        final int screenWidth = dm1.widthPixels;
        // The panel is taken as the screen width minus 60dp and centered, so (screenWidth -
        // levelWidth) / 2 is the left gap.
        final int levelWidth = screenWidth - DensityUtil.dip2px(this, 60);
        final int index = level + 1;
        // Integer division, so barWidth drops any remainder pixels.
        final int barWidth = levelWidth / stringIDs.length;
        // Removing the old listener prevents a stale one, holding an old level, from moving the
        // bubble after a slot change.
        if (bubbleLayoutListener != null) {
            tvBuble.getViewTreeObserver().removeGlobalOnLayoutListener(bubbleLayoutListener);
        }
        bubbleLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = tvBuble.getWidth();
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) tvBuble.getLayoutParams();
                // Centers the bubble over bar number index. Example: screen 1080px, 60dp = 180px,
                // so levelWidth 900; five bars give barWidth 180; level 2 gives index 3; with
                // bubble width 120, leftMargin = 90 + 2.5 * 180 - 60 = 480, putting its center at
                // 540.
                int leftMargin = (int) ((screenWidth - levelWidth) / 2 + ((double) index - 0.5) * barWidth - width / 2);
                // The listener stays until init() runs again, so it recomputes on every layout pass, using the
                // bubble's actual width once it is measured.
                if (ll.leftMargin != leftMargin) { // 只在变化时重新布局，否则每次布局都会再触发布局
                    ll.leftMargin = leftMargin;
                    tvBuble.setLayoutParams(ll);
                }
            }
        };
        tvBuble.getViewTreeObserver().addOnGlobalLayoutListener(bubbleLayoutListener);
    }

    /**
     * 基础值变化动画
     */
    private CircleProgressBar pbDetailProgress;
    /**
     * Posts 101 messages, what 0 to 100, each i * 10 ms later, so the ring fills over about one
     * second, matching the 1000 ms number animation.
     */
    public void startCircleAnimation() {
        for (int i = 0; i <= 100; i++) {
            handler.sendEmptyMessageDelayed(i, i * 10);
        }
    }

    /**
     * 基础值变化动画（规避科学计数法）
     *
     * @param endValue
     */
    public void runFloat(float endValue, TextView tView, String unit) {
        float fromNumber = getFromNumber(endValue);
        runFloat(fromNumber, endValue, tView, unit, null);
    }

    /**
     * 基础值变化动画（规避科学计数法）
     *
     * @param endValue
     */
    public void runFloat(float endValue, TextView tView, String unit, DecimalFormat decimal) {
        //初始值设定
        float fromNumber = getFromNumber(endValue);
        runFloat(fromNumber, endValue, tView, unit, decimal);
    }

    /**
     * Upper bounds for 1 to 10 decimal digits; Integer.MAX_VALUE as the last entry ends
     * sizeOfInt's loop for any int.
     */
    final int sizeTable[] = {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999,
            Integer.MAX_VALUE};

    /**
     * Returns the digit count of a non-negative int, e.g. 1234 stops at 9999 (i = 3) and returns
     * 4; any negative value returns 1.
     */
    int sizeOfInt(int x) {
        for (int i = 0; ; i++) {
            if (x <= sizeTable[i]) {
                return i + 1;
            }
        }
    }

    private void runFloat(float fromNumber, float endValue, final TextView textView,
                          final String unit, final DecimalFormat decimal) {
        ValueAnimator increaseAnim = ValueAnimator.ofFloat(fromNumber, endValue);
        increaseAnim.setDuration(1000L);

        increaseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (null != decimal) {
                    // The animated value is turned into a string and back into a float, then
                    // formatted with decimal if given, else fnum; unit is put before the number,
                    // not after it.
                    textView.setText(unit + decimal.format(Float.parseFloat(animation
                            .getAnimatedValue().toString())));
                } else {
                    textView.setText(unit + fnum.format(Float.parseFloat(animation
                            .getAnimatedValue().toString())));
                }
            }
        });

        increaseAnim.start();
    }

    /**
     * Above 1000 the animation starts one power of ten below the value, e.g. 2500 has 4 digits, so
     * it starts at 2500 - 1000 = 1500; otherwise it starts at half, e.g. 6.8 starts at 3.4.
     */
    public float getFromNumber(float endValue) {
        float fromNumber = 0f;
        if (endValue > 1000) {
            fromNumber = endValue - (float) Math.pow(10, sizeOfInt((int) endValue) - 1);
        } else {
            fromNumber = endValue / 2f;
        }
        return fromNumber;
    }

    private void selectRecordTime(){

        NumberPicker dialog = new NumberPicker(this, typeStrArr, new NumberPicker.OnPickListener() {
            @Override
            public void onDone(int selectedIndex) {
                // init below calls initType, which recomputes type from currIndex, so the final
                // type follows initType's mapping.
                currIndex = selectedIndex;
                if(currIndex == 0) {
                    type = "1";
                } else if(selectedIndex == 1) {
                    type = "3";
                } else if(selectedIndex == 2) {
                    type = "000061616500";
                } else if(selectedIndex == 3) {
                    type = "000061616700";
                } else if(selectedIndex == 4) {
                    type = "000061616800";
                } else if(selectedIndex == 5) {
                    type = "000061617000";
                } else if(selectedIndex == 6) {
                    type = "000061617100";
                } else if(selectedIndex == 7) {
                    type = "000061617200";
                }
                eatStr = typeStrArr[currIndex];
                tvChooseTime.setText(eatStr);
                // Set before init so the slot change updates the bubble, advice and panel without
                // replaying the animations.
                isChangeTime = true;
                init();
            }

            @Override
            public void onCancle() {

            }
        });

        WheelView wheelView = dialog.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        // The wheel opens on the current slot when a label is shown, else on the first item.
        if(!tvChooseTime.getText().toString().equals("")) {
            wheelView.setCurrentItem(currIndex);
        } else {
            wheelView.setCurrentItem(0);
        }

        dialog.show();
    }

    /**
     * Each message's what is used directly as the progress percentage; the handler runs on the
     * thread that creates the activity.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pbDetailProgress.setProgress(msg.what);
        }
    };

    /**
     * Three rank tables: "1" uses getGLURank with five bands, the listed codes use getGLUOneRank
     * with three, and "3" plus two codes use getGLUTwoRank with four. Every code initType produces
     * falls into exactly one group, and rank.rankIndex must be within the chosen array.
     */
    void setupData() {
        HealthRankUtil.Rank rank = null;
        if (type.equals("1")) {
            rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLURank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item1, R.string.str_blood_sugar_item2,
                    R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4,
                    R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item1, R.color.str__suger_item2,
                    R.color.str__suger_item3, R.color.str__suger_item4, R.color.str__suger_item5};
            level = rank.rankIndex;

        }

        if (type.equals("2") || type.equals("000061616600") || type.equals("000061616900") || type.equals("000061617200") ||
                type.equals("000061616500") || type.equals("000061616800") || type.equals("000061617100")) {
            rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLUOneRank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3,
                    R.string.str_blood_sugar_item4};
            colorsIDs = new int[]{R.color.str__suger_item2,
                    R.color.str__suger_item3, R.color.str__suger_item4};
            level = rank.rankIndex;
        }

        if (type.equals("3") || type.equals("000061616700") || type.equals("000061617000")) {
            rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLUTwoRank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3,
                    R.string.str_blood_sugar_item4, R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item2,
                    R.color.str__suger_item3, R.color.str__suger_item4, R.color.str__suger_item5};
            level = rank.rankIndex;
        }

        CLog.e((stringIDs == null) + "");

        // level indexes both arrays, so the bubble text and color always come from the same band.
        tvBuble.setText(stringIDs[level]);
        tvBuble.setTextColor(getResources().getColor(colorsIDs[level]));
        tvAdvice.setText(rank.suggest);
        setTime(tvTime, time);
        tvUnit.setText("mmol/L");
    }

    public void setTime(TextView tvTime, String time) {
        // A null or empty time shows "-" in the record-time string.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(getString(R.string.tool_record_time, time));
        } else {
            tvTime.setText(getString(R.string.tool_record_time, "-"));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_choose_time) {
            selectRecordTime();
        } else if (i == R.id.btn_title_right) {
            // no action
        } else if (i == R.id.btn_title_left) {
            back();
        } else if (i == R.id.btn_ok) {
            // After a save, a second press asks for record-audio permission, then opens the
            // measure screen with reMeasure set and closes this one; denial only shows a toast.
            if (isSaved) {
                PermissionUtils.getRecordAudioPermission(this, new PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean isAllGranted) {
                        RTCModuleConfig.DnurseMeasureParameter parameter = new RTCModuleConfig.DnurseMeasureParameter();
                        parameter.reMeasure = true;
                        RTCModuleTool.launchNormal(DnurseResultActivity.this, "/healthsign/sign_dnurse_measure", parameter);
                        finish();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean isAllDenied) {
                        Toast.makeText(DnurseResultActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // isSaved is set only after the save call returns, so back() stops prompting and
                // the button's next press re-measures.
                savaUpData();
                isSaved = true;
                btnOk.setText("再检测一次");
            }
        } else if (i == R.id.ll_memo) {
            // Opens the memo editor for the latest stored GLU record, using its server id and the
            // current notes, with from set to 2.
            HealthDataRealmModel lastByType = TrendAndStaticLogic.getInstance().getLastByType("GLU");
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            parameter.notesType = "GLU";
            parameter.serviceId = String.valueOf(lastByType.getServerId());
            parameter.memos = mNotes;
            parameter.from = 2;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
        }
    }

    //保存数据
    private void savaUpData(){
        // time must be at least 19 characters: characters 0 to 9 go as the first argument and 11
        // to 18 as the second, skipping index 10.
        BloodSugarLogic.getInstance().savaUpData(time.substring(0, 10), time.substring(11, 19),
                type, value, fnum, this, 0, "糖护士手机血糖仪", mNotes);
        //同步数据
        HealthDataViewModel.getInstance().healthDataSync();

        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() may finish or show a dialog, so the back event is consumed here and does not
        // reach super.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // back() may finish or show a dialog, so the back event is consumed here and does not
            // reach super.
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void back(){
        // A saved or error result closes at once; otherwise a dialog asks for confirmation, and of
        // its two callbacks only onDialogCancelListener finishes the activity, while the other
        // just dismisses.
        if(isSaved || isError) {
            finish();
        } else {
            DialogueUtil.showExitDialog(this, getString(R.string.str_hint),
                    getString(R.string.are_you_sure_quit_measure), getString(R.string.str_cancel),
                    getString(R.string.sure_str), new DialogueUtil.DialogOKInterface() {

                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血糖结果页";
    }

    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;
    }
}
