/*
 * Sets up the main screen. On creation it inflates the home layout, checks that the navigation
 * host exists, and creates the preference store that later steps read. It also starts a push-token
 * fetch with a main-thread completion listener, handles the notification permission on newer
 * platform levels, and copies any cached server list into the shared ServerRepository list.
 * Finally it enqueues a periodic ServerListWorker under a fixed unique name. registerPushToken
 * sends the installation id, version code and token in one call over a channel it opens and shuts
 * down itself, and it relies on prefs having been set by onCreate.
 */
package com.evreno.free.unlimited.proxy.ui.activities;

import fragmentsupport.LaunchContract;

import E.k_2;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import fragmentsupport.NotificationPermissionCallback;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.api.ServerListWorker;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import control.VpnManager;

import androidx.activity.result.ActivityResultLauncher;

import data.ServerRepository;

import com.google.gson.Gson;

import fragments.ChoiceDialogFragment;

import prompts.PermissionPrompt;

import io.grpc.ManagedChannel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stubs.StubKind;
import stubs.StubOptions;

import io.grpc.CallOptions;

import network.ChannelFactory;

import prefs.PrefStore;

import rpc.ServerCall;
import rpc.ServerRequest;
import rpc.ServerRequestBuilder;

import listeners.VpnStateListener;

import log.Logger;

import util.AppHelper;

import views.ViewFinder;

/**
 * Implements VpnStateListener so the activity can be handed to VpnManager as its listener; both
 * callbacks receive updates but act on none of them.
 */
public final class HomeActivity extends AppCompatActivity implements VpnStateListener {

    /**
     * Null until onCreate runs; every reader goes through checkNotNull, which throws
     * NullPointerException on null.
     */
    public PrefStore prefs;
    public VpnManager connectionHelper;
    public Object billingClient;
    /**
     * Activity-result launchers must be registered before the activity is created, so this one is
     * built in the constructor and only launched later from onCreate.
     */
    public final ActivityResultLauncher permissionLauncher;
    public static final int REQ_CODE;

    static {
        REQ_CODE = 0;
    }

    /**
     * Runs before any lifecycle callback, which is why the saved-state provider, the context
     * listener and the result launcher are all set up here rather than in onCreate.
     */
    public HomeActivity() {
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new DelegateStateProvider(this));
        addOnContextAvailableListener(new DelegateInstaller(this));
        NotificationPermissionCallback resultCallback = new NotificationPermissionCallback(2);
        this.permissionLauncher = registerForActivityResult(new LaunchContract(18), resultCallback);
    }

    @Override
    public final void onVpnStateChanged(int status) {}

    /**
     * Only the parameter checks run, so a null byte string throws NullPointerException and any
     * other value is ignored.
     */
    @Override
    public final void onTrafficUpdate(String inByte, String outByte) {
        Intrinsics.checkNotNullParameter(inByte, "inByte");
        Intrinsics.checkNotNullParameter(outByte, "outByte");
    }

    /**
     * This overload and onCreate(Bundle), through onCreateBase, each set connectionHelper, so
     * either entry leaves it ready.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        connectionHelper = new VpnManager(this, this);
    }


    /**
     * The framework onCreate runs first so the activity is initialised before it is passed to
     * VpnManager.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionHelper = new VpnManager(this, this);
    }

    /**
     * Every failure, including a null prefs or a null token, is caught and only logged, and the
     * channel is shut down if it was opened, so callers never see an exception.
     */
    public final void registerPushToken(String token) {
        ManagedChannel channel = null;
        try {
            PrefStore prefsManager = prefs;
            Intrinsics.checkNotNull(prefsManager);
            // String.valueOf turns a null installation id into the text "null" instead of failing.
            String installationId = String.valueOf(prefsManager.getInstallationId());
            Log.e("FCM", "FCM token received");
            // The channel must be shut down on every path: the success path does it after the
            // call, the catch block otherwise; if creation itself throws, channel stays null and
            // nothing is shut down.
            channel = ChannelFactory.create(installationId);
            CallOptions callOptions = CallOptions.DEFAULT.withOption(StubOptions.STUB_TYPE, StubKind.BLOCKING);
            ServerCall serverCall = new ServerCall(channel, callOptions);
            ServerRequestBuilder builder = ServerRequest.DEFAULT_INSTANCE.toBuilder();
            // Each field assignment is paired with its bit in bitField (1 for installationId, 2 for
            // versionCode, 4 for fcmToken). Keep the field and its bit together when changing or
            // adding fields.
            builder.installationId = installationId;
            builder.bitField |= 1;
            builder.onChanged();
            // Hard-coded version code; it matches the 46 in the version strings used elsewhere in
            // the app, so keep them in step.
            builder.versionCode = "46";
            builder.bitField |= 2;
            builder.onChanged();
            // getClass on a null token throws NullPointerException, which the catch block absorbs
            // before anything is sent.
            token.getClass();
            builder.fcmToken = token;
            builder.bitField |= 4;
            builder.onChanged();
            ServerRequest request = builder.buildPartial();
            // A request that fails isInitialized() is thrown before registerToken, so an incomplete request
            // never reaches the server.
            if (!request.isInitialized()) {
                throw protobuf.AbstractMessageBuilder.newUninitializedMessageException(request);
            }
            serverCall.registerToken(request);
            channel.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            Log.e("TAG", "kotlin.Unit");
            if (channel != null)
                channel.shutdown();
        }
    }

    /**
     * Runs the startup steps in a fixed order; prefs is created before the cache load and the
     * installation-id read that depend on it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Only checks that the navigation host is present; a layout without it fails here with the
        // resource name in the message.
        if ((FragmentContainerView) ViewFinder.find(inflate, R.id.nav_host) == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.nav_host);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) inflate);
        prefs = new PrefStore(this, Context.MODE_PRIVATE);
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        k_2 tokenRunnable = new k_2(messaging, 14, tokenSource);
        messaging.initExecutor.execute(tokenRunnable);
        Task tokenTask = tokenSource.task;
        // The listener is enqueued with the main-thread executor, so its callback runs on the UI
        // thread whenever the token task finishes; onCreate does not wait for it.
        PushTokenListener tokenListener = new PushTokenListener(9, this);
        executor.DefaultExecutor executor = TaskExecutors.MAIN_THREAD;
        CompletionListener completeListener = new CompletionListener(executor, tokenListener);
        tokenTask.listeners.enqueue(completeListener);
        // Flushing after the enqueue lets the listener run even if the task has already completed
        // by this point.
        tokenTask.flushListeners();
        // App shortcuts exist from API 25; any Throwable while adding one is logged so the rest of
        // setup still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                Context appContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                AppHelper.addFeedbackShortcut(appContext, this);
            } catch (Throwable th) {
                Logger.error();
            }
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this.
        // If the permission is granted there is nothing to do; if a rationale should be shown, a
        // dialog explains first; otherwise the system prompt is launched directly.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            String permission = "android.permission.POST_NOTIFICATIONS";
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                Log.i("TAG", "Permission granted,OK");
            } else if (shouldShowRequestPermissionRationale(permission)) {
                PermissionPrompt onConfirm = new PermissionPrompt(this);
                new ChoiceDialogFragment(1, onConfirm).show(getSupportFragmentManager(), "NotificationInfoFragment");
            } else {
                this.permissionLauncher.launch(permission);
            }
        }
        PrefStore preferenceManager = prefs;
        Intrinsics.checkNotNull(preferenceManager);
        // The empty-string default skips a missing cache. A present cache replaces the contents of
        // the shared ServerRepository list in place, so anyone holding that list object sees the
        // new servers.
        if (!Intrinsics.areEqual(preferenceManager.preferences.getString("regions_cache", ""), "")) {
            Gson gson = new Gson();
            Object obj = gson.fromJson(preferenceManager.preferences.getString("regions_cache", ""), VpnServer[].class);
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
            List vpnServerList = ArraysKt.asList((Object[]) obj);
            vpnServerList.size();
            Logger.debug();
            ArrayList servers = ServerRepository.servers;
            servers.clear();
            servers.addAll(vpnServerList);
        }
        // Periodic refresh of the server list, every 15 minutes
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        NetworkRequestCompat requiredNetworkRequest = new NetworkRequestCompat(null);
        Set set = CollectionsKt.toSet(linkedHashSet);
        Constraints constraints = new Constraints(requiredNetworkRequest, 1, false, false, false, false, -1L, -1L, set);
        TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
        WorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(1, ServerListWorker.class);
        WorkSpec workSpec = workRequestBuilder.workSpec;
        // 15 minutes gives 900000 ms, exactly the minimum, so none of the clamps below change it.
        long repeatIntervalMillis = repeatIntervalTimeUnit.toMillis(15L);
        long minIntervalMillis = 900000L;
        String tag = WorkSpec.TAG;
        // The minimum periodic interval is 900000 ms (15 min) and the minimum flex is 300000 ms (5
        // min). Here 15 minutes is exactly 900000 ms, so no warning fires and intervalDuration becomes 900000.
        if (repeatIntervalMillis < 900000L) {
            androidx.work.Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long repeatInterval2;
        // repeatInterval2 holds the clamped interval while repeatIntervalMillis is reused as the
        // flex candidate; starting from 900000, both stay 900000.
        if (repeatIntervalMillis < 900000L) {
            repeatInterval2 = 900000L;
        } else {
            repeatInterval2 = repeatIntervalMillis;
        }
        if (repeatIntervalMillis < 900000L) {
            repeatIntervalMillis = 900000L;
        }
        if (repeatInterval2 < 900000L) {
            androidx.work.Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = repeatInterval2 >= 900000L ? repeatInterval2 : minIntervalMillis;
        // With a flex of 900000 neither warning fires: it is above 300000 and not greater than the
        // 900000 interval.
        if (repeatIntervalMillis < 300000L) {
            androidx.work.Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (repeatIntervalMillis > workSpec.intervalDuration) {
            androidx.work.Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + repeatInterval2);
        }
        // Flex is derived from the 900000 ms interval, bounded below by 300000 and above by the
        // interval intervalDuration.
        workSpec.flexDuration = AppHelper.coerceInLong(repeatIntervalMillis, 300000L, workSpec.intervalDuration);
        workSpec.constraints = constraints;
        PeriodicWorkRequest workRequest = workRequestBuilder.build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
        List requests = Collections.singletonList(workRequest);
        // The fixed unique name means repeated onCreate calls all target the same named work
        // instead of creating independently named entries.
        new WorkContinuationImpl(workManager, "my_server_list_worker_id", 1, requests).enqueue();
        PrefStore prefStore = prefs;
        Intrinsics.checkNotNull(prefStore);
        String installationId = prefStore.getInstallationId();
        if (installationId != null) {
            new StringBuilder("Platform=").append(sdkVersion).append("/Android; EvreNo=release/0.4.6/46; Device=").append(Build.MODEL).append('/')
                    .append(Build.MANUFACTURER).append("; Installation=").append(installationId);
            Logger.debug();
        }
    }
}
