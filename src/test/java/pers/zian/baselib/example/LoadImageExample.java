/*
 * Shows one load from end to end. It takes the file named by the image property or writes a
 * sample, then loads it through GlideApp with both caches off. It then pumps the paused main
 * looper until the future is done and prints the drawable's class and size.
 */
package pers.zian.baselib.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pers.zian.baselib.base.GlideApp;
import pers.zian.baselib.base.GlideOptions;

/**
 * The library's example, not a test: the plain test run skips it. It loads the image named by
 * -Dimage=PATH, or a PNG that it makes, and prints what came back. Robolectric stands in for the
 * Android app that hosts the library:
 * mvn -q test -Dtest=LoadImageExample -Dimage=/path/to/picture.png
 */
@RunWith(RobolectricTestRunner.class)
public class LoadImageExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String path = System.getProperty("image");
        // A path is not checked for existence; if the file is missing, the load fails and
        // target.get throws.
        File image = path == null ? writeSample(context) : new File(path);
        FutureTarget<Drawable> target = GlideApp.with(context)
                .loadFile(image)
                .withOptions(new GlideOptions().withDiskCacheStrategy(DiskCacheStrategy.NONE).withSkipMemoryCache(true))
                .submit();
        // Glide posts its result to the main looper, which Robolectric keeps paused.
        while (!target.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The loop has no time limit, so a load that never completes keeps the run waiting.
            Thread.sleep(10);
        }
        // The future is done, so this returns at once; a failed load surfaces here as an
        // ExecutionException.
        Drawable drawable = target.get();
        System.out.println(image + ": " + drawable.getClass().getSimpleName() + " "
                + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
    }

    private static File writeSample(Context context) throws IOException {
        // A solid blue 64x48 bitmap, so a printed size of 64x48 shows the sample was read.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), "sample.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
