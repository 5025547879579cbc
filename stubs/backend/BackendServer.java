package backend;

import app.config.Page;
import app.config.PageBuilder;
import app.config.PageSet;
import app.config.PageSetBuilder;
import app.config.ServerConfig;
import app.config.ServerConfigBuilder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import deviceapi.DeviceIDAPI;
import deviceapi.DeviceTokenRequest;

import io.grpc.Attributes;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServerTransportFilter;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import proto.Parser;
import proto.RegionsResponse;
import proto.RegionsResponseBuilder;

import rpc.ServerCall;
import rpc.ServerRequest;

/**
 * Stand-in for the app's backend server: a real gRPC server on this machine (service "evreno.Backend"). It serves the
 * server list read from a JSON data file at each call, and records the push-token registrations it receives.
 * Run: java backend.BackendServer PORT DATA_FILE
 */
public final class BackendServer {
    /** One region of the data file and its nodes. */
    static final class Region {
        String flag;
        String region;
        boolean isNew;
        int signal;
        List<Node> nodes = new ArrayList<>();
    }

    static final class Node {
        String name;
        String id;
        int signal;
        long ping;
        Connection connection;
    }

    static final class Connection {
        String type;
        String host;
        int port;
        String protocol;
        String cert;
    }

    public final List<ServerRequest> installations = new CopyOnWriteArrayList<>();
    public final List<DeviceTokenRequest> devices = new CopyOnWriteArrayList<>();
    /** Connections from the app that are open now. */
    public final AtomicInteger openConnections = new AtomicInteger();
    private final File dataFile;
    private final Server server;

    private BackendServer(int port, File dataFile) {
        this.dataFile = dataFile;
        ServerServiceDefinition service = ServerServiceDefinition.builder("evreno.Backend")
                .addMethod(Parser.GET_REGIONS, ServerCalls.asyncUnaryCall(this::getRegions))
                .addMethod(ServerCall.REGISTER_INSTALLATION, ServerCalls.asyncUnaryCall(
                        (ServerRequest request, StreamObserver<Empty> reply) -> record(installations, request, reply)))
                .addMethod(DeviceIDAPI.REGISTER_DEVICE, ServerCalls.asyncUnaryCall(
                        (DeviceTokenRequest request, StreamObserver<Empty> reply) -> record(devices, request, reply)))
                .build();
        this.server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create()).addService(service)
                .addTransportFilter(new ServerTransportFilter() {
                    @Override
                    public Attributes transportReady(Attributes attributes) {
                        openConnections.incrementAndGet();
                        return attributes;
                    }

                    @Override
                    public void transportTerminated(Attributes attributes) {
                        openConnections.decrementAndGet();
                    }
                }).build();
    }

    /** Starts serving on the port (0: any free one) until stop(). */
    public static BackendServer start(int port, File dataFile) throws IOException {
        BackendServer backend = new BackendServer(port, dataFile);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    private static <T> void record(List<T> into, T request, StreamObserver<Empty> reply) {
        into.add(request);
        reply.onNext(Empty.getDefaultInstance());
        reply.onCompleted();
    }

    private void getRegions(proto.ConfigRequest request, StreamObserver<RegionsResponse> reply) {
        List<Region> regions;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            regions = new Gson().fromJson(reader, new TypeToken<List<Region>>() {}.getType());
        } catch (IOException e) {
            reply.onError(e);
            return;
        }
        RegionsResponseBuilder response = new RegionsResponseBuilder();
        for (Region region : regions) {
            PageSetBuilder set = new PageSetBuilder();
            set.name = region.flag;
            set.label = region.region;
            set.flag = region.isNew;
            set.size = region.signal;
            set.pages = new ArrayList<>();
            set.bitField = 0x1 | 0x2 | 0x4 | 0x8 | 0x10;
            for (Node node : region.nodes) {
                ServerConfigBuilder connection = new ServerConfigBuilder();
                connection.serverType = node.connection.type;
                connection.host = node.connection.host;
                connection.port = node.connection.port;
                connection.protocol = node.connection.protocol;
                connection.cert = ByteString.copyFromUtf8(node.connection.cert);
                connection.bitField = 0x1 | 0x2 | 0x4 | 0x8 | 0x10;
                PageBuilder page = new PageBuilder();
                page.name = node.name;
                page.label = node.id;
                page.count = node.signal;
                page.nested = connection.buildPartial();
                page.timestamp = node.ping;
                page.bitField = 0x1 | 0x2 | 0x4 | 0x8 | 0x10;
                set.pages.add(page.buildPartial());
            }
            response.pages.add(set.buildPartial());
        }
        reply.onNext(response.buildPartial());
        reply.onCompleted();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("backend stand-in on port " + backend.port());
        backend.server.awaitTermination();
    }
}
