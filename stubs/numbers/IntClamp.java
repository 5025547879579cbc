package numbers;

/**
 * Stand-in for androidx.core's MathUtils (AAR-only), only clamp.
 */
public final class IntClamp {
    private IntClamp() {
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
