/*
 * Checks DailyPrefs against a real SharedPreferences store: unset keys read as typed zeros, and
 * the daily count and time round-trip. The reward counts as unlocked only within a day after the
 * stored time, the recent colour set keeps at most six entries, and any one of the four remove-ad
 * flags turns off ads.
 */
package poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DailyPrefsTest {
    /**
     * Robolectric gives each test a fresh application, so every test starts with empty
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTheDailyDesignAndTheRewardTime() {
        // getValue is compared as an object, so the count must come back as an Integer and the
        // time as a Long, each 0 when unset.
        assertEquals(0, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT));
        assertEquals(0L, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME));
        DailyPrefs.putValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT, 3);
        DailyPrefs.putValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME, 86400000L);
        assertEquals(3, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT));
        assertEquals(86400000L, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME));

        // The reward unlocks for one day from the time it was earned.
        assertFalse(DailyPrefs.isUnlockedToday(context));
        // Cases: one hour ago unlocks; a day and a minute ago does not; three days in the future
        // does not either.
        long now = System.currentTimeMillis();
        DailyPrefs.putValue(context, DailyPrefs.KEY_REWARD_UNLOCK_TIME, now - 3600000L);
        assertEquals(now - 3600000L, DailyPrefs.getValue(context, DailyPrefs.KEY_REWARD_UNLOCK_TIME));
        assertTrue(DailyPrefs.isUnlockedToday(context));
        DailyPrefs.putValue(context, DailyPrefs.KEY_REWARD_UNLOCK_TIME, now - 86400000L - 60000L);
        assertFalse(DailyPrefs.isUnlockedToday(context));
        DailyPrefs.putValue(context, DailyPrefs.KEY_REWARD_UNLOCK_TIME, now + 3 * 86400000L);
        assertFalse(DailyPrefs.isUnlockedToday(context));
    }

    @Test
    public void keepsSixRecentColoursAtMost() {
        // Eight puts of "1" to "8" leave six entries, the latest "8" among them; which older ones
        // drop is not checked.
        for (int i = 1; i <= 8; i++) {
            DailyPrefs.putValue(context, DailyPrefs.KEY_RECENT_COLOR, "" + i);
        }
        Set<?> colors = (Set<?>) DailyPrefs.getValue(context, DailyPrefs.KEY_RECENT_COLOR);
        assertEquals(6, colors.size());
        assertTrue(colors.contains("8"));
    }

    @Test
    public void anyOneOfTheFourRemoveAdFlagsRemovesAds() {
        // Each flag is turned on alone and then off again, so no earlier flag is still set when
        // the next is checked.
        String[] flags = {"remove_ad_coffee", "remove_ad_meal", "remove_ad_pizza", "remove_ad_generous"};
        assertFalse(DailyPrefs.hasRemovedAds(context));
        for (String flag : flags) {
            DailyPrefs.putValue(context, flag, Boolean.TRUE);
            assertTrue(flag, DailyPrefs.hasRemovedAds(context));
            DailyPrefs.putValue(context, flag, Boolean.FALSE);
            assertFalse(flag, DailyPrefs.hasRemovedAds(context));
        }
    }
}
