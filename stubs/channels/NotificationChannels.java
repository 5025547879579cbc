package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for NotificationCompat's channel helpers (API 26+): the default channel "default_channel_id".
 */
public final class NotificationChannels {
    private static NotificationChannel channel;

    private NotificationChannels() {
    }

    /** Makes the default channel object; NotificationManager.createNotificationChannel registers it. */
    public static synchronized void prepare() {
        if (channel == null) {
            channel = new NotificationChannel("default_channel_id", "Default", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static synchronized NotificationChannel defaultChannel() {
        prepare();
        return channel;
    }
}
