/*
 * Carries share content from a fluent Builder to the share dialog. Builder setters collect the
 * title, description, URL, thumbnail and share type. show() constructs a ShareVellaTor, which
 * captures the current activity and fills in defaults, then hands itself to the ShareSDKProvider
 * singleton. The dialog later sets the media type on the same object before passing it to the
 * share factory.
 */
package com.sydevex.baseframework.common.share;

import android.app.Activity;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;

public class ShareVellaTor {

    public Activity getActivity() {
        return mContext;
    }

    /**
     * Taken from ArchitectureApplication.curActivity when the object is constructed, not from the
     * builder; ShareSDKProvider uses it to host the dialog.
     */
    private Activity mContext;
    private String mThumb;
    private int mThumbDrawable;
    private String mTitle;
    private String mDesc;
    private String mUrl;
    private ShareType mShareType = ShareType.URL;
    /**
     * Stays null until a dialog button assigns it, so it is only meaningful once
     * IShareFactory.share is called.
     */
    private MediaType mMediaType;

    private ShareVellaTor(Builder builder) {
        mContext = ArchitectureApplication.curActivity.get();
        mDesc = builder.mDesc;
        mTitle = builder.mTitle;
        mThumbDrawable = builder.mThumbDrawable;
        // A null or empty builder URL falls back to IShareParameter.mShareUrl, so getmUrl never
        // returns an empty value.
        mUrl = TextUtils.isEmpty(builder.mUrl) ? IShareParameter.mShareUrl : builder.mUrl;
        mThumb = builder.mThumb;
        // The builder defaults to URL, but setShareType(null) can still clear it, so null is
        // mapped back to URL here.
        mShareType = builder.mShareType == null ? ShareType.URL : builder.mShareType;
    }

    public ShareType getShareType() {
        return mShareType;
    }

    public MediaType getMediaType() {
        return mMediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mMediaType = mediaType;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getThumb() {
        return mThumb;
    }

    public int getThumbDrawable() {
        return mThumbDrawable;
    }

    public String getmUrl() {
        return mUrl;
    }

    /**
     * Static factory that shares the nested class's name; call as ShareVellaTor.Builder().
     */
    public static Builder Builder() {
        return new Builder();
    }

    public void show() {
        ShareSDKProvider.getInstance().show(this);
    }

    public void show(boolean isLoading) {
        ShareSDKProvider.getInstance().show(this, isLoading);
    }

    public static class Builder {
        private String mThumb;
        private int mThumbDrawable;
        private String mTitle;
        private String mDesc;
        private String mUrl;
        private ShareType mShareType = ShareType.URL;

        public Builder setShareType(ShareType shareType) {
            this.mShareType = shareType;
            return this;
        }

        public Builder setThumb(String thumb) {
            mThumb = thumb;
            return this;
        }

        /**
         * Stores into a different field from the String overload, so a thumbnail string and a
         * drawable value can both be set.
         */
        public Builder setThumb(int thumb) {
            mThumbDrawable = thumb;
            return this;
        }

        public Builder setDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            mUrl = shareUrl;
            return this;
        }

        /**
         * Each call builds a new ShareVellaTor, so the current activity is read again every time.
         */
        public void show() {
            new ShareVellaTor(this).show();
        }

        public void show(boolean isLoading) {

            new ShareVellaTor(this).show(isLoading);
        }
    }

    public enum MediaType {
        WECHAT, WECHAT_MOMENTS, SINA, QQZONE, QQ
    }

    public enum ShareType {
        URL, FILE

    }
}
