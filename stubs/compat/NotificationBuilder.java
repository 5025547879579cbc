package compat;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for NotificationCompat.Builder on Notification.Builder: title and text, and `notification` whose fields
 * (icon, sound, audio stream and attributes, flags) the caller may set; build() carries them.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /**
     * Set directly, so not cut to limitLength as NotificationCompat's setContentTitle and
     * setContentText cut them.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Cuts text longer than 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // Only these fields and the sound, audio stream, audio attributes and flags reach the
        // result; other fields set on `notification`, such as vibrate or contentIntent, are
        // dropped.
        Notification built = builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .build();
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        built.flags |= notification.flags;
        return built;
    }
}
