package share;

import android.app.Activity;
import android.content.Intent;

// Stand-in for the invitations service's result reader: it reads the ids of the sent invitations
// from the result intent, or none when the invitation was not sent.
public class ShareHelper {
    public static final String EXTRA_INVITATION_IDS = "invitation_ids";

    public static String[] parseResult(int resultCode, Intent data) {
        String[] ids = resultCode == Activity.RESULT_OK && data != null ? data.getStringArrayExtra(EXTRA_INVITATION_IDS) : null;
        return ids != null ? ids : new String[0];
    }
}
