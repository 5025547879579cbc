/*
 * Shared TaskTraits constants attached to queued tasks; WorkerPool.submitDefault always uses
 * NON_BLOCKING_TRAITS.
 */
package dispatch;

import scheduling.TaskTraits;

/**
 * Task contexts (kotlinx Tasks.kt). DEFAULT_TRAITS is the blocking context, the one DefaultDispatcher (kotlinx's
 * unlimited IO scheduler) hands its tasks with.
 */
public final class Tasks {
    public static final TaskTraits DEFAULT_TRAITS = new TaskTraits(1);
    public static final TaskTraits NON_BLOCKING_TRAITS = new TaskTraits(0);
}
