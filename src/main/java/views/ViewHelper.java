package views;

import android.view.View;

/**
 * Shows a view, or takes it out of the layout; a missing (null) view is skipped.
 */
public class ViewHelper {

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE, not INVISIBLE, so a hidden view takes no space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
