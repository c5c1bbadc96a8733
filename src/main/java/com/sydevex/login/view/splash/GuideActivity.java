/*
 * First-run introduction: a full-screen ViewPager of image pages with a start button that becomes
 * visible only on the last page. onCreate picks the button background by app name and wires the
 * button, then initViews builds three or four pages chosen by the screen's aspect ratio. Tapping
 * start clears the first-in flag in APPCache and routes to main or login according to the cached
 * login state.
 */
package com.sydevex.login.view.splash;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.login.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * views is built in initViews and read by onPageSelected. startUseBtn is assigned in onCreate
 * before initViews attaches the page listener.
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private List<View> views;
    private Button startUseBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startUseBtn = (Button) findViewById(R.id.start);
        // Exact string matches on the app name; any name not listed falls to the default selector.
        // getAppName must not return null here, or equals throws.
        if (ArchitectureApplication.getAppName().equals("39号驿站")) {
            startUseBtn
                    .setBackgroundResource(R.drawable.selector_login_drawable1);
        } else if (ArchitectureApplication.getAppName().equals("卫士康")
                || ArchitectureApplication.getAppName().equals("丰警e站")) {
            startUseBtn
                    .setBackgroundResource(R.drawable.selector_login_drawable_weishikang);
        }else if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            startUseBtn
                    .setBackgroundResource(R.drawable.selector_login_drawable_lovepolice);
        } else {
            startUseBtn
                    .setBackgroundResource(R.drawable.selector_login_drawable);
        }
        // Selected is set once so the selector drawable shows its selected state.
        startUseBtn.setSelected(true);
        startUseBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the first-in flag before goHome, which finishes this activity.
                setGuided();
                goHome();
            }
        });

        initViews();
    }

    private void initViews() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float p = dm.widthPixels;
        // Height-to-width ratio. For example, 1080x2340 gives about 2.17, which is over 1.9 and
        // picks the guide_large images, while 1080x1920 gives about 1.78 and picks guide_1 to
        // guide_3.
        float longRate = dm.heightPixels / p;
        views = new ArrayList<View>();
        ImageView guideIma1 = new ImageView(this);
        guideIma1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView guideIma2 = new ImageView(this);
        guideIma2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView guideIma3 = new ImageView(this);
        guideIma3.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (longRate > 1.9) {
            guideIma1.setBackgroundResource(R.drawable.guide_large1);
            guideIma2.setBackgroundResource(R.drawable.guide_large2);
            guideIma3.setBackgroundResource(R.drawable.guide_large3);
        } else {
            guideIma1.setBackgroundResource(R.drawable.guide_1);
            guideIma2.setBackgroundResource(R.drawable.guide_2);
            guideIma3.setBackgroundResource(R.drawable.guide_3);
        }

        views.add(guideIma1);
        views.add(guideIma2);
        views.add(guideIma3);

        // The fourth page is skipped only for the "爱警健康" app name, so views holds 3 pages there
        // and 4 otherwise. The constant-first equals stays null-safe.
        if(!"爱警健康".equals(ArchitectureApplication.getAppName())){
            ImageView guideIma4 = new ImageView(this);
            guideIma4.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            if (longRate > 1.9) {
                guideIma4.setBackgroundResource(R.drawable.guide_large4);
            } else {
                guideIma4.setBackgroundResource(R.drawable.guide_4);
            }

            views.add(guideIma4);
        }
        // The page list is handed to the adapter in order, so the index in onPageSelected matches
        // the position in views.
        GuideAdapter splashAdapter = new GuideAdapter(views, this);
        ViewPager vpSplash = (ViewPager) this.findViewById(R.id.vp_splash);
        vpSplash.setAdapter(splashAdapter);
        // Registers this activity for page changes, which drive the start button's visibility.
        vpSplash.setOnPageChangeListener(this);
    }

    /**
     * Reads the login flag at tap time to choose the route. Either way this activity finishes,
     * with no exit animation because of the overridden finish.
     */
    private void goHome() {
        if (ArchitectureApplication.mUserCache.isLogined()) {
            RTCModuleTool.launchNormal(this, "/application/main");
        } else {
            RTCModuleTool.launchNormal(this, "/account/login");
        }
        finish();// Finish GuideActivity
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 设置是否第一次进入
     */
    private void setGuided() {
        // Writes false; nothing in this class sets it back to true.
        APPCache.getInstance().setIsFirstIn(false);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Start shows only on the last index, for example 3 with four pages or 2 with three, and
        // is GONE elsewhere.
        if (arg0 == views.size() - 1) {
            startUseBtn.setVisibility(View.VISIBLE);
        } else {
            startUseBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void finish() {
        super.finish();
        // Calling this right after super.finish disables the closing animation for every finish,
        // including the one in goHome.
        overridePendingTransition(0, 0);
    }

    @Override
    public String getBaiduCountPageName() {
        return "首次安装界面向导页面";
    }
}
