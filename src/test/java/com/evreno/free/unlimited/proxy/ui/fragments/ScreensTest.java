/*
 * Opens each screen reachable from the home screen and checks what it shows and stores. Every test
 * goes through start, which writes a regions cache of three servers in two countries plus a
 * selected country, grants the notification permission and builds HomeActivity. Clicks idle the
 * main looper so that fragment changes land before the checks. tearDown resets the static selected
 * server and destroys the activity, because ServersFragment and BrowserFragment keep shared static
 * instances across tests.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.web.BrowserFragment;
import app.ui.web.WebPageFragment;

import base.BaseFragment;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;
import com.google.gson.Gson;

import fragments.BrowserLinkFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The screens opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Kept so that tearDown can destroy the activity; null when a test has already destroyed it.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    /**
     * Id and name are both flag-1, so the two Germany entries are identical.
     */
    private static VpnServer server(String country, String flag) {
        return new VpnServer(flag + "-1", flag + "-1", country, "", 1194, "udp", "", 3, 3, "free", flag, false);
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
    }

    private void start(String selectedCountry) {
        prefs().edit().putString("regions_cache", new Gson().toJson(new VpnServer[] {server("Netherlands", "nl"), server("Germany", "de"), server("Germany", "de")}))
                .putString("selected_country", selectedCountry).commit();
        // Granted up front so that no permission prompt is shown; the browser test needs the
        // latest dialog to be its info dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String submitText() {
        return ((TextView) activity.findViewById(R.id.btnLocSubmit)).getText().toString();
    }

    @After
    public void tearDown() {
        ServersFragment.selectedServer = null;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void serversScreenSelectsAndStoresCountry() {
        start("Germany");
        click(R.id.serversButton);
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.locationList)).getChildAt(0);
        // Three cached servers but two rows: the two Germany entries give one row per country.
        assertEquals(2, rows.getChildCount());
        assertEquals("Germany", ((TextView) rows.getChildAt(0).findViewById(R.id.serverCountry)).getText().toString());
        assertEquals("Netherlands", ((TextView) rows.getChildAt(1).findViewById(R.id.serverCountry)).getText().toString());

        rows.getChildAt(1).performClick();
        // The submit button names the tapped country in capitals.
        assertEquals("FOR NETHERLANDS", submitText());
        click(R.id.btnLocSubmit);
        assertEquals("Netherlands", prefs().getString("selected_country", null));
        // Submitting stores the country and a connected-server record that mentions it, closes the
        // screen and updates the home server name.
        assertTrue(prefs().getString("connected_server", "").contains("Netherlands"));
        assertFalse(ServersFragment.instance.isAttached());
        assertEquals("Netherlands", ((TextView) activity.findViewById(R.id.serverNameText)).getText().toString());
    }

    @Test
    public void serversScreenWithoutSelectionClosesStoringNothing() {
        start("France");
        click(R.id.serversButton);
        // France matches no cached server, and the button shows the generic label.
        assertEquals("FOR LOCATION", submitText());
        click(R.id.headerClose);
        assertEquals("France", prefs().getString("selected_country", null));
        // Closing with the header button stores nothing.
        assertEquals("", prefs().getString("connected_server", ""));
        assertFalse(ServersFragment.instance.isAttached());
    }

    @Test
    public void helpListsQuestionsAndMailsSupport() {
        start("Germany");
        click(R.id.helpButton);
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler)).getChildAt(0);
        // One row per entry of the queries string array.
        assertEquals(activity.getResources().getStringArray(R.array.queries).length, rows.getChildCount());

        click(R.id.btnEmailSubmit);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail's data names Support with the installation id in brackets.
        assertTrue(mail.getDataString(), mail.getDataString().contains("Support[" + prefs().getString("installation_id", null) + "]"));
        // Exactly one activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void browserShowsInfoFirstThenNavigates() {
        start("Germany");
        click(R.id.browserButton);
        // The first tap shows an info dialog instead of the browser.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The dialog has its own button with the same id; tapping it closes the dialog and opens
        // the browser fragment.
        info.findViewById(R.id.browserButton).performClick();
        idle();
        assertFalse(info.isShowing());
        assertFalse(BrowserLinkFragment.INSTANCE.isAttached());
        assertTrue(BrowserFragment.instance.isAttached());

        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        // The browser starts on its default page.
        assertEquals("https://google.com", web.getLastLoadedUrl());
        click(R.id.reload_button);
        assertEquals(1, web.getReloadInvocations());
        web.setCanGoBack(true);
        click(R.id.back_button);
        assertEquals(1, web.getGoBackInvocations());

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The toolbar back button closes the browser.
        click(R.id.toolbarBack);
        assertFalse(BrowserFragment.instance.isAttached());
        // Sent while the browser is closed.
        home.onTrafficUpdate("1 kB/s", "1 kB/s");
        click(R.id.browserButton);
        assertTrue(BrowserFragment.instance.isAttached());
        // The second tap opens the browser directly: the latest dialog is still the first one.
        assertEquals(info, ShadowDialog.getLatestDialog());
        home.onTrafficUpdate("3 kB/s", "2 kB/s");
        // Traffic sent while the browser is open reaches its in and out byte views.
        assertEquals("3 kB/s", ((TextView) BrowserFragment.instance.binding.inByteView).getText().toString());
        assertEquals("2 kB/s", ((TextView) BrowserFragment.instance.binding.outByteView).getText().toString());

        // The shared instance lets go of the destroyed activity's views.
        controller.pause().stop().destroy();
        // Cleared so that tearDown does not destroy the activity a second time.
        controller = null;
        assertNull(BrowserFragment.instance.binding);
    }

    @Test
    public void privacyLinkOpensInAppPage() {
        start("Germany");
        TextView terms = activity.findViewById(R.id.termsText);
        Spanned text = (Spanned) terms.getText();
        // Finds the Privacy Policy span by its position in the text rather than by span order.
        int at = text.toString().indexOf("Privacy Policy");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
        idle();
        WebPageFragment page = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag("webview");
        assertNotNull(page);
        // Opens in the app's own web page fragment, with an in-app query flag on the address and
        // the page name as the toolbar title.
        assertEquals("https://provider.example/privacy-policy.html?in_app=true", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("Privacy Policy", page.binding.toolbar.titleText.getText().toString());
    }

    @Test
    public void paywallOpensWithPlansHiddenAndCloses() {
        start("Germany");
        PaywallFragment paywall = new PaywallFragment();
        // No click is used here; the paywall is opened through the home fragment directly.
        BaseFragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.openFragment(paywall, "PaywallFragment");
        assertTrue(paywall.isAttached());
        // All three plan views are laid out but invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.planTop).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.planMiddle).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.planBottom).getVisibility());
        click(R.id.paywallClose);
        // The close button detaches the paywall.
        assertFalse(paywall.isAttached());
    }
}
