/*
 * Renders a view into a PNG file and scales bitmaps, both through Android's Bitmap API.
 */
package com.sydevex.baseframework.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class ImgUtil {

    /**
     * 把控件当前的内容画成白底png，保存到目录下，返回文件
     */
    public static File takeScreenShot(View view, String dir) {
        // Width and height are clamped to at least 1 because createBitmap rejects zero, which a
        // view reports before layout. Such a view yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            CLog.e("截图保存失败：" + e);
        }
        // The bitmap is recycled here because only the file leaves this method. The File is
        // returned whatever the outcome of the write.
        bitmap.recycle();
        return file;
    }

    /**
     * 按比例缩放，bitmap为null时返回null
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        // Scale 0.5 on a 101x51 bitmap rounds to 51x26, and a scale of 0 still gives 1x1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
