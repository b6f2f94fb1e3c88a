/*
 * Lets the user crop, flip and rotate an image, then optionally apply a photo effect on the GPU
 * and save the result to app storage. onCreate decodes the image from a Uri, a file path or, as a
 * fallback, a drawable resource into a PosterCropView. doneCropping takes the crop and either
 * saves it at once when the ratio is free, or hands it to showEffectPreview. That method builds a
 * GLSurfaceView drawn only on demand. Its onDrawFrame uploads the bitmap as a texture, applies the
 * selected effect into a second texture, draws the result and, on save, reads the frame back and
 * writes it out.
 */
package com.renlazo.turbanpunjabi.background_n_sticker_intents;

import app.poster.PosterCropView;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.media.effect.Effect;
import android.media.effect.EffectContext;
import android.media.effect.EffectFactory;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renlazo.turbanpunjabi.R;
import com.renlazo.turbanpunjabi.viewgroups.PosterViewTempLayout;

import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import gl.GlUtils;
import gl.TextureRenderer;
import utils.DisplayUtils;

public class EffectNCropActivity extends AppCompatActivity implements GLSurfaceView.Renderer {

    /**
     * The result Intent carries no extras, so the caller reads the output from these static
     * fields.
     */
    public static String savedImagePath;
    /**
     * Filled only by a real crop in doneCropping; the skip path and the effect save leave them
     * unchanged.
     */
    public static RectF cropRect;
    public static float cropScale;
    public static boolean isFlippedHorizontal;
    public static boolean isFlippedVertical;
    public static Bitmap croppedBitmap;
    /**
     * Set only when the image falls back to a drawable resource in onCreate.
     */
    public static int selectedResId;
    /**
     * Parallel arrays filled by loadEffectOptions: effectNames[i] is the label for the effect
     * whose id is effectIds[i].
     */
    String[] effectNames = new String[]{};
    int[] effectIds = new int[]{};
    GLSurfaceView glView;
    /**
     * A string resource id used as the effect key; effect_none means texture 0 is drawn untouched.
     */
    int selectedEffectId = R.string.effect_none;
    TextView effectValueText;
    SeekBar effectSeekBar;
    /**
     * Seek bar progress divided by 100; initEffect scales or maps it per effect.
     */
    float effectValue;

    /**
     * Written on the UI thread in save and read on the GL thread in onDrawFrame, which is why it
     * is volatile.
     */
    private volatile boolean saveRequested;  // If Save is Requested
    private EffectContext effectContext;    //This is used for effect applying
    private int imageWidth, imageHeight;    //Image Width and Height of the source bitmap
    private int[] textureIds = new int[2];  // 0 for original image and 1 for effect applied to original image

    private TextureRenderer renderer = null;
    private boolean texturesLoaded = false; // This is to load texture only once for the input Bitmap

    private boolean captureRequested = false;
    private Effect currentEffect;

    private Bitmap sourceBitmap;
    private PosterCropView cropView;
    private Bitmap originalBitmap;
    private ProgressDialog progressDialog;
    String logTag = "POSTER_MAKER";

    /**
     * Reads texture 0 and writes the effect output into texture 1 at the source image size. It
     * needs a current GL context, so it is called only from onDrawFrame.
     */
    private void applyEffect() {
        Log.d(logTag, "applyEffect: ");
        if (currentEffect != null) {
            currentEffect.apply(textureIds[0], imageWidth, imageHeight, textureIds[1]);
        }
    }

    /**
     * Rebuilt on every drawn frame so that the latest effectValue is used, and the previous effect
     * is released first. Example: progress 50 gives effectValue 0.5, so brightness gets 2.0 and
     * contrast gets 1.5. Saturate and black-white multiply by 100, passing 50 back to
     * mapPercentToRange as a percent.
     */
    private void initEffect() {
        Log.d(logTag, "initEffect: " + getString(selectedEffectId));
        EffectFactory effectFactory = effectContext.getFactory();
        if (currentEffect != null) {
            currentEffect.release();
        }
        if (selectedEffectId == R.string.effect_none) return;
        if (selectedEffectId == R.string.effect_autofix) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_AUTOFIX);
            currentEffect.setParameter("scale", effectValue);
        } else if (selectedEffectId == R.string.effect_black_white) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_BLACKWHITE);
            currentEffect.setParameter("black", DisplayUtils.mapPercentToRange(0.0f, 0.2f, effectValue * 100));
            currentEffect.setParameter("white", DisplayUtils.mapPercentToRange(0.6f, 0.8f, effectValue * 100));
        } else if (selectedEffectId == R.string.effect_brightness) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_BRIGHTNESS);
            currentEffect.setParameter("brightness", effectValue * 4);
        } else if (selectedEffectId == R.string.effect_contrast) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_CONTRAST);
            currentEffect.setParameter("contrast", effectValue * 3);
        } else if (selectedEffectId == R.string.effect_cross_process) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_CROSSPROCESS);
        } else if (selectedEffectId == R.string.effect_documentary) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_DOCUMENTARY);
        } else if (selectedEffectId == R.string.effect_fill_light) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_FILLLIGHT);
            currentEffect.setParameter("strength", effectValue);
        } else if (selectedEffectId == R.string.effect_fisheye) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_FISHEYE);
            currentEffect.setParameter("scale", effectValue);
        } else if (selectedEffectId == R.string.effect_grain) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_GRAIN);
            currentEffect.setParameter("strength", effectValue);
        } else if (selectedEffectId == R.string.effect_grayscale) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_GRAYSCALE);
        } else if (selectedEffectId == R.string.effect_lomoish) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_LOMOISH);
        } else if (selectedEffectId == R.string.effect_negative) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_NEGATIVE);
        } else if (selectedEffectId == R.string.effect_posterize) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_POSTERIZE);
        } else if (selectedEffectId == R.string.effect_saturate) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_SATURATE);
            currentEffect.setParameter("scale", DisplayUtils.mapPercentToRange(-1.0f, 1.0f, effectValue * 100));
        } else if (selectedEffectId == R.string.effect_sepia) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_SEPIA);
        } else if (selectedEffectId == R.string.effect_sharpen) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_SHARPEN);
            currentEffect.setParameter("scale", effectValue);
        } else if (selectedEffectId == R.string.effect_temperature) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_TEMPERATURE);
            currentEffect.setParameter("scale", effectValue);
        } else if (selectedEffectId == R.string.effect_vignette) {
            currentEffect = effectFactory.createEffect(EffectFactory.EFFECT_VIGNETTE);
            currentEffect.setParameter("scale", effectValue);
        }
    }

    /**
     * Lists none first, then only the effects this device supports, in a fixed order. Copying both
     * lists into the parallel arrays lets a dialog index map straight to an effect id.
     */
    private void loadEffectOptions() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ids.add(R.string.effect_none);
        names.add(getString(R.string.effect_none));

        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_AUTOFIX)) {
            ids.add(R.string.effect_autofix);
            names.add(getString(R.string.effect_autofix));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_CROSSPROCESS)) {
            ids.add(R.string.effect_cross_process);
            names.add(getString(R.string.effect_cross_process));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_DOCUMENTARY)) {
            ids.add(R.string.effect_documentary);
            names.add(getString(R.string.effect_documentary));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_FISHEYE)) {
            ids.add(R.string.effect_fisheye);
            names.add(getString(R.string.effect_fisheye));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_GRAIN)) {
            ids.add(R.string.effect_grain);
            names.add(getString(R.string.effect_grain));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_GRAYSCALE)) {
            ids.add(R.string.effect_grayscale);
            names.add(getString(R.string.effect_grayscale));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_LOMOISH)) {
            ids.add(R.string.effect_lomoish);
            names.add(getString(R.string.effect_lomoish));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_NEGATIVE)) {
            ids.add(R.string.effect_negative);
            names.add(getString(R.string.effect_negative));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_POSTERIZE)) {
            ids.add(R.string.effect_posterize);
            names.add(getString(R.string.effect_posterize));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_SATURATE)) {
            ids.add(R.string.effect_saturate);
            names.add(getString(R.string.effect_saturate));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_SEPIA)) {
            ids.add(R.string.effect_sepia);
            names.add(getString(R.string.effect_sepia));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_TEMPERATURE)) {
            ids.add(R.string.effect_temperature);
            names.add(getString(R.string.effect_temperature));
        }
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_VIGNETTE)) {
            ids.add(R.string.effect_vignette);
            names.add(getString(R.string.effect_vignette));
        }

        effectIds = new int[ids.size()];
        effectNames = new String[names.size()];
        for (int i = 0; i < effectIds.length; i++) {
            effectIds[i] = ids.get(i);
            effectNames[i] = names.get(i);
        }
    }

    /**
     * Replaces whatever is in the backdrop panel with a new GLSurfaceView rendered by this
     * activity. The client version has to be set before setRenderer. With RENDERMODE_WHEN_DIRTY,
     * frames are drawn only on requestRender, which the seek bar, the effect dialog and save call.
     */
    private void initGLViews() {
        Log.d(logTag, "initGLViews: ");

        renderer = new TextureRenderer();

        //effect view for previewing image effects
        glView = new GLSurfaceView(this);
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(this);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Each new preview starts with no effect, even if one was chosen earlier.
        selectedEffectId = R.string.effect_none;


        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        PosterViewTempLayout container = findViewById(R.id.backdropPanel);
        container.removeAllViews();
        container.addView(glView);
    }

    /**
     * Runs on the GL thread on the first frame after texturesLoaded is cleared. Only texture 0
     * receives the bitmap; texture 1 is left for Effect.apply to fill as output. The image size is
     * kept for applyEffect and also passed to the renderer.
     */
    private void loadTextures() {
        Log.d(logTag, "loadTextures: ");
        GLES20.glGenTextures(2, textureIds, 0);

        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();
        renderer.updateTextureSize(imageWidth, imageHeight);

        Log.d(logTag, "loadTextures:with Image of  Width : " + imageWidth + "  Height : " + imageHeight);
        Log.d(logTag, "loadTextures: having view with Width: " + glView.getWidth() + "  Height : " + glView.getHeight());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, sourceBitmap, 0);

        GlUtils.initTextureParams();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Switching back to none draws the original upload without rerunning any effect.
     */
    private void renderResult() {
        Log.d(logTag, "renderResult: ");
        if (selectedEffectId != R.string.effect_none) {
            renderer.renderTexture(textureIds[1]);
        } else {
            renderer.renderTexture(textureIds[0]);
        }
    }

    /**
     * Called from onDrawFrame after the frame has been read back. The captured bitmap replaces
     * croppedBitmap, its file path goes to savedImagePath, and the activity ends with RESULT_OK.
     * The first log reads croppedBitmap, which doneCropping has already set.
     */
    private void saveBitmap(Bitmap bitmap) {
        Log.d(logTag, "saveBitmap: Cropped Bitmap : " + croppedBitmap.getWidth() + "x" + croppedBitmap.getHeight());
        Log.d(logTag, "saveBitmap: Saving Bitmap : " + bitmap.getWidth() + "x" + bitmap.getHeight());

        croppedBitmap = bitmap;
        savedImagePath = DisplayUtils.saveBitmapToFile(bitmap, getFilesDir(), getApplicationContext());

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Example: progress 75 gives effectValue 0.75, and initEffect uses it when onDrawFrame
     * rebuilds the effect after requestRender.
     */
    private void updateEffectValue(int progress) {
        Log.d(logTag, "updateEffectWith: " + progress);
        effectValue = progress / 100f;
        glView.requestRender();

        effectValueText.setText("" + progress);
        effectValueText.postInvalidate();
    }


    /**
     * sourceBitmap must be set before initGLViews, since the first frame uploads it in
     * loadTextures.
     */
    public void showEffectPreview(Bitmap backgroundBitmap) {
        sourceBitmap = backgroundBitmap;
        Log.d("bitmpap for effct ", backgroundBitmap.getWidth() + "  " + backgroundBitmap.getHeight());

        initGLViews();

        findViewById(R.id.gl_surface).setVisibility(View.VISIBLE);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The four transform handlers only change the crop view's state and redraw it; doneCropping
     * reads the resulting crop later.
     */
    public void flipHorizontal(View view) {
        cropView.toggleFlipHorizontal();
        cropView.invalidate();
    }

    public void flipVertical(View view) {
        cropView.toggleFlipVertical();
        cropView.invalidate();
    }

    public void rotateLeft(View view) {
        cropView.rotateLeft();
        cropView.invalidate();
    }

    public void rotateRight(View view) {
        cropView.rotateRight();
        cropView.invalidate();
    }

    /**
     * Passes its own view on, so doneCropping takes the full-image branch only if this view has
     * the skipTransform id.
     */
    public void skipCrop(View view) {
        doneCropping(view);
    }

    /**
     * Only raises a flag and asks for a frame; the read-back and the save happen on the GL thread
     * in the next onDrawFrame, after that frame is drawn.
     */
    public void save(View view) {
        progressDialog = new ProgressDialog(this, 0);
        progressDialog.setTitle(getString(R.string.saving_image));
        progressDialog.setCancelable(true);
        progressDialog.show();

        // WE are saving
        saveRequested = true;
        glView.requestRender();
    }

    /**
     * Reads the current framebuffer at the view's size, so the saved image has the size of the
     * on-screen preview rather than imageWidth by imageHeight. It has to run on the GL thread
     * after renderResult.
     */
    public Bitmap captureFrame(GL10 gl) {
        final int viewportWidth = glView.getWidth();
        final int viewportHeight = glView.getHeight();

        final int vpArea = viewportWidth * viewportHeight;

        IntBuffer buf = IntBuffer.allocate(vpArea);
        IntBuffer result = IntBuffer.allocate(vpArea);


        gl.glReadPixels(0, 0, viewportWidth, viewportHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        // Flip rows vertically, GL reads from the bottom up
        for (int i = 0; i < viewportHeight; i++) {
            for (int j = 0; j < viewportWidth; j++) {
                // Row i of the GL read lands at row height−i−1; with a height of 3, row 0 goes to
                // row 2 and row 2 goes to row 0.
                result.put(((viewportHeight - i - 1) * viewportWidth) + j, buf.get((i * viewportWidth) + j));
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(result);
        return bitmap;
    }

    public void cancel(View view) {
        setResult(RESULT_CANCELED);  // Send cancellation to parent activity
        finish();
    }

    /**
     * Shows a progress dialog, then either copies the original bitmap (skip button) or takes the
     * crop result from the crop view. With a free ratio the crop is saved at once and the activity
     * finishes. Otherwise the crop moves on to showEffectPreview, which dismisses the dialog.
     */
    public void doneCropping(View view) {
        Log.d(logTag, "doneCropping: ");
        progressDialog = new ProgressDialog(this, 0);
        progressDialog.setTitle(getString(R.string.processing_crop));
        progressDialog.setCancelable(true);
        progressDialog.show();

        if (view.getId() == R.id.skipTransform) {
            // Starts one pixel in from the left and top, so the copy is one pixel narrower and one
            // pixel shorter than the original.
            croppedBitmap = Bitmap.createBitmap(originalBitmap, 1, 1, originalBitmap.getWidth() - 1, originalBitmap.getHeight() - 1);
        } else {
            // getCropB returns, in order, the bitmap, crop rect, scale and the two flip flags. The
            // casts rely on that order and throw ClassCastException if it differs.
            Object[] result = cropView.getCropB();

            croppedBitmap = (Bitmap) result[0];
            cropRect = (RectF) result[1];
            cropScale = (float) result[2];
            isFlippedHorizontal = (boolean) result[3];
            isFlippedVertical = (boolean) result[4];
        }


        if (cropView.isRatioFree()) {
            savedImagePath = DisplayUtils.saveBitmapToFile(croppedBitmap, getFilesDir(), getApplicationContext());
            progressDialog.dismiss();
            setResult(RESULT_OK, new Intent());
            finish();
        } else
            showEffectPreview(croppedBitmap);
    }


    /**
     * Offers the effects that loadEffectOptions found; the chosen one shows its seek bar, and none
     * hides it.
     */
    public void changeEffectTo(View view) {
        // The index which selects the label in effectNames, and the parallel effectIds gives the
        // matching id. effectValue is not reset, so the last seek bar value carries over to the
        // newly chosen effect.
        new AlertDialog.Builder(this).setItems(effectNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedEffectId = effectIds[which];
                int visibility = selectedEffectId == R.string.effect_none ? View.INVISIBLE : View.VISIBLE;
                effectSeekBar.setVisibility(visibility);
                effectValueText.setVisibility(visibility);
                glView.requestRender();
            }
        }).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_image_spotselection_activity);
        Log.d(logTag, "onCreate: "+EffectNCropActivity.class.getSimpleName()+" "+savedInstanceState);

        // Without the ratioFree extra the skip button is hidden.
        boolean isRatioFree = getIntent().getBooleanExtra("ratioFree", false);
        if (!isRatioFree) findViewById(R.id.skipTransform).setVisibility(View.GONE);

        int resourceId = this.getIntent().getIntExtra("selected_res_id", R.drawable.default_image);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // On Android 12 (S) and later the image extra is read as a Uri; earlier versions read it
        // as a file path. Both are decoded with the screen width and height as targets. A failed
        // Uri decode is swallowed and leaves originalBitmap null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Uri imageUri = getIntent().getParcelableExtra("image");
            if (imageUri != null) {
                try {
                    originalBitmap = DisplayUtils.decodeBitmapFromUri(this, imageUri, displayMetrics.widthPixels, displayMetrics.heightPixels);
                } catch (Exception e) {
                }
            }
        } else {
            String imagePath = getIntent().getStringExtra("image");
            if (imagePath != null && imagePath.length() > 0) {
                originalBitmap = DisplayUtils.decodeBitmapFromPath(imagePath, displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
        }

        // When neither source gave a bitmap, the resource from the selected_res_id extra, or
        // default_image, is decoded; if that also fails, the activity ends.
        if (originalBitmap != null) {
            cropView = new PosterCropView(this, originalBitmap);
        } else {
            originalBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            if (originalBitmap == null) {
                Toast.makeText(getApplicationContext(), getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // The crop view gets its own decode of the resource, separate from originalBitmap.
            cropView = new PosterCropView(this, BitmapFactory.decodeResource(getResources(), resourceId));
            selectedResId = resourceId;
        }

        cropView.setIsRatioFree(isRatioFree);

        ((LinearLayout) findViewById(R.id.cropContainer)).addView(cropView);

        cropView.resetCropRect();

        effectValueText = findViewById(R.id.percentage);
        effectSeekBar = findViewById(R.id.effectValueBar);

        // Only user drags update the value, so setting the progress from code does not re-render.
        effectSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser)
                    updateEffectValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both seek bar views start hidden and appear only once a real effect is chosen.
        loadEffectOptions();
        effectSeekBar.setVisibility(View.INVISIBLE);
        effectValueText.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        Log.d(logTag, "onPause: ");
        if (glView != null)
            glView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d(logTag, "onResume: ");
        super.onResume();
        // A paused GLSurfaceView can lose its GL context, so clearing the flag makes the next
        // frame rebuild the effect context, the renderer and the textures.
        if (glView != null) {
            texturesLoaded = false;
            glView.onResume();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.d(logTag, "onSurfaceCreated: ");
    }

    /**
     * The order matters: setup runs once per context, then the effect is rebuilt and applied, the
     * result is drawn, and only then is the frame read back for saving or capture.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        Log.d(logTag, "onDrawFrame: ");
        if (!texturesLoaded) {
            // The EffectContext has to be created on this thread with the GL context current,
            // which is why setup happens here and not in onCreate.
            effectContext = EffectContext.createWithCurrentGlContext();
            renderer.init();
            loadTextures();
            texturesLoaded = true;
        }
        if (selectedEffectId != R.string.effect_none && glView != null) {
            initEffect();
            applyEffect();
        }
        renderResult();
        //get final frame
        if (saveRequested) {
            saveBitmap(captureFrame(gl));
        }

        // Replaces the source with the drawn frame and forces a re-upload of it on the next frame.
        if (captureRequested) {
            sourceBitmap = captureFrame(gl);
            captureRequested = false;
            texturesLoaded = false;
        }
    }

    /**
     * The renderer receives the new surface size, while captureFrame reads glView's own width and
     * height.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.d(logTag, "onSurfaceChanged: ");
        if (renderer != null) {
            renderer.updateViewSize(width, height);
        }
    }
}
