package androidx.work.impl;

import java.util.List;

/**
 * Stand-in for WorkManager's WorkContinuationImpl (AAR-only): unique work under a name; enqueue() enqueues it.
 */
public final class WorkContinuationImpl {
    public final WorkManagerImpl workManagerImpl;
    public final String name;
    public final int existingWorkPolicy;
    public final List work;

    public WorkContinuationImpl(WorkManagerImpl workManager, String name, int existingWorkPolicy, List requests) {
        this.workManagerImpl = workManager;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = requests;
    }

    /**
     * Returns nothing here, unlike WorkContinuation.enqueue, which returns an Operation.
     */
    public final void enqueue() {
        this.workManagerImpl.enqueueUniquePeriodic(this.name, this.existingWorkPolicy, this.work);
    }
}
