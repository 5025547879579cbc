/*
 * Drives the home screen of a VPN client: it binds the home layout by hand, picks the server to
 * show and use from stored preferences and the shared server list, and starts or stops the VPN
 * from the connect button. The connect path runs onClick, then the system VPN consent request
 * through permissionLauncher when needed, then toggleVpnConnection, which hands the chosen server
 * to VpnManager on a new thread. State changes come back through onVpnStateChanged and
 * onTrafficUpdate, which switch the screen between connected, connecting, stopping and
 * disconnected looks. On connect the server is stored as JSON so a later loadSelectedServer can
 * restore it, and on disconnect the stored value is cleared. The static vpnState is shared by
 * every instance and blocks new connect attempts while one is in progress.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import bindings.BrowserBinding;

import kotlin.text.StringsKt;

import databinding.HomeBinding;

import control.ModelProvider;
import control.VpnManager;

import data.ServerRepository;

import base.BaseFragment;

import fragments.BrowserLinkFragment;
import fragments.ChoiceDialogFragment;
import fragments.ConfirmationHost;

import app.ui.web.BrowserFragment;
import app.ui.web.DelegatingObserver;
import app.ui.web.LegalLinkSpan;
import app.ui.web.ServerConnectHandler;
import app.ui.web.WebPageFragment;

import prefs.PrefStore;

import viewmodel.HomeViewModel;

import listeners.VpnStateListener;

import views.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.NewInstanceFactory;
import androidx.lifecycle.ViewModelStore;

import activity.HostActivity;

import fragmentsupport.LaunchContract;
import fragmentsupport.PreAttachRegistration;
import fragmentsupport.ResultLauncher;
import fragmentsupport.ViewLifecycleOwner;

import extras.ModelExtras;

import com.airbnb.lottie.LottieAnimationView;
import com.caverock.androidsvg.SVGImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import de.blinkt.openvpn.core.OpenVPNService;

import log.Logger;

import views.ViewUtils;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Acts both as the click listener for the four home buttons and as the VpnStateListener that
 * onCreate passes to VpnManager.
 */
public final class HomeFragment extends BaseFragment implements View.OnClickListener, VpnStateListener {
    /**
     * Set only when onCreateView has found every required view; the methods that touch views
     * assume it is non-null.
     */
    public HomeBinding binding;
    /**
     * Last state given to onVpnStateChanged, kept static so it is shared across instances;
     * toggleVpnConnection treats 2 and 4 as a connect already in progress.
     */
    public static int vpnState;
    public HomeViewModel viewModel;
    public BrowserFragment browserFragment;
    /**
     * Server the screen shows and connects to; set by loadSelectedServer and bindServerInfo, and
     * null when no server could be chosen.
     */
    public VpnServer selectedServer;
    public PrefStore prefs;
    public VpnManager vpnManager;
    /**
     * Previous state, compared in onVpnStateChanged so the connecting look is set up only on entry
     * into state 2 or 4; -1 means no state has been seen yet.
     */
    public int lastVpnState = -1;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Launches the system VPN consent intent; its result callback goes straight to
     * toggleVpnConnection.
     */
    public final ResultLauncher permissionLauncher;

    public HomeFragment() {
        // registers the launcher for the VPN permission request
        LaunchContract contract = new LaunchContract(3);
        // Result launchers must be registered before the fragment is created; a lifecycleState
        // above 1 means that point has passed, so construction fails at once.
        if (lifecycleState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // Receives the real launcher when registration runs, so the ResultLauncher built below can
        // exist now and work later.
        AtomicReference reference = new AtomicReference();
        // The registry is fetched through requireActivity only when registration runs, since no
        // activity is attached while the constructor runs.
        PreAttachRegistration registration = new PreAttachRegistration(this,
                unused -> requireActivity().getActivityResultRegistry(), reference, contract,
                result -> toggleVpnConnection());
        // With lifecycleState 0 or more the fragment is far enough along to register now;
        // otherwise the registration is queued on onPreAttachedListeners.
        if (lifecycleState >= 0) {
            registration.register();
        } else {
            onPreAttachedListeners.add(registration);
        }
        permissionLauncher = new ResultLauncher(reference);
    }

    /**
     * Packs link and title under web_link and web_title for WebPageFragment and opens it through
     * the given fragment under the tag webview.
     */
    public static final void showWebView(HomeFragment fragment, String link, String title) {
        WebPageFragment f = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString("web_link", link);
        args.putString("web_title", title);
        f.setArguments(args);
        fragment.openFragment(f, "webview");
    }

    @Override
    public final void onViewCreated(View view1) {
        // Created here and not in onCreate, so prefs stays null until the view exists; each use of
        // prefs elsewhere checks for null first.
        prefs = new PrefStore(requireContext(), Context.MODE_PRIVATE);

        binding.serversButton.setOnClickListener(this);
        binding.connectButton.setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);
        binding.browserButton.setOnClickListener(this);
        // Each setup step has its own try, so a failure in the terms links or in the server lookup
        // does not stop the rest of the screen from being set up.
        try {
            setupTermsLinks();
        } catch (Throwable t) {
            Logger.error();
        }
        try {
            loadSelectedServer();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Compares the OpenVPN service's last state text ignoring case, so a tunnel already up
            // when the view is rebuilt shows as connected at once. If selectedServer is null here,
            // bindServerInfo throws and the catch below logs it.
            if (StringsKt.equals(OpenVPNService.lastState, "connected", true)) {
                Logger.info();
                bindServerInfo(selectedServer);
                binding.serverNameText.setText(selectedServer.getName());
                updateConnectedUi();
                binding.statusText.setText(getString(R.string.status_connected));
            } else {
                ViewUtils.hide(binding.connectedPanel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Once the user has pressed connect, the hint animation is hidden on every later visit.
        if (prefs != null && prefs.preferences.getBoolean("connect_button_clicked", false)) {
            ViewUtils.hide(binding.connectHint);
        }
    }

    /**
     * Switches the circles, icon and colors to their on versions, shows the browser button and
     * details, hides the spinner and fills name, IP and flag from selectedServer, which must be
     * non-null.
     */
    public final void updateConnectedUi() {
        Objects.toString(selectedServer);
        Logger.info();

        // update status
        binding.circleOuter.setBackgroundResource(R.drawable.circle_outer_on);
        binding.circleMiddle.setBackgroundResource(R.drawable.circle_middle_on);
        binding.circleInner.setBackgroundResource(R.drawable.circle_inner_on);
        Drawable icon = requireContext().getDrawable(R.drawable.status_connected);
        binding.statusIcon.setImageDrawable(icon);
        int titleColor = requireContext().getColor(R.color.status_on);
        binding.titleText2.setTextColor(titleColor);
        int subtitleColor = requireContext().getColor(R.color.status_on);
        binding.subtitleText.setTextColor(subtitleColor);

        // update buttons
        binding.browserButton.setVisibility(View.VISIBLE);
        binding.detailsPanel.setVisibility(View.VISIBLE);
        binding.circleInner.setVisibility(View.VISIBLE);
        ViewUtils.hide(binding.loadingPanel);

        // show server info
        String name = selectedServer.getName();
        binding.serverNameText.setText(name);

        ViewUtils.hide(binding.connectHint);

        binding.ipText.setText(selectedServer.getIpAddress());

        // The flag goes into flagView in the connected panel, while bindServerInfo fills
        // serverFlagView.
        ViewUtils.loadFlag(binding.flagView, requireContext(), selectedServer.getFlag());

        binding.connectedPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of updateConnectedUi: off drawables and colors, inner circle hidden, and the server
     * line shows the country instead of the server name. It also reads selectedServer, so that
     * must be non-null.
     */
    public final void updateDisconnectedUi() {
        // update status
        binding.circleOuter.setBackgroundResource(R.drawable.circle_outer_off);
        binding.circleMiddle.setBackgroundResource(R.drawable.circle_middle_off);
        ViewUtils.hide(binding.circleInner);
        Drawable icon = requireContext().getDrawable(R.drawable.status_disconnected);
        binding.statusIcon.setImageDrawable(icon);
        int titleColor = requireContext().getColor(R.color.status_off);
        binding.titleText2.setTextColor(titleColor);
        int subtitleColor = requireContext().getColor(R.color.status_off);
        binding.subtitleText.setTextColor(subtitleColor);

        String country = selectedServer.getCountry();
        binding.serverNameText.setText(country);

        ViewUtils.hide(binding.connectedPanel);
        ViewUtils.hide(binding.loadingPanel);
    }

    /**
     * Acts as connect or disconnect depending on the OpenVPN service's last state, and ignores
     * presses while a connect is underway.
     */
    public final void toggleVpnConnection() {
        // States 2 and 4 are the connecting states in onVpnStateChanged; a press during them
        // returns early so no second connect starts.
        if (vpnState == 4 || vpnState == 2) {
            Logger.info();
            return;
        }

        // When already connected the button disconnects, but only after the user confirms in the
        // dialog; the lambda returns null as the host callback's result.
        if (StringsKt.equals(OpenVPNService.lastState, "connected", true)) {
            Logger.debug();

            ChoiceDialogFragment dialog = new ChoiceDialogFragment(0, (ConfirmationHost) () -> {
                vpnManager.stopVpn();
                return null;
            });
            dialog.show(requireActivity().getSupportFragmentManager(), "DisconnectDialogFragment");
            return;
        }

        // The attempt is logged before loadSelectedServer runs, so location holds the id of the
        // server selected so far, or null.
        Bundle params = new Bundle();
        params.putString("location", selectedServer != null ? selectedServer.getId() : null);
        firebaseAnalytics.logEvent("vpn_connect_attempt", params);

        Logger.debug();
        // Reloads from prefs so the connect uses the choice currently stored, not only what was
        // loaded with the view.
        loadSelectedServer();
        // Copied into locals so the thread uses the server and manager as they are now, even if
        // the fields change later.
        VpnServer server = selectedServer;
        if (server != null) {
            VpnManager manager = vpnManager;
            // connectToServer runs off the main thread so the click handler returns at once.
            new Thread(() -> {
                manager.connectToServer(server);
            }).start();
        }
    }

    /**
     * Loads the previously connected server, otherwise one for the selected country,
     * otherwise a random one; requires ServerRepository to be populated
     */
    public final void loadSelectedServer() {
        try {
            // Without prefs, that is before onViewCreated, nothing is chosen and selectedServer
            // keeps its old value.
            if (prefs == null) {
                Logger.info();
                return;
            }
            ArrayList<VpnServer> servers = ServerRepository.servers;
            // An empty shared list also leaves selectedServer unchanged and adds no observer.
            if (servers.size() == 0) {
                Logger.info();
                return;
            }
            // Order of choice: the JSON written by onVpnStateChanged on connect, then the stored
            // country, then a random server.
            String serverToConnect = prefs.preferences.getString("connected_server", "");
            VpnServer want;
            // Both the empty string and the literal text null count as nothing stored;
            // onVpnStateChanged passes an empty string to saveConnectedServer on disconnect.
            if (serverToConnect != null && !serverToConnect.toString().equals("") && !serverToConnect.toString().equals("null")) {
                // We have connectedServer, deserializing it
                Gson gson = new Gson();
                String connect = "We have connectedServer, deserializing it " + serverToConnect;
                Logger.debug();
                // Gson builds a new VpnServer from the JSON, so it is a separate object from the
                // entries in ServerRepository.servers.
                want = gson.fromJson(serverToConnect, VpnServer.class);
            } else {
                Logger.debug();
                // Falls back to Germany when no country was stored; only an explicitly stored
                // empty string leads to the random pick.
                String countryName = String.valueOf(prefs.preferences.getString("selected_country", "Germany"));
                if (countryName.equals("")) {
                    Logger.debug();
                    want = null;
                    try {
                        // The list is known to be non-empty here; any exception just leaves want
                        // null.
                        want = (VpnServer) CollectionsKt.random(servers, Random.Default);
                    } catch (Exception ignored) {
                    }
                } else {
                    "countryName set, getting one by country ".concat(countryName);
                    Logger.debug();
                    // A country with no match leaves want null, which is logged just below.
                    want = ServerRepository.findByCountry(countryName);
                }
            }
            selectedServer = want;
            // A null choice is only logged here; requireNonNull below then throws, the outer catch
            // logs it, and no observer is added.
            if (selectedServer == null) {
                Logger.debug();
            }
            // The provider is built from the activity's view model store, factory and extras, so
            // the HomeViewModel is scoped to the activity, not to this fragment.
            HostActivity owner = requireActivity();

            ViewModelStore store = owner.getViewModelStore();
            NewInstanceFactory factory = owner.getDefaultViewModelProviderFactory();
            ModelExtras extras = owner.getDefaultViewModelCreationExtras();

            ModelProvider provider = new ModelProvider(store, factory, extras);

            KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default provider prefix followed by the class name, here
            // viewmodel.HomeViewModel.
            viewModel = (HomeViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            // requireNonNull makes a missing server fail before the value reaches anything
            // observing it.
            viewModel.selectedServer.setValue(Objects.requireNonNull(selectedServer));
            MutableLiveData liveData = viewModel.selectedServer;
            // Needs the view's lifecycle owner, so a call without a live view throws here and the
            // outer catch turns it into a log entry.
            ViewLifecycleOwner lifecycleOwner = viewLifecycleOwner;
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            ServerConnectHandler serverConnectHandler = new ServerConnectHandler(this);
            // Forwards selectedServer changes to a ServerConnectHandler built with this fragment;
            // observing with the view lifecycle stops delivery once the view is destroyed.
            liveData.observe(lifecycleOwner, new DelegatingObserver(0, serverConnectHandler));
        } catch (Throwable t) {
            Logger.debug();
            Logger.error();
        }
    }

    /**
     * Called by the server list screen after it stored a new selection.
     */
    public final void updateSelectedServer() {
        loadSelectedServer();
    }

    /**
     * Turns the two legal phrases in the terms text into tappable spans, using LegalLinkSpan with
     * 1 for terms and 0 for privacy.
     */
    public final void setupTermsLinks() {
        TextView tv = binding.termsText;
        SpannableString ss = new SpannableString(tv.getText());
        // Search is case-sensitive from index 0; if a phrase is absent indexOf returns -1, setSpan
        // then throws, and onViewCreated catches and logs it.
        int iTermsStart = StringsKt.indexOf(ss, "Terms of Use", 0, false);
        int iPrivacyStart = StringsKt.indexOf(ss, "Privacy Policy", 0, false);
        LegalLinkSpan clickableSpanTerms = new LegalLinkSpan(this, 1);
        LegalLinkSpan clickableSpanPrivacy = new LegalLinkSpan(this, 0);
        // The end is start plus phrase length; with "Terms of Use" at index 20, its 12 characters
        // give a span over 20 to 32.
        ss.setSpan(clickableSpanTerms, iTermsStart, iTermsStart + "Terms of Use".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanPrivacy, iPrivacyStart, iPrivacyStart + "Privacy Policy".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        // Without LinkMovementMethod the clickable spans would not respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Also replaces selectedServer, so a later connect uses this server; shows its country, flag
     * and signal on the server panel.
     */
    public final void bindServerInfo(VpnServer server) {
        selectedServer = server;
        String country = server.getCountry();
        binding.serverNameText.setText(country);
        ViewUtils.loadFlag(binding.serverFlagView, requireContext(), server.getFlag());
        ViewUtils.showSignal(binding.signalView, server.getSignal());
    }

    @Override
    public final void onVpnStateChanged(int state) {
        vpnState = state;
        // Hidden first for every state; only state 1 shows them again, through updateConnectedUi.
        ViewUtils.hide(binding.browserButton);
        ViewUtils.hide(binding.detailsPanel);

        switch (state) {
            // Disconnected: stored server is cleared, so the next loadSelectedServer falls back to
            // the stored country.
            case 0: {
                binding.statusText.setText(getString(R.string.status_disconnected));
                Logger.info();
                updateDisconnectedUi();
                ViewUtils.hide(binding.loadingPanel);
                if (prefs != null) {
                    prefs.saveConnectedServer("");
                }
                break;
            }
            case 1: {
                Logger.info();
                binding.statusText.setText(getString(R.string.status_connected));
                updateConnectedUi();
                // Stored as JSON so loadSelectedServer can rebuild the same server with Gson after
                // the view is recreated.
                String json = new Gson().toJson(selectedServer);
                if (prefs != null) {
                    prefs.saveConnectedServer(json);
                }

                // The first_vpn_connection flag defaults to true, so the very first connection
                // logs vpn_first_connect and clears the flag; later ones, and any with prefs null,
                // log vpn_connect.
                if (prefs != null && prefs.preferences.getBoolean("first_vpn_connection", true)) {
                    if (prefs != null) {
                        prefs.preferences.edit().putBoolean("first_vpn_connection", false).apply();
                    }
                    Bundle params = new Bundle();
                    params.putString("location", selectedServer != null ? selectedServer.getId() : null);
                    firebaseAnalytics.logEvent("vpn_first_connect", params);
                } else {
                    Bundle params = new Bundle();
                    params.putString("location", selectedServer != null ? selectedServer.getId() : null);
                    firebaseAnalytics.logEvent("vpn_connect", params);
                }
                break;
            }
            // 2 and 4 share the connecting look; comparing with lastVpnState sets it up only on
            // entry, so moving from 2 to 4 or back leaves the screen as it is.
            case 2:
            case 4: {
                if (lastVpnState != 4 && lastVpnState != 2) {
                    Logger.info();
                    binding.statusText.setText(getString(R.string.status_connecting));
                    binding.loadingPanel.setVisibility(View.VISIBLE);
                    ViewUtils.hide(binding.connectHint);
                }
                break;
            }
            // Stopping: off look with the stopping text and the spinner shown.
            case 3: {
                updateDisconnectedUi();
                binding.statusText.setText(getString(R.string.status_stopping));
                binding.loadingPanel.setVisibility(View.VISIBLE);
                break;
            }
            // Any other state is logged with its number under vpn_connect and handled like a
            // disconnect, including clearing the stored server.
            default: {
                Bundle params = new Bundle();
                params.putInt("vpn_state", state);
                firebaseAnalytics.logEvent("vpn_connect", params);
                ViewUtils.hide(binding.loadingPanel);
                Logger.info();
                updateDisconnectedUi();
                if (prefs != null) {
                    prefs.saveConnectedServer("");
                }
            }
        }
        // Recorded after the switch so the next call can tell entry into a connecting state from
        // staying in one.
        lastVpnState = state;
    }

    @Override
    public final void onTrafficUpdate(String inByte, String outByte) {
        Logger.debug();
        binding.downloadText.setText(inByte);
        binding.uploadText.setText(outByte);
        // also update the browser panel's traffic counters while its view is there
        if (browserFragment != null && browserFragment.binding != null) {
            Logger.debug();
            BrowserBinding browserBinding = browserFragment.binding;
            ((TextView) browserBinding.inByteView).setText(inByte);
            ((TextView) browserBinding.outByteView).setText(outByte);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(binding.browserButton)) {
            // Until browser_button_clicked is true the information dialog is shown instead, with
            // this fragment handed over through a static field; with prefs null the browser opens
            // directly.
            if (prefs != null && !prefs.preferences.getBoolean("browser_button_clicked", false)) {
                // show information about the browser first
                BrowserLinkFragment.homeFragment = this;
                BrowserLinkFragment.INSTANCE.show(requireActivity().getSupportFragmentManager(), "BrowserInformationFragment");
            } else {
                // Keeps the shared BrowserFragment.instance so onTrafficUpdate can reach its
                // binding.
                if (browserFragment == null) browserFragment = BrowserFragment.instance;
                openFragment(browserFragment, "BrowserFragment");
            }
        } else if (view.equals(binding.helpButton)) {
            HelpFragment f = new HelpFragment();
            openFragment(f, "HelpFragment");
        } else if (view.equals(binding.serversButton)) {
            // Hands the current server and this fragment to the single ServersFragment instance
            // before opening it.
            ServersFragment.selectedServer = selectedServer;
            ServersFragment f = ServersFragment.instance;
            f.homeFragment = this;
            openFragment(f, "ServersFragment");
        } else if (view.equals(binding.connectButton)) {
            ViewUtils.hide(binding.connectHint);
            if (prefs != null) {
                // Recorded so onViewCreated hides the hint on later visits.
                prefs.preferences.edit().putBoolean("connect_button_clicked", true).apply();
            }

            // VpnService.prepare returns an intent only while the user has not yet granted VPN
            // consent; null means consent is held and the toggle runs at once.
            Intent intent = VpnService.prepare(requireContext());
            if (intent != null) {
                Logger.info();
                permissionLauncher.launch(intent);
            } else {
                Logger.info();
                toggleVpnConnection();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creates the VpnManager with this fragment as listener and the analytics handle that
        // every logEvent call here uses.
        super.onCreate(savedInstanceState);
        vpnManager = new VpnManager(requireActivity(), this);
        firebaseAnalytics = AnalyticsKt.getAnalytics();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is cached on first use and reused on later calls.
        LayoutInflater layoutInflater = cachedLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = performGetLayoutInflater(null);
            cachedLayoutInflater = layoutInflater;
        }
        View view = layoutInflater.inflate(R.layout.fragment_home, container, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.flagView;
        // A break out of this block skips the return and reaches the exception below; missingId is
        // set before each lookup, so if circlePanel is absent it already names circlePanel.
        bind:
        {
            SVGImageView flagView = (SVGImageView) ViewFinder.findChildViewById(view, R.id.flagView);
            if (flagView == null) break bind;
            missingId = R.id.topBar;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topBar) == null) break bind;
            missingId = R.id.browserButton;
            ConstraintLayout browserButton = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.browserButton);
            if (browserButton == null) break bind;
            missingId = R.id.connectButton;
            ConstraintLayout connectButton = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.connectButton);
            if (connectButton == null) break bind;
            missingId = R.id.helpButton;
            ConstraintLayout helpButton = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.helpButton);
            if (helpButton == null) break bind;
            missingId = R.id.connectedPanel;
            ConstraintLayout connectedPanel = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.connectedPanel);
            if (connectedPanel == null) break bind;
            missingId = R.id.circlePanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.circlePanel) == null) break bind;
            missingId = R.id.statusPanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.statusPanel) == null) break bind;
            missingId = R.id.serverPanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.serverPanel) == null) break bind;
            missingId = R.id.buttonsPanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.buttonsPanel) == null) break bind;
            missingId = R.id.footer;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.footer) == null) break bind;
            missingId = R.id.serverNameText;
            TextView serverNameText = (TextView) ViewFinder.findChildViewById(view, R.id.serverNameText);
            if (serverNameText == null) break bind;
            missingId = R.id.serversButton;
            ConstraintLayout serversButton = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.serversButton);
            if (serversButton == null) break bind;
            missingId = R.id.serverFlagView;
            SVGImageView serverFlagView = (SVGImageView) ViewFinder.findChildViewById(view, R.id.serverFlagView);
            if (serverFlagView == null) break bind;
            missingId = R.id.detailsPanel;
            ConstraintLayout detailsPanel = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.detailsPanel);
            if (detailsPanel == null) break bind;
            missingId = R.id.circleFrame;
            if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.circleFrame) == null) break bind;
            missingId = R.id.serversIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.serversIcon) == null) break bind;
            missingId = R.id.helpIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.helpIcon) == null) break bind;
            missingId = R.id.statusIcon;
            ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.statusIcon);
            if (statusIcon == null) break bind;
            missingId = R.id.browserIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.browserIcon) == null) break bind;
            missingId = R.id.circleOuter;
            ImageView circleOuter = (ImageView) ViewFinder.findChildViewById(view, R.id.circleOuter);
            if (circleOuter == null) break bind;
            missingId = R.id.circleMiddle;
            ImageView circleMiddle = (ImageView) ViewFinder.findChildViewById(view, R.id.circleMiddle);
            if (circleMiddle == null) break bind;
            missingId = R.id.circleInner;
            ImageView circleInner = (ImageView) ViewFinder.findChildViewById(view, R.id.circleInner);
            if (circleInner == null) break bind;
            missingId = R.id.serversLabel;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.serversLabel) == null) break bind;
            missingId = R.id.helpLabel;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.helpLabel) == null) break bind;
            // The root of the inflated layout is cast directly to ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.titleText2;
            TextView titleText2 = (TextView) ViewFinder.findChildViewById(view, R.id.titleText2);
            if (titleText2 == null) break bind;
            missingId = R.id.connectLabel;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.connectLabel) == null) break bind;
            missingId = R.id.loadingPanel;
            ProgressBar loadingPanel = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loadingPanel);
            if (loadingPanel == null) break bind;
            missingId = R.id.downloadPanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.downloadPanel) == null) break bind;
            missingId = R.id.uploadPanel;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.uploadPanel) == null) break bind;
            missingId = R.id.signalView;
            ImageView signalView = (ImageView) ViewFinder.findChildViewById(view, R.id.signalView);
            if (signalView == null) break bind;
            missingId = R.id.connectHint;
            LottieAnimationView connectHint = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.connectHint);
            if (connectHint == null) break bind;
            missingId = R.id.downloadText;
            TextView downloadText = (TextView) ViewFinder.findChildViewById(view, R.id.downloadText);
            if (downloadText == null) break bind;
            missingId = R.id.uploadText;
            TextView uploadText = (TextView) ViewFinder.findChildViewById(view, R.id.uploadText);
            if (uploadText == null) break bind;
            missingId = R.id.browserLabel;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.browserLabel) == null) break bind;
            missingId = R.id.ipText;
            TextView ipText = (TextView) ViewFinder.findChildViewById(view, R.id.ipText);
            if (ipText == null) break bind;
            missingId = R.id.statusText;
            TextView statusText = (TextView) ViewFinder.findChildViewById(view, R.id.statusText);
            if (statusText == null) break bind;
            missingId = R.id.ipLabel;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.ipLabel) == null) break bind;
            missingId = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, R.id.subtitleText);
            if (subtitleText == null) break bind;
            missingId = R.id.termsText;
            TextView termsText = (TextView) ViewFinder.findChildViewById(view, R.id.termsText);
            if (termsText == null) break bind;
            // All 24 views passed here are non-null by this point, so binding can be used without
            // null checks.
            binding = new HomeBinding(root, flagView, browserButton, connectButton,
                    helpButton, connectedPanel, serverNameText, serversButton, serverFlagView,
                    detailsPanel, statusIcon, circleOuter, circleMiddle, circleInner,
                    titleText2, loadingPanel, signalView, connectHint, downloadText,
                    uploadText, ipText, statusText, subtitleText, termsText);
            return root;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
