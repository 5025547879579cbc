/*
 * Tests the server-list refresh. Starting HomeActivity schedules the worker, whose result goes
 * into ServerRepository.servers and into a regions_cache preference that later starts read back.
 * An empty list or an unreachable backend leaves both the list and the cache as they were. A
 * failed refresh must not leave connections open at the backend.
 */
package com.evreno.free.unlimited.proxy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;
import com.google.gson.Gson;

import data.ServerRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerRefreshTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);

    @After
    public void clearServers() {
        // ServerRepository.servers is static, so it is cleared after every test to keep the tests
        // apart.
        ServerRepository.servers.clear();
    }

    private void startHomeAndAwaitRefresh() throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Fails the test if the worker has not run within 20 s.
        assertTrue(WorkManagerImpl.getInstance(app).awaitFirstRun("my_server_list_worker_id", 20000));
    }

    @Test
    public void startRefreshesListAndCacheFromBackend() throws Exception {
        rule.serve("regions.json");
        startHomeAndAwaitRefresh();

        List<VpnServer> servers = ServerRepository.servers;
        assertEquals(3, servers.size());
        assertEquals(new VpnServer("nl-a", "Netherlands-a", "Netherlands", "nl-a.vpn.invalid", 443, "tcp",
                "client\nremote nl-a.vpn.invalid 443\n", 3, 3, "wireguard", "nl", true), servers.get(2));
        String cache = prefs.getString("regions_cache", "");
        // The cache holds the same servers as a Gson JSON array, in the same order.
        assertEquals(servers, List.of(new Gson().fromJson(cache, VpnServer[].class)));

        ServerRepository.servers.clear();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Checked right after setup with no wait, so this second start fills the list from the
        // cache.
        assertEquals(3, ServerRepository.servers.size());
    }

    @Test
    public void stoppedBackendOrEmptyListKeepsListAndCache() throws Exception {
        String cached = "[{\"id\":\"de-a\",\"name\":\"Germany-a\",\"country\":\"Germany\",\"flag\":\"de\"}]";
        prefs.edit().putString("regions_cache", cached).commit();
        rule.serve("empty.json");
        // Run directly against empty.json: an empty answer must not replace the cached entry.
        new ServerListWorker(app, new WorkerParameters()).doWork();
        // The backend then stops, so the refresh run by the start below fails.
        rule.backend.stop();
        startHomeAndAwaitRefresh();

        assertEquals(cached, prefs.getString("regions_cache", ""));
        assertEquals(1, ServerRepository.servers.size());
        assertEquals("Germany-a", ServerRepository.servers.get(0).getName());
    }

    @Test
    public void failedRefreshClosesItsConnection() throws Exception {
        rule.serve("broken.json");
        new ServerListWorker(app, new WorkerParameters()).doWork();
        // Waits up to 50 × 100 ms = 5 s for the backend to see the connection closed.
        for (int i = 0; i < 50 && rule.backend.openConnections.get() > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, rule.backend.openConnections.get());
    }
}
