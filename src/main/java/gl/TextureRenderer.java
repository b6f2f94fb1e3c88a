package gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture on a quad in the view (OpenGL ES 2), as large as fits while it keeps the
 * texture's shape. Runs on the GL thread: init once the context exists, then renderTexture.
 */
public class TextureRenderer {

    private static final String VERTEX_SHADER =
            "attribute vec4 a_position;\n" +
            "attribute vec2 a_texcoord;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "  gl_Position = a_position;\n" +
            "  v_texcoord = a_texcoord;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform sampler2D tex_sampler;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(tex_sampler, v_texcoord);\n" +
            "}\n";

    // The quad's corners as a strip: bottom left, bottom right, top left, top right. A bitmap's
    // first row is texture row 0, so the top of the quad takes t = 0.
    private static final float[] TEX_VERTICES = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private int program;
    private int texSamplerHandle;
    private int texCoordHandle;
    private int posCoordHandle;
    private FloatBuffer texVertices;
    private FloatBuffer posVertices;
    private int viewWidth, viewHeight;
    private int texWidth, texHeight;

    /**
     * Needs a current GL context on the calling thread.
     */
    public void init() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        texSamplerHandle = GLES20.glGetUniformLocation(program, "tex_sampler");
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_texcoord");
        posCoordHandle = GLES20.glGetAttribLocation(program, "a_position");
        texVertices = toBuffer(TEX_VERTICES);
        // The sizes may still be zero here, which gives a quad covering the whole view.
        computeOutputVertices();
    }

    /**
     * Needs no GL context; only the quad's corners are recomputed.
     */
    public void updateTextureSize(int width, int height) {
        texWidth = width;
        texHeight = height;
        computeOutputVertices();
    }

    public void updateViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        computeOutputVertices();
    }

    public void renderTexture(int texId) {
        // Binds the default framebuffer, so the draw reaches the view even if an effect left
        // another one bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glUseProgram(program);
        // The view size is zero until updateViewSize is called, and then nothing shows.
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glDisable(GLES20.GL_BLEND);

        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texVertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(posCoordHandle, 2, GLES20.GL_FLOAT, false, 0, posVertices);
        GLES20.glEnableVertexAttribArray(posCoordHandle);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        // Unit 0, matching the GL_TEXTURE0 made active above.
        GLES20.glUniform1i(texSamplerHandle, 0);

        // A transparent clear, so the bars beside a letterboxed quad stay empty.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * The quad fills the view on its longer side relative to the view, e.g. a 2:1 texture in a
     * square view spans the full width and half the height.
     */
    private void computeOutputVertices() {
        // Half extents in clip space, where 1 reaches the view's edge.
        float x = 1f, y = 1f;
        // Any zero size keeps the full-view quad and avoids a division by zero.
        if (viewWidth > 0 && viewHeight > 0 && texWidth > 0 && texHeight > 0) {
            float relative = ((float) texWidth / texHeight) / ((float) viewWidth / viewHeight);
            // e.g. a 1:2 texture in a square view gives relative 0.5, so x is 0.5 and the quad
            // spans half the width.
            if (relative > 1f) {
                y = 1f / relative;
            } else {
                x = relative;
            }
        }
        // Corner order matches TEX_VERTICES: bottom left, bottom right, top left, top right.
        posVertices = toBuffer(new float[]{-x, -y, x, -y, -x, y, x, y});
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer toBuffer(float[] values) {
        // Four bytes a float; GL reads vertex arrays from direct buffers in native byte order.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Position goes back to 0 so GL reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }
}
