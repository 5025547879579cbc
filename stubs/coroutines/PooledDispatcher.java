package coroutines;

/**
 * Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher, under the name the decompile gives it.
 */
public abstract class PooledDispatcher extends BaseDispatcher {
}
