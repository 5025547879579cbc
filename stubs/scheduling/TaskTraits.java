package scheduling;

/**
 * Stand-in for kotlinx.coroutines' TaskContext: mode 1 is a blocking task, 0 a non-blocking one.
 */
public final class TaskTraits {
    public final int mode;

    public TaskTraits(int mode) {
        this.mode = mode;
    }
}
