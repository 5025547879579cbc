package strings;

/**
 * Stand-in for an R8 outline of a two-part string concatenation.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
