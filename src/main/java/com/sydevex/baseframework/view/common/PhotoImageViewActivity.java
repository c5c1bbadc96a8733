/*
 * Activity that shows one image from a URL under a title bar. The static launchers pack the URL
 * and the landscape flag into the intent. initViews reads them back, fixes the orientation when
 * asked, builds the layout and loads the image. Tapping the back button or the image finishes it.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.view.base.BaseActivity;

/**
 * 查看单张大图：标题栏（返回、"查看图片"）下方整屏显示图片，点击图片或返回关闭。
 * landscape 为 true 时横屏显示（心电图等宽图）。
 */
public class PhotoImageViewActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_LANDSCAPE = "landscape";

    public static void action2PhotoView(Context context, String url) {
        action2PhotoView(context, url, false);
    }

    public static void action2PhotoView(Context context, String url, boolean landscape) {
        Intent intent = new Intent(context, PhotoImageViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_LANDSCAPE, landscape);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ImageView mPhoto;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        // The orientation is requested before setContentView, and the extra defaults to false when
        // it is absent.
        if (intent.getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_photo_image_view);

        findViewById(R.id.btn_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.photo_view_title);

        mPhoto = (ImageView) findViewById(R.id.photo);
        mPhoto.setOnClickListener(this);
        // Loads url into mPhoto through ImageLoadUtil, passing R.drawable.default_bg as the
        // default image.
        ImageLoadUtil.loadImage((Activity) this, url, R.drawable.default_bg, mPhoto);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left || id == R.id.photo) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Page name returned to the base activity's hook; it is a fixed label and is not taken
        // from the intent.
        return "查看图片";
    }
}
