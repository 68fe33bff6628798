/*
 * Helpers shared by the tests. They write small black images made with ImageIO, pump Robolectric's
 * paused main looper until Glide delivers a result, and read a builder's stored options by
 * reflection. await builds on idleUntil, and both give up after about ten seconds.
 */
package pers.zian.baselib.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Test images written on the spot, and waits for Glide's results on the paused main looper. */
final class Images {
    private Images() {
    }

    /** A black image of the given size, encoded as "png" or "gif". */
    static byte[] encode(String format, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO.write returns false and writes nothing when no writer exists for the format
        // name.
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    static File write(File dir, String name, byte[] bytes) throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Idles the main looper, where Glide posts its results, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // After ten seconds the loop gives up, and the caller's check then reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static <T> T await(FutureTarget<T> target) throws Exception {
        idleUntil(target::isDone);
        // With a zero timeout, get returns the result, wraps a failed load in an
        // ExecutionException, or throws a TimeoutException if the wait ran out first.
        return target.get(0, TimeUnit.MILLISECONDS);
    }

    /** The options a request holds, a field that Glide keeps protected. */
    static RequestOptions optionsOf(RequestBuilder<?> request) throws ReflectiveOperationException {
        Field field = RequestBuilder.class.getDeclaredField("requestOptions");
        // setAccessible lets the test read a field that RequestBuilder keeps from outside callers.
        field.setAccessible(true);
        return (RequestOptions) field.get(request);
    }
}
