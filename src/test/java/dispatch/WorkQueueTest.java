/*
 * Checks WorkQueue's capacity, first-in first-out polling and mode-filtered stealing, using no-op
 * tasks with delay 0 and the given TaskTraits mode.
 */
package dispatch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import scheduling.TaskTraits;

public class WorkQueueTest {
    private static TimedTask task(int mode) {
        return new RunnableTask(() -> { }, 0L, new TaskTraits(mode));
    }

    @Test
    public void holds127TasksAndPollsThemInOrder() {
        WorkQueue queue = new WorkQueue();
        TimedTask first = task(0);
        assertNull(queue.offerTask(first));
        for (int i = 1; i < 127; i++) {
            assertNull(queue.offerTask(task(0)));
        }
        TimedTask extra = task(0);
        // The 128th offer is refused by returning the task itself; one poll frees a slot, and the
        // same task then fits.
        assertSame(extra, queue.offerTask(extra));
        assertSame(first, queue.pollTask());
        assertNull(queue.offerTask(extra));
    }

    @Test
    public void stealTakesOnlyATaskOfTheAskedMode() {
        WorkQueue queue = new WorkQueue();
        TimedTask blocking = task(1);
        queue.offerTask(blocking);
        // A mode 1 task is stolen only when the flag is true; the steal removes it, so poll then
        // finds nothing.
        assertNull(queue.tryStealAt(0, false));
        assertSame(blocking, queue.tryStealAt(0, true));
        assertNull(queue.pollTask());
    }
}
