package androidx.recyclerview.widget;

/**
 * Stand-in for androidx LinearLayoutManager (AAR), with the one-int constructor the screens call: 0 horizontal,
 * 1 vertical.
 */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
