/*
 * Intercepts permission requests made through XXPermissions so it can show explanations around
 * them and react to the outcome. launchPermissionRequest takes one of two paths. In portrait with
 * no ungranted special permission, it starts the request at once and, 300 ms later, shows a popup
 * at the top listing the denied permissions. Otherwise it first shows a list dialog whose buttons
 * either start the request or report a denial. The requesting flag and the single popupWindow are
 * shared state: finishPermissionRequest clears the flag and hides the popup, so a late popup is
 * skipped.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.permission.PermissionAdapter;
import com.app.base.ui.dialog.ListDialog;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.common.lib.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {
    /**
     * Static, so one main-thread handler serves every instance; a delayed popup task posted on it
     * keeps its activity reachable until the task runs.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the start of launchPermissionRequest until finishPermissionRequest; the delayed
     * popup task reads it to tell whether the request is still open.
     */
    public boolean requesting;
    /**
     * Created on first use by showPopup or showDescriptionPopup and then reused by later calls,
     * keeping its first content view.
     */
    public PopupWindow popupWindow;

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable OnPermissionCallback callback) {
        requesting = true;
        // Captured before the request starts, so the popup, the dialog and the reject path all
        // work on the permissions denied at this moment, not on the result of the request.
        List<String> denied = XXPermissions.getDenied(activity, permissions);

        // The decor view serves both as the parent for inflating the popup layout and as the
        // anchor passed to showAtLocation.
        View decorView = activity.getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView;

        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // 有未授予的特殊权限时改用说明对话框
        boolean isSingle = true;
        // The loop stops at the first special permission that is not yet granted. Example: on API
        // 29, if the only ungranted special permission is MANAGE_EXTERNAL_STORAGE, the continue
        // skips it, so isSingle stays true and the portrait path is taken.
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                // Android 11 以下不把 MANAGE_EXTERNAL_STORAGE 当作特殊权限
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                    continue;
                }
                isSingle = false;
                break;
            }
        }

        // Landscape always takes the dialog path, even when only ordinary permissions are
        // requested.
        if (isSingle && isPortrait) {
            // The request starts now. The popup waits 300 ms and is dropped if the request has
            // already finished or the activity is finishing or destroyed.
            PermissionFragment.launch(activity, permissions, this, callback);
            // 延迟显示权限说明弹窗
            mainHandler.postDelayed(() -> {
                showDescriptionPopupIfRequesting(activity, viewGroup, denied);
            }, 300);
        } else {
            ListDialog dialog = new ListDialog(activity);
            dialog.setCancelOptions(false, null);
            // Touches outside the dialog do not close it, so the user has to choose one of its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.addItemDecoration(new DividerDecoration.Builder(activity)
                    .setHeight(R.dimen.padding_size_20)
                    .setColorResource(R.color.white)
                    .build());
            // The dialog adapter gets false while the popup adapter gets true; both are fed the
            // same denied list through PermissionInfoHelper.
            dialog.setAdapter(new PermissionAdapter(false, PermissionInfoHelper.getPermissionInfoList(activity, denied)));
            dialog.setHeaderTextRes(R.string.dlg_permission_title);
            dialog.setTitleRes(R.string.dlg_permission_title_hint);
            dialog.setGotItButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The library request starts only after the user agrees, and it is given this
                    // interceptor so that the later callbacks come back here.
                    PermissionFragment.launch(activity, permissions, PermissionInterceptor.this, callback);
                }
            });

            dialog.setRejectButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Rejecting skips the system request and goes straight to denial handling,
                    // with doNotAskAgain computed from the denied list captured at launch.
                    PermissionInterceptor.this.deniedPermissionRequest(activity, permissions, denied,
                            XXPermissions.isDoNotAskAgainPermissions(activity, denied), callback);
                }
            });
            dialog.show();
        }
    }

    private void showDescriptionPopupIfRequesting(Activity activity, ViewGroup viewGroup, List<String> permissions) {
        // The flag is cleared by finishPermissionRequest when the request ends before the 300 ms
        // delay runs out, and then no popup appears.
        if (!requesting) {
            return;
        }

        // The activity may have closed during the delay, and this check keeps the popup off a
        // finishing or destroyed window.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        showDescriptionPopup(activity, viewGroup, permissions);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        // The caller is told first; any toast depends only on the denied list and the flag.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }

        // With doNotAskAgain set, the only toast is for ACCESS_MEDIA_LOCATION denied on its own;
        // any other permanent denial returns without a message.
        if (doNotAskAgain) {
            if (deniedPermissions.size() == 1 && Manifest.permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                showToastResource(R.string.common_permission_media_location_hint_fail);
            }
            return;
        }

        // A single background-location or background-sensors denial gets a hint that includes the
        // system option label. Example: denied [ACCESS_BACKGROUND_LOCATION] shows the background
        // location hint, while [CAMERA] or any two denials show nothing.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String option = getBackgroundOptionLabel(activity);
            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                showToastResource(R.string.common_permission_background_location_fail_hint, option);
            } else if (Manifest.permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                showToastResource(R.string.common_permission_background_sensors_fail_hint, option);
            }
        }
    }

    /**
     * 获取后台选项标签
     */
    @NonNull
    public String getBackgroundOptionLabel(Context context) {
        // Starts empty so that the string resource is used below API 30 or when the system label
        // is empty; the result is never null.
        String text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            text = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.common_permission_background_default_option_label);
        }
        return text;
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean all, @Nullable OnPermissionCallback callback) {
        // Without a callback the grant is ignored; otherwise the granted list and the all flag are
        // passed on unchanged.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Runs when the library ends the request. Clearing the flag makes a still-pending delayed
        // popup task return without showing anything.
        requesting = false;
        dismissPopup();
    }

    public void dismissPopup() {
        // Does nothing when the popup was never created or is already hidden.
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }


    public void showPopup(Activity activity, ViewGroup viewGroup, String dummy) {
        // Builds the shared popup on first use with full width, wrap-content height, a transparent
        // background and outside touches enabled. It then shows the popup at the top of the given
        // view without filling its list.
        if (popupWindow == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, viewGroup, false);
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }

        popupWindow.showAtLocation(viewGroup, Gravity.TOP, 0, 0);
    }

    public void showDescriptionPopup(Activity activity, ViewGroup viewGroup, List<String> deniedPermissions) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, viewGroup, false);
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }

        // The list is set up again on each call: a new layout manager and adapter replace the old
        // ones, and a divider of padding_size_10 with no first, last or top line is added.
        View view = popupWindow.getContentView();

        RecyclerView recyclerView = view.findViewById(R.id.rv_permission_description_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.padding_size_10)
                .setShowLast(false)
                .setShowFirst(false)
                .setShowTopDivider(false)
                .setColorResource(R.color.white)
                .build();
        recyclerView.addItemDecoration(divider);

        List<PermissionInfo> infoList = PermissionInfoHelper.getPermissionInfoList(activity, deniedPermissions);
        PermissionAdapter adapter = new PermissionAdapter(true, infoList);
        recyclerView.setAdapter(adapter);

        // Gravity.TOP with zero offsets pins the full-width popup to the top edge of the window.
        popupWindow.showAtLocation(viewGroup, Gravity.TOP, 0, 0);
    }


    /**
     * Static entry point that the settings-page callback uses to show the manual-assign dialog
     * again with a freshly computed denied list.
     */
    public static void retryManualAssign(PermissionInterceptor interceptor, Activity activity, List<String> permissions, List<String> denied, OnPermissionCallback callback) {
        interceptor.showManualAssignDialog(activity, permissions, denied, callback);
    }

    public void showManualAssignDialog(Activity activity, List<String> permissions, List<String> denied, OnPermissionCallback callback) {
        // Returns without a dialog when the activity is null, finishing or destroyed, which also
        // ends the retry loop once the screen is gone.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String message = null;
        List<PermissionInfo> infoList = PermissionInfoHelper.getPermissionInfoList(activity, denied);
        // If PermissionInfoHelper yields no entries, a generic hint is shown. Otherwise a single
        // denied background-location or background-sensors permission gets its own hint with the
        // option label, and anything else lists the permission names. Example: denied [CAMERA,
        // RECORD_AUDIO] with a non-empty info list gives the names hint.
        if (!infoList.isEmpty()) {
            if (denied.size() == 1) {
                String permission = denied.get(0);
                if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint,
                            getBackgroundOptionLabel(activity));
                } else if (Manifest.permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundOptionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionInfoHelper.getPermissionNames(activity, infoList));
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        // Only a positive button is set, and it leads to the settings page.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) ->
                        onGotoSettingClicked(activity, denied, callback, permissions, dialog, which))
                .show();
    }

    private void onGotoSettingClicked(Activity activity, List<String> deniedPermissions, OnPermissionCallback callback, List<String> allPermissions,
                                      DialogInterface dialog, int which) {
        // The dialog is dismissed before the settings page opens, so a retry shows a new dialog
        // instead of a second one on top.
        dialog.dismiss();

        // Only the denied permissions go to the settings page, but the results are reported
        // against the full requested list.
        XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                if (callback == null) {
                    return;
                }
                // A grant on return is reported as every requested permission granted, with all
                // set to true.
                callback.onGranted(allPermissions, true);
            }

            // Recomputes the denied set from all permissions, since some may have been granted in
            // settings, and shows the dialog again. This repeats on each return until everything
            // is granted or the activity is gone.
            @Override
            public void onDenied() {
                // 从设置页返回后仍有未授予的权限时再次提示
                retryManualAssign(PermissionInterceptor.this, activity, allPermissions,
                        XXPermissions.getDenied(activity, allPermissions), callback);
            }
        });
    }

    /**
     * Passes the resource and arguments on to ToastUtils; the background hints pass the option
     * label as the only argument.
     */
    public void showToastResource(@StringRes int resId, Object... args) {
        ToastUtils.showResource(resId, args);
    }

    /**
     * Passes the text straight to ToastUtils.
     */
    public void showToastMessage(String msg) {
        ToastUtils.showMessage(msg);
    }
}
