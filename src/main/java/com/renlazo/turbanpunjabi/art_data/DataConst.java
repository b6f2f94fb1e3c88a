/*
 * Shared string constants: a log tag, a data file name, and keys used to label JSON fields and
 * intent extras for saved artwork and drawing state.
 */
package com.renlazo.turbanpunjabi.art_data;

/**
 * Fields of an interface are implicitly public, static and final, so any implementing class can
 * refer to these names without qualification.
 */
public interface DataConst {
    String TAG = "JSON_DATA";
    String DATA_FILE = "main_file.json";
    String BG_JSON_STRING = "bg_json";
    String POSTER_SIZE_INFO_JSON = "art_info";
    String FILTER_JSON = "filte_json";
    String STICKERS_AND_TEXT_JSON_ARRAY = "stickers_array";
    String TOUCH_JSON_ARRAY = "touch_points_array";

    String PATH_STRING = "file_path";
    String PATH_VECTOR = "path_vec";
    String REDO_PATH_VECTOR = "redovec";
    String M_PAINT = "mpaint";
    String M_PATH = "mpath";
    String S_COLOR_INT = "selectedcolor";
    String IS_MAGIC_BOOLEAN = "ismagic";
    String MAGIC_BRUSH_BITMAP = "magicbrushbitmap";
    String INTENT_PATH_STRING = "path_string";
    String INTENT_LOADED_FROM_ASSETS = "from_assets";
    String INTENT_IS_PATH_AVAILABLE = "is path there";
    String INTENT_USER_TEXT = "user_text";
}
