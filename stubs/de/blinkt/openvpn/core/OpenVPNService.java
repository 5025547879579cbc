package de.blinkt.openvpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import profile.Profile;

import storage.ProfileStore;

/**
 * Stand-in for the OpenVPN engine's service (ics-openvpn OpenVPNService). No openvpn process and no tunnel device: it
 * loads the profile named by the start intent, walks the states a connect reports and keeps `lastState` up to date.
 * Each state and, every second while connected, the byte counts go out as a broadcast with action ACTION_STATE to this
 * package only: extras "state" (a state word, absent on count-only broadcasts), "byteIn" and "byteOut" ("total -
 * rate/s", e.g. "1.2 MB - 3.0 kB/s"). The counts are the device's traffic since the connect, which a full tunnel would
 * carry. Stopping the service (stopService, or OpenVPNThread.running.destroy()) reports "DISCONNECTED".
 */
public class OpenVPNService extends VpnService {
    /** Action of the state and byte-count broadcasts. */
    public static final String ACTION_STATE = "de.blinkt.openvpn.core.STATE";
    private static final String CHANNEL_ID = "openvpn_bg";
    private static final int NOTIFICATION_ID = 1;
    private static final long BYTECOUNT_INTERVAL_MS = 1000;

    /** The current state word ("CONNECTED", "DISCONNECTED", ...). */
    public static String lastState = "NOPROCESS";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable byteCount = this::reportByteCount;
    private Profile profile;
    private long rxStart;
    private long txStart;
    private long rxLast;
    private long txLast;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String packageName = getPackageName();
        Profile next = null;
        if (intent != null) {
            next = ProfileStore.get(intent.getStringExtra(packageName + ".profileUUID"));
            if (next != null && next.version < intent.getIntExtra(packageName + ".profileVersion", 0)) {
                next = null;
            }
        }
        startForeground(NOTIFICATION_ID, notification(next == null ? "" : next.name, "CONNECTING"));
        if (next == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        handler.removeCallbacksAndMessages(null);
        profile = next;
        report("CONNECTING");
        // CONNECTED follows on the next main-looper turn with no handshake; the engine passes
        // states such as WAIT, AUTH and GET_CONFIG first.
        handler.post(this::connected);
        return START_NOT_STICKY;
    }

    private void connected() {
        OpenVPNThread.running = new OpenVPNThread(this);
        rxStart = rxLast = traffic(TrafficStats.getTotalRxBytes());
        txStart = txLast = traffic(TrafficStats.getTotalTxBytes());
        report("CONNECTED");
        handler.postDelayed(byteCount, BYTECOUNT_INTERVAL_MS);
    }

    private void reportByteCount() {
        long rx = traffic(TrafficStats.getTotalRxBytes());
        long tx = traffic(TrafficStats.getTotalTxBytes());
        Intent intent = new Intent(ACTION_STATE).setPackage(getPackageName());
        intent.putExtra("byteIn", count(rx - rxStart, rx - rxLast));
        intent.putExtra("byteOut", count(tx - txStart, tx - txLast));
        rxLast = rx;
        txLast = tx;
        sendBroadcast(intent);
        handler.postDelayed(byteCount, BYTECOUNT_INTERVAL_MS);
    }

    private void report(String state) {
        lastState = state;
        Intent intent = new Intent(ACTION_STATE).setPackage(getPackageName());
        intent.putExtra("state", state);
        intent.putExtra("byteIn", count(0, 0));
        intent.putExtra("byteOut", count(0, 0));
        sendBroadcast(intent);
        if (profile != null) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                    .notify(NOTIFICATION_ID, notification(profile.name, state));
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        OpenVPNThread.running = null;
        profile = null;
        stopForeground(STOP_FOREGROUND_REMOVE);
        report("DISCONNECTED");
        super.onDestroy();
    }

    private Notification notification(String title, String state) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(title)
                .setContentText(state)
                .setOngoing(true)
                .build();
    }

    /** TrafficStats answers -1 where it has no counts. */
    private static long traffic(long bytes) {
        return Math.max(bytes, 0);
    }

    private static String count(long total, long perInterval) {
        // Rates here are bytes per second on a 1024 base; ics-openvpn's humanReadableByteCount
        // shows speeds in bits per second on a 1000 base.
        return size(total) + " - " + size(perInterval * 1000 / BYTECOUNT_INTERVAL_MS) + "/s";
    }

    private static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, exp), "kMGTPE".charAt(exp - 1));
    }
}
