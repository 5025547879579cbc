package analytics;

import E2.g_2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for firebase-analytics-ktx's `Firebase.analytics`: the analytics of the default Firebase app.
 */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(g_2.c().getApplicationContext());
    }
}
