package text;

/**
 * Stand-in for an R8 outline of a Kotlin string template: two ints, each after its own prefix.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String joinInts(int a, int b, String prefixA, String prefixB) {
        return prefixA + a + prefixB + b;
    }
}
