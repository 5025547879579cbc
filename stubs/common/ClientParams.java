package common;

/**
 * Stand-in for play-services' ClientSettings (a parameter type only).
 */
public final class ClientParams {
}
