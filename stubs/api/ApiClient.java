package api;

/**
 * Stand-in for play-services' Api.Client.
 */
public interface ApiClient {
}
