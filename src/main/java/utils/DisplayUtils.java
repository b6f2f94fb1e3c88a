package utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;

import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.PosterStorageClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import poster.DailyPrefs;
import poster.SaveCallback;

/**
 * Small shared helpers: dp conversion, percent ranges, time stamps, the sticker lock, the store
 * pages, and decoding and saving images.
 */
public abstract class DisplayUtils {

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which rounds to 5.
        return Math.round(dpToPx(dp, context));
    }

    /**
     * Maps a percent, 0 to 100, onto min..max: 50 percent of -1..1 gives 0.
     */
    public static float mapPercentToRange(float min, float max, float percent) {
        // Not clamped: 150 percent of 0..10 gives 15, and -50 gives -5.
        return min + (max - min) * percent / 100f;
    }

    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * A premium sticker stays locked until a rewarded ad unlocks it for the day.
     */
    public static boolean isLocked(Context context, int resId) {
        // Ids outside PREMIUM_STICKERS are never locked, whatever the day's reward.
        for (int id : PosterIds.PREMIUM_STICKERS) {
            if (id == resId) {
                return !DailyPrefs.isUnlockedToday(context);
            }
        }
        return false;
    }

    /**
     * Type 0 is the plain sticker, the one type that is enabled.
     */
    public static boolean isTypeEnabled(int stickerType) {
        return stickerType == 0;
    }

    /**
     * rate opens this app's store page, otherwise the store's list of the maker's apps.
     */
    public static void openStore(Context context, boolean rate) {
        String pkg = context.getPackageName();
        // The search uses the package name without its last segment, so "a.b.c" searches pub:a.b.
        Uri uri = Uri.parse(rate ? "market://details?id=" + pkg : "market://search?q=pub:" + pkg.substring(0, pkg.lastIndexOf('.')));
        // NEW_TASK lets a context that is not an Activity start the store.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openAppPage(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The largest power of two that keeps the image at least the requested size.
     */
    private static void sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        // Both sides must stay at least the requested size. For a 4000x3000 image asked at
        // 1000x700, 2 and then 4 pass (1000x750), 8 fails (500 wide), so the sample is 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        // Turned off so the second decode returns pixels instead of only reading the size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
    }

    public static Bitmap decodeResourceBitmap(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the size and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        sampleSize(options, width, height);
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static Bitmap decodeBitmapFromPath(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        sampleSize(options, width, height);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmapFromUri(Context context, Uri uri, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        sampleSize(options, width, height);
        // A second stream is opened because the size pass has consumed the first.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * The file path of a picked image: the media store's data column, else the uri's own path.
     */
    public static String getPathFromUri(Uri uri, Context context) {
        String[] column = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            // Falls back to the uri's own path when there is no row, the column is null, or the
            // query throws.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e("POSTER_MAKER", "getPathFromUri: ", e);
        }
        return uri.getPath();
    }

    /**
     * Writes the bitmap as a PNG in dir and returns its path, or null when it cannot be written.
     */
    public static String saveBitmapToFile(Bitmap bitmap, File dir, Context context) {
        // The name comes from the current millisecond; two saves in the same millisecond write to
        // the same file, and the second overwrites the first.
        File file = new File(dir, "image_" + timestamp() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("POSTER_MAKER", "saveBitmapToFile: ", e);
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG in the gallery, under Pictures/folder, before it returns; the
     * callback gets the image's uri, or null when the save failed.
     */
    public static void saveImage(String folder, String fileName, Bitmap bitmap, Context context, SaveCallback callback) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android Q the media store places the file by its relative path. Older versions need
        // the absolute path in DATA, with the folder created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            Log.e("POSTER_MAKER", "saveImage: ", e);
            // Removes the inserted row so that a failed write leaves no empty gallery entry.
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            uri = null;
        }
        // Always called exactly once, on the calling thread, after the write has finished or
        // failed.
        callback.onSaved(uri);
    }

    /**
     * Saves the design's art under the image's base name, the text before its first '.', so that
     * the saved image can be opened in the editor again.
     */
    public static void saveArtInfo(Context context, String assetPath, String imageFileName) {
        PosterStorageClass art = Art.getNameArt(context, assetPath, context.getAssets());
        if (art != null) {
            // The text before the first '.': "a.b.jpg" saves as "a". A name with no '.' throws.
            Art.saveNameArt(context, art, imageFileName.substring(0, imageFileName.indexOf('.')));
        }
    }
}
