package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the android.os.Handler that kotlinx.coroutines-android wraps in a dispatcher.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
