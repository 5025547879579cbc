package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for FirebaseApp (firebase-common, AAR-only): the default app of this process, holding its application
 * context. Firebase sets it up from a content provider at start; the stand-in takes the running Application.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        // Firebase throws if uninitialized; this builds one from the running Application.
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
