package T1;

/**
 * Stand-in for play-services-measurement's flag table (AAR-only), only the flag `H0` the triggers receiver checks.
 */
public final class v_2 {
    public static final Object H0 = new Object();

    private v_2() {
    }
}
