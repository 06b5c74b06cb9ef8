/*
 * Robolectric tests that run XXPermissions requests through one PermissionInterceptor on a freshly
 * set-up activity and write each outcome into results as a string. request builds the request with
 * the interceptor and a recording callback. answer plays the user's reply to the last system
 * request and then drains the main looper. The interceptor's popupWindow field is read directly to
 * tell whether its explanation is on screen, and a ListDialog is the explanation shown for a
 * special permission.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.ui.dialog.ListDialog;
import com.common.lib.utils.AppInitializer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** The branches of a permission request that PermissionInterceptor explains and reports. */
@RunWith(RobolectricTestRunner.class)
public class PermissionInterceptorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PermissionInterceptor interceptor = new PermissionInterceptor();
    /**
     * One line per callback, in call order: "granted <list> <all>" or "denied <list>
     * <doNotAskAgain>", so a test compares the whole sequence at once.
     */
    private final List<String> results = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        AppInitializer.init(app);
        // setup() takes the activity through create, start and resume, so it is in the foreground
        // when permissions are asked.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void request(String... permissions) {
        XXPermissions.with(activity).permission(permissions).interceptor(interceptor).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                results.add("granted " + granted + " " + all);
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                results.add("denied " + denied + " " + doNotAskAgain);
            }
        });
    }

    /** The user answers the system dialog. */
    private void answer(boolean grant) {
        // Precondition: a request must already have reached the system; otherwise this is null and
        // the next line fails.
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zero, which is PERMISSION_GRANTED, so on a grant the array stays
        // as it is; a denial fills it with PERMISSION_DENIED.
        int[] grants = new int[asked.requestedPermissions.length];
        if (grant) {
            // Also marks the permissions granted in the shadow application, so later checks of the
            // permission state agree with the answer.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
        } else {
            Arrays.fill(grants, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        // Runs what the answer posted to the main thread, so the callback has fired before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionsAreReportedWithoutAsking() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        request(Manifest.permission.CAMERA);

        assertEquals(Collections.singletonList("granted [" + Manifest.permission.CAMERA + "] true"), results);
        // Nothing was handed to the system: an already granted permission is reported straight
        // away.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theExplanationShowsWhileTheSystemAsksAndGoesWithTheAnswer() {
        request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // 300 ms of main-looper time pass; by then the explanation popup is expected on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(interceptor.popupWindow.isShowing());

        answer(true);
        assertEquals(Collections.singletonList("granted [" + Manifest.permission.CAMERA + ", "
                + Manifest.permission.RECORD_AUDIO + "] true"), results);
        assertFalse(interceptor.popupWindow.isShowing());
    }

    @Test
    public void aQuickDenialIsReportedAndNoExplanationShowsAfterIt() {
        request(Manifest.permission.CAMERA);
        answer(false);
        // The denial came before the 300 ms ran out, so the popup is expected never to have been
        // created, leaving popupWindow null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(Collections.singletonList("denied [" + Manifest.permission.CAMERA + "] true"), results);
        assertNull(interceptor.popupWindow);
    }

    @Test
    public void aSpecialPermissionIsExplainedFirstAndRejectingItAsksNothing() {
        // With notifications switched off, the notification permission counts as not granted, so
        // the request goes on to its explanation.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        request(Permission.NOTIFICATION_SERVICE);
        ListDialog dialog = (ListDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.rejectButton.performClick();
        assertEquals(Collections.singletonList("denied [" + Permission.NOTIFICATION_SERVICE + "] false"), results);
        assertFalse(dialog.isShowing());
        // Rejecting the explanation asks the system nothing and opens no other screen.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
