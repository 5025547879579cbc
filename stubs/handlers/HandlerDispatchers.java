package handlers;

import android.os.Looper;

import dispatch.Dispatcher;
import dispatch.LooperHandler;

/**
 * Stand-in for kotlinx.coroutines-android's HandlerDispatcherKt: Dispatchers.Main on the main looper.
 */
public final class HandlerDispatchers {
    public static final Dispatcher main = new HandlerDispatcher(new LooperHandler(Looper.getMainLooper()));

    private HandlerDispatchers() {
    }
}
