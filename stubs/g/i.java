package g;

import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistryController;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx AppCompatActivity (AAR). Its constructor body is inlined into HomeActivity: the saved-state
 * provider registration (savedStateRegistryController.savedStateRegistry) and the context-available listener (j) do nothing here. p() is
 * getSupportFragmentManager.
 */
public class i extends ComponentActivity {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();

    public void j(h listener) {
    }

    public FragmentManager p() {
        return getSupportFragmentManager();
    }
}
