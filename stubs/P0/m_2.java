package P0;

import c4.p_2;

import java.util.HashSet;

/**
 * Stand-in for the OpenVPN engine's OrbotHelper (the Orbot role of this name only): the status callbacks waiting for
 * Orbot.
 */
public final class m_2 {
    private static m_2 instance;

    public final HashSet<p_2> o = new HashSet<>();

    public static synchronized m_2 u() {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** Removes a status callback. */
    public void T(p_2 callback) {
        o.remove(callback);
    }
}
