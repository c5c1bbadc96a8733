/*
 * Decodes one barcode from an image, given either a file path or a bitmap, using the ZXing reader.
 * The path variant first reads only the image bounds, picks a power-of-two sample size that keeps
 * the longer side at most MAX_SIDE, decodes the reduced bitmap and passes it to the bitmap
 * variant. That variant turns the pixels into a luminance source and tries a hybrid binarizer,
 * then a global histogram binarizer, with one shared set of hints. Every failure ends in null
 * rather than an exception.
 */
package com.vellator.scanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 识别图片文件中的二维码/条形码（相册选图后调用，需在子线程中执行）
 */
public class QRCodeDecoder {

    // 图片过大时先缩小，边长不超过这个值
    private static final int MAX_SIDE = 1600;

    /**
     * Shared by all calls and filled once in the static block, then only read. TRY_HARDER favours
     * accuracy over speed, and CHARACTER_SET tells the reader how to decode text bytes.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private QRCodeDecoder() {
    }

    /**
     * 同步解析图片文件中的码，没有找到或读不了图片时返回 null
     */
    public static Result syncDecodeQRCode(String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            return null;
        }
        Bitmap bitmap = getDecodeAbleBitmap(picturePath);
        // Null here covers both an unreadable file and any exception while reading, because
        // getDecodeAbleBitmap catches everything.
        if (bitmap == null) {
            return null;
        }
        return syncDecodeQRCode(bitmap);
    }

    /**
     * 同步解析 bitmap 中的码，没有找到时返回 null
     */
    public static Result syncDecodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1600 by 1200 bitmap needs about 1.9 million ints, which is why the
        // path variant shrinks large images first.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // The hybrid binarizer thresholds by local blocks; if it finds nothing, the global
            // histogram binarizer gets the same luminance source.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (Exception e) {
            // 换一种二值化方式再试一次
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
            } catch (Exception e2) {
                return null;
            }
        } finally {
            // Runs on every path, including the returns inside the try blocks, so the reader never
            // keeps state from this decode.
            reader.reset();
        }
    }

    /**
     * 按比例缩小读取图片，避免大图占用过多内存
     */
    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(picturePath, options);
            int sampleSize = 1;
            int side = Math.max(options.outWidth, options.outHeight);
            // Doubles the sample size until the longer side fits. For a 4000 px side, 4000/2 =
            // 2000 is still too large and 4000/4 = 1000 fits, so sampleSize is 4. If the bounds
            // could not be read, the sides are not positive and sampleSize stays 1.
            while (side / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return decode(picturePath, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decode(String picturePath, BitmapFactory.Options options) throws IOException {
        // The file is opened once per decode pass, and try-with-resources closes each stream. A
        // missing file throws here, and the caller turns that into null.
        try (InputStream in = new BufferedInputStream(new FileInputStream(picturePath))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
