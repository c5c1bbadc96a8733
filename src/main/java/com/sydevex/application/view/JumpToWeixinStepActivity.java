/*
 * Shows a QR image. The button saves that image to the gallery, then launches WeChat with an extra
 * asking for its scanner and finishes. initialization sizes the centre panel and the button from
 * the screen size, wires the close icon to finish, and sets the image that the save step later
 * reads back from imageView.
 */
package com.sydevex.application.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.view.base.BaseActivity;

public class JumpToWeixinStepActivity extends BaseActivity {

    private ImageView imageView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_weixinstep);
        initialization();
    }

    private void initialization() {

        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.sd_center_linear);
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) viewGroup.getLayoutParams();
        // The centre panel is a square whose side is screen height × 772/1334, truncated by the
        // cast. A 1920-pixel-tall screen gives about 1111.1, so 1111 for both height and width.
        linearParams.height = (int) (ScreenUtils.getScreenHeight(this) * 772 / 1334.0);
        linearParams.width = linearParams.height;
        viewGroup.setLayoutParams(linearParams);

        Button button = (Button) findViewById(R.id.sd_jump2weixin);
        LinearLayout.LayoutParams btnLinearParams =(LinearLayout.LayoutParams) button.getLayoutParams();
        // Button width is 630/750 of the screen width; a 1080-wide screen gives 907.2, truncated
        // to 907.
        btnLinearParams.width = (int) (ScreenUtils.getScreenWidth(this) * 630 / 750.0);
        button.setLayoutParams(btnLinearParams);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWeixinQRToAblum();
                openWeixinToQE_Code();
            }
        });

        ImageView imageView2 = (ImageView) findViewById(R.id.sd_close);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageView = (ImageView) findViewById(R.id.sd_center_image);
        imageView.setImageResource(R.drawable.weixin_step_qr_test);


    }

    public void saveWeixinQRToAblum() {
        // The cast needs the drawable set in initialization to be a BitmapDrawable; any other
        // drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        String pathImage = MediaStore.Images.Media.insertImage(
                getContentResolver(),
                bitmap,
                "weixin_qr",
                "weixin_step_qr");

        String filepath = getFilePathByContentResolver(this, Uri.parse(pathImage));

        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + filepath)));
    }

    /**
     * Returns the DATA column of the single row the URI resolves to. It returns null for a null
     * URI or when the query yields zero or several rows, and throws IllegalArgumentException when
     * no cursor comes back. Once obtained, the cursor is closed in finally on every path.
     */
    public static String getFilePathByContentResolver(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        String filePath  = null;
        if (null == c) {
            throw new IllegalArgumentException(
                    "Query on " + uri + " returns null result.");
        }
        try {
            if ((c.getCount() != 1) || !c.moveToFirst()) {
            } else {
                filePath = c.getString(
                        c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            c.close();
        }
        return filePath;
    }



    public void openWeixinToQE_Code() {
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // getLaunchIntentForPackage returns null when the package is not installed; then
            // nothing happens and the activity stays open. The toast covers only exceptions thrown
            // while starting.
            if (intent != null) {
                // asks WeChat to open its scanner screen on launch
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            Toast.makeText(this, "不能自动打开微信扫一扫界面，请手动打开", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public String getBaiduCountPageName() {
        return "跳转微信计步页面";
    }
}
