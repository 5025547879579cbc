package transport;

/**
 * Stand-in for io.grpc.InternalLogId as the shrunk code reads it: a numeric id in a field.
 */
public final class LogId {
    public final long id;

    public LogId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Only the id in angle brackets here; io.grpc's InternalLogId puts its type name first.
        return "<" + id + ">";
    }
}
