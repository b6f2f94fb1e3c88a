/*
 * Builds one ColorMatrixColorFilter from four integer settings. createColorFilter starts from the
 * identity matrix and post-concatenates hue, contrast, brightness and saturation in that order, so
 * each later matrix acts on the output of the earlier ones. Each apply method clamps its input to
 * a symmetric range and leaves the matrix untouched at zero.
 */
package poster;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Static helpers that build color matrices for brightness, contrast,
 * hue and saturation adjustments.
 */

public abstract class ImageFilters {

    /**
     * 101 multipliers indexed by a contrast percentage from 0 to 100; index 50 gives 1.0 and index
     * 100 gives 10.0.
     */
    private static double[] CONTRAST_TABLE = {
            0, 0.01, 0.02, 0.04, 0.05, 0.06, 0.07, 0.08,
            0.1, 0.11, 0.12, 0.14, 0.15, 0.16, 0.17, 0.18,
            0.2, 0.21, 0.22, 0.24, 0.25, 0.27, 0.28, 0.3,
            0.32, 0.34, 0.36, 0.38, 0.40, 0.42, 0.44, 0.46,
            0.48, 0.5, 0.53, 0.56, 0.59, 0.62, 0.65, 0.68,
            0.71, 0.74, 0.77, 0.80, 0.83, 0.86, 0.89, 0.92,
            0.95, 0.98, 1.0, 1.06, 1.12, 1.18, 1.24, 1.30,
            1.36, 1.42, 1.48, 1.54, 1.60, 1.66, 1.72, 1.78,
            1.84, 1.90, 1.96, 2.0, 2.12, 2.25, 2.37, 2.50,
            2.62, 2.75, 2.87, 3.0, 3.2, 3.4, 3.6, 3.8,
            4.0, 4.3, 4.7, 4.9, 5.0, 5.5, 6.0, 6.5, 6.8,
            7.0, 7.3, 7.5, 7.8, 8.0, 8.4, 8.7, 9.0, 9.4,
            9.6, 9.8, 10.0
    };

    public static void applyBrightness(ColorMatrix m,
                                       float brightness) {
        brightness = clamp(brightness, 100);
        if (brightness == 0) return;
        // Adds brightness to R, G and B in 0–255 channel units, so 50 lifts each channel by 50.
        // ColorMatrix reads only the first 20 values, so the trailing row has no effect.
        float[] mat = new float[] { 1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };
        m.postConcat(new ColorMatrix(mat));
    }

    public static ColorFilter createColorFilter(int brightness, int contrast, int saturation, int hue) {
        ColorMatrix m = new ColorMatrix();

        applyHue(m, hue);
        applyContrast(m, contrast);
        applyBrightness(m, brightness);
        applySaturation(m, saturation);

        return new ColorMatrixColorFilter(m);

    }

    public static void applyContrast(ColorMatrix m, int contrastPercentage){

        contrastPercentage = (int)clamp(contrastPercentage, 100);
        if(contrastPercentage == 0) return;

        float contrast;
        // Example: -50 gives contrast -0.5, scale 63.5, a factor of 0.5 and an offset of 31.75,
        // which pulls channels toward the middle.
        if(contrastPercentage < 0)
            contrast = (float) contrastPercentage / 100;
        else if(contrastPercentage % 1 == 0)
            contrast = (float) CONTRAST_TABLE[contrastPercentage << 0];
        else {
            float alpha = contrastPercentage % 1;
            float min = (float) CONTRAST_TABLE[contrastPercentage << 0];
            float max = (float) CONTRAST_TABLE[(contrastPercentage << 0) + 1];
            contrast = min * (1 - alpha) + max * alpha;
        }

        // Example: 50 reads 1.0 from the table, so scale is 254, the factor 2 and the offset
        // -63.5; a channel of 100 becomes 136.5.
        float scale = (contrast * 127) + 127;
        m.postConcat(new ColorMatrix(new float[] {
                scale /127,0,0,0,0.5f * (127 - scale),
                0,scale /127,0,0,0.5f * (127 - scale),
                0,0,scale /127,0,0.5f * (127 - scale),
                0,0,0,1,0,
                0,0,0,0,1
        }));
    }

    public static void applyHue(ColorMatrix m, float degrees)
    {
        degrees = clamp(degrees, 180);
        if(degrees == 0)
            return;

        float radians = degrees / 180 * (float) Math.PI;
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);

        // Each color row sums to 1 at any angle, so greys pass through unchanged.
        m.postConcat(new ColorMatrix(new float[] {
                0.787f * cos + 0.213f - 0.213f * sin,
                0.715f * - cos + 0.715f - 0.715f * sin,
                0.072f * - cos + 0.072f + 0.928f * sin,
                0, 0,
                0.213f * - cos + 0.213f + 0.143f * sin,
                0.28500003f * cos + 0.715f + 0.140f * sin,
                0.072f * - cos + 0.072f + 0.283f * - sin,
                0, 0,
                0.213f * - cos + 0.213f + 0.787f * - sin,
                0.715f * - cos + 0.715f + 0.715f * sin,
                0.928f * cos + 0.072f + 0.072f * sin,
                0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1
        }));
    }

    public static void applySaturation(ColorMatrix m, float percent)
    {
        percent = clamp(percent, 100);
        if(percent == 0)
            return;

        // Positive percentages count three times as much: 50 gives scale 2.5. At -100 the scale is
        // 0, which turns every color into the 0.3086/0.6094/0.0820 weighted grey.
        float scale = 1 + (((percent > 0) ? 3 *
                percent : percent) / 100);
        m.postConcat(new ColorMatrix(new float[] {
                0.3086f * (1 - scale) + scale,
                0.6094f * (1 - scale),
                0.0820f * (1 - scale), 0, 0,
                0.3086f * (1 - scale),
                0.6094f * (1 - scale) + scale,
                0.0820f * (1 - scale), 0, 0,
                0.3086f * (1 - scale),
                0.6094f * (1 - scale),
                0.0820f * (1 - scale) + scale,
                0, 0, 0, 0, 0, 1, 0,
                0, 0, 0, 0, 1
        }));
    }

    protected static float clamp(float value, float max)
    {
        // Example: clamp(150, 100) is 100 and clamp(-250, 180) is -180.
        return Math.min(max, Math.max(-max, value));
    }
}
