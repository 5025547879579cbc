package stubs;

/** Stand-in for grpc-stub's stub types (package-private there): how a stub makes its calls. */
public enum StubKind {
    BLOCKING,
    FUTURE,
    ASYNC
}
