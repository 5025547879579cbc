package vpn;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the OpenVPN engine's API-26 outline that starts its service in the foreground.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
