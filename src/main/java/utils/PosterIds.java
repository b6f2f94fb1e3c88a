/*
 * Holds the sticker picker's drawable ids as constant arrays: six category arrays, aliases of
 * them, the picker's tile lists, the premium set that DisplayUtils.isLocked checks, and a color
 * sequence. Fields of an interface are public, static and final, but only the references are
 * final. The arrays' contents can still be changed, and because several fields share one array, a
 * change made through one name shows through the others.
 */
package utils;

import android.graphics.Color;

import com.renlazo.turbanpunjabi.Drawable2;

/**
 * Drawable id arrays of the sticker picker. CAT_ONE to CAT_SIX are the six sticker categories, in
 * the thousand groups of DataUtil's sticker ids; FIRST_IMAGES to SIXTH_IMAGES are the same six.
 */
public interface PosterIds {
    /**
     * Sixteen ids, 1001 to 1016, in numeric order.
     */
    int[] CAT_ONE = {
            Drawable2.sticker1001, Drawable2.sticker1002, Drawable2.sticker1003,
            Drawable2.sticker1004, Drawable2.sticker1005, Drawable2.sticker1006,
            Drawable2.sticker1007, Drawable2.sticker1008, Drawable2.sticker1009,
            Drawable2.sticker1010, Drawable2.sticker1011, Drawable2.sticker1012,
            Drawable2.sticker1013, Drawable2.sticker1014, Drawable2.sticker1015,
            Drawable2.sticker1016
    };

    /**
     * Fifty-eight ids, 2001 to 2058, the largest category here.
     */
    int[] CAT_TWO = {
            Drawable2.sticker2001, Drawable2.sticker2002, Drawable2.sticker2003,
            Drawable2.sticker2004, Drawable2.sticker2005, Drawable2.sticker2006,
            Drawable2.sticker2007, Drawable2.sticker2008, Drawable2.sticker2009,
            Drawable2.sticker2010, Drawable2.sticker2011, Drawable2.sticker2012,
            Drawable2.sticker2013, Drawable2.sticker2014, Drawable2.sticker2015,
            Drawable2.sticker2016, Drawable2.sticker2017, Drawable2.sticker2018,
            Drawable2.sticker2019, Drawable2.sticker2020, Drawable2.sticker2021,
            Drawable2.sticker2022, Drawable2.sticker2023, Drawable2.sticker2024,
            Drawable2.sticker2025, Drawable2.sticker2026, Drawable2.sticker2027,
            Drawable2.sticker2028, Drawable2.sticker2029, Drawable2.sticker2030,
            Drawable2.sticker2031, Drawable2.sticker2032, Drawable2.sticker2033,
            Drawable2.sticker2034, Drawable2.sticker2035, Drawable2.sticker2036,
            Drawable2.sticker2037, Drawable2.sticker2038, Drawable2.sticker2039,
            Drawable2.sticker2040, Drawable2.sticker2041, Drawable2.sticker2042,
            Drawable2.sticker2043, Drawable2.sticker2044, Drawable2.sticker2045,
            Drawable2.sticker2046, Drawable2.sticker2047, Drawable2.sticker2048,
            Drawable2.sticker2049, Drawable2.sticker2050, Drawable2.sticker2051,
            Drawable2.sticker2052, Drawable2.sticker2053, Drawable2.sticker2054,
            Drawable2.sticker2055, Drawable2.sticker2056, Drawable2.sticker2057,
            Drawable2.sticker2058
    };

    /**
     * Seventeen ids, 3001 to 3017.
     */
    int[] CAT_THREE = {
            Drawable2.sticker3001, Drawable2.sticker3002, Drawable2.sticker3003,
            Drawable2.sticker3004, Drawable2.sticker3005, Drawable2.sticker3006,
            Drawable2.sticker3007, Drawable2.sticker3008, Drawable2.sticker3009,
            Drawable2.sticker3010, Drawable2.sticker3011, Drawable2.sticker3012,
            Drawable2.sticker3013, Drawable2.sticker3014, Drawable2.sticker3015,
            Drawable2.sticker3016, Drawable2.sticker3017
    };

    /**
     * Twenty-five ids, 4001 to 4025.
     */
    int[] CAT_FOUR = {
            Drawable2.sticker4001, Drawable2.sticker4002, Drawable2.sticker4003,
            Drawable2.sticker4004, Drawable2.sticker4005, Drawable2.sticker4006,
            Drawable2.sticker4007, Drawable2.sticker4008, Drawable2.sticker4009,
            Drawable2.sticker4010, Drawable2.sticker4011, Drawable2.sticker4012,
            Drawable2.sticker4013, Drawable2.sticker4014, Drawable2.sticker4015,
            Drawable2.sticker4016, Drawable2.sticker4017, Drawable2.sticker4018,
            Drawable2.sticker4019, Drawable2.sticker4020, Drawable2.sticker4021,
            Drawable2.sticker4022, Drawable2.sticker4023, Drawable2.sticker4024,
            Drawable2.sticker4025
    };

    /**
     * Thirty-one ids, 5001 to 5031.
     */
    int[] CAT_FIVE = {
            Drawable2.sticker5001, Drawable2.sticker5002, Drawable2.sticker5003,
            Drawable2.sticker5004, Drawable2.sticker5005, Drawable2.sticker5006,
            Drawable2.sticker5007, Drawable2.sticker5008, Drawable2.sticker5009,
            Drawable2.sticker5010, Drawable2.sticker5011, Drawable2.sticker5012,
            Drawable2.sticker5013, Drawable2.sticker5014, Drawable2.sticker5015,
            Drawable2.sticker5016, Drawable2.sticker5017, Drawable2.sticker5018,
            Drawable2.sticker5019, Drawable2.sticker5020, Drawable2.sticker5021,
            Drawable2.sticker5022, Drawable2.sticker5023, Drawable2.sticker5024,
            Drawable2.sticker5025, Drawable2.sticker5026, Drawable2.sticker5027,
            Drawable2.sticker5028, Drawable2.sticker5029, Drawable2.sticker5030,
            Drawable2.sticker5031
    };

    /**
     * Fifty-five ids, 6001 to 6055. This same array is PREMIUM_STICKERS, and DisplayUtils.isLocked
     * compares a resource id with each entry by value. So a sticker from this list is locked
     * unless the day's unlock is set, and a sticker from any other list is never locked.
     */
    int[] CAT_SIX = {
            Drawable2.sticker6001, Drawable2.sticker6002, Drawable2.sticker6003,
            Drawable2.sticker6004, Drawable2.sticker6005, Drawable2.sticker6006,
            Drawable2.sticker6007, Drawable2.sticker6008, Drawable2.sticker6009,
            Drawable2.sticker6010, Drawable2.sticker6011, Drawable2.sticker6012,
            Drawable2.sticker6013, Drawable2.sticker6014, Drawable2.sticker6015,
            Drawable2.sticker6016, Drawable2.sticker6017, Drawable2.sticker6018,
            Drawable2.sticker6019, Drawable2.sticker6020, Drawable2.sticker6021,
            Drawable2.sticker6022, Drawable2.sticker6023, Drawable2.sticker6024,
            Drawable2.sticker6025, Drawable2.sticker6026, Drawable2.sticker6027,
            Drawable2.sticker6028, Drawable2.sticker6029, Drawable2.sticker6030,
            Drawable2.sticker6031, Drawable2.sticker6032, Drawable2.sticker6033,
            Drawable2.sticker6034, Drawable2.sticker6035, Drawable2.sticker6036,
            Drawable2.sticker6037, Drawable2.sticker6038, Drawable2.sticker6039,
            Drawable2.sticker6040, Drawable2.sticker6041, Drawable2.sticker6042,
            Drawable2.sticker6043, Drawable2.sticker6044, Drawable2.sticker6045,
            Drawable2.sticker6046, Drawable2.sticker6047, Drawable2.sticker6048,
            Drawable2.sticker6049, Drawable2.sticker6050, Drawable2.sticker6051,
            Drawable2.sticker6052, Drawable2.sticker6053, Drawable2.sticker6054,
            Drawable2.sticker6055
    };

    /**
     * Each of these names the same array object as its CAT_ constant, not a copy, so both names
     * always hold the same ids in the same order, and an edit to one list needs no matching edit
     * to the other.
     */
    int[] FIRST_IMAGES = CAT_ONE;
    int[] SECOND_IMAGES = CAT_TWO;
    int[] THIRD_IMAGES = CAT_THREE;
    int[] FOURTH_IMAGES = CAT_FOUR;
    int[] FIFTH_IMAGES = CAT_FIVE;
    int[] SIXTH_IMAGES = CAT_SIX;

    /**
     * Eight tiles: the six category tiles in the order of CAT_ONE to CAT_SIX, then two promotion
     * tiles. Indexes 6 and 7 therefore have no sticker array behind them here.
     */
    int[] STICKER_CATEGORIES = {Drawable2.category_one, Drawable2.category_two, Drawable2.category_three,
            Drawable2.category_four, Drawable2.category_five, Drawable2.category_six, Drawable2.promo_game,
            Drawable2.promo_lamp};

    /**
     * With the day's reward the categories come without the two promotion tiles.
     */
    int[] UNLOCKED_STICKER_CATEGORIES = {Drawable2.category_one, Drawable2.category_two,
            Drawable2.category_three, Drawable2.category_four, Drawable2.category_five, Drawable2.category_six};

    /**
     * Locked until a rewarded ad unlocks them for a day.
     */
    int[] PREMIUM_STICKERS = CAT_SIX;

    /**
     * Seven colors in a fixed order, Color constants and 32-bit ARGB literals side by side. Every
     * reader gets this one shared array, so a write to it shows to all others.
     */
    int[] RAINBOW_COLORS = {Color.RED, 0xFFFF7F00, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF4B0082, 0xFF8B00FF};
}
