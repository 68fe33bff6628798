/*
 * Lets Glide build every request manager as a GlideRequests: it excludes no module classes and
 * returns a new GlideRequestsFactory each time Glide asks for one.
 */
package com.bumptech.glide;

import android.support.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import pers.zian.baselib.base.GlideRequestsFactory;

/**
 * Glide looks this class up by name when it starts and asks it for the factory of its request
 * managers, so that Glide.with(context), and with it GlideApp.with(context), returns GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide skips none of the modules it would otherwise load.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new GlideRequestsFactory();
    }
}
