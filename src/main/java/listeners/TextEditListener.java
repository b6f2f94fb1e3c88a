package listeners;

import com.renlazo.turbanpunjabi.TextSticker;

/**
 * Told when the poster canvas hands a selected text over to be edited.
 */
public interface TextEditListener {
    /**
     * Called when the text's edit handle is pressed; the text stays selected.
     */
    void onTextEdit(TextSticker sticker);
}
