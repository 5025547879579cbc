/*
 * Starts HomeActivity under different notification-permission states and checks what it asks for:
 * nothing when granted, and a direct request when denied. When the system says to show a
 * rationale, a rationale dialog comes first, and the request is made only if the user taps Allow.
 * It also checks that start adds one dynamic shortcut that mails feedback with the installation id
 * in the subject.
 */
package com.evreno.free.unlimited.proxy.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.evreno.free.unlimited.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What HomeActivity's start asks of the user (notification permission) and adds (the feedback shortcut). */
@RunWith(RobolectricTestRunner.class)
public class HomeStartPromptsTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles the main looper so that work posted during start, such as the dialog or the
        // permission request, has already happened.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String[] requested(HomeActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null when no permission request was made.
        return request == null ? null : request.requestedPermissions;
    }

    /** Shows the rationale dialog, taps the button with id, and returns what was requested. */
    private static String[] tapInRationale(int buttonId) {
        // Clears earlier dialogs so that getLatestDialog returns the one this start shows.
        ShadowDialog.reset();
        HomeActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No request yet: the rationale dialog comes first.
        assertNull(requested(activity));
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either button dismisses the dialog.
        assertFalse(dialog.isShowing());
        return requested(activity);
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSION);
        HomeActivity granted = start();
        assertNull(requested(granted));
        // Granted: neither a request nor a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app).denyPermissions(PERMISSION);
        // Denied without a rationale: the request is made at once, with no dialog.
        assertArrayEquals(new String[] {PERMISSION}, requested(start()));

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        // Cancel requests nothing; Allow requests the one permission.
        assertNull(tapInRationale(R.id.btnCancel));
        assertArrayEquals(new String[] {PERMISSION}, tapInRationale(R.id.btnAllow));
    }

    @Test
    public void startAddsFeedbackShortcutWithInstallationId() {
        Application app = RuntimeEnvironment.getApplication();
        start();
        String id = app.getSharedPreferences(app.getPackageName(), 0).getString("installation_id", "");
        assertFalse(id.isEmpty());
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        // The subject is Feedback[id] followed by the app's version name and code.
        assertEquals("mailto:" + app.getString(R.string.email) + "?subject=Feedback[" + id + "] v0.4.6(46)",
                shortcuts.get(0).getIntent().getDataString());
    }
}
