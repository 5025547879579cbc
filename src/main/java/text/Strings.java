/*
 * One helper joins three strings; a null argument appears as the text "null".
 */
package text;

/**
 * String helpers outlined by the shrinker.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
