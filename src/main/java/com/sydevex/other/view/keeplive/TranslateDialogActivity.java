/*
 * Shows a dialog-style screen with brand-specific instructions and animates a row of seven dots
 * while visible. The brand arrives as an ARouter-injected PhoneType. onCreate uses it to pick the
 * message and hide rows that do not apply, and onClick uses it again to choose what each remaining
 * row opens. initAnim only builds a timer; onResume starts it, onPause cancels it and onDestroy
 * drops it, so the animation runs only while the screen is in the foreground.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityTranslateDialogBinding;
import com.sydevex.other.util.SystemSettingsUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.PhoneType;

public class TranslateDialogActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTranslateDialogBinding binding;

    /**
     * ARouter.inject in onCreate fills this from the launch arguments; a null value stops onCreate
     * early.
     */
    @Autowired
    public PhoneType mParameter;

    private LinearLayout ll1;
    private LinearLayout ll2;
    private ImageView ivAutoStart;
    private TextView tvAutoStart;
    private LinearLayout ll3;
    private LinearLayout llDialog;
    private TextView tvClose;
    private TextView tvMsg;

    private CountDownTimer countDownTimer;
    private int[] colors;
    private ImageView ivDot1;
    private ImageView ivDot2;
    private ImageView ivDot3;
    private ImageView ivDot4;
    private ImageView ivDot5;
    private ImageView ivDot6;
    private ImageView ivDot7;
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the null check below, because mParameter is set only here.
        ARouter.getInstance().inject(this);
        BarUtils.setStatusBarAlpha(this, 50);

        // Returning here skips setContentView and initAnim, so countDownTimer stays null and the
        // lifecycle overrides do nothing; it also keeps the enum switches from ever receiving
        // null.
        if (mParameter == null) {
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate_dialog);

        ll1 = binding.ll1;
        ll2 = binding.ll2;
        ivAutoStart = binding.ivAutoStart;
        tvAutoStart = binding.tvAutoStart;
        ll3 = binding.ll3;
        llDialog = binding.llDialog;
        tvClose = binding.tvClose;
        tvMsg = binding.tvMsg;
        ivDot1 = binding.ivDot1;
        ivDot2 = binding.ivDot2;
        ivDot3 = binding.ivDot3;
        ivDot4 = binding.ivDot4;
        ivDot5 = binding.ivDot5;
        ivDot6 = binding.ivDot6;
        ivDot7 = binding.ivDot7;

        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        tvClose.setOnClickListener(this);

        // All rows start visible, and each brand case hides the rows it has no action for; a brand
        // with no case keeps all three and leaves tvMsg unchanged.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);
        switch (mParameter) {
            case HUAWEI:
                tvMsg.setText(getString(R.string.huawei_notice_msg, ArchitectureApplication.getAppName()));
                break;

            case MI:
                tvMsg.setText(R.string.other_notice_msg);
                ll1.setVisibility(View.GONE);
                break;

            case SUNG:
                tvMsg.setText(R.string.other_notice_msg);
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.GONE);
                break;

            case VIVO:
                tvMsg.setText(R.string.other_notice_msg);
                ll1.setVisibility(View.GONE);
                // VIVO keeps the second row with its own icon and label; in onClick that row opens
                // SystemSettingsUtils.vivoManager.
                ivAutoStart.setImageResource(R.drawable.vivo_safe_app);
                tvAutoStart.setText(R.string.vivo_safe_app);
                break;
        }
        // onTick indexes these seven drawables, so the array must be set before the timer is
        // started in onResume.
        colors = new int[]{
                R.drawable.shape_dot_100,
                R.drawable.shape_dot_85,
                R.drawable.shape_dot_70,
                R.drawable.shape_dot_55,
                R.drawable.shape_dot_40,
                R.drawable.shape_dot_25,
                R.drawable.shape_dot_10
        };
        initAnim();

    }

    private void initAnim() {
        // A one-hour countdown that ticks every 50 ms; onFinish restarts it, so the dots keep
        // cycling until the timer is cancelled.
        countDownTimer = new CountDownTimer(3600 * 1000, 50) {
            @Override
            public void onTick(long l) {
                count++;
                // count stays in 0..6, and dot k takes colors[(8 - k + count) % 7]. At count 0,
                // dot 1 shows colors[0] and dot 2 shows colors[6]; at count 1, dot 2 shows
                // colors[0]. So colors[0] moves one dot along per tick and wraps every 7 ticks, or
                // 350 ms.
                count %= 7;
                // rotate the dot shades by one step each tick
                if (ivDot1 != null && ivDot2 != null && ivDot3 != null && ivDot4 != null && ivDot5 != null && ivDot6 != null && ivDot7 != null) {
                    ivDot1.setBackground(getResources().getDrawable(colors[(7 + count) % 7]));
                    ivDot2.setBackground(getResources().getDrawable(colors[(6 + count) % 7]));
                    ivDot3.setBackground(getResources().getDrawable(colors[(5 + count) % 7]));
                    ivDot4.setBackground(getResources().getDrawable(colors[(4 + count) % 7]));
                    ivDot5.setBackground(getResources().getDrawable(colors[(3 + count) % 7]));
                    ivDot6.setBackground(getResources().getDrawable(colors[(2 + count) % 7]));
                    ivDot7.setBackground(getResources().getDrawable(colors[(1 + count) % 7]));
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            // start() begins again from the full duration each time; with the cancel in onPause,
            // it keeps ticks from running while the screen is hidden.
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_1) {
            // Row 1 opens the lock-manager guide whatever the brand; it stays visible only for
            // HUAWEI and for brands without a case in onCreate.
            RTCModuleTool.launchNormal(this, "/other/huawei_lock_manager");
        } else if (id == R.id.ll_2) {
            // mParameter is non-null here because listeners are attached only after the null check
            // in onCreate; SUNG needs no case since its ll2 is hidden.
            switch (mParameter) {
                case HUAWEI:
                    RTCModuleTool.launchNormal(this, "/other/huawei_auto_start");
                    break;
                case MI:
                    SystemSettingsUtils.miStart(this);
                    break;

                case VIVO:
                    SystemSettingsUtils.vivoManager(this);
                    break;
            }
        } else if (id == R.id.ll_3) {
            // Every listed brand keeps row 3, so all four have a case here; VIVO sends both row 2
            // and row 3 to vivoManager.
            switch (mParameter) {
                case HUAWEI:
                    RTCModuleTool.launchNormal(this, "/other/huawei_power");
                    break;
                case MI:
                    SystemSettingsUtils.openGodMode(this);
                    break;

                case VIVO:
                    SystemSettingsUtils.vivoManager(this);
                    break;
                case SUNG:
                    SystemSettingsUtils.sungPowerManager(this);
                    break;
            }
        } else if (id == R.id.tv_close) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This applies to every exit, including tv_close. It uses no enter animation for the
        // screen beneath and plays dialog_out for this one.
        overridePendingTransition(0, R.anim.dialog_out);
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page label through the inherited page-name hook.
        return "提高计步器准确性操作说明页面";
    }
}
