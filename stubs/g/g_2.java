package g;

/**
 * Stand-in for AppCompatActivity's SavedStateRegistry.SavedStateProvider (AAR-internal); nothing reads it.
 */
public final class g_2 {
    public g_2(i activity) {
    }
}
