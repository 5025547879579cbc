/*
 * Feeds intents straight into AppBroadcastReceiver.onReceive, without registering it, and checks
 * what reaches either a BroadcastTracker's state or a VpnStateListener through a VpnManager. The
 * receiver's int picks the target: 0 with a tracker, 2 with the VPN manager.
 * VpnManager.connectRetries is a static counter, so the retry test zeroes it first.
 */
package constraints;

import static org.junit.Assert.assertEquals;

import activity.HostActivity;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import control.VpnManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.VpnStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBroadcastReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every state handed to the listener, in order; traffic keeps only the latest in and out pair,
     * joined by |.
     */
    private final List<Integer> states = new ArrayList<>();
    private String traffic;

    private AppBroadcastReceiver vpnReceiver() {
        VpnStateListener listener = new VpnStateListener() {
            @Override
            public void onVpnStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onTrafficUpdate(String inByte, String outByte) {
                traffic = inByte + "|" + outByte;
            }
        };
        // The activity only goes through create before the manager is built on it.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();
        return new AppBroadcastReceiver(2, new VpnManager(activity, listener));
    }

    @Test
    public void batteryAndStorageBroadcastsSetTheirTrackersState() {
        BroadcastTracker charging = new BroadcastTracker(context, new TaskExecutor(), 0);
        // A fresh receiver of kind 0 is built for each intent. CHARGING sets the tracker true, and
        // POWER_DISCONNECTED on the same tracker sets it back to false.
        new AppBroadcastReceiver(0, charging).onReceive(context, new Intent("android.os.action.CHARGING"));
        assertEquals(Boolean.TRUE, charging.state);
        new AppBroadcastReceiver(0, charging).onReceive(context, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(Boolean.FALSE, charging.state);
        BroadcastTracker battery = new BroadcastTracker(context, new TaskExecutor(), 1);
        // Trackers 1 and 2 react to their own actions: BATTERY_LOW gives false and
        // DEVICE_STORAGE_OK gives true.
        new AppBroadcastReceiver(0, battery).onReceive(context, new Intent(Intent.ACTION_BATTERY_LOW));
        assertEquals(Boolean.FALSE, battery.state);
        BroadcastTracker storage = new BroadcastTracker(context, new TaskExecutor(), 2);
        new AppBroadcastReceiver(0, storage).onReceive(context, new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        assertEquals(Boolean.TRUE, storage.state);
    }

    @Test
    public void vpnStatesAndRatesReachTheListener() {
        AppBroadcastReceiver receiver = vpnReceiver();
        // Mixed case is accepted: CONNECTED maps to 1, disconnected to 0, exiting and NOPROCESS
        // both to 3, and WAIT to 2.
        for (String state : new String[] {"CONNECTED", "disconnected", "exiting", "NOPROCESS", "WAIT"}) {
            receiver.onReceive(context, new Intent().putExtra("state", state));
        }
        // A state in the loop has already reset the rates to 0 B/s before any rate broadcast was
        // sent.
        assertEquals("0 B/s|0 B/s", traffic);
        // Only the part of byteIn after " - " is passed on. The states assert below shows that a
        // rates-only intent adds no state.
        receiver.onReceive(context, new Intent().putExtra("byteIn", "1 MB - 3 kB/s").putExtra("byteOut", "5 B/s"));
        assertEquals(Arrays.asList(1, 0, 3, 3, 2), states);
        assertEquals("3 kB/s|5 B/s", traffic);
    }

    @Test
    public void fourthRetryInARowResetsTheCountWithoutAState() {
        VpnManager.connectRetries = 0;
        AppBroadcastReceiver receiver = vpnReceiver();
        for (int i = 0; i < 4; i++) {
            receiver.onReceive(context, new Intent().putExtra("state", "connectretry"));
        }
        // Retries one to three each report state 2; the fourth reports nothing and sets the static
        // counter back to 0.
        assertEquals(Arrays.asList(2, 2, 2), states);
        assertEquals(0, VpnManager.connectRetries);
    }
}
