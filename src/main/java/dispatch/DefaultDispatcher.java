/*
 * Singleton dispatcher that hands each runnable to the scheduler in MainScheduler.INSTANCE with
 * the default task traits. The final submit argument is false for an ordinary dispatch and true
 * for a yielding one.
 */
package dispatch;

import coroutines.BaseDispatcher;

import execution.ExecutionContext;

public final class DefaultDispatcher extends BaseDispatcher {

    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        MainScheduler.INSTANCE.scheduler.submit(runnable, Tasks.DEFAULT_TRAITS, false);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        MainScheduler.INSTANCE.scheduler.submit(runnable, Tasks.DEFAULT_TRAITS, true);
    }
}
