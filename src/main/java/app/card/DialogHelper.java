package app.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows one content dialog at a time over the scan screen.
 */
public class DialogHelper {

    public Activity activity;
    public AlertDialog dialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog shown before and shows content in a new one, 80% of the screen width in
     * portrait and 50% in landscape. Nothing is shown while the activity is finishing.
     */
    public AlertDialog createContentDialog(View content, boolean cancelable, boolean isVertical) {
        reset();
        dialog = new AlertDialog.Builder(activity).setView(content).setCancelable(cancelable).create();
        if (activity.isFinishing()) {
            return dialog;
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * (isVertical ? 0.8f : 0.5f));
            window.setAttributes(params);
        }
        return dialog;
    }

    public void reset() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
