/*
 * Tests the listener queue behind a task completion source, and the tracker registration a
 * BestEffortCall makes. Completing the source drains listeners in the order they were enqueued,
 * and a listener enqueued during the drain still runs, last. The registration entry outlives
 * completion until the main looper runs.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import binding.ToolbarBinding;
import request.RequestHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerQueueTest {
    @Test
    public void completionDrainsListenersInOrderWithLateAdditions() {
        TaskCompletionSource source = new TaskCompletionSource();
        DescriptorPool queue = source.task.listeners;
        List<String> seen = new ArrayList<>();
        queue.enqueue(task -> {
            seen.add("a");
            // Enqueued while a is draining, so it runs after b, giving a, b, c.
            queue.enqueue(later -> seen.add("c"));
        });
        queue.enqueue(task -> seen.add("b"));
        source.setResult("token");
        assertEquals(Arrays.asList("a", "b", "c"), seen);
    }

    @Test
    public void registrationIsDroppedOnMainThreadOnceCallCompletes() {
        ToolbarBinding tracker = new ToolbarBinding();
        TaskCompletionSource source = new TaskCompletionSource();
        BestEffortCall call = new BestEffortCall(new DescriptorPool(new RequestHolder(), null, false), source, null);
        call.setRegistration(tracker, true);
        assertEquals(Boolean.TRUE, tracker.pending.get(source));
        source.setResult(null);
        // Completion alone leaves the entry in place; it is removed only once the main looper is
        // idled below.
        assertTrue(tracker.pending.containsKey(source));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.pending.isEmpty());
    }
}
