package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryController;

/**
 * Stand-in for androidx AppCompatActivity (AAR). Its constructor body is inlined into HomeActivity: the saved-state
 * provider registration (savedStateRegistryController.savedStateRegistry) and the context-available listener
 * (addOnContextAvailableListener) do nothing here.
 */
public class AppCompatActivity extends ComponentActivity {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();

    public void addOnContextAvailableListener(DelegateInstaller listener) {
    }

    /**
     * Stand-in for the SavedStateRegistry.SavedStateProvider that AppCompatActivity registers for its delegate's
     * state (AAR-internal); nothing reads it.
     */
    public static final class DelegateStateProvider {
        public DelegateStateProvider(AppCompatActivity activity) {
        }
    }

    /**
     * Stand-in for the OnContextAvailableListener that AppCompatActivity adds to install its delegate
     * (AAR-internal); nothing calls it.
     */
    public static final class DelegateInstaller {
        public DelegateInstaller(AppCompatActivity activity) {
        }
    }
}
