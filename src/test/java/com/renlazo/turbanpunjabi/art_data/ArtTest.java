/*
 * Tests that Art writes a PosterStorageClass under a name in the app's files and reads it back
 * whole, that it reads designs from assets, and that every missing or unreadable source gives
 * null. The last test checks DataUtil.updateDimensions, which scales an item's place and size by a
 * factor. poster() builds the small gradient poster with one text item that two of the tests use.
 */
package com.renlazo.turbanpunjabi.art_data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ArtTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static PosterStorageClass poster() {
        PosterStorageClass art = new PosterStorageClass();
        // The widthRatio read back is 1080 / 1350 = 0.8.
        art.posterSize = new PosterSize(1080, 1350, "Portrait", Color.BLUE, "1080 x 1350");
        art.bg = new BGClass();
        art.bg.type = BGClass.GRADIENT;
        art.bg.gradient = new PosterBGGradient();
        art.bg.gradient.colors = new int[]{Color.RED, Color.YELLOW};
        art.filter = new FilterClass();
        StickersAndTextClass text = new StickersAndTextClass();
        text.isText = true;
        text.text = "Sat Sri Akal";
        // Eight floats: four x, y corner points, which scaling must leave alone.
        text.xyPtsDst = new float[]{1, 2, 3, 4, 5, 6, 7, 8};
        art.stickersAndTexts = new StickersAndTextClass[]{text};
        return art;
    }

    @Test
    public void posterSavedUnderANameReadsBackWhole() {
        assertFalse(Art.isNameArtExist(context, "MyPoster1"));
        // saveNameArt returns the name it saved under.
        assertEquals("MyPoster1", Art.saveNameArt(context, poster(), "MyPoster1"));
        assertTrue(Art.isNameArtExist(context, "MyPoster1"));

        PosterStorageClass back = Art.getNameArt(context, "MyPoster1");
        assertEquals(1350, back.posterSize.height);
        assertEquals(0.8f, back.posterSize.widthRatio, 0.001);
        assertEquals(BGClass.GRADIENT, back.bg.type);
        assertArrayEquals(new int[]{Color.RED, Color.YELLOW}, back.bg.gradient.colors);
        // direction, vignetteEnd and isItemVisible are never set in poster(), yet they come back
        // with these default values.
        assertEquals("BL_TR", back.bg.gradient.direction);
        assertEquals(1.0f, back.filter.vignetteEnd, 0);
        assertEquals("Sat Sri Akal", back.stickersAndTexts[0].text);
        assertTrue(back.stickersAndTexts[0].isItemVisible);
        assertArrayEquals(new float[]{1, 2, 3, 4, 5, 6, 7, 8}, back.stickersAndTexts[0].xyPtsDst, 0);
    }

    @Test
    public void designsReadFromTheAssets() {
        // This overload reads the path from the AssetManager instead of the files directory.
        PosterStorageClass design = Art.getNameArt(context, "daily_suvichar_design/day2", context.getAssets());
        assertEquals(BGClass.GRADIENT, design.bg.type);
        assertEquals(2, design.stickersAndTexts.length);
        assertTrue(design.stickersAndTexts[0].isText);
        // 2001 follows the sticker id rule in DataUtilTest: the first sticker of the second
        // category.
        assertEquals(2001, design.stickersAndTexts[1].stickerId);
    }

    @Test
    public void missingOrBrokenPostersAnswerNull() throws Exception {
        // A missing name, a missing asset and truncated JSON all answer null instead of throwing.
        assertNull(Art.getNameArt(context, "nothing here"));
        assertNull(Art.getNameArt(context, "nothing/here", context.getAssets()));
        assertNull(Art.getNameArtFromJsonString(context, "{\"bg_json\": [1, 2"));
        // The data file lives in a folder named after the poster. Writing junk there shows that
        // isNameArtExist only sees that the file exists, while getNameArt cannot parse it.
        File broken = new File(context.getFilesDir(), "Broken/" + DataConst.DATA_FILE);
        broken.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(broken)) {
            out.write("not json");
        }
        assertTrue(Art.isNameArtExist(context, "Broken"));
        assertNull(Art.getNameArt(context, "Broken"));
    }

    @Test
    public void updateDimensionsScalesPlaceAndSizeButNotAngleOrCorners() {
        PosterStorageClass art = poster();
        StickersAndTextClass item = art.stickersAndTexts[0];
        item.xPos = 100;
        item.yPos = 50;
        item.size = 40;
        item.width = 800;
        item.angle = 30;
        // At factor 0.5, xPos goes 100 to 50, yPos 50 to 25, size 40 to 20 and width 800 to 400.
        // The angle and the corner points stay as they were.
        DataUtil.updateDimensions(art, 0.5f);
        assertEquals(50, item.xPos, 0);
        assertEquals(25, item.yPos, 0);
        assertEquals(20, item.size, 0);
        assertEquals(400, item.width, 0);
        assertEquals(30, item.angle, 0);
        assertArrayEquals(new float[]{1, 2, 3, 4, 5, 6, 7, 8}, item.xyPtsDst, 0);

        art.stickersAndTexts = null;
        // The test passes only if a poster with no items does not throw.
        DataUtil.updateDimensions(art, 0.5f);
    }
}
