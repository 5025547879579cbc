package push;

import android.os.Bundle;

/**
 * Stand-in for Firebase's NotificationParams: the "gcm.n.*" notification keys of a delivered message.
 */
public class NotificationPayload {
    private final Bundle data;

    public NotificationPayload(Bundle data) {
        this.data = data;
    }

    /** A message carries a notification part when "gcm.n.e" is "1". */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return data.getString(key);
    }
}
