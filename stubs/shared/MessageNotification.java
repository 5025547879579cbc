package shared;

import push.NotificationPayload;

/**
 * Stand-in for Firebase's RemoteMessage.Notification: title and body of a notification message.
 */
public class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationPayload payload) {
        this.title = payload.getString("gcm.n.title");
        this.body = payload.getString("gcm.n.body");
    }
}
