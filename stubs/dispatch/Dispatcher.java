package dispatch;

/**
 * Stand-in for kotlinx.coroutines' MainCoroutineDispatcher, only as a type.
 */
public abstract class Dispatcher {
}
