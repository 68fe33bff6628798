/*
 * Asks Glide for the request manager tied to a context and returns it cast to GlideRequests.
 */
package pers.zian.baselib.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideApp {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
