package androidx.arch.core.util;

/**
 * Stand-in for androidx.arch.core.util.Function (AAR).
 */
public interface Function<I, O> {
    O apply(I input);
}
