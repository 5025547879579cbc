package com.evreno.free.unlimited.proxy.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import backend.BackendServer;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import data.ServerRepository;

import java.io.File;

import network.ChannelFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListWorkerTest {
    private BackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        ServerRepository.servers.clear();
    }

    private void serve(String file) throws Exception {
        backend = BackendServer.start(0, new File(getClass().getResource("/backend/" + file).toURI()));
        System.setProperty(ChannelFactory.BACKEND_ADDRESS, "localhost:" + backend.port());
    }

    private String runWorker() {
        Application app = RuntimeEnvironment.getApplication();
        new ServerListWorker(app, new WorkerParameters()).c();
        return app.getSharedPreferences(app.getPackageName(), 0).getString("regions_cache", null);
    }

    @Test
    public void refreshFillsListAndCache() throws Exception {
        serve("regions.json");
        String cache = runWorker();
        assertEquals(3, ServerRepository.servers.size());
        VpnServer nl = ServerRepository.servers.get(2);
        assertEquals(new VpnServer("nl-a", "Netherlands-a", "Netherlands", "nl-a.vpn.invalid", 443, "tcp",
                "client\nremote nl-a.vpn.invalid 443\n", 3, 3, "wireguard", "nl", true), nl);
        assertEquals(3, new com.google.gson.Gson().fromJson(cache, VpnServer[].class).length);
    }

    @Test
    public void emptyListOrStoppedBackendKeepsCache() throws Exception {
        serve("empty.json");
        assertEquals(null, runWorker());
        backend.stop();
        assertEquals(null, runWorker());
        assertEquals(0, ServerRepository.servers.size());
    }
}
