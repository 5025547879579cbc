/*
 * Builds an OkHttp gRPC channel whose target is read from the system property named
 * BACKEND_ADDRESS. An interceptor adds the installation id as a header to every call made on that
 * channel.
 */
package network;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;

/** Opens the gRPC channel to the app's backend; every call on it carries the installation id. */
public final class ChannelFactory {
    /** The one setting that points the app at its backend, as "host:port". */
    public static final String BACKEND_ADDRESS = "evreno.backend";

    /**
     * gRPC metadata key names must be lowercase, and this marshaller sends the value as ASCII
     * text.
     */
    public static final Metadata.Key<String> INSTALLATION_ID =
            Metadata.Key.of("installation-id", Metadata.ASCII_STRING_MARSHALLER);

    private ChannelFactory() {
    }

    public static ManagedChannel create(String installationId) {
        Metadata headers = new Metadata();
        headers.put(INSTALLATION_ID, installationId);
        // A new channel and a new header set are made on each call, so every channel carries the
        // id it was created with.
        return OkHttpChannelBuilder.forTarget(System.getProperty(BACKEND_ADDRESS))
                .usePlaintext()
                .intercept(MetadataUtils.newAttachHeadersInterceptor(headers))
                .build();
    }
}
