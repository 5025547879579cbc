package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for FirebaseMessagingService (firebase-messaging, AAR-only). Each start is handled on a background thread,
 * then the service stops itself: an intent with action ACTION_NEW_TOKEN hands its "token" extra to onNewToken; any
 * other intent is a delivered message whose extras (the "gcm.n.*" notification keys and data) become a
 * RemoteMessage for onMessageReceived.
 */
public class FirebaseMessagingService extends Service {
    /** The action the app's messaging service is declared for. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        Bundle extras = intent.getExtras();
        // Every message goes straight to onMessageReceived; Firebase also posts notification
        // messages itself while the app is in the background, and this never does.
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
