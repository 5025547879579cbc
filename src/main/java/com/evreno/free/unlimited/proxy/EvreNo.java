/*
 * Makes sure the app has a usable installation id each time the process starts. onCreate opens the
 * private PrefStore and keeps it in the public prefStore field. If the stored "installation_id" is
 * missing, blank or shorter than 26 characters, it generates a new id from Keys.ALPHABET and
 * writes it back. Otherwise the stored id is kept as is.
 */
package com.evreno.free.unlimited.proxy;

import kotlin.jvm.internal.Intrinsics;

import common.IdGenerator;

import kotlin.text.StringsKt;

import prefs.PrefStore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import keys.Keys;

import log.Logger;

public final class EvreNo extends Application {
    public PrefStore prefStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.prefStore = new PrefStore(this, Context.MODE_PRIVATE);
        String storedId = prefStore.getInstallationId();

        // A null or whitespace-only id counts as missing, so a fresh id is generated here.
        if (storedId == null || StringsKt.isBlank(storedId)) {
            String id = IdGenerator.generate(Keys.ALPHABET);
            SharedPreferences.Editor editor = prefStore.preferences.edit();
            // apply() queues an asynchronous write, and the commit() after it writes the same
            // editor synchronously before onCreate continues.
            editor.putString("installation_id", id).apply();
            editor.commit();
        } else {
            Intrinsics.checkNotNull(prefStore);
            String currentId = prefStore.getInstallationId();
            Intrinsics.checkNotNull(currentId);
            // Replace installation ids shorter than 26 characters
            if (currentId.length() < 26) {
                String newId = IdGenerator.generate(Keys.ALPHABET);
                Intrinsics.checkNotNull(prefStore);
                SharedPreferences.Editor editor = prefStore.preferences.edit();
                editor.putString("installation_id", newId).apply();
                editor.commit();
            }
        }
        Intrinsics.checkNotNull(prefStore);
        prefStore.getInstallationId();
        Logger.debug();
    }
}
