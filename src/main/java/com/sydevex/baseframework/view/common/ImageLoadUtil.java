/*
 * Wraps the generated Glide entry point in static helpers that load an image into an ImageView in
 * one call. Most helpers bind the request to a Context, Activity, Fragment or View so that Glide
 * can pause or cancel it along with that owner. They show a placeholder resource while loading,
 * optionally show an error resource on failure, and turn off animation. The WithOutCache variants
 * skip the disk cache, so a changed file or URL is read again. The remaining helpers clear caches,
 * deliver a bitmap through a callback, and download an image file synchronously.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoadUtil {

    /**
     * The placeholder stays visible until the load succeeds, and with no error resource set it is
     * also what remains after a failure.
     */
    public static void loadImage(Context context, String url, int iconId, ImageView imageView) {
        (GlideApp.with(context).load(url).placeholder(iconId)
                .dontAnimate())
                .into(imageView);

    }

    /**
     * The view's context decides the owner; if it is an application context, the request is not
     * tied to any screen.
     */
    public static void loadImage(String url, Drawable drawable, ImageView imageView) {

        (GlideApp.with(imageView.getContext()).load(url).placeholder(drawable)
                .dontAnimate())
                .into(imageView);
    }

    public static void loadImage(Activity activity, String url, int iconId, ImageView headImgImv) {
        (GlideApp.with(activity)
                .load(url).placeholder(iconId)
                .dontAnimate())
                .into(headImgImv);

    }

    public static void loadImage(Fragment fragment, String url, int iconId, ImageView headImgImv) {
        (
                GlideApp.with(fragment)
                        .load(url)
                        .placeholder(iconId)
                    .dontAnimate())
                .into(headImgImv);

    }

    public static void loadImage(FragmentActivity fragment, String url, int iconId,
                                 ImageView headImgImv) {
        (
                GlideApp.with(fragment)
                        .load(url)
                        .placeholder(iconId)
                        .dontAnimate())
                .into(headImgImv);

    }

    /**
     * defIconId shows while loading, and iconId replaces it if the load fails.
     */
    public static void loadImage(FragmentActivity fragment, String url, int defIconId, int iconId,
                                 ImageView commonImgImv) {
        (
                GlideApp.with(fragment)
                        .load(url)
                        .placeholder(defIconId)
                        .dontAnimate()
                        .error(iconId))
                .into(commonImgImv);

    }

    public static void loadImage(Context activity, String url, int defIconId, int iconId,
                                 ImageView commonImgImv) {
        (GlideApp.with(activity)
                .load(url).placeholder(defIconId)
                .dontAnimate()
                .error(iconId))
                .into(commonImgImv);

    }

    /**
     * Glide.with(View) looks up the fragment or activity hosting the view and ties the request to
     * it.
     */
    public static void loadImage(View activity, String url, int defIconId, ImageView imageView) {
        (GlideApp.with(activity)
                .load(url).placeholder(defIconId)
                .dontAnimate())
                .into(imageView);

    }

    public static void loadImage(Activity activity, File file, int defDrawable,
                                 ImageView headImgImv) {
        (GlideApp.with(activity).
                load(file).dontAnimate())
                .placeholder(defDrawable)
                .dontAnimate()
                .into(headImgImv);

    }

    /**
     * No placeholder is set, so the view shows nothing while the file decodes.
     */
    public static void loadImage(final File file, ImageView imageView) {

        GlideApp.with(imageView.getContext()).load(file).into(
                imageView);
    }

    public static void loadImageWithOutCache(File file, ImageView imageView){
        // DiskCacheStrategy.NONE stores neither source nor decoded data on disk, so an image
        // overwritten under the same path is read fresh instead of served from disk.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(imageView.getContext())
                .load(file)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadImageWithOutCache(String imgUrl, ImageView imageView){
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(imageView.getContext())
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }
    public static void loadImageWithOutCache(Bitmap bitmap, ImageView imageView){
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(imageView.getContext())
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView);
    }
    public static void loadImageWithOutCache(Drawable bitmap, ImageView imageView){
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(imageView.getContext())
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadHeadImage(Context context, String uri, ImageView imageView) {
        (GlideApp.with(context).load(uri)
                .placeholder(R.drawable.user_head).dontAnimate())
                .into(imageView);
    }

    public static void loadHmoImage(Context context, String uri, ImageView imageView) {
        (GlideApp.with(context).load(uri)
                .placeholder(R.drawable.hmo_logo).dontAnimate())
                .into(imageView);
    }

    public static void loadCommonImage(Context context, String uri, ImageView imageView) {
        (GlideApp.with(context).load(uri)
                .placeholder(R.drawable.default_bg).dontAnimate())
                .into(imageView);
    }

    public static void loadDefaultImage(Context context, String uri, ImageView imageView) {
        (GlideApp.with(context).load(uri)
                .placeholder(R.drawable.shape_default_bg).dontAnimate())
                .into(imageView);
    }

    public static void loadDefaultImage(Context context, int icon, ImageView imageView) {
        (GlideApp.with(context).load(icon)
                .placeholder(R.drawable.shape_default_bg).dontAnimate())
                .into(imageView);
    }

    /**
     * 清除图片缓存
     */
    public static void clearCache(final Context context) {
        // The disk clear runs on the app's thread pool, so this method returns before the disk
        // cache is empty, while the memory clear below finishes before return; both use the
        // application context so the runnable holds no screen.
        BFWThreadPool.execute(new BFWRunnable() {
            @Override
            public void IRun() {
                // This method must be called on a background thread
                GlideApp.get(context.getApplicationContext()).clearDiskCache();
            }
        });
        // This method must be called on the main thread
        GlideApp.get(context.getApplicationContext()).clearMemory();
    }

    public static void getImsSize(Context context, String imgUrl,
                                  final ImgSizeCallBack callBack) {
        // The bitmap is bound to the application context, so it keeps loading after the calling
        // screen goes away, and a SimpleTarget built without a size asks for the original
        // dimensions.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(context.getApplicationContext())
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Invoked only on success; on failure the callback is never called, so
                        // callers must not wait on it.
                        callBack.imgReady(resource);
                    }
                });
    }

    public static File downloadImg(Context context, String imgUrl) throws ExecutionException, InterruptedException {
        // SIZE_ORIGINAL fetches the file without resizing, and get() blocks until the file is
        // ready. Call this off the main thread, since Glide rejects a blocking get there. A failed
        // load surfaces as ExecutionException.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        FutureTarget<File> futureTarget =
                GlideApp.with(context)
                        .load(imgUrl)
                        .apply(requestOptions)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        return futureTarget.get();

    }

    /**
     * Receives the full-size decoded bitmap, whose width and height give the image size.
     */
    public static interface ImgSizeCallBack{
        void imgReady(Bitmap bitmap);
    }

}
