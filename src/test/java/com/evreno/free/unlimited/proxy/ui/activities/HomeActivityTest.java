/*
 * Tests what HomeActivity shows on start and how it loads the server list from the regions_cache
 * preference. The first test reads the status text, the visible controls and the clickable spans
 * in the terms text, then clicks the first span to open the page fragment. The other tests store a
 * cache before starting and compare ServerRepository.servers with it.
 */
package com.evreno.free.unlimited.proxy.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import base.BaseFragment;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import data.ServerRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Server JSON with five %s slots, in order: id, name, country, ipAddress and flag; the rest is
     * fixed.
     */
    private static final String SERVER = "{\"id\":\"%s\",\"name\":\"%s\",\"country\":\"%s\",\"ipAddress\":\"%s\",\"port\":1194,"
            + "\"protocol\":\"udp\",\"config\":\"client\",\"regionSignal\":3,\"signal\":2,\"type\":\"free\",\"flag\":\"%s\",\"new\":false}";

    @After
    public void clearServers() {
        // ServerRepository.servers is static and would otherwise carry entries into the next test.
        ServerRepository.servers.clear();
    }

    private static void storeRegions(String json) {
        Context app = RuntimeEnvironment.getApplication();
        // The same preferences file the app uses: named after the package, opened in private mode
        // 0.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("regions_cache", json).commit();
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static TextView text(HomeActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void homeScreenShowsStatusServerAreaButtonsAndLegalLinks() {
        HomeActivity activity = start();

        assertEquals(activity.getString(R.string.status_disconnected), text(activity, R.id.statusText).getText().toString());
        for (int id : new int[]{R.id.serverNameText, R.id.connectButton, R.id.serversButton, R.id.helpButton}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        Spanned terms = (Spanned) text(activity, R.id.termsText).getText();
        List<String> linked = new ArrayList<>();
        // Collects the text each span covers, in span order, to check that both legal links are
        // clickable.
        for (ClickableSpan span : terms.getSpans(0, terms.length(), ClickableSpan.class)) {
            linked.add(terms.subSequence(terms.getSpanStart(span), terms.getSpanEnd(span)).toString());
        }
        assertEquals(List.of("Terms of Use", "Privacy Policy"), linked);

        // Clicking the first span, Terms of Use, adds a fragment tagged webview whose web_link
        // argument holds the terms page.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(text(activity, R.id.termsText));
        BaseFragment page = activity.getSupportFragmentManager().findFragmentByTag("webview");
        assertNotNull(page);
        assertEquals("https://provider.example/terms.html", page.arguments.getString("web_link"));
    }

    @Test
    public void storedRegionsFillTheServerListAndTheSelectedCountryIsShown() {
        storeRegions("[" + String.format(SERVER, "1", "Frankfurt", "Germany", "10.0.0.1", "de") + ","
                + String.format(SERVER, "2", "Paris", "France", "10.0.0.2", "fr") + "]");
        HomeActivity activity = start();

        List<VpnServer> servers = ServerRepository.servers;
        assertEquals(2, servers.size());
        // Entries keep their stored order.
        assertEquals("Frankfurt", servers.get(0).getName());
        assertEquals("France", servers.get(1).getCountry());
        // Shows the country Germany, not the server name Frankfurt.
        assertEquals("Germany", text(activity, R.id.serverNameText).getText().toString());
    }

    @Test
    public void emptyRegionsCacheLeavesTheServerList() {
        storeRegions("");
        ArrayList<VpnServer> before = new ArrayList<>(ServerRepository.servers);
        // An empty cache string must not clear or change whatever the list already held.
        start();
        assertEquals(before, ServerRepository.servers);
    }
}
