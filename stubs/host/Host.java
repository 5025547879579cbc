package host;

/**
 * Stand-in for an unknown library type (a constructor parameter only).
 */
public interface Host {
}
