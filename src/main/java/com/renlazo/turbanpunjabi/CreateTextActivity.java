/*
 * Runs a poster and text-art editor built from two PosterCanvas views stacked in canvasLayout: a
 * background canvas below and a sticker-and-text canvas on top, whose current selection every
 * editing tool reads at click time. Text is written in a full-screen dialog with font, colour,
 * alignment, alpha and shadow controls; in its locked mode the dialog also has an on-screen Hindi
 * keyboard whose keys call hindiTextClick and hindiTextClickBackSpace. Pictures from the camera or
 * gallery pass through EffectNCropActivity and come back to onActivityResult, which routes them by
 * request code and by picking flags set just before each launch. The poster is turned into JSON in
 * onSaveInstanceState and applied again by the background canvas on its first changed layout.
 * Banner, interstitial and rewarded ads load unless DailyPrefs reports a reward unlock for today.
 */
package com.renlazo.turbanpunjabi;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.DataUtil;
import com.renlazo.turbanpunjabi.art_data.FilterClass;
import com.renlazo.turbanpunjabi.art_data.PosterBGGradient;
import com.renlazo.turbanpunjabi.art_data.PosterSize;
import com.renlazo.turbanpunjabi.art_data.PosterStorageClass;
import com.renlazo.turbanpunjabi.background_n_sticker_intents.EffectNCropActivity;
import com.renlazo.turbanpunjabi.views.MyCustomTextView;
import com.renlazo.turbanpunjabi.views.NameArtDialogSelectColorView;
import com.renlazo.turbanpunjabi.views.NameArtPopUpSliderView;
import com.renlazo.turbanpunjabi.views.NameArtPopUpSliderViewColorize;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdBanner;
import poster.PageIndicator;
import poster.PosterCanvas;
import app.poster.ui.ImagePagerAdapter;
import app.poster.ui.PairImageAdapter;
import app.poster.ui.TripleImageAdapter;
import ads.core.AdError;
import ads.core.AdListener;
import ads.core.AdRequest;
import ads.AdSize;
import ads.core.AdView;
import ads.FullScreenContentCallback;
import ads.LoadAdError;
import ads.OnUserEarnedRewardListener;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;
import rewarded.RewardItem;
import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;
import share.ShareHelper;
import holder.ResourceHolder;
import app.poster2.ColorPicker;
import layers.ItemTouchCallback;
import layers.LayersAdapter;
import layers.OnStartDragListener;
import listeners.ColorChangeListener;
import listeners.OnPositionChangeListener;
import listeners.TextEditListener;
import y1.PosterSizes;
import poster.DailyPrefs;
import utils.DisplayUtils;
import utils.PosterIds;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

public class CreateTextActivity extends AppCompatActivity implements OnStartDragListener {
    private int requestCode = 9876;

    /**
     * savedPoster is the poster read from the file named in the intent; pendingPoster is rebuilt
     * from the JSON kept in the saved instance state, and when set it replaces savedPoster in the
     * background canvas's layout pass.
     */
    private PosterStorageClass savedPoster, pendingPoster;

    /**
     * Overlay shown before editing starts; the back key or an earned reward hides it together with
     * unlockLayout, shows toolsLayout and turns canvas touches on.
     */
    private LinearLayout introLayout;

    private LinearLayout editLayout;

    private LinearLayout unlockLayout;

    private LinearLayout toolsLayout;

    /**
     * Drives the alpha of the selected sticker and text; the opacity button places its thumb from
     * the current alpha before showing it.
     */
    private NameArtPopUpSliderView sizeSlider;

    /**
     * Drives a hue tint on the selected image sticker, from -180 to 180.
     */
    private NameArtPopUpSliderViewColorize colorSlider;

    /**
     * Editor of the text dialog shown most recently; the activity-level Hindi key handlers write
     * into it, so they act on whichever dialog set it last.
     */
    private EditText inputEditText;

    /**
     * Index of the font row selected when Done was last pressed; it is stored in the text
     * sticker's background-colour field and read back as a font index when the text is reopened.
     */
    private int selectedFontIndex;

    /**
     * Index of the colour swatch selected at the last Done, stored in the sticker's border-colour
     * field; it starts at 2 and keeps its previous value when no swatch is selected.
     */
    private int selectedColorIndex = 2;

    /**
     * Alignment chosen in the text dialog; ALIGN_NORMAL goes with left gravity in the editor and
     * ALIGN_OPPOSITE with right.
     */
    private Layout.Alignment textAlignment;

    /**
     * Top canvas holding stickers and text; it takes the touches and reports selection changes
     * through the callbacks set in onCreate.
     */
    private PosterCanvas stickerCanvas;

    /**
     * Bottom canvas holding the background colour, gradient or image; its onLayout override also
     * loads a saved poster.
     */
    private PosterCanvas backgroundCanvas;

    private RecyclerView layersList;

    /**
     * Panel slid horizontally: showLayers animates translationX to 0 and hideLayers to the panel's
     * own width.
     */
    private LinearLayout layersPanel;

    /**
     * Built anew on each showLayers call; onStartDrag uses it to start a drag on a layer row.
     */
    private ItemTouchHelper layersTouchHelper;

    /**
     * Loaded interstitial, or null when none is ready or after it was dismissed or failed to show;
     * finishAfterAd shows it only when it is set.
     */
    private InterstitialAd interstitialAd;

    /**
     * Loaded rewarded ad, or null; the reward button becomes visible only after this is set.
     */
    private RewardedAd rewardedAd;

    /**
     * Standard-size banner that is not placed in the main layout; back() moves it into the exit
     * dialog.
     */
    private AdView bannerAd;

    private LinearLayout mainMenuLayout, stickerEditLayout, textEditLayout;

    private ImageView editTextButton, addTextButton, layersButton, addStickerButton, opacityButton, addPhotoButton, flipButton, colorButton, helpButton;

    private ViewPager pager;

    /**
     * Working values of the text dialog's alpha and shadow sliders, shared by their listeners and
     * copied into the sticker on Done; each opening of the dialog resets them or loads them from
     * the sticker being edited.
     */
    float shadowRadius = 0.0f, textAlpha = 1.0f;

    /**
     * Colour passed with shadowRadius to setShadowLayer on the editor preview; reset to black for
     * a new text and copied from the sticker when one is edited.
     */
    int shadowColor = Color.BLACK;

    /**
     * Set just before an image intent starts so onActivityResult knows what the result is for; all
     * four are cleared at the end of every result, and cameraPicture and pickingBackground also
     * survive recreation through the saved state.
     */
    private boolean pickingFromGallery, pickingBackground, pickingLogo, cameraPicture;

    private ImageView rewardButton;

    /**
     * Target file for the camera's full-size photo; its path goes into the saved state so a
     * recreated activity can still find the picture.
     */
    private File cameraFile;

    private Vector tempStickers = new Vector();

    /**
     * Filter stored with the poster by buildPosterJson and saveNameArt.
     */
    private FilterClass posterFilter = new FilterClass();

    /**
     * Container of both canvases; showProgressAndSave disables it while a save is pending.
     */
    RelativeLayout canvasLayout;

    /**
     * Read by handleBackAction to decide what closing the screen does; back() sets it right before
     * finishAfterAd.
     */
    ExitAction exitAction;

    /**
     * Started by the SHOW_PREVIEW branch of handleBackAction when it is not null.
     */
    Intent previewIntent;

    /**
     * True while the layers panel is meant to be open; onBackPressed closes that panel before
     * anything else.
     */
    private boolean layersVisible = false;

    /**
     * Holds the poster JSON string restored from the bundle key artSavedFileName, not a file name;
     * onCreate parses it into pendingPoster when it is not blank.
     */
    private String artFileName = null;

    /**
     * Panel of background choices opened by the background button; the back key, cancel and each
     * choice close it.
     */
    private LinearLayout popupLayout;

    private ResourceHolder resourceHolder;

    private FirebaseAnalytics analytics;

    /**
     * Forwards a gallery pick to EffectNCropActivity with a free crop ratio; the crop result comes
     * back under reqCode. Only pickRequestCode is tested, against 64, the request code that
     * openGallery and startGalleryForLogo use.
     */
    private void handleGalleryResult(int reqCode, int pickRequestCode, Intent data) {
        if (pickRequestCode == 64) {
            // A null intent, or a result without a data Uri, is dropped without any message.
            if (data != null) {
                if (data.getData() != null) {
                    Uri selectedImage =
                            data.getData();

                    // From API 31 (Android 12) the content Uri itself goes to the crop screen, so
                    // the "image" extra is a Uri there and a file-path String on older versions;
                    // the crop screen must accept both.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        Intent intent = new Intent(getApplicationContext(), EffectNCropActivity.class);
                        intent.putExtra("ratioFree", true);
                        intent.putExtra("image", selectedImage);
                        startActivityForResult(intent, reqCode);
                    } else {
                        // For API level below 31, use the ContentResolver to get the file path
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        if (selectedImage != null) {
                            Cursor cursor =
                                    getContentResolver().query(selectedImage, filePathColumn, null, null, null);

                            // moveToFirst fails on an empty result; the cursor is then closed and
                            // no crop screen is started.
                            if (cursor != null && cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(
                                        filePathColumn[0]
                                );
                                String picturePath = cursor.getString(
                                        columnIndex
                                );
                                // The cursor is closed before the crop screen starts, so it is
                                // released on both the found and the not-found paths.
                                cursor.close();

                                Intent intent = new Intent(getApplicationContext(), EffectNCropActivity.class);
                                intent.putExtra("ratioFree", true);
                                intent.putExtra("image", picturePath);
                                startActivityForResult(intent, reqCode);
                            } else if (cursor != null) {
                                cursor.close();
                            }
                        } else {
                            analytics.logEvent("kitkat_gallery_image_load_error", null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the screen width from pixels to density-independent pixels for the adaptive banner
     * size, e.g. 1080 px at density 2.625 gives (int) 411.43 = 411 dp.
     */
    private AdSize createAdSize() {
        Display display =
                getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getBannerSizeForWidth(
                this,
                adWidth);

    }

    /**
     * Collects the selected poster size, the background canvas state, the sticker list and the
     * filter into one storage object and returns its JSON; onSaveInstanceState stores the result
     * and onCreate turns it back into pendingPoster.
     */
    private String buildPosterJson() {
        PosterStorageClass storage = new PosterStorageClass();

        Log.d("POSTER_MAKER", "savePosterJson: Current Poster " + PosterSizes.selectedSize);

        if (PosterSizes.selectedSize != null) {
            Log.d("POSTER_MAKER", "savePosterJson: With Size " + PosterSizes.selectedSize.toStr());
        }

        // PosterSizes.selectedSize may be null here; the null is stored as-is, and the log above guards
        // only its own toStr call.
        storage.posterSize = PosterSizes.selectedSize;
        storage.bg = backgroundCanvas.getBgClass();
        storage.stickersAndTexts = stickerCanvas.getStickersAndTextClassArray();
        storage.filter = posterFilter;

        return Art.getJsonStringArt(this, storage);
    }

    /**
     * Caches views from the activity layout; onCreate calls it before setupListeners, which
     * attaches listeners to these fields, and before the canvases are added to canvasLayout.
     */
    private void findViews() {
        layersList = (RecyclerView) findViewById(Id.layers_list);
        layersPanel = (LinearLayout) findViewById(Id.layers_panel);


        stickerEditLayout = (LinearLayout) findViewById(Id.sticker_edit_layout);
        textEditLayout = (LinearLayout) findViewById(Id.text_edit_layout);
        popupLayout = (LinearLayout) findViewById(Id.background_popup);
        editTextButton = (ImageView) findViewById(Id.btn_edit_text);
        addTextButton = (ImageView) findViewById(Id.btn_add_text);
        layersButton = (ImageView) findViewById(Id.btn_hindi_text);
        addStickerButton = (ImageView) findViewById(Id.btn_add_sticker);
        opacityButton = (ImageView) findViewById(Id.btn_opacity);
        addPhotoButton = (ImageView) findViewById(Id.btn_add_photo);
        flipButton = (ImageView) findViewById(Id.btn_flip);

        colorButton = (ImageView) findViewById(Id.btn_color);
        helpButton = (ImageView) findViewById(Id.btn_help);
        unlockLayout = (LinearLayout) findViewById(Id.unlock_layout);
        toolsLayout = (LinearLayout) findViewById(Id.tools_layout);

        canvasLayout = (RelativeLayout) findViewById(Id.canvas_layout);

        introLayout = (LinearLayout) findViewById(Id.intro_layout);
        editLayout = (LinearLayout) findViewById(Id.edit_layout);
        sizeSlider = (NameArtPopUpSliderView) findViewById(Id.size_slider);
        pager = (ViewPager) findViewById(Id.pager);
        rewardButton = (ImageView) findViewById(Id.btn_reward);
        mainMenuLayout = (LinearLayout) findViewById(Id.main_menu_layout);
    }

    /**
     * Adds an adaptive banner to banner_container; the view stays GONE until onAdLoaded, so an
     * empty slot takes no space while loading or after a failed load.
     */
    private void loadBannerAd() {
        LinearLayout linearLayout = (LinearLayout) findViewById(Id.banner_container);
        // Create a new ad view.
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(StringRes.banner_ad_unit_id));
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
                adView.requestLayout();
            }
        });
        linearLayout.addView(adView);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.setAdSize(createAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * Loads the banner that back() later shows in the exit dialog; on a day with an active reward
     * unlock nothing is loaded and bannerAd stays null, which back() checks for.
     */
    private void loadBannerAdSmall() {

        if (DailyPrefs.isUnlockedToday(this))
            return;

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(StringRes.small_banner_ad_unit_id));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.loadAd(AdBanner.createRequest());
    }

    /**
     * Loads an interstitial into the field used by finishAfterAd; the inner callback's parameter
     * has the field's name, which is why the field is assigned through CreateTextActivity.this.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        InterstitialAd.load(this, getString(StringRes.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                CreateTextActivity.this.interstitialAd = interstitialAd;
                Log.i("POSTER_MAKER", "onAdLoaded");
                // After a dismissal or a failed show the field is cleared, so the same ad is never
                // shown twice; no new interstitial is requested here.
                interstitialAd.setFullScreenCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissed() {
                        // Called when fullscreen content is dismissed.
                        CreateTextActivity.this.interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        // Called when fullscreen content failed to show.
                        CreateTextActivity.this.interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShown() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("POSTER_MAKER", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }


    /**
     * Loads a rewarded ad; onCreate calls this only while the first premium sticker is locked, and
     * showRewardedAd reloads after a dismissal under the same check.
     */
    private void loadRewardedAd() {


        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        RewardedAd.load(this, getString(StringRes.rewarded_ad_unit_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.d("POSTER_MAKER", loadAdError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d("POSTER_MAKER", "Ad was loaded.");

                // The reward button appears, animated, only once an ad is ready; showRewardedAd
                // clears the animation and hides the button again.
                Animation buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.reward_button_anim);
                rewardButton.startAnimation(buttonAnimation);
                rewardButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Carries out the exit chosen in exitAction, which must be set first because switching on a
     * null enum throws NullPointerException; back() assigns it just before calling finishAfterAd.
     */
    private void handleBackAction() {
        switch (exitAction) {
            case SHOW_PREVIEW: {
                if (previewIntent != null) {
                    startActivity(previewIntent);
                }
            }
            // falls through: the preview is opened and this screen is closed
            case CANCEL_CREATING_LOGO:
                finish();
                break;
        }
    }

    /**
     * The share flag is passed through to PosterSaveTask unchanged.
     */
    private void showProgressAndSave(boolean share) {
        // A synthetic ACTION_DOWN at negative coordinates, outside the canvas bounds, is sent to
        // the sticker canvas before the save; MotionEvent.obtain takes the event from a pool, so
        // it is recycled straight after dispatch.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, -2100, -1100, 5363534);
        stickerCanvas.dispatchTouchEvent(event);
        event.recycle();


        canvasLayout.postInvalidate();
        final ProgressDialog ringProgressDialog = new ProgressDialog(this, 0);

        // The progress dialog can be cancelled by the user; PosterSaveTask receives it together
        // with the share flag.
        ringProgressDialog.setCancelable(true);
        ringProgressDialog.setMessage(getResources().getString(StringRes.saving_message));
        ringProgressDialog.show();
        canvasLayout.setEnabled(false);
        // The save is posted 300 ms later on the UI thread, giving the invalidation above a chance
        // to redraw the layout before the task runs.
        canvasLayout.postDelayed(new PosterSaveTask(this, share, ringProgressDialog), 300);

    }

    /**
     * Saves the current poster under the part of artName before its first dot and returns what
     * Art.saveNameArt returns, e.g. "card.v2.json" gives the base name "card". A name without a
     * dot makes substring(0, -1) throw; that, a null name or any failure while saving is caught,
     * logged, and returns null.
     */
    final String saveNameArt(String artName) {
        String fileName = null;
        try {

            fileName = artName.substring(0, artName.indexOf('.'));

            PosterStorageClass storage = new PosterStorageClass();

            Log.d("POSTER_MAKER", "savePosterJson: Current Poster " + PosterSizes.selectedSize);

            if (PosterSizes.selectedSize != null) {
                Log.d("POSTER_MAKER", "savePosterJson: With Size " + PosterSizes.selectedSize.toStr());
            }

            storage.posterSize = PosterSizes.selectedSize;
            storage.bg = backgroundCanvas.getBgClass();
            storage.stickersAndTexts = stickerCanvas.getStickersAndTextClassArray();
            storage.filter = posterFilter;

            fileName = Art.saveNameArt(this, storage, fileName);


        } catch (Exception e) {
            Log.e("POSTER_MAKER", "savePosterJson: Something went wrong while saving the poster data : ", e);
            fileName = null;
        }
        return fileName;
    }


    /**
     * Wires the toolbar, sliders, move buttons and background panel; handlers that change an
     * element ask stickerCanvas for the current selection at click time instead of caching it.
     */
    private void setupListeners() {
        sizeSlider = (NameArtPopUpSliderView) findViewById(Id.size_slider);
        // colorSlider is looked up only here, so nothing may use it before setupListeners has run.
        colorSlider = (NameArtPopUpSliderViewColorize) findViewById(Id.color_slider);
        colorSlider.setOnPositionChangeListener(new OnPositionChangeListener() {

            @Override
            public void onPositionChanged(float percentage) {

                StickerItem sItem = stickerCanvas.getSeletectedSticker();

                if (sItem != null) {

                    // The slider value is mapped into 0..360 and 180 is subtracted, giving a tint
                    // from -180 to 180; a position that maps to 180 gives 0, no shift.
                    sItem.applyTint((int) DisplayUtils.mapPercentToRange(0, 360, percentage) - 180);


                }

                stickerCanvas.postInvalidate();


            }
        });
        sizeSlider.setOnPositionChangeListener(new OnPositionChangeListener() {

            @Override
            public void onPositionChanged(float percentage) {

                StickerItem sItem = stickerCanvas.getSeletectedSticker();

                if (sItem != null) {
                    // The slider measures transparency: the mapped 0..255 value is subtracted from
                    // 255, so the start position keeps alpha 255 (opaque) and the far end gives 0.
                    sItem.setAlpha(255 - (int) (DisplayUtils.mapPercentToRange(0, 255, percentage)));
                    stickerCanvas.postInvalidate();
                }

                // The text selection is checked separately, so when both getters return an
                // element, both get the same alpha.
                TextSticker tItem = stickerCanvas.getSeletectedTextView();

                if (tItem != null) {
                    tItem.setAlpha(255 - (int) (DisplayUtils.mapPercentToRange(0, 255, percentage)));
                    stickerCanvas.postInvalidate();
                }


            }
        });
        // This view (id btn_hindi_text) opens the text dialog in Hindi mode for a new text and
        // slides the layers panel away.
        layersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLayout.setVisibility(View.VISIBLE);
                showTextEditDialog(null, true);
                hideLayers(null);
            }
        });
        // Opens the normal text dialog for a new text.
        addTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLayout.setVisibility(View.VISIBLE);
                showTextEditor(null);

            }
        });
        editTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLayout.setVisibility(View.VISIBLE);
                // Reopens the selected text in the mode it was written in: the locked flag is set
                // only on text created in Hindi mode, and it is passed as useHindiFonts.
                TextSticker ts = stickerCanvas.getSeletectedTextView();
                if (ts == null) {
                    Toast.makeText(CreateTextActivity.this, "Please select a Text first !!!", Toast.LENGTH_LONG).show();
                } else {

                    showTextEditDialog(ts, ts.isLocked());
                }
            }
        });
        addStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticker and photo buttons open the same category list: the unlocked set on a
                // day with a reward unlock, the standard set otherwise.
                showImagePicker(DailyPrefs.isUnlockedToday(CreateTextActivity.this) ? PosterIds.UNLOCKED_STICKER_CATEGORIES : PosterIds.STICKER_CATEGORIES);
            }
        });
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePicker(DailyPrefs.isUnlockedToday(CreateTextActivity.this) ? PosterIds.UNLOCKED_STICKER_CATEGORIES : PosterIds.STICKER_CATEGORIES);
            }
        });
        flipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the selected image sticker's alternate-icons flag; with no sticker
                // selected a message is shown, and the canvas is redrawn either way.
                StickerItem sItem = stickerCanvas.getSeletectedSticker();
                if (sItem != null) {
                    sItem.setAltIcons(!sItem.isAltIcons());
                } else {
                    Toast.makeText(CreateTextActivity.this, getString(StringRes.select_sticker_message), Toast.LENGTH_SHORT).show();
                }
                stickerCanvas.invalidate();
            }
        });
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(CreateTextActivity.this, HelpActivity.class);

                startActivity(i);

            }
        });
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image sticker takes precedence over a text: the main menu is swapped for
                // textEditLayout. Only with no sticker selected does a selected text open the
                // colour picker, whose choice is applied straight to that text.
                final StickerItem sItem = stickerCanvas.getSeletectedSticker();
                final TextSticker tItem = stickerCanvas.getSeletectedTextView();
                if (sItem != null) {

                    mainMenuLayout.setVisibility(View.GONE);
                    stickerEditLayout.setVisibility(View.GONE);
                    textEditLayout.setVisibility(View.VISIBLE);
                }
                else {
                    if(tItem != null){
                        ColorPicker.showColorPickerDialog(CreateTextActivity.this, new ColorChangeListener() {
                            @Override
                            public void onColorChanged(int newColor) {
                                tItem.setTextColor(newColor);
                                stickerCanvas.invalidate();
                            }
                        });
                    }else{
                        Toast.makeText(CreateTextActivity.this, getString(StringRes.select_sticker_message), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens stickerEditLayout and sets the alpha slider's thumb from the selection,
                // preferring the image sticker; (1 - alpha / 255) × 100 puts alpha 51 at 80, the
                // inverse of the slider mapping above.
                final StickerItem sItem = stickerCanvas.getSeletectedSticker();
                final TextSticker tItem = stickerCanvas.getSeletectedTextView();
                if (sItem == null && tItem == null) {
                    Toast.makeText(CreateTextActivity.this, "Please select a Sticker or Text first !!!", Toast.LENGTH_LONG).show();
                } else {
                    mainMenuLayout.setVisibility(View.GONE);
                    textEditLayout.setVisibility(View.GONE);
                    stickerEditLayout.setVisibility(View.VISIBLE);
                    if (sItem != null) {
                        sizeSlider.setThumb((1.0f - sItem.getAlpha() / 255.0f) * 100);
                    } else {
                        sizeSlider.setThumb((1.0f - tItem.getAlpha() / 255.0f) * 100);
                    }
                }
            }
        });
        // Each move button shifts the selected element by 2 dp converted to pixels, e.g. 6 px at
        // density 3; left and up subtract, right and down add.
        findViewById(Id.btn_move_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerBase sticker = stickerCanvas.getSelectedElement();
                if (sticker != null) {
                    sticker.setX(sticker.getX() - DisplayUtils.dpToPx(2, CreateTextActivity.this));
                    stickerCanvas.invalidate();
                }
            }
        });
        findViewById(Id.btn_move_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerBase sticker = stickerCanvas.getSelectedElement();
                if (sticker != null) {
                    sticker.setY(sticker.getY() - DisplayUtils.dpToPx(2, CreateTextActivity.this));
                    stickerCanvas.invalidate();
                }
            }
        });
        findViewById(Id.btn_move_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerBase sticker = stickerCanvas.getSelectedElement();
                if (sticker != null) {
                    sticker.setX(sticker.getX() + DisplayUtils.dpToPx(2, CreateTextActivity.this));
                    stickerCanvas.invalidate();
                }
            }
        });
        findViewById(Id.btn_move_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerBase sticker = stickerCanvas.getSelectedElement();
                if (sticker != null) {
                    sticker.setY(sticker.getY() + DisplayUtils.dpToPx(2, CreateTextActivity.this));
                    stickerCanvas.invalidate();
                }
            }
        });
        findViewById(Id.btn_background).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The background button opens the background choices: camera, gallery, colour,
                // gradient and image.
                popupLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(Id.bg_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before the launch so onActivityResult sends the photo down
                // the background crop path; 1 becomes the camera's request code.
                pickingBackground = true;
                openCamera(1);
                popupLayout.setVisibility(View.GONE);
            }
        });
        findViewById(Id.bg_gallery).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // openGallery always uses request code 64, whatever its argument, which is the
                // code handleGalleryResult tests for.
                pickingBackground = true;
                openGallery(1);
                popupLayout.setVisibility(View.GONE);
            }
        });
        findViewById(Id.bg_color).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicker.showColorPickerDialog(CreateTextActivity.this, new ColorChangeListener() {
                    @Override
                    public void onColorChanged(int col) {
                        // Colour mode is switched on before the colour code is set.
                        backgroundCanvas.setColorBackground(true);
                        backgroundCanvas.setBgColorCode(col);
                    }
                });
                popupLayout.setVisibility(View.GONE);
            }
        });
        findViewById(Id.bg_gradient).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPicker.showGradientDialog(CreateTextActivity.this, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gradient dialog hands back its result through static fields on
                        // ColorPicker; nothing is applied when no gradient drawable was built.
                        if (ColorPicker.gradientDrawable != null) {
                            PosterBGGradient gTemp = ColorPicker.gradientData;
                            Log.d("POSTER_MAKER", "onClick: " + backgroundCanvas.getWidth() + "   " + backgroundCanvas.getHeight());
                            Log.d("POSTER_MAKER", "onClick: " + gTemp.radius + "  " + gTemp.centerX + "  " + gTemp.centerY);

                            GradientDrawable mGradient = new GradientDrawable();
                            // The drawable is sized 100 px smaller than the canvas in each
                            // dimension.
                            mGradient.setSize(backgroundCanvas.getWidth() - 100, backgroundCanvas.getHeight() - 100);

                            mGradient.setColors(gTemp.colors);
                            mGradient.setGradientType(gTemp.style);

                            // direction must be the exact name of a GradientDrawable.Orientation
                            // constant, or valueOf throws IllegalArgumentException.
                            mGradient.setOrientation(GradientDrawable.Orientation.valueOf(gTemp.direction));
                            // The stored radius is a fraction of the canvas width, e.g. 0.5 on a
                            // 1080 px canvas gives a 540 px radius.
                            mGradient.setGradientRadius(gTemp.radius * backgroundCanvas.getWidth());
                            mGradient.setGradientCenter(gTemp.centerX, gTemp.centerY);

                            // 0xffffff has a zero alpha byte, i.e. fully transparent white under
                            // the gradient.
                            backgroundCanvas.setBgColorCode(0xffffff);
                            backgroundCanvas.setGradientBackground(mGradient, gTemp);
                        }
                    }
                });
                popupLayout.setVisibility(View.GONE);
            }
        });
        findViewById(Id.bg_image).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateTextActivity.this, SelectBackgroundActivity.class);
                popupLayout.setVisibility(View.GONE);
                // The result, request 200, is handled in onActivityResult by setting the
                // background from EffectNCropActivity.savedImagePath.
                startActivityForResult(intent, 200);
            }
        });

        findViewById(Id.bg_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Marks only swatch i as selected; the Done listener later takes the colour of the first
     * selected swatch, so an out-of-range i leaves none selected and Done falls back to black.
     */
    private void selectColorView(NameArtDialogSelectColorView[] views, int i) {
        for (int j = 0; j < views.length; j++) {
            if (j == i) {
                views[j].setSelected(true);
            } else {
                views[j].setSelected(false);
            }
        }
    }

    private void applyBackgroundRes(int resId) {
    }

    /**
     * Highlights the row of font i and marks its view selected, which is what the Done listener
     * scans; entries that are null, ids absent from the inflated layout, are skipped.
     */
    private void selectFontView(MyCustomTextView[] views, int i) {
        for (int j = 0; j < views.length; j++) {
            View v = views[j];
            if (v != null) {
                // The font view's parent must be a LinearLayout row, or this cast throws
                // ClassCastException.
                View fontRow = (LinearLayout) v.getParent();
                if (j == i) {
                    fontRow.setBackgroundResource(Drawable2.font_item_selected);
                    views[j].setSelected(true);
                } else {
                    fontRow.setBackgroundResource(Drawable2.font_item_normal);
                    views[j].setSelected(false);
                }
            }
        }
    }

    /**
     * Fills the dialog's sticker list with ids; a locked id opens the unlock dialog with this
     * picker as its parent, any other is added to the sticker canvas and closes the picker. index
     * is a position inside ids.
     */
    private void showImageList(final Dialog dialog, final int[] ids) {
        final ListView listView = (ListView) dialog.findViewById(Id.sticker_list);
        TripleImageAdapter adpt = new TripleImageAdapter(this, 0, ids) {
            @Override
            public void onTripleClick(int index) {
                Log.d("POSTER_MAKER", "imageSelected: of Index : " + index);
                if (DisplayUtils.isLocked(CreateTextActivity.this, ids[index])) {
                    showUnlockDialog(dialog);
                } else {
                    stickerCanvas.addStickerRes(ids[index]);
                    dialog.dismiss();
                }

            }
        };
        listView.setAdapter(adpt);
    }

    /**
     * Camera and gallery choices for the background, both flagged with pickingBackground; the
     * camera launch uses request code 1, the gallery 64.
     */
    private void showBackgroundSourceDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(Layout2.dialog_background_source);

        dialog.findViewById(Id.dialog_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingBackground = true;
                openCamera(1);
                popupLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.findViewById(Id.dialog_gallery).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingBackground = true;
                openGallery(1);
                popupLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        dialog.findViewById(Id.dialog_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });


        dialog.show();


    }

    /**
     * handleBackAction runs first, and for both of its handled actions it calls finish(); the
     * interstitial, if loaded, is then shown over the finishing activity instead of holding the
     * exit back.
     */
    final void finishAfterAd() {
        handleBackAction();

        if (interstitialAd != null)
            interstitialAd.show(CreateTextActivity.this);
    }

    /**
     * Opens the text dialog in normal mode; null creates a new text, otherwise the given sticker
     * is edited.
     */
    private void showTextEditor(final TextSticker stickerToEdit) {
        showTextEditDialog(stickerToEdit, false);
    }

    /**
     * Builds and shows the text dialog: with existingSticker null, Done adds a new TextSticker,
     * otherwise Done writes back into that sticker. useHindiFonts picks the Hindi layout with its
     * own keyboard panels, keeps the system keyboard hidden, leaves only the first 30 fonts and
     * marks new text as locked, so it later reopens in the same mode.
     */
    private void showTextEditDialog(final TextSticker existingSticker, final boolean useHindiFonts) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                // Back first hides the Hindi keyboard panel when it is showing; only when it is
                // not does back close the dialog.
                View llEditors = findViewById(Id.hindi_keyboard);
                if (!useHindiFonts || llEditors == null || llEditors.getVisibility() != View.VISIBLE) {
                    super.onBackPressed();
                } else {
                    llEditors.setVisibility(View.GONE);
                }
            }
        };

        if (useHindiFonts) {
            // setSoftInputMode replaces the whole mode value, so one call sets both flags.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        View innerView = null;
        if (useHindiFonts) {
            innerView = LayoutInflater.from(this).inflate(Layout2.dialog_text_hindi, null);
            android.widget.Button insert = (android.widget.Button) innerView.findViewById(Id.btn_insert);
            android.widget.Button delete = (android.widget.Button) innerView.findViewById(Id.btn_delete);
            android.widget.Button close = (android.widget.Button) innerView.findViewById(Id.btn_close);
            // The Hindi layout's insert, delete and close buttons use the font named by the
            // hindi_button_font string resource.
            Typeface tf2 = Typeface.createFromAsset(getAssets(), getString(StringRes.hindi_button_font));
            insert.setTypeface(tf2);
            delete.setTypeface(tf2);
            close.setTypeface(tf2);
        } else {
            innerView = LayoutInflater.from(this).inflate(Layout2.dialog_text, null);
        }

        dialog.setContentView(innerView);

        final View view = innerView;

        final LinearLayout btnTab1 = (LinearLayout) dialog.findViewById(Id.tab_button_one);
        final LinearLayout btnTab2 = (LinearLayout) dialog.findViewById(Id.tab_button_two);
        final LinearLayout btnTab3 = (LinearLayout) dialog.findViewById(Id.tab_button_three);
        final LinearLayout btnTab4 = (LinearLayout) dialog.findViewById(Id.tab_button_four);
        final LinearLayout pannelTab1 = (LinearLayout) dialog.findViewById(Id.tab_panel_one);
        final LinearLayout pannelTab2 = (LinearLayout) dialog.findViewById(Id.tab_panel_two);
        final LinearLayout pannelTab3 = (LinearLayout) dialog.findViewById(Id.tab_panel_three);

        // Serves the three tab pages already present in the dialog layout instead of inflating new
        // ones.
        class TabPagerAdapter extends PagerAdapter {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup collection, int position) {
                int res = 0;
                switch (position) {
                    case 0:

                        res = Id.tab_page_one;
                        break;
                    case 1:
                        res = Id.tab_page_two;
                        break;
                    case 2:
                        res = Id.tab_page_three;
                        break;
                }

                // The existing child is returned by id; a position outside 0..2 leaves res at 0,
                // so findViewById gives null.
                return dialog.findViewById(res);
            }

            @Override
            public void destroyItem(ViewGroup collection, int position, Object object) {

            }

            @Override
            public boolean isViewFromObject(View container, Object object) {
                return container == object;
            }
        }

        TabPagerAdapter tabAdapter = new TabPagerAdapter();

        final ViewPager tabPager = (ViewPager) dialog.findViewById(Id.tab_pager);
        tabPager.setOffscreenPageLimit(2);

        tabPager.setAdapter(tabAdapter);
        // Add a listener
        tabPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Panels 1 to 3 follow pages 0 to 2, and the labels of tab buttons 2 to 4 follow
                // the same pages; 0xffffff has a zero alpha byte, so unselected panels turn
                // transparent.
                if (index == 0) {
                    pannelTab1.setBackgroundResource(Drawable2.tab_selected);
                    pannelTab2.setBackgroundColor(0xffffff);
                    pannelTab3.setBackgroundColor(0xffffff);
                    ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
                    ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                    ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                } else if (index == 1) {
                    pannelTab2.setBackgroundResource(Drawable2.tab_selected);
                    pannelTab1.setBackgroundColor(0xffffff);
                    pannelTab3.setBackgroundColor(0xffffff);
                    ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
                    ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                    ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));

                } else if (index == 2) {
                    pannelTab3.setBackgroundResource(Drawable2.tab_selected);
                    pannelTab1.setBackgroundColor(0xffffff);
                    pannelTab2.setBackgroundColor(0xffffff);
                    ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
                    ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                    ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));

                }
            }
        });

        // Tab buttons 2, 3 and 4 jump to pages 0, 1 and 2 and recolour their labels at once,
        // before onPageSelected does the same.
        btnTab2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPager.setCurrentItem(0, true);
                ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
                ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
            }
        });

        btnTab3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPager.setCurrentItem(1, true);
                ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
                ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
            }
        });

        btnTab4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPager.setCurrentItem(2, true);
                ((TextView) btnTab2.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                ((TextView) btnTab3.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_normal));
                ((TextView) btnTab4.getChildAt(0)).setTextColor(getResources().getColor(ColorIds.tab_text_selected));
            }
        });

        // 62 font rows in index order; findViewById returns null for ids the inflated layout
        // lacks, which is why later loops test for null.
        final MyCustomTextView fontList[] = new MyCustomTextView[62];

        fontList[0] = (MyCustomTextView) view.findViewById(Id.font_item_0);
        fontList[1] = (MyCustomTextView) view.findViewById(Id.font_item_1);
        fontList[2] = (MyCustomTextView) view.findViewById(Id.font_item_2);
        fontList[3] = (MyCustomTextView) view.findViewById(Id.font_item_3);
        fontList[4] = (MyCustomTextView) view.findViewById(Id.font_item_4);
        fontList[5] = (MyCustomTextView) view.findViewById(Id.font_item_5);
        fontList[6] = (MyCustomTextView) view.findViewById(Id.font_item_6);
        fontList[7] = (MyCustomTextView) view.findViewById(Id.font_item_7);
        fontList[8] = (MyCustomTextView) view.findViewById(Id.font_item_8);
        fontList[9] = (MyCustomTextView) view.findViewById(Id.font_item_9);
        fontList[10] = (MyCustomTextView) view.findViewById(Id.font_item_10);
        fontList[11] = (MyCustomTextView) view.findViewById(Id.font_item_11);
        fontList[12] = (MyCustomTextView) view.findViewById(Id.font_item_12);
        fontList[13] = (MyCustomTextView) view.findViewById(Id.font_item_13);
        fontList[14] = (MyCustomTextView) view.findViewById(Id.font_item_14);
        fontList[15] = (MyCustomTextView) view.findViewById(Id.font_item_15);
        fontList[16] = (MyCustomTextView) view.findViewById(Id.font_item_16);
        fontList[17] = (MyCustomTextView) view.findViewById(Id.font_item_17);
        fontList[18] = (MyCustomTextView) view.findViewById(Id.font_item_18);
        fontList[19] = (MyCustomTextView) view.findViewById(Id.font_item_19);
        fontList[20] = (MyCustomTextView) view.findViewById(Id.font_item_20);
        fontList[21] = (MyCustomTextView) view.findViewById(Id.font_item_21);
        fontList[22] = (MyCustomTextView) view.findViewById(Id.font_item_22);
        fontList[23] = (MyCustomTextView) view.findViewById(Id.font_item_23);
        fontList[24] = (MyCustomTextView) view.findViewById(Id.font_item_24);
        fontList[25] = (MyCustomTextView) view.findViewById(Id.font_item_25);
        fontList[26] = (MyCustomTextView) view.findViewById(Id.font_item_26);
        fontList[27] = (MyCustomTextView) view.findViewById(Id.font_item_27);
        fontList[28] = (MyCustomTextView) view.findViewById(Id.font_item_28);
        fontList[29] = (MyCustomTextView) view.findViewById(Id.font_item_29);
        fontList[30] = (MyCustomTextView) view.findViewById(Id.font_item_30);
        fontList[31] = (MyCustomTextView) view.findViewById(Id.font_item_31);
        fontList[32] = (MyCustomTextView) view.findViewById(Id.font_item_32);
        fontList[33] = (MyCustomTextView) view.findViewById(Id.font_item_33);
        fontList[34] = (MyCustomTextView) view.findViewById(Id.font_item_34);
        fontList[35] = (MyCustomTextView) view.findViewById(Id.font_item_35);
        fontList[36] = (MyCustomTextView) view.findViewById(Id.font_item_36);
        fontList[37] = (MyCustomTextView) view.findViewById(Id.font_item_37);
        fontList[38] = (MyCustomTextView) view.findViewById(Id.font_item_38);
        fontList[39] = (MyCustomTextView) view.findViewById(Id.font_item_39);
        fontList[40] = (MyCustomTextView) view.findViewById(Id.font_item_40);
        fontList[41] = (MyCustomTextView) view.findViewById(Id.font_item_41);
        fontList[42] = (MyCustomTextView) view.findViewById(Id.font_item_42);
        fontList[43] = (MyCustomTextView) view.findViewById(Id.font_item_43);
        fontList[44] = (MyCustomTextView) view.findViewById(Id.font_item_44);
        fontList[45] = (MyCustomTextView) view.findViewById(Id.font_item_45);
        fontList[46] = (MyCustomTextView) view.findViewById(Id.font_item_46);
        fontList[47] = (MyCustomTextView) view.findViewById(Id.font_item_47);
        fontList[48] = (MyCustomTextView) view.findViewById(Id.font_item_48);
        fontList[49] = (MyCustomTextView) view.findViewById(Id.font_item_49);
        fontList[50] = (MyCustomTextView) view.findViewById(Id.font_item_50);
        fontList[51] = (MyCustomTextView) view.findViewById(Id.font_item_51);
        fontList[52] = (MyCustomTextView) view.findViewById(Id.font_item_52);
        fontList[53] = (MyCustomTextView) view.findViewById(Id.font_item_53);
        fontList[54] = (MyCustomTextView) view.findViewById(Id.font_item_54);
        fontList[55] = (MyCustomTextView) view.findViewById(Id.font_item_55);
        fontList[56] = (MyCustomTextView) view.findViewById(Id.font_item_56);
        fontList[57] = (MyCustomTextView) view.findViewById(Id.font_item_57);
        fontList[58] = (MyCustomTextView) view.findViewById(Id.font_item_58);
        fontList[59] = (MyCustomTextView) view.findViewById(Id.font_item_59);
        fontList[60] = (MyCustomTextView) view.findViewById(Id.font_item_60);
        fontList[61] = (MyCustomTextView) view.findViewById(Id.font_item_61);


        // Hindi mode hides rows 30 to 61 through their grandparent views, leaving fonts 0 to 29;
        // its default font 21 lies in that range.
        if (useHindiFonts) {
            for (int i = 30; i < 62; i++) {
                View tView = fontList[i];
                if (tView != null) {
                    ((View) tView.getParent().getParent()).setVisibility(View.GONE);
                }
            }

        }

        // 20 colour swatches; unlike the fonts they are used without null checks, so every id must
        // exist in both dialog layouts.
        final NameArtDialogSelectColorView colorList[] = new NameArtDialogSelectColorView[20];

        colorList[0] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_0);
        // Swatch 0 opens the colour picker. Its stored colour 0xfffffffe differs from Color.WHITE
        // by one bit, so Done never treats it as the white case and takes the editor's current
        // colour instead.
        colorList[0].setColor(0xfffffffe);
        colorList[1] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_1);
        colorList[2] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_2);
        colorList[3] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_3);
        colorList[4] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_4);
        colorList[5] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_5);
        colorList[6] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_6);
        colorList[7] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_7);
        colorList[8] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_8);


        colorList[9] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_9);
        colorList[10] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_10);
        colorList[11] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_11);
        colorList[12] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_12);
        colorList[13] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_13);
        colorList[14] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_14);
        colorList[15] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_15);
        colorList[16] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_16);
        colorList[17] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_17);
        colorList[18] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_18);
        colorList[19] = (NameArtDialogSelectColorView) view.findViewById(Id.color_item_19);


        final EditText editText = (EditText) view.findViewById(Id.text_input);
        // Kept in the field so the Hindi key handlers on the activity can write into this editor.
        inputEditText = editText;
        editText.setTextColor(0xff000000);
        // Alignment starts at centre for each dialog; an edited sticker's own alignment replaces
        // it further down.
        textAlignment = Alignment.ALIGN_CENTER;
        view.findViewById(Id.align_center).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setGravity(Gravity.CENTER);
                textAlignment = Alignment.ALIGN_CENTER;
            }
        });

        view.findViewById(Id.align_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setGravity(Gravity.LEFT);
                textAlignment = Alignment.ALIGN_NORMAL;
            }
        });

        view.findViewById(Id.align_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setGravity(Gravity.RIGHT);
                textAlignment = Alignment.ALIGN_OPPOSITE;
            }
        });

        // New text starts with font 30, or 21 in Hindi mode, swatch 1, full opacity and no shadow.
        if (existingSticker == null) {
            int defFontIndex = 30;
            if (useHindiFonts) {
                defFontIndex = 21;
                editText.setTypeface(Typeface.createFromAsset(getAssets(), getString(StringRes.hindi_default_font)));
            } else {
                editText.setTypeface(Typeface.createFromAsset(getAssets(), getString(StringRes.default_font)));
            }
            selectFontView(fontList, defFontIndex);
            selectColorView(colorList, 1);
            textAlpha = 1.0f;
            shadowRadius = 0.0f;
            shadowColor = Color.BLACK;
        } else {
            // Loaded here so the alpha and shadow sliders, created below, start from the sticker's
            // values.
            textAlpha = existingSticker.getAlpha() / 255.0f;
            shadowColor = existingSticker.getShadowColor();
            shadowRadius = existingSticker.getShadowRadius();

            editText.setAlpha(textAlpha);
            editText.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        }

        if (useHindiFonts) {


            // From API 21 setShowSoftInputOnFocus is called directly; older versions try it by
            // reflection and ignore any failure, keeping the default behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inputEditText.setShowSoftInputOnFocus(false);
            } else {

                try {

                    final Method method = EditText.class.getMethod("setShowSoftInputOnFocus"
                            , boolean.class);
                    method.setAccessible(true);
                    method.invoke(inputEditText, false);

                } catch (Exception e) {
                }

            }

            // One-element array so the anonymous listeners below can update the flag.
            final boolean[] isOpened = {false};
            final View activityRootView = dialog.findViewById(Id.dialog_root);
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Example: a root 2000 px tall with the dialog root at 1500 px gives a
                    // difference of 500, above 0.2 × 2000 = 400, so isOpened becomes true.
                    double heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();

                    if (heightDiff > 0.2 * activityRootView.getRootView().getHeight()) { // more than 20% of the root height: the keyboard is probably open
                        isOpened[0] = true;
                    } else {
                        isOpened[0] = false;
                    }
                }
            });

            // Tapping the editor brings up the Hindi keyboard panel, but only while the system
            // keyboard is not judged to be open.
            inputEditText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isOpened[0]) {
                        final View llEditors = dialog.findViewById(Id.hindi_keyboard);
                        if (llEditors.getVisibility() == View.GONE) {
                            llEditors.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Swaps input methods: the Hindi panel is hidden and the system soft keyboard is
            // toggled.
            view.findViewById(Id.btn_keyboard_toggle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.findViewById(Id.hindi_keyboard).setVisibility(View.GONE);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.toggleSoftInputFromWindow(
                            v.getApplicationWindowToken(),
                            InputMethodManager.SHOW_IMPLICIT, 0);
                }
            });

        }

        ((ImageView) view.findViewById(Id.btn_shadow_color)).setOnClickListener(new ShadowClickListener(this, editText));

        // The thumb sits at (1 - textAlpha) × 100, e.g. alpha 0.6 puts it at 40; moving it sets
        // textAlpha to 1 - mapped / 255 and previews it on the editor.
        NameArtPopUpSliderView alphaSlider = (NameArtPopUpSliderView) dialog.findViewById(Id.alpha_slider);
        alphaSlider.setThumb((1 - textAlpha) * 100);
        alphaSlider.setOnPositionChangeListener(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(float percent) {
                textAlpha = 1.0f - DisplayUtils.mapPercentToRange(0, 255, percent) / 255.0f;
                editText.setAlpha(textAlpha);
                editText.postInvalidate();
            }
        });

        NameArtPopUpSliderView shadowSlider = (NameArtPopUpSliderView) dialog.findViewById(Id.shadow_slider);

        // Radius 0..20 maps onto the thumb's 0..100 by × 5, e.g. radius 4 puts it at 20; the
        // shadow is drawn with no offset, centred under the glyphs.
        shadowSlider.setThumb(shadowRadius * 5);
        shadowSlider.setOnPositionChangeListener(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(float percent) {
                shadowRadius = DisplayUtils.mapPercentToRange(0, 20, percent);
                editText.setShadowLayer(shadowRadius, 0, 0, shadowColor);
                editText.postInvalidate();
            }
        });

        if (existingSticker != null) {

            // The sticker's text, alpha, shadow and alignment are loaded into the editor, with
            // gravity following the alignment: centre, right for ALIGN_OPPOSITE, left otherwise.
            editText.setText(existingSticker.getText());
            textAlpha = existingSticker.getAlpha() / 255.0f;
            shadowColor = existingSticker.getShadowColor();
            shadowRadius = existingSticker.getShadowRadius();

            textAlignment = existingSticker.getAlignment();
            if (textAlignment == Alignment.ALIGN_CENTER) {
                editText.setGravity(Gravity.CENTER);
            } else if (textAlignment == Alignment.ALIGN_OPPOSITE) {
                editText.setGravity(Gravity.RIGHT);
            } else {
                editText.setGravity(Gravity.LEFT);
            }

            editText.setAlpha(textAlpha);
            editText.setShadowLayer(shadowRadius, 0, 0, shadowColor);

            // Stored white marks rainbow text: each character gets its own span from
            // RAINBOW_COLORS, cycling by index, e.g. with 7 colours the eighth character (index 7)
            // takes colour 0 again.
            if (existingSticker.getTextColor() == Color.WHITE) {

                String str = editText.getText().toString();
                Spannable spannable = new SpannableString(str);

                int[] colors = PosterIds.RAINBOW_COLORS;

                for (int i = 0; i < str.length(); i++) {
                    int clrIndex = i % colors.length;
                    spannable.setSpan(new ForegroundColorSpan(colors[clrIndex]), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                editText.setText(spannable);

            } else {
                editText.setTextColor(existingSticker.getTextColor());
            }


            // The sticker's border-colour field holds the swatch index and its background-colour
            // field the font index, matching what Done stores; that font index must name a row
            // present in this layout, or fontList[...] is null and getTag throws.
            selectColorView(colorList, existingSticker.getBorderColor());
            editText.setTypeface(Typeface.createFromAsset(getAssets(), (String) fontList[existingSticker.getBackgroundColor()].getTag()));
            selectFontView(fontList, existingSticker.getBackgroundColor());
            // The caret goes to the end of the restored text.
            inputEditText.setSelection(existingSticker.getText().length());


        }


        // Each font row's tag holds its font's asset path; tapping a row loads that font into the
        // editor and marks the row, which is what Done reads.
        for (int i = 0; i < 62; i++) {
            final MyCustomTextView fontView = fontList[i];
            final int fontIndex = i;
            if (fontView != null) {
                ((LinearLayout) fontView.getParent()).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Typeface custom_font = Typeface.createFromAsset(getAssets(), (String) fontView.getTag());
                        editText.setTypeface(custom_font);
                        selectFontView(fontList, fontIndex);
                    }
                });
            }
        }

        for (int i = 0; i < 20; i++) {
            final NameArtDialogSelectColorView colorView = colorList[i];
            {
                final int colorIndex = i;
                colorView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swatch 0 defers to the colour picker; the others apply their own colour
                        // at once. In both paths setText with a plain String drops any rainbow
                        // spans first, so a single colour shows.
                        if (colorIndex == 0) {
                            ColorPicker.showColorPickerDialog(CreateTextActivity.this, new ColorChangeListener() {
                                @Override
                                public void onColorChanged(int newColor) {

                                    inputEditText.setText(inputEditText.getText().toString());
                                    inputEditText.setTextColor(newColor);
                                }
                            });

                        } else {
                            editText.setText(editText.getText().toString());
                            editText.setTextColor(colorView.getColor());
                        }

                        // The tapped swatch is marked at once, even before the picker has returned
                        // a colour.
                        selectColorView(colorList, colorIndex);

                    }
                });
            }

        }

        // Done: reads the chosen swatch and font from their selected flags, records both indexes
        // in the fields, then creates or updates the sticker. The first selected swatch wins; with
        // none, col stays black and selectedColorIndex keeps its earlier value.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Selected Color
                int col = Color.BLACK;

                for (int i = 0; i < colorList.length; i++) {
                    if (colorList[i].isSelected()) {
                        selectedColorIndex = i;
                        col = colorList[i].getColor();
                        break;
                    }
                }

                // Get Selected Font
                String fontPath = null;
                for (int i = 0; i < fontList.length; i++) {
                    if (fontList[i] != null && fontList[i].isSelected()) {
                        selectedFontIndex = i;
                        fontPath = (String) fontList[i].getTag();
                        break;
                    }
                }

                // Empty text leaves the canvas unchanged; the dialog is still closed below.
                if (!TextUtils.isEmpty(inputEditText.getText().toString())) {

                    if (existingSticker == null) {
                        // New text is laid out against the sticker canvas's current size.
                        TextSticker item = new TextSticker(inputEditText.getText().toString(), stickerCanvas.getWidth(), stickerCanvas.getHeight(), CreateTextActivity.this);
                        // Locked marks text written in Hindi mode; the edit button and the
                        // canvas's text-edit callback pass it back as useHindiFonts.
                        item.setLocked(useHindiFonts);
                        item.setShadowColor(shadowColor);
                        item.setShadowRadius(shadowRadius);
                        // Alpha goes from 0..1 to 0..255 by truncation, e.g. 0.6 gives 153.
                        item.setAlpha((int) (255 * textAlpha));
                        item.setAlignment(textAlignment);

                        if (fontPath != null) {
                            item.setFontPath(fontPath);
                        } else {
                            item.setFontPath(null);
                        }
                        item.setBackgroundColor(selectedFontIndex);
                        item.setBorderColor(selectedColorIndex);
                        // A swatch whose colour is exactly white stores white itself, which
                        // reopening shows as rainbow spans; any other case stores the editor's
                        // current colour, which also covers the colour picked through swatch 0.
                        item.setTextColor((col != Color.WHITE) ? editText.getCurrentTextColor() : col);
                        stickerCanvas.addTextSticker(item);
                    } else {

                        existingSticker.setText(inputEditText.getText().toString());
                        existingSticker.setAlignment(textAlignment);
                        // Shadow settings are copied only for a radius of 1 or more.
                        if (shadowRadius >= 1) {
                            existingSticker.setShadowColor(shadowColor);
                            existingSticker.setShadowRadius(shadowRadius);
                        }

                        existingSticker.setAlpha((int) (255 * textAlpha));
                        if (fontPath != null) {
                            existingSticker.setFontPath(fontPath);
                        } else {
                            existingSticker.setFontPath(null);
                        }

                        existingSticker.setBackgroundColor(selectedFontIndex);
                        existingSticker.setBorderColor(selectedColorIndex);
                        if (col == Color.WHITE) {
                            existingSticker.setTextColor(col);
                        } else {
                            existingSticker.setTextColor(editText.getCurrentTextColor());
                        }
                        stickerCanvas.invalidate();
                    }

                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // The soft keyboard is hidden before dismissal, so it does not stay open over the
                // activity.
                imm.hideSoftInputFromWindow(
                        dialog.findViewById(Id.text_input).getApplicationWindowToken(), 0);


                dialog.dismiss();

                Toast.makeText(getApplicationContext(), getResources().getString(StringRes.text_added_message), Toast.LENGTH_SHORT).show();
            }
        };

        final LinearLayout layoutOk = (LinearLayout) view.findViewById(Id.btn_done);
        layoutOk.setOnClickListener(listener);
        // The Hindi layout has three more Done buttons sharing the same listener.
        if(useHindiFonts) {
            dialog.findViewById(Id.btn_done_one).setOnClickListener(listener);
            dialog.findViewById(Id.btn_done_two).setOnClickListener(listener);
            dialog.findViewById(Id.btn_done_three).setOnClickListener(listener);

            // Each keyboard button shows one of the three keyboard panels and hides the other two;
            // the _alt buttons repeat panels one and three.
            dialog.findViewById(Id.btn_keyboard_two).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(Id.keyboard_three).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_one).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_two).setVisibility(View.VISIBLE);
                }
            });
            dialog.findViewById(Id.btn_keyboard_one).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(Id.keyboard_three).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_two).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_one).setVisibility(View.VISIBLE);
                }
            });
            dialog.findViewById(Id.btn_keyboard_one_alt).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(Id.keyboard_three).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_two).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_one).setVisibility(View.VISIBLE);
                }
            });
            dialog.findViewById(Id.btn_keyboard_three).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(Id.keyboard_two).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_one).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_three).setVisibility(View.VISIBLE);
                }
            });
            dialog.findViewById(Id.btn_keyboard_three_alt).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(Id.keyboard_two).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_one).setVisibility(View.GONE);
                    dialog.findViewById(Id.keyboard_three).setVisibility(View.VISIBLE);
                }
            });
        }
        dialog.show();
    }

    /**
     * Shows the unlock offer with an image pager. parent is a dialog to close before the rewarded
     * ad shows, such as the sticker picker, or null when opened from the reward button.
     */
    private void showUnlockDialog(final Dialog parent) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(Layout2.dialog_unlock);
        ImageView videoBtn = (ImageView) dialog.findViewById(Id.btn_watch_video);
        ImageView buyBtn = (ImageView) dialog.findViewById(Id.btn_buy);

        LinearLayout pagerLayout = (LinearLayout) dialog.findViewById(Id.pager_container);
        // ViewPager sized to its tallest page: each child is measured with the incoming specs,
        // then the height is fixed EXACTLY to the largest, e.g. pages of 300 and 420 px give 420.
        ViewPager pager = new ViewPager(this) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

                int maxheight = 0;

                for (int i = 0; i < getChildCount(); ++i) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, heightMeasureSpec);

                    int height = child.getMeasuredHeight();
                    if (height > maxheight)
                        maxheight = height;
                }

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxheight, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };

        // The indicator follows the pager through onPageSelected, starting at page 0.
        final PageIndicator pIndic = new PageIndicator(this, true);
        pIndic.setCurrentPage(0);

        pager.setOffscreenPageLimit(1);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                pIndic.setCurrentPage(index);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The page adapter gets the full screen size in pixels.
        pager.setAdapter(new ImagePagerAdapter(this, dm.widthPixels, dm.heightPixels));
        pagerLayout.addView(pager);
        pagerLayout.addView(pIndic);
        videoBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, the parent dialog is closed first so the ad and its outcome
                // appear over the editor; the unlock dialog closes in either case.
                if (rewardedAd != null) {
                    if (parent != null && parent.isShowing()) {
                        parent.dismiss();
                    }
                    showRewardedAd();
                } else {
                    Toast toast = Toast.makeText(CreateTextActivity.this, "Unable to Show Ad. Please Try Again Later.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                dialog.dismiss();
            }
        });

        buyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows the rewarded ad if one is loaded, otherwise only logs; the reward button is hidden
     * first since this ad is used up.
     */
    private void showRewardedAd() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        } else {
            rewardButton.clearAnimation();
            rewardButton.setVisibility(View.GONE);
            rewardedAd.setFullScreenCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    // Called when ad is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    rewardedAd = null;
                    Log.d("POSTER_MAKER", "onAdDismissedFullScreenContent");
                    // After dismissal a new rewarded ad is loaded only while the first premium
                    // sticker still counts as locked, so the button can come back.
                    if (DisplayUtils.isLocked(CreateTextActivity.this, PosterIds.PREMIUM_STICKERS[0])) {
                        loadRewardedAd();
                    }

                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    // Called when ad fails to show.
                    Log.d("POSTER_MAKER", "onAdFailedToShowFullScreenContent");
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    rewardedAd = null;
                }

                @Override
                public void onAdShown() {
                    // Called when ad is shown.
                    Log.d("POSTER_MAKER", "onAdShowedFullScreenContent");
                }
            });
            rewardedAd.show(CreateTextActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.

                    if (introLayout.getVisibility() == View.VISIBLE) {
                        stickerCanvas.setTouchEnable(true);
                        introLayout.setVisibility(View.GONE);
                        unlockLayout.setVisibility(View.GONE);
                        toolsLayout.setVisibility(View.VISIBLE);
                    }

                    // The unlock time is recorded as the current wall-clock time in milliseconds
                    // under KEY_REWARD_UNLOCK_TIME.
                    DailyPrefs.putValue(CreateTextActivity.this, DailyPrefs.KEY_REWARD_UNLOCK_TIME, System.currentTimeMillis());
                    Toast.makeText(CreateTextActivity.this, "Congratulations, Stickers and Backgrounds are Unlocked For One Day. Enjoy!!", Toast.LENGTH_LONG).show();
                }
            });

        }
    }


    /**
     * Opens the picker at category level.
     */
    private void showImagePicker(final int[] ids) {
        showImageDialog(ids, false);
    }

    /**
     * Full-screen picker with two levels sharing one dialog: with showSubList false it lists
     * categories and a tap opens that category in sticker_sub_list; with true it opens straight on
     * ids as stickers.
     */
    private void showImageDialog(final int[] ids, final boolean showSubList) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // Back first closes an open sticker sub-list when the dialog started at category
                // level; otherwise it closes the dialog.
                if (!showSubList && findViewById(Id.sticker_sub_list).getVisibility() == View.VISIBLE) {
                    findViewById(Id.sticker_sub_list).setVisibility(View.GONE);
                } else super.onBackPressed();
            }
        };

        View view = LayoutInflater.from(this).inflate(Layout2.dialog_stickers, null);
        View galleryButton = view.findViewById(Id.btn_gallery);
        // The gallery button starts a logo pick (pickingLogo, code 64); its crop comes back as
        // request 321 and becomes a sticker.
        galleryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startGalleryForLogo(v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        if (showSubList) {
            dialog.findViewById(Id.sticker_sub_list).setVisibility(View.VISIBLE);
            showImageList(dialog, ids);
        } else {
            final ListView listView = (ListView) dialog.findViewById(Id.category_list);
            PairImageAdapter adpt = new PairImageAdapter(this, 0, ids) {
                @Override
                public void onPairClick(int i) {
                    dialog.findViewById(Id.sticker_sub_list).setVisibility(View.VISIBLE);
                    // Category ids are compared with drawable resource ids and mapped to their
                    // sticker arrays; the two promotional entries hide the sub-list again and open
                    // an app page instead.
                    int id = ids[i];
                    if (id == Drawable2.category_one) {
                        showImageList(dialog, PosterIds.CAT_ONE);
                    } else if (id == Drawable2.category_two) {
                        showImageList(dialog, PosterIds.CAT_TWO);
                    } else if (id == Drawable2.category_three) {
                        showImageList(dialog, PosterIds.CAT_THREE);
                    } else if (id == Drawable2.category_four) {
                        showImageList(dialog, PosterIds.CAT_FOUR);
                    } else if (id == Drawable2.category_five) {
                        showImageList(dialog, PosterIds.CAT_FIVE);
                    } else if (id == Drawable2.category_six) {
                        showImageList(dialog, PosterIds.CAT_SIX);
                    } else if (id == Drawable2.promo_game) {
                        dialog.findViewById(Id.sticker_sub_list).setVisibility(View.GONE);
                        DisplayUtils.openAppPage(CreateTextActivity.this, "com.example.boardgame");
                    } else if (id == Drawable2.promo_lamp) {
                        dialog.findViewById(Id.sticker_sub_list).setVisibility(View.GONE);
                        DisplayUtils.openAppPage(CreateTextActivity.this, "com.example.lamp");
                    }
                }
            };
            listView.setAdapter(adpt);
        }
        dialog.show();
    }

    /**
     * Starts the camera with a FileProvider Uri for a new timestamped JPEG under the public
     * Pictures directory, using id as the request code; cameraPicture tells onActivityResult to
     * read cameraFile rather than the returned intent.
     */
    private void openCamera(int id) {
        cameraPicture = true;

        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String fileName = "WHS" + DisplayUtils.timestamp();
            cameraFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + File.separator + "WomenHairStyle"
                    + File.separator + "CameraPics" + File.separator + fileName + ".jpg");
            cameraFile.getParentFile().mkdirs();
            // The authority string must match a FileProvider declared for this package, or
            // getUriForFile throws and the catch below shows the toast.
            Uri photoURI = FileProvider.getUriForFile(this, "com.renlazo.turbanpunjabi.fileprovider", cameraFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // With EXTRA_OUTPUT the camera writes the full image to that Uri, and the returned
            // intent may carry no data, which is why results are read from cameraFile.
            startActivityForResult(captureIntent, id);

        } catch (Exception exe) {
            Toast.makeText(this, "Unable to Open Camera", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The argument appears only in the log; the request code is always 64, the one
     * handleGalleryResult tests for.
     */
    private void openGallery(int id) {
        Log.d("DEBUG", "startGallery " + id);

        startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                64);

    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size; the layout must already be
     * measured, since createBitmap throws IllegalArgumentException for a width or height of 0.
     * Each pixel takes 4 bytes, e.g. 1080 × 1350 needs about 5.8 MB.
     */
    public Bitmap captureLayout(RelativeLayout layout) {
        Bitmap bm = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        layout.draw(canvas);
        return bm;
    }

    /**
     * Called from a layer row's drag start; showLayers must have created layersTouchHelper first.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder vh) {
        layersTouchHelper.startDrag(vh);
    }


    /**
     * Back closes things in this order: the layers panel, the background panel, an open edit panel
     * (restoring the main menu), the intro overlay; only when none is open does it ask to exit.
     */
    @Override
    public void onBackPressed() {
        if (layersVisible) {
            hideLayers(null);
        } else if (popupLayout.getVisibility() == View.VISIBLE) {
            popupLayout.setVisibility(View.GONE);
        } else if (textEditLayout.getVisibility() != View.VISIBLE
                && stickerEditLayout.getVisibility() != View.VISIBLE) {
            if (introLayout.getVisibility() == View.VISIBLE) {
                stickerCanvas.setTouchEnable(true);
                introLayout.setVisibility(View.GONE);
                unlockLayout.setVisibility(View.GONE);
                stickerEditLayout.setVisibility(View.GONE);
                toolsLayout.setVisibility(View.VISIBLE);
            } else {
                back(null);
            }
        } else {
            textEditLayout.setVisibility(View.GONE);
            stickerEditLayout.setVisibility(View.GONE);
            mainMenuLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation before leaving: OK sets CANCEL_CREATING_LOGO and goes through
     * finishAfterAd, Cancel only closes the dialog.
     */
    public void back(View view) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(Layout2.dialog_exit);

        ImageView okButton = (ImageView) dialog.findViewById(Id.btn_exit_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                exitAction = ExitAction.CANCEL_CREATING_LOGO;
                finishAfterAd();
            }
        });

        ImageView cancelButton = (ImageView) dialog.findViewById(Id.btn_exit_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(Id.exit_message)).setText("Are you sure to exit?");


        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the banner is detached from its previous container first.
        if (bannerAd != null && bannerAd.getParent() != null) {
            ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
        }

        // The banner is shown only when it was loaded and no reward unlock is active today.
        if (bannerAd != null && !DailyPrefs.isUnlockedToday(this)) {
            RelativeLayout layout = (RelativeLayout) dialog.findViewById(Id.exit_ad_container);
            layout.addView(bannerAd);
        }
        // Clearing the container on dismiss and on cancel detaches the banner again, so the next
        // exit dialog can take it.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                RelativeLayout layout = (RelativeLayout) dialog.findViewById(Id.exit_ad_container);
                layout.removeAllViews();
            }
        });
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                RelativeLayout layout = (RelativeLayout) dialog.findViewById(Id.exit_ad_container);
                layout.removeAllViews();
            }
        });
        dialog.show();
    }

    public void btnRedoClick(View view) {
    }

    public void btnUndoClick(View view) {
    }

    /**
     * Slides the layers panel right by its own width, away from the 0 position set by showLayers;
     * before the panel's first layout its width is 0 and the move has no visible effect.
     */
    public void hideLayers(View view) {
        layersVisible = false;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(layersPanel, "translationX", layersPanel.getWidth());
        moveAnim.setDuration(200);
        moveAnim.start();
    }

    /**
     * Inserts the tapped key's label at the caret of inputEditText, replacing any selection;
     * "SPACE" inserts a space, the return symbol a newline, and any other label is inserted as
     * written.
     */
    public void hindiTextClick(View view) {
        Button btn = (Button) view;
        EditText mEdit = inputEditText;
        if (mEdit != null) {
            String str = "";

            if (btn.getText().equals("SPACE")) {
                str = " ";
            } else if (btn.getText().equals("\u23CE")) {
                str = "\n";
            } else {
                str = btn.getText().toString();
            }

            // A selection of -1 is clamped to 0, and min/max handles a selection made backwards,
            // e.g. start 7 and end 3 replace characters 3 to 7.
            final int start = Math.max(mEdit.getSelectionStart(), 0);
            final int end = Math.max(mEdit.getSelectionEnd(), 0);
            inputEditText.getText().replace(Math.min(start, end), Math.max(start, end),
                    str, 0, str.length());
        }

    }

    /**
     * Sends DEL key down and up to the editor, so deletion follows the editor's own backspace
     * handling, including removing a selection.
     */
    public void hindiTextClickBackSpace(View view) {
        Button btn = (Button) view;

        EditText mEdit = inputEditText;
        if (mEdit != null) {
            mEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            mEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));

        }
    }

    /**
     * Routes each returned result: request 1000 is tested first, then the picking flags in the
     * order logo, background, gallery sticker, and only then the crop codes 100, 321 and 200.
     * Results other than RESULT_OK skip all routing, but the flags are cleared either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("POSTER_MAKER", "CreateTextActivity - onActivityResult: REQUEST : "
                + requestCode + "  RESULT CODE : " + resultCode);
        if (resultCode == Activity.RESULT_OK) {

            // 5467 is the invite request code; the inner RESULT_OK test repeats the outer one.
            if (requestCode == 5467) {
                if (resultCode == Activity.RESULT_OK) {
                    String[] successIDs = ShareHelper.parseResult(resultCode, data);

                    for (String id : successIDs) {
                        Log.d("BHM_NAMEART", "onActivityResult: sent invitation " + id);
                    }
                } else {
                    Log.d("BHM_NAMEART", "onActivityResult: senting failed");
                }
            }
            // Request 1000 sends either the camera file (cameraPicture set) or the returned image
            // Uri, as a path, to the crop screen with code 200, whose result later becomes the
            // background.
            if (requestCode == 1000) {
                if (cameraPicture) {
                    Intent intent = new Intent(getApplicationContext(), EffectNCropActivity.class);
                    intent.putExtra("image", cameraFile.getAbsolutePath());
                    startActivityForResult(intent, 200);
                    cameraPicture = false;
                } else {
                    Intent intent = new Intent(getApplicationContext(), EffectNCropActivity.class);
                    String imagePath = DisplayUtils.getPathFromUri(data.getData(), getApplicationContext());
                    intent.putExtra("image", imagePath);
                    startActivityForResult(intent, 200);
                }
            } else if (pickingLogo) {
                handleGalleryResult(321, requestCode, data);
                pickingLogo = false;
            } else if (pickingBackground) {
                if (cameraPicture) {
                    Intent intent = new Intent(getApplicationContext(), EffectNCropActivity.class);
                    intent.putExtra("ratioFree", true);

                    // As in handleGalleryResult, API 31 and later pass a content Uri and older
                    // versions a file path.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        Uri imagePath = FileProvider.getUriForFile(
                                this,
                                "com.renlazo.turbanpunjabi.fileprovider",
                                cameraFile
                        );
                        intent.putExtra("image", imagePath);
                    } else {
                        String imagePath = cameraFile.getAbsolutePath();
                        intent.putExtra("image", imagePath);
                    }
                    startActivityForResult(intent, 100);
                    cameraPicture = false;
                } else {

                    handleGalleryResult(100, requestCode, data);
                }
                pickingBackground = false;
            } else if (pickingFromGallery) {
                // A gallery pick for the sticker canvas is set as an image there from its resolved
                // file path.
                String imagePath = DisplayUtils.getPathFromUri(data.getData(), getApplicationContext());
                stickerCanvas.setImage(imagePath, 0, false);
                pickingFromGallery = false;
            } else if (requestCode == 100) {
                Bitmap resourceBitmap = EffectNCropActivity.croppedBitmap;
                if (resourceBitmap != null) {
                    // The poster size becomes the cropped bitmap's pixel size, e.g. a 1200 × 900
                    // crop gives a 1200 × 900 poster.
                    PosterSizes.selectedSize = new PosterSize(resourceBitmap.getWidth(), EffectNCropActivity.croppedBitmap.getHeight(), "WomenHairStyle", 0xffff00, "custom");
                    final View canvas = findViewById(Id.canvas_container);
                    // A CountDownTimer whose interval equals its 500 ms length works as a one-shot
                    // delay: onFinish runs once, and requestLayout below is issued at once so the
                    // new size can be laid out before the image is applied.
                    CountDownTimer timer = new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            backgroundCanvas.setImage(null, 0, false);

                            if (pendingPoster != null) {
                                // A restored poster that is still pending gets its background
                                // record switched to type 3 with the crop's saved path.
                                pendingPoster.bg.type = 3;
                                pendingPoster.bg.path = EffectNCropActivity.savedImagePath;
                            }
                        }
                    };

                    timer.start();
                    canvas.requestLayout();

                }
            }

            else if (requestCode == 321) {
                Bitmap resourceBitmap = EffectNCropActivity.croppedBitmap;

                // left and top stay 0 when the crop produced no bitmap; otherwise they are the
                // canvas centre by halving with a right shift, e.g. a 1080 × 1350 canvas gives
                // 540, 675.
                int left = 0;
                int top = 0;

                if (resourceBitmap != null) {

                    left = stickerCanvas.getWidth() >> 1;
                    top = stickerCanvas.getHeight() >> 1;
                }

                StickerItem sItem = new StickerItem(this, left, top, resourceBitmap, true, stickerCanvas.getWidth(), stickerCanvas.getHeight());
                sItem.setLocked(false);
                // The saved image path is kept as the sticker's label, and the sticker is marked
                // fixed and unlocked.
                sItem.setLabel(EffectNCropActivity.savedImagePath);
                sItem.setFixed(true);

                stickerCanvas.addSticker(sItem);


            } else if (requestCode == 200) {
                // Request 200, from the background image screen or from the crop started by
                // request 1000, sets the background from the crop screen's saved path.
                backgroundCanvas.setImage(EffectNCropActivity.savedImagePath, 0, false);
            }
        }
        // These flags are cleared on every result, including cancels, so a stale flag cannot send
        // the next result down the wrong branch.
        cameraPicture = false;
        pickingBackground = false;
        pickingFromGallery = false;
        pickingLogo = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.activity_create_text);
        // Restores the picking state and camera file so a result delivered after recreation still
        // routes correctly, and rebuilds pendingPoster from the JSON stored by
        // onSaveInstanceState; a blank or missing string leaves it null.
        if (savedInstanceState != null) {
            cameraPicture = savedInstanceState.getBoolean("isCameraPic");
            pickingBackground = savedInstanceState.getBoolean("isToPickBackGround");
            Log.d("BHM_NAMEART", "onSaveinstance get " + pickingBackground);
            final String camFilePath = savedInstanceState.getString("cameraFilePath");
            if (camFilePath != null) {
                cameraFile = new File(camFilePath);
            }

            artFileName = savedInstanceState.getString("artSavedFileName");
            if (artFileName != null && artFileName.trim().length() > 0) {
                pendingPoster = Art.getNameArtFromJsonString(CreateTextActivity.this, artFileName);
            }
        }


        // A photo poster starts at the first listed size until its crop sets its own; a size picked
        // before the editor opened is kept, and an opened poster's own size replaces it below.
        if (getIntent().hasExtra("HsPickup")) PosterSizes.selectedSize = PosterSizes.sizes[0];
        analytics = FirebaseAnalytics.getInstance(this);
        // Ads load only on first creation and only while no reward unlock is active today; a
        // recreated activity loads none, leaving interstitialAd and bannerAd null.
        if (savedInstanceState == null
                && !DailyPrefs.isUnlockedToday(CreateTextActivity.this)) {
            loadBannerAd();
            loadInterstitialAd();
            loadBannerAdSmall();
        }

        // findViews must run before setupListeners, which attaches to the views it caches.
        findViews();
        setupListeners();

        // The reward button gets its click handler, and a rewarded ad is requested, only while the
        // first premium sticker is still locked; the button itself appears once the ad loads.
        if (DisplayUtils.isLocked(CreateTextActivity.this, PosterIds.PREMIUM_STICKERS[0])) {
            rewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnlockDialog(null);
                }
            });
            loadRewardedAd();


        }

        // The main pager shows edges of its neighbours through 20 px side padding and a 10 px page
        // margin, keeping two offscreen pages alive.
        pager.setOffscreenPageLimit(2);
        pager.setPadding(20, 5, 20, 5);
        pager.setPageMargin(10);
        stickerCanvas = new PosterCanvas(this) {

            @Override
            public void onSelectionCleared() {
                // Make selection tools visible

                if (getSeletectedSticker() == null) {
                    textEditLayout.setVisibility(View.INVISIBLE);
                    if (getSeletectedTextView() == null) {
                        stickerEditLayout.setVisibility(View.GONE);
                    }
                }
                if (textEditLayout.getVisibility() != View.VISIBLE
                        && stickerEditLayout.getVisibility() != View.VISIBLE) {
                    mainMenuLayout.setVisibility(View.VISIBLE);
                }
                hideLayers(null);

            }

            @Override
            public void onCanvasTouched() {
                hideLayers(null);
            }

            @Override
            public void onCanvasReleased() {

            }
        };
        // The sticker canvas paints no colour background of its own, leaving the background canvas
        // visible beneath it.
        stickerCanvas.setColorBackground(false);
        // Editing a text from the canvas reopens the dialog in the mode the text was written in.
        stickerCanvas.setOnTextEditListener(new TextEditListener() {
            @Override
            public void onTextEdit(TextSticker sticker) {

                showTextEditDialog(sticker, sticker.isLocked());
            }
        });
        backgroundCanvas = new PosterCanvas(this) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                // Poster loading happens only on layouts where the size changed, once the canvases
                // have real dimensions.
                if (!changed) {
                    return;
                }
                // Loads when the intent names a poster and nothing is loaded yet, or when a poster
                // was restored from saved state. onCreate sets savedPoster back to null after
                // reading the size, so the first changed layout does the full load and later ones
                // skip the file.
                if ((savedPoster == null && getIntent().getBooleanExtra("is path there", false))
                        || pendingPoster != null) {
                    String fileName = getIntent().getStringExtra("path_string");
                    Log.d("LOGO_ART", "File Name of the art that is being opened: " + fileName);

                    String textData = getIntent().getStringExtra("user_text");
                    String[] pageData = null;

                    if (textData != null) {
                        // The user's text is split on single spaces with blanks dropped, e.g. "
                        // Happy  New Year " gives Happy, New, Year; the words go to
                        // setStickersAndTextWithNames with the saved stickers and texts.
                        String[] words = textData.trim().split(" ");

                        Vector validWords = new Vector();

                        for (int i = 0; i < words.length; i++) {
                            String w = words[i].trim();
                            if (w.length() > 0) {
                                validWords.add(w);
                            }
                        }

                        pageData = new String[validWords.size()];
                        validWords.copyInto(pageData);

                    }

                    // from_assets picks the bundled assets as the source of the poster file
                    // instead of app storage.
                    if (getIntent().getBooleanExtra("from_assets", false)) {
                        savedPoster = Art.getNameArt(getApplicationContext(), fileName, getAssets());
                    } else {
                        savedPoster = Art.getNameArt(getApplicationContext(), fileName);
                    }

                    // A poster restored from saved state wins over the one read from the file.
                    if(pendingPoster!=null){
                        savedPoster = pendingPoster;
                    }

                    Log.d("JSON_DATA", "onCreate: " + savedPoster);

                    if (savedPoster != null) {
                        backgroundCanvas.setBgClass(savedPoster.bg);
                        // Background type 2 names a built-in background whose id DataUtil turns
                        // into a drawable resource.
                        if (savedPoster.bg.type == 2) {
                            int imageRes = DataUtil.getBGResIDForId(savedPoster.bg.id);
                            applyBackgroundRes(imageRes);
                        }
                        if (pageData != null) {
                            stickerCanvas.setStickersAndTextWithNames(savedPoster.stickersAndTexts, pageData);
                        } else {
                            stickerCanvas.setStickersAndTextClassArray(savedPoster.stickersAndTexts);
                        }
                        backgroundCanvas.postInvalidate();
                        stickerCanvas.postInvalidate();
                    }

                }

                // Both canvases are refreshed on every changed layout, whether or not a poster was
                // loaded.
                backgroundCanvas.refresh();
                stickerCanvas.refresh();

            }
        };

        backgroundCanvas.setBackgroundClass(true);
        // The background is added first and stickers second, so the sticker canvas lies on top and
        // receives touches first.
        canvasLayout.addView(backgroundCanvas);
        canvasLayout.addView(stickerCanvas);


        backgroundCanvas.initCanvas();


        // A poster opened from a file is read here only to adopt its size before layout; the
        // background canvas's onLayout applies its contents later.
        String fileName = getIntent().getStringExtra("path_string");

        if (fileName != null) {

            Log.d("LOGO_ART", "onCreate: Opening file for the logo already craeted....... " + fileName);


            if (getIntent().getBooleanExtra("from_assets", false)) {
                savedPoster = Art.getNameArt(getApplicationContext(), fileName, getAssets());
            } else {
                savedPoster = Art.getNameArt(getApplicationContext(), fileName);
            }

            // A missing size or a width of 0 or less is refused with an error toast and finish().
            if (savedPoster.posterSize == null || savedPoster.posterSize.width <= 0) {
                Toast.makeText(this, getString(StringRes.poster_load_error), Toast.LENGTH_SHORT).show();
                finish();

            } else {

                Log.d("POSTER_MAKER", "onCreate: " + savedPoster.posterSize.toStr());
                PosterSizes.selectedSize = savedPoster.posterSize;
            }
            // Reset so that the onLayout condition savedPoster == null holds and the first changed
            // layout performs the full load.
            savedPoster = null;
        }
        // HsPickup opens a background source right away: the camera only on first creation, since
        // after recreation its result reaches onActivityResult with the restored flags; the
        // gallery branch has no such check.
        String action = getIntent().getStringExtra("HsPickup");
        if (action != null) {

            if (action.equals("HsCamera")) {
                if (savedInstanceState == null) {
                    pickingBackground = true;
                    openCamera(1);
                }

            } else if (action.equals("HsGallery")) {

                pickingBackground = true;
                openGallery(1);

            }
        }

    }

    @Override
    public void onDestroy() {
        // Releases the resource holder before the activity is torn down, when one is set.
        if (resourceHolder != null) {
            resourceHolder.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flags and camera path let a result that arrives after recreation still find its
        // branch and its photo, and the poster JSON lets onCreate rebuild the edits as
        // pendingPoster.
        outState.putBoolean("isCameraPic", cameraPicture);
        Log.d("BHM_NAMEART", "onSaveinstance put " + pickingBackground);
        outState.putBoolean("isToPickBackGround", pickingBackground);
        if (cameraFile != null) {
            outState.putString("cameraFilePath", cameraFile.getAbsolutePath());
        }
        outState.putString("artSavedFileName", buildPosterJson());
        super.onSaveInstanceState(outState);
    }

    /**
     * Saves without sharing; share() takes the same path with the flag set.
     */
    public void save(View view) {
        showProgressAndSave(false);
    }

    /**
     * Marks the next gallery result as a logo pick; this and openGallery both use request code 64.
     */
    public void startGalleryForLogo(View view) {
        pickingLogo = true;
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                64);
    }

    public void share(View view) {
        showProgressAndSave(true);
    }

    public void showHelp(View view) {
    }

    public void showHindiHelp(View view) {
        Intent helpIntent = new Intent(this, HindiHelpActivity.class);
        startActivity(helpIntent);
    }

    /**
     * Opens the layers panel over the sticker canvas's list; both adapter changes and row moves
     * repaint the canvas so the new order shows.
     */
    public void showLayers(View view) {
        layersVisible = true;
        Vector stickers = stickerCanvas.getStickers();
        // With no stickers a toast is shown and the panel is not slid in.
        if (stickers.size() < 1) {
            Toast.makeText(this, StringRes.no_layers_message, Toast.LENGTH_SHORT)
                    .show();
        } else {
            LayersAdapter adapter = new LayersAdapter(stickers, this) {

                @Override
                protected void onChanged() {
                    super.onChanged();
                    stickerCanvas.postInvalidate();
                }
            };
            Log.d("POSTER_MAKER", "showLayers: setting adaptor to the Recycler view...");
            ItemTouchCallback touchCallback = new ItemTouchCallback(adapter);
            // A new ItemTouchHelper is built and attached on each call; onStartDrag uses the
            // latest one.
            layersTouchHelper = new ItemTouchHelper(touchCallback);
            layersTouchHelper.attachToRecyclerView(layersList);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeMoved(int from, int to, int itemCount) {
                    Log.d("POSTER_MAKER", "onItemRangeMoved: From : " + from + "   To : " + to + "   with total items ");
                    super.onItemRangeMoved(from, to, itemCount);
                    stickerCanvas.postInvalidate();
                }
            });
            layersList.setLayoutManager(manager);
            layersList.setAdapter(adapter);

            ObjectAnimator moveAnim = ObjectAnimator.ofFloat(layersPanel, "translationX", 0);
            moveAnim.setDuration(200);
            moveAnim.start();
        }
    }

    /**
     * Exit choices read by handleBackAction; back() uses CANCEL_CREATING_LOGO.
     */
    enum ExitAction {
        CANCEL_CREATING_LOGO,
        SHOW_PREVIEW,
        SHOW_CUSTOM_ART
    }
}
