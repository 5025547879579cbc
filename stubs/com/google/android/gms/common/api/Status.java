package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for play-services' Status: a status code, a message, and o, the resolution intent
 * (null when the status has no resolution).
 */
public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent o;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
        this.o = null;
    }
}
