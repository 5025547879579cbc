package coroutines;

import execution.ExecutionContext;

/**
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher, under the name the decompile gives it.
 */
public abstract class BaseDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public abstract void dispatchYield(ExecutionContext context, Runnable block);
}
