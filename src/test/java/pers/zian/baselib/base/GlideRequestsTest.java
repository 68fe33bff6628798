/*
 * Tests the defaults a GlideRequests applies to every builder it creates. Replacing or merging
 * defaults returns the same manager and stores them as GlideOptions, even when plain
 * RequestOptions were given. The defaults also change the size of later loads of a 40x30 PNG.
 */
package pers.zian.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GlideRequests requests;
    private File png;

    @Before
    public void setUp() throws Exception {
        requests = GlideApp.with(RuntimeEnvironment.getApplication());
        png = Images.write(folder.getRoot(), "image.png", Images.encode("png", 40, 30));
    }

    @After
    public void tearDown() {
        // Glide is a singleton, so it is torn down after each test and the defaults set here never
        // reach the next test.
        Glide.tearDown();
    }

    @Test
    public void plainDefaultsAreKeptAsGlideOptionsAndShapeLaterLoads() throws Exception {
        // setDefaultRequestOptions replaces the defaults, so later loads come out cropped to
        // exactly 20x10.
        assertSame(requests, requests.setDefaultRequestOptions(new RequestOptions().override(20, 10).centerCrop()));
        assertTrue(Images.optionsOf(requests.load(png)) instanceof GlideOptions);
        Bitmap cropped = Images.await(requests.asBitmap().load(png).submit());
        assertEquals(20, cropped.getWidth());
        assertEquals(10, cropped.getHeight());

        // applyDefaultRequestOptions merges into the stored defaults, and the 16x12 override
        // replaces 20x10 in the result.
        assertSame(requests, requests.applyDefaultRequestOptions(RequestOptions.overrideOf(16, 12)));
        assertTrue(Images.optionsOf(requests.load(png)) instanceof GlideOptions);
        Bitmap merged = Images.await(requests.asBitmap().load(png).submit());
        assertEquals(16, merged.getWidth());
        assertEquals(12, merged.getHeight());
    }

    @Test
    public void glideOptionsGivenAsDefaultsKeepTheirSettings() throws Exception {
        // A merge keeps HIGH from the first call and adds the 8x6 override from the second.
        requests.setDefaults(new GlideOptions().withPriority(Priority.HIGH));
        RequestOptions stored = Images.optionsOf(requests.load(png));
        assertTrue(stored instanceof GlideOptions);
        assertEquals(Priority.HIGH, stored.getPriority());
        requests.applyDefaults(new GlideOptions().withOverride(8, 6));
        stored = Images.optionsOf(requests.load(png));
        assertEquals(Priority.HIGH, stored.getPriority());
        assertEquals(8, stored.getOverrideWidth());
    }
}
