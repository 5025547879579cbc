package com.evreno.free.unlimited.proxy.api;

import json.JsonSerializer;

import checks.Checks;

import common.WorkResult;

import proto.ConfigRequest;
import app.config.Page;
import app.config.PageSet;
import proto.Parser;

import remote.Api;

import prefs.PrefStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import net.Dispatcher;
import net.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import calls.Pools;
import calls.ThreadMode;

import errors.Errors;

import cache.Cache;

import startup.Startup;

public final class ServerListWorker extends Worker {
    public PrefStore prefStore;

    public ServerListWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final WorkResult c() {
        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.prefStore = new PrefStore(applicationContext, 0);
        try {
            // String.valueOf turns a missing id into the text "null" instead of throwing.
            Session open = Api.open(String.valueOf(prefStore.getId()));

            ArrayList arrayList = new ArrayList();
            Dispatcher dispatcher = Dispatcher.DEFAULT.withOption(Pools.MODE_OPTION, ThreadMode.BLOCKING);
            Parser parser = new Parser(open, dispatcher);
            ConfigRequest configRequest = ConfigRequest.DEFAULT.toBuilder().build();
            // An incomplete request is raised here and caught below, so the caches stay as they
            // were.
            if (!configRequest.isInitialized()) {
                throw Errors.create(configRequest);
            }
            List<PageSet> pages = parser.parse(configRequest).pages;
            int size = pages.size();
            // Flattens every page set into one list: region, flag and size come from the set, the
            // remaining fields from each page.
            for (int i = 0; i < size; i++) {
                PageSet pageSet = pages.get(i);
                int size2 = pageSet.pages.size();
                for (int j = 0; j < size2; j++) {
                    Page node = pageSet.pages.get(j);
                    arrayList.add(new VpnServer(node.getNodeID(), node.getNodeName(), pageSet.getRegion(), node.getNested().getIP(), node.getNested().count, node.getNested().getProtocol(), node.getNested().timestamp.asString(), pageSet.size,
                                                    node.count, node.getNested().getServerType(), pageSet.getFlag(), pageSet.flag));
                }
            }
            // An empty result leaves both Cache.list and "regions_cache" untouched, keeping the
            // last non-empty list.
            if (arrayList.size() > 0) {
                arrayList.size();

                Startup.run();
                // Clear then addAll replaces the in-memory list with this run's servers.
                Cache.list.clear();
                Cache.list.addAll(arrayList);
                String serverList = new JsonSerializer().toJson(arrayList.toArray());
                Checks.checkNotNull(prefStore);
                SharedPreferences.Editor editor = prefStore.prefs.edit();
                editor.putString("regions_cache", serverList).apply();
                editor.commit();
            }
            open.shutdown().await(TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new WorkResult();
    }
}
