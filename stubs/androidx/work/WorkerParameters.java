package androidx.work;

/**
 * Stand-in for androidx.work.WorkerParameters (AAR-only): the app's worker only hands it to Worker.
 */
public final class WorkerParameters {
}
