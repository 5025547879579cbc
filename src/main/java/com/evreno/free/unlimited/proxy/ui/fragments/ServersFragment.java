/*
 * Lets the user pick a server location: the shared ServerRepository list is cut to one server per
 * country, sorted and shown. The choice lives in the static selectedServer, so it outlives this
 * fragment instance. selectServer updates that choice and the submit button label, and
 * onViewCreated builds the same label from any earlier choice. Confirming stores the chosen
 * country in preferences, resolves a server for it, saves that server as JSON and, when
 * homeFragment is set, asks it to refresh before the screen closes. binding must be set by
 * onCreateView before the other methods run.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import activity.HostActivity;

import control.ModelProvider;
import control.VpnManager;

import extras.ModelExtras;

import adapters.ServerAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.NewInstanceFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;
import com.google.gson.Gson;

import core.HeaderBinding;
import core.ToolbarBinding;

import data.ServerRepository;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import log.Logger;

import prefs.PrefStore;

import viewmodels.ServersViewModel;

import views.ViewFinder;

public final class ServersFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance and kept for the life of the process; null means
     * nothing has been chosen yet.
     */
    public static VpnServer selectedServer;
    public static final ServersFragment instance = new ServersFragment();
    /**
     * Set from outside this class; while null, confirming still saves the choice but no refresh is
     * requested.
     */
    public HomeFragment homeFragment;
    public PrefStore prefs;
    public ToolbarBinding binding;
    /**
     * Starts empty and is replaced in onViewCreated with the one-per-country list.
     */
    public Object servers = CollectionsKt.emptyList();
    public ServerAdapter serverAdapter;

    /**
     * As in the help screen, i records the id being checked so the exception names the first
     * missing view. binding keeps the submit button (first), location button (second), list
     * (third) and header (fourth).
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_servers, container, false);
        int i = R.id.btnLocSubmit;
        Button button = (Button) ViewFinder.findChild(inflate, R.id.btnLocSubmit);
        if (button != null) {
            i = R.id.btn_location;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChild(inflate, R.id.btn_location);
            if (appCompatButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.locationList;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.locationList);
                if (recyclerView != null) {
                    i = R.id.tour_header;
                    View headerView = ViewFinder.findChild(inflate, R.id.tour_header);
                    if (headerView != null) {
                        HeaderBinding header = HeaderBinding.bind(headerView);
                        binding = new ToolbarBinding(constraintLayout, button, appCompatButton, recyclerView, header);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context requireContext = requireContext();
        prefs = new PrefStore(requireContext, Context.MODE_PRIVATE);
        ToolbarBinding binding = this.binding;
        ((TextView) ((HeaderBinding) binding.fourth).title).setText(getString(R.string.lets_connect));
        HostActivity activity = requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        NewInstanceFactory factory = activity.getDefaultViewModelProviderFactory();
        ModelExtras extras = activity.getDefaultViewModelCreationExtras();
        // The view model is requested from the activity's store with the default key prefix plus
        // the class's qualified name; local and anonymous classes have no such name and are
        // rejected.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ModelProvider provider = new ModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ServersViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ServersViewModel viewModel = (ServersViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // One server per country
        ArrayList allServers = ServerRepository.servers;
        HashSet countries = new HashSet<>();
        ArrayList uniqueServers = new ArrayList<>();
        // HashSet.add returns false for a country already seen, so only the first server per
        // country in repository order is kept: DE-1, DE-2, FR-1 becomes DE-1, FR-1. Servers with a
        // null country collapse to the first of them.
        for (Object server : allServers) {
            if (countries.add(((VpnServer) server).getCountry())) {
                uniqueServers.add(server);
            }
        }
        this.servers = uniqueServers;
        ServerAdapter adapter = new ServerAdapter(requireContext(), this);
        serverAdapter = adapter;
        ((RecyclerView) binding.third).setAdapter(adapter);
        ((RecyclerView) binding.third).setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) binding.third).setHasFixedSize(true);
        if (serverAdapter != null) {
            CountryComparator comparator = new CountryComparator(6);
            serverAdapter.setServers(CollectionsKt.sortedWith((List) this.servers, comparator), ServersFragment.selectedServer);
        }
        ((ImageView) ((HeaderBinding) binding.fourth).closeButton).setOnClickListener(this);
        ((AppCompatButton) binding.second).setOnClickListener(this);
        ((Button) binding.first).setOnClickListener(this);
        // The label falls back to Location when nothing is selected or the country is null.
        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        VpnServer vpnServer = ServersFragment.selectedServer;
        String str = "Location";
        if (vpnServer != null) {
            String country = vpnServer.getCountry();
            if (country != null) {
                str = country;
            }
        }
        String it = requireContext().getResources().getString(R.string._for, str);
        Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
        String upperCase = it.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ((Button) binding.first).setText(upperCase);
    }

    /**
     * Needs a non-null server and a bound view; the label is built as in onViewCreated, but always
     * from the new server's country.
     */
    public final void selectServer(VpnServer server) {
        ServersFragment.selectedServer = server;
        ToolbarBinding binding = this.binding;
        String country = server.getCountry();
        if (country == null) {
            country = "Location";
        }
        String button = requireContext().getResources().getString(R.string._for, country);
        Intrinsics.checkNotNullExpressionValue(button, "getString(...)");
        String upperCase = button.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ((Button) binding.first).setText(upperCase);
    }

    /**
     * The close icon and the location button both just close the screen; only the submit button
     * applies the choice.
     */
    @Override
    public final void onClick(View view) {
        ToolbarBinding binding = this.binding;
        if (Intrinsics.areEqual(view, (ImageView) ((HeaderBinding) binding.fourth).closeButton)) {
            closeScreen();
        } else if (Intrinsics.areEqual(view, (AppCompatButton) binding.second)) {
            closeScreen();
        } else if (Intrinsics.areEqual(view, (Button) binding.first)) {
            Logger.debug();
            // The activity must be a HomeActivity or the cast throws. An active connection is dropped
            // before switching.
            if (((HomeActivity) requireActivity()).connectionHelper != null && StringsKt.equals(OpenVPNService.lastState, "connected", true)) {
                VpnManager.disconnect();
            }
            PrefStore preferenceManager = prefs;
            if (preferenceManager != null) {
                VpnServer server = selectedServer;
                String country = server != null ? server.getCountry() : null;
                // With no selection the country is null, and putString with null removes the key,
                // so the lookup below falls back to Germany.
                SharedPreferences.Editor editor = preferenceManager.preferences.edit();
                editor.putString("selected_country", country).apply();
                editor.commit();
            }
            if (prefs != null) {
                prefs.preferences.getString("selected_country", "Germany");
            }
            Logger.info();
            // If prefs is null, String.valueOf turns the missing value into the text null, and
            // that is what findByCountry receives.
            VpnServer serverByCountry = ServerRepository.findByCountry(String.valueOf(prefs != null ? prefs.preferences.getString("selected_country", "Germany") : null));
            // Gson writes a null server as the text null, and that string is what gets saved.
            String serializedObject = new Gson().toJson(serverByCountry);
            Logger.info();
            if (prefs == null) {
                Logger.info();
            }
            if (homeFragment == null) {
                Logger.info();
            }
            if (prefs != null) {
                prefs.saveSelectedServer(serializedObject);
            }
            // The refresh is requested after the save, so the new server is already in prefs when
            // updateSelectedServer runs.
            HomeFragment home = homeFragment;
            if (home != null) {
                home.updateSelectedServer();
            }
            closeScreen();
        }
    }
}
