/*
 * Tests the GlideRequest builders: listeners, error and thumbnail requests, the thumbnail
 * multiplier, cloning, transitions, and how withDiskCacheStrategy stores its options. setUp writes
 * a 40x30 PNG, names a file that is never written so that loads fail, and makes a 12x8 bitmap
 * whose size shows which request filled a view.
 */
package pers.zian.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private GlideRequests requests;
    private File png;
    private File missing;
    private Bitmap bitmap;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        requests = GlideApp.with(app);
        png = Images.write(folder.getRoot(), "image.png", Images.encode("png", 40, 30));
        missing = new File(folder.getRoot(), "missing.png");
        bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * CENTER keeps Glide from adding a fit or crop transform, so a shown drawable keeps its source
     * size, and the layout gives Glide a 50x50 size to load for.
     */
    private ImageView imageView() {
        ImageView view = new ImageView(app);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.layout(0, 0, 50, 50);
        return view;
    }

    /**
     * Idles for at most about ten seconds; if no drawable arrives in that time, this returns null.
     */
    private static Drawable shown(ImageView view) throws InterruptedException {
        Images.idleUntil(() -> view.getDrawable() != null);
        return view.getDrawable();
    }

    @Test
    public void listenersHearSuccessAndFailure() throws Exception {
        List<String> heard = new ArrayList<>();
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                heard.add("failed " + model);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                heard.add("ready " + model);
                return false;
            }
        };
        // listener sets the request's only listener and addListener appends one; each request here
        // carries just this one.
        Images.await(requests.load(png).listener(listener).submit());
        try {
            Images.await(requests.load(missing).addListener(listener).submit());
            fail();
        } catch (ExecutionException expected) {
            // The failure reaches the test as an ExecutionException, after the listener has heard
            // both loads in the order they ran.
            assertEquals(Arrays.asList("ready " + png, "failed " + missing), heard);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void errorAndThumbnailRequestsStandInForAFailedLoad() throws Exception {
        ImageView error = imageView();
        // The error builder runs only because the file is missing, so the view ends with the 12x8
        // bitmap.
        requests.load(missing).error(requests.load(bitmap)).into(error);
        assertEquals(12, shown(error).getIntrinsicWidth());
        ImageView thumbnail = imageView();
        // With the main load failing, the view ends up showing the thumbnail's 12x8 bitmap, read
        // back as height 8.
        requests.load(missing).thumbnail(requests.load(bitmap)).into(thumbnail);
        assertEquals(8, shown(thumbnail).getIntrinsicHeight());
        // The first builder is the thumbnail and the second that thumbnail's own.
        ImageView thumbnails = imageView();
        requests.load(missing).thumbnail(requests.load(new File(folder.getRoot(), "none.png")), requests.load(bitmap))
                .into(thumbnails);
        // Neither file exists, so only the innermost bitmap load succeeds and fills the view.
        assertEquals(12, shown(thumbnails).getIntrinsicWidth());
    }

    @Test
    public void thumbnailMultiplierShowsASmallerImageFirst() throws Exception {
        // The half-size image is in memory, so the thumbnail arrives at once, before the full one.
        Images.await(requests.asBitmap().load(png).submit(20, 15));
        List<String> sizes = new ArrayList<>();
        // thumbnail(0.5f) adds a second load of the same model at half the target's fixed 40x30,
        // that is 20x15, and each result is recorded in the order it arrives.
        requests.asBitmap().load(png).thumbnail(0.5f).into(new SimpleTarget<Bitmap>(40, 30) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                sizes.add(resource.getWidth() + "x" + resource.getHeight());
            }
        });
        // If the second result never comes, idling stops after the time limit and the assertion
        // below fails.
        Images.idleUntil(() -> sizes.size() == 2);
        assertEquals(Arrays.asList("20x15", "40x30"), sizes);
    }

    @Test
    public void optionsTransitionAndCopiesCompose() throws Exception {
        RequestBuilder<Bitmap> request = requests.asBitmap().load(png);
        // The clone has its own options, so this override and crop do not reach the original
        // builder.
        RequestBuilder<Bitmap> copy = request.clone().apply(RequestOptions.overrideOf(20, 10).centerCrop());
        assertTrue(copy instanceof GlideRequest);
        assertEquals(10, Images.await(copy.submit()).getHeight());
        // The original builder still decodes at the source's full 30 high.
        assertEquals(30, Images.await(request.submit()).getHeight());

        ImageView faded = imageView();
        requests.load(png).transition(DrawableTransitionOptions.withCrossFade()).into(faded);
        // A cross-fade is shown through a TransitionDrawable, so the drawable's type proves the
        // transition options reached the load.
        assertTrue(shown(faded) instanceof TransitionDrawable);
    }

    @Test
    public void withDiskCacheStrategyKeepsOrMakesGlideOptions() throws Exception {
        // The options stored on the builder stay GlideOptions and carry NONE.
        GlideRequest<Drawable> request = requests.loadFile(png).withDiskCacheStrategy(DiskCacheStrategy.NONE);
        RequestOptions kept = Images.optionsOf(request);
        assertTrue(kept instanceof GlideOptions);
        assertEquals(DiskCacheStrategy.NONE, kept.getDiskCacheStrategy());
        // A new request still has Glide's default, AUTOMATIC, so NONE stayed on its own builder.
        assertEquals(DiskCacheStrategy.AUTOMATIC, Images.optionsOf(requests.loadFile(png)).getDiskCacheStrategy());

        // A request copied from a plain Glide builder holds plain RequestOptions.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        };
        // A plain RequestManager, with a lifecycle that ignores listeners and a tree node with no
        // descendants, so its builders hold plain RequestOptions.
        RequestManager plain = new RequestManager(Glide.get(app), lifecycle, Collections::emptySet, app);
        // The copy carries the plain builder's options, including the 20x10 override.
        GlideRequest<Drawable> copied = new GlideRequest<>(Drawable.class, plain.load(png).apply(RequestOptions.overrideOf(20, 10)));
        // The return value is ignored: the call must change this builder, turning its options into
        // GlideOptions while keeping the override.
        copied.withDiskCacheStrategy(DiskCacheStrategy.NONE);
        RequestOptions converted = Images.optionsOf(copied);
        assertTrue(converted instanceof GlideOptions);
        assertEquals(DiskCacheStrategy.NONE, converted.getDiskCacheStrategy());
        assertEquals(20, converted.getOverrideWidth());
    }
}
