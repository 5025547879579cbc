/*
 * Wraps a one-way write request as an ApiCall that reports its outcome through a
 * TaskCompletionSource. The DescriptorPool target supplies the required features and performs the
 * write in doExecute. Remote and runtime failures are set as exceptions on the same task, while a
 * DeadObjectException is passed up to the caller. setRegistration records the task in the
 * binding's pending map and queues a main-thread listener that runs the cleanup once the task
 * completes.
 */
package app.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import api.ResolvableStatusException;
import api.StatusException;
import binding.ToolbarBinding;
import binding.WebPageBinding;
import executor.DefaultExecutor;
import feature.Feature;
import mapping.ExceptionMapper;

import java.util.Map;

public final class BestEffortCall extends ApiCall {
    public final TaskCompletionSource callback;
    public final DescriptorPool target;
    public final ExceptionMapper exceptionMapper;

    public BestEffortCall(DescriptorPool descriptorPool, TaskCompletionSource completion, ExceptionMapper exceptionMapper) {
        super(2);
        this.callback = completion;
        this.target = descriptorPool;
        this.exceptionMapper = exceptionMapper;
        // Targets with the auto-resolve flag set are rejected. The three-argument DescriptorPool
        // constructor sets that flag only when features are non-null and its boolean is true, so
        // best-effort calls must be built with it off.
        if (descriptorPool.flag) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        // Reads the target's flag, which the constructor required to be false when this call was
        // built.
        return this.target.flag;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        // In the mode built by the three-argument DescriptorPool constructor, lock holds the
        // feature array; for pools built any other way this cast fails.
        return (Feature[]) this.target.lock;
    }

    @Override
    public final void setFailedStatus(Status status) {
        // getClass() dereferences the mapper, so a null mapper fails with NullPointerException
        // before the task is touched.
        this.exceptionMapper.getClass();
        // When status.resolution is set, the failure is reported as a ResolvableStatusException, otherwise
        // as a plain StatusException.
        StatusException exception = status.resolution != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.callback.setException(exception);
    }

    @Override
    public final void fail(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        try {
            TaskCompletionSource completion = this.callback;
            try {
                // Lets the remote exceptions that writeRequest throws undeclared be caught here.
                if (false) {
                    throw (DeadObjectException) null;
                }
                // writeRequest completes the task itself with a null result once the send returns.
                this.target.writeRequest(connection.client, completion);
                return;
            } catch (DeadObjectException e) {
                // A dead binder is rethrown without touching the task, leaving the lost connection
                // to the caller.
                throw e;
            } catch (RemoteException e) {
                // Any other remote failure is converted to a Status and fails the task through
                // setFailedStatus.
                setFailedStatus(ApiCall.toStatus(e));
                return;
            } catch (RuntimeException e) {
                completion.setException(e);
                return;
            }
        } catch (Throwable thr) {
            // rethrow lets the checked DeadObjectException leave a method that declares no checked
            // exceptions.
            throw rethrow(thr);
        }
    }

    @Override
    public final void setRegistration(ToolbarBinding toolbarBinding, boolean z) {
        Boolean registered = z;
        Map pending = (Map) toolbarBinding.pending;
        TaskCompletionSource completion = this.callback;
        // The pending map keeps the task with its registration flag until the cleanup runs.
        pending.put(completion, registered);
        WebPageBinding cleanup = new WebPageBinding(toolbarBinding, 1, completion);
        Task task = completion.task;
        task.getClass();
        DefaultExecutor executor = TaskExecutors.MAIN_THREAD;
        CompletionListener listener = new CompletionListener(executor, cleanup);
        // The listener is queued first and flushListeners follows, so the new listener is already
        // in the queue when the flush runs.
        task.listeners.enqueue(listener);
        task.flushListeners();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
