/*
 * Adds a single release method to the ApiClient contract.
 */
package client;

import api.ApiClient;

public interface ClientHandle extends ApiClient {
    void release();
}
