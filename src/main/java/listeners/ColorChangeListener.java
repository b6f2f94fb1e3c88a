package listeners;

/**
 * Receives a colour picked or changed in a colour picker.
 */
public interface ColorChangeListener {
    /**
     * color is a packed ARGB int, in the form android.graphics.Color uses.
     */
    void onColorChanged(int color);
}
