package g;

import androidx.fragment.app.FragmentManager;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx AppCompatActivity (AAR). Its constructor body is inlined into HomeActivity: the saved-state
 * provider registration (q.o) and the context-available listener (j) do nothing here. p() is
 * getSupportFragmentManager.
 */
public class i extends ComponentActivity {
    public final SavedStateController q = new SavedStateController();

    public void j(h listener) {
    }

    public FragmentManager p() {
        return getSupportFragmentManager();
    }

    /** Stand-in for androidx SavedStateRegistryController: o is its registry. */
    public static final class SavedStateController {
        public final Object o = new l.r_2();
    }
}
