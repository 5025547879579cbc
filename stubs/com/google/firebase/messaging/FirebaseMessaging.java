package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for FirebaseMessaging (firebase-messaging, AAR-only). No Firebase server: the push token is made on this
 * device once per install and kept in the messaging's own preferences; a newly made token is handed to the app's
 * FirebaseMessagingService (the service declared for "com.google.firebase.MESSAGING_EVENT"), whose onNewToken gets it.
 */
public class FirebaseMessaging {
    private static final String STORE = "com.google.android.gms.appid";
    private static final String TOKEN_KEY = "token";
    private static FirebaseMessaging instance;
    private static ScheduledExecutorService syncExecutor;

    /** The application context. */
    public final Context context;
    /** Background executor for token work. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(FirebaseApp app) {
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The token of this install; the first call makes it, stores it and hands it to onNewToken. */
    public String blockingGetToken() {
        String token;
        synchronized (this) {
            SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            token = store.getString(TOKEN_KEY, null);
            if (token != null) {
                return token;
            }
            // Firebase gets the token from its servers and may throw IOException; here it is 105
            // random bytes, which give 140 URL-safe Base64 characters.
            byte[] random = new byte[105];
            new SecureRandom().nextBytes(random);
            token = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            store.edit().putString(TOKEN_KEY, token).commit();
        }
        Intent event = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (!services.isEmpty()) {
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN);
            intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
            intent.putExtra("token", token);
            context.startService(intent);
        }
        return token;
    }

    /** Runs the sync task after the delay. */
    public static void enqueueTaskWithDelaySeconds(SyncTask task, long delaySeconds) {
        synchronized (FirebaseMessaging.class) {
            if (syncExecutor == null) {
                syncExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "Firebase-Messaging-Sync");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
        }
    }
}
