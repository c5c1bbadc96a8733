/*
 * Narrows Glide's request manager so that every request builder it hands out is the GlideRequest
 * subtype and its stored default options are GlideOptions. The one real hook is as(), which builds
 * a GlideRequest. The inherited shortcuts such as asBitmap, asDrawable, load and download obtain
 * their builders through as(), so each override here only casts the inherited result to the
 * narrower type. setRequestOptions wraps plain options in GlideOptions before storing them, so the
 * stored defaults keep one subtype whichever setter the caller used.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators straight to RequestManager; the lifecycle ties requests
     * started here to the pausing, resuming and clearing of their owner.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                  Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed builder starts here, and the inherited methods get their builders through
        // this call, which is why the casts in the overrides below hold.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // Kept synchronized like the inherited method; the superclass merges the given options
        // into the current defaults and returns this manager, so the cast only restores the fluent
        // return type.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Unlike apply, this replaces the defaults, and the superclass stores them through
        // setRequestOptions below, so they end up wrapped as GlideOptions.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener applies to every later request from this manager; the cast holds because
        // the superclass returns this.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    // Misc

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options already of the generated type are stored as given, while anything else, such as
        // a plain RequestOptions with a disk cache strategy, is merged onto a fresh GlideOptions
        // so that later chained calls on the defaults keep the subtype.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {

            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    // Specific artifacts

    // Bitmap specific options
    /**
     * @see RequestManager#asBitmap()
     */
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the inherited method gets its builder from as(Bitmap.class)
        // above.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    // GifDrawable specific options

    /**
     * @see RequestManager#asGif()
     */
    @Override
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * @see RequestManager#load(Bitmap)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * @see RequestManager#load(Drawable)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * @see RequestManager#load(String)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * @see RequestManager#load(Uri)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * @see RequestManager#load(File)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * @see RequestManager#load(Integer)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    /**
     * @see RequestManager#load(URL)
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    /**
     * @see RequestManager#load(byte[])
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    /**
     * @see RequestManager#load(Object)
     */
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(Object object) {
        return (GlideRequest<Drawable>) super.load(object);
    }

    /**
     * @see RequestManager#downloadOnly()
     */
    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // The request resolves to a File in Glide's cache rather than to a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * @see RequestManager#download(Object)
     */
    @Override
    @CheckResult
    public GlideRequest<File> download(Object model) {
        // Shortcut for downloadOnly followed by loading the given model.
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * @see RequestManager#asFile()
     */
    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }
}
