/*
 * Checks the installation id that the application keeps in its shared preferences. A fresh start
 * stores one of at least 26 uppercase letters and digits, onCreate replaces a stored value shorter
 * than that, and it keeps one that is long enough.
 */
package com.evreno.free.unlimited.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvreNoTest {
    private static final String KEY = "installation_id";

    private EvreNo app() {
        return (EvreNo) RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName(), 0);
    }

    @Test
    public void startStoresNewIdAndReplacesShortOne() {
        // Robolectric has already run onCreate for the test application, so an id exists before
        // any test code runs.
        String first = prefs().getString(KEY, null);
        assertTrue(first, first != null && first.length() >= 26 && first.matches("[0-9A-Z]+"));

        prefs().edit().putString(KEY, "abc").commit();
        app().onCreate();
        String replaced = prefs().getString(KEY, null);
        assertTrue(replaced, replaced.length() >= 26);
        assertNotEquals(first, replaced);
    }

    @Test
    public void startKeepsLongEnoughId() {
        // 26 characters, which onCreate leaves as it is.
        String kept = "01HZX3K5V7Q9ABCDEFGHJKMNPQ";
        prefs().edit().putString(KEY, kept).commit();
        app().onCreate();
        assertEquals(kept, prefs().getString(KEY, null));
    }
}
