/*
 * Shows an in-app browser screen. onCreateView inflates the layout, checks every required view,
 * builds the binding, wires the navigation buttons, logs a screen_view analytics event and records
 * a preference flag. onViewCreated then configures the WebView, wipes its stored browsing data and
 * loads a start page. The binding is the shared state: onSaveInstanceState and onActivityCreated
 * use it to save and restore WebView history, onClick routes button taps through it, and
 * onDestroyView clears it.
 */
package app.ui.web;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import base.BaseFragment;

import bindings.BrowserBinding;

import browser.BrowserWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import layouts.ToolbarBinding;

import views.ViewFinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evreno.free.unlimited.proxy.R;

public final class BrowserFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * One shared instance, so each onCreateView replaces the binding of the previous view, and
     * onDestroyView drops it.
     */
    public static final BrowserFragment instance = new BrowserFragment();

    /**
     * Set in onCreateView and cleared in onDestroyView; every other method here reads it and
     * assumes it is set.
     */
    public BrowserBinding binding;

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Writes the WebView's back/forward history into the bundle so onActivityCreated can hand
        // it back to restoreState after recreation.
        binding.webView.saveState(outState);
    }

    @Override
    public final void onViewCreated(View view) {

        // The toolbar back icon gets its listener here, while the bottom buttons get theirs in
        // onCreateView; all of them land in onClick.
        binding.toolbar.backIcon.setOnClickListener(this);
        binding.toolbar.titleText.setText(getString(R.string.browser));

        // Set up WebView
        final WebView webView = binding.webView;
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient());
        // Pinch zoom works through the built-in controls, while their on-screen buttons stay
        // hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached resources are used even when stale, and the network only when nothing is cached.
        // The cache is wiped further down before the first load, so that load still goes to the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setGeolocationEnabled(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        binding.webView.setScrollbarFadingEnabled(true);
        // Form data, history, caches, web storage and cookies are all cleared before the first
        // load, so each new view starts without browsing data from earlier sessions.
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.clearMatches();
        android.webkit.WebStorage.getInstance().deleteAllData();
        // Passing null means no callback reports when removal finishes; flush then writes the
        // cookie store's current state to storage.
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
        android.webkit.CookieManager.getInstance().flush();

        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();

        // Load a webpage
        binding.webView.loadUrl("https://google.com");


    }


    @Override
    public final void onDestroyView() {
        // Because instance is static and lives as long as the class, clearing this is what
        // releases the destroyed views. Any binding access after this and before the next
        // onCreateView throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        called = true;

        // History comes back only when the system passed a saved bundle; on a first launch the
        // bundle is null and the start page from onViewCreated stays.
        if (savedInstanceState != null)
            binding.webView.restoreState(savedInstanceState);
    }

    @Override
    public final void onClick(View v) {

        // Taps are matched against each bound view in turn. Back and forward are guarded by
        // canGoBack and canGoForward, so at either end of history a tap does nothing.
        if (Intrinsics.areEqual(v, binding.toolbar.backIcon)) {
            closeScreen();
        }  else if (Intrinsics.areEqual(v, binding.backButton)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            }
        } else if (Intrinsics.areEqual(v, binding.reloadButton)) {
            binding.webView.reload();
        } else if (Intrinsics.areEqual(v, binding.forwardButton)) {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward();
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the view is returned unattached, and container only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.fragment_browser, container, false);

        // bind views using view binding; i holds the id of the view being looked up
        int i = R.id.back_button;
        // Each lookup sets i first, so when a view is missing the exception below names the first
        // absent id; a missing forward_button, for example, leaves i at R.id.forward_button.
        AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.find(view, R.id.back_button);
        if (backButton != null) {
            i = R.id.forward_button;
            AppCompatImageButton forwardButton = (AppCompatImageButton) ViewFinder.find(view, R.id.forward_button);
            if (forwardButton != null) {
                i = R.id.reload_button;
                AppCompatImageButton reloadButton = (AppCompatImageButton) ViewFinder.find(view, R.id.reload_button);
                if (reloadButton != null) {
                    i = R.id.reloadLayout;
                    // These layouts, the start and stop images and dummyPasswordText are only
                    // checked for presence and are not kept in the binding.
                    if (((ConstraintLayout) ViewFinder.find(view, R.id.reloadLayout)) != null) {
                        i = R.id.startBottomView;
                        if (((ConstraintLayout) ViewFinder.find(view, R.id.startBottomView)) != null) {
                            i = R.id.startLayout;
                            if (((ConstraintLayout) ViewFinder.find(view, R.id.startLayout)) != null) {
                                i = R.id.startTopLayout;
                                if (((ConstraintLayout) ViewFinder.find(view, R.id.startTopLayout)) != null) {
                                    i = R.id.stopButton;
                                    if (((ImageView) ViewFinder.find(view, R.id.stopButton)) != null) {
                                        i = R.id.startButton;
                                        if (((ImageView) ViewFinder.find(view, R.id.startButton)) != null) {
                                            i = R.id.dummyPasswordText;
                                            if (((TextView) ViewFinder.find(view, R.id.dummyPasswordText)) != null) {
                                                i = R.id.passwordText;
                                                TextView passwordText = (TextView) ViewFinder.find(view, R.id.passwordText);
                                                if (passwordText != null) {
                                                    i = R.id.userNameText;
                                                    TextView userNameText = (TextView) ViewFinder.find(view, R.id.userNameText);
                                                    if (userNameText != null) {
                                                        i = R.id.toolbar;
                                                        View childAt = ViewFinder.find(view, R.id.toolbar);
                                                        if (childAt != null) {
                                                            ToolbarBinding toolbar = ToolbarBinding.bind(childAt);
                                                            i = R.id.web_view;
                                                            WebView webView = (WebView) ViewFinder.find(view, R.id.web_view);
                                                            if (webView != null) {
                                                                binding = new BrowserBinding((ConstraintLayout) view, backButton, forwardButton, reloadButton, passwordText, userNameText, toolbar, webView);

                                                                backButton.setOnClickListener(this);

                                                                binding.reloadButton.setOnClickListener(this);
                                                                binding.forwardButton.setOnClickListener(this);

                                                                // Firebase Analytics
                                                                Bundle bundle = new Bundle();
                                                                // Logged on every onCreateView, so each return to
                                                                // this screen logs another screen_view event.
                                                                bundle.putString("screen_name", "Browser");
                                                                bundle.putString("screen_class", "BrowserFragment");
                                                                AnalyticsKt.getAnalytics().logEvent("screen_view", bundle);

                                                                // Save a flag to indicate that the user has clicked the "Browser" button
                                                                final Context context = requireContext();
                                                                // The preferences file is named after the app's
                                                                // package and is private to the app; apply writes
                                                                // the flag asynchronously without blocking view
                                                                // creation.
                                                                final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                                                                prefs.edit().putBoolean("browser_button_clicked", true).apply();

                                                                return binding.getRoot();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
