package execution;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext, under the name the decompile gives it: only a parameter type.
 */
public interface ExecutionContext {
}
