package handlers;

import dispatch.Dispatcher;
import dispatch.LooperHandler;

/**
 * Stand-in for kotlinx.coroutines-android's HandlerContext: a dispatcher that runs on its handler.
 */
public final class HandlerDispatcher extends Dispatcher {
    public final LooperHandler handler;

    public HandlerDispatcher(LooperHandler handler) {
        this.handler = handler;
    }
}
