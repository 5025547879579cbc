package api;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for play-services' ResolvableApiException: a failure whose Status has a resolution.
 */
public final class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
