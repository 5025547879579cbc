package api;

/**
 * Stand-in for play-services' GoogleApiClient.ConnectionCallbacks (a parameter type only).
 */
public interface ConnectedListener {
}
