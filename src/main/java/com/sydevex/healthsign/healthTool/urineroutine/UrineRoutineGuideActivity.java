/*
 * Shows a four-step urine test guide: a ViewPager of four full images, a row of dot indicators and
 * a separate image for the current step. onCreate binds the layout, and initViews wires the title
 * bar and the four step buttons, builds the dots and page views, and installs GuidePagerAdapter.
 * Selecting a page, by swiping or through a step button calling setCurrentItem, reaches
 * onPageSelected. That method lights the matching dot and swaps in the matching step image.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineCourseBinding;

import java.util.List;

public class UrineRoutineGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ITitleViewModel {
    TextView btnTitleLeft;
    TextView btnTitleRight;
    TextView textTitleCenter;
    ImageView image;
    ViewPager vpSplash;
    LinearLayout viewGroup;
    View btnUrineGuide1;
    View btnUrineGuide2;
    View btnUrineGuide3;
    View btnUrineGuide4;
    private ActivityUrineRoutineCourseBinding binding;

    private UrineGuideAdapter vpAdapter;
    private List<View> views;
    private ViewPager vp;
    private ImageView[] tips;
    private ImageView[] mImageViews;
    /**
     * Page images; their count sets how many dots and pages exist, and the same page index also
     * reads stepArray, so stepArray needs at least as many entries.
     */
    private int[] imgIdArray = {R.drawable.urine_image_1, R.drawable.urine_image_2
            , R.drawable.urine_image_3, R.drawable.urine_image_4};
    /**
     * Step images for the separate image view, indexed by the selected page.
     */
    private int[] stepArray = {R.drawable.urine_step_1, R.drawable.urine_step_2
            , R.drawable.urine_step_3, R.drawable.urine_step_4};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initViews, since every view reference there is read from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urine_routine_course);
        initViews();
    }

    private void initViews() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        btnTitleRight = binding.includeTitleLayout.btnTitleRight;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        image = binding.image;
        vpSplash = binding.vpSplash;
        viewGroup = binding.viewGroup;

        btnUrineGuide1 = binding.btnUrineGuide1;
        btnUrineGuide2 = binding.btnUrineGuide2;
        btnUrineGuide3 = binding.btnUrineGuide3;
        btnUrineGuide4 = binding.btnUrineGuide4;
        textTitleCenter.setText(getString(R.string.urine_routine_guide_title));
        btnTitleRight.setBackgroundResource(R.drawable.share_normal);
        vpAdapter = new UrineGuideAdapter(views, this);
        vp = (ViewPager) findViewById(R.id.vp_splash);
        vp.setAdapter(vpAdapter);
        vp.setOnPageChangeListener(this);
        TitleLayoutViewModel viewModel = new TitleLayoutViewModel(this, getString(R.string.urine_routine_guide_title));
        binding.includeTitleLayout.setViewModel(viewModel);

        btnTitleRight.setOnClickListener(this);
        btnTitleRight.setBackgroundResource(R.drawable.share_normal);
        // The right title button is hidden, and its click branch does nothing.
        btnTitleRight.setVisibility(View.INVISIBLE);
        btnUrineGuide1.setOnClickListener(this);
        btnUrineGuide2.setOnClickListener(this);
        btnUrineGuide3.setOnClickListener(this);
        btnUrineGuide4.setOnClickListener(this);

        // Builds one dot per page, marking the first as on because the pager opens at page 0.
        ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
        tips = new ImageView[imgIdArray.length];
        for (int i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
            imageView.setLayoutParams(params);
            tips[i] = imageView;
            if (i == 0) {
                tips[i].setBackgroundResource(R.drawable.urine_guide_on);
            } else {
                tips[i].setBackgroundResource(R.drawable.urine_guide_off);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            group.addView(imageView, layoutParams);
        }

        //将图片装载到数组中
        mImageViews = new ImageView[imgIdArray.length];
        // Each page is a plain ImageView with its image as background, created once and reused by
        // the adapter.
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            imageView.setBackgroundResource(imgIdArray[i]);
        }

        //设置Adapter
        vp.setAdapter(new GuidePagerAdapter());
        //设置监听
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void action2UrineGuideActivity(Context context) {
        Intent intent = new Intent(context, UrineRoutineGuideActivity.class);
        context.startActivity(intent);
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

    @Override
    public void onClick(View v) {
        // Step buttons 1 to 4 jump to pages 0 to 3, and the resulting page change updates the dots
        // and step image through onPageSelected.
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {

        } else if (id == R.id.btn_urine_guide_1) {
            vp.setCurrentItem(0);
        } else if (id == R.id.btn_urine_guide_2) {
            vp.setCurrentItem(1);
        } else if (id == R.id.btn_urine_guide_3) {
            vp.setCurrentItem(2);
        } else if (id == R.id.btn_urine_guide_4) {
            vp.setCurrentItem(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫引导页面";//百度统计页面名称
    }

    /**
     * Serves the prebuilt ImageViews: instantiateItem adds the view for a position to the pager
     * and returns that view as its key, which is why isViewFromObject can compare by identity.
     * destroyItem removes the same view, so it can be added again later.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        //viewpager中的组件数量
        @Override
        public int getCount() {
            return mImageViews.length;
        }

        //滑动切换的时候销毁当前的组件
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mImageViews[position]);
        }

        //每次滑动的时候生成的组件
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mImageViews[position]);
            return mImageViews[position];
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The modulo keeps the index inside the page range, e.g. page 2 of four gives 2 % 4 = 2.
        setImageBackground(i % mImageViews.length);
    }


    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Marks only the dot at selectItems as on and the rest as off, then shows the step image for
     * that index; selectItems must be below both tips.length and stepArray.length.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.urine_guide_on);
            } else {
                tips[i].setBackgroundResource(R.drawable.urine_guide_off);
            }
        }
        image.setImageResource(stepArray[selectItems]);

    }




    @Override
    public void close() {
        finish();
    }

}
