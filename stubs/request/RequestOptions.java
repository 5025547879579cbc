package request;

/**
 * Stand-in for the options of a play-services remote call: payload is its common.Payload, or null.
 */
public final class RequestOptions {
    public Object payload;
}
