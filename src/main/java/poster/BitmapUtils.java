/*
 * Decodes a resource into a Bitmap on the first request for its id, then returns that same cached
 * Bitmap for every later request with the id.
 */
package poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

public abstract class BitmapUtils {
    private static HashMap<Integer, Bitmap> cache = new HashMap<>();

    public static Bitmap getCachedBitmap(Context context, int id) {
        Bitmap bitmap;
        if (cache.containsKey(id)) {
            bitmap = cache.get(id);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
            // A failed decode stores null as well, so later calls for that id return null.
            cache.put(id, bitmap);
        }
        return bitmap;
    }
}
