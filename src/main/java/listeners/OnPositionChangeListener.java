package listeners;

/**
 * Receives a slider's position, from 0 to 100.
 */
public interface OnPositionChangeListener {
    /**
     * Called with each new position; being a float, it can fall between whole numbers.
     */
    void onPositionChanged(float position);
}
