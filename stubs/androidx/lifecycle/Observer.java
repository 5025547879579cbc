package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.Observer (AAR).
 */
public interface Observer {
    void onChanged(Object value);
}
