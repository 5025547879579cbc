package com.google.firebase.analytics.ktx;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for firebase-analytics-ktx's `Firebase.analytics`: the analytics of the default Firebase app. The real
 * getAnalytics takes the Firebase object as its receiver; this one takes nothing.
 */
public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
