package shared;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage: the delivered extras, and the notification part once parsed.
 */
public class RemoteMessage {
    public final Bundle bundle;
    public MessageNotification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
