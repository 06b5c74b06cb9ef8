package app.liveness;

import android.content.Context;

/**
 * The context the NFC page builds its dialogs with.
 */
public class DialogHelper {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }
}
