/*
 * A WorkManager job that fetches the server list over gRPC and caches it. doWork opens a channel
 * keyed by the stored installation id and sends a default ConfigRequest through a blocking Parser.
 * It flattens every page of every returned PageSet into one VpnServer, which combines the node's
 * own fields with its group's label, name, size and flag. A non-empty list replaces the in-memory
 * ServerRepository.servers and is saved as JSON under "regions_cache". Any exception is printed
 * and the channel shut down, and the job returns a new Result either way.
 */
package com.evreno.free.unlimited.proxy.api;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import proto.ConfigRequest;
import app.config.Page;
import app.config.PageSet;
import proto.Parser;

import network.ChannelFactory;

import prefs.PrefStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import protobuf.AbstractMessageBuilder;

import stubs.StubKind;
import stubs.StubOptions;

import data.ServerRepository;

import log.Logger;

public final class ServerListWorker extends Worker {
    public PrefStore prefStore;

    public ServerListWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final Result doWork() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A new PrefStore is built on every run, so the id read next is the value stored at that
        // moment.
        this.prefStore = new PrefStore(applicationContext, Context.MODE_PRIVATE);
        ManagedChannel channel = null;
        try {
            // String.valueOf turns a null id into the text "null" rather than throwing.
            channel = ChannelFactory.create(String.valueOf(prefStore.getInstallationId()));

            ArrayList servers = new ArrayList();
            // Marks the call options for a blocking stub, so parser.parse waits for the server's
            // reply on this worker thread.
            CallOptions callOptions = CallOptions.DEFAULT.withOption(StubOptions.STUB_TYPE, StubKind.BLOCKING);
            Parser parser = new Parser(channel, callOptions);
            ConfigRequest configRequest = ConfigRequest.DEFAULT.toBuilder().build();
            if (!configRequest.isInitialized()) {
                throw AbstractMessageBuilder.newUninitializedMessageException(configRequest);
            }
            List<PageSet> pages = parser.parse(configRequest).pages;
            int size = pages.size();
            // For example, two PageSets holding 3 and 1 pages yield 4 servers, in response order.
            for (int i = 0; i < size; i++) {
                PageSet pageSet = pages.get(i);
                int size2 = pageSet.pages.size();
                for (int j = 0; j < size2; j++) {
                    Page node = pageSet.pages.get(j);
                    servers.add(new VpnServer(node.getLabel(), node.getName(), pageSet.getLabel(), node.getNested().getHost(), node.getNested().port, node.getNested().getProtocol(), node.getNested().cert.toStringUtf8(), pageSet.size,
                                                    node.count, node.getNested().getServerType(), pageSet.getName(), pageSet.flag));
                }
            }
            // An empty result leaves both ServerRepository.servers and "regions_cache" untouched, keeping the
            // last non-empty list.
            if (servers.size() > 0) {
                servers.size();

                Logger.debug();
                // Clearing before addAll means the repository holds only this response, with no
                // duplicates from earlier runs.
                ServerRepository.servers.clear();
                ServerRepository.servers.addAll(servers);
                String serverList = new Gson().toJson(servers.toArray());
                Intrinsics.checkNotNull(prefStore);
                SharedPreferences.Editor editor = prefStore.preferences.edit();
                editor.putString("regions_cache", serverList).apply();
                editor.commit();
            }
            // Waits at most 5 seconds for in-flight calls to finish. This line runs only when
            // nothing above threw.
            channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            // channel is still null if ChannelFactory.create itself threw.
            if (channel != null)
                channel.shutdown();
        }
        return new Result();
    }
}
