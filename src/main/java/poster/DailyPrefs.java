/*
 * Keeps a handful of app settings in one private SharedPreferences file, with each known key tied
 * to one value type: longs for the two times, ints for the two counts, a string set for recent
 * colors and booleans for four ad-removal flags. getValue and putValue choose the type by matching
 * the key against the KEY constants without regard to case. isUnlockedToday reads its time through
 * getValue. Every method reopens the file and stores the handle in the shared static prefs field.
 */
package poster;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public abstract class DailyPrefs {
    private static String PREFS_NAME = "SharedPreferenceKeyHair";
    private static SharedPreferences prefs;
    public static String KEY_RECENT_COLOR = "RECENT_COLOR";
    public static String KEY_DAILY_SUVICHAR_COUNT = "DAILY_SUVICHAR_COUNT";
    public static String KEY_DAILY_SUVICHAR_TIME = "DAILY_SUVICHAR_TIME";
    public static String KEY_EXIT_AD_COUNT = "EXIT_AD_COUNT";
    public static String KEY_REWARD_UNLOCK_TIME = "REWARD_UNLOCK_TIME";

    public static Object getValue(Context context, String key) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(PREFS_NAME, 0);
        if (key.equalsIgnoreCase(KEY_REWARD_UNLOCK_TIME)) {
            return prefs.getLong(KEY_REWARD_UNLOCK_TIME, 0);
        }
        if (key.equalsIgnoreCase(KEY_EXIT_AD_COUNT)) {
            return prefs.getInt(KEY_EXIT_AD_COUNT, 0);
        }
        if (key.equalsIgnoreCase(KEY_DAILY_SUVICHAR_TIME)) {
            return prefs.getLong(KEY_DAILY_SUVICHAR_TIME, 0);
        }
        if (key.equalsIgnoreCase(KEY_DAILY_SUVICHAR_COUNT)) {
            return prefs.getInt(KEY_DAILY_SUVICHAR_COUNT, 0);
        }
        if (key.equalsIgnoreCase(KEY_RECENT_COLOR)) {
            return prefs.getStringSet(KEY_RECENT_COLOR, new HashSet<String>());
        }
        // Any other key, including the four ad-removal flags, reads as null.
        return null;
    }

    public static boolean hasRemovedAds(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, 0);
        boolean z = prefs.getBoolean("remove_ad_coffee", false);
        boolean z2 = prefs.getBoolean("remove_ad_meal", false);
        boolean z3 = prefs.getBoolean("remove_ad_pizza", false);
        boolean z4 = false;
        if (prefs.getBoolean("remove_ad_generous", false)) {
            z4 = true;
        }
        // True when any one of the four ad-removal flags is set.
        return z || z2 || z3 || z4;
    }

    /**
     * True within one day after the stored reward unlock time.
     */
    public static boolean isUnlockedToday(Context context) {
        // The stored time defaults to 0, so before any unlock the difference is decades long and
        // the result is false.
        long elapsed = System.currentTimeMillis() - (Long) getValue(context, KEY_REWARD_UNLOCK_TIME);
        // 86400000 ms is 24 hours; a stored time in the future gives a negative difference and
        // also false.
        return elapsed >= 0 && elapsed < 86400000;
    }

    public static void putValue(Context context, String key, Object value) {
        prefs = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        if (key.equalsIgnoreCase(KEY_REWARD_UNLOCK_TIME)) {
            editor.putLong(key, ((Long) value).longValue());
        } else if (key.equalsIgnoreCase(KEY_EXIT_AD_COUNT)) {
            editor.putInt(KEY_EXIT_AD_COUNT, ((Integer) value).intValue());
        } else {
            if (key.equalsIgnoreCase(KEY_DAILY_SUVICHAR_TIME)) {
                editor.putLong(KEY_DAILY_SUVICHAR_TIME, ((Long) value).longValue());
            } else if (key.equalsIgnoreCase(KEY_DAILY_SUVICHAR_COUNT)) {
                editor.putInt(KEY_DAILY_SUVICHAR_COUNT, ((Integer) value).intValue());
            } else {
                if (key.equalsIgnoreCase(KEY_RECENT_COLOR)) {
                    // Work on a copy: the set returned by the preferences must not be modified
                    Set<String> strings = new HashSet<String>(prefs.getStringSet(KEY_RECENT_COLOR, new HashSet<String>()));
                    // Example: with six colors stored, one is dropped before the new one is added,
                    // so the set holds at most six. HashSet order means the dropped color is not
                    // necessarily the oldest.
                    if (strings.size() > 5) {
                        strings.remove(strings.iterator().next());
                    }
                    strings.add((String) value);
                    editor.putStringSet(KEY_RECENT_COLOR, strings);
                } else if (key.equals("remove_ad_coffee") || key.equals("remove_ad_meal") || key.equals("remove_ad_pizza") || key.equals("remove_ad_generous")) {
                    // Unlike the other keys, these four are matched case-sensitively.
                    editor.putBoolean(key, ((Boolean) value).booleanValue());
                }
            }
        }
        // Runs for every key, even one that matched nothing; commit writes synchronously and its
        // result is ignored.
        editor.commit();
    }
}
