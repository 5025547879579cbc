package androidx.activity.result;

/**
 * Stand-in for androidx ActivityResultCallback (AAR).
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
