/*
 * Translates between two numbering schemes for stickers: the int values held in Drawable2's
 * sticker fields, passed in as resId, and numeric sticker ids of the form group times 1000 plus a
 * position. getStickerIDForResID walks a value down an if-else chain to its numeric id, and
 * getStickerResIdForId maps a numeric id back through a switch. The two tables must list the same
 * pairs for a value to round-trip. Background lookups always give one drawable and one id.
 * updateDimensions pushes a scale factor into each entry of a poster's stickersAndTexts array.
 */
package com.renlazo.turbanpunjabi.art_data;

import com.renlazo.turbanpunjabi.Drawable2;

/**
 * Every member is static and there is no per-instance state, so the class is used through its
 * name.
 */
public class DataUtil {
    /**
     * Public, static and not final, so any code can reassign it and every later reader sees the
     * new value; no method in this class reads it.
     */
    public static int PATTERN_BRUSH_START_INDEX = 14;

    /**
     * Finds the numeric id by comparing resId with each Drawable2 field in turn, group 1 first and
     * group 6 last, and returning the literal written beside the first equal field. Because the
     * search is linear, its cost depends on position: sticker1001 matches on the first comparison,
     * sticker6055 only on the 202nd. If two fields ever held the same int, the earlier branch
     * would always win and the later sticker's id could never be returned.
     */
    public static int getStickerIDForResID(int resId) {
        // Group 1 spans 1001 to 1016, sixteen branches. Each branch returns the number written in
        // its field's name, so sticker1005 gives 1005.
        if (resId == Drawable2.sticker1001) {
            return 1001;
        } else if (resId == Drawable2.sticker1002) {
            return 1002;
        } else if (resId == Drawable2.sticker1003) {
            return 1003;
        } else if (resId == Drawable2.sticker1004) {
            return 1004;
        } else if (resId == Drawable2.sticker1005) {
            return 1005;
        } else if (resId == Drawable2.sticker1006) {
            return 1006;
        } else if (resId == Drawable2.sticker1007) {
            return 1007;
        } else if (resId == Drawable2.sticker1008) {
            return 1008;
        } else if (resId == Drawable2.sticker1009) {
            return 1009;
        } else if (resId == Drawable2.sticker1010) {
            return 1010;
        } else if (resId == Drawable2.sticker1011) {
            return 1011;
        } else if (resId == Drawable2.sticker1012) {
            return 1012;
        } else if (resId == Drawable2.sticker1013) {
            return 1013;
        } else if (resId == Drawable2.sticker1014) {
            return 1014;
        } else if (resId == Drawable2.sticker1015) {
            return 1015;
        } else if (resId == Drawable2.sticker1016) {
            return 1016;
        } else if (resId == Drawable2.sticker2001) {
            return 2001;
        } else if (resId == Drawable2.sticker2002) {
            return 2002;
        } else if (resId == Drawable2.sticker2003) {
            return 2003;
        } else if (resId == Drawable2.sticker2004) {
            return 2004;
        } else if (resId == Drawable2.sticker2005) {
            return 2005;
        } else if (resId == Drawable2.sticker2006) {
            return 2006;
        } else if (resId == Drawable2.sticker2007) {
            return 2007;
        } else if (resId == Drawable2.sticker2008) {
            return 2008;
        } else if (resId == Drawable2.sticker2009) {
            return 2009;
        } else if (resId == Drawable2.sticker2010) {
            return 2010;
        } else if (resId == Drawable2.sticker2011) {
            return 2011;
        } else if (resId == Drawable2.sticker2012) {
            return 2012;
        } else if (resId == Drawable2.sticker2013) {
            return 2013;
        } else if (resId == Drawable2.sticker2014) {
            return 2014;
        } else if (resId == Drawable2.sticker2015) {
            return 2015;
        } else if (resId == Drawable2.sticker2016) {
            return 2016;
        } else if (resId == Drawable2.sticker2017) {
            return 2017;
        } else if (resId == Drawable2.sticker2018) {
            return 2018;
        } else if (resId == Drawable2.sticker2019) {
            return 2019;
        } else if (resId == Drawable2.sticker2020) {
            return 2020;
        } else if (resId == Drawable2.sticker2021) {
            return 2021;
        } else if (resId == Drawable2.sticker2022) {
            return 2022;
        } else if (resId == Drawable2.sticker2023) {
            return 2023;
        } else if (resId == Drawable2.sticker2024) {
            return 2024;
        } else if (resId == Drawable2.sticker2025) {
            return 2025;
        } else if (resId == Drawable2.sticker2026) {
            return 2026;
        } else if (resId == Drawable2.sticker2027) {
            return 2027;
        } else if (resId == Drawable2.sticker2028) {
            return 2028;
        } else if (resId == Drawable2.sticker2029) {
            return 2029;
        } else if (resId == Drawable2.sticker2030) {
            return 2030;
        } else if (resId == Drawable2.sticker2031) {
            return 2031;
        } else if (resId == Drawable2.sticker2032) {
            return 2032;
        } else if (resId == Drawable2.sticker2033) {
            return 2033;
        } else if (resId == Drawable2.sticker2034) {
            return 2034;
        } else if (resId == Drawable2.sticker2035) {
            return 2035;
        } else if (resId == Drawable2.sticker2036) {
            return 2036;
        } else if (resId == Drawable2.sticker2037) {
            return 2037;
        } else if (resId == Drawable2.sticker2038) {
            return 2038;
        } else if (resId == Drawable2.sticker2039) {
            return 2039;
        } else if (resId == Drawable2.sticker2040) {
            return 2040;
        } else if (resId == Drawable2.sticker2041) {
            return 2041;
        } else if (resId == Drawable2.sticker2042) {
            return 2042;
        } else if (resId == Drawable2.sticker2043) {
            return 2043;
        } else if (resId == Drawable2.sticker2044) {
            return 2044;
        } else if (resId == Drawable2.sticker2045) {
            return 2045;
        } else if (resId == Drawable2.sticker2046) {
            return 2046;
        } else if (resId == Drawable2.sticker2047) {
            return 2047;
        } else if (resId == Drawable2.sticker2048) {
            return 2048;
        } else if (resId == Drawable2.sticker2049) {
            return 2049;
        } else if (resId == Drawable2.sticker2050) {
            return 2050;
        } else if (resId == Drawable2.sticker2051) {
            return 2051;
        } else if (resId == Drawable2.sticker2052) {
            return 2052;
        } else if (resId == Drawable2.sticker2053) {
            return 2053;
        } else if (resId == Drawable2.sticker2054) {
            return 2054;
        } else if (resId == Drawable2.sticker2055) {
            return 2055;
        } else if (resId == Drawable2.sticker2056) {
            return 2056;
        } else if (resId == Drawable2.sticker2057) {
            return 2057;
        } else if (resId == Drawable2.sticker2058) {
            return 2058;
        } else if (resId == Drawable2.sticker3001) {
            return 3001;
        } else if (resId == Drawable2.sticker3002) {
            return 3002;
        } else if (resId == Drawable2.sticker3003) {
            return 3003;
        } else if (resId == Drawable2.sticker3004) {
            return 3004;
        } else if (resId == Drawable2.sticker3005) {
            return 3005;
        } else if (resId == Drawable2.sticker3006) {
            return 3006;
        } else if (resId == Drawable2.sticker3007) {
            return 3007;
        } else if (resId == Drawable2.sticker3008) {
            return 3008;
        } else if (resId == Drawable2.sticker3009) {
            return 3009;
        } else if (resId == Drawable2.sticker3010) {
            return 3010;
        } else if (resId == Drawable2.sticker3011) {
            return 3011;
        } else if (resId == Drawable2.sticker3012) {
            return 3012;
        } else if (resId == Drawable2.sticker3013) {
            return 3013;
        } else if (resId == Drawable2.sticker3014) {
            return 3014;
        } else if (resId == Drawable2.sticker3015) {
            return 3015;
        } else if (resId == Drawable2.sticker3016) {
            return 3016;
        } else if (resId == Drawable2.sticker3017) {
            return 3017;
        } else if (resId == Drawable2.sticker4001) {
            return 4001;
        } else if (resId == Drawable2.sticker4002) {
            return 4002;
        } else if (resId == Drawable2.sticker4003) {
            return 4003;
        } else if (resId == Drawable2.sticker4004) {
            return 4004;
        } else if (resId == Drawable2.sticker4005) {
            return 4005;
        } else if (resId == Drawable2.sticker4006) {
            return 4006;
        } else if (resId == Drawable2.sticker4007) {
            return 4007;
        } else if (resId == Drawable2.sticker4008) {
            return 4008;
        } else if (resId == Drawable2.sticker4009) {
            return 4009;
        } else if (resId == Drawable2.sticker4010) {
            return 4010;
        } else if (resId == Drawable2.sticker4011) {
            return 4011;
        } else if (resId == Drawable2.sticker4012) {
            return 4012;
        } else if (resId == Drawable2.sticker4013) {
            return 4013;
        } else if (resId == Drawable2.sticker4014) {
            return 4014;
        } else if (resId == Drawable2.sticker4015) {
            return 4015;
        } else if (resId == Drawable2.sticker4016) {
            return 4016;
        } else if (resId == Drawable2.sticker4017) {
            return 4017;
        } else if (resId == Drawable2.sticker4018) {
            return 4018;
        } else if (resId == Drawable2.sticker4019) {
            return 4019;
        } else if (resId == Drawable2.sticker4020) {
            return 4020;
        } else if (resId == Drawable2.sticker4021) {
            return 4021;
        } else if (resId == Drawable2.sticker4022) {
            return 4022;
        } else if (resId == Drawable2.sticker4023) {
            return 4023;
        } else if (resId == Drawable2.sticker4024) {
            return 4024;
        } else if (resId == Drawable2.sticker4025) {
            return 4025;
        } else if (resId == Drawable2.sticker5001) {
            return 5001;
        } else if (resId == Drawable2.sticker5002) {
            return 5002;
        } else if (resId == Drawable2.sticker5003) {
            return 5003;
        } else if (resId == Drawable2.sticker5004) {
            return 5004;
        } else if (resId == Drawable2.sticker5005) {
            return 5005;
        } else if (resId == Drawable2.sticker5006) {
            return 5006;
        } else if (resId == Drawable2.sticker5007) {
            return 5007;
        } else if (resId == Drawable2.sticker5008) {
            return 5008;
        } else if (resId == Drawable2.sticker5009) {
            return 5009;
        } else if (resId == Drawable2.sticker5010) {
            return 5010;
        } else if (resId == Drawable2.sticker5011) {
            return 5011;
        } else if (resId == Drawable2.sticker5012) {
            return 5012;
        } else if (resId == Drawable2.sticker5013) {
            return 5013;
        } else if (resId == Drawable2.sticker5014) {
            return 5014;
        } else if (resId == Drawable2.sticker5015) {
            return 5015;
        } else if (resId == Drawable2.sticker5016) {
            return 5016;
        } else if (resId == Drawable2.sticker5017) {
            return 5017;
        } else if (resId == Drawable2.sticker5018) {
            return 5018;
        } else if (resId == Drawable2.sticker5019) {
            return 5019;
        } else if (resId == Drawable2.sticker5020) {
            return 5020;
        } else if (resId == Drawable2.sticker5021) {
            return 5021;
        } else if (resId == Drawable2.sticker5022) {
            return 5022;
        } else if (resId == Drawable2.sticker5023) {
            return 5023;
        } else if (resId == Drawable2.sticker5024) {
            return 5024;
        } else if (resId == Drawable2.sticker5025) {
            return 5025;
        } else if (resId == Drawable2.sticker5026) {
            return 5026;
        } else if (resId == Drawable2.sticker5027) {
            return 5027;
        } else if (resId == Drawable2.sticker5028) {
            return 5028;
        } else if (resId == Drawable2.sticker5029) {
            return 5029;
        } else if (resId == Drawable2.sticker5030) {
            return 5030;
        } else if (resId == Drawable2.sticker5031) {
            return 5031;
        } else if (resId == Drawable2.sticker6001) {
            return 6001;
        } else if (resId == Drawable2.sticker6002) {
            return 6002;
        } else if (resId == Drawable2.sticker6003) {
            return 6003;
        } else if (resId == Drawable2.sticker6004) {
            return 6004;
        } else if (resId == Drawable2.sticker6005) {
            return 6005;
        } else if (resId == Drawable2.sticker6006) {
            return 6006;
        } else if (resId == Drawable2.sticker6007) {
            return 6007;
        } else if (resId == Drawable2.sticker6008) {
            return 6008;
        } else if (resId == Drawable2.sticker6009) {
            return 6009;
        } else if (resId == Drawable2.sticker6010) {
            return 6010;
        } else if (resId == Drawable2.sticker6011) {
            return 6011;
        } else if (resId == Drawable2.sticker6012) {
            return 6012;
        } else if (resId == Drawable2.sticker6013) {
            return 6013;
        } else if (resId == Drawable2.sticker6014) {
            return 6014;
        } else if (resId == Drawable2.sticker6015) {
            return 6015;
        } else if (resId == Drawable2.sticker6016) {
            return 6016;
        } else if (resId == Drawable2.sticker6017) {
            return 6017;
        } else if (resId == Drawable2.sticker6018) {
            return 6018;
        } else if (resId == Drawable2.sticker6019) {
            return 6019;
        } else if (resId == Drawable2.sticker6020) {
            return 6020;
        } else if (resId == Drawable2.sticker6021) {
            return 6021;
        } else if (resId == Drawable2.sticker6022) {
            return 6022;
        } else if (resId == Drawable2.sticker6023) {
            return 6023;
        } else if (resId == Drawable2.sticker6024) {
            return 6024;
        } else if (resId == Drawable2.sticker6025) {
            return 6025;
        } else if (resId == Drawable2.sticker6026) {
            return 6026;
        } else if (resId == Drawable2.sticker6027) {
            return 6027;
        } else if (resId == Drawable2.sticker6028) {
            return 6028;
        } else if (resId == Drawable2.sticker6029) {
            return 6029;
        } else if (resId == Drawable2.sticker6030) {
            return 6030;
        } else if (resId == Drawable2.sticker6031) {
            return 6031;
        } else if (resId == Drawable2.sticker6032) {
            return 6032;
        } else if (resId == Drawable2.sticker6033) {
            return 6033;
        } else if (resId == Drawable2.sticker6034) {
            return 6034;
        } else if (resId == Drawable2.sticker6035) {
            return 6035;
        } else if (resId == Drawable2.sticker6036) {
            return 6036;
        } else if (resId == Drawable2.sticker6037) {
            return 6037;
        } else if (resId == Drawable2.sticker6038) {
            return 6038;
        } else if (resId == Drawable2.sticker6039) {
            return 6039;
        } else if (resId == Drawable2.sticker6040) {
            return 6040;
        } else if (resId == Drawable2.sticker6041) {
            return 6041;
        } else if (resId == Drawable2.sticker6042) {
            return 6042;
        } else if (resId == Drawable2.sticker6043) {
            return 6043;
        } else if (resId == Drawable2.sticker6044) {
            return 6044;
        } else if (resId == Drawable2.sticker6045) {
            return 6045;
        } else if (resId == Drawable2.sticker6046) {
            return 6046;
        } else if (resId == Drawable2.sticker6047) {
            return 6047;
        } else if (resId == Drawable2.sticker6048) {
            return 6048;
        } else if (resId == Drawable2.sticker6049) {
            return 6049;
        } else if (resId == Drawable2.sticker6050) {
            return 6050;
        } else if (resId == Drawable2.sticker6051) {
            return 6051;
        } else if (resId == Drawable2.sticker6052) {
            return 6052;
        } else if (resId == Drawable2.sticker6053) {
            return 6053;
        } else if (resId == Drawable2.sticker6054) {
            return 6054;
        } else if (resId == Drawable2.sticker6055) {
            return 6055;
        } else {
            return 1;
        }
    }

    /**
     * Maps a numeric sticker id to the Drawable2 field whose name carries that number. The case
     * labels are int literals, which Java requires to be constants; the returned Drawable2 values
     * need not be. For example, 4012 selects its case and returns Drawable2.sticker4012.
     */
    public static int getStickerResIdForId(int stickerId) {
        switch (stickerId) {
            // Group 1 cases, 1001 to 1016. Together with the blocks below they list the same 202
            // ids as the if-else chain, each mapped to the field of the same number.
            case 1001:
                return Drawable2.sticker1001;
            case 1002:
                return Drawable2.sticker1002;
            case 1003:
                return Drawable2.sticker1003;
            case 1004:
                return Drawable2.sticker1004;
            case 1005:
                return Drawable2.sticker1005;
            case 1006:
                return Drawable2.sticker1006;
            case 1007:
                return Drawable2.sticker1007;
            case 1008:
                return Drawable2.sticker1008;
            case 1009:
                return Drawable2.sticker1009;
            case 1010:
                return Drawable2.sticker1010;
            case 1011:
                return Drawable2.sticker1011;
            case 1012:
                return Drawable2.sticker1012;
            case 1013:
                return Drawable2.sticker1013;
            case 1014:
                return Drawable2.sticker1014;
            case 1015:
                return Drawable2.sticker1015;
            case 1016:
                return Drawable2.sticker1016;

            // Group 2 cases, 2001 to 2058. The blank lines only split this block into runs of ten
            // for reading; every case returns directly and none falls through, so control flow is
            // unaffected.
            case 2001:
                return Drawable2.sticker2001;
            case 2002:
                return Drawable2.sticker2002;
            case 2003:
                return Drawable2.sticker2003;
            case 2004:
                return Drawable2.sticker2004;
            case 2005:
                return Drawable2.sticker2005;
            case 2006:
                return Drawable2.sticker2006;
            case 2007:
                return Drawable2.sticker2007;
            case 2008:
                return Drawable2.sticker2008;
            case 2009:
                return Drawable2.sticker2009;

            case 2010:
                return Drawable2.sticker2010;
            case 2011:
                return Drawable2.sticker2011;
            case 2012:
                return Drawable2.sticker2012;
            case 2013:
                return Drawable2.sticker2013;
            case 2014:
                return Drawable2.sticker2014;
            case 2015:
                return Drawable2.sticker2015;
            case 2016:
                return Drawable2.sticker2016;
            case 2017:
                return Drawable2.sticker2017;
            case 2018:
                return Drawable2.sticker2018;
            case 2019:
                return Drawable2.sticker2019;

            case 2020:
                return Drawable2.sticker2020;
            case 2021:
                return Drawable2.sticker2021;
            case 2022:
                return Drawable2.sticker2022;
            case 2023:
                return Drawable2.sticker2023;
            case 2024:
                return Drawable2.sticker2024;
            case 2025:
                return Drawable2.sticker2025;
            case 2026:
                return Drawable2.sticker2026;
            case 2027:
                return Drawable2.sticker2027;
            case 2028:
                return Drawable2.sticker2028;
            case 2029:
                return Drawable2.sticker2029;

            case 2030:
                return Drawable2.sticker2030;
            case 2031:
                return Drawable2.sticker2031;
            case 2032:
                return Drawable2.sticker2032;
            case 2033:
                return Drawable2.sticker2033;
            case 2034:
                return Drawable2.sticker2034;
            case 2035:
                return Drawable2.sticker2035;
            case 2036:
                return Drawable2.sticker2036;
            case 2037:
                return Drawable2.sticker2037;
            case 2038:
                return Drawable2.sticker2038;
            case 2039:
                return Drawable2.sticker2039;

            case 2040:
                return Drawable2.sticker2040;
            case 2041:
                return Drawable2.sticker2041;
            case 2042:
                return Drawable2.sticker2042;
            case 2043:
                return Drawable2.sticker2043;
            case 2044:
                return Drawable2.sticker2044;
            case 2045:
                return Drawable2.sticker2045;
            case 2046:
                return Drawable2.sticker2046;
            case 2047:
                return Drawable2.sticker2047;
            case 2048:
                return Drawable2.sticker2048;
            case 2049:
                return Drawable2.sticker2049;

            case 2050:
                return Drawable2.sticker2050;
            case 2051:
                return Drawable2.sticker2051;
            case 2052:
                return Drawable2.sticker2052;
            case 2053:
                return Drawable2.sticker2053;
            case 2054:
                return Drawable2.sticker2054;
            case 2055:
                return Drawable2.sticker2055;
            case 2056:
                return Drawable2.sticker2056;
            case 2057:
                return Drawable2.sticker2057;
            case 2058:
                return Drawable2.sticker2058;

            // Group 3, 3001 to 3017. An id such as 3018 is not listed and goes to default rather
            // than to a neighbouring sticker.
            case 3001:
                return Drawable2.sticker3001;
            case 3002:
                return Drawable2.sticker3002;
            case 3003:
                return Drawable2.sticker3003;
            case 3004:
                return Drawable2.sticker3004;
            case 3005:
                return Drawable2.sticker3005;
            case 3006:
                return Drawable2.sticker3006;
            case 3007:
                return Drawable2.sticker3007;
            case 3008:
                return Drawable2.sticker3008;
            case 3009:
                return Drawable2.sticker3009;
            case 3010:
                return Drawable2.sticker3010;
            case 3011:
                return Drawable2.sticker3011;
            case 3012:
                return Drawable2.sticker3012;
            case 3013:
                return Drawable2.sticker3013;
            case 3014:
                return Drawable2.sticker3014;
            case 3015:
                return Drawable2.sticker3015;
            case 3016:
                return Drawable2.sticker3016;
            case 3017:
                return Drawable2.sticker3017;

            // Group 4, 4001 to 4025. Ids are not contiguous across groups, so values like 3500 or
            // 4100 also land on default.
            case 4001:
                return Drawable2.sticker4001;
            case 4002:
                return Drawable2.sticker4002;
            case 4003:
                return Drawable2.sticker4003;
            case 4004:
                return Drawable2.sticker4004;
            case 4005:
                return Drawable2.sticker4005;
            case 4006:
                return Drawable2.sticker4006;
            case 4007:
                return Drawable2.sticker4007;
            case 4008:
                return Drawable2.sticker4008;
            case 4009:
                return Drawable2.sticker4009;

            case 4010:
                return Drawable2.sticker4010;
            case 4011:
                return Drawable2.sticker4011;
            case 4012:
                return Drawable2.sticker4012;
            case 4013:
                return Drawable2.sticker4013;
            case 4014:
                return Drawable2.sticker4014;
            case 4015:
                return Drawable2.sticker4015;
            case 4016:
                return Drawable2.sticker4016;
            case 4017:
                return Drawable2.sticker4017;
            case 4018:
                return Drawable2.sticker4018;
            case 4019:
                return Drawable2.sticker4019;
            case 4020:
                return Drawable2.sticker4020;
            case 4021:
                return Drawable2.sticker4021;
            case 4022:
                return Drawable2.sticker4022;
            case 4023:
                return Drawable2.sticker4023;
            case 4024:
                return Drawable2.sticker4024;
            case 4025:
                return Drawable2.sticker4025;

            // Group 5, 5001 to 5031. Keep this block in step with the group 5 branches of
            // getStickerIDForResID when adding or removing a sticker.
            case 5001:
                return Drawable2.sticker5001;
            case 5002:
                return Drawable2.sticker5002;
            case 5003:
                return Drawable2.sticker5003;
            case 5004:
                return Drawable2.sticker5004;
            case 5005:
                return Drawable2.sticker5005;
            case 5006:
                return Drawable2.sticker5006;
            case 5007:
                return Drawable2.sticker5007;
            case 5008:
                return Drawable2.sticker5008;
            case 5009:
                return Drawable2.sticker5009;
            case 5010:
                return Drawable2.sticker5010;
            case 5011:
                return Drawable2.sticker5011;
            case 5012:
                return Drawable2.sticker5012;
            case 5013:
                return Drawable2.sticker5013;
            case 5014:
                return Drawable2.sticker5014;
            case 5015:
                return Drawable2.sticker5015;
            case 5016:
                return Drawable2.sticker5016;
            case 5017:
                return Drawable2.sticker5017;
            case 5018:
                return Drawable2.sticker5018;
            case 5019:
                return Drawable2.sticker5019;
            case 5020:
                return Drawable2.sticker5020;
            case 5021:
                return Drawable2.sticker5021;
            case 5022:
                return Drawable2.sticker5022;
            case 5023:
                return Drawable2.sticker5023;
            case 5024:
                return Drawable2.sticker5024;
            case 5025:
                return Drawable2.sticker5025;
            case 5026:
                return Drawable2.sticker5026;
            case 5027:
                return Drawable2.sticker5027;
            case 5028:
                return Drawable2.sticker5028;
            case 5029:
                return Drawable2.sticker5029;
            case 5030:
                return Drawable2.sticker5030;
            case 5031:
                return Drawable2.sticker5031;

            // Group 6, 6001 to 6055, the highest id either table knows; 6056 or anything larger
            // goes to default.
            case 6001:
                return Drawable2.sticker6001;
            case 6002:
                return Drawable2.sticker6002;
            case 6003:
                return Drawable2.sticker6003;
            case 6004:
                return Drawable2.sticker6004;
            case 6005:
                return Drawable2.sticker6005;
            case 6006:
                return Drawable2.sticker6006;
            case 6007:
                return Drawable2.sticker6007;
            case 6008:
                return Drawable2.sticker6008;
            case 6009:
                return Drawable2.sticker6009;

            case 6010:
                return Drawable2.sticker6010;
            case 6011:
                return Drawable2.sticker6011;
            case 6012:
                return Drawable2.sticker6012;
            case 6013:
                return Drawable2.sticker6013;
            case 6014:
                return Drawable2.sticker6014;
            case 6015:
                return Drawable2.sticker6015;
            case 6016:
                return Drawable2.sticker6016;
            case 6017:
                return Drawable2.sticker6017;
            case 6018:
                return Drawable2.sticker6018;
            case 6019:
                return Drawable2.sticker6019;

            case 6020:
                return Drawable2.sticker6020;
            case 6021:
                return Drawable2.sticker6021;
            case 6022:
                return Drawable2.sticker6022;
            case 6023:
                return Drawable2.sticker6023;
            case 6024:
                return Drawable2.sticker6024;
            case 6025:
                return Drawable2.sticker6025;
            case 6026:
                return Drawable2.sticker6026;
            case 6027:
                return Drawable2.sticker6027;
            case 6028:
                return Drawable2.sticker6028;
            case 6029:
                return Drawable2.sticker6029;

            case 6030:
                return Drawable2.sticker6030;
            case 6031:
                return Drawable2.sticker6031;
            case 6032:
                return Drawable2.sticker6032;
            case 6033:
                return Drawable2.sticker6033;
            case 6034:
                return Drawable2.sticker6034;
            case 6035:
                return Drawable2.sticker6035;
            case 6036:
                return Drawable2.sticker6036;
            case 6037:
                return Drawable2.sticker6037;
            case 6038:
                return Drawable2.sticker6038;
            case 6039:
                return Drawable2.sticker6039;

            case 6040:
                return Drawable2.sticker6040;
            case 6041:
                return Drawable2.sticker6041;
            case 6042:
                return Drawable2.sticker6042;
            case 6043:
                return Drawable2.sticker6043;
            case 6044:
                return Drawable2.sticker6044;
            case 6045:
                return Drawable2.sticker6045;
            case 6046:
                return Drawable2.sticker6046;
            case 6047:
                return Drawable2.sticker6047;
            case 6048:
                return Drawable2.sticker6048;
            case 6049:
                return Drawable2.sticker6049;

            case 6050:
                return Drawable2.sticker6050;
            case 6051:
                return Drawable2.sticker6051;
            case 6052:
                return Drawable2.sticker6052;
            case 6053:
                return Drawable2.sticker6053;
            case 6054:
                return Drawable2.sticker6054;
            case 6055:
                return Drawable2.sticker6055;

            // Unknown ids get sticker1011 rather than an error, including the fallback value 1
            // from getStickerIDForResID, zero and negatives. The result alone cannot show that the
            // id was not found. A caller that needs to detect a miss has to check the id against
            // the listed ranges itself.
            default:
                return Drawable2.sticker1011;
        }
    }

    /**
     * Returns Drawable2.background for every index. The parameter is not read, so all background
     * ids, valid or not, map to the same drawable.
     */
    public static int getBGResIDForId(int index) {
        return Drawable2.background;
    }

    /**
     * Returns 101 for every resId, including values that are not backgrounds. Paired with
     * getBGResIDForId: any id gives Drawable2.background, which gives 101, and 101 again gives
     * Drawable2.background, so 101 is the only id that comes back unchanged from a round trip.
     */
    public static int getBGIDForResID(int resId) {
        return 101;
    }

    /**
     * Calls updateDimension(extraScale) on each entry of posterData.stickersAndTexts, in array
     * order. posterData itself must not be null, because its field is read before any test. A null
     * or empty array is skipped and nothing changes. Each element must be non-null: a null one
     * throws NullPointerException, which leaves the entries after it unscaled while earlier ones
     * keep their update.
     */
    public static void updateDimensions(PosterStorageClass posterData, float extraScale) {
        // The null test has to come first; the && short-circuits, so length is read only on a
        // non-null array.
        if (posterData.stickersAndTexts != null && posterData.stickersAndTexts.length > 0) {
            // Visits indexes 0 to length - 1 once each, so no entry is skipped or scaled twice
            // within one call.
            for (int i = 0; i < posterData.stickersAndTexts.length; i++)
                posterData.stickersAndTexts[i].updateDimension(extraScale);
        }
    }
}
