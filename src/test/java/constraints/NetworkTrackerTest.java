/*
 * Calls the network callback by hand with three capability sets and checks that the tracker's
 * listeners hear a NetworkState only when it differs from the last one. Notifications are posted
 * to the main looper, so it is idled after each call.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkTrackerTest {
    @Test
    public void listenersHearOnlyChangedNetworkStates() {
        NetworkTracker tracker = new NetworkTracker(RuntimeEnvironment.getApplication(), new TaskExecutor());
        List<Object> heard = new ArrayList<>();
        tracker.listeners.add((ConstraintListener) heard::add);
        NetworkStateCallback callback = new NetworkStateCallback(tracker);
        Network network = ShadowNetwork.newInstance(1);
        // 12 is NET_CAPABILITY_INTERNET and 18 is NET_CAPABILITY_NOT_ROAMING. Without 11,
        // NOT_METERED, the network counts as metered, giving connected, not validated, metered and
        // not roaming.
        NetworkCapabilities internet = new NetworkCapabilities.Builder().addCapability(12).addCapability(18).build();

        callback.onCapabilitiesChanged(network, internet);
        shadowOf(Looper.getMainLooper()).idle();
        // An equal copy yields the same state, so nothing is heard. Adding 16,
        // NET_CAPABILITY_VALIDATED, below flips validated and is heard.
        callback.onCapabilitiesChanged(network, new NetworkCapabilities(internet));
        shadowOf(Looper.getMainLooper()).idle();
        callback.onCapabilitiesChanged(network, new NetworkCapabilities.Builder(internet).addCapability(16).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, heard.size());
        assertEquals(new NetworkState(true, false, true, true), heard.get(0));
        assertEquals(new NetworkState(true, true, true, true), heard.get(1));
    }
}
