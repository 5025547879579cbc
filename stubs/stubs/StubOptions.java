package stubs;

import io.grpc.CallOptions;

/** Stand-in for grpc-stub's call option that tells which kind of stub made a call (package-private there). */
public final class StubOptions {
    public static final CallOptions.Key<StubKind> STUB_TYPE = CallOptions.Key.create("internal-stub-type");

    private StubOptions() {
    }
}
