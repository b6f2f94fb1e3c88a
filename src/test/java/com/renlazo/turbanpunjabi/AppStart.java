package com.renlazo.turbanpunjabi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: runs the app in Robolectric from the manifest's launcher activity, follows each
 * activity it starts, prints each one's name and saves a picture of each screen under
 * target/screens/. Run with {@code mvn -q test -Dtest=AppStart}; Surefire's default patterns
 * leave it out of the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first launcher activity the package manager lists is used; setClassName turns the
        // query intent into one that names it.
        Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
        File screens = new File("target/screens");
        screens.mkdirs();
        // The loop stops after ten screens, so activities that keep starting each other still end
        // the run.
        for (int step = 0; next != null && step < 10; step++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("START: " + name);
            View decor = activity.getWindow().getDecorView();
            // Before layout a view can measure 0 wide or high, and a bitmap needs at least 1 pixel
            // on each side.
            Bitmap shot = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            // Files are named after the activity's simple name, so revisiting a screen overwrites
            // its picture.
            try (FileOutputStream out = new FileOutputStream(new File(screens, type.getSimpleName() + ".png"))) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            next = shadowOf(activity).getNextStartedActivity();
            // Some starts go through the application rather than the activity, so those are
            // checked when the activity started nothing.
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        }
    }
}
