/*
 * Builds two modal dialogs: a single-color picker with a row of recently used colors, and a
 * gradient editor that previews a gradient made from a growing list of colors. All gradient state
 * lives in static fields shared by every callback, so showGradientDialog resets that state first.
 * Each slider, radio group and button then writes both to gradientData, which the caller can read
 * after done or OK, and to gradientDrawable, which is drawn in previewView. The colors list and
 * the row of swatches are kept in step: each swatch's view id is its index in colors, and adding
 * or removing always touches both. The editor gets each color by opening showColorPickerDialog,
 * and the chosen color comes back through a ColorChangeListener.
 */
package app.poster2;

import app.poster.ColorCircleView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renlazo.turbanpunjabi.art_data.PosterBGGradient;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.StringRes;
import com.renlazo.turbanpunjabi.viewgroups.PosterViewLayout;
import com.renlazo.turbanpunjabi.views.ColorTabView;
import com.renlazo.turbanpunjabi.views.GradientPopUpSliderView;
import com.renlazo.turbanpunjabi.views.NameArtDialogSelectColorView;

import java.util.ArrayList;
import java.util.HashSet;

import listeners.ColorChangeListener;
import listeners.OnPositionChangeListener;

import utils.ColorListUtils;

import poster.DailyPrefs;

public abstract class ColorPicker {
    /**
     * Plain values of the gradient being edited: colors, style code, direction name, center and
     * radius. A fresh instance is made each time the gradient dialog opens, and whoever handles
     * done or OK reads it afterwards.
     */
    public static PosterBGGradient gradientData;
    /**
     * Drawable rendered in previewView; it is set to null when the gradient dialog is closed or
     * cancelled.
     */
    public static GradientDrawable gradientDrawable;
    static ImageView previewView;
    /**
     * Direction choices indexed by the direction radio handler; index 0, BL_TR, matches the
     * orientation the dialog starts with.
     */
    static GradientDrawable.Orientation[] orientations = new GradientDrawable.Orientation[]{
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.TL_BR,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM
    };
    /**
     * Gradient center as fractions of the drawable's size. Both axes are kept because each center
     * slider changes only one of them, while setGradientCenter needs both.
     */
    private static float centerX = 0.5f;
    private static float centerY = 0.5f;
    /**
     * Colors of the gradient in swatch order; a swatch's view id is its index in this list.
     */
    static ArrayList<Integer> colors = new ArrayList<>();
    /**
     * True only for the sweep style, where the color array gets the first color appended.
     */
    private static boolean mirrored = false;

    static void refreshGradient() {
        updateGradientPreview();
    }

    /**
     * Inserts a tappable swatch before the layout's last two children, so new swatches stack up
     * ahead of whatever sits at the end of the row. The id is taken from colors.size() before the
     * caller appends the color. With two colors present the new swatch gets id 2, the index its
     * color will land at, so callers must add the swatch first and the color second. Tapping the
     * swatch opens the color picker and replaces the color at that index.
     */
    static void addColorSwatch(final Context context, final LinearLayout layout, final int initialColor) {
        final ColorCircleView view = new ColorCircleView(context, initialColor);
        view.setId(colors.size());
        view.setPadding(20, 20, 20, 20);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(0, 0, 20, 0);
        view.setLayoutParams(p);
        layout.addView(view, layout.getChildCount() - 2);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showColorPickerDialog(context, new ColorChangeListener() {
                    @Override
                    public void onColorChanged(int color) {
                        view.setColor(color);
                        view.invalidate();
                        // v is the tapped swatch, so its id picks the list slot to overwrite.
                        colors.set(v.getId(), color);
                        refreshGradient();
                    }
                });
            }
        });
    }

    /**
     * Two or more colors draw a gradient. A single color shows as a plain background, and with no
     * colors the background is set to white.
     */
    private static void updateGradientPreview() {
        if (colors.size() > 1) {
            int[] colorArr;
            if (mirrored) {
                // Sweep gradients repeat the first color at the end to close the circle
                colorArr = new int[(colors.size() + 1)];
                int[] baseColors = ColorListUtils.toIntArray(colors);
                for (int i = 0; i < baseColors.length; i++) {
                    colorArr[i] = baseColors[i];
                }
                // With colors A and B the array becomes A, B, A.
                colorArr[colorArr.length - 1] = baseColors[0];
            } else {
                colorArr = ColorListUtils.toIntArray(colors);
            }
            // gradientData.colors is written only here, so it changes only while at least two
            // colors exist.
            gradientData.colors = colorArr;
            gradientDrawable.setColors(colorArr);
            previewView.setImageDrawable(gradientDrawable);
            previewView.postInvalidate();
            return;
        }
        // Clearing the image lets the plain background color show through.
        previewView.setImageDrawable(null);
        previewView.setBackgroundColor((colors.size() == 1) ? colors.get(0) : Color.WHITE);
    }

    /**
     * Opens the single-color picker; the listener receives the chosen color only when OK is
     * pressed. Recent colors are read back from DailyPrefs as decimal strings and shown as
     * selectable swatches. Tapping one of them pushes its color into the tab view, and any change
     * in the tab view clears every highlight, so at most one recent swatch is highlighted.
     */
    public static void showColorPickerDialog(Context context, final ColorChangeListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(LayoutInflater.from(context).inflate(Layout2.dialog_color_picker, null));
        final ColorTabView colorTabView = dialog.findViewById(Id.color_tab_view);
        final LinearLayout linearLayout = dialog.findViewById(Id.recent_colors_layout);
        linearLayout.removeAllViews();
        // A HashSet has no defined order, so recent swatches appear in hash order rather than by
        // recency.
        HashSet<String> recentColors = (HashSet) DailyPrefs.getValue(context, DailyPrefs.KEY_RECENT_COLOR);
        if (recentColors.size() > 0) {
            for (String storedColor : recentColors) {
                // The title stays hidden when no recent colors are stored.
                dialog.findViewById(Id.recent_colors_title).setVisibility(View.VISIBLE);
                // Values are stored as plain decimal ints, so negative ARGB values, as opaque
                // colors are, parse back unchanged.
                final int color = Integer.parseInt(storedColor);
                final NameArtDialogSelectColorView selectColorView = new NameArtDialogSelectColorView(context);
                selectColorView.setFromColorPickerDialog(true);
                selectColorView.setColor(color);
                linearLayout.addView(selectColorView);
                selectColorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = linearLayout.getChildCount();
                        for (int j = 0; j < i; j++) {
                            ((NameArtDialogSelectColorView) linearLayout.getChildAt(j)).setSelected(false);
                        }
                        colorTabView.setSelectedColorCode(selectColorView.getColor());
                        selectColorView.setSelected(true);
                    }
                });
            }
        }
        colorTabView.setColorChangeListener(new ColorChangeListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                int i = linearLayout.getChildCount();
                for (int j = 0; j < i; j++) {
                    ((NameArtDialogSelectColorView) linearLayout.getChildAt(j)).setSelected(false);
                }
            }
        });
        ((Button) dialog.findViewById(Id.color_picker_ok_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorChanged(colorTabView.getSelectedColorCode());
                // Stores the chosen color as a decimal string, the form that is parsed back when
                // the picker opens.
                DailyPrefs.putValue(context, DailyPrefs.KEY_RECENT_COLOR, "" + colorTabView.getSelectedColorCode());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the gradient editor, resets all shared state, wires every control to gradientData and
     * gradientDrawable, then seeds two colors. The listener runs after done or OK has dismissed
     * the dialog; close and cancel drop gradientDrawable without calling it.
     */
    public static void showGradientDialog(final Context context, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(LayoutInflater.from(context).inflate(Layout2.dialog_gradient_creator, null));
        // Reset so that a sweep chosen in an earlier session does not wrap the colors here.
        mirrored = false;
        centerX = centerY = 0.5f;
        previewView = dialog.findViewById(Id.gradient_preview);
        gradientData = new PosterBGGradient();
        final LinearLayout linearLayout = dialog.findViewById(Id.gradient_colors_layout);
        ((PosterViewLayout) dialog.findViewById(Id.gradient_poster_layout)).refresh();
        // colors is static, so it must be emptied before the two seed colors are added at the end.
        colors.clear();
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        ((GradientPopUpSliderView) dialog.findViewById(Id.gradient_radius_slider)).setOnPositionChangeListener(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(float position) {
                // The stored radius is relative: position 50 gives 0.05 + 1.5 = 1.55, the same
                // value the radial style sets as its default.
                gradientData.radius = (0.05f + ((3.0f * position) / 100.0f));
                // The drawable needs pixels, so the same factor is scaled by the preview width; a
                // 400 px preview at position 50 gives 600.05.
                gradientDrawable.setGradientRadius((previewView.getWidth() * position * 3.0f) / 100.0f + 0.05f);
                previewView.setImageDrawable(gradientDrawable);
                previewView.postInvalidate();
            }
        });
        ((GradientPopUpSliderView) dialog.findViewById(Id.gradient_center_x_slider)).setOnPositionChangeListener(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(float position) {
                // Slider positions are divided by 100, so 50 gives 0.5, the middle of the
                // drawable.
                centerX = position / 100.0f;
                gradientData.centerX = centerX;
                gradientDrawable.setGradientCenter(centerX, centerY);
                previewView.setImageDrawable(gradientDrawable);
                previewView.postInvalidate();
            }
        });
        ((GradientPopUpSliderView) dialog.findViewById(Id.gradient_center_y_slider)).setOnPositionChangeListener(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(float position) {
                centerY = position / 100.0f;
                gradientData.centerY = centerY;
                gradientDrawable.setGradientCenter(centerX, centerY);
                previewView.setImageDrawable(gradientDrawable);
                previewView.postInvalidate();
            }
        });
        ((RadioGroup) dialog.findViewById(Id.gradient_style_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("POSTER_MAKER", "Gradient Style : onCheckedChanged: " + checkedId);
                // Style codes written to gradientData are 0 for linear, 1 for radial and 2 for
                // sweep. Each branch shows only the panels its style uses.
                if (checkedId == Id.gradient_style_linear) {
                    mirrored = false;
                    gradientData.style = 0;
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    dialog.findViewById(Id.gradient_center_layout).setVisibility(View.GONE);
                    dialog.findViewById(Id.gradient_radius_layout).setVisibility(View.GONE);
                    dialog.findViewById(Id.gradient_direction_layout).setVisibility(View.VISIBLE);
                } else if (checkedId == Id.gradient_style_radial) {
                    mirrored = false;
                    gradientData.style = 1;
                    gradientData.radius = 1.55f;
                    // Same as a radius slider at 50, matching the 1.55 stored just above.
                    gradientDrawable.setGradientRadius(previewView.getWidth() * 50 * 3 / 100.0f + 0.05f);
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    dialog.findViewById(Id.gradient_center_layout).setVisibility(View.VISIBLE);
                    dialog.findViewById(Id.gradient_radius_layout).setVisibility(View.VISIBLE);
                    dialog.findViewById(Id.gradient_direction_layout).setVisibility(View.GONE);
                } else if (checkedId == Id.gradient_style_sweep) {
                    mirrored = true;
                    gradientData.style = 2;
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    dialog.findViewById(Id.gradient_center_layout).setVisibility(View.VISIBLE);
                    dialog.findViewById(Id.gradient_radius_layout).setVisibility(View.GONE);
                    dialog.findViewById(Id.gradient_direction_layout).setVisibility(View.GONE);
                }
                // The colors are rebuilt because switching into or out of sweep changes whether
                // the first color is repeated.
                refreshGradient();
                previewView.postInvalidate();
            }
        });
        ((RadioGroup) dialog.findViewById(Id.gradient_direction_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("POSTER_MAKER", "Gradient Style : onCheckedChanged: " + checkedId);
                // Ids that match no branch fall through to 0, which is BL_TR.
                int position = 0;
                if (checkedId != Id.direction_bl_tr) {
                    if (checkedId == Id.direction_bottom_top) {
                        position = 1;
                    } else if (checkedId == Id.direction_left_right) {
                        position = 2;
                    } else if (checkedId == Id.direction_right_left) {
                        position = 3;
                    } else if (checkedId == Id.direction_br_tl) {
                        position = 4;
                    } else if (checkedId == Id.direction_tl_br) {
                        position = 5;
                    } else if (checkedId == Id.direction_tr_bl) {
                        position = 6;
                    } else if (checkedId == Id.direction_top_bottom) {
                        position = 7;
                    }
                }
                // Stores the enum constant's name, for example LEFT_RIGHT for position 2.
                gradientData.direction = orientations[position].name();
                gradientDrawable.setOrientation(orientations[position]);
                previewView.setImageDrawable(gradientDrawable);
                previewView.postInvalidate();
            }
        });
        ((ImageButton) dialog.findViewById(Id.add_color_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns at once; the swatch and its color are added later in the
                // callback, swatch first so its id matches the new index.
                showColorPickerDialog(context, new ColorChangeListener() {
                    @Override
                    public void onColorChanged(int color) {
                        addColorSwatch(context, linearLayout, color);
                        colors.add(color);
                        refreshGradient();
                    }
                });
                Log.d("POSTER_MAKER", "showGradientCreatorDialog: " + previewView.getMeasuredWidth() + "   " + previewView.getMeasuredHeight());
                // Sizes the drawable to the preview's layout at the moment of the tap.
                gradientDrawable.setSize(previewView.getWidth(), previewView.getHeight());
            }
        });
        ((ImageButton) dialog.findViewById(Id.remove_color_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps at least two colors, the minimum for a gradient.
                if (colors.size() > 2) {
                    colors.remove(colors.size() - 1);
                    // Swatches sit before the last two children, so childCount - 3 is the newest
                    // swatch, matching the color just removed from the end of the list.
                    linearLayout.removeViewAt(linearLayout.getChildCount() - 3);
                    refreshGradient();
                    return;
                }
                Toast.makeText(context, StringRes.gradient_min_colors, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.findViewById(Id.gradient_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradientDrawable = null;
                dialog.dismiss();
            }
        });
        // Done and OK dismiss first and then hand control to the caller, which reads the static
        // gradient state.
        dialog.findViewById(Id.gradient_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        ((Button) dialog.findViewById(Id.gradient_ok_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        ((Button) dialog.findViewById(Id.gradient_cancel_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradientDrawable = null;
                dialog.dismiss();
            }
        });
        dialog.show();
        // Seeds two starting colors, each swatch added before its color so that ids line up with
        // indices; the remove button never goes below these two.
        addColorSwatch(context, linearLayout, -16711834);
        colors.add(-16711834);
        addColorSwatch(context, linearLayout, Color.BLUE);
        colors.add(Color.BLUE);
        // Draws the initial two-color gradient with the default BL_TR linear orientation.
        updateGradientPreview();
    }
}
