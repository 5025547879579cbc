package I3;

/**
 * Stand-in for protobuf-java's SingleFieldBuilderV3 (obfuscated name I3.b2_2): a nested message field that is held
 * either as a message or, once asked for, as a builder.
 */
public final class b2_2 {
    private c_2 message;
    private u1_2 builder;

    public b2_2(c_2 message, v1_2 parent, boolean isClean) {
        this.message = message;
    }

    /** getMessage */
    public c_2 h() {
        return (builder == null) ? message : builder.s();
    }

    /** build */
    public c_2 e() {
        return h();
    }

    /** getBuilder */
    public u1_2 g() {
        if (builder == null)
            builder = ((H1_2) message).e();
        return builder;
    }

    /** mergeFrom: a field still at its default takes other as it is. */
    public void l(c_2 other) {
        if (builder == null && message == ((H1_2) message).d())
            message = other;
        else
            g().y(other);
    }
}
