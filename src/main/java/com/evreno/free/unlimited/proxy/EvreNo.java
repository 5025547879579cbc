package com.evreno.free.unlimited.proxy;

import checks.Checks;

import common.IdGenerator;

import text.Strings;

import prefs.PrefStore;

import android.app.Application;
import android.content.SharedPreferences;

import keys.Keys;

import startup.Startup;

public final class EvreNo extends Application {
    public PrefStore prefStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        PrefStore prefStor = new PrefStore(this, 0);
        this.prefStore = prefStor;
        String storedId = prefStor.getId();

        // A missing or blank id gets a freshly generated one saved under "installation_id"; a
        // non-blank id is kept unless it is too short.
        if (storedId == null || Strings.isBlank(storedId)) {
            String id = IdGenerator.generate(Keys.ALPHABET);
            SharedPreferences.Editor editor = prefStor.prefs.edit();
            editor.putString("installation_id", id).apply();
            editor.commit();
        } else {
            Checks.checkNotNull(prefStor);
            String id2 = prefStor.getId();
            Checks.checkNotNull(id2);
            // Replace installation ids shorter than 26 characters
            if (id2.length() < 26) {
                String id3 = IdGenerator.generate(Keys.ALPHABET);
                Checks.checkNotNull(prefStor);
                SharedPreferences.Editor editor2 = prefStor.prefs.edit();
                editor2.putString("installation_id", id3).apply();
                editor2.commit();
            }
        }
        Checks.checkNotNull(prefStor);
        prefStor.getId();
        // Runs only after the stored installation id has been checked or replaced.
        Startup.run();
    }
}
