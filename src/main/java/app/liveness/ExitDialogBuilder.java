/*
 * Builds and shows a confirm dialog for leaving the liveness flow, with a title pair and cancel
 * and confirm buttons. Each text and color is found indirectly, with a key string resource passed
 * to ResourceKeyResolver to get the real string or color resource id. Both buttons share the
 * caller's click listener. The dialog is shown first, then its window gets the custom view, a
 * transparent background and a width of three quarters of the screen, and it is returned while
 * visible.
 */
package app.liveness;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.megvii.liveness.ResourceKeyResolver;
import com.zenvezo.jkj.mall.R;

public class ExitDialogBuilder {

    /**
     * Serves as the context for inflating, for resource lookups, for the dialog and for the window
     * service, so it must be a live Activity when showExitDialog runs.
     */
    public Activity activity;

    public ExitDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showExitDialog(View.OnClickListener clickListener) {
        View view = View.inflate(activity, R.layout.megvii_liveness_dialog3, null);

        TextView title0 = view.findViewById(R.id.tv_megvii_dialog_title0);
        TextView title = view.findViewById(R.id.tv_megvii_dialog_title);

        TextView left = view.findViewById(R.id.tv_megvii_dialog_left);
        // Left and right get the same listener, so the listener has to tell the buttons apart, for
        // example by view id.
        left.setOnClickListener(clickListener);

        TextView right = view.findViewById(R.id.tv_megvii_dialog_right);
        right.setOnClickListener(clickListener);

        // ResourceKeyResolver maps a key string to a resource id, which is then resolved to text.
        int exit_label_res = ResourceKeyResolver.getInstance(activity).getStringResId(activity.getResources().getString(R.string.key_liveness_exit_titlePrompt_text0));
        title0.setText(activity.getResources().getString(exit_label_res));
        // getDimensionPixelSize already converts to pixels, so the size is set in COMPLEX_UNIT_PX
        // to avoid a second sp scaling.
        title0.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.meglive_liveness_exit_titlePrompt_size0));

        int exit_res = ResourceKeyResolver.getInstance(activity).getStringResId(activity.getResources().getString(R.string.key_liveness_exit_titlePrompt_text));
        title.setText(activity.getResources().getString(exit_res));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.meglive_liveness_exit_titlePrompt_size));

        int leftTextColorRes = ResourceKeyResolver.getInstance(activity).getColorResId(activity.getResources().getString(R.string.key_liveness_exit_leftPrompt_color));
        left.setTextColor(activity.getResources().getColor(leftTextColorRes));
        int rightTextColorRes = ResourceKeyResolver.getInstance(activity).getColorResId(activity.getResources().getString(R.string.key_liveness_exit_rightPrompt_color));
        right.setTextColor(activity.getResources().getColor(rightTextColorRes));


        // The cancel text goes on the left button and the confirm text on the right.
        int cancel = ResourceKeyResolver.getInstance(activity).getStringResId(activity.getResources().getString(R.string.key_liveness_home_exit_popupwindow_cancel_text));
        int sure = ResourceKeyResolver.getInstance(activity).getStringResId(activity.getResources().getString(R.string.key_liveness_home_exit_popupwindow_sure_text));

        left.setText(activity.getResources().getString(cancel));
        right.setText(activity.getResources().getString(sure));

        // A non-cancelable dialog ignores the back key and outside taps, so the caller must
        // dismiss the returned dialog, typically from the click listener.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .create();

        // The window content and attributes are applied after show(), so the custom view replaces
        // the layout the AlertDialog sets up when it is shown.
        dialog.show();
        dialog.getWindow().setContentView(view);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //尺寸
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer arithmetic: a 1080 px wide display gives 3240 / 4 = 810 px; 1081 px gives 3243 /
        // 4 = 810 px.
        params.width = ((width * 3) / 4);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
