/*
 * Implements Glide's factory hook by creating a new GlideRequests for each request manager Glide
 * needs, passing Glide's glide, lifecycle, tree node and context through unchanged;
 * GeneratedAppGlideModuleImpl hands an instance of it to Glide.
 */
package pers.zian.baselib.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Builds the GlideRequests that Glide hands out as its request managers.
 */
public final class GlideRequestsFactory implements RequestManagerRetriever.RequestManagerFactory {
    @NonNull
    @Override
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
