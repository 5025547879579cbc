package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.NewInstanceFactory;
import androidx.lifecycle.ViewModelStore;

import extras.ModelExtras;

/**
 * Stand-in for androidx FragmentActivity / ComponentActivity (AAR): the activity that hosts the fragments, the
 * activity result registry and the view-model store. Fragments in a FragmentContainerView are added on the first
 * onStart, results and permission answers go to the registry, and Back pops the last opened screen.
 */
public class HostActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final NewInstanceFactory defaultViewModelProviderFactory = new NewInstanceFactory();
    private final ModelExtras defaultViewModelCreationExtras = new ModelExtras();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public NewInstanceFactory getDefaultViewModelProviderFactory() {
        return defaultViewModelProviderFactory;
    }

    public ModelExtras getDefaultViewModelCreationExtras() {
        return defaultViewModelCreationExtras;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchStart();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.dispatchSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the grant results go into the data here; androidx also puts the requested
        // permissions array under EXTRA_PERMISSIONS.
        Intent data = new Intent().putExtra(ActivityResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragmentManager.popBackStack()) {
            super.onBackPressed();
        }
    }
}
