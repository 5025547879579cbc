/*
 * A holder class that cannot be instantiated, with one 32-character alphabet constant.
 */
package keys;

public final class Keys {
    /** The characters of a new installation id (Crockford's base32). */
    public static final String ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    private Keys() {
    }
}
