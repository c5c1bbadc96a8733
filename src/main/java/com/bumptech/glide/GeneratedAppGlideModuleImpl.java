/*
 * Installs the app's request manager factory into Glide and otherwise leaves Glide at its
 * defaults: no builder options, no extra components, no manifest modules and no exclusions.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * The app's generated Glide module (normally written by Glide's annotation processor; written by
 * hand here). Glide finds it by name at first use. Its only job is to install
 * GeneratedRequestManagerFactory, so Glide.with() returns the app's typed GlideRequests, which
 * GlideApp.with() relies on.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * Glide creates the module reflectively through this Context constructor, and the context is
     * not kept.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    /**
     * Empty, so the GlideBuilder keeps its defaults.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    /**
     * No legacy GlideModule entries are read from the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // Returns a new factory on every call; the factory holds no state, so any instance serves
        // equally well.
        return new GeneratedRequestManagerFactory();
    }
}
