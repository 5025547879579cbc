package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's NotificationParams: the "gcm.n.*" notification keys of a delivered message.
 */
public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    /** A message carries a notification part when "gcm.n.e" is "1". */
    public static boolean isNotification(Bundle data) {
        // Firebase also accepts the older "gcm.notification." key prefix; this reads only "gcm.n."
        // keys.
        return "1".equals(data.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return data.getString(key);
    }
}
