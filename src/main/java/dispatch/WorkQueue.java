/*
 * Tasks are appended at producerIndex by offerTask and taken from consumerIndex by pollTask.
 * tryStealAt removes the task at a chosen index only when its blocking mode matches. Both indices
 * only ever increase, and index & 127 maps each one onto a slot. blockingTasksInBuffer counts
 * queued tasks whose traits mode is 1: it goes up on offer and down whenever such a task is polled
 * or stolen.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Ring buffer of 128 task slots; the volatile fields are reached through the updaters by name.
public final class WorkQueue {

    private volatile int blockingTasksInBuffer;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    private volatile int consumerIndex;

    private volatile Object lastScheduledTask;

    private volatile int producerIndex;

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");

    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");

    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

    public static final AtomicIntegerFieldUpdater blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    // Returns the task back when the buffer is full, otherwise null.
    public final TimedTask offerTask(TimedTask timedTask) {
        TimedTask rejected = null;
        // The queue is full when 127 tasks are pending, so at most 127 of the 128 slots hold work;
        // for example, producer 200 and consumer 73 leaves a gap of 127, and the task is handed
        // back to the caller.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return timedTask;
        }
        if (timedTask.taskContext.mode == 1) {
            blockingTasksUpdater.incrementAndGet(this);
        }
        int slot = producerIndexUpdater.get(this) & 127;
        // A poller may already have advanced consumerIndex without yet clearing this slot, so the
        // loop spins until the slot is emptied before reusing it.
        while (this.buffer.get(slot) != null) {
            Thread.yield();
        }
        // The slot is written before producerIndex advances, so a poller that sees the new index
        // reads a slot that has already been filled.
        this.buffer.lazySet(slot, timedTask);
        producerIndexUpdater.incrementAndGet(this);
        return rejected;
    }

    public final TimedTask pollTask() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int index = atomicIntegerFieldUpdater.get(this);
            // Equal indices mean the queue is empty.
            if (index - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = index & 127;
            TimedTask timedTask;
            // Winning the CAS claims this index. If the slot is already null, for example because
            // tryStealAt took the task, the loop retries at the following index.
            if (atomicIntegerFieldUpdater.compareAndSet(this, index, index + 1) && (timedTask = (TimedTask) this.buffer.getAndSet(slot, null)) != null) {
                if (timedTask.taskContext.mode == 1) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return timedTask;
            }
        }
    }

    public final TimedTask tryStealAt(int index, boolean blocking) {
        int slot = index & 127;
        TimedTask timedTask = (TimedTask) this.buffer.get(slot);
        // A task is taken only when its mode-1 status equals blocking; for example, blocking=true
        // leaves a mode-0 task in place.
        if (timedTask != null && (timedTask.taskContext.mode == 1) == blocking) {
            do {
                // The CAS targets the exact task that was read, and it is retried only while that
                // task is still in the slot, so a concurrent poll or steal that clears the slot
                // makes this method return null.
                if (this.buffer.compareAndSet(slot, timedTask, null)) {
                    if (blocking) {
                        blockingTasksUpdater.decrementAndGet(this);
                    }
                    return timedTask;
                }
            } while (this.buffer.get(slot) == timedTask);
        }
        return null;
    }
}
