/*
 * Tests that GlideRequests loads each kind of model into each output type. setUp encodes one 40x30
 * black PNG and writes it to a file, so every load is checked against the same size or the same
 * bytes. The cases cover files, paths, HTTP URLs from a local server, URIs, byte arrays, bitmaps,
 * drawables and a framework resource id. They also cover bitmap, GIF, drawable and file outputs,
 * downloads, and a file that does not exist.
 */
package pers.zian.baselib.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private GlideRequests requests;
    private byte[] png;
    private File pngFile;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        requests = GlideApp.with(app);
        png = Images.encode("png", 40, 30);
        pngFile = Images.write(folder.getRoot(), "image.png", png);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void loadsEachModelKindIntoADrawable() throws Exception {
        // A framework resource id loads through android.resource://android/..., a package that
        // Robolectric, standing in for the host, knows only once it is installed.
        PackageInfo framework = new PackageInfo();
        framework.packageName = "android";
        shadowOf(app.getPackageManager()).installPackage(framework);
        ShadowPackageManager.resources.put("android", app.getResources());
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            // The exact length is sent, so the client reads the whole PNG and then sees the end of
            // the stream.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
            // The same PNG comes from seven models: file, path string, URL string, URL object,
            // file URI, raw bytes, and a file passed as Object.
            Drawable[] loaded = {
                    Images.await(requests.load(pngFile).submit()),
                    Images.await(requests.load(pngFile.getPath()).submit()),
                    Images.await(requests.load(url).submit()),
                    Images.await(requests.load(new URL(url)).submit()),
                    Images.await(requests.load(Uri.fromFile(pngFile)).submit()),
                    Images.await(requests.load(png).submit()),
                    Images.await(requests.load((Object) pngFile).submit()),
            };
            for (Drawable drawable : loaded) {
                assertEquals(40, drawable.getIntrinsicWidth());
                assertEquals(30, drawable.getIntrinsicHeight());
            }
        } finally {
            // Stops the server even when a load throws, so it does not outlive the test.
            server.stop(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        // A Bitmap model comes back at its own 12x8 size.
        assertEquals(12, Images.await(requests.load(bitmap).submit()).getIntrinsicWidth());
        BitmapDrawable given = new BitmapDrawable(app.getResources(), bitmap);
        assertEquals(8, Images.await(requests.load(given).submit()).getIntrinsicHeight());
        int id = android.R.drawable.ic_menu_add;
        Drawable resource = Images.await(requests.load(id).submit());
        // The load is checked against the framework drawable itself, so the test holds whatever
        // size that drawable has.
        assertEquals(app.getResources().getDrawable(id, null).getIntrinsicWidth(), resource.getIntrinsicWidth());
    }

    @Test
    public void loadsAsTheChosenType() throws Exception {
        // A 20x10 GIF, so asGif is checked against a size unlike the PNG's.
        File gif = Images.write(folder.getRoot(), "image.gif", Images.encode("gif", 20, 10));
        Bitmap bitmap = Images.await(requests.asBitmap().load(pngFile).submit());
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        GifDrawable animation = Images.await(requests.asGif().load(gif).submit());
        assertEquals(20, animation.getIntrinsicWidth());
        assertEquals(10, animation.getIntrinsicHeight());
        assertTrue(Images.await(requests.asDrawable().load(pngFile).submit()) instanceof BitmapDrawable);
        assertEquals(30, Images.await(requests.as(BitmapDrawable.class).load(pngFile).submit()).getIntrinsicHeight());
        // A model of its own: the loads above left a re-encoded image in the cache for pngFile.
        File source = Images.write(folder.getRoot(), "source.png", png);
        // asFile returns the source data, so its bytes equal the PNG written above.
        File file = Images.await(requests.asFile().load(source).submit());
        assertArrayEquals(png, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadsTheSourceToACachedFile() throws Exception {
        // Each download form gives back a file holding the source bytes unchanged.
        File downloaded = Images.await(requests.download(pngFile).submit());
        assertArrayEquals(png, Files.readAllBytes(downloaded.toPath()));
        File only = Images.await(requests.downloadOnly().load(pngFile.getPath()).submit());
        assertArrayEquals(png, Files.readAllBytes(only.toPath()));
        // downloadOnly(40, 30) returns its future directly, with no submit.
        File sized = Images.await(requests.load(png).downloadOnly(40, 30));
        assertArrayEquals(png, Files.readAllBytes(sized.toPath()));
    }

    @Test
    public void aMissingFileFailsTheLoad() throws Exception {
        try {
            Images.await(requests.load(new File(folder.getRoot(), "missing.png")).submit());
            fail();
        } catch (ExecutionException expected) {
            // The future wraps Glide's own GlideException as the cause.
            assertTrue(expected.getCause() instanceof GlideException);
        }
    }
}
