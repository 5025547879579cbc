/*
 * Pairs one ApiClient with a map of its listeners keyed by any object; it is a plain HashMap, so a
 * repeated key replaces the earlier listener.
 */
package app.call;

import api.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to one API client (play-services' zabq): the client and its registered listeners
 * by key.
 */
public final class ClientConnection {
    public final ApiClient client;
    public final Map<Object, Object> listeners = new HashMap<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
