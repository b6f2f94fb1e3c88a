/*
 * Checks the two-way map between sticker drawable ids and the stable ids stored in saved posters.
 * The sticker at 0-based index i of category c (counted from 0) gets (c + 1) * 1000 + i + 1, maps
 * back to the same drawable, and loads. Unknown input falls back to one default on both sides.
 */
package com.renlazo.turbanpunjabi.art_data;

import static org.junit.Assert.assertEquals;

import com.renlazo.turbanpunjabi.Drawable2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import utils.PosterIds;

@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    @Test
    public void everyStickerKeepsItsIdInItsCategorysThousandGroup() {
        int[][] categories = {PosterIds.CAT_ONE, PosterIds.CAT_TWO, PosterIds.CAT_THREE, PosterIds.CAT_FOUR,
                PosterIds.CAT_FIVE, PosterIds.CAT_SIX};
        Set<Integer> ids = new HashSet<>();
        for (int c = 0; c < categories.length; c++) {
            for (int i = 0; i < categories[c].length; i++) {
                int resId = categories[c][i];
                int id = DataUtil.getStickerIDForResID(resId);
                // For example, the third sticker of CAT_TWO gets 2 * 1000 + 2 + 1 = 2003.
                assertEquals((c + 1) * 1000 + i + 1, id);
                assertEquals(resId, DataUtil.getStickerResIdForId(id));
                ids.add(id);
                // Every sticker is a drawable that loads.
                RuntimeEnvironment.getApplication().getResources().getDrawable(resId, null);
            }
        }
        // The set drops repeats, so a shared id would bring the count below the 202 stickers
        // across the six categories.
        assertEquals(202, ids.size());
    }

    @Test
    public void unknownStickersFallBackToOneAndComeBackAsSticker1011() {
        // An unknown drawable gets id 1. Id 1, the empty slot 1017 and the nonexistent category
        // 7000s all map back to sticker1011.
        assertEquals(1, DataUtil.getStickerIDForResID(Drawable2.background));
        assertEquals(Drawable2.sticker1011, DataUtil.getStickerResIdForId(1));
        assertEquals(Drawable2.sticker1011, DataUtil.getStickerResIdForId(1017));
        assertEquals(Drawable2.sticker1011, DataUtil.getStickerResIdForId(7001));
    }
}
