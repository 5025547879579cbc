package androidx.work.impl.constraints;

/**
 * Stand-in for androidx.work's NetworkState (AAR-only): a value compared by ConstraintTracker.setState.
 */
public final class NetworkState {
    /**
     * No toString here, so printing shows Object's default text, while androidx's NetworkState
     * prints the four flags.
     */
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.isConnected = connected;
        this.isValidated = validated;
        this.isMetered = metered;
        this.isNotRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return isConnected == state.isConnected && isValidated == state.isValidated && isMetered == state.isMetered
                && isNotRoaming == state.isNotRoaming;
    }

    @Override
    public int hashCode() {
        return (isConnected ? 8 : 0) | (isValidated ? 4 : 0) | (isMetered ? 2 : 0) | (isNotRoaming ? 1 : 0);
    }
}
