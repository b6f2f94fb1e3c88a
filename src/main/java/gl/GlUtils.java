package gl;

import android.opengl.GLES20;

/**
 * GL helpers for the crop screen's effect preview.
 */
public class GlUtils {

    /**
     * Smooth scaling and clamped edges for the texture bound to GL_TEXTURE_2D.
     */
    public static void initTextureParams() {
        // Applies to whatever texture is bound now, so bind first; GL_LINEAR minification needs no
        // mipmaps, and clamping stops the edges from wrapping.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
