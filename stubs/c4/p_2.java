package c4;

/**
 * Stand-in for the OpenVPN engine's Orbot status callback, held by P0.m_2: `a` is the management thread to tell
 * when Orbot is ready.
 */
public final class p_2 {
    public final q_2 a;

    public p_2(q_2 a) {
        this.a = a;
    }
}
