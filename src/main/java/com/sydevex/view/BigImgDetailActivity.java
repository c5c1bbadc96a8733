/*
 * Full-screen pager that shows a list of report images one at a time and lets the user save the
 * current one. onCreate makes the status bar transparent and has ARouter fill mParameter. It then
 * copies the parameter's list, start index and hideSave flag, builds an AutoPhotos over that list
 * and gives its PhotoAdapter to the view pager. The page-change listener keeps the "n/total"
 * counter in step and asks the newly shown PhotoPager to load its data. AutoPhotos load callbacks
 * show or hide the save bar, and onDestroy releases AutoPhotos and empties the list.
 */
package com.sydevex.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.DownloadUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.AutoPhotos;
import com.sydevex.baseframework.view.common.StrongViewPager;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;

/**
 * 化验单照片详情
 */
public class BigImgDetailActivity extends BaseActivity{

    private AutoPhotos mAutoPhotos;
    private Button saveImg;
    private TextView picturesNum;
    private StrongViewPager mViewPager;
    private RelativeLayout saveImgLinearLayout;
    private ArrayList<PictureReportImageItem> lists;
    /**
     * Public so the ARouter injector can assign it directly; stays null when no serialization
     * service is registered.
     */
    public RTCModuleConfig.ImgDetailParameter mParameter;
    /**
     * Zero-based index of the first page shown; it stays 0 when no parameter was injected.
     */
    private int position;
    /**
     * When true, the save bar stays invisible however image loading turns out.
     */
    private boolean hideSave;
    @Override
    protected void onDestroy(){
        // onDestroy calls this without a null check, so it depends on onCreate having reached the
        // AutoPhotos construction.
        mAutoPhotos.destory();
        if (null != lists){
            // When a parameter was injected, lists is the same object as mParameter.arrayList, so
            // clearing it also empties the parameter's list.
            lists.clear();
            lists = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(BigImgDetailActivity.this, 0);
            StatusBarCompat.setStatusBarColor(BigImgDetailActivity.this, 0,true);
        }
        // From API 23 the layout extends behind the status bar, while LAYOUT_STABLE keeps the
        // insets fixed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Must run before mParameter is read just below; otherwise the field is still null.
        ARouter.getInstance().inject(this);
        if (mParameter != null) {
            lists = mParameter.arrayList;
            position = mParameter.position;
            hideSave = mParameter.hideSave;
        } else {
            // With no parameter the pager gets no pages and the counter reads "1/0", because
            // position stays 0.
            lists = new ArrayList<>();
        }
        setContentView(R.layout.activity_examination_photo_description);
        mViewPager = (StrongViewPager) findViewById(R.id.photo_pager);
        saveImg = (Button) findViewById(R.id.save);
        picturesNum = (TextView) findViewById(R.id.pictures_num);
        saveImgLinearLayout = (RelativeLayout) findViewById(R.id.save_layout);
        // This is only the first state; the load callback below overrides it each time an image
        // finishes loading.
        saveImgLinearLayout.setVisibility(hideSave ? View.INVISIBLE : View.VISIBLE);
        mAutoPhotos = new AutoPhotos(lists, BigImgDetailActivity.this, new AutoPhotos.IsLoadSuccessfulListener() {
            @Override
            public void isLoadSuccessfulImage(boolean isLoadSuccessful) {
                // A failed load hides the bar even when hideSave is false, so the user can only
                // save an image that has loaded.
                if (isLoadSuccessful && !hideSave) {
                    saveImgLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    saveImgLinearLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoPhotos.PhotoPager photoPager = mAutoPhotos.getPhotoPager(mViewPager.getCurrentItem());
                if (photoPager == null) return;
                // With no local file yet, the image is downloaded by the URL of the entry at the
                // current index of mParameter.arrayList.
                if (photoPager.getFilePath() == null) {
                    DownloadUtil.downPicFromService(mParameter.arrayList.get(mViewPager.getCurrentItem()).getImageUrl(), BigImgDetailActivity.this, null);
                } else {
                    // Otherwise the already loaded file is copied under the name that getFileName
                    // derives from its path.
                    BFWFileUtil.savePic(photoPager.getFilePath(), photoPager.getFileName(photoPager.getFilePath()));
                }
            }
        });
        // PhotoAdapter is an inner class of AutoPhotos, so it must be created through the
        // mAutoPhotos instance.
        AutoPhotos.PhotoAdapter adapter = mAutoPhotos.new PhotoAdapter();
        mViewPager.setAdapter(adapter);
        // Pages are zero-based and the counter is one-based; for example, position 2 of 5 items
        // shows "3/5".
        mViewPager.setCurrentItem(position);
        // Reads lists.size(); a missing parameter leaves an empty list here.
        picturesNum.setText((position + 1) + "/" + lists.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                picturesNum.setText((position + 1) + "/" + lists.size());
                // The page's data loads when the page becomes current, not when the adapter
                // creates it.
                mAutoPhotos.getPhotoPager(position).initPhotoData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The true argument reverses the drawing order. The transformer fades each page by its
        // offset from centre in page widths: offset -0.5 gives alpha 0.5 and offset 0.3 gives
        // alpha 0.7.
        mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override

            public void transformPage(View page, float position) {

                // Pages further than one width away are reset to full opacity so that a recycled
                // page never stays faded.
                if (position < -1) { // [-Infinity,-1)

                    // This page is way off-screen to the left.

                    page.setAlpha(1);

                } else if (position <= 0) { // [-1,0]

                    page.setAlpha(1 - Math.abs(position));

                } else if (position <= 1) { // (0,1]

                    page.setAlpha(1 - position);

                } else { // (1,+Infinity]

                    // This page is way off-screen to the right.

                    page.setAlpha(1);

                }

            }
        });
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed label naming this screen, returned through the BaseActivity hook.
        return "照片详情（看大图）页面";
    }
}
