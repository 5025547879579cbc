/*
 * Creates random identifiers of LENGTH characters, each drawn from an alphabet the caller
 * supplies, using one shared SecureRandom.
 */
package common;

import java.security.SecureRandom;

public final class IdGenerator {
    /** Length of a new installation id; EvreNo replaces any stored id shorter than this. */
    public static final int LENGTH = 26;

    private static final SecureRandom RANDOM = new SecureRandom();

    private IdGenerator() {
    }

    public static String generate(String alphabet) {
        StringBuilder id = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            // Each character is picked uniformly by index; an empty alphabet makes nextInt(0)
            // throw IllegalArgumentException.
            id.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return id.toString();
    }
}
