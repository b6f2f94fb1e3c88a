package holder;

/**
 * Something the editor holds while it lives and releases when it is destroyed.
 */
public interface ResourceHolder {
    /**
     * Frees what the holder keeps; called when the editor is destroyed.
     */
    void release();
}
