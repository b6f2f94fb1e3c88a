/*
 * Checks the help screens. The video button opens the app scheme link when something resolves it
 * and the web link otherwise, and buttons are found by their label through AppFlow.find. Back
 * closes help, and the Hindi screen shows its text.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Registers a fake viewer for ACTION_VIEW on exactly this URI, so the package manager can
     * resolve it; the package name is built from the scheme so each scheme gets a different one.
     */
    private static void resolvable(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer." + Uri.parse(uri).getScheme().replace('.', '_');
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void helpVideoOpensInTheVideoAppAndFallsBackToTheWebPage() {
        // With activity checking on, startActivity throws for an intent that nothing resolves
        // instead of just recording it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolvable("http://www.youtube.com/watch?v=Sq6T3-020bE");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);

        // Only the web link resolves so far, so the click opens the web page.
        AppFlow.find(root, activity.getString(R.string.help_video)).performClick();
        assertEquals("http://www.youtube.com/watch?v=Sq6T3-020bE",
                shadowOf(activity).getNextStartedActivity().getDataString());

        resolvable("vnd.youtube:Sq6T3-020bE");
        // Once the app scheme also resolves, the same click opens that link instead.
        AppFlow.find(root, activity.getString(R.string.help_video)).performClick();
        assertEquals("vnd.youtube:Sq6T3-020bE", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backButtonClosesHelp() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity activity = controller.get();
        // The back button finishes the activity.
        AppFlow.find(activity.findViewById(android.R.id.content), activity.getString(R.string.back)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hindiHelpShowsItsText() {
        HindiHelpActivity activity = Robolectric.buildActivity(HindiHelpActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the TextView holding the Hindi help text.
        assertEquals(activity.getString(R.string.hindi_help_text),
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
