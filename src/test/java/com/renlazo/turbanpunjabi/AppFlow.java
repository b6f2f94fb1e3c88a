package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Test helper: reaches the screens as the app does, from the splash through the home screen.
 */
public final class AppFlow {
    private AppFlow() {
    }

    public static void idle() {
        // Runs everything queued on the main looper, so clicks and activity starts have finished
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen that the splash opens once its banner has loaded. */
    public static PosterMakerHomeActivity home() {
        // setup() takes the splash through create, start and resume; the idle then lets its queued
        // start of the next screen be recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home screen is built from the intent the splash started, so it receives the same
        // extras as in the app.
        return Robolectric.buildActivity(PosterMakerHomeActivity.class, next).setup().get();
    }

    /**
     * The emptied folder of the saved posters. As on a device it lies in the external storage that
     * the file provider serves; the provider keeps the first root it sees, so every test uses one.
     */
    public static File postersFolder() {
        Path external = Paths.get("target/external").toAbsolutePath();
        // The storage root and the public directory point at one folder, so the pictures folder
        // always lies under that root.
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WomenHairStyle");
        dir.mkdirs();
        // Only files directly inside the folder are deleted, which leaves each test with an empty
        // folder.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        return dir;
    }

    /** Saves a small JPEG as a poster, with the time given. */
    public static void savePoster(File dir, String name, long time) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The time is set after the stream has closed, so the write does not replace it.
        file.setLastModified(time);
    }

    /** Taps the view that shows the text, and returns the activity the tap started, if any. */
    public static Intent tap(Activity activity, int textId) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(textId));
        // The failure message is the text that no view showed.
        assertNotNull(activity.getString(textId), view);
        view.performClick();
        idle();
        // This is null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    static View find(View root, String text) {
        // contentEquals accepts any CharSequence, so styled text in a view still matches. The
        // search is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
