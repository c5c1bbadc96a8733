/*
 * Reads the device gallery through MediaStore and produces thumbnails, nine-patch drawables and
 * saved JPEG files. getPhotoAlbum pages through images on a BFWThreadPool worker and posts each
 * page back on the main thread. The other query and decode methods run on the caller's thread and
 * block it. Photo ids from getPhotoAlbum or getPhotoByPath feed the thumbnail lookups. When the
 * system has no thumbnail, these fall back to the original path or to a downsampled decode.
 */
package com.sydevex.baseframework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.model.common.PictureReportImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片、缩略图与位图保存
 */
public class BitmapUtils {
    /**
     * 相册每页加载的图片数
     */
    private static final int PAGE_SIZE = 60;
    /**
     * 缩略图边长（像素）
     */
    private static final int THUMBNAIL_SIZE = 200;

    public interface OnSaveImageListener {
        void onComplete(String imagePath);

        void onError();
    }

    /**
     * 分页读取相册图片（按添加时间倒序，从offset开始取一页），在后台查询、主线程回调
     */
    public static void getPhotoAlbum(final Context context, final int offset, final PhotosCallBack callBack) {
        // Bound to the main looper, so the callback reaches the UI thread whichever thread called
        // this.
        final Handler handler = new Handler(Looper.getMainLooper());
        BFWThreadPool.execute(new BFWRunnable(BFWRunnable.NORMAL) {
            @Override
            public void IRun() {
                final List<PictureReportImageItem> items = new ArrayList<>();
                ContentResolver cr = context.getContentResolver();
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
                try (Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    // moveToPosition fails when offset is at or past the row count, so an empty
                    // list is delivered.
                    if (cursor != null && cursor.moveToPosition(offset)) {
                        do {
                            String path = cursor.getString(1);
                            if (TextUtils.isEmpty(path)) {
                                // continue in a do-while jumps to the loop condition, so a row
                                // without a path is skipped but paging goes on; a page may
                                // therefore span more than PAGE_SIZE rows.
                                continue;
                            }
                            PictureReportImageItem item = new PictureReportImageItem();
                            item.setPhotoID(cursor.getInt(0));
                            item.setPath(path);
                            items.add(item);
                        } while (items.size() < PAGE_SIZE && cursor.moveToNext());
                    }
                } catch (Exception e) {
                    CLog.e("读取相册失败：" + e);
                }
                // Posted even after a query error, so the callback always gets a list, possibly
                // partial or empty.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onPhotoLoaded(items);
                    }
                });
            }
        });
    }

    /**
     * 各图片的缩略图路径，没有系统缩略图时用原图路径
     */
    public static List<String> getThumbnailPahtsByIds(Context context, List<PictureReportImageItem> items) {
        List<String> paths = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        for (PictureReportImageItem item : items) {
            String thumbnail = null;
            // One query per item, so N items cost N queries on the calling thread.
            try (Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Thumbnails.DATA},
                    MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                    new String[]{String.valueOf(item.getPhotoID())}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    thumbnail = cursor.getString(0);
                }
            } catch (Exception e) {
                CLog.e("读取缩略图失败：" + e);
            }
            // Exactly one entry per item, in order, so indexes match the input list.
            paths.add(TextUtils.isEmpty(thumbnail) ? item.getPath() : thumbnail);
        }
        return paths;
    }

    /**
     * 图片缩略图：先取系统缩略图，没有时按路径缩小解码
     */
    public static Bitmap getThumbnailBitmapById(Context context, int photoId, String path) {
        Bitmap bitmap = null;
        // Ids of 0 or less, such as the 0 getPhotoByPath leaves when no row matches, skip the
        // MediaStore lookup.
        if (photoId > 0) {
            try {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), photoId,
                        MediaStore.Images.Thumbnails.MINI_KIND, null);
            } catch (Exception e) {
                CLog.e("读取缩略图失败：" + e);
            }
        }
        if (bitmap == null && !TextUtils.isEmpty(path)) {
            bitmap = decodeSampled(path, THUMBNAIL_SIZE);
        }
        return bitmap;
    }

    private static Bitmap decodeSampled(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the next halving keeps both sides at least reqSize: 1600x1200
        // with 200 goes to 2 (800x600), then 4 (400x300), and stops because 8 would give 200x150.
        // It decodes about 400x300. An unreadable file leaves non-positive bounds, so the loop
        // never runs.
        while (options.outWidth / (sample * 2) >= reqSize && options.outHeight / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 由图片路径生成图片项（查出相册id，查不到时为0）
     */
    public static PictureReportImageItem getPhotoByPath(Context context, String path) {
        PictureReportImageItem item = new PictureReportImageItem();
        item.setPath(path);
        // Matches the exact DATA string, so a path written differently finds no row and leaves the
        // id at its default.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                item.setPhotoID(cursor.getInt(0));
            }
        } catch (Exception e) {
            CLog.e("查询图片失败：" + e);
        }
        return item;
    }

    /**
     * 点九图位图转为可拉伸的Drawable，不是点九图时按普通位图
     */
    public static Drawable getNinePatchDrawable(Bitmap bitmap, Context context) {
        byte[] chunk = bitmap.getNinePatchChunk();
        // The chunk is non-null only for bitmaps decoded from compiled nine-patch images; other
        // bitmaps get a plain drawable. Padding is an empty Rect.
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * 保存为jpg到图片目录，文件名为 名称_时间戳.jpg
     */
    public static void saveBitmap(Bitmap bitmap, String name, OnSaveImageListener listener) {
        File dir = new File(LoveHealthConstant.IMG_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The timestamp suffix keeps repeated saves under one name from overwriting each other.
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null bitmap or a failed compress both go to the catch, which deletes the partly
            // written file. Quality is 90.
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("compress failed");
            }
        } catch (Exception e) {
            CLog.e("保存图片失败：" + e);
            file.delete();
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        if (listener != null) {
            // Both callbacks run on the caller's thread.
            listener.onComplete(file.getAbsolutePath());
        }
    }
}
