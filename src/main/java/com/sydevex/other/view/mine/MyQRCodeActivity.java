/*
 * Shows the signed-in user's QR code screen: initViews encodes the person id into a QR bitmap with
 * the launcher icon centred on it, then fills the avatar, nickname and department from the shared
 * user cache. Pressing save draws the view with id picture into a bitmap through getBitmap and
 * writes it to the device image store through saveFile. The back button finishes the activity. The
 * static encoder needs no instance, while the other helpers use this activity's resources and
 * content resolver.
 */
package com.sydevex.other.view.mine;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * 我的二维码界面
 */
public class MyQRCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This screen uses no view model, so null is handed to the base class.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_my_code);

        this.findViewById(R.id.btn_title_left).setOnClickListener(this);
        this.findViewById(R.id.save).setOnClickListener(this);

        ImageView qRCodeImg = (ImageView) findViewById(R.id.img);
        ImageView header = (ImageView) findViewById(R.id.header);
        TextView title = (TextView) findViewById(R.id.text_title_center);
        TextView nickname = (TextView) findViewById(R.id.name);
        TextView department = (TextView) findViewById(R.id.department);

        title.setText(getString(R.string.mycode));

        // The encrypted person id is preferred; only when it is null or empty does the QR code
        // carry the plain person id from the user cache.
        String personId = BFWApiParameter30Util.getPersonIdEnc();
        if(TextUtils.isEmpty(personId)){
            personId = ArchitectureApplication.mUserCache.getPersonId();
        }

        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cy_launcher);

        Bitmap qrCodeBitmap = null;
        try {
            qrCodeBitmap = MyQRCodeActivity.creaQRCode(mBitmap, personId, 320, 320);
        } catch (WriterException e) {
            throw new RuntimeException(e);
        }

        // A null result from the encoder, such as for a zero size or a failed encode, leaves the
        // image view as the layout defines it.
        if (qrCodeBitmap != null) {
            qRCodeImg.setImageBitmap(qrCodeBitmap);
        }

        // getUser is dereferenced directly, so a user must already be cached when this screen
        // opens.
        User user = ArchitectureApplication.mUserCache.getUser();
        ImageLoadUtil.loadHeadImage(this, user.getHead(), header);
        nickname.setText(user.getNickname());
        department.setText(ArchitectureApplication.mUserCache.getCompanyAction());
    }

    /**
     * Encodes code into a 512 by 512 QR bitmap of dark grey modules on white in RGB_565, passing
     * no hints; on a WriterException it logs the trace and returns null.
     */
    private Bitmap creaQRCode(String code){
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = null;
        Bitmap bitmap;
        try {
            matrix = writer.encode(code, BarcodeFormat.QR_CODE, 512, 512);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.parseColor("#333333") : 0xFFFFFFFF);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成二维码
     * @param logoBm 头像
     * @param str 内容
     * @param widthPixels 宽轴像素个数
     * @param heightPixels 长轴像素个数
     */
    public static Bitmap creaQRCode(Bitmap logoBm, String str, int widthPixels, int heightPixels)
            throws WriterException {
        try {
            /*配置参数*/
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            // The high error-correction level is what lets the code still scan with its centre
            // covered by the logo drawn below.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //设置容错级别，H为最高
            hst.put(EncodeHintType.MARGIN, 2); //设置空白边距的宽度
            /**
             * 使用QRCodeWriter生成一个
             * 二位矩阵，然后遍历这个二位矩阵，
             * 0(false) 处理为背景色，
             * 1(true)  处理为前景色
             *
             * 参数顺序分别为：
             * 编码内容，
             * 编码类型，
             * 生成图片宽度，
             * 生成图片高度，
             * 设置参数
             */
            BitMatrix bm = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthPixels,
                    heightPixels, hst);
            // Pixels are stored row-major at index y * widthPixels + x, so with a width of 320 the
            // module at x=5, y=2 lands at 645; set modules become opaque black and the rest opaque
            // white.
            int[] pixels = new int[widthPixels * heightPixels];
            for (int y = 0; y < heightPixels; y++) {
                for (int x = 0; x < widthPixels; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthPixels + x] = 0xff000000;
                    } else {
                        pixels[y * widthPixels + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPixels, 0, 0, widthPixels, heightPixels);
            /*使缩放后的图片的宽为二维码的1/6*/
            int logoWidth = logoBm.getWidth();
            int logoHeight = logoBm.getHeight();
            // A zero target size yields null, and a logo with no width or height yields the code
            // without a logo.
            if (widthPixels == 0 || heightPixels == 0) {
                return null;
            }
            if (logoWidth == 0 || logoHeight == 0) {
                return bitmap;
            }
            //计算缩放比例
            float scaleWidth = widthPixels * 1.0f / 6;
            // One factor is used for both axes, so the logo keeps its aspect ratio and ends up one
            // sixth of the code's width: for a 320-pixel code and a 192-pixel logo, 320 / 6 ≈ 53.3
            // and the factor ≈ 0.278.
            float scaleLogoWidth = scaleWidth / logoWidth;

            /**
             * 把logo图片画到已经生成的二维码中间，
             * 得到中间带logo的二维码
             */
            Canvas canvas = null;
            try {
                canvas = new Canvas(bitmap);
                canvas.drawBitmap(bitmap, 0, 0, null);
                // The logo is positioned centred at its original size and the canvas is scaled
                // about the centre, so it stays centred after scaling: in the example above its
                // left edge maps to 160 + 0.278 × (64 − 160) ≈ 133.3.
                canvas.scale(scaleLogoWidth,scaleLogoWidth,widthPixels / 2,heightPixels /
                        2);
                canvas.drawBitmap(logoBm, (widthPixels - logoWidth) / 2, (heightPixels - logoHeight) / 2, null);
                canvas.save();
                canvas.restore();

                return bitmap;
            } catch (Exception e) {
                e.getStackTrace();
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Writes bm as a JPEG at quality 90 into a new media store image entry; try-with-resources
     * closes the stream, and the compress result only decides which message is logged.
     */
    public void saveFile(Bitmap bm) {
        // Inserting empty ContentValues creates an image entry with no name or MIME type; insert
        // may return null, and then nothing is saved.
        Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (imageUri == null) {
            Log.e("保存失败", "fail");
            return;
        }
        try (OutputStream outputStream = getContentResolver().openOutputStream(imageUri, "rw")) {
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                Log.e("保存成功", "success");
            } else {
                Log.e("保存失败", "fail");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws v into a new bitmap of its current bounds, so the view must already be laid out. An
     * opaque view, or one with a drawing-cache background colour, gets an RGB_565 bitmap without
     * alpha; any other view gets ARGB_8888. A set background colour is painted before the view.
     */
    public Bitmap getBitmap(View v) {
        if (null == v) {
            return null;
        }
        // 获取控件的宽高
        int width = v.getRight() - v.getLeft();
        int height = v.getBottom() - v.getTop();

        // 有背景色或控件不透明时不需要透明通道
        boolean opaque = (v.getDrawingCacheBackgroundColor() != 0 || v.isOpaque());
        Bitmap.Config c = opaque ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bp = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, c);
        bp.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque) {
            bp.setHasAlpha(false);
        }

        // 创建画布，如果有背景，绘制时加上背景
        boolean isDrawCache = v.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bp);
        if (isDrawCache) {
            bp.eraseColor(v.getDrawingCacheBackgroundColor());
        }

        // 生成bitmap
        v.computeScroll();
        int restoreCount = canvas.save();
        // Translating by the negative scroll offset puts the part of the content currently
        // scrolled into view at the bitmap origin; the canvas state is restored and the bitmap
        // detached before returning.
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        canvas.restoreToCount(restoreCount);
        canvas.setBitmap(null);

        return bp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.save) {
            // Saving captures the picture layout as currently drawn and passes that bitmap
            // straight to saveFile.
            saveFile(getBitmap((RelativeLayout) findViewById(R.id.picture)));
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "我的二维码";
    }
}
