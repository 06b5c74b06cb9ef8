/*
 * Builds the entries for the permission explanation popup and dialog from permission names.
 * getPermissionInfoList maps each name through getPermissionInfo, which picks an icon, a display
 * name and a description for the name's group. It keeps one entry per distinct result, and
 * getPermissionNames joins those entries' names into one line of text. Every entry's name is
 * resolved to a string as it is built, while the icon and description stay resource ids.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import com.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns permission names into the entries shown by the permission explanation popup and dialog:
 * one entry per permission group, with its icon, name and description.
 */
public class PermissionInfoHelper {

    /**
     * Entries keep the order in which each first appears in permissions; an empty list gives an
     * empty result.
     */
    public static List<PermissionInfo> getPermissionInfoList(Context context, List<String> permissions) {
        List<PermissionInfo> infoList = new ArrayList<>();
        for (String permission : permissions) {
            PermissionInfo info = getPermissionInfo(context, permission);
            // Permissions of one group (e.g. both location ones) share a single entry.
            if (!infoList.contains(info)) {
                infoList.add(info);
            }
        }
        return infoList;
    }

    /**
     * The entries' names joined with the list separator, e.g. "相机、位置".
     */
    public static String getPermissionNames(Context context, List<PermissionInfo> infoList) {
        StringBuilder names = new StringBuilder();
        for (PermissionInfo info : infoList) {
            // The separator goes only before the second and later names, so one entry gives its
            // bare name and an empty list gives "".
            if (names.length() > 0) {
                names.append(context.getString(R.string.common_permission_comma));
            }
            names.append(info.getName());
        }
        return names.toString();
    }

    private static PermissionInfo getPermissionInfo(Context context, String permission) {
        // Names not listed fall to the default; a name never matched yields the unknown entry
        // rather than null.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return info(context, R.mipmap.icon_permission_camera, R.string.common_permission_camera, R.string.dlg_permission_camera_desc);
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                return info(context, R.mipmap.icon_permission_image, R.string.common_permission_image_and_video, R.string.dlg_permission_image_desc);
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return info(context, R.mipmap.icon_permission_storage, R.string.common_permission_storage, R.string.dlg_permission_storage_desc);
            // All-file access shares the storage icon and description but has its own name, so it
            // can appear as a separate entry beside the plain storage one.
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return info(context, R.mipmap.icon_permission_storage, R.string.common_permission_all_file_access, R.string.dlg_permission_storage_desc);
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return info(context, R.mipmap.icon_permission_location, R.string.common_permission_location, R.string.dlg_permission_location_desc);
            // Background location likewise keeps the location icon and description under its own
            // name.
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return info(context, R.mipmap.icon_permission_location, R.string.common_permission_location_background, R.string.dlg_permission_location_desc);
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_STATE:
                return info(context, R.mipmap.icon_permission_phone, R.string.common_permission_phone, R.string.dlg_permission_phone_desc);
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return info(context, R.mipmap.icon_permission_contact, R.string.common_permission_contacts, R.string.dlg_permission_contact_desc);
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return info(context, R.mipmap.icon_permission_calendar, R.string.common_permission_calendar, R.string.dlg_permission_calendar_desc);
            case Manifest.permission.POST_NOTIFICATIONS:
            // This literal name is matched too and is given the same entry as POST_NOTIFICATIONS.
            case "android.permission.NOTIFICATION_SERVICE":
                return info(context, R.mipmap.icon_permission_notification, R.string.common_permission_post_notifications, R.string.dlg_permission_notification_desc);
            default:
                // No icon or description: the adapter hides both for 0.
                return info(context, 0, R.string.common_permission_unknown, 0);
        }
    }

    private static PermissionInfo info(Context context, int iconId, int nameId, int descId) {
        // The name is looked up here with context, but descId is passed on unresolved for the view
        // to load.
        return new PermissionInfo(iconId, context.getString(nameId), descId);
    }
}
