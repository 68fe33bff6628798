/*
 * Checks under Robolectric that GlideApp.with and Glide.with give back one and the same manager,
 * and that its load and asBitmap builders are GlideRequest objects.
 */
package pers.zian.baselib.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {
    @Test
    public void withGivesTheAppsGlideRequests() {
        Context context = RuntimeEnvironment.getApplication();
        GlideRequests requests = GlideApp.with(context);
        // Same object, because Glide keeps one manager for the application context.
        assertSame(requests, Glide.with(context));
        assertTrue(requests.load("x") instanceof GlideRequest);
        assertTrue(requests.asBitmap() instanceof GlideRequest);
    }
}
