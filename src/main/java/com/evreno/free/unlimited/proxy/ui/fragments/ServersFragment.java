package com.evreno.free.unlimited.proxy.ui.fragments;

import B1.o_2;

import D4.e;
import D4.h;
import D4.p_2;

import P0.m_2;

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
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.j_2;

import base.BaseFragment;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import core.ConnectionHelper;
import core.HeaderBinding;
import core.ToolbarBinding;

import data.ServerRepository;

import de.blinkt.openvpn.core.OpenVPNService;

import f0.c_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import prefs.PrefStore;

import r4.q_2;

import viewmodels.ServersViewModel;

/**
 * Server picker. It shows one server per country, and the choice lives in the static
 * selectedServer, shared by every instance.
 */
public final class ServersFragment extends BaseFragment implements View.OnClickListener {

    public static VpnServer selectedServer;
    public static final ServersFragment instance = new ServersFragment();
    public HomeFragment homeFragment;
    public PrefStore prefs;
    public ToolbarBinding binding;
    public Object servers = q_2.m;
    public ServerAdapter serverAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        h.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_servers, container, false);
        int i = R.id.btnLocSubmit;
        Button button = (Button) a.a_2.r(inflate, R.id.btnLocSubmit);
        if (button != null) {
            i = R.id.btn_location;
            AppCompatButton appCompatButton = (AppCompatButton) a.a_2.r(inflate, R.id.btn_location);
            if (appCompatButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.locationList;
                RecyclerView recyclerView = (RecyclerView) a.a_2.r(inflate, R.id.locationList);
                if (recyclerView != null) {
                    i = R.id.tour_header;
                    View headerView = a.a_2.r(inflate, R.id.tour_header);
                    if (headerView != null) {
                        HeaderBinding header = HeaderBinding.bind(headerView);
                        // Slot order here differs from HelpFragment: first is btnLocSubmit, second
                        // btn_location, third the list, fourth the header.
                        binding = new ToolbarBinding(constraintLayout, button, appCompatButton, recyclerView, header);
                        h.d(constraintLayout, "getRoot(...)");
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
        h.e(view, "view");
        Context requireContext = K();
        prefs = new PrefStore(requireContext, 0);
        ToolbarBinding binding = this.binding;
        ((TextView) ((HeaderBinding) binding.fourth).title).setText(o(R.string.lets_connect));
        j_2 activity = J();
        X_2 store = activity.e();
        W_2 factory = activity.k();
        c_2 extras = activity.a();
        h.e(store, "store");
        h.e(factory, "factory");
        m_2 provider = new m_2(store, factory, extras);
        e modelClass = p_2.a(ServersViewModel.class);
        String canonicalName = modelClass.b();
        // The view model key is built from the canonical name, so local and anonymous classes are
        // rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ServersViewModel viewModel = (ServersViewModel) provider.G(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // One server per country
        ArrayList allServers = ServerRepository.servers;
        // The first server for each country wins, in repository order, because HashSet.add returns
        // false for repeats. For example [DE-a, DE-b, US-a] becomes [DE-a, US-a]. All servers with
        // a null country collapse into one.
        HashSet countries = new HashSet<>();
        ArrayList uniqueServers = new ArrayList<>();
        for (Object server : allServers) {
            if (countries.add(((VpnServer) server).getCountry())) {
                uniqueServers.add(server);
            }
        }
        this.servers = uniqueServers;
        ServerAdapter adapter = new ServerAdapter(K(), this);
        serverAdapter = adapter;
        ((RecyclerView) this.binding.third).setAdapter(adapter);
        ToolbarBinding binding2 = this.binding;
        K();
        ((RecyclerView) binding2.third).setLayoutManager(new LinearLayoutManager(1));
        ToolbarBinding binding3 = this.binding;
        ((RecyclerView) binding3.third).setHasFixedSize(true);
        ServerAdapter adapter2 = serverAdapter;
        if (adapter2 != null) {
            Iterable serverList = (Iterable) this.servers;
            A.i comparator = new A.i(6);
            // The current selection is passed along with the list so the adapter can reflect it.
            adapter2.setServers(r4.i.C0((List) serverList, comparator), ServersFragment.selectedServer);
        }
        ToolbarBinding binding4 = this.binding;
        ((ImageView) ((HeaderBinding) binding4.fourth).closeButton).setOnClickListener(this);
        ToolbarBinding binding5 = this.binding;
        ((AppCompatButton) binding5.second).setOnClickListener(this);
        ToolbarBinding binding6 = this.binding;
        ((Button) binding6.first).setOnClickListener(this);
        ToolbarBinding binding8 = this.binding;
        VpnServer vpnServer = ServersFragment.selectedServer;
        String str = "Location";
        // The label falls back to "Location" when there is no selection or its country is null.
        // Locale.ROOT keeps the uppercasing independent of the device locale.
        if (vpnServer != null) {
            String country = vpnServer.getCountry();
            if (country != null) {
                str = country;
            }
        }
        String it = n().getString(R.string._for, str);
        h.d(it, "getString(...)");
        String upperCase = it.toUpperCase(Locale.ROOT);
        h.d(upperCase, "toUpperCase(...)");
        ((Button) binding8.first).setText(upperCase);
    }

    /**
     * Only updates the shared selection and the button label; nothing is saved until submit.
     * server must be non-null.
     */
    public final void selectServer(VpnServer server) {
        ServersFragment.selectedServer = server;
        ToolbarBinding binding = this.binding;
        String country = server.getCountry();
        if (country == null) {
            country = "Location";
        }
        String button = n().getString(R.string._for, country);
        h.d(button, "getString(...)");
        String upperCase = button.toUpperCase(Locale.ROOT);
        h.d(upperCase, "toUpperCase(...)");
        ((Button) binding.first).setText(upperCase);
    }

    @Override
    public final void onClick(View view) {
        ToolbarBinding binding = this.binding;
        if (h.a(view, (ImageView) ((HeaderBinding) binding.fourth).closeButton)) {
            O();
        } else if (h.a(view, (AppCompatButton) binding.second)) {
            O();
        } else if (h.a(view, (Button) binding.first)) {
            e5.a_2.a();
            // J() must be a HomeActivity or the cast throws. An active connection is dropped
            // before switching.
            if (((HomeActivity) J()).connectionHelper != null && K4.l_2.J(OpenVPNService.R, "connected", true)) {
                ConnectionHelper.disconnect();
            }
            PrefStore preferenceManager = prefs;
            if (preferenceManager != null) {
                VpnServer server = selectedServer;
                String country = server != null ? server.getCountry() : null;
                SharedPreferences.Editor editor = preferenceManager.preferences.edit();
                // putString with a null country removes the key.
                editor.putString("selected_country", country).apply();
                editor.commit();
            }
            PrefStore preferenceManager2 = prefs;
            if (preferenceManager2 != null) {
                preferenceManager2.preferences.getString("selected_country", "Germany");
            }
            e5.a_2.c();
            ArrayList arrayList = ServerRepository.servers;
            PrefStore preferenceManager3 = prefs;
            // The server is looked up by the country read back from prefs. If no server was
            // selected, the key was removed above and the lookup uses "Germany". Null prefs turn
            // into the string "null".
            VpnServer serverByCountry = ServerRepository.findByCountry(String.valueOf(preferenceManager3 != null ? preferenceManager3.preferences.getString("selected_country", "Germany") : null));
            String serializedObject = new o_2().h(serverByCountry);
            e5.a_2.c();
            if (prefs == null) {
                e5.a_2.c();
            }
            if (homeFragment == null) {
                e5.a_2.c();
            }
            // The serialized server is saved before homeFragment is notified. Keep that order if
            // the update reads the saved value back.
            PrefStore preferenceManager4 = prefs;
            if (preferenceManager4 != null) {
                preferenceManager4.saveSelectedServer(serializedObject);
            }
            // Without a homeFragment, only the save takes effect before the screen closes.
            HomeFragment home = homeFragment;
            if (home != null) {
                home.updateSelectedServer();
            }
            O();
        }
    }
}
