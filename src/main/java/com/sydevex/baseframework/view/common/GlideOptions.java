/*
 * RequestOptions subclass whose overrides call the superclass and cast the result back to
 * GlideOptions, so option chains started from a GlideOptions keep that type.
 */
package com.sydevex.baseframework.view.common;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type. GlideRequests stores its default options as a GlideOptions; the
 * overrides here only narrow the return type so chained calls keep the GlideOptions type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * @see RequestOptions#apply(BaseRequestOptions)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // After lock, any further change to these options throws instead of changing the shared
        // instance.
        return (GlideOptions) super.lock();
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // After autoClone, a change returns a modified copy and leaves this instance as it was.
        return (GlideOptions) super.autoClone();
    }
}
