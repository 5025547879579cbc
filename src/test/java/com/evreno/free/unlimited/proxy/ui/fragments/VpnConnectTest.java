/*
 * Drives HomeActivity under Robolectric from a seeded server cache through consent, connect,
 * disconnect and failed connects, and checks the status texts, the saved connected server and the
 * analytics events. Each test calls start first. It commits the cache and the selected country
 * before the activity is built. Taps then run on the main looper while a background connect thread
 * starts OpenVPNService, which runEngine waits for and brings up by hand. Broadcasts carry the
 * state and rate extras the running service reports, and tearDown clears the statics that the
 * fragment, the service and ServerRepository keep between tests.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import data.ServerRepository;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/** Connect and disconnect from the home screen, through the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {
    /**
     * The two servers differ only in id, city and country. Because start selects Netherlands,
     * connects here are expected to pick NETHERLANDS even though GERMANY comes first in the cache.
     */
    private static final VpnServer GERMANY = server("de-1", "Frankfurt", "Germany", "remote de-1.vpn.invalid 1194");
    private static final VpnServer NETHERLANDS = server("nl-1", "Amsterdam", "Netherlands", "remote nl-1.vpn.invalid 1194");
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity activity;
    private ServiceController<OpenVPNService> engine;

    /**
     * The host is the id plus the .vpn.invalid suffix, and the config is a client line, a tun
     * device line and the given remote line. An empty remote leaves a config with no remote line,
     * which the failing-config test relies on. The first two characters of the id fill a later
     * string argument, so an id shorter than two characters makes substring throw.
     */
    private static VpnServer server(String id, String name, String country, String remote) {
        return new VpnServer(id, name, country, id + ".vpn.invalid", 1194, "udp", "client\ndev tun\n" + remote + "\n",
                3, 3, "free", id.substring(0, 2), false);
    }

    /**
     * This is the preferences file named after the package, opened with mode 0 (private); start
     * seeds it and the tests read connected_server back from it.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private void start(VpnServer... servers) {
        // The varargs array is serialized whole, so start() with no servers writes an empty JSON
        // array. commit stores the values synchronously, so they are in place before the activity
        // is built below.
        prefs().edit().putString("regions_cache", new Gson().toJson(servers)).putString("selected_country", "Netherlands").commit();
        // Granted before setup so the activity starts with the notification permission already
        // held.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // setup runs the activity through create, start, resume and visible, then idle drains
        // whatever the lifecycle posted to the main looper.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @Before
    public void consentHeld() {
        // A null prepare result makes VpnService.prepare report consent as already given, so taps
        // go straight to connecting; the consent test overrides this with a non-null intent.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() {
        // These statics outlive a single test; resetting them makes each test start disconnected
        // with an empty server list.
        HomeFragment.vpnState = 0;
        OpenVPNService.lastState = "NOPROCESS";
        ServerRepository.servers.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, while the connect thread works. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the main looper
        // each round so results posted by the connect thread get run. The final assert fails the
        // test if done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tapConnect() {
        activity.findViewById(R.id.connectButton).performClick();
        idle();
    }

    private List<Intent> engineStarts() {
        // Only starts aimed at OpenVPNService count, so other services the app starts do not shift
        // the counts that runEngine waits for.
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(OpenVPNService.class.getName())).collect(Collectors.toList());
    }

    /** Waits for the connect thread to start the engine and runs it. */
    private void runEngine(int starts) throws InterruptedException {
        // Waits for exactly `starts` engine starts, so a reconnect passes 2. It then creates the
        // service from the newest start intent and delivers it with flags 0 and start id 1. The
        // controller is kept in engine so a test can destroy it later.
        await(() -> engineStarts().size() == starts);
        engine = Robolectric.buildService(OpenVPNService.class, engineStarts().get(starts - 1)).create().startCommand(0, 1);
        idle();
    }

    /** Sends what the engine broadcasts. */
    private void broadcast(Intent extras) {
        // The action and the explicit package send the intent to the app's receivers; idle
        // delivers it before the caller asserts.
        app.sendBroadcast(extras.setAction(OpenVPNService.ACTION_STATE).setPackage(app.getPackageName()));
        idle();
    }

    private List<Bundle> events(String name) {
        // Each logged event is a name and bundle pair. This keeps the bundles for one name in log
        // order, so size() counts how often that name was logged.
        return FirebaseAnalytics.getInstance(app).events.stream().filter(e -> e.first.equals(name)).map(e -> e.second)
                .collect(Collectors.toList());
    }

    /** Answers the disconnect dialog the last tap opened. */
    private void answerDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the dialog shows before the click and is gone after it proves the button
        // both belonged to the open dialog and dismissed it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectAfterConsentUsesTheSelectedCountryAndShowsRates() throws Exception {
        // A non-null prepare result means consent is still needed, so the tap must open the
        // consent activity rather than start the engine.
        ShadowVpnService.setPrepareResult(new Intent());
        start(GERMANY, NETHERLANDS);
        tapConnect();
        Intent consent = shadowOf(activity).getNextStartedActivity();
        assertTrue(engineStarts().isEmpty());
        // Answering the consent with RESULT_OK is what lets the engine start that runEngine(1)
        // then waits for.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        runEngine(1);

        assertEquals(activity.getString(R.string.status_connected), text(R.id.statusText));
        // Amsterdam, not Frankfurt, shows that selected_country picked the second cached server.
        assertEquals("Amsterdam", text(R.id.serverNameText));
        assertEquals("nl-1.vpn.invalid", text(R.id.ipText));
        // The saved connected server is the same Gson JSON that the cache used for NETHERLANDS.
        assertEquals(new Gson().toJson(NETHERLANDS), prefs().getString("connected_server", ""));
        // The first successful connect logs vpn_first_connect instead of vpn_connect; the
        // reconnect test checks the opposite.
        assertEquals(1, events("vpn_first_connect").size());
        assertEquals(0, events("vpn_connect").size());

        // byteIn carries a total and a rate joined by " - ", and only the part after it, 3 kB/s,
        // is shown; byteOut is shown as sent.
        broadcast(new Intent().putExtra("byteIn", "1 MB - 3 kB/s").putExtra("byteOut", "2 kB/s"));
        assertEquals("3 kB/s", text(R.id.downloadText));
        assertEquals("2 kB/s", text(R.id.uploadText));
    }

    @Test
    public void tapWhileConnectedAsksBeforeDisconnectingAndAReconnectLogsVpnConnect() throws Exception {
        // The default null prepare result skips consent, so the first tap goes straight to an
        // engine start.
        start(GERMANY, NETHERLANDS);
        tapConnect();
        runEngine(1);

        tapConnect();
        // Cancel must leave the engine running: no service stop is recorded and the status stays
        // connected.
        answerDialog(R.id.btnCancel);
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(activity.getString(R.string.status_connected), text(R.id.statusText));

        tapConnect();
        answerDialog(R.id.btnConfirm);
        // Confirm records a service stop; destroying the controller then ends the running service
        // as the system would after stopService.
        assertNotNull(shadowOf(app).getNextStoppedService());
        engine.destroy();
        idle();
        assertEquals(activity.getString(R.string.status_disconnected), text(R.id.statusText));
        // The null default proves the key was written as an empty string, not merely left absent.
        assertEquals("", prefs().getString("connected_server", null));

        tapConnect();
        // The second engine start is awaited. The counts below show that a reconnect logs
        // vpn_connect while vpn_first_connect stays at one.
        runEngine(2);
        assertEquals(activity.getString(R.string.status_connected), text(R.id.statusText));
        assertEquals(1, events("vpn_first_connect").size());
        assertEquals(1, events("vpn_connect").size());
    }

    @Test
    public void configWithoutRemoteIsReportedAndConnectStaysUsable() throws Exception {
        // The Rotterdam config has no remote line and is the only Netherlands server, so the
        // selected country forces the bad config.
        start(GERMANY, server("nl-2", "Rotterdam", "Netherlands", ""));
        tapConnect();
        // Waits for the failed connect to settle: vpnState back at 0 and one vpn_connect logged.
        await(() -> HomeFragment.vpnState == 0 && events("vpn_connect").size() == 1);
        assertTrue(engineStarts().isEmpty());
        // The event carries vpn_state -1 for this connect that never started the engine.
        assertEquals(-1, events("vpn_connect").get(0).getInt("vpn_state"));
        assertEquals(activity.getString(R.string.status_disconnected), text(R.id.statusText));
        assertEquals("", prefs().getString("connected_server", null));

        // A second tap must be accepted again. Both taps log vpn_connect_attempt and vpn_connect,
        // so the failure left nothing blocking.
        tapConnect();
        await(() -> events("vpn_connect").size() == 2);
        assertEquals(2, events("vpn_connect_attempt").size());
    }

    @Test
    public void inProgressAndStoppingStatesShowTheSpinnerAndTapsWaitOutTheConnect() {
        start(GERMANY, NETHERLANDS);
        // A WAIT state broadcast alone, with no tap, puts the screen into connecting with the
        // spinner shown.
        broadcast(new Intent().putExtra("state", "WAIT"));
        assertEquals(activity.getString(R.string.status_connecting), text(R.id.statusText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingPanel).getVisibility());
        // A tap while connecting logs no connect attempt, so it does not start a second connect.
        tapConnect();
        assertEquals(0, events("vpn_connect_attempt").size());
        // EXITING shows the stopping text and keeps the spinner visible, like the in-progress
        // state.
        broadcast(new Intent().putExtra("state", "EXITING"));
        assertEquals(activity.getString(R.string.status_stopping), text(R.id.statusText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingPanel).getVisibility());
    }

    @Test
    public void connectWithoutServersStartsNothing() throws Exception {
        // With no servers, the cache is an empty JSON array.
        start();
        tapConnect();
        // Nothing is awaited here, so the sleep and idle give any connect thread 100 ms to act
        // before the test checks that no engine was started.
        Thread.sleep(100);
        idle();
        assertTrue(engineStarts().isEmpty());
        assertEquals(activity.getString(R.string.status_disconnected), text(R.id.statusText));
    }
}
