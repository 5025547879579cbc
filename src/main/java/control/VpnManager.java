/*
 * Lets a screen start and stop the OpenVPN engine and hear its state and traffic. Construction
 * wraps the listener so every callback lands on the main thread. It also stores the application
 * context in a static field and registers a receiver for the engine's state broadcasts.
 * connectToServer imports and starts a profile, and stopVpn or the static disconnect stops the
 * engine service through that shared context.
 */
package control;

import activity.HostActivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import constraints.AppBroadcastReceiver;

import de.blinkt.openvpn.core.OpenVPNService;

import listeners.VpnStateListener;

import log.Logger;

import util.AppHelper;

/**
 * Starts and stops the VPN engine for a screen. The engine's state broadcasts (OpenVPNService.ACTION_STATE, extras
 * "state", "byteIn", "byteOut") reach AppBroadcastReceiver type 2, which turns them into calls on the listener;
 * the listener is always called on the main thread.
 */
public final class VpnManager {
    /** "connectretry" states counted by AppBroadcastReceiver. */
    public static int connectRetries;
    /**
     * Static so that disconnect works without an instance; it holds the application context of the
     * most recently built VpnManager.
     */
    private static Context appContext;

    public final VpnStateListener listener;
    private final HostActivity activity;

    public VpnManager(HostActivity activity, VpnStateListener listener) {
        this.activity = activity;
        // The wrapper is what the receiver and connectToServer call, so the screen never has to
        // switch threads itself.
        this.listener = new MainThreadListener(listener);
        appContext = activity.getApplicationContext();
        AppBroadcastReceiver receiver = new AppBroadcastReceiver(2, this);
        IntentFilter filter = new IntentFilter(OpenVPNService.ACTION_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must state whether other apps may send to it;
            // RECEIVER_NOT_EXPORTED accepts only this app's broadcasts.
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }

    /**
     * Reports state 4 (in progress) and has the engine import the server's profile and start. A profile that can't
     * be started is reported as state -1 (an error), then 0, as the engine is not running.
     */
    public void connectToServer(VpnServer server) {
        listener.onVpnStateChanged(4);
        try {
            AppHelper.importProfile(activity, server.getConfig(), server.getName());
        } catch (Exception e) {
            Logger.error();
            // -1 is sent before 0, so the screen sees the error before it returns to idle.
            listener.onVpnStateChanged(-1);
            listener.onVpnStateChanged(0);
        }
    }

    public void stopVpn() {
        disconnect();
    }

    /** Stops the engine; it reports the disconnect through its state broadcast. */
    public static void disconnect() {
        // Before any VpnManager is built there is no context, so stopping is skipped.
        if (appContext != null) {
            appContext.stopService(new Intent(appContext, OpenVPNService.class));
        }
    }

    private static final class MainThreadListener implements VpnStateListener {
        private final VpnStateListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadListener(VpnStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onVpnStateChanged(int state) {
            // On the main thread the call is direct and synchronous; from other threads it is
            // posted, and the handler's queue keeps posted calls in order.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onVpnStateChanged(state);
            } else {
                handler.post(() -> listener.onVpnStateChanged(state));
            }
        }

        @Override
        public void onTrafficUpdate(String inByte, String outByte) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onTrafficUpdate(inByte, outByte);
            } else {
                handler.post(() -> listener.onTrafficUpdate(inByte, outByte));
            }
        }
    }
}
