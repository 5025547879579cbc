/*
 * Tests how the app talks to the backend and to Firebase messaging. Starting HomeActivity
 * registers the installation, and onNewToken sends the new device token; the local backend records
 * both. With the backend stopped, both calls fail without ending the activity or recording
 * anything. Incoming messages post a notification only when they carry a notification payload, and
 * a later one replaces the earlier.
 */
package com.evreno.free.unlimited.proxy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

import com.evreno.free.unlimited.proxy.api.service.MiaFirebaseMessagingService;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import deviceapi.DeviceTokenRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rpc.ServerRequest;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private String installationId() {
        return app.getSharedPreferences(app.getPackageName(), 0).getString("installation_id", null);
    }

    @Test
    public void startAndNewTokenRegisterWithBackend() throws Exception {
        rule.serve("regions.json");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls for up to 200 × 25 ms = 5 s, idling the main looper each time, and stops once the
        // first installation arrives.
        for (int i = 0; i < 200 && rule.backend.installations.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rule.backend.installations.size());
        ServerRequest request = rule.backend.installations.get(0);
        assertEquals(installationId(), request.installationId);
        // The version code is sent as a string.
        assertEquals("46", request.versionCode);
        assertEquals(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).blockingGetToken(), request.fcmToken);

        Robolectric.buildService(MiaFirebaseMessagingService.class).create().get().onNewToken("second-token");
        // Read with no wait, so onNewToken has sent the token by the time it returns.
        DeviceTokenRequest device = rule.backend.devices.get(rule.backend.devices.size() - 1);
        assertEquals(installationId(), device.deviceId);
        assertEquals("second-token", device.token);
    }

    @Test
    public void registrationsFailQuietlyWithoutBackend() throws Exception {
        rule.serve("regions.json");
        // Stopped right after starting, so the address property names a port that no longer
        // answers.
        rule.backend.stop();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Robolectric.buildService(MiaFirebaseMessagingService.class).create().get().onNewToken("token");
        // A fixed pause and then one idle give the failing background calls time to finish before
        // the checks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        assertTrue(rule.backend.installations.isEmpty() && rule.backend.devices.isEmpty());
    }

    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        if (title != null) {
            // RemoteMessage reads these gcm.n keys as the notification part; a bundle without them
            // is data only.
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", title);
            data.putString("gcm.n.body", body);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void messagesPostOneReplacingNotification() {
        MiaFirebaseMessagingService service = Robolectric.buildService(MiaFirebaseMessagingService.class).create().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // A data-only message posts nothing.
        service.onMessageReceived(message(null, null));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(message("Maintenance", "Servers restart at 02:00"));
        Notification posted = shadowOf(manager).getNotification(0);
        // Posted on the channel default_channel_id, with the title and body taken from the
        // message.
        assertEquals("default_channel_id", posted.getChannelId());
        assertEquals("Maintenance", shadowOf(posted).getContentTitle().toString());
        assertEquals("Servers restart at 02:00", shadowOf(posted).getContentText().toString());

        service.onMessageReceived(message("Back online", "All servers are up"));
        // Still one notification, now showing the second title, so each message replaces the last
        // one.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Back online", shadowOf(shadowOf(manager).getNotification(0)).getContentTitle().toString());
    }
}
