package request;

/**
 * Stand-in for the play-services TaskApiCall body: options holds the RequestOptions it sends.
 */
public final class RequestHolder {
    public Object options;
}
