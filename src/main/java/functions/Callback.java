package functions;

/** A one-argument function (Kotlin's Function1); apply is the same call. */
public interface Callback {
    Object invoke(Object value);

    default Object apply(Object value) {
        return invoke(value);
    }
}
