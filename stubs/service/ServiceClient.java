package service;

import api.ApiClient;

/**
 * Stand-in for play-services' BaseGmsClient: getService() returns the bound service proxy.
 */
public interface ServiceClient extends ApiClient {
    Object getService();
}
