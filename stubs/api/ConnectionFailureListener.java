package api;

/**
 * Stand-in for play-services' OnConnectionFailedListener (a parameter type only).
 */
public interface ConnectionFailureListener {
}
