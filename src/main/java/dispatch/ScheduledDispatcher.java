/*
 * Base for pooled dispatchers that send every task, whether plain or yielding, to
 * WorkerPool.submitDefault on the pool held in scheduler. The boolean marks the yielding path, and
 * each path passes its own mask.
 */
package dispatch;

import coroutines.PooledDispatcher;

import execution.ExecutionContext;

public abstract class ScheduledDispatcher extends PooledDispatcher {
    public WorkerPool scheduler;

    // The last argument is the default-argument mask of WorkerPool.submitDefault.
    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        WorkerPool.submitDefault(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        WorkerPool.submitDefault(this.scheduler, block, true, 2);
    }
}
