/*
 * Robolectric tests, with native graphics, for the sticker adapters. PairImageAdapter shows
 * categories two to a row, TripleImageAdapter shows items three to a row, and ImagePagerAdapter
 * pages the premium stickers. Each test builds an adapter over ids from PosterIds, asks it for row
 * views, clicks their images and records the reported positions in the clicks list. JUnit makes a
 * new instance for each test, so that list starts empty in each one. The badge test draws the
 * tiles into bitmaps and samples one pixel, moving the reward unlock time in DailyPrefs to switch
 * the badge on and off.
 */
package app.poster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.views.PagerImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.poster.ImageFrameView;
import poster.DailyPrefs;
import utils.PosterIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAdaptersTest {
    private Activity activity;
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // Any paused AsyncTask now runs on the calling thread, so image loading the adapters start
        // has finished by the time the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void aCategoryClickGivesItsIndexAndAnOddLastRowHidesItsSecondTile() {
        // Row r holds categories 2r and 2r+1, so clicking both images of row 3 reports 6 and then
        // 7.
        PairImageAdapter categories = new PairImageAdapter(activity, 0, PosterIds.STICKER_CATEGORIES) {
            @Override
            public void onPairClick(int position) {
                clicks.add(position);
            }
        };
        assertEquals(4, categories.getCount());
        View row = categories.getView(3, null, null);
        row.findViewById(Id.firstImage).performClick();
        row.findViewById(Id.secondImage).performClick();
        assertEquals("[6, 7]", clicks.toString());

        // Three ids make two rows, and row 1 holds only id 2. Reusing the earlier row as
        // convertView shows that the missing second tile's container is set to GONE even on a
        // recycled view.
        PairImageAdapter three = new PairImageAdapter(activity, 0, new int[]{PosterIds.CAT_ONE[0], PosterIds.CAT_ONE[1], PosterIds.CAT_ONE[2]}) {
            @Override
            public void onPairClick(int position) {
            }
        };
        assertEquals(View.GONE, three.getView(1, row, null).findViewById(Id.secondImageContainer).getVisibility());
    }

    private TripleImageAdapter items(int[] ids) {
        return new TripleImageAdapter(activity, 0, ids) {
            @Override
            public void onTripleClick(int position) {
                clicks.add(position);
            }
        };
    }

    @Test
    public void anItemClickGivesTheItemIndexAlsoInARecycledRow() {
        // Row r holds items 3r to 3r+2, so row 4's third image is 14 and row 19's first is 57.
        // With 20 rows and row 19's second tile hidden, the list has 58 items.
        TripleImageAdapter adapter = items(PosterIds.CAT_TWO);
        assertEquals(20, adapter.getCount());
        View row = adapter.getView(4, null, null);
        row.findViewById(Id.thirdImage).performClick();
        adapter.getView(19, row, null).findViewById(Id.firstImage).performClick();
        assertEquals("[14, 57]", clicks.toString());
        assertEquals(View.GONE, row.findViewById(Id.secondImageContainer).getVisibility());
    }

    /**
     * Samples a point near the bottom-right corner, at 90% of the width and one tenth of the width
     * above the bottom. For a 200 by 200 view that is pixel (180, 180).
     */
    private int badgePixel(PagerImageView image) {
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (image.getWidth() * 0.9f), (int) (image.getHeight() - image.getWidth() * 0.1f));
    }

    @Test
    public void premiumItemsShowTheBadgeUntilARewardUnlocksThemForADay() {
        int[] ids = {PosterIds.CAT_ONE[0], PosterIds.PREMIUM_STICKERS[0]};
        FrameLayout frame = new FrameLayout(activity);
        // The 600 px width gives the row a real size, and the idle below lays it out and lets it
        // load its bitmaps.
        frame.addView(items(ids).getView(0, null, frame), new FrameLayout.LayoutParams(600, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        PagerImageView free = frame.findViewById(Id.firstImage);
        PagerImageView premium = frame.findViewById(Id.secondImage);
        assertNotNull(premium.getBitmap());

        int badge = 0xFFFFC107;
        // A free item leaves that pixel fully transparent, while a premium item shows the opaque
        // badge colour there.
        assertEquals(0, badgePixel(free));
        assertEquals(badge, badgePixel(premium));

        // An unlock one hour ago hides the badge. One from 25 hours ago no longer counts, so the
        // badge shows again.
        DailyPrefs.putValue(activity, DailyPrefs.KEY_REWARD_UNLOCK_TIME, System.currentTimeMillis() - 3600000L);
        assertEquals(0, badgePixel(premium));

        DailyPrefs.putValue(activity, DailyPrefs.KEY_REWARD_UNLOCK_TIME, System.currentTimeMillis() - 25 * 3600000L);
        assertEquals(badge, badgePixel(premium));
    }

    @Test
    public void thePremiumPagerShowsAllStickersTwelveAPageInRowsOfFour() {
        ImagePagerAdapter pager = new ImagePagerAdapter(activity, 480, 800);
        // 202 stickers in the six categories: 16 full pages and 10 on the last
        assertEquals(17, pager.getCount());
        FrameLayout container = new FrameLayout(activity);

        // Each page is a vertical LinearLayout of three rows, and with twelve stickers to a page
        // each full row holds four.
        LinearLayout first = (LinearLayout) pager.instantiateItem(container, 0);
        assertEquals(3, first.getChildCount());
        assertEquals(4, ((LinearLayout) first.getChildAt(2)).getChildCount());

        // The last page's 10 stickers split as 4, 4 and 2, so its third row has two tiles.
        LinearLayout last = (LinearLayout) pager.instantiateItem(container, 16);
        assertEquals(3, last.getChildCount());
        assertEquals(2, ((LinearLayout) last.getChildAt(2)).getChildCount());
        // The second tile of the last row is a LinearLayout whose first child is the
        // ImageFrameView, which already has a drawable.
        ImageFrameView image = (ImageFrameView) ((LinearLayout) ((LinearLayout) last.getChildAt(2)).getChildAt(1)).getChildAt(0);
        assertNotNull(image.getDrawable());
        // instantiateItem adds each page to the container, and destroyItem takes page 0 out again.
        assertEquals(2, container.getChildCount());

        pager.destroyItem(container, 0, first);
        assertEquals(1, container.getChildCount());
    }
}
