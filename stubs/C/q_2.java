package C;

import java.util.Iterator;

/**
 * Stand-in for an R8-outlined helper class (C.q_2) of the AndroidX code inlined into the app.
 */
public final class q_2 {
    private q_2() {
    }

    /**
     * AsyncListDiffer's loop over its list listeners, which the app never registers: reached only
     * with a listener present, which cannot be called here.
     */
    public static RuntimeException h(Iterator it) {
        return new IllegalStateException("Unexpected list listener: " + it.next());
    }
}
