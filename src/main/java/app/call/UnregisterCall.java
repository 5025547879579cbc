/*
 * Runs a listener-removal step on a ClientConnection as an ApiCall and reports to a
 * TaskCompletionSource. Each lookup of the null key in the connection's listener map throws
 * ClassCastException when something is stored there, so the call proceeds only while that slot is
 * empty. On success the task gets false; a dead binder both fails the task and is rethrown, while
 * other remote and runtime failures only fail the task.
 */
package app.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.StatusException;
import binding.ToolbarBinding;
import feature.Feature;

public final class UnregisterCall extends ApiCall {
    public final TaskCompletionSource callback;

    public UnregisterCall(TaskCompletionSource completion) {
        super(4);
        this.callback = completion;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        // A listener stored under the null key never has the expected type.
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        // Nothing is auto-resolved, and no features are required, since getRequiredFeatures
        // returns null.
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void setFailedStatus(Status status) {
        StatusException exception = new StatusException(status);
        this.callback.setException(exception);
    }

    @Override
    public final void fail(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final void doExecute(ClientConnection connection) throws DeadObjectException {
        try {
            // Lets the remote exceptions be caught although removeListener declares none.
            if (false) {
                throw (DeadObjectException) null;
            }
            // removeListener sets false with trySetResult, which leaves an already completed task
            // unchanged.
            removeListener(connection);
            return;
        } catch (DeadObjectException e) {
            // Unlike BestEffortCall, a dead binder fails the task before being rethrown, so both
            // the task and the caller see it.
            setFailedStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedStatus(ApiCall.toStatus(e2));
            return;
        } catch (RuntimeException e3) {
            this.callback.setException(e3);
            return;
        }
    }

    @Override
    public final void setRegistration(ToolbarBinding toolbarBinding, boolean z) {
    }

    public final void removeListener(ClientConnection connection) {
        // remove(null) both clears the slot and checks it; a non-null entry ends in
        // ClassCastException before any result is set.
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        Boolean result = Boolean.FALSE;
        this.callback.trySetResult(result);
    }
}
