/*
 * A value type with no state and one shared INSTANCE: every EmptyConfig equals every other, and
 * all of them report the same hash code.
 */
package client;

import java.util.Arrays;

import java.util.Objects;

public final class EmptyConfig {

    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyConfig)) {
            return false;
        }
        ((EmptyConfig) obj).getClass();
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is built only from constants, so every instance hashes alike, which matches
        // equals returning true for any two EmptyConfig objects.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
