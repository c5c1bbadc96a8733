/*
 * Supplies Glide's RequestManagerRetriever with the factory it calls whenever a RequestManager is
 * needed for a lifecycle.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.sydevex.baseframework.view.common.GlideRequests;

/**
 * Generated code (written by hand here) that builds the app's GlideRequests as the RequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Every RequestManager that Glide hands out is therefore a GlideRequests, built from the
        // same four arguments.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
