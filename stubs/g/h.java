package g;

/**
 * Stand-in for AppCompatActivity's OnContextAvailableListener (AAR-internal); nothing calls it.
 */
public final class h {
    public h(i activity) {
    }
}
