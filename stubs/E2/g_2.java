package E2;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for FirebaseApp (firebase-common, AAR-only): the default app of this process, holding its application
 * context. Firebase sets it up from a content provider at start; the stand-in takes the running Application.
 */
public final class g_2 {
    private static g_2 instance;

    private final Context applicationContext;

    private g_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app (FirebaseApp.getInstance()). */
    public static synchronized g_2 c() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.applicationContext != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
