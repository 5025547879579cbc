/*
 * Routes each broadcast to one of six handlers fixed by type, casting target inside the handler.
 * Type 0 turns charging, battery-level and storage actions into Boolean states on a tracker. Type
 * 1 logs trigger notices for a measurement service and may schedule a task. Type 2 maps VPN state
 * strings and traffic extras onto the VpnManager listener. Type 3 passes Orbot's SOCKS host and
 * port to waiting status callbacks, and type 4 only forwards the call. The default waits, after
 * registerConnectivityReceiver, for a connected device, starts one background sync, then
 * unregisters itself.
 */
package constraints;

import androidx.work.Logger;

import T1.P_2;
import T1.j0_2;
import T1.m0_2;
import T1.v_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.SyncTask;

import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.OpenVpnManagementThread;
import de.blinkt.openvpn.core.OrbotHelper;
import de.blinkt.openvpn.core.OrbotHelper.StatusCallback;
import de.blinkt.openvpn.core.VpnStatus;

/**
 * type selects the onReceive branch and fixes what target must be: 0 a BroadcastTracker, 1 m0_2, 2
 * control.VpnManager, 3 OrbotHelper, 4 b0.f_2, anything else SyncTask.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Final, so each receiver keeps one handler for its whole life; values outside 0 to 4 all
     * reach the default branch.
     */
    public final int type;
    /**
     * Not final because the default branch clears it after its single sync starts.
     */
    public Object target;

    /**
     * Type 5 selects the default branch. target stays null until set, and
     * registerConnectivityReceiver needs it to be a SyncTask first.
     */
    public AppBroadcastReceiver() {
        super();
        type = 5;
    }

    /**
     * Any type not in 0 to 4 behaves like 5, so target must then be a SyncTask.
     */
    public AppBroadcastReceiver(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    public AppBroadcastReceiver(m0_2 target) {
        super();
        this.type = 1;
        this.target = target;
    }

    /**
     * Registers on the context of the target's FirebaseMessaging, the same context the default
     * branch later unregisters from, so target must be set before this call. Level 3 is Log.DEBUG.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case casts target afresh, so a target of the wrong type fails with
        // ClassCastException only when a broadcast arrives.
        switch (this.type) {
            case 0:
                {
                    // battery and storage constraint broadcasts
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                    BroadcastTracker tracker = (BroadcastTracker) this.target;
                    int trackerType = tracker.trackerType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                    // trackerType 0 handles charging actions, 1 battery-level actions, and every
                    // other value storage actions.
                    switch (trackerType) {
                        case 0:
                            {
                                String action = intent.getAction();
                                // A broadcast without an action changes no state, and actions not
                                // listed below also leave it untouched.
                                if (action == null) {
                                    break;
                                }
                                Logger.get().debug(BatteryChargingTag.TAG, "Received ".concat(action));
                                switch (action) {
                                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.DISCHARGING":
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.CHARGING":
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    case "android.intent.action.ACTION_POWER_CONNECTED":
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                        case 1:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                Logger.get().debug(BatteryNotLowTag.TAG, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    if (action.equals("android.intent.action.BATTERY_OKAY")) {
                                        tracker.setState(Boolean.TRUE);
                                    } else if (action.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.setState(Boolean.FALSE);
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                Logger.get().debug(StorageNotLowTag.TAG, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        tracker.setState(Boolean.FALSE);
                                    } else if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.setState(Boolean.TRUE);
                                    }
                                }
                                break;
                            }
                    }
                    return;
                }
            case 1:
                {
                    // measurement trigger notifications
                    m0_2 service = (m0_2) this.target;
                    // A null intent, a null action and any action other than TRIGGERS_AVAILABLE
                    // are each only logged on logger.v and end the branch.
                    if (intent == null) {
                        P_2 logger = service.u;
                        m0_2.i(logger);
                        logger.v.c("App receiver called with null intent");
                    } else {
                        String action = intent.getAction();
                        if (action == null) {
                            P_2 logger = service.u;
                            m0_2.i(logger);
                            logger.v.c("App receiver called with null action");
                        } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            P_2 logger = service.u;
                            m0_2.i(logger);
                            logger.v.c("App receiver called with unknown action");
                        } else {
                            c4_2.a();
                            // Only when service.s.C(null, v_2.H0) returns true is the notice
                            // logged on logger.A and a B1.j_2 built with 8, holding the service in
                            // n, handed to scheduler.A.
                            if (service.s.C(null, v_2.H0)) {
                                P_2 logger = service.u;
                                m0_2.i(logger);
                                logger.A.c("App receiver notified triggers are available");
                                j0_2 scheduler = service.v;
                                m0_2.i(scheduler);
                                B1.j_2 task = new B1.j_2(8);
                                task.n = service;
                                scheduler.A(task);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    // VPN state and traffic updates
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                    String state;
                    // A failure reading the state extra ends the branch before any listener call,
                    // so no traffic is reported either.
                    try {
                        state = intent.getStringExtra("state");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    control.VpnManager host = (control.VpnManager) this.target;
                    // One try spans both listener calls, so an exception from the state callback
                    // also skips the traffic update.
                    try {
                        // Matching ignores case: connected gives 1, exiting or noprocess 3,
                        // disconnected 0, connectretry 2 while retries remain, and any other
                        // non-null state 2. A null state skips the state callback, but traffic is
                        // still reported.
                        if (state != null) {
                            if (state.equalsIgnoreCase("connected")) {
                                host.listener.onVpnStateChanged(1);
                            } else if (!state.equalsIgnoreCase("exiting")
                                    && !state.equalsIgnoreCase("noprocess")) {
                                if (state.equalsIgnoreCase("disconnected")) {
                                    host.listener.onVpnStateChanged(0);
                                } else if (state.equalsIgnoreCase("connectretry")) {
                                    // connectRetries is static, so the count is shared across
                                    // VpnManager instances. Starting at 0, three connectretry
                                    // broadcasts each report 2 and raise it to 3. The fourth
                                    // destroys the running thread, resets the count to 0 and
                                    // reports no state.
                                    int retries = control.VpnManager.connectRetries;
                                    // after three retries the running process is stopped and the count reset
                                    if (retries == 3) {
                                        try {
                                            // A failure destroying the thread is printed and the
                                            // count is still reset.
                                            OpenVPNThread.running.destroy();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        control.VpnManager.connectRetries = 0;
                                    } else {
                                        control.VpnManager.connectRetries = retries + 1;
                                        host.listener.onVpnStateChanged(2);
                                    }
                                } else {
                                    host.listener.onVpnStateChanged(2);
                                }
                            } else {
                                host.listener.onVpnStateChanged(3);
                            }
                        }
                        String byteIn = intent.getStringExtra("byteIn");
                        String byteOut = intent.getStringExtra("byteOut");
                        // Missing rate extras become "0 B/s", so the split checks never see null.
                        if (byteIn == null) {
                            byteIn = "0 B/s";
                        }
                        if (byteOut == null) {
                            byteOut = "0 B/s";
                        }
                        // A value containing "-" keeps only the second split piece, passed through
                        // trim. For example "1 MB - 3 kB/s" yields the piece " 3 kB/s". Any failure
                        // here skips the traffic update.
                        String inRate = kotlin.text.StringsKt.contains(byteIn, "-", false)
                                ? kotlin.text.StringsKt.trim((String) kotlin.text.StringsKt.split(byteIn, new String[]{"-"}, false, 0).get(1)).toString()
                                : byteIn;
                        String outRate = kotlin.text.StringsKt.contains(byteOut, "-", false)
                                ? kotlin.text.StringsKt.trim((String) kotlin.text.StringsKt.split(byteOut, new String[]{"-"}, false, 0).get(1)).toString()
                                : byteOut;
                        host.listener.onTrafficUpdate(inRate, outRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                // Orbot status broadcasts
                if (TextUtils.equals(intent.getAction(), "org.torproject.android.intent.action.STATUS")) {
                    OrbotHelper helper = (OrbotHelper) this.target;
                    // The extras dump is logged once for every registered callback, not once per
                    // broadcast; with no callbacks nothing is logged.
                    for (StatusCallback callback : helper.callbacks) {
                        StringBuilder builder = new StringBuilder();
                        for (String key : intent.getExtras().keySet()) {
                            Object value = intent.getExtras().get(key);
                            builder.append(key + " - '" + (value == null ? "null" : value.toString()) + "'");
                        }
                        VpnStatus.logDebug("Got Orbot status: " + builder);
                    }
                    String status = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
                    if (TextUtils.equals(status, "ON")) {
                        int socksPort = intent.getIntExtra("org.torproject.android.intent.extra.SOCKS_PROXY_PORT", 9050);
                        String socksHost = intent.getStringExtra("org.torproject.android.intent.extra.SOCKS_PROXY_HOST");
                        if (TextUtils.isEmpty(socksHost)) {
                            socksHost = "127.0.0.1";
                        }
                        for (StatusCallback callback : helper.callbacks) {
                            OpenVpnManagementThread managementThread = callback.managementThread;
                            // The pending orbotStatusTimeOutRunnable is removed first so it cannot also fire after
                            // this connect.
                            managementThread.mResumeHandler.removeCallbacks(managementThread.orbotStatusTimeOutRunnable);
                            // The proxy command goes out with first argument 3 and the host and
                            // port as strings. The callback is then removed through
                            // OrbotHelper.get(), so it receives no further status.
                            managementThread.sendProxyCMD(3, socksHost, Integer.toString(socksPort), false);
                            OrbotHelper.get().removeStatusCallback(callback);
                        }
                    } else if (TextUtils.equals(status, "STARTS_DISABLED")) {
                        for (StatusCallback callback : helper.callbacks) {
                            VpnStatus.logWarning("Orbot integration for external applications is disabled. Waiting %ds before connecting to the default port. Enable external app integration in Orbot or use Socks v5 config instead of Orbot to avoid this delay.");
                        }
                    }
                }
                return;
            case 4:
                ((b0.f_2) this.target).i();
                return;
            default:
                {
                    // connectivity change: start the pending sync once and stop listening
                    SyncTask syncTask = (SyncTask) this.target;
                    // A null target means an earlier broadcast already consumed it. A false isDeviceConnected()
                    // keeps the receiver registered for later changes.
                    if (syncTask != null && syncTask.isDeviceConnected()) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                        }
                        SyncTask currentTask = (SyncTask) this.target;
                        // Enqueued with a zero-second delay. The receiver then unregisters from
                        // the context registerConnectivityReceiver used, and clearing target makes
                        // any broadcast already in flight do nothing.
                        FirebaseMessaging.enqueueTaskWithDelaySeconds(currentTask, 0L);
                        ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).context.unregisterReceiver(this);
                        this.target = null;
                    }
                    return;
                }
        }
    }
}
