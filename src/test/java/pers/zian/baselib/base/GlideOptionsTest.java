/*
 * Tests GlideOptions, the RequestOptions subclass, in three ways. A long chain through every
 * setter must still be a GlideOptions, with the last call winning each setting. Options applied to
 * real loads of a 40x30 PNG must resize, crop and supply a fallback. Copying, locking,
 * auto-cloning and merging must keep the subclass and follow Glide's rules for changing options.
 */
package pers.zian.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlideOptionsTest {
    /**
     * A new folder for each test holds the written PNG, and JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Glide is a process-wide singleton, so tearing it down gives the next test new caches and
        // a new engine.
        Glide.tearDown();
    }

    @Test
    public void everySetterByEitherNameYieldsGlideOptions() {
        ColorDrawable drawable = new ColorDrawable(0xff0000ff);
        // Each plain name forwards to its with* twin, which casts what RequestOptions returns.
        RequestOptions options = new GlideOptions()
                .sizeMultiplier(0.5f).useUnlimitedSourceGeneratorsPool(true).useAnimationPool(true)
                .onlyRetrieveFromCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH)
                .placeholder(drawable).placeholder(1).fallback(drawable).fallback(2).error(drawable).error(3)
                .theme(null).skipMemoryCache(true).override(8).override(8, 6).signature(new ObjectKey("v2"))
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false).decode(Bitmap.class)
                .encodeFormat(Bitmap.CompressFormat.PNG).encodeQuality(90).frame(0)
                .format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig().downsample(DownsampleStrategy.AT_MOST)
                .timeout(1000).optionalCenterCrop().centerCrop().optionalFitCenter().fitCenter()
                .optionalCenterInside().centerInside().optionalCircleCrop().circleCrop()
                .transform(new CenterCrop()).transforms(new CenterCrop(), new RoundedCorners(2))
                .optionalTransform(new CenterCrop()).optionalTransform(Bitmap.class, new CenterCrop())
                .transform(Bitmap.class, new CenterCrop()).dontTransform().dontAnimate();
        // The variable is typed RequestOptions, so only this runtime check shows the chain still
        // holds a GlideOptions.
        assertTrue(options instanceof GlideOptions);
        // override(8) set both sides to 8, then override(8, 6) replaced them: 8 wide, 6 high.
        assertEquals(8, options.getOverrideWidth());
        assertEquals(6, options.getOverrideHeight());
        assertEquals(Priority.HIGH, options.getPriority());
        assertEquals(DiskCacheStrategy.NONE, options.getDiskCacheStrategy());
        assertEquals(3, options.getErrorId());
        // dontTransform comes after every crop and transform call and clears them all.
        assertFalse(options.isTransformationSet());
    }

    @Test
    public void optionsTakeEffectOnALoad() throws Exception {
        GlideRequests requests = GlideApp.with(RuntimeEnvironment.getApplication());
        File png = Images.write(folder.getRoot(), "image.png", Images.encode("png", 40, 30));
        // The 20x10 override is the target size, and center crop scales the 40x30 source to cover
        // it and then cuts off the excess, so the result is exactly 20x10.
        Bitmap cropped = Images.await(requests.asBitmap().load(png)
                .apply(new GlideOptions().withOverride(20, 10).withCenterCrop()).submit());
        assertEquals(20, cropped.getWidth());
        assertEquals(10, cropped.getHeight());
        // The override matches the source's 40x30, and the 0.5 multiplier halves both sides to
        // 20x15.
        Bitmap half = Images.await(requests.asBitmap().load(png)
                .apply(new GlideOptions().withOverride(40, 30).withSizeMultiplier(0.5f)).submit());
        assertEquals(20, half.getWidth());
        assertEquals(15, half.getHeight());
        Bitmap circle = Images.await(requests.asBitmap().load(png).apply(new GlideOptions().withCircleCrop()).submit());
        // With no override the target keeps the source's 40x30, and circle crop cuts a square from
        // the shorter side, 30.
        assertEquals(30, circle.getWidth());
        ColorDrawable fallback = new ColorDrawable(0xff00ff00);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A null model loads nothing, and the fallback is shown at once, so the view holds that
        // exact object without any looper idling.
        requests.load((Object) null).apply(new GlideOptions().withFallback(fallback)).into(view);
        assertSame(fallback, view.getDrawable());
    }

    @Test
    public void copiesLocksAndMerges() {
        GlideOptions base = new GlideOptions().withOverride(20, 10);
        // cloneOptions copies base before the crop is added, so base stays without a
        // transformation while the copy has one.
        GlideOptions copy = base.cloneOptions().withCenterCrop();
        assertTrue(base.clone() instanceof GlideOptions);
        assertFalse(base.isTransformationSet());
        assertTrue(copy.isTransformationSet());

        // Locked options throw IllegalStateException on any setter, and the rejected call leaves
        // the settings unchanged.
        GlideOptions locked = new GlideOptions().lockOptions();
        assertTrue(locked.lock() instanceof GlideOptions);
        try {
            locked.centerCrop();
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(locked.isTransformationSet());
        }

        // Auto-clone makes each setter work on a copy: override(5) returns a new GlideOptions with
        // width 5, while auto keeps its unset width of -1.
        GlideOptions auto = new GlideOptions().autoCloneOptions();
        RequestOptions changed = auto.override(5);
        assertTrue(changed instanceof GlideOptions);
        assertNotSame(auto, changed);
        assertEquals(-1, auto.getOverrideWidth());
        assertEquals(5, changed.getOverrideWidth());

        // apply merges the given options into these: the crop set here and the 20x10 override both
        // survive, and the result stays a GlideOptions.
        RequestOptions merged = new GlideOptions().withCenterCrop().apply(RequestOptions.overrideOf(20, 10));
        assertTrue(merged instanceof GlideOptions);
        assertTrue(merged.isTransformationSet());
        assertEquals(20, merged.getOverrideWidth());
    }
}
