package service;

import android.os.IBinder;

/**
 * Stand-in for play-services' base IInterface proxy: the remote binder and its interface descriptor.
 */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
