/*
 * Tests setURLAsImageView. A string naming a bundled drawable is set from resources at once. Any
 * other non-empty string is read as a URL in the background, and its bitmap is set later on the
 * main thread. Null or empty clears the view, and a view given a new source before its download
 * finishes keeps the newer image.
 */
package com.fenlator.JustPlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView imageView = new ImageView(context);

    @Test
    public void aBundledKeySetsItsDrawable() {
        DownloadImageTask.setURLAsImageView(context, imageView, "sport_padel");
        // The drawable is set during the call, with no waiting.
        assertEquals(R.drawable.sport_padel, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        DownloadImageTask.setURLAsImageView(context, imageView, "lebron_james");
        assertEquals(R.drawable.lebron_james, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anyOtherStringIsLoadedAsAUrlUnlessTheViewIsReboundFirst() throws Exception {
        File file = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = "file://" + file.getAbsolutePath();
        ImageView reboundView = new ImageView(context);
        DownloadImageTask.setURLAsImageView(context, reboundView, url);
        // The view is rebound to a drawable before its load can finish, so the late bitmap must
        // not replace it.
        DownloadImageTask.setURLAsImageView(context, reboundView, "sport_padel");

        DownloadImageTask.setURLAsImageView(context, imageView, url);
        // Polls up to 100 times. The real sleep lets the background load run, and idling the main
        // looper delivers its result.
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(imageView.getDrawable() instanceof BitmapDrawable);
        // The rebound view still shows the drawable, not the downloaded bitmap.
        assertEquals(R.drawable.sport_padel, shadowOf(reboundView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nullOrEmptyLeavesTheViewBlank() {
        // A drawable is set first, so a null afterwards proves the view was cleared.
        imageView.setImageDrawable(new ColorDrawable());
        DownloadImageTask.setURLAsImageView(context, imageView, null);
        assertNull(imageView.getDrawable());

        imageView.setImageDrawable(new ColorDrawable());
        DownloadImageTask.setURLAsImageView(context, imageView, "");
        assertNull(imageView.getDrawable());
    }
}
