package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage: the delivered extras, and the notification part once parsed.
 */
public class RemoteMessage {
    public final Bundle bundle;
    /**
     * Stays null until a caller sets it; Firebase's getNotification() parses it from the bundle.
     */
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Stand-in for Firebase's RemoteMessage.Notification: title and body of a notification message.
     */
    public static class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
