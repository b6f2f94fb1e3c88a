/*
 * Serializes a PosterStorageClass into one JSON object with four members (background, poster size,
 * filter, and stickers with texts) through a shared Gson, and rebuilds it from the same four keys.
 * Saving builds that string and writes it as UTF-8. Loading opens a file or an asset stream, read
 * gathers the whole text, and getNameArtFromJsonString parses it. Each caught failure is logged
 * under DataConst.TAG and becomes null.
 */
package com.renlazo.turbanpunjabi.art_data;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * A poster as JSON, under the keys of DataConst. A poster saved under a name lives in the app's
 * files as name/main_file.json; a design in the assets as path/main_file.json. Reads answer null
 * when the file is missing or broken.
 */
public class Art {
    /**
     * Gson instances are thread-safe and reusable, so one serves every call.
     */
    private static final Gson gson = new Gson();

    public static String getJsonStringArt(Context context, PosterStorageClass art) {
        JsonObject json = new JsonObject();
        json.add(DataConst.BG_JSON_STRING, gson.toJsonTree(art.bg));
        json.add(DataConst.POSTER_SIZE_INFO_JSON, gson.toJsonTree(art.posterSize));
        json.add(DataConst.FILTER_JSON, gson.toJsonTree(art.filter));
        json.add(DataConst.STICKERS_AND_TEXT_JSON_ARRAY, gson.toJsonTree(art.stickersAndTexts));
        return json.toString();
    }

    public static PosterStorageClass getNameArtFromJsonString(Context context, String jsonString) {
        try {
            // parseString throws JsonSyntaxException on malformed text, and getAsJsonObject throws
            // IllegalStateException when the top level is not an object. Both are caught below.
            JsonObject json = JsonParser.parseString(jsonString).getAsJsonObject();
            PosterStorageClass art = new PosterStorageClass();
            // A missing key makes json.get return null, and Gson's fromJson returns null for a
            // null element, so that field stays null instead of failing.
            art.bg = gson.fromJson(json.get(DataConst.BG_JSON_STRING), BGClass.class);
            art.posterSize = gson.fromJson(json.get(DataConst.POSTER_SIZE_INFO_JSON), PosterSize.class);
            art.filter = gson.fromJson(json.get(DataConst.FILTER_JSON), FilterClass.class);
            // Read as an array type, matching the JSON array that toJsonTree writes for this
            // field.
            art.stickersAndTexts = gson.fromJson(json.get(DataConst.STICKERS_AND_TEXT_JSON_ARRAY), StickersAndTextClass[].class);
            return art;
        } catch (RuntimeException e) {
            Log.e(DataConst.TAG, "getNameArtFromJsonString: broken poster data", e);
            return null;
        }
    }

    /**
     * Each named poster gets its own folder under the app's files directory, holding a single
     * DataConst.DATA_FILE.
     */
    private static File dataFile(Context context, String name) {
        return new File(new File(context.getFilesDir(), name), DataConst.DATA_FILE);
    }

    /**
     * Writes the poster under name and returns the name, or null when it cannot be written.
     */
    public static String saveNameArt(Context context, PosterStorageClass art, String name) {
        File file = dataFile(context, name);
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // fails and the method returns null.
        file.getParentFile().mkdirs();
        // The writer is closed before the return completes, so an error while closing also reaches
        // the catch and gives null.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            out.write(getJsonStringArt(context, art));
            return name;
        } catch (Exception e) {
            Log.e(DataConst.TAG, "saveNameArt: " + name, e);
            return null;
        }
    }

    public static boolean isNameArtExist(Context context, String name) {
        // A null name answers false without building a path.
        return name != null && dataFile(context, name).exists();
    }

    public static PosterStorageClass getNameArt(Context context, String name) {
        try {
            // A missing file throws FileNotFoundException here, which is caught and gives null.
            // read closes the stream through its reader.
            return read(context, new FileInputStream(dataFile(context, name)));
        } catch (Exception e) {
            Log.e(DataConst.TAG, "getNameArt: " + name, e);
            return null;
        }
    }

    public static PosterStorageClass getNameArt(Context context, String path, AssetManager assets) {
        try {
            // Asset paths are relative to the assets root and always use "/" separators.
            return read(context, assets.open(path + "/" + DataConst.DATA_FILE));
        } catch (Exception e) {
            Log.e(DataConst.TAG, "getNameArt: " + path, e);
            return null;
        }
    }

    /**
     * The stream is read to its end into one string before parsing, and try-with-resources closes
     * it even when reading fails.
     */
    private static PosterStorageClass read(Context context, InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                sb.append(buffer, 0, n);
            }
        }
        return getNameArtFromJsonString(context, sb.toString());
    }
}
