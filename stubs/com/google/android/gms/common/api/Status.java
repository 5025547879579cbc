package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for play-services' Status: a status code, a message, and resolution, the resolution intent
 * (null when the status has no resolution).
 */
public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent resolution;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
        // Always null, since no constructor here takes a PendingIntent.
        this.resolution = null;
    }
}
