/*
 * Declares an abstract builder that turns a context, a looper, client params, API options and the
 * two connection listeners into an ApiClient.
 */
package client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ConnectedListener;
import api.ConnectionFailureListener;

import builders.BuilderBase;

import common.ClientParams;

public abstract class ClientBuilder extends BuilderBase {
    public abstract ApiClient createClient(Context context, Looper looper, ClientParams clientParams, Object apiOptions, ConnectedListener connectedListener, ConnectionFailureListener failureListener);
}
