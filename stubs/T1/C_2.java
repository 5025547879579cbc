package T1;

/**
 * Stand-in for flatbuffers' default Utf8 (R8-merged; its int picks the variant): only the shared instance slot.
 */
public final class C_2 {
    public static C_2 n;

    public C_2(int variant) {
    }
}
