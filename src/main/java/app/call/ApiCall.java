/*
 * Base for a call queued against a ClientConnection. Subclasses state the features they need and
 * whether missing ones resolve automatically. They also run the call on the connection and report
 * a failure status or exception. type marks the call's kind for the code that queues it.
 */
package app.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import binding.ToolbarBinding;
import feature.Feature;

/**
 * Base of a queued API call run on a client connection (play-services' zai/zac). type tells the
 * kind of call: 2 a best-effort write, 4 an unregistration.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract boolean shouldAutoResolveMissingFeatures(ClientConnection connection);

    public abstract Feature[] getRequiredFeatures(ClientConnection connection);

    public abstract void setFailedStatus(Status status);

    public abstract void fail(RuntimeException runtimeException);

    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;

    public abstract void setRegistration(ToolbarBinding toolbarBinding, boolean z);

    /** A remote failure becomes status 19 (remote exception) naming the exception. */
    public static Status toStatus(RemoteException e) {
        // A null message still yields text, for example "DeadObjectException: null", because
        // string concatenation prints null.
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
