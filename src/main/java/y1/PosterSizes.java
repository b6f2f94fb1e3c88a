package y1;

import com.renlazo.turbanpunjabi.art_data.PosterSize;

/**
 * The poster sizes offered, and the size in use. PosterViewLayout sets the size's scaleVariable,
 * the scale the poster is shown at, and the stickers read it.
 */
public abstract class PosterSizes {
    /**
     * Order matters: a grid position is used as an index into this array. The tests rely on
     * sizes[1] being 1080 x 1350.
     */
    public static PosterSize[] sizes = {
            new PosterSize(1080, 1080, "Square", 0xFF3949AB, "1080 x 1080"),
            new PosterSize(1080, 1350, "Portrait", 0xFF00897B, "1080 x 1350"),
            new PosterSize(1080, 1920, "Story", 0xFF8E24AA, "1080 x 1920"),
            new PosterSize(1920, 1080, "Landscape", 0xFFE53935, "1920 x 1080"),
            new PosterSize(1240, 1754, "A4", 0xFF6D4C41, "1240 x 1754"),
            new PosterSize(1640, 924, "Cover", 0xFFF4511E, "1640 x 924")
    };

    /**
     * Null until a size is picked. Because it is static, every screen and test shares it.
     */
    public static PosterSize selectedSize;
}
